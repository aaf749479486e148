/*
 * Holds one trace log record, made of nine string fields and a long time, and exposes it to a
 * shared SOA serialization framework. Index-based access through getSOAProperty and setSOAProperty
 * maps indexes 0 to 9 onto the typed accessors. The static propDescs table gives the Utilities and
 * DeserializationUtilities helpers each property's element name, namespace and index. Most
 * operations (content and attribute serialization to string XML or Fast Infoset, namespace
 * collection, deserialization, copying and cloning) pair an instance method that passes this with
 * a static method taking an ITraceMessage, so the same logic serves any implementation of the
 * interface.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ITraceMessage;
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

/**
 * Each property method acts only when clazz is exactly ITraceMessage.class; any other class token
 * is handed to DataClassBase, which is how property lookups for other types in the hierarchy are
 * kept apart.
 */
public class TraceMessage
        extends
            DataClassBase
        implements
            ITraceMessage {
    /**
     * The body assigns nothing, so a new object starts with every string null and time 0; values
     * arrive later through the setters, setSOAProperty, copyFrom or deserializeContents.
     */
    public TraceMessage(Map valuesMap) {}

    /**
     * Passes Utilities.emptyMap() so both constructors share the map-taking path.
     */
    public TraceMessage() {
        this(Utilities.emptyMap());
    }

    /**
     * @type xsd:string
     * 
     */
    private String _clientIpAddress;

    /**
     *
     * 
     * @type xsd:string
     */
    private String _logId;

    /**
     *
     * 
     * @type xsd:string
     */
    private String _loggerName;

    /**
     *
     * 
     * @type xsd:string
     */
    private String _loggingLevel;

    /**
     *
     * 
     * @type xsd:string
     */
    private String _message;

    /**
     *
     * 
     * @type xsd:string
     */
    private String _messageExchangeId;

    /**
     *
     * 
     * @type xsd:string
     */
    private String _sourceClass;

    /**
     *
     * 
     * @type xsd:string
     */
    private String _sourceMethod;

    /**
     *
     * 
     * @type xsd:long
     */
    private long _time;

    /**
     * @type xsd:string
     * 
     */
    private String _userName;

    /**
     * @type xsd:string
     * 
     */
    public String getClientIpAddress() {
        return _clientIpAddress;
    }

    /**
     * @type xsd:string
     * 
     */
    public void setClientIpAddress(String theClientIpAddress) {
        // Stores the reference exactly as given, with no check or trimming; null is accepted and
        // is what getSOAProperty index 0 later returns. The other string setters behave the same
        // way.
        _clientIpAddress = theClientIpAddress;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public String getLogId() {
        return _logId;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public void setLogId(String theLogId) {
        _logId = theLogId;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public String getLoggerName() {
        return _loggerName;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public void setLoggerName(String theLoggerName) {
        _loggerName = theLoggerName;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public String getLoggingLevel() {
        return _loggingLevel;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public void setLoggingLevel(String theLoggingLevel) {
        _loggingLevel = theLoggingLevel;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public String getMessage() {
        return _message;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public void setMessage(String theMessage) {
        _message = theMessage;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public String getMessageExchangeId() {
        return _messageExchangeId;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public void setMessageExchangeId(String theMessageExchangeId) {
        _messageExchangeId = theMessageExchangeId;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public String getSourceClass() {
        return _sourceClass;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public void setSourceClass(String theSourceClass) {
        _sourceClass = theSourceClass;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public String getSourceMethod() {
        return _sourceMethod;
    }

    /**
     *
     * 
     * @type xsd:string
     */
    public void setSourceMethod(String theSourceMethod) {
        _sourceMethod = theSourceMethod;
    }

    /**
     *
     * 
     * @type xsd:long
     */
    public long getTime() {
        return _time;
    }

    /**
     *
     * 
     * @type xsd:long
     */
    public void setTime(long theTime) {
        // Also reached from setSOAProperty index 8, which reads the value from holder.longValue
        // rather than from the Object argument.
        _time = theTime;
    }

    /**
     * @type xsd:string
     * 
     */
    public String getUserName() {
        return _userName;
    }

    /**
     * @type xsd:string
     * 
     */
    public void setUserName(String theUserName) {
        _userName = theUserName;
    }
    /**
     * One descriptor per property, all in the same namespace. The second integer in each entry
     * equals the case number the index-based accessors use for that property, for example 8 for
     * Time and 0 for ClientIpAddress; the array itself is not ordered by that number. Time's first
     * integer is 4 while every string property has 8. The serializers, deserializer, namespace
     * collector and copyFrom all receive this same array, so adding a property means adding a
     * descriptor here and a matching case in both switch statements.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "LogId"), "logId", null, 8, 1,
                    0, "LogId",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "Time"), "time", null, 4, 8, 0,
                    "Time",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "MessageExchangeId"), "messageExchangeId", null,
                    8, 5, 1, "MessageExchangeId",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "LoggerName"), "loggerName", null,
                    8, 2, 0, "LoggerName",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "LoggingLevel"), "loggingLevel", null,
                    8, 3, 0, "LoggingLevel",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "Message"), "message", null, 8,
                    4, 0, "Message",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "ClientIpAddress"), "clientIpAddress", null,
                    8, 0, 1, "ClientIpAddress",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "UserName"), "userName", null, 8,
                    9, 1, "UserName",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "SourceClass"), "sourceClass", null,
                    8, 6, 1, "SourceClass",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging"),
            new SOAPropertyDescriptor(new QName(
                    "http://schemas.raldevik.com/svrcore/types/traceLogging",
                    "SourceMethod"), "sourceMethod", null,
                    8, 7, 1, "SourceMethod",
                    "http://schemas.raldevik.com/svrcore/types/traceLogging")};

    /**
     * Returns string properties directly as the result. The long time cannot be returned without
     * boxing, so it travels through the holder instead, and callers must read holder.longValue for
     * index 8.
     */
    public Object getSOAProperty(int index, Class clazz,
            PropertyDataHolder holder, boolean forSDI) {
        if (clazz != ITraceMessage.class)
            return super.getSOAProperty(index, clazz, holder,
                    forSDI);
        switch (index) {
            case 0 :
                return getClientIpAddress();
            case 1 :
                return getLogId();
            case 2 :
                return getLoggerName();
            case 3 :
                return getLoggingLevel();
            case 4 :
                return getMessage();
            case 5 :
                return getMessageExchangeId();
            case 6 :
                return getSourceClass();
            case 7 :
                return getSourceMethod();
            case 8 :
                // Index 8 writes the time into the holder and breaks, so the method then returns
                // null; a null result here does not mean the time is unset.
                holder.longValue = getTime();
                break;
            case 9 :
                return getUserName();
            default :
                // An index outside 0 to 9 is passed to Utilities.unknownProperty; if that call
                // returns normally, the method falls through to return null.
                Utilities.unknownProperty(index, clazz);
        }
        return null;
    }

    /**
     * Mirrors getSOAProperty: the time is taken from holder.longValue, and every other index takes
     * its value from the Object argument.
     */
    public void setSOAProperty(int index, Class clazz,
            PropertyDataHolder holder, Object value,
            boolean forSDI) {
        if (clazz != ITraceMessage.class) {
            super.setSOAProperty(index, clazz, holder, value,
                    forSDI);
            return;
        }
        switch (index) {
            case 0 :
                // The cast lets null through but fails with ClassCastException for any non-String
                // value; the same holds for every string case below.
                setClientIpAddress((String) value);
                break;
            case 1 :
                setLogId((String) value);
                break;
            case 2 :
                setLoggerName((String) value);
                break;
            case 3 :
                setLoggingLevel((String) value);
                break;
            case 4 :
                setMessage((String) value);
                break;
            case 5 :
                setMessageExchangeId((String) value);
                break;
            case 6 :
                setSourceClass((String) value);
                break;
            case 7 :
                setSourceMethod((String) value);
                break;
            case 8 :
                // The value argument is ignored here; a caller that sets the time must fill
                // holder.longValue first.
                setTime(holder.longValue);
                break;
            case 9 :
                setUserName((String) value);
                break;
            default :
                Utilities.unknownProperty(index, clazz);
        }
    }

    /**
     * No property of this type is a nested data class, so for ITraceMessage every index, 0 to 9
     * included, ends in Utilities.unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz,
            PropertyDataHolder holder, boolean forSDI)
            throws TypeNotFoundException {
        if (clazz != ITraceMessage.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder,
                    forSDI);
        switch (index) {
            default :
                Utilities.unknownProperty(index, clazz);
        }
        return null;
    }

    /**
     * Same as the getter: for ITraceMessage this switch has only the default branch, so every
     * index is reported as unknown.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz,
            PropertyDataHolder holder, Object value,
            boolean forSDI) {
        if (clazz != ITraceMessage.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value,
                    forSDI);
            return;
        }
        switch (index) {
            default :
                Utilities.unknownProperty(index, clazz);
        }
    }

    /**
     * Writes this object as a child element of parent using the given namespace and localName.
     */
    public Element serializeFragment(Node parent, NamespaceGenerator nsp,
            String namespace, String localName) throws SerializationException {
        // A null localName is reported against ITraceMessage.s_schemaType, the same constant
        // getSchemaType returns.
        if (localName == null)
            Utilities.noGlobalElementForType(ITraceMessage.s_schemaType);
        return Utilities.serializeFragment(this, parent, nsp, namespace,
                localName);
    }

    public void serializeContents(Element thisEl, NamespaceGenerator nsp)
            throws SerializationException {
        serializeContents(this, thisEl, nsp);
    }

    /**
     * The namespace and the "TraceMessageVersion" name passed here are the same ones
     * deserializeContents passes, which keeps what is written readable by that path.
     */
    public static void serializeContents(ITraceMessage obj, Element thisEl,
            NamespaceGenerator nsp) throws SerializationException {
        Utilities.serializeContents(obj, thisEl, nsp, propDescs,
                "http://schemas.raldevik.com/svrcore/types/traceLogging",
                "TraceMessageVersion", ITraceMessage.class);
    }

    /**
     * String-output counterpart of serializeFragment, with the same null localName handling; rtt
     * is passed through unchanged.
     */
    public void serializeFragmentToString(XMLCreator xmlc, NamespaceGenerator nsp,
            String namespace, String localName, String rtt)
            throws SerializationException {
        if (localName == null)
            Utilities.noGlobalElementForType(ITraceMessage.s_schemaType);
        Utilities.serializeFragmentToString(this, xmlc, nsp, namespace,
                localName, rtt);
    }

    public void serializeContentsToString(XMLCreator xmlc, NamespaceGenerator nsp)
            throws SerializationException {
        serializeContentsToString(this, xmlc, nsp);
    }

    public void serializeAttributesToString(XMLCreator xmlc, NamespaceGenerator nsp)
            throws SerializationException {
        serializeAttributesToString(this, xmlc, nsp);
    }

    /**
     * Differs from serializeContentsToString only in the leading true flag; both walk the same
     * propDescs with the same namespace and version name.
     */
    public static void serializeAttributesToString(ITraceMessage obj,
            XMLCreator xmlc, NamespaceGenerator nsp)
            throws SerializationException {
        Utilities.serializeContentsToString(true, obj, xmlc, nsp, propDescs,
                "http://schemas.raldevik.com/svrcore/types/traceLogging",
                "TraceMessageVersion", ITraceMessage.class);
    }

    /**
     * Passes false where the attribute variant passes true.
     */
    public static void serializeContentsToString(ITraceMessage obj,
            XMLCreator xmlc, NamespaceGenerator nsp)
            throws SerializationException {
        Utilities.serializeContentsToString(false, obj, xmlc, nsp, propDescs,
                "http://schemas.raldevik.com/svrcore/types/traceLogging",
                "TraceMessageVersion", ITraceMessage.class);
    }

    /**
     * Fast Infoset counterpart of serializeFragmentToString; besides SerializationException it can
     * also throw IOException from the underlying serializer.
     */
    public void serializeFragmentToFI(FastInfosetSerializer fiss,
            NamespaceGenerator nsp, String namespace, String localName, String rtt)
            throws SerializationException, IOException {
        if (localName == null)
            Utilities.noGlobalElementForType(ITraceMessage.s_schemaType);
        Utilities.serializeFragmentToFI(this, fiss, nsp, namespace, localName,
                rtt);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss,
            NamespaceGenerator nsp) throws SerializationException, IOException {
        serializeContentsToFI(this, fiss, nsp);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss,
            NamespaceGenerator nsp) throws SerializationException, IOException {
        serializeAttributesToFI(this, fiss, nsp);
    }

    /**
     * As with the string output, attributes and contents share one Utilities call and differ only
     * in the boolean, true here.
     */
    public static void serializeAttributesToFI(ITraceMessage obj,
            FastInfosetSerializer fiss, NamespaceGenerator nsp)
            throws SerializationException, IOException {
        Utilities.serializeContentsToFI(true, obj, fiss, nsp, propDescs,
                "http://schemas.raldevik.com/svrcore/types/traceLogging",
                "TraceMessageVersion", ITraceMessage.class);
    }

    /**
     * Uses false where serializeAttributesToFI uses true.
     */
    public static void serializeContentsToFI(ITraceMessage obj,
            FastInfosetSerializer fiss, NamespaceGenerator nsp)
            throws SerializationException, IOException {
        Utilities.serializeContentsToFI(false, obj, fiss, nsp, propDescs,
                "http://schemas.raldevik.com/svrcore/types/traceLogging",
                "TraceMessageVersion", ITraceMessage.class);
    }

    public void collectNamespaces(NamespaceGenerator nsp) {
        collectNamespaces(this, nsp);
    }

    /**
     * Walks the same propDescs and namespace as the serializers, so namespaces gathered here match
     * those the serialized output uses.
     */
    public static void collectNamespaces(ITraceMessage obj, NamespaceGenerator nsp) {
        Utilities.collectNamespaces(obj, nsp, propDescs,
                "http://schemas.raldevik.com/svrcore/types/traceLogging",
                ITraceMessage.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator childiter,
            Map valuesMap, DeserializationContext ctx) throws DeserializationException {
        deserializeContents(this, deser, childiter, valuesMap, ctx);
    }

    /**
     * Fills instance from the child elements that childiter yields, using propDescs to match each
     * element to a property.
     */
    public static void deserializeContents(ITraceMessage instance,
            Deserializer deser, ChildIterator childiter, Map valuesMap,
            DeserializationContext ctx) throws DeserializationException {
        // A null valuesMap is replaced by an empty map, so the deserialization utilities never receive
        // null.
        if (valuesMap == null) {
            valuesMap = Utilities.emptyMap();
        }
        // Passes the same namespace and "TraceMessageVersion" name as the serializers. Passing
        // ITraceMessage.class means the index-based calls for this type take the switch branches
        // above instead of being sent to the superclass.
        DeserializationUtilities.deserializeContents(instance, deser, childiter,
                valuesMap, ctx, propDescs,
                "http://schemas.raldevik.com/svrcore/types/traceLogging",
                "TraceMessageVersion", null, ITraceMessage.class);
    }

    /**
     * Does nothing for this type; clone calls it as the last step after copyFrom, so any post-load
     * work added here will also run for clones.
     */
    public void deserializationComplete() throws DeserializationException {}

    /**
     * Uses persistence state 1; the three-argument overload lets the caller choose a different
     * value.
     */
    public DataClass clone(Deserializer deser, Map valuesMap)
            throws SerializationException {
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int persistenceState)
            throws SerializationException {
        return clone(this, deser, valuesMap, persistenceState);
    }

    /**
     * Works in three steps in a fixed order: create the new instance, copy the fields from
     * original, then call deserializationComplete, so that hook sees a fully populated object.
     */
    public static ITraceMessage clone(ITraceMessage original, Deserializer deser,
            Map valuesMap, int persistenceState) throws SerializationException {
        // With no deserializer, Utilities.newInstance builds the object from original. With one,
        // deser.newInstance is asked for an ITraceMessage, so the result may be any implementation
        // the deserializer supplies.
        ITraceMessage newObj = (ITraceMessage) (deser == null ? Utilities
                .newInstance(original, valuesMap) : deser.newInstance(ITraceMessage.class,
                valuesMap));
        // copyFrom is called on the new object with original as the source, so the new object is
        // filled from the original.
        newObj.copyFrom(deser, valuesMap, original, persistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, ITraceMessage src,
            int persistenceState) throws SerializationException {
        copyFrom(this, deser, valuesMap, src, persistenceState);
    }

    /**
     * The static parameters list the target (instance) before the source (src), but
     * Utilities.copyFrom takes src first and instance second; keep that order when editing the
     * call.
     */
    public static void copyFrom(ITraceMessage instance, Deserializer deser,
            Map valuesMap, ITraceMessage src, int persistenceState)
            throws SerializationException {
        Utilities.copyFrom(src, instance, deser, propDescs, valuesMap,
                persistenceState, null, ITraceMessage.class);
    }

    /**
     * Returns the same schema type constant used to report a missing localName when serializing a
     * fragment.
     */
    public QName getSchemaType() {
        return ITraceMessage.s_schemaType;
    }
}
