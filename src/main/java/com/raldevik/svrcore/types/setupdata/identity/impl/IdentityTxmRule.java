package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractDestinationMatcher;
import com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityMatcher;
import com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityTxmModel;
import com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRule;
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

/**
 * Data class implementing {@link IIdentityTxmRule}.
 *
 */
public class IdentityTxmRule extends DataClassBase implements IIdentityTxmRule // This data object can be serialized/deserialized as XML.  It can also be cloned.
{
  /**
   * Constructor parameters are ignored and no property is set, so the references start as null and
   * order as 0. Deserialization and cloning supply the values afterwards.
   */
  public IdentityTxmRule(Map theConstructionParameters)
  {
  }

  /**
   *  Create a new, empty instance of this data class.  No default values are established for any properties.
   */
  public IdentityTxmRule()
  {
    // Delegates with an empty map, so both constructors leave the object in the same empty state.
    this(Utilities.emptyMap());
  }

  private IAbstractDestinationMatcher _abstractDestinationMatcher;

  public IAbstractDestinationMatcher getAbstractDestinationMatcher()
  {
    return _abstractDestinationMatcher;
  }

  public void setAbstractDestinationMatcher(IAbstractDestinationMatcher theAbstractDestinationMatcher)
  {
    _abstractDestinationMatcher = theAbstractDestinationMatcher;
  }


  private IAbstractIdentityMatcher _abstractIdentityMatcher;

  public IAbstractIdentityMatcher getAbstractIdentityMatcher()
  {
    return _abstractIdentityMatcher;
  }

  public void setAbstractIdentityMatcher(IAbstractIdentityMatcher theAbstractIdentityMatcher)
  {
    _abstractIdentityMatcher = theAbstractIdentityMatcher;
  }


  private IAbstractIdentityTxmModel _abstractIdentityTxmModel;

  public IAbstractIdentityTxmModel getAbstractIdentityTxmModel()
  {
    return _abstractIdentityTxmModel;
  }

  public void setAbstractIdentityTxmModel(IAbstractIdentityTxmModel theAbstractIdentityTxmModel)
  {
    _abstractIdentityTxmModel = theAbstractIdentityTxmModel;
  }


  private int _order;

  public int getOrder()
  {
    return _order;
  }

  public void setOrder(int theOrder)
  {
    _order = theOrder;
  }


  /**
   * Each entry's first integer after the class (0 to 3) equals both its position in this array and
   * the case label used in getSOAProperty and setSOAProperty. Adding, removing or reordering
   * entries means renumbering all three together. Serialization, deserialization, namespace
   * collection and copying all walk this table, so a property left out here is never written, read
   * or copied.
   */
  private static SOAPropertyDescriptor[] propDescs =
  {
    /* 0 */   new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractDestinationMatcher"), "abstractDestinationMatcher", IAbstractDestinationMatcher.class, 20, 0, 
      4128, "AbstractDestinationMatcher", "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
             
    /* 1 */   new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityMatcher"), "abstractIdentityMatcher", IAbstractIdentityMatcher.class, 20, 1, 
      4128, "AbstractIdentityMatcher", "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
             
    /* 2 */   new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityTxmModel"), "abstractIdentityTxmModel", IAbstractIdentityTxmModel.class, 20, 2, 
      4128, "AbstractIdentityTxmModel", "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
             
    /* 3 */   new SOAPropertyDescriptor(new QName(null, "order"), "order", null, 3, 3, 8, "order", null),
  };

  /**
   * Overrides {@link DataClassBase#getSOAProperty DataClassBase.getSOAProperty}.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // The class is compared by identity, not by assignability. Only requests made for exactly
    // IIdentityTxmRule are answered here, and any other interface, including a subinterface, goes
    // to the base class.
    if (clazz != IIdentityTxmRule.class)
      return super.getSOAProperty(index, clazz, holder, forSDI);

    switch (index)
    {
    case 0:
      return getAbstractDestinationMatcher();

    case 1:
      return getAbstractIdentityMatcher();

    case 2:
      return getAbstractIdentityTxmModel();

    // Order is a primitive int, so it is passed back through holder.intValue and the return value
    // is null. Callers must read the holder for this id.
    case 3:
      holder.intValue = getOrder();
      return null;
      
    // Ids outside 0 to 3 are reported through Utilities.unknownProperty. If that call returns, the
    // caller gets null.
    default:
      Utilities.unknownProperty(index, clazz);
      return null;
    }
  }

  /**
   * Overrides {@link DataClassBase#setSOAProperty DataClassBase.setSOAProperty}.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    // Same identity check as in getSOAProperty. Other interfaces are handled entirely by the base
    // class.
    if (clazz != IIdentityTxmRule.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }

    switch (index)
    {
    case 0:
      // A value of the wrong type fails with ClassCastException. A null value is stored as null.
      setAbstractDestinationMatcher((IAbstractDestinationMatcher)value);
      return;

    case 1:
      setAbstractIdentityMatcher((IAbstractIdentityMatcher)value);
      return;

    case 2:
      setAbstractIdentityTxmModel((IAbstractIdentityTxmModel)value);
      return;

    // For order the value comes from holder.intValue, and the value argument is ignored.
    case 3:
      setOrder(holder.intValue);
      return;
      
    default:
      Utilities.unknownProperty(index, clazz);
      return;
    }
  }

  /**
   * Overrides {@link DataClassBase#getSOAPropertyAsDataClass DataClassBase.getSOAPropertyAsDataClass}.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
      throws TypeNotFoundException
  {
    if (clazz != IIdentityTxmRule.class)
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

    // No property of this type is read through the data-class path, so every id is reported as
    // unknown.
    switch (index)
    {
    default:
      Utilities.unknownProperty(index, clazz);
      return null;
    }
  }

  /**
   * Overrides {@link DataClassBase#setSOAPropertyAsDataClass DataClassBase.setSOAPropertyAsDataClass}.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != IIdentityTxmRule.class)
    {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }

    // No property of this type is written through the data-class path, so every id is reported as
    // unknown.
    switch (index)
    {
    default:
      Utilities.unknownProperty(index, clazz);
      return;
    }
  }

  /* Start: Serialization/deserialization related functionality */

