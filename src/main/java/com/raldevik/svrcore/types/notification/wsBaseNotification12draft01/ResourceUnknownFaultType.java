/*
 * Gives the ResourceUnknownFault of the WS-BaseNotification draft schema a data-class form. It can
 * be built from a parsed SOAP fault or from field values, written as DOM, text XML or Fast
 * Infoset, read back, cloned and copied. Nearly every operation runs in two steps. First the
 * BaseFaultType static handles the inherited fault fields. Then a generic Utilities or
 * DeserializationUtilities call gets this class's descriptor array, schema namespace and version
 * name. Because propDescs is empty, that second step has no descriptors of its own to work on.
 * Instance methods delegate to same-named statics that take the object as their first argument.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01;

import com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType;
import com.raldevik.util.TypedList;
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
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ResourceUnknownFaultType extends BaseFaultType implements DataClass
{
    /**
     * Builds the fault from a SOAPFaultGrok and leaves reading its fields to BaseFaultType, since
     * this type declares no fields of its own.
     */
    public ResourceUnknownFaultType(SOAPFaultGrok grok)
    {
        super(grok);
    }

    
    /**
     * Takes the fault code as a qualified name and passes every value straight to BaseFaultType;
     * nothing is stored at this level.
     */
    public ResourceUnknownFaultType(QName faultcode, String faultstring, String faultactor, Date timestamp, String errorCode, String description, TypedList faultCause, String dialect)
    {
        super(faultcode, faultstring, faultactor, timestamp, errorCode, description, faultCause, dialect);
    }

    
    /**
     * Accepts a bare fault code and places it in the SOAP 1.1 envelope namespace before chaining
     * to the QName constructor; for example "Server" becomes the local name Server in that
     * namespace.
     */
    public ResourceUnknownFaultType(String faultcode, String faultstring, String faultactor, Date timestamp, String errorCode, String description, TypedList faultCause, String dialect)
    {
        this(new QName("http://schemas.xmlsoap.org/soap/envelope/", faultcode), faultstring, faultactor, timestamp, errorCode, description, faultCause, dialect);
    }

    /**
     * Zero-length descriptor array given to every Utilities and DeserializationUtilities call in
     * this class, so those helpers see no properties declared by this type itself.
     */
    private static SOAPropertyDescriptor[]    propDescs = new SOAPropertyDescriptor[0];
    
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Dispatch tests for the exact Class object, not instanceof. A request naming the base
        // class goes up to it, and only a request naming this class reaches the switch below.
        if (clazz != ResourceUnknownFaultType.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        
        // The switch has only a default arm, so every index asked of this class goes to
        // Utilities.unknownProperty, and null is returned if that call comes back.
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }      
    
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Same class test as the getter. Without the early return, a base-class set would also
        // fall through into unknownProperty below.
        if (clazz != ResourceUnknownFaultType.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }        
        
        switch (index)
        {
            default:
                // Every index for this class lands here, and the value is never stored.
                Utilities.unknownProperty(index, clazz);
        }
    }      
    
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        // Data-class variant of the getter with the same split: other classes go up, and this
        // class accepts no index.
        if (clazz != ResourceUnknownFaultType.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }      
    
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Follows the setSOAProperty pattern: the base class handles a mismatch, and any index of
        // this class goes to unknownProperty.
        if (clazz != ResourceUnknownFaultType.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }        
        
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }      
    
    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagNamespace, String tagName)
        throws SerializationException
    {
        // Only tagName is tested; when it is null both name parts are replaced. So a call with
        // tagNamespace "x" and tagName null writes a ResourceUnknownFault element in the draft
        // namespace and drops "x". When tagName is given, tagNamespace is used as passed, even if
        // it is null.
        if (tagName == null)
        {
            tagNamespace = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagName = "ResourceUnknownFault";
        }
        // The chosen names and this object go to Utilities.serializeFragment, and its Element
        // result is returned unchanged.
        return Utilities.serializeFragment(this, parent, namespaces, tagNamespace, tagName);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    /**
     * Static form of the DOM content pass; it writes into an element it is given rather than
     * returning one.
     */
    public static void serializeContents(ResourceUnknownFaultType obj, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // The base-class part runs first, so the inherited fault fields are handled before
        // anything this class adds.
        BaseFaultType.serializeContents(obj, element, namespaces);
        // Because propDescs is empty, this call has no descriptors of this class to walk. It still
        // carries the version name ResourceUnknownFaultTypeVersion and the class object.
        Utilities.serializeContents(obj, element, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "ResourceUnknownFaultTypeVersion", ResourceUnknownFaultType.class);
    }        
    
    
    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagNamespace, String tagName, String typeAttrVal)
        throws SerializationException
    {
        // Same default-name rule as serializeFragment: a null tagName replaces tagNamespace too.
        if (tagName == null)
        {
            tagNamespace = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagName = "ResourceUnknownFault";
        }
        // typeAttrVal is passed through to the helper untouched.
        Utilities.serializeFragmentToString(this, creator, namespaces, tagNamespace, tagName, typeAttrVal);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }
    
    /**
     * Attribute pass for text output. It writes the base attributes first, then calls the shared
     * helper with true as its first argument, where serializeContentsToString passes false.
     */
    public static void serializeAttributesToString(ResourceUnknownFaultType obj, XMLCreator creator, NamespaceGenerator namespaces)            
        throws SerializationException
    {
        BaseFaultType.serializeAttributesToString(obj, creator, namespaces);
        Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "ResourceUnknownFaultTypeVersion", ResourceUnknownFaultType.class); 
    }
            
    /**
     * Element-content pass for text output. It mirrors the attribute pass with the flag set to
     * false.
     */
    public static void serializeContentsToString(ResourceUnknownFaultType obj, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        BaseFaultType.serializeContentsToString(obj, creator, namespaces);
        Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "ResourceUnknownFaultTypeVersion", ResourceUnknownFaultType.class);
    }        
    
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagNamespace, String tagName, String typeAttrVal)
        throws SerializationException, IOException
    {
        // Fast Infoset counterpart of the name defaults above. IOException from the serializer
        // propagates as declared.
        if (tagName == null)
        {
            tagNamespace = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagName = "ResourceUnknownFault";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagNamespace, tagName, typeAttrVal);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }
    
    /**
     * Attribute pass for Fast Infoset, in the same order as the text variant: base class first,
     * then the helper with true.
     */
    public static void serializeAttributesToFI(ResourceUnknownFaultType obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces)            
        throws SerializationException, IOException
    {
        BaseFaultType.serializeAttributesToFI(obj, fiss, namespaces);
        Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "ResourceUnknownFaultTypeVersion", ResourceUnknownFaultType.class); 
    }
            
    /**
     * Content pass for Fast Infoset, with the helper flag false.
     */
    public static void serializeContentsToFI(ResourceUnknownFaultType obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        BaseFaultType.serializeContentsToFI(obj, fiss, namespaces);
        Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "ResourceUnknownFaultTypeVersion", ResourceUnknownFaultType.class);
    }        
    
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    /**
     * Registers namespaces with the generator, base fields first, then this class's descriptors
     * under the draft namespace; unlike the serializers, no version name is passed.
     */
    public static void collectNamespaces(ResourceUnknownFaultType obj, NamespaceGenerator namespaces)
    {
        BaseFaultType.collectNamespaces(obj, namespaces);
        Utilities.collectNamespaces(obj, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", ResourceUnknownFaultType.class);
    }

    /**
     * Reads this class's part of a parsed element into the current object by way of the static
     * form.
     */
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);        
    }

    public static void deserializeContents(ResourceUnknownFaultType object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // Replaces a null map once, so neither the base class nor the helper gets a null
        // valuesMap.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        // Both steps read from the same ChildIterator. The base class goes first, matching the
        // order in which serializeContents writes the two parts.
        BaseFaultType.deserializeContents(object, deser, children, valuesMap, dctx);
        // null is passed in the slot after the version name, as the matching Utilities.copyFrom
        // call also does.
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "ResourceUnknownFaultTypeVersion", null, ResourceUnknownFaultType.class);        
    }

    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // Supplies 1 as clonePersistenceState; the three-argument overload lets callers pick the
        // value.
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);        
    }
       
    public static ResourceUnknownFaultType clone(ResourceUnknownFaultType src, Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        // Without a deserializer the new instance comes from Utilities.newInstance based on src;
        // with one, the deserializer makes it. Both are given valuesMap.
        ResourceUnknownFaultType result = deser == null ? (ResourceUnknownFaultType)Utilities.newInstance(src, valuesMap) : (ResourceUnknownFaultType)deser.newInstance(ResourceUnknownFaultType.class, valuesMap);                
        // The new instance is filled from src before deserializationComplete is called on it.
        result.copyFrom(deser, valuesMap, src, clonePersistenceState);
        // This runs only after every copy step has finished, so it acts on the complete state.
        result.deserializationComplete();
        return result;
    }

    /**
     * Instance form that copies src into this object.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, ResourceUnknownFaultType src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
        
    public static void copyFrom(ResourceUnknownFaultType dest, Deserializer deser, Map valuesMap, ResourceUnknownFaultType src, int clonePersistenceState)
        throws SerializationException
    {       
        // Base fields are copied first, then the helper handles this class's descriptors. The
        // helper takes src before dest, the reverse of this method's parameter order.
        BaseFaultType.copyFrom(dest, deser, valuesMap, src, clonePersistenceState);
        Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, ResourceUnknownFaultType.class);                
    }        

    /**
     * Schema type name. It ends in Type, so it differs from the ResourceUnknownFault element name
     * used as the default tag.
     */
    public final static QName s_schemaType = new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "ResourceUnknownFaultType");

    
    public QName getSchemaType()
    {
        // Returns the shared constant, so every call gives the same QName object.
        return s_schemaType;
    }
}
