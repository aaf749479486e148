/*
 * Represents a SOAP fault that carries one extra string property, url, and connects it to the
 * DataClass framework for property access by index, serialization to DOM, XMLCreator strings and
 * Fast Infoset, namespace collection, deserialization and cloning. Each static helper first calls
 * the SOAException static helper of the same name for the inherited fault fields. It then calls
 * the matching Utilities or DeserializationUtilities helper with this class's propDescs table, its
 * schema namespace and the version name ServiceNotConfiguredExceptionVersion. The instance methods
 * forward to the static form with this, so the static forms hold the logic. Outside this class,
 * url changes only through a constructor or setSOAProperty index 0.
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
 * Fault raised for a back end service that is not configured.
 */
public class ServiceNotConfiguredException
  extends SOAException
  implements DataClass
{
  
  /**
   * C'tor used by Deserializers when deserializing a received SOAP 1.1 <code>&lt;Fault&gt;</code>
   * element
   */
  public ServiceNotConfiguredException(SOAPFaultGrok thegrok)
  {
    // Builds the fault from a parsed received Fault element; this constructor does not assign _url
    // itself.
    super(thegrok);
  }
  
  public ServiceNotConfiguredException(QName _faultcode, String _faultstring, String _faultactor, String url)
  {
    // Java requires the superclass call to come first. The url is stored afterwards without any
    // check, so a null argument leaves getUrl returning null.
    super(_faultcode, _faultstring, _faultactor);
    setUrl(url);
  }
  
  public ServiceNotConfiguredException(String _faultcode, String _faultstring, String _faultactor, String url)
  {
    // The bare fault code string is placed in the SOAP 1.1 envelope namespace, so a code of Server
    // becomes a QName with that namespace and local part Server before the QName constructor runs.
    this(new QName("http://schemas.xmlsoap.org/soap/envelope/", _faultcode), _faultstring, _faultactor, url);
  }
  
  public String getUrl()
  {
    return _url;
  }
  /**
   * Private, so code outside this class can set url only through a constructor or through
   * setSOAProperty with index 0.
   */
  private void setUrl(String theUrl)
  {
    _url = theUrl;
  }
  /**
   * May be null: the SOAPFaultGrok constructor leaves it unassigned, and the other constructors
   * store whatever they are given.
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
      // Only requests aimed exactly at this class are answered here. Any other clazz,
      // SOAException included, is passed up, so each level of the hierarchy handles only its own
      // property indices.
      if (clazz != ServiceNotConfiguredException.class)
        return super.getSOAProperty(index, clazz, holder, forSDI);
      // Index 0 is the position of url in propDescs, the only entry there; these case numbers must
      // stay aligned with the order of that table.
      switch (index)
      {
        case 0:
          return getUrl();
        default:
          // Any other index for this class is handed to Utilities.unknownProperty, and null is
          // returned if that call comes back.
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }
    
  /**
   * DataClass Property Remote Mutator
   */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
      // Same routing as the accessor: a clazz other than this class goes to the superclass, which
      // handles its own indices.
      if (clazz != ServiceNotConfiguredException.class)
      {
        super.setSOAProperty(index, clazz, holder, value, forSDI);
        return;
      }
      switch (index)
      {
        case 0:
          // The value must be a String or null; any other type throws ClassCastException at this
          // cast.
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
      // This class declares no case here, so every index aimed at it ends in unknownProperty and a
      // null result.
      if (clazz != ServiceNotConfiguredException.class)
        return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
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
      // No case is declared, so every index aimed at this class goes to unknownProperty and
      // nothing is stored.
      if (clazz != ServiceNotConfiguredException.class)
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
    
/**
 * Serializes this object into a DOM fragment
 */
    public Element serializeFragment(Node domParent, NamespaceGenerator nsgen, String tagUri, String tagLocal)
      throws SerializationException
    {
      // Only tagLocal decides. When it is null, both parts are replaced, so a call with any tagUri
      // and a null tagLocal writes a ServiceNotConfiguredFault element in the urservicetypes
      // namespace. A non-null tagLocal keeps the caller's tagUri, even if that is null.
      if (tagLocal == null)
      {
        tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
        tagLocal = "ServiceNotConfiguredFault";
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
    public static void serializeContents(ServiceNotConfiguredException object, Element element, NamespaceGenerator nsgen)
      throws SerializationException
    {
      // Inherited fault fields are written before url, so SOAException content comes first;
      // deserializeContents reads in the same order.
      SOAException.serializeContents(object, element, nsgen);
      // The propDescs table decides which properties are written here. Adding a property means
      // adding a descriptor there and a matching case in the property accessors.
      com.raldevik.util.soa.utils.Utilities.serializeContents(object, element, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotConfiguredExceptionVersion", ServiceNotConfiguredException.class);
    }
      
/**
 * Serializes this object to an XMLCreator
 */
    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator nsgen, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException
    {
      // Same defaulting as serializeFragment: a null tagLocal replaces both tag parts.
      if (tagLocal == null)
      {
        tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
        tagLocal = "ServiceNotConfiguredFault";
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
    public static void serializeAttributesToString(ServiceNotConfiguredException object, XMLCreator creator, NamespaceGenerator nsgen)
      throws SerializationException
    {
      SOAException.serializeAttributesToString(object, creator, nsgen);
      // The leading true is the only argument that differs from the call in
      // serializeContentsToString, which passes false.
      com.raldevik.util.soa.utils.Utilities.serializeContentsToString(true, object, creator, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotConfiguredExceptionVersion", ServiceNotConfiguredException.class);
    }
    
  /**
   *  Serializes the contents of this object as fast xml strings
   */
    public static void serializeContentsToString(ServiceNotConfiguredException object, XMLCreator creator, NamespaceGenerator nsgen)
      throws SerializationException
    {
      SOAException.serializeContentsToString(object, creator, nsgen);
      com.raldevik.util.soa.utils.Utilities.serializeContentsToString(false, object, creator, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotConfiguredExceptionVersion", ServiceNotConfiguredException.class);
    }

/**
 * Serializes this object to a FastInfosetSerializer
 */
    public void serializeFragmentToFI(FastInfosetSerializer serializer, NamespaceGenerator nsgen, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException, IOException
    {
      // Same null-tagLocal defaulting as the DOM and string forms, with the same default element
      // name.
      if (tagLocal == null)
      {
        tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
        tagLocal = "ServiceNotConfiguredFault";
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
    public static void serializeAttributesToFI(ServiceNotConfiguredException object, FastInfosetSerializer serializer, NamespaceGenerator nsgen)
      throws SerializationException, IOException
    {
      SOAException.serializeAttributesToFI(object, serializer, nsgen);
      // As in the string form, this call passes true and serializeContentsToFI passes false; the
      // two calls differ in nothing else.
      com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(true, object, serializer, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotConfiguredExceptionVersion", ServiceNotConfiguredException.class);
    }

  /**
   *  Serializes the contents of this object as fast infosets
   */
    public static void serializeContentsToFI(ServiceNotConfiguredException object, FastInfosetSerializer serializer, NamespaceGenerator nsgen)
      throws SerializationException, IOException
    {
      SOAException.serializeContentsToFI(object, serializer, nsgen);
      com.raldevik.util.soa.utils.Utilities.serializeContentsToFI(false, object, serializer, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotConfiguredExceptionVersion", ServiceNotConfiguredException.class);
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
    public static void collectNamespaces(ServiceNotConfiguredException object, NamespaceGenerator nsgen)
    {
      SOAException.collectNamespaces(object, nsgen);
      // Runs after the inherited collection, so nsgen ends up holding the namespaces of both the
      // fault fields and url.
      com.raldevik.util.soa.utils.Utilities.collectNamespaces(object, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", ServiceNotConfiguredException.class);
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
    public static void deserializeContents(ServiceNotConfiguredException object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
    {
      // A null map is swapped for Utilities.emptyMap(), so both steps below receive the same map
      // object.
      if (valuesMap == null)
        valuesMap = com.raldevik.util.soa.utils.Utilities.emptyMap();
      // Inherited children are read first from the shared iterator, then url. This matches the
      // order serializeContents writes, so these two calls must keep their order.
      SOAException.deserializeContents(object, deser, children, valuesMap, context);    
      DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, context,
        propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotConfiguredExceptionVersion", null, ServiceNotConfiguredException.class);
    }
      
  /**
   * Clones this object
   */
    public DataClass clone(Deserializer deser, Map valuesMap)
      throws SerializationException
    {
      // Clones with persistence state 1; the three-argument overload lets the caller choose the
      // state.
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
    public static ServiceNotConfiguredException clone(ServiceNotConfiguredException object, Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
    {
      ServiceNotConfiguredException targetObject;
      // Without a deserializer, Utilities.newInstance builds the target from the source object;
      // with one, the deserializer creates it from this class.
      if (deser == null)
        targetObject = (ServiceNotConfiguredException) com.raldevik.util.soa.utils.Utilities.newInstance(object, valuesMap);
      else
        targetObject = (ServiceNotConfiguredException) deser.newInstance(ServiceNotConfiguredException.class, valuesMap);
      // State is copied before deserializationComplete is called, so that call sees the filled-in
      // object.
      targetObject.copyFrom(deser, valuesMap, object, clonePersistenceState);
      targetObject.deserializationComplete();
      return targetObject;
    }
    
  /**
   * Copies another object's state into this object
   */
    public void copyFrom(Deserializer deser, Map valuesMap, ServiceNotConfiguredException src, int clonePersistenceState)
      throws SerializationException
    {
      copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    
  /**
   * Copies the state of src into object
   */
    public static void copyFrom(ServiceNotConfiguredException object, Deserializer deser, Map valuesMap, ServiceNotConfiguredException src, int clonePersistenceState)
      throws SerializationException
    {
      // Copies the inherited fault fields first, passing the same deser, valuesMap and persistence
      // state down.
      SOAException.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
      // The source comes first here (src, then object), the reverse of this method's parameter
      // order. Inherited state has already been copied by the line above.
      com.raldevik.util.soa.utils.Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ServiceNotConfiguredException.class);
    }
    
/**
 * QName for this type.
 */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceNotConfiguredException");

   /**
    * Returns the QName for this object.
    */
    public QName getSchemaType()
    {
      // The type QName ends in ServiceNotConfiguredException, while the default element tag in the
      // serialize methods is ServiceNotConfiguredFault; the two names are kept separately.
      return s_schemaType;
    }
    
    
} // end class
