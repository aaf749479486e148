/*
 * Adds no properties of its own to AbstractDestinationMatcher, yet takes part in every data-class
 * operation: DOM, text XML and Fast Infoset writing, namespace collection, reading back, and
 * cloning. Each static form runs the base class's version of the step on the same object, then a
 * Utilities or DeserializationUtilities pass with the empty propDescs table, this type's
 * namespace, the DestinationMatchRaldeVikVersion name and the IDestinationMatchRaldeVik class.
 * Each instance method forwards to its static form with this as the object. Cloning creates a new
 * instance, copies through copyFrom, and only then calls deserializationComplete. Property
 * accessors report any index asked under IDestinationMatchRaldeVik as unknown and pass every other
 * interface to super.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IDestinationMatchRaldeVik;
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
 * Declares no instance fields; only the shared, empty propDescs table is added on top of the base
 * class.
 */
public class DestinationMatchRaldeVik extends AbstractDestinationMatcher implements IDestinationMatchRaldeVik
{
  /**
   * Passes valuesMap unchanged to AbstractDestinationMatcher; nothing in this class reads it
   * afterwards.
   */
  public DestinationMatchRaldeVik(Map valuesMap)
  {
    super(valuesMap);
  }
    
  /**
   * Supplies Utilities.emptyMap() so the base constructor is never given null from this path.
   */
  public DestinationMatchRaldeVik()
  {
    this(Utilities.emptyMap());
  }
    
  /**
   * Empty, so the Utilities passes below write, read and copy nothing for this type beyond the
   * DestinationMatchRaldeVikVersion name.
   */
  private static SOAPropertyDescriptor[] propDescs =
  {
  };
    
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // Dispatch is on the interface being asked about, compared by identity. Any other clazz,
    // such as the base class's, goes to super, which owns every real index.
    if (clazz != IDestinationMatchRaldeVik.class)
      return super.getSOAProperty(index, clazz, holder, forSDI);
    else
    {
      // Only a default branch exists, so index 0 or any other value ends in
      // Utilities.unknownProperty, and the method yields null only if that call returns instead of
      // throwing.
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
    // The comparison is on the Class object's identity, so only IDestinationMatchRaldeVik.class
    // itself is handled here.
    if (clazz != IDestinationMatchRaldeVik.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }
    else
    {
      // With no cases, value is never stored for this interface; the index is only reported.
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
    // Mirrors getSOAProperty: the base class answers for its own interface, and this interface has
    // no data-class property to return.
    if (clazz != IDestinationMatchRaldeVik.class)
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
    // Same identity test as the other accessors, so the four methods agree on which calls stay in
    // this class.
    if (clazz != IDestinationMatchRaldeVik.class)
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
    
  public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagName) throws SerializationException
  {
    // When tagName is null, both tagUri and tagName take this type's defaults; a caller that gives
    // a tagName keeps its own tagUri, null included.
    if (tagName == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagName = "DestinationMatchRaldeVik";
    }
    // The element built here is returned to the caller, unlike the string and Fast Infoset
    // variants, which return nothing.
    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagName);
  }
    
