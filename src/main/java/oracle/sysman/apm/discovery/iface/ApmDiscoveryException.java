/*
 * An exception for the discovery interface that also serves as a SOAP data class. It is built from
 * a parsed SOAP fault or from a fault code, string, actor and message, and it serializes to a DOM
 * element, to text through an XMLCreator, or to FastInfoset. It declares no properties of its own.
 * So its accessors pass requests for other classes to ApmException and report any index for this
 * class as unknown. Every serialize, namespace, deserialize and copy path runs ApmException's
 * static counterpart first, then a utility given this class's empty descriptor array, namespace
 * and version tag. Cloning creates an instance, copies into it, then marks deserialization
 * complete.
 */
package oracle.sysman.apm.discovery.iface;

import oracle.sysman.apm.model.types.ApmException;

/**
 * Adds no fields to ApmException, so all fault data lives in the superclass and this class
 * contributes only its schema identity and namespace.
 */
public class ApmDiscoveryException extends ApmException implements com.raldevik.util.soa.utils.DataClass {

    public ApmDiscoveryException(com.raldevik.util.soap.SOAPFaultGrok fault) {
        super(fault);
    }
    
    public ApmDiscoveryException(com.raldevik.util.xml.QName faultcode, String faultstring, String faultactor, String message) {
        super(faultcode, faultstring, faultactor, message);
    }
    
    /**
     * The plain string code becomes a QName in the SOAP 1.1 envelope namespace, so a code such as
     * "Server" is stored as that namespace plus local part "Server".
     */
    public ApmDiscoveryException(String faultcode, String faultstring, String faultactor, String message) {
        this(new com.raldevik.util.xml.QName("http://schemas.xmlsoap.org/soap/envelope/", faultcode), faultstring, faultactor, message);
    }
    

    public boolean canBeSerialized() { return true; }

    /**
     * Empty descriptor array passed to every serialization, namespace, deserialization and copy
     * utility below; it matches the index switches, which have only a default branch.
     */
    private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs = new com.raldevik.util.soa.utils.SOAPropertyDescriptor[] {
    };


