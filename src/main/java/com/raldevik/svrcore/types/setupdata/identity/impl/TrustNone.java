/*
 * Represents a trust model that adds no properties of its own to AbstractTrustModel, and moves it
 * between object form, DOM elements, XML text, Fast Infoset streams and copies. Each instance
 * method hands off to a static method that takes ITrustNone. That static method runs the
 * AbstractTrustModel step first, then the Utilities or DeserializationUtilities step with this
 * class's empty propDescs and the TrustNoneVersion name. Property access routes on the interface
 * class passed in: ITrustNone.class has no valid indices, and any other class is resolved by the
 * superclass.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.ITrustNone;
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

public class TrustNone extends AbstractTrustModel implements ITrustNone
{
  /**
   * All state is held by AbstractTrustModel; this class declares no fields.
   */
  public TrustNone(Map valuesMap)
  {
    super(valuesMap);
  }

  /**
   * Uses Utilities.emptyMap() so the main constructor is not given null from this path.
   */
  public TrustNone() { this(Utilities.emptyMap()); }

  
  /**
   * Empty because this level has no properties. It is still passed to every Utilities and
   * DeserializationUtilities call, so those helpers run this level's step with zero descriptors.
   */
  private static SOAPropertyDescriptor[] propDescs = 
  {
  };



  /**
   * With ITrustNone.class every index is unknown, since the switch has only a default. Callers
   * reach real properties only by passing the class of the level that owns them, which sends the
   * call to the superclass.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    if (clazz != ITrustNone.class)
    {
      return super.getSOAProperty(index, clazz, holder, forSDI);
    }
    else
    {
      switch(index)
      {
        default:
          // Reports the index through Utilities.unknownProperty and returns null if that call
          // returns.
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }
  }

  /**
   * Same routing as getSOAProperty: nothing can be set at this level, and value is not read in
   * this branch.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != ITrustNone.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
    }
    else
    {
      switch(index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          break;
      }
    }
  }

  /**
   * Same routing as getSOAProperty: every index with ITrustNone.class is unknown.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
    if (clazz != ITrustNone.class)
    {
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
    }
    else
    {
      switch(index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }
  }

  /**
   * Mirrors setSOAProperty for the data-class form; only other classes reach the superclass.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != ITrustNone.class)
    {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
    }
    else
    {
      switch(index)
      {
        default:
          Utilities.unknownProperty(index, clazz);
          break;
      }
    }
  }


  public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException
  {
    // Defaults apply only when tagLocal is null, and then tagUri is replaced as well. A given
    // tagLocal keeps the caller's tagUri even if it is null.
    if (tagLocal == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagLocal = "TrustNone";
    }

    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
  }

  public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContents(this, element, namespaces);
  }

  /**
   * Runs the parent step first, so base-class children come before anything this level adds.
   */
  public static void serializeContents(ITrustNone object, Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractTrustModel.serializeContents(object, element, namespaces);
    Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustNoneVersion", ITrustNone.class);
  }


  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
  {
    if (tagLocal == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagLocal = "TrustNone";
    }

    Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContentsToString(this, creator, namespaces);
  }


  /**
   * Shares its helper with serializeContentsToString; this method passes true and that one passes
   * false.
   */
  public static void serializeAttributesToString(ITrustNone object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractTrustModel.serializeAttributesToString(object, creator, namespaces);
    Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustNoneVersion", ITrustNone.class);
  }

  public static void serializeContentsToString(ITrustNone object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractTrustModel.serializeContentsToString(object, creator, namespaces);
    Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustNoneVersion", ITrustNone.class);
  }


  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException
  {
    if (tagLocal == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagLocal = "TrustNone";
    }

    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    serializeContentsToFI(this, fiss, namespaces);
  }


  /**
   * Fast Infoset counterpart of serializeAttributesToString, with the same parent-first order and
   * true as the helper's flag.
   */
  public static void serializeAttributesToFI(ITrustNone object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    AbstractTrustModel.serializeAttributesToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustNoneVersion", ITrustNone.class);
  }


  public static void serializeContentsToFI(ITrustNone object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    AbstractTrustModel.serializeContentsToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustNoneVersion", ITrustNone.class);
  }


  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    collectNamespaces(this, namespaces);
  }

  /**
   * Collects the parent's namespaces, then runs the helper with the empty descriptor array and the
   * identity namespace.
   */
  public static void collectNamespaces(ITrustNone object, NamespaceGenerator namespaces)
  {
    AbstractTrustModel.collectNamespaces(object, namespaces);
    Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", ITrustNone.class);
  }


  public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    deserializeContents(this, deser, children, valuesMap, dctx);
  }

  public static void deserializeContents(ITrustNone object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    // Replaces a null map so both steps below get a non-null map.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();

    // The parent reads first from the shared children iterator, so base-class elements are
    // consumed before the helper runs for this level.
    AbstractTrustModel.deserializeContents(object, deser, children, valuesMap, dctx);
    DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustNoneVersion", null, ITrustNone.class);
  }

  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException 
  {
    // Passes 1 as clonePersistenceState.
    return clone(this, deser, valuesMap, 1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException 
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  }

  /**
   * Without a deserializer, the copy comes from Utilities.newInstance on the source. With one,
   * deser.newInstance is asked for an ITrustNone, so that deserializer decides the concrete class.
   * deserializationComplete runs only after copyFrom has filled the new object.
   */
  public static ITrustNone clone(ITrustNone object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException 
  {
    ITrustNone newObj = deser == null ? 
        ((ITrustNone) Utilities.newInstance(object, valuesMap)) :
        ((ITrustNone) deser.newInstance(ITrustNone.class, valuesMap));

    newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
    newObj.deserializationComplete();

    return newObj;
  }

  public void copyFrom(Deserializer deser, Map valuesMap, ITrustNone src, int clonePersistenceState) throws SerializationException 
  {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  public static void copyFrom(ITrustNone object, Deserializer deser, Map valuesMap, ITrustNone src, int clonePersistenceState) throws SerializationException 
  {
    // Parent state is copied first. Utilities.copyFrom takes the source before the destination,
    // the reverse of this method's parameter order.
    AbstractTrustModel.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ITrustNone.class);
  }


  public QName getSchemaType()
  {
    // Returns the interface's shared constant, the same for every instance.
    return ITrustNone.s_schemaType;
  }
}
