/*
 * Represents the fault raised when a topic path expression uses a dialect the service does not
 * recognise, as a BaseFaultType subclass with no properties of its own. Both constructors end in
 * the BaseFaultType constructor, and the generic property accessors delegate upward unless the
 * requested class level is exactly this one, which has nothing to answer. Serialization, namespace
 * gathering, deserialization and copying each run the BaseFaultType step before a shared-utility
 * step over this level's empty descriptor array. Instance methods route through static versions
 * that take the target object. A clone is created, filled with copyFrom, and then finished with
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01;

import com.raldevik.util.TypedList;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

/**
 * TopicPathDialectUnknownFaultType is the fault that is returned when a
 * TopicPath dialect is unknown.
 *
 */
@SuppressWarnings({"rawtypes"})
public class TopicPathDialectUnknownFaultType extends com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType implements com.raldevik.util.soa.utils.DataClass {
    // Constructors - fault representation

    /**
     * Initialize a TopicPathDialectUnknownFaultType object from a fault.
     *
     * @param fault the fault
     */
    public TopicPathDialectUnknownFaultType(com.raldevik.util.soap.SOAPFaultGrok fault) {
        // The SOAP fault is parsed entirely by BaseFaultType, since this subclass has no fields to
        // fill.
        super(fault);
    }

    // Constructors - all properties as Java objects

    /**
     * Create a TopicPathDialectUnknownFaultType object by passing in Java object values for all properties.
     *
     * @param timestamp
     */
    public TopicPathDialectUnknownFaultType(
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
        // Each argument is handed straight to BaseFaultType, which holds all of this fault's data.
        super(faultcode, faultstring, faultactor, timestamp, errorCode, description, faultCause, dialect);
    }

    /**
     * Create a TopicPathDialectUnknownFaultType object by passing in Java object values for all properties.
     *
     * @param faultcode
     * @param faultstring
     * @param faultactor
     * @param timestamp
     */
    public TopicPathDialectUnknownFaultType(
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
        // The string code is wrapped as a QName whose namespace is the SOAP 1.1 envelope
        // namespace, and construction then continues in the QName constructor. A code of "Client",
        // for example, becomes that namespace plus the local name "Client".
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
    // With propDescs empty, this class level owns no properties. Other class levels are delegated
    // to BaseFaultType. Any index for this level hits unknownProperty, and null is returned if
    // that call comes back.
    public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI)
    {
        // Class identity decides the route. Any clazz other than this exact class, such as
        // BaseFaultType.class, is answered by the superclass with the same index and holder.
        if (clazz != com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class) return super.getSOAProperty(index, clazz, holder, forSDI);
        // With no case labels in the switch, every index falls straight to the unknownProperty
        // report.
        switch (index) {
        }
        com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
        return null;
    }

