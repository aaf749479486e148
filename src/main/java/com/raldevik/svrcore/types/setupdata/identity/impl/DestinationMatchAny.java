/*
 * Gives a destination matcher with no properties of its own a data-class form that can be written
 * as a DOM element, as text XML or as Fast Infoset, read back, and cloned. Each static serialize,
 * collect, deserialize and copy step first runs the matching AbstractDestinationMatcher step on
 * the same object. It then hands the empty propDescs table to Utilities or
 * DeserializationUtilities, along with this type's namespace, the DestinationMatchAnyVersion name
 * and the IDestinationMatchAny class. The instance methods forward to these static forms with this
 * as the object. Property get and set calls that name IDestinationMatchAny have no index to serve
 * and end in Utilities.unknownProperty, while other interfaces go to the superclass.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IDestinationMatchAny;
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
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Declares no instance fields, so any data an instance carries is held by
 * AbstractDestinationMatcher.
 */
public class DestinationMatchAny extends AbstractDestinationMatcher implements IDestinationMatchAny
{
  /**
   * Hands valuesMap to the base constructor without reading it, and keeps nothing of its own from
   * it.
   */
  public DestinationMatchAny(Map valuesMap)
  {
    super(valuesMap);
  }
    
  /**
   * Uses Utilities.emptyMap() rather than null, so the base constructor always receives a map
   * object.
   */
  public DestinationMatchAny()
  {
    this(Utilities.emptyMap());
  }
    
