package com.raldevik.svrcore.types.notification.ws200303Addressing.impl;

import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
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
 * Class mapped to EndpointReferenceType.
 * This class represents type definition for "EndpointReferenceType". The documentation
 * for this class follows:
 * The EndpointReferenceType is simply a type definition that is adopted
 * from the base Web Services Addressing 2003-03 specification.
 * 
 */
public  class EndpointReferenceType extends DataClassBase implements IEndpointReferenceType
{


    /**
     * Construct a new instance.
     */
    public EndpointReferenceType()
    {
                // Passes an empty map so both constructors share one path. The map constructor
                // does not read valuesMap, so every field starts out null.
                this(Utilities.emptyMap());
    }

    /**
     * Construct a new instance with properties.
     * @param valuesMap properties.
     */
    public EndpointReferenceType(Map valuesMap)
    {
    }

    /**
     * Get the address.
     * 
     * 
     * @return The address 
     */
    public String getAddress()
    {
        return _address;
    }


    /**
     * Set the address.
     * @param theAddress The address.
     */
    public void setAddress(String theAddress)
    {
        _address = theAddress;
    }

    /**
     * Get the portType.
     * 
     * 
     * @return The portType 
     */
    public QName getPortType()
    {
        return _portType;
    }


    /**
     * Set the portType.
     * @param thePortType The portType.
     */
    public void setPortType(QName thePortType)
    {
        _portType = thePortType;
    }

    /**
     * Get the referenceProperties.
     * 
     * 
     * @return The referenceProperties 
     */
    public String getReferenceProperties()
    {
        return _referenceProperties;
    }


    /**
     * Set the referenceProperties.
     * @param theReferenceProperties The referenceProperties.
     */
    public void setReferenceProperties(String theReferenceProperties)
    {
        _referenceProperties = theReferenceProperties;
    }

    /**
     * Get the serviceName.
     * 
     * 
     * @return The serviceName 
     */
    public QName getServiceName()
    {
        return _serviceName;
    }


    /**
     * Set the serviceName.
     * @param theServiceName The serviceName.
     */
    public void setServiceName(QName theServiceName)
    {
        _serviceName = theServiceName;
    }