    public void setSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // This uses the same routing as the getter. Returning after the super call prevents a
        // valid delegated set from also being flagged as unknown.
        if (clazz != com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index) {
        }
        // Since nothing can be set at this level, the value is ignored apart from reporting the
        // index.
        com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);

    }

    // Data-class getter following the same rule: delegate for other class levels, otherwise report
    // the index as unknown and return null.
    public Object getSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) throws com.raldevik.util.soa.utils.TypeNotFoundException
    {
        // Requests aimed at other class levels go to the superclass, which may raise
        // TypeNotFoundException.
        if (clazz != com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch (index) {
        }
        com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
        return null;
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // This is the data-class setter with the same exact-class test. The return is needed so
        // that delegated sets are not also reported as unknown.
        if (clazz != com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index) {
        }
        // The value has no property at this level to land in, so it is discarded.
        com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
    }

    // Serialization
    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent,com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagnsuri, String tagname)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The default applies only when tagname is null. It then overwrites tagnsuri as well, so a
        // caller-supplied namespace is lost whenever the name is missing.
        if (tagname == null) {
            tagnsuri = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagname = "TopicPathDialectUnknownFault";
        }
        // The resolved element name and this object go to the shared utility, which builds the
        // fragment under the given parent.
        return com.raldevik.util.soa.utils.Utilities.serializeFragment(this, parent, namespaces, tagnsuri, tagname);
    }

    public void serializeContents(org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The instance call forwards to the static twin, which receives the object explicitly, the
        // same way this class invokes BaseFaultType's static serializer.
        serializeContents(this, element, namespaces);
    }

    // Inherited content is written first, so base fault elements precede anything from this level.
    // The second call passes an empty descriptor table along with the version name and class.
    public static void serializeContents(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType object,
        org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {

        // Superclass
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeContents(object, element, namespaces);

        // Writable properties
        com.raldevik.util.soa.utils.Utilities.serializeContents(object, element, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicPathDialectUnknownFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class);
    }

    // The string output follows the same null-tagname default as the DOM path. schemaType is
    // forwarded as given.
    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagnsuri, String tagname, String schemaType)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        if (tagname == null) {
            tagnsuri = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagname = "TopicPathDialectUnknownFault";
        }
        com.raldevik.util.soa.utils.Utilities.serializeFragmentToString(this, creator, namespaces, tagnsuri, tagname, schemaType);
    }
    // The instance call forwards to the static string contents writer with this object.
    public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }
    public static void serializeAttributesToString(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType object,
        com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The superclass writes its attributes first. The following call differs from the contents
        // pass only in its leading true flag.
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeAttributesToString(object, creator, namespaces);
        com.raldevik.util.soa.utils.Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicPathDialectUnknownFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class);
    }
    public static void serializeContentsToString(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType object,
        com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // about to serialize superclass
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeContentsToString(object, creator, namespaces);

        // This call uses the false flag, in contrast to the true flag of the attribute pass, with
        // the same descriptors, namespace, version name and class.
        com.raldevik.util.soa.utils.Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicPathDialectUnknownFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class);
    }
    // This is the Fast Infoset counterpart with the same default element naming. IOException can
    // come from the underlying serializer.
    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagnsuri, String tagname, String schemaType)
        throws com.raldevik.util.soa.utils.SerializationException, IOException
    {
        if (tagname == null) {
            tagnsuri = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagname = "TopicPathDialectUnknownFault";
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
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType object,
        com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException, IOException
    {
        // Base attributes are written before this level's pass, matching the string-writer order.
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeAttributesToFI(object, fiss, namespaces);

        com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicPathDialectUnknownFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class);
    }
    public static void serializeContentsToFI(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType object,
        com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException, IOException
    {
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.serializeContentsToFI(object, fiss, namespaces);

        // After the base content, the false-flag call handles this level's empty descriptor set.
        com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicPathDialectUnknownFaultTypeVersion", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class);
    }
    // The instance call forwards to the static collector, which gathers namespaces into the
    // NamespaceGenerator.
    public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    public static void collectNamespaces(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType object,
        com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        // The superclass registers its namespaces first, and then this level adds its own
        // namespace together with its empty descriptors.
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.collectNamespaces(object, namespaces);
        com.raldevik.util.soa.utils.Utilities.collectNamespaces(object, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class);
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
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType object,
        com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children,
        Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext ctx)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        // Substituting an empty map means neither the superclass pass nor DeserializationUtilities
        // is ever given a null valuesMap.
        if (valuesMap == null) valuesMap = com.raldevik.util.soa.utils.Utilities.emptyMap();
        // Superclass
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.deserializeContents(object, deser, children, valuesMap, ctx);

        // Both passes share one ChildIterator object and the base pass runs first, so this level
        // continues from wherever BaseFaultType stopped consuming children. Reordering the calls
        // would change which pass reads which child.
        com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, ctx, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicPathDialectUnknownFaultTypeVersion", null, com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class);
    }

    // Cloneability
    public com.raldevik.util.soa.utils.DataClass clone(
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // This overload always passes clonePersistenceState 1.
        return clone(this, deser, valuesMap, 1);
    }
    // The caller's clonePersistenceState is forwarded as given, with no range check.
    public com.raldevik.util.soa.utils.DataClass clone(
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }
    public static com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType clone(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType from,
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // A null deserializer means the new object is built from the source instance; otherwise
        // the deserializer creates it by class. The cast holds only if that instance is of this
        // class.
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType to = (com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType)
            (deser == null ? com.raldevik.util.soa.utils.Utilities.newInstance(from, valuesMap) : deser.newInstance(com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class, valuesMap));
        // The copy completes before deserializationComplete, so the completion hook only ever runs
        // on a filled object.
        to.copyFrom(deser, valuesMap, from, clonePersistenceState);
        to.deserializationComplete();
        return to;
    }
    public void copyFrom(
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap,
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType from,
        int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The instance copy forwards to the static form, with this object as the destination.
        copyFrom(this, deser, valuesMap, from, clonePersistenceState);
    }

    public static void copyFrom(
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType to,
        com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap,
        com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType from,
        int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // Inherited data is copied before this level's pass, keeping the same base-first order
        // used by serialization and deserialization.
        com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType.copyFrom(to, deser, valuesMap, from, clonePersistenceState);
        com.raldevik.util.soa.utils.Utilities.copyFrom(from, to, deser, propDescs, valuesMap, clonePersistenceState, null,
            com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType.class);
    }

    // Schema type access
    public static final com.raldevik.util.xml.QName s_schemaType =
        new com.raldevik.util.xml.QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicPathDialectUnknownFaultType");
    // Each call returns the same shared static QName object.
    public com.raldevik.util.xml.QName getSchemaType() { return s_schemaType; }

}
