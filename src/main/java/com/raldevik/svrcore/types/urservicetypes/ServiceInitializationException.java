/*
 * Models a service fault that adds a service type and a URL to what ServiceFaultedException holds,
 * including that superclass's service status. It converts the fault to and from DOM XML, string
 * output and Fast Infoset. Each serialize, namespace, deserialize and copy routine first delegates
 * the inherited part to the same-named static method on ServiceFaultedException. It then runs a
 * shared Utilities or DeserializationUtilities helper over this class's two-entry propDescs table.
 * Index-based getSOAProperty and setSOAProperty expose the two strings, answering only for this
 * exact class, and instance methods forward to static versions that take the object as a
 * parameter.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.ServiceFaultedException;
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

public class ServiceInitializationException extends ServiceFaultedException
            implements DataClass            
    {
    /**
     * Service type string; like _url, this class writes it only from the value constructors and
     * setSOAProperty.
     */
    private String _serviceType;
    private String _url;
    

    /**
     * The SOAPFaultGrok Arg Constructor.  The fault grok is used to create
     * a ServiceInitializationException dynamically from a SOAP Fault.
     *
     * @param   ftag  Must be of the indicated type, an ServiceInitializationExceptionFault Element
     */
    public ServiceInitializationException(SOAPFaultGrok ftag)
    {
        // The parsed fault is handed whole to ServiceFaultedException; neither _serviceType nor
        // _url is assigned here.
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
    public ServiceInitializationException(
        QName faultcode,
        String faultstring,
        String faultactor,
        IServiceStatus status,
        String serviceType,
        String url)
    {
        // The status travels to the superclass with the three standard fault values; only the two
        // strings are stored in this class.
        super(faultcode,faultstring,faultactor,status);
        setServiceType( serviceType );
        setUrl( url );
        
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
    public ServiceInitializationException(String faultcode,
        String faultstring,
        String faultactor,
        IServiceStatus status,
        String serviceType,
        String url)
    {
        // The string code is wrapped in the SOAP envelope namespace, so a code of "Server" becomes
        // a QName with that namespace and local part Server, then the QName constructor does the
        // rest.
        this( new QName("http://schemas.xmlsoap.org/soap/envelope/",faultcode), faultstring,faultactor,status,serviceType,url );
    }

    public String getServiceType()
    {
        return _serviceType;
    }
    /**
     * Private like setUrl, so after construction the strings can change only through
     * setSOAProperty.
     */
    private void setServiceType(String theServiceType)
    {
        _serviceType = theServiceType;
    }

    public String getUrl()
    {
        return _url;
    }
    private void setUrl(String theUrl)
    {
        _url = theUrl;
    }



    /**
     * Descriptors for serviceType and url in the urservicetypes namespace, used by every
     * table-driven helper below. Their 0 and 1 arguments match case 0 and case 1 in getSOAProperty
     * and setSOAProperty, so a new property needs an entry and a case with the same number.
     */
    private static SOAPropertyDescriptor[] propDescs =  new SOAPropertyDescriptor[]
	{
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "serviceType"), "serviceType", null, 8 , 0,
        0, "serviceType", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "url"), "url", null, 8 , 1,
        0, "url", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
	};
	
	    /**
	     * Reads a property of this class by index: 0 gives the service type, 1 the URL. The Class
	     * argument tells which level of the hierarchy the index refers to.
	     */
	    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Only an exact match on this class is served here; requests for ServiceFaultedException's
        // properties, or any other Class, go up to the superclass.
        if( clazz != ServiceInitializationException.class )
        	return super.getSOAProperty( index,clazz,holder, forSDI );
 
        switch(index)
        {
            case 0:
                return getServiceType();
            case 1:
                return getUrl();
            default:
                // Indexes other than 0 and 1 are reported through Utilities.unknownProperty; if
                // that call returns, the method returns null.
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index,clazz);
                break;
        }
        return null;
    }

    /**
     * Writes by index with the same dispatch as getSOAProperty; the value is cast to String, so a
     * non-String throws ClassCastException while null clears the field.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if( clazz != ServiceInitializationException.class )
            super.setSOAProperty( index,clazz,holder, value, forSDI );
        else switch(index)
        {
            case 0:
                setServiceType((String) value);
                break;
            case 1:
                setUrl((String) value);
                break;
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index,clazz);
                break;
        }
    }

    /**
     * Neither property is held as a data class, so for this class every index is unknown; only
     * superclass requests get a value.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder,boolean forSDI)
        throws TypeNotFoundException
    {
        if( clazz != ServiceInitializationException.class )
            return super.getSOAPropertyAsDataClass( index,clazz,holder, forSDI );
 
        switch(index)
        {
            default:
                Utilities.unknownProperty(index,clazz);
                return null;
        }
    }

    /**
     * Same situation for writes: every index addressed to this class is reported as unknown.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder,Object value, boolean forSDI)
    {
        if( clazz != ServiceInitializationException.class )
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
        // When no local name is given, the URI is overwritten too, and the element defaults to
        // ServiceInitializationExceptionFault, which is not the schema type name held in
        // s_schemaType.
        if( tagLocal == null )
        {
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			tagLocal = "ServiceInitializationExceptionFault";

        }
        return Utilities.serializeFragment(this,parent,namespaces,tagUri,tagLocal);
        
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this,element,namespaces);
    }

    /**
     * Superclass content is written before serviceType and url; deserializeContents consumes
     * children in the same order.
     */
    public static void serializeContents(ServiceInitializationException object,Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        ServiceFaultedException.serializeContents(object,element,namespaces);
        Utilities.serializeContents(object,element,namespaces,
            propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceInitializationExceptionVersion", ServiceInitializationException.class);
    }
    
    public void serializeFragmentToString (
    	    XMLCreator creator,
    	    NamespaceGenerator namespaces,
    	    String tagUri,
    	    String tagLocal,
    	    String runtimeTypeTag)
    	    throws SerializationException
            {
                // Applies the same default element name before string serialization.
                if( tagLocal == null )
                 {
   			      tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			      tagLocal = "ServiceInitializationExceptionFault";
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

            /**
             * Attribute pass: superclass attributes first, then the shared helper over propDescs
             * with true; serializeContentsToString differs only by passing false.
             */
            public static void serializeAttributesToString(
            ServiceInitializationException object,
            XMLCreator creator, 
            NamespaceGenerator namespaces
            )
            throws SerializationException
            {
                ServiceFaultedException.serializeAttributesToString(object,creator,namespaces);
                Utilities.serializeContentsToString(true,object,creator,namespaces,
                    propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceInitializationExceptionVersion",
                    ServiceInitializationException.class);
             }    

            /**
             * Content pass for string output, run after the superclass content, with the helper's
             * flag set to false.
             */
            public static void serializeContentsToString(
            ServiceInitializationException object,
            XMLCreator creator, 
            NamespaceGenerator namespaces
            )
            throws SerializationException
            {
                ServiceFaultedException.serializeContentsToString(object,creator,namespaces);
                Utilities.serializeContentsToString(false,object,creator,namespaces,
                    propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceInitializationExceptionVersion",
                    ServiceInitializationException.class);
            }
    
      public void serializeFragmentToFI (
            FastInfosetSerializer serializer,
    	    NamespaceGenerator namespaces,
    	    String tagUri,
    	    String tagLocal,
    	    String runtimeTypeTag)
    	    throws SerializationException, IOException
    	    
            {
                // Same default-tag substitution for Fast Infoset output.
                if( tagLocal == null )
                 {
   			      tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			      tagLocal = "ServiceInitializationExceptionFault";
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
    	
      /**
       * Fast Infoset attribute pass; it differs from serializeContentsToFI only in the true flag.
       */
      public static void serializeAttributesToFI(
            ServiceInitializationException object,
            FastInfosetSerializer serializer,
            NamespaceGenerator namespaces
            )
            throws SerializationException, IOException
        {
        ServiceFaultedException.serializeAttributesToFI(object,serializer,namespaces);
        Utilities.serializeContentsToFI(true,object,serializer,namespaces,
                    propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceInitializationExceptionVersion",
                    ServiceInitializationException.class);
      }
            
      public static void serializeContentsToFI(
            ServiceInitializationException object,
            FastInfosetSerializer serializer, 
            NamespaceGenerator namespaces
            )
            throws SerializationException, IOException
        {
        ServiceFaultedException.serializeContentsToFI(object,serializer,namespaces);
        Utilities.serializeContentsToFI(false,object,serializer,namespaces,
                    propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceInitializationExceptionVersion",
                    ServiceInitializationException.class);
       }            
               
    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        collectNamespaces(this,namespaces);
    }

    /**
     * Superclass namespaces are registered first, then those named by the two descriptors.
     */
    public static void collectNamespaces( ServiceInitializationException object, NamespaceGenerator namespaces )
    {
        ServiceFaultedException.collectNamespaces(object,namespaces);
        Utilities.collectNamespaces(object,namespaces,
            propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes", ServiceInitializationException.class);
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
        ServiceInitializationException object,
        Deserializer deser,
        ChildIterator children,
        Map valuesMap,
        DeserializationContext dctx
    )
        throws DeserializationException
    {
        // Guards against a null map so the superclass step and the helper both get a usable map.
        if( valuesMap == null ) valuesMap = Utilities.emptyMap();

        // The base-class reader takes its children off the shared iterator first; the helper then
        // reads serviceType and url from the rest.
        ServiceFaultedException.deserializeContents(object,deser,children,valuesMap,dctx);
        DeserializationUtilities.deserializeContents
        (
            object,
            deser,
            children,valuesMap,dctx,
            propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceInitializationExceptionVersion",null,
            ServiceInitializationException.class
        );
    }

    /*********** CLONE / COPY FROM ********************************/
    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // Clones with persistence state 1 by default.
        return clone(this,deser,valuesMap,1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap,int persistenceState)
        throws SerializationException
    {
        return clone(this,deser,valuesMap,persistenceState);
    }


    public static ServiceInitializationException clone(ServiceInitializationException object,Deserializer deser, Map valuesMap, int persistenceState)
        throws SerializationException
    {
        // A null Deserializer means Utilities.newInstance builds the copy from the source object;
        // otherwise the Deserializer creates it by class. A result of any other class fails the
        // cast.
        ServiceInitializationException newObj = (ServiceInitializationException) (deser==null?
            (DataClass) Utilities.newInstance(object,valuesMap):(DataClass) deser.newInstance(ServiceInitializationException.class,valuesMap));
        // Copying happens before deserializationComplete, so that hook runs on a filled-in clone.
        newObj.copyFrom(deser,valuesMap,object,persistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser,Map valuesMap,ServiceInitializationException src,int persistenceState)
        throws SerializationException
    {
        copyFrom(this,deser,valuesMap,src,persistenceState);
    }

    public static void copyFrom(ServiceInitializationException object,Deserializer deser,Map valuesMap,ServiceInitializationException src,int persistenceState)
        throws SerializationException
    {
        // Inherited fields, the status among them as far as the superclass copies it, are copied
        // before serviceType and url.
        ServiceFaultedException.copyFrom(object,deser,valuesMap,src,persistenceState);
        Utilities.copyFrom(src,object,deser,propDescs,valuesMap,persistenceState, null, ServiceInitializationException.class);
    }
    /**
     * Schema type name; the default element name ServiceInitializationExceptionFault used by the
     * serializers is a separate value.
     */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceInitializationException");

	    public QName getSchemaType() { return s_schemaType; }
  }
