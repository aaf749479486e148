/*
 * Models the SubscribeCreationFailedFault of the WS-BaseNotification draft as a data class layered
 * on BaseFaultType. It can be built from a parsed SOAP fault or from explicit fault values, and it
 * is serialized to DOM, text XML or Fast Infoset, parsed back, cloned and copied. Each operation
 * first lets the BaseFaultType static handle the inherited fields. It then calls a generic helper
 * with this class's empty descriptor array, its schema namespace and the
 * SubscribeCreationFailedFaultTypeVersion name. Instance methods only forward to static twins that
 * take the object as an explicit first argument.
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

public class SubscribeCreationFailedFaultType extends BaseFaultType implements DataClass
{
    /**
     * Construction from a SOAPFaultGrok is left entirely to BaseFaultType; this type has no own
     * state to fill.
     */
    public SubscribeCreationFailedFaultType(SOAPFaultGrok grok)
    {
        super(grok);
    }

    
    /**
     * Takes a qualified fault code; all eight values are forwarded to the BaseFaultType
     * constructor unchanged.
     */
    public SubscribeCreationFailedFaultType(QName faultcode, String faultstring, String faultactor, Date timestamp, String errorCode, String description, TypedList cause, String dialect)
    {
        super(faultcode, faultstring, faultactor, timestamp, errorCode, description, cause, dialect);
    }

    
    /**
     * String form of the fault code. It is wrapped as a local name in the SOAP 1.1 envelope
     * namespace, so "Client" becomes Client in that namespace, and then handed to the QName
     * constructor.
     */
    public SubscribeCreationFailedFaultType(String faultcode, String faultstring, String faultactor, Date timestamp, String errorCode, String description, TypedList cause, String dialect)
    {
        this(new QName("http://schemas.xmlsoap.org/soap/envelope/", faultcode), faultstring, faultactor, timestamp, errorCode, description, cause, dialect);
    }

    /**
     * Empty descriptor table. The property switches below have no cases, and the generic helpers
     * get nothing of this class to process.
     */
    private static SOAPropertyDescriptor[]    propDescs = new SOAPropertyDescriptor[0];
      
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // The Class argument says which level of the hierarchy owns the index. Anything other than
        // exactly this class is answered by BaseFaultType.
        if (clazz != SubscribeCreationFailedFaultType.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        
        // With no case labels, any index for this class, including 0 or a negative one, reaches
        // unknownProperty, and the method returns null afterwards.
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }      
    
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // A mismatch is handed to the base setter and returned at once. Otherwise the switch would
        // also report the base index as unknown.
        if (clazz != SubscribeCreationFailedFaultType.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }        
        
        switch (index)
        {
            default:
                // No index is accepted for this class, so the value argument is ignored.
                Utilities.unknownProperty(index, clazz);
        }
    }      
    
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        // Data-class getter with the same routing: base class on mismatch, unknownProperty plus
        // null for this class.
        if (clazz != SubscribeCreationFailedFaultType.class)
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
        // Data-class setter, routed like setSOAProperty; for this class every index is unknown.
        if (clazz != SubscribeCreationFailedFaultType.class)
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
        // The fallback depends on tagName alone. A caller passing tagNamespace "y" with a null
        // tagName gets a SubscribeCreationFailedFault element in the draft namespace, and "y" is
        // discarded.
        if (tagName == null)
        {
            tagNamespace = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagName = "SubscribeCreationFailedFault";
        }
        // Whatever Element Utilities.serializeFragment produces is returned to the caller as is.
        return Utilities.serializeFragment(this, parent, namespaces, tagNamespace, tagName);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    /**
     * Fills an existing element rather than building one; a non-null tagName in serializeFragment
     * leads here through the helper with the caller's names.
     */
    public static void serializeContents(SubscribeCreationFailedFaultType obj, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // The inherited fault fields are written before this class's part, and the deserializer
        // reads them in that same order.
        BaseFaultType.serializeContents(obj, element, namespaces);
        // The version name and class object identify this level to the helper, though propDescs
        // gives it no fields to write.
        Utilities.serializeContents(obj, element, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "SubscribeCreationFailedFaultTypeVersion", SubscribeCreationFailedFaultType.class);
    }        
    
    
    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagNamespace, String tagName, String typeAttrVal)
        throws SerializationException
    {
        // Text-output version of the tag defaulting; as with the DOM path, a supplied tagName
        // keeps the caller's namespace.
        if (tagName == null)
        {
            tagNamespace = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagName = "SubscribeCreationFailedFault";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, tagNamespace, tagName, typeAttrVal);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }
    
    /**
     * Attributes for text output. It runs the base attribute pass, then the shared helper with
     * true, which is the only argument that differs from the content pass.
     */
    public static void serializeAttributesToString(SubscribeCreationFailedFaultType obj, XMLCreator creator, NamespaceGenerator namespaces)            
        throws SerializationException
    {
        BaseFaultType.serializeAttributesToString(obj, creator, namespaces);
        Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "SubscribeCreationFailedFaultTypeVersion", SubscribeCreationFailedFaultType.class); 
    }
            
    /**
     * Content for text output, calling the same helper with false after the base content pass.
     */
    public static void serializeContentsToString(SubscribeCreationFailedFaultType obj, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        BaseFaultType.serializeContentsToString(obj, creator, namespaces);
        Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "SubscribeCreationFailedFaultTypeVersion", SubscribeCreationFailedFaultType.class);
    }        
    
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagNamespace, String tagName, String typeAttrVal)
        throws SerializationException, IOException
    {
        // Fast Infoset tag defaulting, identical to the DOM and text versions; IOException from
        // the serializer is not caught here.
        if (tagName == null)
        {
            tagNamespace = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagName = "SubscribeCreationFailedFault";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagNamespace, tagName, typeAttrVal);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }
    
    /**
     * Fast Infoset attribute pass in base-then-this order, with the helper flag true.
     */
    public static void serializeAttributesToFI(SubscribeCreationFailedFaultType obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces)            
        throws SerializationException, IOException
    {
        BaseFaultType.serializeAttributesToFI(obj, fiss, namespaces);
        Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "SubscribeCreationFailedFaultTypeVersion", SubscribeCreationFailedFaultType.class); 
    }
            
    /**
     * Fast Infoset content pass, helper flag false, after the base content.
     */
    public static void serializeContentsToFI(SubscribeCreationFailedFaultType obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        BaseFaultType.serializeContentsToFI(obj, fiss, namespaces);
        Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "SubscribeCreationFailedFaultTypeVersion", SubscribeCreationFailedFaultType.class);
    }        
    
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    /**
     * Namespace gathering runs the base step, then the helper with the draft namespace and class
     * but no version name.
     */
    public static void collectNamespaces(SubscribeCreationFailedFaultType obj, NamespaceGenerator namespaces)
    {
        BaseFaultType.collectNamespaces(obj, namespaces);
        Utilities.collectNamespaces(obj, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", SubscribeCreationFailedFaultType.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);        
    }

    public static void deserializeContents(SubscribeCreationFailedFaultType object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // A null map is swapped for Utilities.emptyMap once here, so both calls below receive the
        // same non-null map.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        // The base class reads from the shared ChildIterator before this class's helper does, the
        // same order serializeContents writes them.
        BaseFaultType.deserializeContents(object, deser, children, valuesMap, dctx);
        // null fills the parameter after the version name, as in the copyFrom helper call.
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "SubscribeCreationFailedFaultTypeVersion", null, SubscribeCreationFailedFaultType.class);        
    }

    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // Uses 1 as clonePersistenceState; callers needing another value use the overload below.
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);        
    }
       
    public static SubscribeCreationFailedFaultType clone(SubscribeCreationFailedFaultType src, Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        // The new instance comes from the deserializer when there is one, or else from
        // Utilities.newInstance based on src. valuesMap is passed either way.
        SubscribeCreationFailedFaultType result = deser == null ? (SubscribeCreationFailedFaultType)Utilities.newInstance(src, valuesMap) : (SubscribeCreationFailedFaultType)deser.newInstance(SubscribeCreationFailedFaultType.class, valuesMap);                
        // The fresh object is filled from src using the same deser and valuesMap that created it.
        result.copyFrom(deser, valuesMap, src, clonePersistenceState);
        // Called only after copying completes, so it sees every copied field.
        result.deserializationComplete();
        return result;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, SubscribeCreationFailedFaultType src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
        
    /**
     * Static copy: the base fields first, then the class-level helper.
     */
    public static void copyFrom(SubscribeCreationFailedFaultType dest, Deserializer deser, Map valuesMap, SubscribeCreationFailedFaultType src, int clonePersistenceState)
        throws SerializationException
    {       
        BaseFaultType.copyFrom(dest, deser, valuesMap, src, clonePersistenceState);
        // Argument order here is src then dest, the opposite of this method's signature, so
        // swapping them would copy in the wrong direction.
        Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, SubscribeCreationFailedFaultType.class);                
    }        

    /**
     * Schema type QName; its local name ends in Type, unlike the element name
     * SubscribeCreationFailedFault used as the default tag.
     */
    public final static QName s_schemaType = new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "SubscribeCreationFailedFaultType");
    
    /**
     * Returns the shared static constant rather than a new QName.
     */
    public QName getSchemaType()
    {
        return s_schemaType;
    }
}
