/*
 * Models a SOAP fault that carries one extra string, the operation, on top of the fields inherited
 * from SOAException. It converts that fault to and from DOM XML, string output and Fast Infoset.
 * Every serialize, namespace, deserialize and copy path first hands the inherited fields to the
 * matching static method on SOAException. It then passes this class's propDescs table to a shared
 * Utilities or DeserializationUtilities helper. getSOAProperty and setSOAProperty expose the field
 * by index for such table-driven code, and the instance methods are thin wrappers over static
 * twins that take the object explicitly.
 */
package com.raldevik.svrcore.types.urservicetypes;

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

public class OperationNotAllowedException extends SOAException
            implements DataClass            
    {
    /**
     * Operation value; within this class it is written only by the value constructors and by
     * setSOAProperty.
     */
    private String _operation;
    

    /**
     * The SOAPFaultGrok Arg Constructor.  The fault grok is used to create
     * an OperationNotAllowedException dynamically from a SOAP Fault.
     *
     * @param   ftag  Must be of the indicated type, an OperationNotAllowedException Element
     */
    public OperationNotAllowedException(SOAPFaultGrok ftag)
    {
        // Only the superclass consumes the parsed fault; this constructor does not assign
        // _operation itself.
        super(ftag);
    }

    /**
     * Constructs an exception with "local" values (i.e. not given
     * a fault to mine for values).
     *
     * @param   faultcode   A fault code.
     * @param   faultstring Human readable fault string.
     * @param   faultactor  Who / What caused the fault.
     */
    public OperationNotAllowedException(
        QName faultcode,
        String faultstring,
        String faultactor,
        String operation)
    {
        super(faultcode,faultstring,faultactor);
        setOperation( operation );
        
    }

    /**
     * Constructs an exception with existing String values for the namespace - fed to a QName at construction. 
     * (i.e. not given
     * a fault to mine for values).
     *
     * @param   faultcode   A fault code.
     * @param   faultstring Human readable fault string.
     * @param   faultactor  Who / What caused the fault.
     */
    public OperationNotAllowedException(String faultcode,
        String faultstring,
        String faultactor,
        String operation)
    {
        // The bare code string is put in the SOAP envelope namespace, so "Client" becomes a QName
        // with that namespace and local part Client before the QName constructor runs.
        this( new QName("http://schemas.xmlsoap.org/soap/envelope/",faultcode), faultstring,faultactor,operation );
    }

    public String getOperation()
    {
        return _operation;
    }
    /**
     * Private, so outside code can change the operation only through setSOAProperty or by building
     * a new exception.
     */
    private void setOperation(String theOperation)
    {
        _operation = theOperation;
    }



    /**
     * Property table shared by every serialize, namespace, deserialize and copy helper below; its
     * one descriptor names the operation element in the urservicetypes namespace. The property is
     * addressed as index 0 in getSOAProperty and setSOAProperty, so a new entry needs a matching
     * case in both.
     */
    private static SOAPropertyDescriptor[] propDescs =  new SOAPropertyDescriptor[]
	{
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "operation"), "operation", null, 8 , 0,
        0, "operation", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
	};
	
	    /**
	     * Index-based read of this class's own properties; the clazz argument says which level of
	     * the hierarchy the index belongs to, so the same number can mean different fields for
	     * SOAException and for this class.
	     */
	    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Exact class comparison rather than instanceof: code asking for SOAException's fields, or
        // any other Class, is sent to the superclass.
        if( clazz != OperationNotAllowedException.class )
        	return super.getSOAProperty( index,clazz,holder, forSDI );
 
        switch(index)
        {
            case 0:
                return getOperation();
            default:
                // An index outside the table is reported through Utilities.unknownProperty; if
                // that call returns, the method falls through to return null.
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index,clazz);
                break;
        }
        return null;
    }

    /**
     * Write counterpart of getSOAProperty, with the same index and class-dispatch rules.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if( clazz != OperationNotAllowedException.class )
            super.setSOAProperty( index,clazz,holder, value, forSDI );
        else switch(index)
        {
            case 0:
                // The value is cast to String, so any other type throws ClassCastException; null
                // is accepted and clears the operation.
                setOperation((String) value);
                break;
            default:
                com.raldevik.util.soa.utils.Utilities.unknownProperty(index,clazz);
                break;
        }
    }

    /**
     * This class holds no property as a data class, so for its own Class every index is unknown;
     * only superclass requests get a real answer.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder,boolean forSDI)
        throws TypeNotFoundException
    {
        if( clazz != OperationNotAllowedException.class )
            return super.getSOAPropertyAsDataClass( index,clazz,holder, forSDI );
 
        switch(index)
        {
            default:
                Utilities.unknownProperty(index,clazz);
                return null;
        }
    }

    /**
     * Likewise, every index for this class is reported as unknown, and other classes go to the
     * superclass.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder,Object value, boolean forSDI)
    {
        if( clazz != OperationNotAllowedException.class )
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
        // A null local name selects the default element: both URI and local name are replaced, so
        // a tagUri passed with a null tagLocal is ignored. The default name OperationNotAllowed
        // differs from the schema type name in s_schemaType.
        if( tagLocal == null )
        {
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			tagLocal = "OperationNotAllowed";

        }
        return Utilities.serializeFragment(this,parent,namespaces,tagUri,tagLocal);
        
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this,element,namespaces);
    }

    /**
     * Writes the inherited fault fields first and the operation after them; deserializeContents
     * reads them back in that same base-first order.
     */
    public static void serializeContents(OperationNotAllowedException object,Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        SOAException.serializeContents(object,element,namespaces);
        Utilities.serializeContents(object,element,namespaces,
            propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","OperationNotAllowedExceptionVersion", OperationNotAllowedException.class);
    }
    
    public void serializeFragmentToString (
    	    XMLCreator creator,
    	    NamespaceGenerator namespaces,
    	    String tagUri,
    	    String tagLocal,
    	    String runtimeTypeTag)
    	    throws SerializationException
            {
                // Same default-tag rule as serializeFragment, applied before string output.
                if( tagLocal == null )
                 {
   			      tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			      tagLocal = "OperationNotAllowed";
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
             * Attribute pass for string output: superclass attributes come first, then the shared
             * helper runs over propDescs with true, the only difference from
             * serializeContentsToString.
             */
            public static void serializeAttributesToString(
            OperationNotAllowedException object,
            XMLCreator creator, 
            NamespaceGenerator namespaces
            )
            throws SerializationException
            {
                SOAException.serializeAttributesToString(object,creator,namespaces);
                Utilities.serializeContentsToString(true,object,creator,namespaces,
                    propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","OperationNotAllowedExceptionVersion",
                    OperationNotAllowedException.class);
             }    

            public static void serializeContentsToString(
            OperationNotAllowedException object,
            XMLCreator creator, 
            NamespaceGenerator namespaces
            )
            throws SerializationException
            {
                SOAException.serializeContentsToString(object,creator,namespaces);
                // Same helper with false for the content pass, run after the superclass content.
                Utilities.serializeContentsToString(false,object,creator,namespaces,
                    propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","OperationNotAllowedExceptionVersion",
                    OperationNotAllowedException.class);
            }
    
      public void serializeFragmentToFI (
            FastInfosetSerializer serializer,
    	    NamespaceGenerator namespaces,
    	    String tagUri,
    	    String tagLocal,
    	    String runtimeTypeTag)
    	    throws SerializationException, IOException
    	    
            {
                // Same default-tag substitution, here for the Fast Infoset path.
                if( tagLocal == null )
                 {
   			      tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			      tagLocal = "OperationNotAllowed";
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
       * Fast Infoset twin of serializeAttributesToString, with the same true/false split against
       * serializeContentsToFI.
       */
      public static void serializeAttributesToFI(
            OperationNotAllowedException object,
            FastInfosetSerializer serializer,
            NamespaceGenerator namespaces
            )
            throws SerializationException, IOException
        {
        SOAException.serializeAttributesToFI(object,serializer,namespaces);
        Utilities.serializeContentsToFI(true,object,serializer,namespaces,
                    propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","OperationNotAllowedExceptionVersion",
                    OperationNotAllowedException.class);
      }
            
      public static void serializeContentsToFI(
            OperationNotAllowedException object,
            FastInfosetSerializer serializer, 
            NamespaceGenerator namespaces
            )
            throws SerializationException, IOException
        {
        SOAException.serializeContentsToFI(object,serializer,namespaces);
        Utilities.serializeContentsToFI(false,object,serializer,namespaces,
                    propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","OperationNotAllowedExceptionVersion",
                    OperationNotAllowedException.class);
       }            
               
    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        collectNamespaces(this,namespaces);
    }

    /**
     * Registers namespaces for the inherited fields first, then for the propDescs entries under
     * the urservicetypes namespace.
     */
    public static void collectNamespaces( OperationNotAllowedException object, NamespaceGenerator namespaces )
    {
        SOAException.collectNamespaces(object,namespaces);
        Utilities.collectNamespaces(object,namespaces,
            propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes", OperationNotAllowedException.class);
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
        OperationNotAllowedException object,
        Deserializer deser,
        ChildIterator children,
        Map valuesMap,
        DeserializationContext dctx
    )
        throws DeserializationException
    {
        // A null values map is replaced by an empty one, so both the superclass step and the
        // helper below receive a non-null map.
        if( valuesMap == null ) valuesMap = Utilities.emptyMap();

        // The superclass reads its children from the shared iterator first; the helper then reads
        // the operation from what remains, mirroring the write order of serializeContents.
        SOAException.deserializeContents(object,deser,children,valuesMap,dctx);
        DeserializationUtilities.deserializeContents
        (
            object,
            deser,
            children,valuesMap,dctx,
            propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","OperationNotAllowedExceptionVersion",null,
            OperationNotAllowedException.class
        );
    }

    /*********** CLONE / COPY FROM ********************************/
    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // The short form clones with persistence state 1; use the three-argument form to pass
        // another state.
        return clone(this,deser,valuesMap,1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap,int persistenceState)
        throws SerializationException
    {
        return clone(this,deser,valuesMap,persistenceState);
    }


    public static OperationNotAllowedException clone(OperationNotAllowedException object,Deserializer deser, Map valuesMap, int persistenceState)
        throws SerializationException
    {
        // Without a Deserializer the instance comes from Utilities.newInstance based on the source
        // object; with one, the Deserializer creates it by class. In either case the result must
        // be an OperationNotAllowedException, or the cast throws.
        OperationNotAllowedException newObj = (OperationNotAllowedException) (deser==null?
            (DataClass) Utilities.newInstance(object,valuesMap):(DataClass) deser.newInstance(OperationNotAllowedException.class,valuesMap));
        // Fields are copied into the fresh object before deserializationComplete is called, so
        // that hook sees a fully filled clone.
        newObj.copyFrom(deser,valuesMap,object,persistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser,Map valuesMap,OperationNotAllowedException src,int persistenceState)
        throws SerializationException
    {
        copyFrom(this,deser,valuesMap,src,persistenceState);
    }

    public static void copyFrom(OperationNotAllowedException object,Deserializer deser,Map valuesMap,OperationNotAllowedException src,int persistenceState)
        throws SerializationException
    {
        // Base-class fields are copied before this class's own, the same base-first order used
        // when writing and reading.
        SOAException.copyFrom(object,deser,valuesMap,src,persistenceState);
        Utilities.copyFrom(src,object,deser,propDescs,valuesMap,persistenceState, null, OperationNotAllowedException.class);
    }
    /**
     * Schema type name, distinct from the default element name OperationNotAllowed used when no
     * tag is given.
     */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "OperationNotAllowedException");

	    public QName getSchemaType() { return s_schemaType; }
  }
