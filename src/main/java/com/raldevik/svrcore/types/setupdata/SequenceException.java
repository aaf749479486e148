/*
 * Defines a SOAP fault that is also a DataClass and carries one extra int, the sequence number.
 * Each serialize, collect-namespaces, deserialize and copy method first calls the matching static
 * method on SOAException for the inherited fault fields. It then passes the same object to
 * Utilities or DeserializationUtilities with this class's propDescs table, so the sequence number
 * is handled after the base fields. The property accessors dispatch on the clazz argument, so one
 * index can mean different properties at different levels of the hierarchy. Cloning creates a new
 * instance, copies into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.SOAException;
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
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * The SequenceException is a fault that carries a sequence number.
 * <br>
 * 
 * 
 */
public class SequenceException extends SOAException implements DataClass {


    /**
     * Deserialization constructor.
     */
    public SequenceException(SOAPFaultGrok grok) {
        // The base builds the fault fields from the grok; _sequenceNumber keeps its default of 0
        // until deserializeContents or setSOAProperty fills it.
        super(grok);
    }

    /**
     * Construct a new SequenceException.
     * @param theSequenceNumber The sequence number carried by this fault.
     */
    public SequenceException(QName theFaultCode, String theFaultString,
                             String theFaultActor, int theSequenceNumber)
    {
        // The base fault fields are set before the sequence number; the private setter is the only
        // write path besides setSOAProperty.
        super(theFaultCode, theFaultString, theFaultActor);
        setSequenceNumber(theSequenceNumber);
    }

    /**
     * Construct a new SequenceException.
     * @param theSequenceNumber The sequence number carried by this fault.
     */
    public SequenceException(String theFaultCode, String theFaultString, 
                             String theFaultActor, int theSequenceNumber)
    {
        // Wraps the plain fault code string in a QName in the SOAP envelope namespace, then defers
        // to the QName constructor, so both constructors end in the same state.
        this(new QName("http://schemas.xmlsoap.org/soap/envelope/", theFaultCode), theFaultString, theFaultActor, theSequenceNumber);
    }


    /**
     * The sequence number carried by this fault.
     */
    public int getSequenceNumber() {
        return _sequenceNumber;
    }

    /**
     * The sequence number carried by this fault.
     */
    private void setSequenceNumber(int theSequenceNumber) {
        // Private, so outside code can only supply the value through a constructor or the generic
        // property path at setSOAProperty.
        _sequenceNumber = theSequenceNumber;
    }

    /**
     * Plain int, so a fault that never had a number set reads as 0.
     */
    private int _sequenceNumber;

