/*
 * Holds one list-valued property of logger setting entries and sends every generic property
 * access, serialization pass (DOM, string and Fast Infoset), namespace collection,
 * deserialization, clone and copy through shared Utilities and DeserializationUtilities helpers,
 * driven by the one-entry propDescs table. Each instance method forwards to a static counterpart
 * that takes an ILoggerSettings, so the same logic works on any implementation of that interface.
 * Adding a property means extending propDescs and the matching switch cases together.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata.impl;

import com.raldevik.svrcore.types.traceLogging.setupdata.ILoggerSetting;
import com.raldevik.svrcore.types.traceLogging.setupdata.ILoggerSettings;
import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LoggerSettings extends DataClassBase implements ILoggerSettings {

	/**
	 * The values map is ignored here, so the list field starts out null until a setter,
	 * deserialization or copy fills it.
	 */
	public LoggerSettings(Map valuesMap) {
		super();
	}

	/**
	 * Delegates with an empty map, so both constructors leave the object in the same state.
	 */
	public LoggerSettings() {
		this(Utilities.emptyMap());
	}

	/**
	 * The getter hands back this same reference, so changes a caller makes to the returned list
	 * change this object's state directly.
	 */
	private TypedList _loggerSetting;

	public TypedList getLoggerSetting() {
		return _loggerSetting;
	}

	public void setLoggerSetting(TypedList theLoggerSetting) {
		_loggerSetting = theLoggerSetting;
	}

	/**
	 * The single descriptor here is the table that every static serialize, namespace, deserialize
	 * and copy helper below receives.
	 */
	private static SOAPropertyDescriptor[] propDescs = {
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerSetting"), "loggerSetting",
        ILoggerSetting.class,20,0,4, "LoggerSetting", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata")};
	/**
	 * Dispatch depends on the identity of clazz: for any class other than ILoggerSettings.class
	 * the request goes to the superclass. So index 0 means loggerSetting only when
	 * ILoggerSettings.class is passed.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		if (clazz != ILoggerSettings.class)
			return super.getSOAProperty(index, clazz, holder, forSDI);
		else 
		switch(index) {
			case 0:
				return getLoggerSetting();
			default:
				// An unrecognised index goes to unknownProperty, and null is returned if that call
				// comes back.
				Utilities.unknownProperty(index,clazz); 
				return null;
		}	
	}
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != ILoggerSettings.class)
			 super.setSOAProperty(index, clazz, holder, value, forSDI);
		else 
		switch(index) {
			case 0:
				// A value that is not a TypedList throws ClassCastException. A null value passes
				// the cast and clears the list.
				setLoggerSetting((TypedList) value);
				break;
			default:
				Utilities.unknownProperty(index,clazz); 
				break;
		}
	}
	/**
	 * No case exists for ILoggerSettings.class, so every index for that class is handled as
	 * unknown.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws TypeNotFoundException {
		if (clazz != ILoggerSettings.class)
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		else 
		switch(index) {
			default:
				Utilities.unknownProperty(index,clazz); 
				return null;
		}
	}
	/**
	 * Mirrors the getter above: for this class every index is reported as unknown and nothing is
	 * stored.
	 */
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != ILoggerSettings.class)
		 super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
		else 
		switch(index) {
			default:
				Utilities.unknownProperty(index,clazz); 
				break;
		}
	}
	public Element serializeFragment(Node parent, NamespaceGenerator ns, String tagUri,String tagName ) throws SerializationException {
		// A null tag name is passed to noGlobalElementForType with this type's schema QName before
		// serialization is attempted.
		if (tagName == null) Utilities.noGlobalElementForType(ILoggerSettings.s_schemaType);
		return Utilities.serializeFragment(this,parent,ns,tagUri,tagName);
	}
	public void serializeContents(Element parent,NamespaceGenerator ns) throws SerializationException {
		serializeContents(this,parent,ns);
	}
	/**
	 * Static form so that code holding only the interface can serialize any implementation with
	 * this class's descriptor table.
	 */
	public static void serializeContents(ILoggerSettings object, Element parent, NamespaceGenerator ns) throws SerializationException {
		Utilities.serializeContents(object,parent,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerSettingsVersion", ILoggerSettings.class);
	}
	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator ns, String tagUri,String tagName,String runtimeTypeTag ) throws SerializationException {
		if (tagName == null) Utilities.noGlobalElementForType(ILoggerSettings.s_schemaType);
		Utilities.serializeFragmentToString(this,creator,ns,tagUri,tagName,runtimeTypeTag);
	}
	public void serializeContentsToString(XMLCreator creator,NamespaceGenerator ns) throws SerializationException {
		serializeContentsToString(this, creator,ns);
	}
	public void serializeAttributesToString(XMLCreator creator,NamespaceGenerator ns) throws SerializationException  {
		serializeAttributesToString(this, creator,ns);
	 }
	public static void serializeAttributesToString(ILoggerSettings object, XMLCreator creator,NamespaceGenerator ns) throws SerializationException  {
		// The leading true marks this as the attribute pass. The contents variant below passes
		// false with the same descriptors and names.
		Utilities.serializeContentsToString(true,object, creator,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerSettingsVersion", ILoggerSettings.class);
	 }
	public static void serializeContentsToString(ILoggerSettings object, XMLCreator creator,NamespaceGenerator ns) throws SerializationException  {
		Utilities.serializeContentsToString(false,object, creator,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerSettingsVersion", ILoggerSettings.class);
	 }
	 public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator ns, String tagUri,String tagName,String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagName == null) Utilities.noGlobalElementForType(ILoggerSettings.s_schemaType);
		Utilities.serializeFragmentToFI(this,fiss,ns,tagUri,tagName,runtimeTypeTag);
	}
	public void serializeContentsToFI(FastInfosetSerializer fiss,NamespaceGenerator ns) throws SerializationException, IOException  {
		serializeContentsToFI(this, fiss,ns);
	}
	public void serializeAttributesToFI(FastInfosetSerializer fiss,NamespaceGenerator ns) throws SerializationException, IOException   {
		serializeAttributesToFI(this, fiss,ns);
	 }
	/**
	 * Same split as the string writers: true for the attribute pass, false for the contents pass.
	 */
	public static void serializeAttributesToFI(ILoggerSettings object, FastInfosetSerializer fiss,NamespaceGenerator ns) throws SerializationException, IOException   {
		Utilities.serializeContentsToFI(true,object, fiss,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerSettingsVersion", ILoggerSettings.class);
	 }
	public static void serializeContentsToFI(ILoggerSettings object, FastInfosetSerializer fiss,NamespaceGenerator ns) throws SerializationException, IOException   {
		Utilities.serializeContentsToFI(false,object, fiss,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerSettingsVersion", ILoggerSettings.class);
	 }
	public void collectNamespaces(NamespaceGenerator ns) {
		collectNamespaces(this,ns);
	}
	public static void collectNamespaces(ILoggerSettings object, NamespaceGenerator ns) {
		// Walks the same descriptor table so the namespaces registered match the ones the
		// serializers will write.
		Utilities.collectNamespaces(object,ns,propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", ILoggerSettings.class);
	}
	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException  {
		deserializeContents(this,deser,children,valuesMap, dctx);
	}
	public static void deserializeContents(ILoggerSettings object,Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException  {
		// Replaces a null map with an empty one so the helper never receives null.
		if (valuesMap == null) valuesMap = Utilities.emptyMap();
		DeserializationUtilities.deserializeContents(object,deser,children,valuesMap, dctx, propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggerSettingsVersion", null, ILoggerSettings.class);
	}
	/**
	 * Left empty: no derived state needs rebuilding. clone still calls it so that subclasses or
	 * other implementations can hook in.
	 */
	public void deserializationComplete() throws DeserializationException{
	}

	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
		// Uses clonePersistenceState 1 when the caller gives no state.
		return clone(this,deser,valuesMap,1);
	}
	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
		return clone(this,deser,valuesMap,clonePersistenceState);
	}
	public static ILoggerSettings clone(ILoggerSettings source, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
		ILoggerSettings newObj;
		// With no deserializer the new instance is built from the source object. Otherwise the
		// deserializer picks the implementation registered for the interface.
		if (deser == null) 
			 newObj = (ILoggerSettings)Utilities.newInstance(source,valuesMap);
		else
			 newObj = (ILoggerSettings)deser.newInstance(ILoggerSettings.class, valuesMap);
		// The copy must finish before deserializationComplete runs, so the hook always sees a
		// fully populated object.
		newObj.copyFrom(deser, valuesMap, source,clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}
	public void copyFrom(Deserializer deser, Map valuesMap, ILoggerSettings source, int clonePersistenceState) throws SerializationException {
		copyFrom(this,deser,valuesMap,source,clonePersistenceState);
	}
	public static void copyFrom(ILoggerSettings me, Deserializer deser,Map valuesMap, ILoggerSettings source, int clonePersistenceState) throws SerializationException  {
		// Note the argument order: the helper takes source before the target, the reverse of this
		// method's own parameters.
		Utilities.copyFrom(source,me,deser,propDescs,valuesMap,clonePersistenceState, null, ILoggerSettings.class);
	}
	public QName getSchemaType(){
	 	// Returns the interface's shared constant, the same QName the null-tag checks above
	 	// report.
	 	return ILoggerSettings.s_schemaType;
	}
}
