/*
 * Holds a trust model made of a credential selector and a nullable Boolean flag, and moves it
 * between object form, DOM elements, XML text, Fast Infoset streams and copies. Each instance
 * method hands off to a static method that takes the interface. That static method first runs the
 * AbstractTrustModel step and then the Utilities or DeserializationUtilities step with this
 * level's propDescs, so base-class data is handled before this level's. Generic property access
 * goes through getSOAProperty and setSOAProperty, which route on the interface class passed in:
 * ITrustByIssuerAndSecret selects this level's indices, and any other class goes to the
 * superclass.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractCredentialSelector;
import com.raldevik.svrcore.types.setupdata.identity.ITrustByIssuerAndSecret;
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

public class TrustByIssuerAndSecret extends AbstractTrustModel implements ITrustByIssuerAndSecret
{

  /**
   * Hands valuesMap to AbstractTrustModel; both properties of this level start null, since no
   * field initialiser sets them.
   */
  public TrustByIssuerAndSecret(Map valuesMap)
  {
    super(valuesMap);
  }

  /**
   * Uses Utilities.emptyMap() so the main constructor never receives null from this path.
   */
  public TrustByIssuerAndSecret() { this(Utilities.emptyMap()); }

  // Property: abstractCredentialSelector
  private IAbstractCredentialSelector _abstractCredentialSelector;
  public IAbstractCredentialSelector getAbstractCredentialSelector() { return _abstractCredentialSelector; }
  public void setAbstractCredentialSelector(IAbstractCredentialSelector theAbstractCredentialSelector)
  {
    _abstractCredentialSelector = theAbstractCredentialSelector;
  }

  // Property: mustBeSecure
  private Boolean _mustBeSecure;
  /**
   * Boxed Boolean, so null means the flag was never set and is distinct from false.
   */
  public Boolean getMustBeSecure() { return _mustBeSecure; }
  public void setMustBeSecure(Boolean theMustBeSecure)
  {
    _mustBeSecure = theMustBeSecure;
  }


  /**
   * One descriptor per property of this level, in the order the switch cases use: entry 0 is
   * abstractCredentialSelector and entry 1 is mustBeSecure. The selector's element is qualified by
   * the identity namespace, while mustBeSecure has a null namespace and no type class. Every
   * serialize, collect, deserialize and copy step of this level reads this array, so adding a
   * property means adding an entry here and a matching case in both switches.
   */
  private static SOAPropertyDescriptor[] propDescs = 
  {
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelector"), "abstractCredentialSelector", IAbstractCredentialSelector.class, 20, 0, 4128, "AbstractCredentialSelector", "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
    new SOAPropertyDescriptor(new QName(null, "mustBeSecure"), "mustBeSecure", null, 7, 1, 25, "mustBeSecure", null),
  };



  /**
   * The index is local to one class level. A call with ITrustByIssuerAndSecret.class reads from
   * this level, and any other class, such as the parent interface, is resolved by
   * AbstractTrustModel. For example, index 1 with this interface returns mustBeSecure, while index
   * 1 with another class returns whatever the superclass maps it to.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    if (clazz != ITrustByIssuerAndSecret.class)
    {
      return super.getSOAProperty(index, clazz, holder, forSDI);
    }
    else
    {
      switch(index)
      {
        case 0: return getAbstractCredentialSelector();
        case 1: return getMustBeSecure();
        default:
          // An index outside 0..1 is reported through Utilities.unknownProperty, and null is
          // returned if that call returns.
          Utilities.unknownProperty(index, clazz);
          return null;
      }
    }
  }

  /**
   * Mirrors getSOAProperty. The value is cast to the property's type, so a value of the wrong type
   * throws ClassCastException.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != ITrustByIssuerAndSecret.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
    }
    else
    {
      switch(index)
      {
        case 0: setAbstractCredentialSelector((IAbstractCredentialSelector) value); break;
        case 1: setMustBeSecure((Boolean) value); break;
        default:
          Utilities.unknownProperty(index, clazz);
          break;
      }
    }
  }

  /**
   * This level has no cases, so every index with this interface class, including 0 and 1, goes to
   * Utilities.unknownProperty; only other classes reach the superclass.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
    if (clazz != ITrustByIssuerAndSecret.class)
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
   * Same routing as getSOAPropertyAsDataClass: no index is accepted at this level.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != ITrustByIssuerAndSecret.class)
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
    // Only a null tagLocal triggers the defaults, and then tagUri is overwritten too. A non-null
    // tagLocal keeps whatever tagUri the caller passed, null included.
    if (tagLocal == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagLocal = "TrustByIssuerAndSecret";
    }

    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
  }

  public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContents(this, element, namespaces);
  }

  /**
   * Static so that this level's step can run on any implementation of the interface. The
   * AbstractTrustModel call comes first, so the parent's children are added to element before this
   * level's properties.
   */
  public static void serializeContents(ITrustByIssuerAndSecret object, Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractTrustModel.serializeContents(object, element, namespaces);
    Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustByIssuerAndSecretVersion", ITrustByIssuerAndSecret.class);
  }


  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
  {
    if (tagLocal == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagLocal = "TrustByIssuerAndSecret";
    }

    Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContentsToString(this, creator, namespaces);
  }

  public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeAttributesToString(this, creator, namespaces);
  }

  /**
   * Uses the same Utilities helper as serializeContentsToString, called with true here and false
   * there; that flag is the only difference between the two passes.
   */
  public static void serializeAttributesToString(ITrustByIssuerAndSecret object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractTrustModel.serializeAttributesToString(object, creator, namespaces);
    Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustByIssuerAndSecretVersion", ITrustByIssuerAndSecret.class);
  }

  public static void serializeContentsToString(ITrustByIssuerAndSecret object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
  {
    AbstractTrustModel.serializeContentsToString(object, creator, namespaces);
    Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustByIssuerAndSecretVersion", ITrustByIssuerAndSecret.class);
  }


  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException
  {
    if (tagLocal == null)
    {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
      tagLocal = "TrustByIssuerAndSecret";
    }

    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    serializeContentsToFI(this, fiss, namespaces);
  }

  public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    serializeAttributesToFI(this, fiss, namespaces);
  }

  /**
   * Fast Infoset counterpart of serializeAttributesToString, with the same parent-first order and
   * true as the helper's flag.
   */
  public static void serializeAttributesToFI(ITrustByIssuerAndSecret object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    AbstractTrustModel.serializeAttributesToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustByIssuerAndSecretVersion", ITrustByIssuerAndSecret.class);
  }

  public static void serializeContentsToFI(ITrustByIssuerAndSecret object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    AbstractTrustModel.serializeContentsToFI(object, fiss, namespaces);
    Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustByIssuerAndSecretVersion", ITrustByIssuerAndSecret.class);
  }


  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    collectNamespaces(this, namespaces);
  }

  /**
   * Registers namespaces for the parent's properties first, then for this level's descriptors,
   * where the selector entry carries the identity namespace.
   */
  public static void collectNamespaces(ITrustByIssuerAndSecret object, NamespaceGenerator namespaces)
  {
    AbstractTrustModel.collectNamespaces(object, namespaces);
    Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", ITrustByIssuerAndSecret.class);
  }


  public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    deserializeContents(this, deser, children, valuesMap, dctx);
  }

  public static void deserializeContents(ITrustByIssuerAndSecret object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    // Replaces a null map so the parent and the helper both get a non-null map.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();

    // The parent reads from the shared children iterator first, so it consumes the base-class
    // elements and leaves the iterator at this level's elements.
    AbstractTrustModel.deserializeContents(object, deser, children, valuesMap, dctx);
    DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustByIssuerAndSecretVersion", null, ITrustByIssuerAndSecret.class);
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
   * Without a deserializer, the copy is built by Utilities.newInstance from the source object.
   * With one, deser.newInstance is asked for an ITrustByIssuerAndSecret, so that deserializer
   * decides the class of the result. copyFrom fills the new object, and deserializationComplete
   * runs only after it, so that hook sees a fully copied object.
   */
  public static ITrustByIssuerAndSecret clone(ITrustByIssuerAndSecret object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException 
  {
    ITrustByIssuerAndSecret newObj = deser == null ? 
        ((ITrustByIssuerAndSecret) Utilities.newInstance(object, valuesMap)) :
        ((ITrustByIssuerAndSecret) deser.newInstance(ITrustByIssuerAndSecret.class, valuesMap));

    newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
    newObj.deserializationComplete();

    return newObj;
  }

  public void copyFrom(Deserializer deser, Map valuesMap, ITrustByIssuerAndSecret src, int clonePersistenceState) throws SerializationException 
  {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  public static void copyFrom(ITrustByIssuerAndSecret object, Deserializer deser, Map valuesMap, ITrustByIssuerAndSecret src, int clonePersistenceState) throws SerializationException 
  {
    // Copies parent state before this level's properties. Utilities.copyFrom takes the source
    // first and the destination second, the reverse of this method's parameter order.
    AbstractTrustModel.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ITrustByIssuerAndSecret.class);
  }


  public QName getSchemaType()
  {
    // Returns the interface's shared constant rather than a per-instance value.
    return ITrustByIssuerAndSecret.s_schemaType;
  }


}
