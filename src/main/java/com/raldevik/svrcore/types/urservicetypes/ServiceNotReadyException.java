/*
 * Represents a SOAP fault with a single added string property, url, and wires it into the
 * DataClass framework. That framework covers indexed property access, DOM, XMLCreator and Fast
 * Infoset serialization, namespace collection, deserialization and cloning. Every static helper
 * handles the inherited fault fields by calling the SOAException helper of the same name. It then
 * handles url through the Utilities or DeserializationUtilities helper, passing this class's
 * propDescs, schema namespace and the version name ServiceNotReadyExceptionVersion. Instance
 * methods pass this to the static forms and add no logic. The private setter means url is changed
 * from outside only by a constructor or setSOAProperty index 0.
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

/**
 * Fault raised for a back end service that is not ready.
 */
public class ServiceNotReadyException
  extends SOAException
  implements DataClass
{
  
  /**
   * C'tor used by Deserializers when deserializing a received SOAP 1.1 <code>&lt;Fault&gt;</code>
   * element
   */
  public ServiceNotReadyException(SOAPFaultGrok thegrok)
  {
    // Used for a parsed received Fault element; _url is not assigned by this constructor.
    super(thegrok);
  }
  
  public ServiceNotReadyException(QName _faultcode, String _faultstring, String _faultactor, String url)
  {
    // The superclass call must come first in Java. The url is then stored unchecked, so passing
    // null makes getUrl return null.
    super(_faultcode, _faultstring, _faultactor);
    setUrl(url);
  }
  
  public ServiceNotReadyException(String _faultcode, String _faultstring, String _faultactor, String url)
  {
    // Wraps the fault code string in a QName in the SOAP 1.1 envelope namespace; for example,
    // Client becomes a QName with local part Client in that namespace.
    this(new QName("http://schemas.xmlsoap.org/soap/envelope/", _faultcode), _faultstring, _faultactor, url);
  }
  
  public String getUrl()
  {
    return _url;
  }
  /**
   * Private, so outside this class url can only be set by a constructor or by setSOAProperty with
   * index 0.
   */
  private void setUrl(String theUrl)
  {
    _url = theUrl;
  }
  /**
   * Can be null, either when the SOAPFaultGrok constructor is used or when a null url is passed to
   * the others.
   */
  private String _url;
  
  /**
   * Property Descriptor.
   */
  private static SOAPropertyDescriptor propDescs[] =
  {
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "url"), "url", null, 8, 0, 0, "url", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
  };
  
  /**
   * DataClass Property Remote Accessor
   */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
      // Only requests aimed exactly at this class are answered here. Every other clazz,
      // SOAException included, goes to the superclass, so each level handles only its own property
      // indices.
      if (clazz != ServiceNotReadyException.class)
        return super.getSOAProperty(index, clazz, holder, forSDI);
      // Case 0 corresponds to the single propDescs entry, url; case numbers and table positions
      // must match.
      switch (index)
      {
        case 0:
          return getUrl();
        default:
          // Unrecognised indices go to Utilities.unknownProperty; if it returns, the result is
          // null.
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }
    
  /**
   * DataClass Property Remote Mutator
   */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
      // As in the accessor, any clazz other than this class is passed up so the superclass sets
      // its own property.
      if (clazz != ServiceNotReadyException.class)
      {
        super.setSOAProperty(index, clazz, holder, value, forSDI);
        return;
      }
      switch (index)
      {
        case 0:
          // The value has to be a String or null, otherwise this cast throws ClassCastException.
          setUrl((String)value);
          break;
        default:
          Utilities.unknownProperty(index, clazz);
          break;
      }
    }
    
  /**
   * DataClass Property Remote Accessor Wrapper
   */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
      throws TypeNotFoundException
    {
      if (clazz != ServiceNotReadyException.class)
        return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
      // With no case declared, any index for this class reaches unknownProperty and yields null.
      switch (index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }
    
  /**
   * DataClass Property Remote Mutator Wrapper
   */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
      if (clazz != ServiceNotReadyException.class)
      {
        super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
        return;
      }
      // With no case declared, any index for this class reaches unknownProperty and nothing
      // changes.
      switch (index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          return;
      }
    }
    
