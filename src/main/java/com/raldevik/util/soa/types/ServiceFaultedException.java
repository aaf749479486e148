package com.raldevik.util.soa.types;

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
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Fault of a service that is not in a state to do its work. Besides the SOAException fault fields
 * it carries the service status at the time of the fault, which is serialized with it.
 */
public class ServiceFaultedException extends SOAException
            implements DataClass            
    {
    /**
     * Null when built from a fault grok until deserialization or copyFrom fills it.
     */
    private IServiceStatus _status;
    

    /**
     * The SOAPFaultGrok Arg Constructor.  The fault grok is used to create
     * a ServiceFaultedException dynamically from a SOAP Fault.
     *
     * @param   ftag  Must be of the indicated type, an ServiceFaultedExceptionFault Element
     */
    public ServiceFaultedException(SOAPFaultGrok ftag)
    {
        super(ftag);
    }

    /**
     * Constructs an exception with "local" values (i.e. not given
     * a fault to mine for values).
     *
     * @param   faultcode   A fault code.
     * @param   faultstring Human readable fault string.
     * @param   faultactor  Who / What caused the fault.
     * @param   status service status
     */
    public ServiceFaultedException(
        QName faultcode,
        String faultstring,
        String faultactor,
        IServiceStatus status)
    {
        super(faultcode,faultstring,faultactor);
        setStatus( status );
    }

    /**
     * Constructs an exception with existing String values for the namespace - fed to a QName at construction. 
     * (i.e. not given a fault to mine for values).
     *
     * @param   faultcode   A fault code.
     * @param   faultstring Human readable fault string.
     * @param   faultactor  Who / What caused the fault.
     * @param   status service status
     */
    public ServiceFaultedException(String faultcode,
        String faultstring,
        String faultactor,
        IServiceStatus status)
    {
        // The bare fault code is placed in the SOAP 1.1 envelope namespace, so "server" becomes a
        // QName with that namespace and local part "server".
        this( new QName("http://schemas.xmlsoap.org/soap/envelope/",faultcode), faultstring,faultactor,status );
    }

    public IServiceStatus getStatus()
    {
        return _status;
    }
    /**
     * Private, so the status changes only through construction or the generic property and copy
     * paths.
     */
    private void setStatus(IServiceStatus theStatus)
    {
        _status = theStatus;
    }



    /**
     * The status is the only property, index 0.
     */
    private static SOAPropertyDescriptor[] propDescs =  new SOAPropertyDescriptor[]
	{
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "status"), "status", IServiceStatus.class, 20 , 0,
        0, "status", "http://schemas.raldevik.com/util/soa/types"),
	};
	
	    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Indexes are per class, so 0 here does not mean the same as in SOAException. Only an
        // exact match on this class is handled locally; everything else is delegated up.
        if( clazz != ServiceFaultedException.class )
        	return super.getSOAProperty( index,clazz,holder, forSDI );
 
        switch(index)
        {
            case 0:
                return getStatus();
            default:
                // After an index other than 0 is reported, null is returned below.
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index,clazz);
                break;
        }
        return null;
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if( clazz != ServiceFaultedException.class )
            super.setSOAProperty( index,clazz,holder, value, forSDI );
        else switch(index)
        {
            case 0:
                // Values must be IServiceStatus or null; another type throws ClassCastException on
                // the cast.
                setStatus((IServiceStatus) value);
                break;
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index,clazz);
                break;
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder,boolean forSDI)
        throws TypeNotFoundException
    {
        if( clazz != ServiceFaultedException.class )
            return super.getSOAPropertyAsDataClass( index,clazz,holder, forSDI );
 
        // There is only a default case: the status is read through getSOAProperty.
        switch(index)
        {
            default:
                Utilities.unknownProperty(index,clazz);
                return null;
        }
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder,Object value, boolean forSDI)
    {
        if( clazz != ServiceFaultedException.class )
           super.setSOAPropertyAsDataClass(index,clazz,holder, value, forSDI);
        else switch (index)
        {
            default:
                Utilities.unknownProperty(index,clazz);
        }
    }	

    /****** SERIALIZATION /DESERIALIZATION  ***************/
    public Element serializeFragment(
        Node parent,
        NamespaceGenerator namespaces,
        String tagUri,
        String tagLocal)
    throws SerializationException
    {
        // Only tagLocal is checked. When it is null, both namespace and name are replaced and the
        // element becomes ServiceFaultedExceptionFault, not the schema type name.
        if( tagLocal == null )
        {
			tagUri = "http://schemas.raldevik.com/util/soa/types";
			tagLocal = "ServiceFaultedExceptionFault";

        }
        return Utilities.serializeFragment(this,parent,namespaces,tagUri,tagLocal);
        
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this,element,namespaces);
    }

    public static void serializeContents(ServiceFaultedException object,Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Superclass content is written before the status. This matches the order
        // deserializeContents reads them in.
        SOAException.serializeContents(object,element,namespaces);
        Utilities.serializeContents(object,element,namespaces,
            propDescs,"http://schemas.raldevik.com/util/soa/types","ServiceFaultedExceptionVersion", ServiceFaultedException.class);
    }
    
    public void serializeFragmentToString (
    	    XMLCreator creator,
    	    NamespaceGenerator namespaces,
    	    String tagUri,
    	    String tagLocal,
    	    String runtimeTypeTag)
    	    throws SerializationException
            {
                if( tagLocal == null )
                 {
   			      tagUri = "http://schemas.raldevik.com/util/soa/types";
			      tagLocal = "ServiceFaultedExceptionFault";
                }
                Utilities.serializeFragmentToString(this,creator,namespaces,tagUri,tagLocal,runtimeTypeTag);
            }

            public void serializeContentsToString(
            XMLCreator creator, 
            NamespaceGenerator namespaces
            ) 
            throws SerializationException
            {
                serializeContentsToString(this,creator,namespaces);
            }

            public static void serializeAttributesToString(
            ServiceFaultedException object,
            XMLCreator creator, 
            NamespaceGenerator namespaces
            )
            throws SerializationException
            {
                SOAException.serializeAttributesToString(object,creator,namespaces);
                // Same call as the contents pass except for the leading true flag. Keep
                // descriptors, namespace and version name identical in both.
                Utilities.serializeContentsToString(true,object,creator,namespaces,
                    propDescs,"http://schemas.raldevik.com/util/soa/types","ServiceFaultedExceptionVersion",
                    ServiceFaultedException.class);
             }    

            public static void serializeContentsToString(
            ServiceFaultedException object,
            XMLCreator creator, 
            NamespaceGenerator namespaces
            )
            throws SerializationException
            {
                SOAException.serializeContentsToString(object,creator,namespaces);
                Utilities.serializeContentsToString(false,object,creator,namespaces,
                    propDescs,"http://schemas.raldevik.com/util/soa/types","ServiceFaultedExceptionVersion",
                    ServiceFaultedException.class);
            }
    
      public void serializeFragmentToFI (
            FastInfosetSerializer serializer,
    	    NamespaceGenerator namespaces,
    	    String tagUri,
    	    String tagLocal,
    	    String runtimeTypeTag)
    	    throws SerializationException, IOException
    	    
            {
                if( tagLocal == null )
                 {
   			      tagUri = "http://schemas.raldevik.com/util/soa/types";
			      tagLocal = "ServiceFaultedExceptionFault";
                }
            	Utilities.serializeFragmentToFI(this,serializer,namespaces,tagUri,tagLocal,runtimeTypeTag);
    	    }

      public void serializeContentsToFI(
            FastInfosetSerializer serializer, 
            NamespaceGenerator namespaces
            ) 
            throws SerializationException, IOException
        {
        serializeContentsToFI(this,serializer,namespaces);
    	}
    	
      public static void serializeAttributesToFI(
            ServiceFaultedException object,
            FastInfosetSerializer serializer,
            NamespaceGenerator namespaces
            )
            throws SerializationException, IOException
        {
        SOAException.serializeAttributesToFI(object,serializer,namespaces);
        // Same call as the contents pass except for the leading true flag. The descriptor array,
        // namespace and version name must match it.
        Utilities.serializeContentsToFI(true,object,serializer,namespaces,
                    propDescs,"http://schemas.raldevik.com/util/soa/types","ServiceFaultedExceptionVersion",
                    ServiceFaultedException.class);
      }
            
      public static void serializeContentsToFI(
            ServiceFaultedException object,
            FastInfosetSerializer serializer, 
            NamespaceGenerator namespaces
            )
            throws SerializationException, IOException
        {
        SOAException.serializeContentsToFI(object,serializer,namespaces);
        Utilities.serializeContentsToFI(false,object,serializer,namespaces,
                    propDescs,"http://schemas.raldevik.com/util/soa/types","ServiceFaultedExceptionVersion",
                    ServiceFaultedException.class);
       }            
               
    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        collectNamespaces(this,namespaces);
    }

    public static void collectNamespaces( ServiceFaultedException object, NamespaceGenerator namespaces )
    {
        SOAException.collectNamespaces(object,namespaces);
        Utilities.collectNamespaces(object,namespaces,
            propDescs,"http://schemas.raldevik.com/util/soa/types", ServiceFaultedException.class);
    }

    public void deserializeContents
    (
        Deserializer deser,
        ChildIterator children,
        Map valuesMap,
        DeserializationContext dctx
    )
        throws DeserializationException
    {
        deserializeContents(this,deser,children,valuesMap,dctx);
    }

    public static void deserializeContents
    (
        ServiceFaultedException object,
        Deserializer deser,
        ChildIterator children,
        Map valuesMap,
        DeserializationContext dctx
    )
        throws DeserializationException
    {
        // Substituted with an empty map so the superclass and utilities never receive null.
        if( valuesMap == null ) valuesMap = Utilities.emptyMap();

        SOAException.deserializeContents(object,deser,children,valuesMap,dctx);
        DeserializationUtilities.deserializeContents
        (
            object,
            deser,
            children,valuesMap,dctx,
            propDescs,"http://schemas.raldevik.com/util/soa/types","ServiceFaultedExceptionVersion",null,
            ServiceFaultedException.class
        );
    }

    /*********** CLONE / COPY FROM ********************************/
    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // Uses a fixed persistence state of 1; other states go through the overload below.
        return clone(this,deser,valuesMap,1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap,int persistenceState)
        throws SerializationException
    {
        return clone(this,deser,valuesMap,persistenceState);
    }


    public static ServiceFaultedException clone(ServiceFaultedException object,Deserializer deser, Map valuesMap, int persistenceState)
        throws SerializationException
    {
        // Without a deserializer the instance is created from the source object; with one, from
        // the class. The result must be this type or the cast throws.
        ServiceFaultedException newObj = (ServiceFaultedException) (deser==null?
            (DataClass) Utilities.newInstance(object,valuesMap):(DataClass) deser.newInstance(ServiceFaultedException.class,valuesMap));
        newObj.copyFrom(deser,valuesMap,object,persistenceState);
        // Runs only once all fields, including the superclass fault fields, have been copied.
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser,Map valuesMap,ServiceFaultedException src,int persistenceState)
        throws SerializationException
    {
        copyFrom(this,deser,valuesMap,src,persistenceState);
    }

    public static void copyFrom(ServiceFaultedException object,Deserializer deser,Map valuesMap,ServiceFaultedException src,int persistenceState)
        throws SerializationException
    {
        SOAException.copyFrom(object,deser,valuesMap,src,persistenceState);
        // Source comes first and target second, reversed from this method's parameter order.
        Utilities.copyFrom(src,object,deser,propDescs,valuesMap,persistenceState, null, ServiceFaultedException.class);
    }
    /**
     * Its local name differs from the default element name ServiceFaultedExceptionFault.
     */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "ServiceFaultedException");

	    public QName getSchemaType() { return s_schemaType; }
  }
