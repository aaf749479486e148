/*
 * Defines a SOAP fault type for the setupdata namespace that adds no properties to its
 * SOAException base. Each serialization, namespace, deserialization and copy method first runs the
 * matching static step of SOAException and then hands the same object to Utilities or
 * DeserializationUtilities with an empty property descriptor array, the setupdata namespace and
 * the DefaultValueExceptionVersion tag. Instance methods forward to static overloads that take the
 * object explicitly. The four property accessors pass requests for other classes up to the base
 * and report every index as unknown for this class.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.SOAException;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DefaultValueException extends SOAException implements DataClass {

    public DefaultValueException(com.raldevik.util.soap.SOAPFaultGrok grok) {
        super(grok);
    }

    public DefaultValueException(com.raldevik.util.xml.QName faultcode, String faultstring, String faultactor) {
        super(faultcode, faultstring, faultactor);
    }

    /**
     * Places a bare fault code in the SOAP 1.1 envelope namespace, so a code such as Server
     * becomes the qualified name Server in that namespace, and then uses the qualified-name
     * constructor.
     */
    public DefaultValueException(String faultcode, String faultstring, String faultactor) {
        this(new com.raldevik.util.xml.QName("http://schemas.xmlsoap.org/soap/envelope/",faultcode), faultstring, faultactor);
    }

    // Empty implementations of getSOAProperty() and setSOAProperty()
    private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs = 
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor[0];
    /**
     * A clazz other than this class goes to the superclass; for this class no index is valid, so
     * each one goes to unknownProperty and the method returns null if that call returns.
     */
    public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) {
        if (clazz != DefaultValueException.class) return super.getSOAProperty(index, clazz, holder, forSDI);
        switch(index) {
        
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
        }
        return null;
    }
    /**
     * Same split as getSOAProperty: other classes go to the superclass, and any index for this
     * class is reported as unknown and the value is not stored.
     */
    public void setSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != DefaultValueException.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
        } else {
            switch(index) {
            
                default:
                    com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
            }
        }
    }

    // Empty implementations of getSOAPropertyAsDataClass() and setSOAPropertyAsDataClass()
    public Object getSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI)throws com.raldevik.util.soa.utils.TypeNotFoundException {
        // Data-class variant of getSOAProperty with the same routing; the declared
        // TypeNotFoundException can come from the superclass call.
        if (clazz != DefaultValueException.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch(index) {
            
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
        }
        return null;
    }
    /**
     * Mirrors setSOAProperty for data-class values, with the same routing by clazz.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != DefaultValueException.class) {
            super.setSOAPropertyAsDataClass(index, clazz,  holder, value, forSDI);
        } else {
            switch(index) {
            
                default:
                    com.raldevik.util.soa.utils.Utilities.unknownProperty(index, clazz);
            }
        }
    }

//------------ Begin serialization methods ------------
//
//  ------------ Begin DOM serialization methods ------------
//
    public Element serializeFragment(Node aParent /* may be null */, NamespaceGenerator namespaces /* should be OK to be null */, String aURI /* may be null */, String aName /*may be null */)throws SerializationException {
        // A null name selects the default element DefaultValueFault in the setupdata namespace and
        // overwrites any aURI given; a non-null name is used with aURI as passed, even when aURI
        // is null.
        if (aName == null) {
            aURI = "http://schemas.raldevik.com/svrcore/types/setupdata";
            aName = "DefaultValueFault";
        }
        return Utilities.serializeFragment(this, aParent, namespaces, aURI, aName);
    }    
    public void serializeContents(Element aElement, NamespaceGenerator namespaces)throws SerializationException {
        serializeContents(this, aElement, namespaces);
    }
    /**
     * Writes the base fault contents before this class's part, so base content comes first; with
     * propDescs empty the second call has no properties of this class to write.
     */
    public static void serializeContents(DefaultValueException object, Element aElement, NamespaceGenerator namespaces)throws SerializationException {
        SOAException.serializeContents(object, aElement, namespaces);
        Utilities.serializeContents(object, aElement, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata","DefaultValueExceptionVersion", DefaultValueException.class);
    }
//
//  ------------ Begin direct-to-string serialization methods ------------
//
    public void serializeFragmentToString(final XMLCreator creator, final NamespaceGenerator namespaces, String aURI /* may be null*/, String aName/*may be null */, String runtimeTypeTag)throws SerializationException {
        // Same default-name rule as serializeFragment.
        if (aName == null) {
            aURI = "http://schemas.raldevik.com/svrcore/types/setupdata";
            aName = "DefaultValueFault";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, aURI, aName, runtimeTypeTag);
    }    
    public void serializeContentsToString(final XMLCreator creator, final NamespaceGenerator namespaces)throws SerializationException {
        serializeContentsToString(this, creator, namespaces);
    }
    /**
     * Differs from serializeContentsToString only in the flag passed first, true here and false
     * there, and in calling the base attribute step instead of the base contents step.
     */
    public static void serializeAttributesToString(DefaultValueException object, final XMLCreator creator, final NamespaceGenerator namespaces)throws SerializationException {
        SOAException.serializeAttributesToString(object, creator, namespaces);
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata","DefaultValueExceptionVersion", DefaultValueException.class);
    }
    public static void serializeContentsToString(DefaultValueException object, final XMLCreator creator, final NamespaceGenerator namespaces)throws SerializationException {
        SOAException.serializeContentsToString(object, creator, namespaces);
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata","DefaultValueExceptionVersion", DefaultValueException.class);
    }
//
//  ------------ Begin Fast InfoSet serialization methods ------------
//
    public void serializeFragmentToFI(final FastInfosetSerializer serializer, final NamespaceGenerator namespaces, String aURI /* may be null*/, String aName/*may be null */, String runtimeTypeTag)throws SerializationException, IOException {
        if (aName == null) {
            aURI = "http://schemas.raldevik.com/svrcore/types/setupdata";
            aName = "DefaultValueFault";
        }
        Utilities.serializeFragmentToFI(this, serializer, namespaces, aURI, aName, runtimeTypeTag);
    }    
    public void serializeContentsToFI(final FastInfosetSerializer serializer, final NamespaceGenerator namespaces)throws SerializationException, IOException {
        serializeContentsToFI(this, serializer, namespaces);
    }
    /**
     * Fast Infoset counterpart of serializeAttributesToString, passing the same true flag.
     */
    public static void serializeAttributesToFI(DefaultValueException object, final FastInfosetSerializer serializer, final NamespaceGenerator namespaces)throws SerializationException, IOException {
        SOAException.serializeAttributesToFI(object, serializer, namespaces);
        Utilities.serializeContentsToFI(true, object, serializer, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata","DefaultValueExceptionVersion", DefaultValueException.class);
    }
    public static void serializeContentsToFI(DefaultValueException object, final FastInfosetSerializer serializer, final NamespaceGenerator namespaces)throws SerializationException, IOException {
        SOAException.serializeContentsToFI(object, serializer, namespaces);
        Utilities.serializeContentsToFI(false, object, serializer, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata","DefaultValueExceptionVersion", DefaultValueException.class);
    }
    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }
    /**
     * Collects the base part's namespaces first, then passes the setupdata namespace and the empty
     * property list to Utilities.
     */
    public static void collectNamespaces(DefaultValueException object, NamespaceGenerator namespaces) {
        SOAException.collectNamespaces(object, namespaces);
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", DefaultValueException.class);
    }
//------------ End serialization methods ------------

//-----------------Begin deserialization methods ----------------
    public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext context) throws com.raldevik.util.soa.utils.DeserializationException {
        deserializeContents(this , deser, iter, valuesMap,  context);
    }
    public static void deserializeContents(DefaultValueException object, com.raldevik.util.soa.utils.Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext context) throws com.raldevik.util.soa.utils.DeserializationException {
        // Replaces a null map with Utilities.emptyMap before either step runs, so both receive the
        // same non-null map.
        if (valuesMap == null) valuesMap=Utilities.emptyMap();
        SOAException.deserializeContents(object, deser, iter, valuesMap, context);
        // Passes null for the attribute value; with no property descriptors there is nothing of
        // this class to read.
        DeserializationUtilities.deserializeContents(object, deser, iter, valuesMap, context, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata","DefaultValueExceptionVersion", null /*aAttVal*/, DefaultValueException.class);
    }
    public DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap) throws com.raldevik.util.soa.utils.SerializationException {
        // Uses clonePersistenceState 1 when the caller gives none.
        return clone(this, deser, valuesMap, 1);
    }
    public DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }
    public static DefaultValueException clone(DefaultValueException object, com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
        // Without a deserializer the new instance comes from Utilities.newInstance based on the
        // source object; otherwise the deserializer creates one for this class.
        DefaultValueException newObj = (DefaultValueException) (deser == null  ? Utilities.newInstance(object, valuesMap) : deser.newInstance(DefaultValueException.class, valuesMap));
        // Copies before deserializationComplete runs, so that call sees the fully copied state.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }
    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, DefaultValueException sourceObj, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
        copyFrom(this, deser, valuesMap, sourceObj, clonePersistenceState);
    }
    public static void copyFrom(DefaultValueException object, com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, DefaultValueException sourceObj, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
        // Copies the base-class state before this class's empty property list, the same base-first
        // order that serialization uses.
        SOAException.copyFrom(object, deser, valuesMap, sourceObj, clonePersistenceState);
        Utilities.copyFrom(sourceObj, object, deser, propDescs, valuesMap, clonePersistenceState, null, DefaultValueException.class);
    }
    /**
     * Names the schema type DefaultValueException, which differs from the element name
     * DefaultValueFault used when serializing without a name.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/setupdata","DefaultValueException");
    public com.raldevik.util.xml.QName getSchemaType() {
        return s_schemaType;
    }

//---------------- End deserialization methods --------------
}