  /**
   * This function is used to serialize this object as elements belonging to a tag named <code>localName</code> inside URI <code>tagURI</code>.
   */
  public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent, NamespaceGenerator namespaces, String tagURI, String localName) throws SerializationException
  {
    // This type has no global element, so a tag name must be supplied.
    if (localName == null) Utilities.noGlobalElementForType(IIdentityTxmRule.s_schemaType);
    return Utilities.serializeFragment(this, parent, namespaces, tagURI, localName);
  }

  /**
   * This function is used to serialize the properties of this object as the contents of <code>element</code>.
   */
  public void serializeContents(org.w3c.dom.Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContents(this, element, namespaces);
  }

  /**
   * This function is used to serialize the properties of <code>obj</code> as the contents of <code>element</code>.
   */
  public static void serializeContents(IIdentityTxmRule obj, org.w3c.dom.Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    // The version name passed here must match the one used by the string, FastInfoset and
    // deserialization calls so output and input stay consistent.
    Utilities.serializeContents(obj, element, namespaces, propDescs,
                                "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRuleVersion", IIdentityTxmRule.class);
  }
  /**
   * This function is used to serialize this object as elements belonging to a tag named <code>localName</code> inside URI <code>tagURI</code>.
   */
  public void serializeFragmentToString(XMLCreator xmlCreator, NamespaceGenerator namespaces, String tagURI, String localName, String runtimeTypeTag) throws SerializationException
  {
    // This type has no global element, so a tag name must be supplied.
    if (localName == null) Utilities.noGlobalElementForType(IIdentityTxmRule.s_schemaType);
    Utilities.serializeFragmentToString(this, xmlCreator, namespaces, tagURI, localName, runtimeTypeTag);
  }

  /**
   * This function is used to serialize the properties of this object as XML contents.
   */
  public void serializeContentsToString(XMLCreator xmlCreator, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeContentsToString(this, xmlCreator, namespaces);
  }

  /**
   * This function is used to serialize this object to XML tag attributes.
   */
  public void serializeAttributesToString(XMLCreator xmlCreator, NamespaceGenerator namespaces) throws SerializationException
  {
    serializeAttributesToString(this, xmlCreator, namespaces);
  }

  /**
   * This function is used to serialize the attributes of <code>obj</code> as XML tag attributes.
   */
  public static void serializeAttributesToString(IIdentityTxmRule obj, XMLCreator xmlCreator, NamespaceGenerator namespaces) throws SerializationException
  {
    // The leading true selects the attribute pass over the same descriptor table;
    // serializeContentsToString passes false for the element content.
    Utilities.serializeContentsToString(true, obj, xmlCreator, namespaces, propDescs,
                                        "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRuleVersion", IIdentityTxmRule.class);
  }

  /**
   * This function is used to serialize the properties of <code>obj</code> as XML contents.
   */
  public static void serializeContentsToString(IIdentityTxmRule obj, XMLCreator xmlCreator, NamespaceGenerator namespaces) throws SerializationException
  {
    // false selects element content. Properties are written in the order of propDescs.
    Utilities.serializeContentsToString(false, obj, xmlCreator, namespaces, propDescs,
                                        "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRuleVersion", IIdentityTxmRule.class);
  }

  /**
   * This function is used to serialize this object as elements belonging to a tag named <code>localName</code> inside URI <code>tagURI</code>.
   */
  public void serializeFragmentToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaces, String tagURI, String localName, String runtimeTypeTag) throws SerializationException, IOException
  {
    // This type has no global element, so a tag name must be supplied.
    if (localName == null) Utilities.noGlobalElementForType(IIdentityTxmRule.s_schemaType);
    Utilities.serializeFragmentToFI(this, serializer, namespaces, tagURI, localName, runtimeTypeTag);
  }

  /**
   * This function is used to serialize the properties of this object as FastInfoset contents.
   */
  public void serializeContentsToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    serializeContentsToFI(this, serializer, namespaces);
  }

  /**
   * This function is used to serialize this object to XML tag attributes.
   */
  public void serializeAttributesToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    serializeAttributesToFI(this, serializer, namespaces);
  }

  /**
   * This function is used to serialize the attributes of <code>obj</code> as XML tag attributes.
   */
  public static void serializeAttributesToFI(IIdentityTxmRule obj, FastInfosetSerializer serializer, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    // FastInfoset counterpart of the attribute pass, using the same table and version name as the
    // XML string form.
    Utilities.serializeContentsToFI(true, obj, serializer, namespaces, propDescs,
                                    "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRuleVersion", IIdentityTxmRule.class);
  }

  /**
   * This function is used to serialize the properties of <code>obj</code> as FastInfoset contents.
   */
  public static void serializeContentsToFI(IIdentityTxmRule obj, FastInfosetSerializer serializer, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    // FastInfoset counterpart of serializeContentsToString, with false selecting element content.
    Utilities.serializeContentsToFI(false, obj, serializer, namespaces, propDescs,
                                    "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRuleVersion", IIdentityTxmRule.class);
  }

  /**
   * Instance form delegates to the static method so both share one implementation.
   */
  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    collectNamespaces(this, namespaces);
  }

  public static void collectNamespaces(IIdentityTxmRule obj, NamespaceGenerator namespaces)
  {
    // Namespaces are taken from propDescs, so a property added there is covered here without
    // further changes.
    Utilities.collectNamespaces(obj, namespaces, propDescs,
                                "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IIdentityTxmRule.class);
  }

  /**
   * This function is used to deserialize the properties of this object from a sequence of child tags in XML.
   *
   * @param deser         the deserializer to use.
   * @param iterator      an iterator over the child nodes of this object.
   * @param valuesMap     the values supplied to the object's constructor.
   * @param dctx     the deserialization context.
   * @throws DeserializationException
   */
  public void deserializeContents(Deserializer deser, ChildIterator iterator, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    deserializeContents(this, deser, iterator, valuesMap, dctx);
  }

  /**
   * This function is used to deserialize the properties of <code>obj</code> from a sequence of child tags in XML.
   *
   * @param obj           the object to be populated.
   * @param deser         the deserializer to use.
   * @param iterator      an iterator over the child nodes of this object.
   * @param valuesMap     the values supplied to the object's constructor; <code>null</code> means none.
   * @param dctx     the deserialization context.
   * @throws DeserializationException
   */
  public static void deserializeContents(IIdentityTxmRule obj, Deserializer deser, ChildIterator iterator, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    // A null map is treated as "no values" so the utility always receives a map.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();

    DeserializationUtilities.deserializeContents(obj, deser, iterator, valuesMap, dctx,
                                                 propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                                 "IdentityTxmRuleVersion", null, IIdentityTxmRule.class);
  }

  /**
   * This function is invoked automatically upon deserialization completion.
   *
   * @throws DeserializationException
   */
  public void deserializationComplete() throws DeserializationException
  {
  }

  /**
   * This function is used to create a clone of this data object with the default persistence state.
   *
   * @param deser   the deserializer used to create the clone, or <code>null</code>.
   */
  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
  {
    // Uses persistence state 1, the same as calling the three-argument form with 1.
    return clone(this, deser, valuesMap, 1);
  }

  /**
   * This function is used to create a clone of this data object.
   *
   * @param clonePersistenceState   the persistence state the cloned object should have.
   */
  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  }

  /**
   * This function is used to create an XML data object clone of the specified XML data object.
   * It provides default cloning capabilities for data objects.
   */
  static public IIdentityTxmRule clone(IIdentityTxmRule src, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    // Without a deserializer the clone is created from src. With one, the deserializer chooses the
    // implementation for the interface, so the clone need not be this class.
    IIdentityTxmRule clone = (IIdentityTxmRule)((deser == null) ? Utilities.newInstance(src, valuesMap) : deser.newInstance(IIdentityTxmRule.class, valuesMap));
    // Properties are copied according to propDescs; see copyFrom for which ones.
    clone.copyFrom(deser, valuesMap, src, clonePersistenceState);
    // Called so a clone passes through the same completion step as a freshly deserialized object.
    // Logic added to deserializationComplete therefore runs for clones too.
    clone.deserializationComplete();
    return clone;
  }

  /**
   * This function is used to copy the properties of another object into this one.
   */
  public void copyFrom(Deserializer deser, Map valuesMap, IIdentityTxmRule obj, int clonePersistenceState) throws SerializationException
  {
    copyFrom(this, deser, valuesMap, obj, clonePersistenceState);
  }

  /**
   * This function is used to create a deserializer-assisted data object copy-from of the specified object.
   */
  public static void copyFrom(IIdentityTxmRule dest, Deserializer deser, Map valuesMap, IIdentityTxmRule src, int clonePersistenceState) throws SerializationException
  {
    // Copies exactly the properties listed in propDescs; a field missing from the table is not
    // carried into dest.
    Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, IIdentityTxmRule.class);
  }

  /**
   * Returns the schema type for this type.
   */
  public QName getSchemaType()
  {
    // Returns the constant declared on the interface, the same one named when no tag name is
    // supplied during serialization.
    return IIdentityTxmRule.s_schemaType;
  }
}