  public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContents(this, element, namespaces);
  }
    
  public static void serializeContents(IDestinationMatchRaldeVik object, Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    // Writing the base's contents before this type's pass fixes the child order that
    // deserializeContents expects when it reads from one shared iterator.
    AbstractDestinationMatcher.serializeContents(object, element, namespaces);
    Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchRaldeVikVersion", IDestinationMatchRaldeVik.class);
  }
    
  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagName, String xsiType) throws SerializationException
  {
    if (tagName == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagName = "DestinationMatchRaldeVik";
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagName, xsiType);
  }
    
  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContentsToString(this, creator, namespaces);
  }
    
  /**
   * Attribute pass: the only differences from serializeContentsToString are the base attribute
   * method it calls first and the true flag.
   */
  public static void serializeAttributesToString(IDestinationMatchRaldeVik object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractDestinationMatcher.serializeAttributesToString(object, creator, namespaces);
    Utilities.serializeContentsToString(true, object, creator, namespaces , propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchRaldeVikVersion", IDestinationMatchRaldeVik.class);
  }

  /**
   * Content pass: the false flag, with the same empty table, namespace and version name as the
   * attribute pass.
   */
  public static void serializeContentsToString(IDestinationMatchRaldeVik object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractDestinationMatcher.serializeContentsToString(object, creator, namespaces);
    Utilities.serializeContentsToString(false, object, creator, namespaces , propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchRaldeVikVersion", IDestinationMatchRaldeVik.class);
  }
      
  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagName, String xsiType) throws SerializationException, IOException
  {
    // Same default-name rule as serializeFragment, applied before the Fast Infoset writer receives
    // the names.
    if (tagName == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagName = "DestinationMatchRaldeVik";
    }
    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagName, xsiType);
  }

  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    serializeContentsToFI(this, fiss, namespaces);
  }

  /**
   * Fast Infoset attribute pass, shaped like serializeAttributesToString: the base first, then
   * Utilities with the true flag.
   */
  public static void serializeAttributesToFI(IDestinationMatchRaldeVik object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    AbstractDestinationMatcher.serializeAttributesToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(true, object, fiss, namespaces , propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchRaldeVikVersion", IDestinationMatchRaldeVik.class);
  }

  public static void serializeContentsToFI(IDestinationMatchRaldeVik object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    AbstractDestinationMatcher.serializeContentsToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(false, object, fiss, namespaces , propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchRaldeVikVersion", IDestinationMatchRaldeVik.class);
  }
    
  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    collectNamespaces(this, namespaces);
  }
    
  public static void collectNamespaces(IDestinationMatchRaldeVik object, NamespaceGenerator namespaces)
  {
    // The base's namespaces are collected before this type's; the call takes no version name,
    // unlike the serialize passes.
    AbstractDestinationMatcher.collectNamespaces(object, namespaces);
    Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IDestinationMatchRaldeVik.class);
  }
    
  public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    deserializeContents(this, deser, children, valuesMap, dctx);
  }
    
  public static void deserializeContents(IDestinationMatchRaldeVik object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    // Replacing a null map here means both the base step and the utility step always get a
    // non-null valuesMap.
    if (valuesMap == null)
      valuesMap = Utilities.emptyMap();
    // Both steps share one ChildIterator, so the base class must consume its children first,
    // matching the order serializeContents writes them.
    AbstractDestinationMatcher.deserializeContents(object, deser, children, valuesMap, dctx);
    // The null argument sits in the same position in DeserializationUtilities.deserializeContents
    // as in the sibling matcher's call.
    DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchRaldeVikVersion", null, IDestinationMatchRaldeVik.class);
  }
    
  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
  {
    // With no persistence state given, 1 is passed on to the static clone.
    return clone(this, deser, valuesMap, 1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  }
    
  public static IDestinationMatchRaldeVik clone(IDestinationMatchRaldeVik object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    // If deser is null, Utilities.newInstance builds the new object from the source; otherwise
    // deser.newInstance is asked for an IDestinationMatchRaldeVik, and the cast holds only if its
    // result implements that interface.
    IDestinationMatchRaldeVik newObj = (IDestinationMatchRaldeVik) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IDestinationMatchRaldeVik.class, valuesMap));
    // copyFrom fills the new object before deserializationComplete is called, so completion sees
    // the copied values.
    newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
    newObj.deserializationComplete();
    return newObj;
  }
    
  public void copyFrom(Deserializer deser, Map valuesMap, IDestinationMatchRaldeVik src, int clonePersistenceState) throws SerializationException
  {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }
    
  public static void copyFrom(IDestinationMatchRaldeVik object, Deserializer deser, Map valuesMap, IDestinationMatchRaldeVik src, int clonePersistenceState) throws SerializationException
  {
    AbstractDestinationMatcher.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
    // Utilities.copyFrom takes src first and object second, the reverse of this method's parameter
    // order; the base fields have already been copied by the line above.
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IDestinationMatchRaldeVik.class);
  }
    
  public QName getSchemaType()
  {
    // Every instance returns the interface's shared s_schemaType constant.
    return IDestinationMatchRaldeVik.s_schemaType; 
  }
                     

}