    /**
     * {@inheritDoc}
     */
    public Object getSOAProperty(int index, Class clazz,
                                 PropertyDataHolder holder, boolean forSDI)
    {
        // The switch handles a request only for exactly the IEndpointReferenceType view. Any other
        // class, including a subtype, goes to the base class. Indexes 0 to 3 match the fifth
        // argument of the descriptors in propDescs.
        if (clazz != IEndpointReferenceType.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        else
        {
            switch (index)
            {
                case 0 :                    return getAddress();
                case 1 :                    return getPortType();
                case 2 :                    return getReferenceProperties();
                case 3 :                    return getServiceName();
                default :
                {
                    // For an index outside 0 to 3, null is returned once unknownProperty comes
                    // back.
                    Utilities.unknownProperty(index, clazz);
                    return null;
                }
            }
                        
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setSOAProperty(int index, Class clazz,
                               PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Uses the same class check and index numbering as getSOAProperty.
        if (clazz != IEndpointReferenceType.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
        }
        else
        {
            switch (index)
            {
                case 0 :
                // A value of the wrong type throws ClassCastException. A null value passes the
                // cast and clears the field.
                setAddress((String) value);
   				break;
                case 1 :
                setPortType((QName) value);
   				break;
                case 2 :
                setReferenceProperties((String) value);
   				break;
                case 3 :
                setServiceName((QName) value);
   				break;
                default :
                {
                    Utilities.unknownProperty(index, clazz);
                    return;
                }
            }
                        
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz,
                                 PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if (clazz != IEndpointReferenceType.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        else
        {
            // None of this type's properties is a data class, so every index falls through to
            // unknownProperty.
            switch (index)
            {
                default :
                {
                    Utilities.unknownProperty(index, clazz);
                    return null;
                }
            }
                        
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz,
                               PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IEndpointReferenceType.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
        }
        else
        {
            // No index is valid here, for the same reason as in getSOAPropertyAsDataClass.
            switch (index)
            {
                default :
                {
                    Utilities.unknownProperty(index, clazz);
                    return;
                }
            }
                        
        }
    }


    /**
     * Serialize this object and all of its contents as a new child of a parent DOM Node.
     * @param parent the DOM {@link Node} to which the serialized fragment will be added.
     * @param namespaces namespace manager instance
     * @param tagUri namespace URI of the fragment's tag.
     * @param tagLocal local name of the fragment's tag.
     * @return the generated fragment's root element.
     * @throws SerializationException if a problem occurs with serialization.
     */
      public Element serializeFragment(Node parent, NamespaceGenerator namespaces,
        String tagUri, String tagLocal) throws SerializationException
      {
        // A null local name selects the default EndpointReference element in the 2003/03
        // addressing namespace and overwrites whatever URI was passed. A non-null local name is
        // used with the given URI, even if that URI is null.
        if (tagLocal == null)
        {
          tagUri = "http://schemas.xmlsoap.org/ws/2003/03/addressing";
          tagLocal = "EndpointReference";
        }
        return Utilities.serializeFragment(this,parent,namespaces,tagUri,
                tagLocal);
      }

    /**
     * Serialize these contents into an Element.
     * @param node Element to be updated.
     * @param namespaces the namespace manager.
     */
    public void serializeContents(Element node, NamespaceGenerator namespaces)
            throws SerializationException
    {
        // The instance forms delegate to static forms so that any IEndpointReferenceType can be
        // written with this class's property table.
        serializeContents(this,node,namespaces);
    }

    /**
     * Serialize an EndpointReferenceType into an Element.
     * @param obj object
     * @param node Element to be updated.
     * @param namespaces the namespace manager.
     */
     public static void serializeContents(IEndpointReferenceType obj,
                                          Element node,
                                          NamespaceGenerator namespaces)
             throws SerializationException
    {   
             Utilities.serializeContents(obj, node, namespaces, propDescs,
                                     "http://schemas.xmlsoap.org/ws/2003/03/addressing",
                                     "EndpointReferenceTypeVersion", IEndpointReferenceType.class);

    }

    /**
     * Serialize this object and all of its contents as a new child of a parent XML Node.
     * @param creator the XMLCreator.
     * @param namespaces namespace manager instance
     * @param tagUri namespace URI of the fragment's tag.
     * @param tagLocal local name of the fragment's tag.
     * @param runtimeTypeTag the runtime type tag.
     */
      public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces,
        String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
      {
        // Uses the same default element rule as serializeFragment.
        if (tagLocal == null)
        {
          tagUri = "http://schemas.xmlsoap.org/ws/2003/03/addressing";
          tagLocal = "EndpointReference";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces,tagUri,
                tagLocal,runtimeTypeTag);
      }

    /**
     * Serialize these contents as an XML fragment associated with this instance.
     *
     * @param creator the XMLCreator.
     * @param namespaces namespace manager.
     */
    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContentsToString (this,creator,namespaces);
    }

    /**
     * Serialize the attributes of this object as an XML fragment associated with this instance.
     *
     * @param creator the XMLCreator.
     * @param namespaces namespace manager.
     */
    public void serializeAttributesToString (XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeAttributesToString (this,creator,namespaces);
    }

    /**
     * Serialize the attributes of an EndpointReferenceType as an XML fragment.
     *
     * @param obj class to serialize.
     * @param creator the XMLCreator.
     * @param namespaces namespace manager.
     */
     public static void serializeAttributesToString(IEndpointReferenceType obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        // The leading true selects the attribute pass. serializeContentsToString passes false and
        // is otherwise identical.
        Utilities.serializeContentsToString (true, obj, creator, namespaces, propDescs,
                                 "http://schemas.xmlsoap.org/ws/2003/03/addressing",
                                 "EndpointReferenceTypeVersion", IEndpointReferenceType.class);
    }

    /**
     * Serialize an EndpointReferenceType as an XML fragment.
     *
     * @param obj class to serialize.
     * @param creator the XMLCreator.
     * @param namespaces namespace manager.
     */
     public static void serializeContentsToString(IEndpointReferenceType obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        Utilities.serializeContentsToString (false, obj, creator, namespaces, propDescs,
                                 "http://schemas.xmlsoap.org/ws/2003/03/addressing",
                                 "EndpointReferenceTypeVersion", IEndpointReferenceType.class);
    }

    /**
     * Serialize this object and all of its contents as a new child of a parent XML Node.
     * @param fiss the FastInfosetSerializer.
     * @param namespaces namespace manager instance
     * @param tagUri namespace URI of the fragment's tag.
     * @param tagLocal local name of the fragment's tag.
     * @param runtimeTypeTag the runtime type tag.
     * @throws SerializationException if a problem occurs with serialization.
     * @throws java.io.IOException if a problem occurs with serialization.
     */
      public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces,
        String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException,IOException
      {
        // Uses the same default element rule as serializeFragment.
        if (tagLocal == null)
        {
          tagUri = "http://schemas.xmlsoap.org/ws/2003/03/addressing";
          tagLocal = "EndpointReference";
        }
        Utilities.serializeFragmentToFI(this,fiss,namespaces,tagUri,
                tagLocal,runtimeTypeTag);
      }

    /**
     * Serialize these contents as an XML fragment associated with this instance.
     *
     * @param fiss the FastInfosetSerializer.
     * @param namespaces namespace manager.
     * @throws SerializationException if a problem occurs with serialization.
     * @throws java.io.IOException if a problem occurs with serialization.
     */
    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException,IOException
    {
        serializeContentsToFI(this,fiss,namespaces);
    }

    /**
     * Serialize these attributes as an XML fragment associated with this instance.
     *
     * @param fiss the FastInfosetSerializer.
     * @param namespaces namespace manager.
     * @throws SerializationException if a problem occurs with serialization.
     * @throws java.io.IOException if a problem occurs with serialization.
     */
    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException,IOException
    {
        serializeAttributesToFI(this,fiss,namespaces);
    }

    /**
     * Serialize the attributes of an EndpointReferenceType as an XML fragment.
     *
     * @param obj class to serialize.
     * @param fiss the FastInfosetSerializer.
     * @param namespaces namespace manager.
     * @throws SerializationException if a problem occurs with serialization.
     * @throws java.io.IOException if a problem occurs with serialization.
     */
     public static void serializeAttributesToFI(IEndpointReferenceType obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException,IOException
    {
        // Uses the same true and false split between attributes and contents as the string
        // serializers.
        Utilities.serializeContentsToFI (true, obj, fiss, namespaces, propDescs,
                                 "http://schemas.xmlsoap.org/ws/2003/03/addressing",
                                 "EndpointReferenceTypeVersion", IEndpointReferenceType.class);
    }

    /**
     * Serialize the contents of an EndpointReferenceType as an XML fragment.
     *
     * @param obj class to serialize.
     * @param fiss the FastInfosetSerializer.
     * @param namespaces namespace manager.
     * @throws SerializationException if a problem occurs with serialization.
     * @throws java.io.IOException if a problem occurs with serialization.
     */
     public static void serializeContentsToFI(IEndpointReferenceType obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException,IOException
    {
        Utilities.serializeContentsToFI (false, obj, fiss, namespaces, propDescs,
                                 "http://schemas.xmlsoap.org/ws/2003/03/addressing",
                                 "EndpointReferenceTypeVersion", IEndpointReferenceType.class);
    }
    /**
     * Collect the namespaces from this class and all of its contents.
     * @param namespaces namespace manager.
     */
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this,namespaces);
    }

    /**
     * Collect the namespaces from an EndpointReferenceType.
     * @param obj class to collect.
     * @param namespaces namespace manager.
     */
    public static void collectNamespaces(IEndpointReferenceType obj, NamespaceGenerator namespaces)
    {
        Utilities.collectNamespaces(obj, namespaces, propDescs,
                                    "http://schemas.xmlsoap.org/ws/2003/03/addressing",
                                    IEndpointReferenceType.class);
    }

    /**
     * Deserialize the contents of this class from child elements and assign them to this instance.
     * @param deser the deserializer to create children.
     * @param iter iterator over child elements of element.
     * @param valuesMap map of simple-valued properties.
     * @param dctx the DeserializationContext.
     * @throws DeserializationException if a problem occurs with deserialization.
     */
    public void deserializeContents(Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext dctx) 
            throws DeserializationException
    {
        deserializeContents(this,deser,iter,valuesMap,dctx);
        

    }

    /**
     * Deserialize the contents of EndpointReferenceType from child elements and assign them
     * to the given object.
     * @param obj object to deserialize into.
     * @param deser the deserializer to create children.
     * @param iter iterator over child elements of element.
     * @param valuesMap map of simple-valued properties.
     * @param dctx the DeserializationContext.
     * @throws DeserializationException if a problem occurs with deserialization.
     */
     public static void deserializeContents(IEndpointReferenceType obj, Deserializer deser, 
                ChildIterator iter, Map valuesMap, DeserializationContext dctx) 
                 throws DeserializationException
    {

         // A null map becomes an empty one, so the shared routine never receives null.
         if (valuesMap == null)
         {
             valuesMap = Utilities.emptyMap();
         }
         DeserializationUtilities.deserializeContents(obj, deser, iter, valuesMap, dctx,
                     propDescs,
                     "http://schemas.xmlsoap.org/ws/2003/03/addressing",
                     "EndpointReferenceTypeVersion", null, IEndpointReferenceType.class);

    }

    /**
     * {@inheritDoc}
     */
      public void deserializationComplete() 
              throws DeserializationException
    {
        
    }

    /**
     * Clone this instance.
     * @param deser deserializer holding the clone information
     * @param valuesMap map of simple-valued properties.
     * @throws SerializationException if a problem occurs with serialization.
     * @return a copy of this instance that has been filled with this instances data
     * with a clone persistence state of 1.
     */
    public DataClass clone(Deserializer deser,Map valuesMap) throws SerializationException
    {
      return clone(this,deser,valuesMap,1);
    }


    /**
     * Clone this instance.
     * @param deser deserializer holding the clone information
     * @param valuesMap map of simple-valued properties.
     * @param clonePersistenceState flag describing clone state; see Deserializer.CLONE_ constants.
     * @throws SerializationException if a problem occurs with serialization.
     * @return a copy of this instance that has been filled with this instances data
     * with a user specified clone persistence state
     */
    public DataClass clone(Deserializer deser,Map valuesMap, int clonePersistenceState) throws SerializationException
    {
      return clone(this,deser,valuesMap,clonePersistenceState);
    }


     /**
     * Clone an EndpointReferenceType
     * @param obj class to clone.
     * @param deser the deserializer to create the new instance with.
     * @param valuesMap map of simple-valued properties.
     * @param clonePersistenceState flag describing clone state; see Deserializer.CLONE_ constants.
     * return a copy of obj that has been filled with its data
     * with the given clone persistence state.
     */
      public static IEndpointReferenceType clone(IEndpointReferenceType obj, 
                       Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
      {
          // With no deserializer, the new instance is built from obj itself. Otherwise the
          // deserializer chooses the class for the interface, so the clone may differ in class
          // from obj.
          IEndpointReferenceType newObj = (IEndpointReferenceType) ((deser==null)?
                                      Utilities.newInstance(obj,valuesMap):
                                      deser.newInstance(IEndpointReferenceType.class,valuesMap));

        // The fields are copied first, then the completion hook runs, so the hook sees the copied
        // values. deser may be null at this point.
        newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
      }

    /**
     * Cloning copy.
     * @param deser the deserializer to create the new instance with.
     * @param valuesMap map of simple-valued properties.
     * @param src  the object to clone.
     * @param clonePersistenceState flag describing clone state; see Deserializer.CLONE_ constants.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, IEndpointReferenceType src, int clonePersistenceState) throws SerializationException
    {
        copyFrom(this,deser,valuesMap,src,clonePersistenceState);
    }

    /**
     * Cloning copy.
     * @param dest  the object to clone into.
     * @param deser the deserializer to create the new instance with.
     * @param valuesMap map of simple-valued properties.
     * @param src the object to clone from.
     * @param clonePersistenceState flag describing clone state; see Deserializer.CLONE_ constants.
     */
    public static void copyFrom(IEndpointReferenceType dest, Deserializer deser, Map valuesMap, 
                                IEndpointReferenceType src, int clonePersistenceState) throws SerializationException
    {
        
    	// Utilities.copyFrom takes the source before the destination, the reverse of this method's
    	// parameters. Swapping them would overwrite the source instead of filling the copy.
    	Utilities.copyFrom(src,dest,deser,propDescs,valuesMap,clonePersistenceState,null, IEndpointReferenceType.class);
    }


    /**
     * Reports the schema type, not the element name used when serializing.
     */
    public QName getSchemaType()
    {
      return IEndpointReferenceType.s_schemaType;
    }

    /**
     * Fields stay null until set, and the setters accept null without any check.
     */
    private String _address;

    private QName _portType;

    private String _referenceProperties;

    private QName _serviceName;

    /**
     * This table is used by every serialize, deserialize, namespace and copy routine in this
     * class. The fifth argument of each descriptor is the index that getSOAProperty and
     * setSOAProperty switch on, so it must stay in step with their cases. The array order itself
     * is not index order.
     */
    private static SOAPropertyDescriptor[]  propDescs =
    {
      new SOAPropertyDescriptor(new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing","Address"), "address",null, 8, 0, 0, "Address", "http://schemas.xmlsoap.org/ws/2003/03/addressing")
      , new SOAPropertyDescriptor(new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing","ReferenceProperties"), "referenceProperties",null, 8, 2, 1, "ReferenceProperties", "http://schemas.xmlsoap.org/ws/2003/03/addressing")
      , new SOAPropertyDescriptor(new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing","PortType"), "portType",null, 10, 1, 1, "PortType", "http://schemas.xmlsoap.org/ws/2003/03/addressing")
      , new SOAPropertyDescriptor(new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing","ServiceName"), "serviceName",null, 10, 3, 1, "ServiceName", "http://schemas.xmlsoap.org/ws/2003/03/addressing")
    };                                                                      

}
