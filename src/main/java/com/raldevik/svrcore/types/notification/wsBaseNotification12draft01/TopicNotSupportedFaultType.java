/*
 * Defines the fault a notification service reports when a requested topic is not supported, as a
 * subclass of BaseFaultType that adds no properties of its own. Constructors hand all fault data
 * to BaseFaultType, and every property accessor forwards to the superclass unless the requested
 * class level is this one, which owns no properties. Each serialization, namespace-collection,
 * deserialization and copy routine runs the BaseFaultType step first and then a shared utility
 * step over this level's empty descriptor table. Instance methods forward to static twins that
 * take the object explicitly. Cloning creates a new instance, copies into it, and then calls
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01;

import com.raldevik.util.TypedList;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

/**
 * TopicNotSupportedFaultType is the fault that is returned when a Topic
 * is not supported.
 *
 */
@SuppressWarnings({"rawtypes"})
public class TopicNotSupportedFaultType extends com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType implements com.raldevik.util.soa.utils.DataClass {
    // Constructors - fault representation

    /**
     * Initialize a TopicNotSupportedFaultType object from a fault.
     *
     * @param fault the fault
     */
    public TopicNotSupportedFaultType(com.raldevik.util.soap.SOAPFaultGrok fault) {
        // All state comes from the parsed SOAP fault through BaseFaultType; this level adds
        // nothing to read from it.
        super(fault);
    }

    // Constructors - all properties as Java objects

    /**
     * Create a TopicNotSupportedFaultType object by passing in Java object values for all properties.
     *
     * @param timestamp
     */
    public TopicNotSupportedFaultType(
            com.raldevik.util.xml.QName faultcode,
            String faultstring,
            String faultactor,
            Date timestamp,
            String errorCode,
            String description,
            TypedList faultCause,
            String dialect
    )
    {
        // Every value is passed through unchanged, because this class keeps no fields of its own
        // and relies on BaseFaultType to store them.
        super(faultcode, faultstring, faultactor, timestamp, errorCode, description, faultCause, dialect);
    }

    /**
     * Create a TopicNotSupportedFaultType object by passing in Java object values for all properties.
     *
     * @param faultcode
     * @param faultstring
     * @param faultactor
     * @param timestamp
     */
    public TopicNotSupportedFaultType(
            String faultcode,
            String faultstring,
            String faultactor,
            Date timestamp,
            String errorCode,
            String description,
            TypedList faultCause,
            String dialect
    )
    {
        // The plain fault code becomes the local part of a QName in the SOAP 1.1 envelope
        // namespace, and the call then chains to the QName constructor, so both paths reach the
        // same super call. For example, "Server" becomes a QName with that envelope namespace and
        // the local name "Server".
        this(
                new com.raldevik.util.xml.QName("http://schemas.xmlsoap.org/soap/envelope/", faultcode),
                faultstring,
                faultactor,
                timestamp,
                errorCode,
                description,
                faultCause,
                dialect
        );
    }


