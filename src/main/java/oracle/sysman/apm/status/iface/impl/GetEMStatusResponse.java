package oracle.sysman.apm.status.iface.impl;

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

import oracle.sysman.apm.status.iface.IGetEMStatusResponse;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implementation of IGetEMStatusResponse, serialized with the document type
 * http://apm.sysman.oracle/status/iface#GetEMStatusResponseVersion
 */
public class GetEMStatusResponse extends DataClassBase implements IGetEMStatusResponse
{
    public GetEMStatusResponse(Map valuesMap) {
    }

    /**
     * empty constructor
     */
    public GetEMStatusResponse()
    {
        // The no-argument form passes an empty map rather than null.
        this(Utilities.emptyMap());
    }

    // status accessors
    public String getStatus() {
        return _status;
    }
    public void setStatus(String theStatus) {
        _status = theStatus;
    }
    // Value and type client properties
    private String _status;

    // property descriptors
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
        new SOAPropertyDescriptor(
            new QName("http://apm.sysman.oracle/status/iface","status"),
            "status",
            null,
            8,
            0, 1, "status", "http://apm.sysman.oracle/status/iface"
        )
    };

    /**
     * Only requests for IGetEMStatusResponse are answered here; any other class goes to the
     * superclass. The index is the position in propDescs, so 0 is the single "status" descriptor.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
        if ( clazz != IGetEMStatusResponse.class ) {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        switch(index) {
            case 0:
                return getStatus();
            default:
                // An index outside propDescs is reported to Utilities.unknownProperty and then
                // yields null.
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }
    /**
     * Uses the same class check and index rule as getSOAProperty. Index 0 casts value to String,
     * so a value of another type fails with a ClassCastException.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if ( clazz != IGetEMStatusResponse.class ) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index) {
            case 0:
                setStatus((String)value);
                break;
            default:
                Utilities.unknownProperty(index, clazz);
                break;
        }
    }

    /**
     * This type has no data-class valued property, so every index for IGetEMStatusResponse lands
     * in the default branch.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        if ( clazz != IGetEMStatusResponse.class ) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        switch(index) {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    /**
     * Like the getter above, every index for this interface is reported as unknown and nothing is
     * stored.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if ( clazz != IGetEMStatusResponse.class ) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index) {
            default:
                Utilities.unknownProperty(index, clazz);
                break;
        }
    }

    /**
     * Serialize this bean to a tag
     *
     * @param parent the parent to serialize this elemen to
     * @param namespaces the namespace generator
     * @param tagUri the namespace of the tag to serialize to
     * @param tagLocal the local part of the tag, or null to use the default tag
     */
    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
        throws SerializationException {
        // The default tag applies only when tagLocal is null. In that case a caller-supplied
        // tagUri is overwritten, so both parts always match the default element name.
        if(tagLocal == null ) {
            tagUri = "http://apm.sysman.oracle/status/iface";
            tagLocal = "getEMStatusResponse";
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    /**
     * Serialize this bean's children, but not the first open and first
     * closing tag around it
     *
     * @param element the element to serialize to
     * @param namespaces The namespace generator to use
     */
    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContents(this, element, namespaces );
    }

    /**
     * Serialize this bean's children, but not the first open and first
     * closing tag around it
     *
     * @param element the element to serialize to
     * @param namespaces The namespace generator to use
     */
    static public void serializeContents(IGetEMStatusResponse object, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Child content is driven entirely by propDescs plus the namespace and type name. A new
        // property needs a descriptor there and a case in each accessor switch.
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusResponseVersion", IGetEMStatusResponse.class);
    }

    /**
     * Serialize this bean to a tag
     *
     * @param creator the string buffer to save it to
     * @param namespaces the namespace generator
     * @param tagUri the namespace of the tag to serialize to
     * @param tagLocal the local part of the tag, or null to use the default tag
     * @param runtimeTypeToUse Include a xsi:type="runtimeTypeTag" attribute on
     * the first tag generated.  Set this to null to not include this attribute.
     */
    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeToUse )
        throws SerializationException
    {
        // Same defaulting rule as serializeFragment. tagUri is ignored whenever tagLocal is null.
        if(tagLocal == null ) {
            tagUri = "http://apm.sysman.oracle/status/iface";
            tagLocal = "getEMStatusResponse";
        }

        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeToUse );
    }

    /**
     * Serialize this bean's children, but not the first open and first
     * closing tag around it
     *
     * @param creator the string buffer to save it to
     * @param namespaces the namespace generator
     */
    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces );
    }

    public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeAttributesToString(this, creator, namespaces);
    }

    static public void serializeAttributesToString(IGetEMStatusResponse object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        // The leading true is the only difference from serializeContentsToString, which passes
        // false. The flag selects the attribute pass over the same descriptors.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusResponseVersion", IGetEMStatusResponse.class);
    }

    /**
     * Serialize this bean's children, but not the first open and first
     * closing tag around it
     *
     * @param creator the string buffer to save it to
     * @param namespaces the namespace generator
     */
    static public void serializeContentsToString(IGetEMStatusResponse object, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Passes false for the child-content pass. Attribute output goes through
        // serializeAttributesToString instead.
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusResponseVersion", IGetEMStatusResponse.class);
    }

    /**
     * Serialize this bean to a tag
     * 
     * @param fiss the Fast Infoset Serializer to save it to
     * @param namespaces the namespace generator
     * @param tagUri the namespace of the tag to serialize to
     * @param tagLocal the local part of the tag, or null to use the default tag
     */
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeToUse )
        throws SerializationException, IOException
    {
        // Same defaulting rule as the DOM and string forms, so all three produce the same default
        // element.
        if(tagLocal == null ) {
            tagUri = "http://apm.sysman.oracle/status/iface";
            tagLocal = "getEMStatusResponse";
        }

        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeToUse );
    }

    /**
     * Serialize this bean's children, but not the first open and first
     * closing tag around it
     * 
     * @param fiss the Fast Infoset Serializer to save it to
     * @param namespaces the namespace generator
     */
    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces );
    }

    /**
     * Serialize this bean's attribute values to the Fast Infoset Serializer
     * 
     * @param fiss the Fast Infoset Serializer to save it to
     * @param namespaces the namespace generator
     */
    public void serializeAttributesToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }

    /**
     * Serialize this bean's attribute values to the Fast Infoset Serializer
     * 
     * @param object the object to serialize
     * @param fiss the Fast Infoset Serializer to save it to
     * @param namespaces the namespace generator
     */
    static public void serializeAttributesToFI(IGetEMStatusResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        // Fast Infoset counterpart of serializeAttributesToString. The true flag marks the
        // attribute pass.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusResponseVersion", IGetEMStatusResponse.class);
    }

    /**
     * Serialize this bean's children, but not the first open and first
     * closing tag around it
     * 
     * @param object the object to serialize
     * @param fiss the Fast Infoset Serializer to save it to
     * @param namespaces the namespace generator
     */
    static public void serializeContentsToFI(IGetEMStatusResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        // The false flag marks the child-content pass, mirroring serializeContentsToString.
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusResponseVersion", IGetEMStatusResponse.class);
    }

    /**
     * Collects the namespaces used by this object
     */
    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }

    /**
     * Does the actual work of collecting namespaces
     */
    static public void collectNamespaces(IGetEMStatusResponse object, NamespaceGenerator namespaces) {
        // Collects namespaces from the same propDescs used for writing, so the namespaces gathered
        // match what is emitted.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", IGetEMStatusResponse.class);
    }

    /**
     * Deserialize each child of this object
     *
     * @param deser the deserializer to use and the source of the info
     * @param children the iterator of nodes to deserialize data from
     */
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx )
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    static public void deserializeContents(IGetEMStatusResponse object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx )
        throws DeserializationException
    {
        // A null valuesMap is replaced with an empty map, so the deserialization utilities never
        // receive null.
        if(valuesMap == null) {
            valuesMap = Utilities.emptyMap();
        }
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusResponseVersion", null, IGetEMStatusResponse.class);
    }

    /**
     * No post-deserialization work is needed for a single string property. clone still calls this
     * after copyFrom.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }

    /**
     * Clone this object into an object using the given deserializer
     *
     * @param deser the deserializer to use and the source of the info
     */
    public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
    {
        // Uses clonePersistenceState of 1 when the caller gives none.
        return clone(this, deser, valuesMap, 1);
    }

    /**
     * Clone this object into an object using the given deserializer
     *
     * @param deser the deserializer to use and the source of the info
     * @param clonePersistenceState the clone persistence state passed on to copyFrom
     */
    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    static public IGetEMStatusResponse clone(IGetEMStatusResponse object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
    {
        // Without a deserializer the copy is built from the source object. With one, the
        // deserializer creates the instance for the interface, so its type mapping picks the
        // class.
        IGetEMStatusResponse newObj = (IGetEMStatusResponse) ((deser == null) ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IGetEMStatusResponse.class, valuesMap));
        // Copy runs before deserializationComplete, so completion always sees the copied values.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }
    public void copyFrom(Deserializer deser, Map valuesMap, IGetEMStatusResponse src, int clonePersistenceState) throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    static public void copyFrom(IGetEMStatusResponse object, Deserializer deser, Map valuesMap, IGetEMStatusResponse src, int clonePersistenceState) throws SerializationException
    {
        // Note the argument order: src comes first and object is the destination, the reverse of
        // this method's parameters.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IGetEMStatusResponse.class);
    }
    public QName getSchemaType() {
        // Returns the interface's constant, the same one SOAManager maps back to
        // IGetEMStatusResponse.
        return s_schemaType;
    }
}