    /**
     * One descriptor, so index 0 in the property switches means the sequence number. The same
     * table drives serialization, namespace collection, deserialization and copying below, so a
     * property added here must also get a case in those switches.
     */
    private static SOAPropertyDescriptor[] propDescs = 
    {
        new 
            SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "SequenceNumber"), 
                                  "sequenceNumber", null, 3, 0, 
                                  0, "SequenceNumber", "http://schemas.raldevik.com/svrcore/types/setupdata"),
    };

    /**
     * Get a property from this object.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
        // Properties are addressed per class level: any clazz other than exactly this class is a
        // request for an inherited SOAException property and is passed up unchanged.
        if (clazz != com.raldevik.svrcore.types.setupdata.SequenceException.class) {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        switch (index) {
        case 0:
            // The int travels back through holder.intValue, not the return value; the method still
            // returns null for this index.
            holder.intValue = getSequenceNumber();
            break;
        default:
            // Any index other than 0 is reported through Utilities.unknownProperty; execution then
            // continues to the null return.
            Utilities.unknownProperty(index, clazz);
        }
        return null;
    }
    /**
     * Set a property of this object.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value,
            boolean forSDI) {
        // Same per-class dispatch as the getter; the early return stops a base-class index from
        // also reaching the switch below.
        if (clazz != com.raldevik.svrcore.types.setupdata.SequenceException.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);

            return;
        }
        switch (index) {
        case 0:
            // Only holder.intValue is read; the value argument is not used for this int property.
            setSequenceNumber(holder.intValue);
            break;
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }
    /**
     * Get a property from this object.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
            throws TypeNotFoundException {
        if (clazz != com.raldevik.svrcore.types.setupdata.SequenceException.class) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        // This level has no DataClass-typed properties, so every index reaches the default branch.
        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }
    /**
     * Set a property of this object.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value,
            boolean forSDI) {
        if (clazz != com.raldevik.svrcore.types.setupdata.SequenceException.class) {
            // DataClass-typed properties of the base levels are still served through super.
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagNS, String tagName)
            throws SerializationException {
        // A null tagName selects the default element SequenceFault in the setupdata namespace and
        // replaces any tagNS passed in; a non-null tagName keeps the caller's namespace and name
        // as given.
        if (tagName == null) {
            tagNS = "http://schemas.raldevik.com/svrcore/types/setupdata";
            tagName = "SequenceFault";
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagNS, tagName);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
        // Forwards to the static form, which takes the target object explicitly and holds the
        // actual chain.
        serializeContents(this, element, namespaces);
    }
    public static void serializeContents(SequenceException object, Element elt, NamespaceGenerator namespaces)
            throws SerializationException {
        // Base fault contents are written before the sequence number, so the output lists the
        // inherited fields first; deserializeContents reads in the same order.
        SOAException.serializeContents(object,  elt, namespaces);

        Utilities.serializeContents(object, elt, namespaces, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata", "SequenceExceptionVersion",
                com.raldevik.svrcore.types.setupdata.SequenceException.class);

    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagNS, String tagName,
            String typeQName) throws SerializationException {
        // Same default-element rule as serializeFragment, so all three output formats use the same
        // tag when none is given.
        if (tagName == null) {
            tagNS = "http://schemas.raldevik.com/svrcore/types/setupdata";
            tagName = "SequenceFault";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, tagNS, tagName, typeQName);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
            throws SerializationException {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(SequenceException object, XMLCreator creator, NamespaceGenerator namespaces)
            throws SerializationException {
        SOAException.serializeAttributesToString(object, creator, namespaces);

        // The attribute pass and the content pass share one Utilities call; the leading true here
        // and false in serializeContentsToString choose which pass is written.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata", "SequenceExceptionVersion",
                com.raldevik.svrcore.types.setupdata.SequenceException.class);

    }

    public static void serializeContentsToString(SequenceException object, XMLCreator creator, NamespaceGenerator namespaces)
            throws SerializationException {
        SOAException.serializeContentsToString(object, creator, namespaces);

        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata", "SequenceExceptionVersion",
                com.raldevik.svrcore.types.setupdata.SequenceException.class);

    }

    public void serializeFragmentToFI(FastInfosetSerializer ffiss, NamespaceGenerator namespaces, String tagNS, String tagName,
            String typeQName) throws SerializationException, IOException {
        // Same default-element rule again, for the Fast Infoset output.
        if (tagName == null) {
            tagNS = "http://schemas.raldevik.com/svrcore/types/setupdata";
            tagName = "SequenceFault";
        }
        Utilities.serializeFragmentToFI(this, ffiss, namespaces, tagNS, tagName, typeQName);
    }

    public void serializeContentsToFI(FastInfosetSerializer ffiss, NamespaceGenerator namespaces)
            throws SerializationException, IOException {
        serializeContentsToFI(this, ffiss, namespaces);
    }

    public static void serializeAttributesToFI(SequenceException object, FastInfosetSerializer ffiss, NamespaceGenerator namespaces)
            throws SerializationException, IOException {
        SOAException.serializeAttributesToFI(object, ffiss, namespaces);

        // Attribute pass for Fast Infoset, mirroring serializeAttributesToString with the flag set
        // to true.
        Utilities.serializeContentsToFI(true, object, ffiss, namespaces, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata", "SequenceExceptionVersion",
                com.raldevik.svrcore.types.setupdata.SequenceException.class);

    }

    public static void serializeContentsToFI(SequenceException object, FastInfosetSerializer ffiss, NamespaceGenerator namespaces)
            throws SerializationException, IOException {
        SOAException.serializeContentsToFI(object, ffiss, namespaces);

        Utilities.serializeContentsToFI(false, object, ffiss, namespaces, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata", "SequenceExceptionVersion",
                com.raldevik.svrcore.types.setupdata.SequenceException.class);

    }

    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }
    public static void collectNamespaces(SequenceException object, NamespaceGenerator namespaces) {
        SOAException.collectNamespaces(object, namespaces);
        // Namespaces from the base fault are gathered first, then those needed by the entries in
        // propDescs.
        Utilities.collectNamespaces(object, namespaces, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata", com.raldevik.svrcore.types.setupdata.SequenceException.class);
    }

    public void deserializeContents(Deserializer deser,
                                    ChildIterator iter, Map valuesMap, 
                                    DeserializationContext dctx)
            throws DeserializationException {
        deserializeContents(this, deser, iter, valuesMap, dctx);
    }
    public static void deserializeContents(SequenceException object,
                                           Deserializer deser,
                                           ChildIterator iter, 
                                           Map valuesMap, 
                                           DeserializationContext dctx)
            throws DeserializationException {
        // A null valuesMap becomes an empty map, so the base and utility calls below always get a
        // non-null map.
        if (valuesMap == null) {
            valuesMap = Utilities.emptyMap();
        }
        // Both calls share one ChildIterator: the base consumes its child elements first, and the
        // remaining children are matched against propDescs for the sequence number.
        SOAException.deserializeContents(object,  deser, iter, valuesMap, dctx);


        DeserializationUtilities.deserializeContents(object, deser, iter, valuesMap, dctx, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata", "SequenceExceptionVersion",
                null, com.raldevik.svrcore.types.setupdata.SequenceException.class);

    }

    public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
        // The two-argument clone passes a fixed state of 1 to the static clone.
        return clone(this, deser, valuesMap, 1);
    }
    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    public static SequenceException clone(SequenceException src_, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
        // With no Deserializer the instance comes from Utilities.newInstance based on the source
        // object; otherwise the Deserializer creates it by class.
        SequenceException newObj =
                (SequenceException) (deser == null ? Utilities.newInstance(src_, valuesMap) : deser.newInstance(
                        com.raldevik.svrcore.types.setupdata.SequenceException.class, valuesMap));
        // Copy runs before deserializationComplete, so the completion step sees the new object
        // with all fields filled in.
        newObj.copyFrom(deser, valuesMap, src_, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, SequenceException src, int clonePersistenceState)
            throws SerializationException {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    public static void copyFrom(SequenceException object,
                                Deserializer deser,
                                Map valuesMap, 
                                SequenceException src,
                                int clonePersistenceState)
            throws SerializationException {

        // Base fields are copied before the sequence number, matching the order used when
        // serializing and deserializing.
        SOAException.copyFrom(object, deser, valuesMap, src, clonePersistenceState);

        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null,
                com.raldevik.svrcore.types.setupdata.SequenceException.class);
    }

    /**
     * The schema type name SequenceException differs from the default element name SequenceFault
     * used when serializing, so type and tag must not be swapped.
     */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata",
            "SequenceException");
    public QName getSchemaType() {
        return s_schemaType;
    }
}