    // Property accessor methods used by serialization/deserialization code
    private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs = {
    };
    // propDescs is empty, so this class level has no properties. Requests for any other class
    // level go to BaseFaultType. Any index for this level falls through the empty switch to
    // unknownProperty, and null is returned if that call comes back.
    public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI)
    {
        // The check compares the Class objects by identity, so only a request aimed at exactly
        // this class stays here. A request naming BaseFaultType.class, for example, is answered by
        // the superclass for the same index.
        if (clazz != com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class) return super.getSOAProperty(index, clazz, holder, forSDI);
        // The switch has no cases, so no index can match and control always falls through to
        // unknownProperty.
        switch (index) {
        }
        com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
        return null;
    }

    public void setSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // The setter uses the same class-level test as the getter. The return after the super call
        // keeps a delegated request from also reaching unknownProperty.
        if (clazz != com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index) {
        }
        // Because this level has no properties, the value is never stored, and the index is only
        // reported as unknown.
        com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);

    }

    // Data-class form of getSOAProperty with the same rule. Other class levels are delegated; for
    // this level every index is unknown and null is returned.
    public Object getSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) throws com.raldevik.util.soa.utils.TypeNotFoundException
    {
        // Only an exact match with this class is handled here. Every other class level goes to
        // BaseFaultType, which can throw TypeNotFoundException.
        if (clazz != com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch (index) {
        }
        com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
        return null;
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // This mirrors setSOAProperty. The early return matters because without it every delegated
        // set would also be reported as an unknown property.
        if (clazz != com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index) {
        }
        // The value is dropped, because this level has no property slot that could receive it.
        com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
    }

    // Serialization
    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent,com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagnsuri, String tagname)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // Only tagname is tested. When it is null, both the name and the namespace are replaced
        // with this fault's default element, so a namespace the caller passed together with a null
        // name is discarded.
        if (tagname == null) {
            tagnsuri = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagname = "TopicNotSupportedFault";
        }
        // The resolved element name and this object are handed to the shared utility, which places
        // the fragment under the given parent.
        return com.raldevik.util.soa.utils.Utilities.serializeFragment(this, parent, namespaces, tagnsuri, tagname);
    }

    public void serializeContents(org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The instance form forwards to the static twin, which takes the object as a parameter, so
        // a subclass's static serializer could call this level's logic in the same way this class
        // calls BaseFaultType's.
        serializeContents(this, element, namespaces);
    }

    // The base fault's content is written before this level's, so the inherited elements come
    // first in the output. This level's utility call has no descriptors to write, but it still
    // passes the version name and class.
    public static void serializeContents(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType object,
        org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {

        // Superclass
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeContents(object, element, namespaces);

        // Writable properties
        com.raldevik.util.soa.utils.Utilities.serializeContents(object, element, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicNotSupportedFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class);
    }

    // The string-based writer uses the same default naming rule as serializeFragment. The
    // schemaType argument is passed on unchanged.
    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagnsuri, String tagname, String schemaType)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        if (tagname == null) {
            tagnsuri = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagname = "TopicNotSupportedFault";
        }
        com.raldevik.util.soa.utils.Utilities.serializeFragmentToString(this, creator, namespaces, tagnsuri, tagname, schemaType);
    }
    // The instance call forwards to the static form with this object.
    public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }
    // The attribute pass runs the BaseFaultType attributes first. The call to the shared utility
    // differs from the contents pass only in its leading flag, which is true here.
    public static void serializeAttributesToString(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType object,
        com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeAttributesToString(object, creator, namespaces);
        com.raldevik.util.soa.utils.Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicNotSupportedFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class);
    }
    public static void serializeContentsToString(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType object,
        com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // about to serialize superclass
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeContentsToString(object, creator, namespaces);

        // The leading flag is false here, where the attribute pass uses true; otherwise both calls
        // take the same descriptors, namespace, version name and class.
        com.raldevik.util.soa.utils.Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicNotSupportedFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class);
    }
    // The Fast Infoset writer follows the same default-name rule. IOException is declared because
    // the serializer writes to a stream.
    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagnsuri, String tagname, String schemaType)
        throws com.raldevik.util.soa.utils.SerializationException, IOException
    {
        if (tagname == null) {
            tagnsuri = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagname = "TopicNotSupportedFault";
        }
        com.raldevik.util.soa.utils.Utilities.serializeFragmentToFI(this, fiss, namespaces, tagnsuri, tagname, schemaType);
    }
    // The instance call forwards to the static Fast Infoset contents writer with this object.
    public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
          throws com.raldevik.util.soa.utils.SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }
    public static void serializeAttributesToFI(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType object,
        com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException, IOException
    {
        // The superclass writes its attributes before this level's pass, keeping the same order as
        // the string writer.
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeAttributesToFI(object, fiss, namespaces);

        com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicNotSupportedFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class);
    }
    public static void serializeContentsToFI(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType object,
        com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException, IOException
    {
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeContentsToFI(object, fiss, namespaces);

        // The Fast Infoset contents pass uses the false flag after the base content, matching the
        // string version.
        com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicNotSupportedFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class);
    }
    // Namespace collection forwards to the static form. It is kept separate from serialization so
    // that prefixes can be gathered through the NamespaceGenerator.
    public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    public static void collectNamespaces(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType object,
        com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        // BaseFaultType's namespaces are collected before this level adds its own namespace and
        // empty descriptor table.
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.collectNamespaces(object, namespaces);
        com.raldevik.util.soa.utils.Utilities.collectNamespaces(object, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class);
    }

    // Deserialization
    public void deserializeContents(
        com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children,
        Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext ctx)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        // The instance call forwards to the static deserializer with this object as the target.
        deserializeContents(this, deser, children, valuesMap, ctx);
    }

    public static void deserializeContents(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType object,
        com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children,
        Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext ctx)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        // A null valuesMap is replaced by an empty map before either pass, so BaseFaultType and
        // DeserializationUtilities always receive a map.
        if (valuesMap == null) valuesMap = com.raldevik.util.soa.utils.Utilities.emptyMap();
        // Superclass
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.deserializeContents(object, deser, children, valuesMap, ctx);

        // The same ChildIterator object is passed to both passes, and BaseFaultType consumes
        // children first, so this level sees only what the base pass left. Swapping the two calls
        // would change which pass reads each child.
        com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, ctx, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicNotSupportedFaultTypeVersion", null, com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class);
    }

    // Cloneability
    public com.raldevik.util.soa.utils.DataClass clone(
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The two-argument clone always passes clonePersistenceState 1.
        return clone(this, deser, valuesMap, 1);
    }
    // Callers can choose the persistence state; the value is passed through without being checked
    // or changed.
    public com.raldevik.util.soa.utils.DataClass clone(
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }
    public static com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType clone(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType from,
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // With no deserializer, the new object is created from the source instance. Otherwise the
        // deserializer builds one by class. The cast requires whichever path runs to return this
        // class.
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType to = (com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType)
            (deser == null ? com.raldevik.util.soa.utils.Utilities.newInstance(from, valuesMap) : deser.newInstance(com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class, valuesMap));
        // Data is copied before deserializationComplete runs, so that hook always sees the fully
        // populated clone.
        to.copyFrom(deser, valuesMap, from, clonePersistenceState);
        to.deserializationComplete();
        return to;
    }
    public void copyFrom(
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap,
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType from,
        int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The instance copy forwards to the static form, with this object as the destination.
        copyFrom(this, deser, valuesMap, from, clonePersistenceState);
    }

    public static void copyFrom(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType to,
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap,
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType from,
        int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // Inherited fault data is copied first, followed by this level's empty descriptor set,
        // keeping the base-first order used elsewhere.
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.copyFrom(to, deser, valuesMap, from, clonePersistenceState);
        com.raldevik.util.soa.utils.Utilities.copyFrom(from, to, deser, propDescs, valuesMap, clonePersistenceState, null,
            com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType.class);
    }

    // Schema type access
    public static final com.raldevik.util.xml.QName s_schemaType =
        new com.raldevik.util.xml.QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicNotSupportedFaultType");
    // The same static QName instance is returned on every call.
    public com.raldevik.util.xml.QName getSchemaType() { return s_schemaType; }

}