  /**
   * With no descriptors, the Utilities and DeserializationUtilities passes that take this array
   * have no IDestinationMatchAny property to write, read or copy.
   */
  private static SOAPropertyDescriptor[] propDescs =
  {
  };
    
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // Requests are routed by the interface named in clazz, compared by identity. Anything
    // other than IDestinationMatchAny goes to super, which holds every real index.
    if (clazz != IDestinationMatchAny.class)
      return super.getSOAProperty(index, clazz, holder, forSDI);
    else
    {
      // The switch has only a default, so every index asked of IDestinationMatchAny, 0 included,
      // is reported through Utilities.unknownProperty; null comes back only if that call returns
      // normally.
      switch (index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }
  }
    
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Same routing as getSOAProperty: only the exact IDestinationMatchAny class object stays here,
    // and any other Class goes to super.
    if (clazz != IDestinationMatchAny.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }
    else
    {
      // No index is settable under this interface, so value is never stored here.
      switch (index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          return;
      }
    }
  }
    
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
    // Follows the same split as getSOAProperty; with no properties, there is no nested data class
    // to hand back for this interface.
    if (clazz != IDestinationMatchAny.class)
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
    else
    {
      switch (index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }
  }
    
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != IDestinationMatchAny.class)
    {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }
    else
    {
      switch (index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          return;
      }
    }
  }
    
  /**
   * A null tagName means the caller wants this type's own element, so tagUri and tagName are
   * replaced together; a non-null tagName keeps the caller's tagUri as given, even when that is
   * null.
   */
  public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagName) throws SerializationException
  {
    if (tagName == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagName = "DestinationMatchAny";
    }
    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagName);
  }
    
  public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContents(this, element, namespaces);
  }
    
  /**
   * The base contents are written before this type's pass, and deserializeContents reads in that
   * same order; swapping the two calls would put this type's part where the reader expects the
   * base's.
   */
  public static void serializeContents(IDestinationMatchAny object, Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractDestinationMatcher.serializeContents(object, element, namespaces);
    Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchAnyVersion", IDestinationMatchAny.class);
  }
    
  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagName, String xsiType) throws SerializationException
  {
    if (tagName == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagName = "DestinationMatchAny";
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagName, xsiType);
  }
    
  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContentsToString(this, creator, namespaces);
  }
    
  /**
   * Differs from serializeContentsToString only in the true flag passed to Utilities and in
   * calling the base's attribute method first.
   */
  public static void serializeAttributesToString(IDestinationMatchAny object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractDestinationMatcher.serializeAttributesToString(object, creator, namespaces);
    Utilities.serializeContentsToString(true, object, creator, namespaces , propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchAnyVersion", IDestinationMatchAny.class);
  }

  public static void serializeContentsToString(IDestinationMatchAny object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractDestinationMatcher.serializeContentsToString(object, creator, namespaces);
    Utilities.serializeContentsToString(false, object, creator, namespaces , propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchAnyVersion", IDestinationMatchAny.class);
  }
      
  /**
   * Fast Infoset counterpart of serializeFragmentToString, with the same default-name rule for a
   * null tagName.
   */
  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagName, String xsiType) throws SerializationException, IOException
  {
    if (tagName == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagName = "DestinationMatchAny";
    }
    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagName, xsiType);
  }

  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    serializeContentsToFI(this, fiss, namespaces);
  }

  public static void serializeAttributesToFI(IDestinationMatchAny object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    AbstractDestinationMatcher.serializeAttributesToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(true, object, fiss, namespaces , propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchAnyVersion", IDestinationMatchAny.class);
  }

  public static void serializeContentsToFI(IDestinationMatchAny object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    AbstractDestinationMatcher.serializeContentsToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(false, object, fiss, namespaces , propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchAnyVersion", IDestinationMatchAny.class);
  }
    
  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    collectNamespaces(this, namespaces);
  }
    
  /**
   * Unlike the serialize passes, this one takes no version name, only the namespace and the
   * interface.
   */
  public static void collectNamespaces(IDestinationMatchAny object, NamespaceGenerator namespaces)
  {
    AbstractDestinationMatcher.collectNamespaces(object, namespaces);
    Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IDestinationMatchAny.class);
  }
    
  public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    deserializeContents(this, deser, children, valuesMap, dctx);
  }
    
  public static void deserializeContents(IDestinationMatchAny object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    // A null map is swapped for an empty one before either step, so neither the base nor the
    // utility pass receives null.
    if (valuesMap == null)
      valuesMap = Utilities.emptyMap();
    // The base step and this type's step read from the same ChildIterator. The base must read its
    // children first, in the order serializeContents wrote them.
    AbstractDestinationMatcher.deserializeContents(object, deser, children, valuesMap, dctx);
    DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchAnyVersion", null, IDestinationMatchAny.class);
  }
    
  /**
   * Uses 1 as the clonePersistenceState when the caller supplies none.
   */
  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
  {
    return clone(this, deser, valuesMap, 1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  }
    
  public static IDestinationMatchAny clone(IDestinationMatchAny object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    // Without a Deserializer, Utilities.newInstance builds the copy from the source object; with
    // one, deser.newInstance decides the class, and the cast only requires that class to implement
    // IDestinationMatchAny.
    IDestinationMatchAny newObj = (IDestinationMatchAny) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IDestinationMatchAny.class, valuesMap));
    // Values are copied in before deserializationComplete runs, so any completion work sees the
    // copied state rather than an empty object.
    newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
    newObj.deserializationComplete();
    return newObj;
  }
    
  public void copyFrom(Deserializer deser, Map valuesMap, IDestinationMatchAny src, int clonePersistenceState) throws SerializationException
  {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }
    
  public static void copyFrom(IDestinationMatchAny object, Deserializer deser, Map valuesMap, IDestinationMatchAny src, int clonePersistenceState) throws SerializationException
  {
    // Copies the base fields first, then this type's empty table; note that Utilities.copyFrom
    // takes src before object, the reverse of this method's parameters.
    AbstractDestinationMatcher.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IDestinationMatchAny.class);
  }
    
  public QName getSchemaType()
  {
    // Reads a constant from the interface, so every instance reports the same schema type whatever
    // its values.
    return IDestinationMatchAny.s_schemaType; 
  }
                     

}
