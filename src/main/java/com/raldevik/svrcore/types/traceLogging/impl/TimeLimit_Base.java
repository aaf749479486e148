/*
 * Adds a single long time value to LimitValue and handles it through the same descriptor-driven
 * SOA utilities. Every static serialization, namespace, deserialization and copy method first
 * calls LimitValue's static version on the same object. Only then does it process the time
 * property with its own one-entry table, the "TimeLimitVersion" name and ITimeLimit.class, so
 * inherited data comes before time in each of these methods. Fragment methods fall back to a
 * TimeLimit element in the traceLogging namespace when no tag name is given. The class is
 * abstract, and TimeLimit extends it.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ITimeLimit;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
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

public abstract class TimeLimit_Base extends LimitValue implements ITimeLimit {

    /**
     * Defaults to 0; TimeLimit.toString passes it to new Date, which reads it as milliseconds
     * since the epoch.
     */
    private   long           _time;


    /**
     * Unlike Search, the values map is passed on to the LimitValue constructor.
     */
    protected TimeLimit_Base(Map valuesMap) {
        super( valuesMap);
    }

    /**
     * Goes through the map constructor with an empty map, so LimitValue is always built with a
     * non-null map here.
     */
    protected TimeLimit_Base() {
        this(Utilities.emptyMap());
    }


    public long getTime() {
        return this._time;
    }

    public void setTime(long theTime) {
        this._time = theTime;
    }


    /**
     * One entry; its fifth argument 0 matches case 0 of the property switches below.
     */
    private static SOAPropertyDescriptor[] propDescs = {
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","Time"),"time",null,4,0,0,"Time","http://schemas.raldevik.com/svrcore/types/traceLogging") };


    @Override
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
    // Any class other than the exact ITimeLimit is passed up to LimitValue with the index
    // unchanged.
    if(clazz != ITimeLimit.class)
        return super.getSOAProperty(index, clazz, holder, forSDI );
    switch(index) {
    case 0:
        // The long goes out through holder.longValue and the method returns null, so callers must
        // read the holder.
        holder.longValue = getTime();
        break;
    default:
        Utilities.unknownProperty(index, clazz);
    }
    return null;
    }


    @Override
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if(clazz != ITimeLimit.class) {
        super.setSOAProperty(index, clazz, holder, value, forSDI);
        return;
    }
    switch(index) {
    case 0:
        // Reads the new value from holder.longValue; the value argument is not used for time.
        setTime(holder.longValue );
        break;
    default:
        Utilities.unknownProperty(index, clazz);
    }
    }


    @Override
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
    if(clazz != ITimeLimit.class)
        return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI );
    // ITimeLimit has no data-class properties here, so each index is reported as unknown.
    switch(index) {
    default:
        Utilities.unknownProperty(index, clazz);
    }
    return null;
    }


    @Override
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if(clazz != ITimeLimit.class) {
        super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
        return;
    }
    switch(index) {
    default:
        Utilities.unknownProperty(index, clazz);
    }
    }

	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagName) throws SerializationException {
		// Unlike Search, a missing tagName is not an error: the element defaults to TimeLimit in
		// the traceLogging namespace, and tagUri is overwritten as well, even if the caller
		// supplied one.
		if (tagName == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging";
			tagName = "TimeLimit";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagName);
	}

	@Override
	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(ITimeLimit obj, Element element, NamespaceGenerator namespaces) throws SerializationException{
	    //serialize contents of base classes
        LimitValue.serializeContents(obj, element, namespaces);
        Utilities.serializeContents(obj, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TimeLimitVersion", ITimeLimit.class);
	}

	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagName, String runtimeTagName) throws SerializationException {
		if (tagName == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging";
			tagName = "TimeLimit";
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagName, runtimeTagName);
	}

	@Override
	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        serializeContentsToString(this, creator, namespaces);
    }

	/**
	 * Both steps run LimitValue first, then this class's table; the true flag selects attributes,
	 * the false flag in serializeContentsToString selects contents.
	 */
	public static void serializeAttributesToString(ITimeLimit obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException{
        LimitValue.serializeAttributesToString(obj, creator, namespaces);
		Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TimeLimitVersion", ITimeLimit.class);
	}

	public static void serializeContentsToString(ITimeLimit obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException{
        LimitValue.serializeContentsToString(obj, creator, namespaces);
		Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TimeLimitVersion", ITimeLimit.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagName, String runtimeTagName) throws SerializationException, IOException {
		if (tagName == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging";
			tagName = "TimeLimit";
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagName, runtimeTagName);
	}

	@Override
	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
        serializeContentsToFI(this, fiss, namespaces);
    }

	public static void serializeAttributesToFI(ITimeLimit obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
        // Fast Infoset version of the same two-step order: LimitValue first, then Time.
        LimitValue.serializeAttributesToFI(obj, fiss, namespaces);
		Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TimeLimitVersion", ITimeLimit.class);
	}

	public static void serializeContentsToFI(ITimeLimit obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException{
        LimitValue.serializeContentsToFI(obj, fiss, namespaces);
		Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TimeLimitVersion", ITimeLimit.class);
	}

	@Override
	public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }

	public static void collectNamespaces(ITimeLimit obj, NamespaceGenerator namespaces) {
		// Namespaces of the inherited properties are collected before the namespace of Time.
		LimitValue.collectNamespaces(obj, namespaces);
		Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", ITimeLimit.class);
	}

	@Override
	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context) throws DeserializationException {
        deserializeContents(this, deser, children, valuesMap, context);
    }

	public static void deserializeContents(ITimeLimit obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context) throws DeserializationException {
        // A null valuesMap becomes an empty map before either call, so LimitValue and this class
        // see the same non-null map.
        if(valuesMap == null)
            valuesMap = Utilities.emptyMap();
        // LimitValue is given the shared ChildIterator before Time is read, the same order in
        // which serializeContents writes them.
        LimitValue.deserializeContents(obj, deser, children, valuesMap, context);
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, context, propDescs,
                         "http://schemas.raldevik.com/svrcore/types/traceLogging", "TimeLimitVersion", null, ITimeLimit.class);
	}

	/**
	 * Uses clonePersistenceState 1 when the caller gives none.
	 */
	public DataClass clone(Deserializer deser, Map valuesMap ) throws SerializationException {
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

	public static ITimeLimit clone(ITimeLimit obj, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
        // With no Deserializer the new object is made from obj via Utilities.newInstance;
        // otherwise deser.newInstance is asked for an ITimeLimit.
        ITimeLimit newObj = (ITimeLimit)(deser==null?Utilities.newInstance(obj, valuesMap):deser.newInstance(ITimeLimit.class, valuesMap));
        newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
        // Runs after copyFrom, so it sees the copied fields.
        newObj.deserializationComplete();
        return newObj;
    }

	public void copyFrom(Deserializer deser, Map valuesMap, ITimeLimit src, int clonePersistenceState) throws SerializationException {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }

	public static void copyFrom(ITimeLimit obj, Deserializer deser, Map valuesMap, ITimeLimit src, int clonePersistenceState) throws SerializationException {
        // Inherited fields are copied first; then Utilities.copyFrom moves time from src into obj,
        // with src as its first argument.
        LimitValue.copyFrom(obj, deser, valuesMap, src, clonePersistenceState);
		Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null, ITimeLimit.class);
	}

	@Override
	public QName getSchemaType() {
		return ITimeLimit.s_schemaType;
	}

}