    @Override
    public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) {
        // Class identity picks the hierarchy level the index belongs to: any class other than
        // exactly ApmDiscoveryException, including a subclass, goes to ApmException's handling.
        if (clazz != ApmDiscoveryException.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);

        switch (index) {
            default:
                // With no declared properties, every index for this context is unknown. It is
                // reported, and null is returned if that report does not throw.
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    @Override
    public void setSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI) {
        // Delegates and returns at once, so an index meant for another class never reaches the
        // unknown-property report below.
        if (clazz != ApmDiscoveryException.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index) {
            default:
                // The value is not stored anywhere; the index is only reported as unknown for this
                // class.
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
                return;
        }
    }

    @Override
    public Object getSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) throws com.raldevik.util.soa.utils.TypeNotFoundException {
        // Same dispatch as the plain getter, but for the data-class form of a property.
        if (clazz != ApmDiscoveryException.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

        switch (index) {
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    @Override
    public void setSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != ApmDiscoveryException.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index) {
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
                return;
        }
    }

    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String namespace, String tagName)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // Only a null tagName triggers the defaults, and then any namespace passed in is replaced;
        // with a non-null tagName the caller's namespace is used as given, even if null.
        if (tagName == null) {
            namespace = "http://apm.sysman.oracle/discovery/iface";
            tagName = "ApmDiscoveryException";
        }
        return com.raldevik.util.soa.utils.Utilities.serializeFragment(this, parent, namespaces, namespace, tagName);
    }

    public void serializeContents(org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The instance method delegates to the static form, which writes the superclass contents
        // before this class's.
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(ApmDiscoveryException obj, org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // Order matters: ApmException's contents are written first, then this class's empty
        // property list under the version tag "ApmDiscoveryExceptionVersion".
        ApmException.serializeContents(obj, element, namespaces);
        com.raldevik.util.soa.utils.Utilities.serializeContents(obj, element, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "ApmDiscoveryExceptionVersion", ApmDiscoveryException.class);
    }


    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String namespace, String tagName, String typeTag)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        if (tagName == null) {
            namespace = "http://apm.sysman.oracle/discovery/iface";
            tagName = "ApmDiscoveryException";
        }
        com.raldevik.util.soa.utils.Utilities.serializeFragmentToString(this, creator, namespaces, namespace, tagName, typeTag);
    }

    public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(ApmDiscoveryException obj, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        ApmException.serializeAttributesToString(obj, creator, namespaces);
        // The leading true marks this as the attributes pass; serializeContentsToString below
        // makes the same call with false for the element contents.
        com.raldevik.util.soa.utils.Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "ApmDiscoveryExceptionVersion", ApmDiscoveryException.class);
    }

    public static void serializeContentsToString(ApmDiscoveryException obj, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        ApmException.serializeContentsToString(obj, creator, namespaces);
        com.raldevik.util.soa.utils.Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "ApmDiscoveryExceptionVersion", ApmDiscoveryException.class);
    }

    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer serializer, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String namespace, String tagName, String typeTag)
        throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        // Same defaulting as serializeFragment: a null tagName forces this package's namespace and
        // the tag "ApmDiscoveryException".
        if (tagName == null) {
            namespace = "http://apm.sysman.oracle/discovery/iface";
            tagName = "ApmDiscoveryException";
        }
        com.raldevik.util.soa.utils.Utilities.serializeFragmentToFI(this, serializer, namespaces, namespace, tagName, typeTag);
    }

    public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer serializer, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, serializer, namespaces);
    }

    public static void serializeAttributesToFI(ApmDiscoveryException obj, com.raldevik.util.fastinfoset.FastInfosetSerializer serializer, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        ApmException.serializeAttributesToFI(obj, serializer, namespaces);
        // FastInfoset counterpart of the string attributes pass, again flagged true, while
        // serializeContentsToFI passes false.
        com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(true, obj, serializer, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "ApmDiscoveryExceptionVersion", ApmDiscoveryException.class);
    }

    public static void serializeContentsToFI(ApmDiscoveryException obj, com.raldevik.util.fastinfoset.FastInfosetSerializer serializer, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
        throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        ApmException.serializeContentsToFI(obj, serializer, namespaces);
        com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(false, obj, serializer, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "ApmDiscoveryExceptionVersion", ApmDiscoveryException.class);
    }

    public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ApmDiscoveryException obj, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        // Registers the superclass namespaces first, then this class's namespace; unlike the
        // serialize calls, no version tag is passed here.
        ApmException.collectNamespaces(obj, namespaces);
        com.raldevik.util.soa.utils.Utilities.collectNamespaces(obj, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", ApmDiscoveryException.class);
    }

    public void deserializeContents(com.raldevik.util.soa.utils.Deserializer ds, com.raldevik.util.soa.utils.ChildIterator cit, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        deserializeContents(this, ds, cit, valuesMap, dctx);
    }

    public static void deserializeContents(ApmDiscoveryException obj, com.raldevik.util.soa.utils.Deserializer ds, com.raldevik.util.soa.utils.ChildIterator cit, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx)
        throws com.raldevik.util.soa.utils.DeserializationException
    {
        // A null map is replaced with an empty one before either the superclass or the utility
        // reads it, so neither receives null.
        if (valuesMap == null)
            valuesMap = com.raldevik.util.soa.utils.Utilities.emptyMap();
        ApmException.deserializeContents(obj, ds, cit, valuesMap, dctx);
        // Reads this class's part from the same child iterator after ApmException has consumed its
        // children; with no descriptors, only this class's namespace and version tag are passed.
        com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(obj, ds, cit, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/discovery/iface", "ApmDiscoveryExceptionVersion", null, ApmDiscoveryException.class);
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer ds, java.util.Map valuesMap)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // The two-argument clone passes a fixed clonePersistenceState of 1; use the three-argument
        // form to choose another.
        return clone(this, ds, valuesMap, 1);
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer ds, java.util.Map valuesMap, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        return clone(this, ds, valuesMap, clonePersistenceState);
    }

    public static ApmDiscoveryException clone(ApmDiscoveryException obj, com.raldevik.util.soa.utils.Deserializer ds, java.util.Map valuesMap, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        // Without a deserializer, the copy is created from obj itself. With one, the deserializer
        // chooses the instance for ApmDiscoveryException.class. Both receive valuesMap.
        ApmDiscoveryException newObj = (ds == null) ? (ApmDiscoveryException) com.raldevik.util.soa.utils.Utilities.newInstance(obj, valuesMap) : (ApmDiscoveryException) ds.newInstance(ApmDiscoveryException.class, valuesMap);
        // The copy fills the new instance from obj, running ApmException's copy first and then
        // this class's empty descriptor set.
        newObj.copyFrom(ds, valuesMap, obj, clonePersistenceState);
        // Called only after copyFrom, so completion is signalled once the copied state is in
        // place.
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer ds, java.util.Map valuesMap, ApmDiscoveryException src, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        copyFrom(this, ds, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(ApmDiscoveryException obj, com.raldevik.util.soa.utils.Deserializer ds, java.util.Map valuesMap, ApmDiscoveryException src, int clonePersistenceState)
        throws com.raldevik.util.soa.utils.SerializationException
    {
        ApmException.copyFrom(obj, ds, valuesMap, src, clonePersistenceState);
        // Note the reversed argument order: the utility takes the source (src) before the target
        // (obj), while ApmException.copyFrom takes the target first.
        com.raldevik.util.soa.utils.Utilities.copyFrom(src, obj, ds, propDescs, valuesMap, clonePersistenceState, null, ApmDiscoveryException.class);
    }

    /**
     * Same namespace and local name as the default tag in the serialize methods; getSchemaType
     * returns this shared static instance rather than building a new QName.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName("http://apm.sysman.oracle/discovery/iface", "ApmDiscoveryException");
    public com.raldevik.util.xml.QName getSchemaType() { return s_schemaType; }
}
