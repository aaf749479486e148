/*
 * A SOAP fault exception that also acts as a schema data class with no properties of its own. Each
 * serialization, namespace, deserialization and copy step first runs the SOAException layer and
 * then the Utilities or DeserializationUtilities layer for this class, which gets an empty
 * descriptor array. The property accessors take a class argument: a call naming any other class
 * goes to the superclass, and a call naming this class reports the index as unknown. Each instance
 * method forwards to a static counterpart that takes the object as a parameter. Cloning builds a
 * new instance, copies both layers into it, and then marks deserialization complete.
 */
package com.raldevik.svrcore.types.raldevikCore;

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

/** No services matched the issued criteria
  * 
  * <p/>This class represents a schema type.  Its namespace is
  * 'http://schemas.raldevik.com/svrcore/types/raldevikCore' and its name is
  * 'ObjectNotFoundException'.
  */
public class ObjectNotFoundException
    extends SOAException
    implements DataClass
{
    
    /**
     * Wraps a fault that has already been parsed. All of its fault data is held by SOAException.
     */
    public ObjectNotFoundException(SOAPFaultGrok fault)
    {
        super(fault);
    }
    
    public ObjectNotFoundException(QName faultCode, String faultString, String faultActor)
    {
        super (faultCode, faultString, faultActor);
    }

    /**
     * The suffix is placed in the SOAP 1.1 envelope namespace, so "Server" becomes that
     * namespace's Server fault code.
     */
    public ObjectNotFoundException(String faultCodeSuffix, String faultString, String faultActor)
    {
        this(new QName("http://schemas.xmlsoap.org/soap/envelope/", faultCodeSuffix),
             faultString, faultActor);
    }

    /**
     * Empty because this type adds no properties. Every index that reaches the switches below
     * therefore falls to their default branch, and the Utilities calls receive no descriptors.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[0];

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // The class argument names the level of the hierarchy whose property table the index
        // refers to. Any class but this one, including SOAException, is handed up unchanged.
        if (clazz != ObjectNotFoundException.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch (index)
        {
            default:
                // Reached for every index that names this class, since propDescs is empty. Null is
                // returned if unknownProperty returns normally.
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != ObjectNotFoundException.class)
        {
            // The return is needed so that a property handled by the superclass does not fall into
            // the switch and get reported as unknown.
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return;
        }
    }

    /**
     * Same dispatch as getSOAProperty, for the data-class form of a property.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != ObjectNotFoundException.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    /**
     * Same dispatch as setSOAProperty. The early return keeps superclass properties out of the
     * unknown-index branch.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != ObjectNotFoundException.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return;
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator ns,
        String tagUri, String tagLocal) throws SerializationException
    {
        // With no element name given, the element is named ObjectNotFoundFault, not after the
        // schema type. A non-null tagUri is replaced too, because the namespace and name
        // are set together.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/raldevikCore";
            tagLocal = "ObjectNotFoundFault";
        }
        // Always called with a non-null tagLocal, whether the caller gave one or the default was
        // filled in.
        return Utilities.serializeFragment(this, parent, ns, tagUri, tagLocal);
    }

    public void serializeContents(Element e, NamespaceGenerator ns) throws SerializationException
    {
        serializeContents(this, e, ns);
    }

    /**
     * SOAException's content is written before this class's part. That part passes the version
     * name ObjectNotFoundExceptionVersion and an empty descriptor array.
     */
    static public void serializeContents(ObjectNotFoundException thisObj, Element e, NamespaceGenerator ns) throws SerializationException
    {
        SOAException.serializeContents(thisObj, e, ns);
        Utilities.serializeContents(thisObj, e, ns, propDescs,
            "http://schemas.raldevik.com/svrcore/types/raldevikCore",
            "ObjectNotFoundExceptionVersion", ObjectNotFoundException.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator ns,
        String tagUri, String tagLocal, String typeHint) throws SerializationException
    {
        // Applies the same element-name default as serializeFragment. typeHint is passed through
        // unchanged.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/raldevikCore";
            tagLocal = "ObjectNotFoundFault";
        }
        Utilities.serializeFragmentToString(this, creator, ns, tagUri, tagLocal, typeHint);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator ns) throws SerializationException
    {
        serializeContentsToString(this, creator, ns);
    }

    /**
     * The leading boolean is true here and false in serializeContentsToString. It is the only
     * argument that differs between the two calls.
     */
    static public void serializeAttributesToString(ObjectNotFoundException thisObj, XMLCreator creator,
        NamespaceGenerator ns) throws SerializationException
    {
        SOAException.serializeAttributesToString(thisObj, creator, ns);
        Utilities.serializeContentsToString(true, thisObj, creator, ns, propDescs,
            "http://schemas.raldevik.com/svrcore/types/raldevikCore",
            "ObjectNotFoundExceptionVersion", ObjectNotFoundException.class);
    }

    /**
     * Mirrors serializeAttributesToString, with false as the leading flag. It likewise runs the
     * SOAException layer first.
     */
    static public void serializeContentsToString(ObjectNotFoundException thisObj, XMLCreator creator,
        NamespaceGenerator ns) throws SerializationException
    {
        SOAException.serializeContentsToString(thisObj, creator, ns);
        Utilities.serializeContentsToString(false, thisObj, creator, ns, propDescs,
            "http://schemas.raldevik.com/svrcore/types/raldevikCore",
            "ObjectNotFoundExceptionVersion", ObjectNotFoundException.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator ns,
        String tagUri, String tagLocal, String typeHint) throws SerializationException, IOException
    {
        // Applies the same element-name default as the other two fragment writers, this time for
        // Fast Infoset output.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/raldevikCore";
            tagLocal = "ObjectNotFoundFault";
        }
        Utilities.serializeFragmentToFI(this, fiss, ns, tagUri, tagLocal, typeHint);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator ns) throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, ns);
    }

    /**
     * Same true/false split as the string writers: true here, false in serializeContentsToFI.
     */
    static public void serializeAttributesToFI(ObjectNotFoundException thisObj,
        FastInfosetSerializer fiss, NamespaceGenerator ns)
        throws SerializationException, IOException
    {
        SOAException.serializeAttributesToFI(thisObj, fiss, ns);
        Utilities.serializeContentsToFI(true, thisObj, fiss, ns, propDescs,
            "http://schemas.raldevik.com/svrcore/types/raldevikCore",
            "ObjectNotFoundExceptionVersion", ObjectNotFoundException.class);
    }

    static public void serializeContentsToFI(ObjectNotFoundException thisObj,
        FastInfosetSerializer fiss, NamespaceGenerator ns)
        throws SerializationException, IOException
    {
        SOAException.serializeContentsToFI(thisObj, fiss, ns);
        Utilities.serializeContentsToFI(false, thisObj, fiss, ns, propDescs,
            "http://schemas.raldevik.com/svrcore/types/raldevikCore",
            "ObjectNotFoundExceptionVersion", ObjectNotFoundException.class);
    }

    public void collectNamespaces(NamespaceGenerator ns)
    {
        collectNamespaces(this, ns);
    }

    static public void collectNamespaces(
        ObjectNotFoundException thisObj, NamespaceGenerator ns)
    {
        // Superclass namespaces are registered first, then the raldevikCore namespace for this
        // class's empty property set.
        SOAException.collectNamespaces(thisObj, ns);
        Utilities.collectNamespaces(thisObj, ns, propDescs,
            "http://schemas.raldevik.com/svrcore/types/raldevikCore",
            ObjectNotFoundException.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children,
        Map valuesMap, DeserializationContext dctx) throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    static public void deserializeContents(ObjectNotFoundException obj, Deserializer deser,
        ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
    {
        // Replaces a null map with an empty one, so both layers below receive a non-null map.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();

        // Both layers read from the same ChildIterator, SOAException first. This is the same order
        // in which serializeContents writes the parts.
        SOAException.deserializeContents(obj, deser, children, valuesMap, dctx);
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx,
            propDescs, "http://schemas.raldevik.com/svrcore/types/raldevikCore", "ObjectNotFoundExceptionVersion",
            null, ObjectNotFoundException.class);
    }

    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // Uses persistence state 1 when the caller gives none.
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int persistenceState)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, persistenceState);
    }

    static public ObjectNotFoundException clone(ObjectNotFoundException src,
        Deserializer deser, Map valuesMap, int persistenceState)
        throws SerializationException
    {
        ObjectNotFoundException clonedObj;
        // With a Deserializer, the instance is created through it from this class and the values
        // map. Without one, Utilities.newInstance builds it from src.
        if (deser != null)
            clonedObj = (ObjectNotFoundException)deser.newInstance(ObjectNotFoundException.class, valuesMap);
        else
            clonedObj = (ObjectNotFoundException)Utilities.newInstance(src, valuesMap);
        // Every field is copied before deserializationComplete is called, so the completion step
        // sees a fully filled clone.
        clonedObj.copyFrom(deser, valuesMap, src, persistenceState);
        clonedObj.deserializationComplete();
        return clonedObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, ObjectNotFoundException src, int persistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, persistenceState);
    }

    public static void copyFrom(ObjectNotFoundException dst, Deserializer deser,
        Map valuesMap, ObjectNotFoundException src, int persistenceState) throws SerializationException
    {
        // Superclass fields are copied first. Then this class's copy runs with its empty
        // descriptors and a null argument in the slot where DeserializationUtilities also received
        // null.
        SOAException.copyFrom(dst, deser, valuesMap, src, persistenceState);
        Utilities.copyFrom(src, dst, deser, ObjectNotFoundException.propDescs, valuesMap, persistenceState,
            null, ObjectNotFoundException.class);
    }

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/raldevikCore",
        "ObjectNotFoundException");
    /**
     * Returns the schema type name ObjectNotFoundException, not the default element name
     * ObjectNotFoundFault used by the fragment writers.
     */
    public QName getSchemaType() { return s_schemaType; }

}