/**
 * Serializes this object into a DOM fragment
 */
    public Element serializeFragment(Node domParent, NamespaceGenerator nsgen, String tagUri, String tagLocal)
      throws SerializationException
    {
      // Only a null tagLocal triggers the defaults, and then tagUri is replaced too. A call with a
      // null tagLocal therefore writes a ServiceNotReadyFault element in the urservicetypes
      // namespace, whatever tagUri was. With a non-null tagLocal, the caller's tagUri is used
      // unchanged.
      if (tagLocal == null)
      {
        tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
        tagLocal = "ServiceNotReadyFault";
      }
      return com.raldevik.util.soa.utils.Utilities.serializeFragment(this, domParent, nsgen, tagUri, tagLocal);
    }

  /**
   * Serializes the contents of this object
   */
    public void serializeContents(Element element, NamespaceGenerator nsgen)
      throws SerializationException
    {
      serializeContents(this, element, nsgen);
    }

  /**
   * Serializes the contents of this object
   */
    public static void serializeContents(ServiceNotReadyException object, Element element, NamespaceGenerator nsgen)
      throws SerializationException
    {
      // SOAException content is written before url; deserializeContents relies on reading it in
      // this same order.
      SOAException.serializeContents(object, element, nsgen);
      // What gets written for this class comes from propDescs, so a new property needs both a
      // descriptor there and a case in the property accessors.
      com.raldevik.util.soa.utils.Utilities.serializeContents(object, element, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotReadyExceptionVersion", ServiceNotReadyException.class);
    }
      
/**
 * Serializes this object to an XMLCreator
 */
    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator nsgen, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException
    {
      // Applies the same null-tagLocal defaulting as serializeFragment.
      if (tagLocal == null)
      {
        tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
        tagLocal = "ServiceNotReadyFault";
      }
      com.raldevik.util.soa.utils.Utilities.serializeFragmentToString(this, creator, nsgen, tagUri, tagLocal, runtimeTypeTag);
    }
  
  /**
   *  Serializes the contents of this object as fast xml strings
   */
    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator nsgen)
      throws SerializationException
    {
      serializeContentsToString(this, creator, nsgen);
    }

  /**
   *  Serializes the attributes of this object as fast xml strings
   */
    public static void serializeAttributesToString(ServiceNotReadyException object, XMLCreator creator, NamespaceGenerator nsgen)
      throws SerializationException
    {
      SOAException.serializeAttributesToString(object, creator, nsgen);
      // Differs from the call in serializeContentsToString only in its first argument, true here
      // and false there.
      com.raldevik.util.soa.utils.Utilities.serializeContentsToString(true, object, creator, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotReadyExceptionVersion", ServiceNotReadyException.class);
    }
    
  /**
   *  Serializes the contents of this object as fast xml strings
   */
    public static void serializeContentsToString(ServiceNotReadyException object, XMLCreator creator, NamespaceGenerator nsgen)
      throws SerializationException
    {
      SOAException.serializeContentsToString(object, creator, nsgen);
      com.raldevik.util.soa.utils.Utilities.serializeContentsToString(false, object, creator, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotReadyExceptionVersion", ServiceNotReadyException.class);
    }

/**
 * Serializes this object to a FastInfosetSerializer
 */
    public void serializeFragmentToFI(FastInfosetSerializer serializer, NamespaceGenerator nsgen, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException, IOException
    {
      // Identical defaulting to the DOM and string forms: both tag parts are replaced when
      // tagLocal is null.
      if (tagLocal == null)
      {
        tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
        tagLocal = "ServiceNotReadyFault";
      }
      com.raldevik.util.soa.utils.Utilities.serializeFragmentToFI(this, serializer, nsgen, tagUri, tagLocal, runtimeTypeTag);
    }
  
  /**
   *  Serializes the contents of this object as fast infosets
   */
    public void serializeContentsToFI(FastInfosetSerializer serializer, NamespaceGenerator nsgen)
      throws SerializationException, IOException
    {
      serializeContentsToFI(this, serializer, nsgen);
    }

  /**
   *  Serializes the attributes of this object as fast infosets
   */
    public static void serializeAttributesToFI(ServiceNotReadyException object, FastInfosetSerializer serializer, NamespaceGenerator nsgen)
      throws SerializationException, IOException
    {
      SOAException.serializeAttributesToFI(object, serializer, nsgen);
      // Differs from the call in serializeContentsToFI only by passing true where that one passes
      // false.
      com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(true, object, serializer, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotReadyExceptionVersion", ServiceNotReadyException.class);
    }

  /**
   *  Serializes the contents of this object as fast infosets
   */
    public static void serializeContentsToFI(ServiceNotReadyException object, FastInfosetSerializer serializer, NamespaceGenerator nsgen)
      throws SerializationException, IOException
    {
      SOAException.serializeContentsToFI(object, serializer, nsgen);
      com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(false, object, serializer, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotReadyExceptionVersion", ServiceNotReadyException.class);
    }
    
  /**
   * Collects namespaces
   */
    public void collectNamespaces(NamespaceGenerator nsgen)
    {
      collectNamespaces(this, nsgen);
    }
    
  /**
   * Collects namespaces
   */
    public static void collectNamespaces(ServiceNotReadyException object, NamespaceGenerator nsgen)
    {
      SOAException.collectNamespaces(object, nsgen);
      // Called after the inherited collection, so nsgen accumulates the namespaces of both the
      // fault fields and url.
      com.raldevik.util.soa.utils.Utilities.collectNamespaces(object, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", ServiceNotReadyException.class);
    }
    
  /**
   * Deserializes the contents of this object
   */
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
    {
      deserializeContents(this, deser, children, valuesMap, context);
    }
    
  /**
   * Deserializes the contents of this object
   */
    public static void deserializeContents(ServiceNotReadyException object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
    {
      // Replaces a null map with Utilities.emptyMap(), so the two calls below share one map
      // object.
      if (valuesMap == null)
        valuesMap = com.raldevik.util.soa.utils.Utilities.emptyMap();
      // The inherited fields consume their children from the shared iterator before url does. This
      // mirrors the write order of serializeContents, so the two calls must not be reordered.
      SOAException.deserializeContents(object, deser, children, valuesMap, context);    
      DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, context,
        propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotReadyExceptionVersion", null, ServiceNotReadyException.class);
    }
      
  /**
   * Clones this object
   */
    public DataClass clone(Deserializer deser, Map valuesMap)
      throws SerializationException
    {
      // Uses persistence state 1; callers needing another state use the three-argument overload.
      return clone(this, deser, valuesMap, 1);
    }
    
  /**
   * Clones this object to the specified persistence state
   */
    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
    {
      return clone(this, deser, valuesMap, clonePersistenceState);
    }
    
  /**
   * Clones this object
   */
    public static ServiceNotReadyException clone(ServiceNotReadyException object, Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
    {
      ServiceNotReadyException targetObject;
      // With no deserializer, Utilities.newInstance creates the target from the source object;
      // otherwise the deserializer instantiates this class.
      if (deser == null)
        targetObject = (ServiceNotReadyException) com.raldevik.util.soa.utils.Utilities.newInstance(object, valuesMap);
      else
        targetObject = (ServiceNotReadyException) deser.newInstance(ServiceNotReadyException.class, valuesMap);
      // Copying happens before deserializationComplete, so that call runs on a fully populated
      // object.
      targetObject.copyFrom(deser, valuesMap, object, clonePersistenceState);
      targetObject.deserializationComplete();
      return targetObject;
    }
    
  /**
   * Copies another object's state into this object
   */
    public void copyFrom(Deserializer deser, Map valuesMap, ServiceNotReadyException src, int clonePersistenceState)
      throws SerializationException
    {
      copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    
  /**
   * Copies the state of src into object
   */
    public static void copyFrom(ServiceNotReadyException object, Deserializer deser, Map valuesMap, ServiceNotReadyException src, int clonePersistenceState)
      throws SerializationException
    {
      // Inherited fault fields are copied first, with the same deser, valuesMap and persistence
      // state passed through.
      SOAException.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
      // Source before target here (src, then object), the reverse of this method's parameters.
      // Inherited state was copied on the line above.
      com.raldevik.util.soa.utils.Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ServiceNotReadyException.class);
    }
    
/**
 * QName for this type.
 */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotReadyException");

   /**
    * Returns the QName for this object.
    */
    public QName getSchemaType()
    {
      // The schema type name is ServiceNotReadyException, which differs from the default element
      // tag ServiceNotReadyFault used by the serialize methods.
      return s_schemaType;
    }
    
    
} // end class
