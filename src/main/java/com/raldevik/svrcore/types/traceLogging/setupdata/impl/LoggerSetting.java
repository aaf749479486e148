/*
 * Stores one logger's name and LoggingLevel and connects them to the shared SOA data-class
 * machinery. Index-based getSOAProperty and setSOAProperty expose the two fields by number to
 * generic code, while the propDescs table drives DOM, string and Fast Infoset serialization,
 * namespace collection, deserialization and copying. Several instance methods forward to static
 * overloads that accept any ILoggerSetting. Cloning creates a new instance, copies the properties
 * into it with copyFrom, then runs deserializationComplete.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata.impl;

import com.raldevik.svrcore.types.traceLogging.setupdata.ILoggerSetting;
import com.raldevik.svrcore.types.traceLogging.setupdata.LoggingLevel;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LoggerSetting extends DataClassBase implements ILoggerSetting
{
	/**
	 * Both fields start null; the setters assign without validation, so null is accepted.
	 */
	private LoggingLevel _loggerLevel;
	private String _loggerName;

	/**
	 * The values map argument is not used by this constructor, and the no-argument constructor
	 * passes it an empty map.
	 */
	public LoggerSetting(java.util.Map valuesMap) {}

	public LoggerSetting() {
		this(Utilities.emptyMap());
	}

	public LoggingLevel getLoggerLevel()
	{
		return _loggerLevel;
	}

	public void setLoggerLevel(LoggingLevel theLoggerLevel)
	{
		_loggerLevel = theLoggerLevel;
	}

	public String getLoggerName()
	{
		return _loggerName;
	}

	public void setLoggerName(String theLoggerName)
	{
		_loggerName = theLoggerName;
	}

	/**
	 * One descriptor per XML element, LoggerName and LoggerLevel, shared by every serialization
	 * form, namespace collection, deserialization and copyFrom below; only the level descriptor
	 * carries a Java type, LoggingLevel.
	 */
	private final static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] { 
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerName"), "loggerName", null, 8, 1, 0, "LoggerName", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata"), 
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerLevel"), "loggerLevel", com.raldevik.svrcore.types.traceLogging.setupdata.LoggingLevel.class, 9, 0, 0, "LoggerLevel", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata") };

	@Override
	public Object getSOAProperty(final int index, final Class clazz, final PropertyDataHolder holder, boolean forSDI)
	{
		// Calls for any other interface class go to DataClassBase, so only ILoggerSetting's own
		// property indices are handled here.
		if (clazz != ILoggerSetting.class)
			return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index)
		{
        
           case 0 /*loggerLevel*/: return getLoggerLevel();
        
           case 1 /*loggerName*/: return getLoggerName();
        
		// Unknown indices are reported through Utilities.unknownProperty; if that returns, the
		// method falls through and yields null.
		default: Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	@Override
	public void setSOAProperty(final int index, final Class clazz, final PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != ILoggerSetting.class)
			super.setSOAProperty(index, clazz, holder, value, forSDI);
		else
			switch (index)
			{
           
               // Index -1 leaves this object unchanged: it converts a string to a LoggingLevel
               // through getInstance and stores the result in the holder, so an unknown name
               // yields a new non-predefined level and an empty string yields null.
               case -1: holder.objectValue = LoggingLevel.getInstance((String)value); break;
               
               case 0 /*loggerLevel*/: setLoggerLevel((LoggingLevel)value); break;
            
               case 1 /*loggerName*/: setLoggerName((String)value); break;
            
			default: Utilities.unknownProperty(index, clazz);
			}
	}

	@Override
	public Object getSOAPropertyAsDataClass(final int index, final Class clazz, final PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
	{
		if (clazz != ILoggerSetting.class)
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		// No property of this type is itself a data class, so every index for ILoggerSetting is
		// treated as unknown.
		switch (index){
			default: Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	@Override
	public void setSOAPropertyAsDataClass(final int index, final Class clazz, final PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != ILoggerSetting.class)
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
		else
			switch (index)
			{
			// As in the getter, ILoggerSetting has no data-class-valued property to set.
			default: Utilities.unknownProperty(index, clazz);
			}
	}

	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
		throws SerializationException
	{
		// A null local tag name is passed to Utilities.noGlobalElementForType with this type's
		// schema name before any output is written.
		if (tagLocal == null) Utilities.noGlobalElementForType(s_schemaType);
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents(Element element, NamespaceGenerator namespaces)
		throws SerializationException
	{
		serializeContents(this, element, namespaces);
	}

	/**
	 * Static so that the same propDescs-driven serialization applies to any ILoggerSetting
	 * implementation; the instance method just passes this.
	 */
	public static void serializeContents(final ILoggerSetting object, Element element, NamespaceGenerator namespaces)
		throws SerializationException
	{
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggerSettingVersion", ILoggerSetting.class);
	}

	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
		throws SerializationException
	{
		if (tagLocal == null) Utilities.noGlobalElementForType(s_schemaType);
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
		throws SerializationException
	{
		serializeContentsToString(this, creator, namespaces);
	}

	public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces)
		throws SerializationException
	{
		serializeAttributesToString(this, creator, namespaces);
	}

	public static void serializeAttributesToString(final ILoggerSetting object, XMLCreator creator, NamespaceGenerator namespaces)
		throws SerializationException
	{
		// The attribute and content string passes use the same Utilities call and differ only in
		// the leading boolean, true here and false in serializeContentsToString.
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggerSettingVersion", ILoggerSetting.class);
	}

	public static void serializeContentsToString(final ILoggerSetting object, XMLCreator creator, NamespaceGenerator namespaces)
		throws SerializationException
	{
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggerSettingVersion", ILoggerSetting.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
		throws SerializationException, IOException
	{
		if (tagLocal == null) Utilities.noGlobalElementForType(s_schemaType);
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
		serializeContentsToFI(this, fiss, namespaces);
	}

	public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
		serializeAttributesToFI(this, fiss, namespaces);
	}

	public static void serializeAttributesToFI(final ILoggerSetting object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
		// Mirrors the string variants for Fast Infoset output, again differing only in the leading
		// boolean.
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggerSettingVersion", ILoggerSetting.class);
	}

	public static void serializeContentsToFI(final ILoggerSetting object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggerSettingVersion", ILoggerSetting.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}

	public static void collectNamespaces(final ILoggerSetting object, NamespaceGenerator namespaces)
	{
		// Driven by the same descriptor table and namespace URI as the serializers.
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", ILoggerSetting.class);
	}

	public void deserializeContents(Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx)
		throws DeserializationException
	{
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents(final ILoggerSetting object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx)
		throws DeserializationException
	{
		// A null values map is replaced by an empty map, so DeserializationUtilities always
		// receives a non-null map.
		if (valuesMap == null) valuesMap = Utilities.emptyMap();
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggerSettingVersion", null, ILoggerSetting.class);
	}

	/**
	 * Does no post-processing; clone still calls it after copying, so any logic added here also
	 * runs for clones.
	 */
	public void deserializationComplete() throws DeserializationException
	{
	}

	public DataClass clone(Deserializer deser, java.util.Map valuesMap)
		throws SerializationException
	{
		// Callers that give no persistence state get 1.
		return clone(this, deser, valuesMap, 1);
	}

	public DataClass clone(Deserializer deser, java.util.Map valuesMap, int clonePersistenceState)
		throws SerializationException
	{
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	public static ILoggerSetting clone(final ILoggerSetting object, Deserializer deser, java.util.Map valuesMap, int clonePersistenceState)
		throws SerializationException
	{
		// Without a deserializer, the new object comes from Utilities.newInstance, which is given
		// the source object; with one, the deserializer picks the ILoggerSetting implementation.
		ILoggerSetting newObj = (ILoggerSetting)(deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(ILoggerSetting.class, valuesMap));
		// Properties are copied before deserializationComplete so that the completion hook sees
		// the filled-in values.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser, java.util.Map valuesMap, ILoggerSetting src, int clonePersistenceState)
		throws SerializationException
	{
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom(final ILoggerSetting object, Deserializer deser, java.util.Map valuesMap, final ILoggerSetting src, int clonePersistenceState)
		throws SerializationException
	{
		// Note the argument order: src comes first and the target object second, the reverse of
		// this method's parameters.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ILoggerSetting.class);
	}

    /**
     * Returns the schema name inherited from ILoggerSetting, the same QName used in the null-tag
     * checks above.
     */
    public QName getSchemaType(){
        return s_schemaType;
    }

}
