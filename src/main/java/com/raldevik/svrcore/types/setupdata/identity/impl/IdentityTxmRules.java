package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRule;
import com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRules;
import com.raldevik.util.TypedList;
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
 * Data class implementing {@link IIdentityTxmRules}.
 *
 */
public class IdentityTxmRules extends DataClassBase implements IIdentityTxmRules // This data object can be serialized/deserialized as XML.  It can also be cloned.
{
  /**
   * Constructor parameters are ignored and no list is created, so the rule list is null until it
   * is set, deserialized or copied.
   */
  public IdentityTxmRules(Map theConstructionParameters)
  {
  }

  /**
   *  Create a new, empty instance of this data class.  No default values are established for any properties.
   */
  public IdentityTxmRules()
  {
    // Delegates with an empty map, so both constructors leave the list null.
    this(Utilities.emptyMap());
  }

  /**
   * No list is allocated by default. Code reading the rules must handle null as well as an empty
   * list.
   */
  private TypedList _identityTxmRule;  // TypedList whose elements are IIdentityTxmRule objects.

  /**
   * Returns the stored list itself, not a copy, so changes made through it change this object.
   */
  public TypedList getIdentityTxmRule()  // TypedList of IIdentityTxmRule objects.
  {
    return _identityTxmRule;
  }

  /**
   * Stores the given reference without copying, so later changes to that list show up here. Null
   * clears the property.
   */
  public void setIdentityTxmRule(TypedList theIdentityTxmRule)  // TypedList of IIdentityTxmRule objects.
  {
    _identityTxmRule = theIdentityTxmRule;
  }


  /**
   * The single entry has id 0, matching the case labels below. It describes IdentityTxmRule
   * elements of type IIdentityTxmRule even though the field holds a TypedList of them.
   * Serialization, deserialization, namespace collection and copying all depend on this table.
   */
  private static SOAPropertyDescriptor[] propDescs =
  {
    /* 0 */   new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRule"), "identityTxmRule", IIdentityTxmRule.class, 20, 0, 
      4, "IdentityTxmRule", "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
             
  };

  /**
   * Overrides {@link DataClassBase#getSOAProperty DataClassBase.getSOAProperty}.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // The class is compared by identity, so only requests for exactly IIdentityTxmRules are
    // answered here. All others go to the base class.
    if (clazz != IIdentityTxmRules.class)
      return super.getSOAProperty(index, clazz, holder, forSDI);

    switch (index)
    {
    case 0:
      // The list is returned directly, which may be null; holder is not used for this id.
      return getIdentityTxmRule();
      
    default:
      // Any id other than 0 is reported as unknown. If that call returns, the caller gets null.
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
    if (clazz != IIdentityTxmRules.class)
    {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }

    switch (index)
    {
    case 0:
      // The value must be a TypedList or the cast throws ClassCastException. Null is stored as
      // null.
      setIdentityTxmRule((TypedList)value);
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
    if (clazz != IIdentityTxmRules.class)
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
    if (clazz != IIdentityTxmRules.class)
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
    if (localName == null) Utilities.noGlobalElementForType(IIdentityTxmRules.s_schemaType);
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
  public static void serializeContents(IIdentityTxmRules obj, org.w3c.dom.Element element, NamespaceGenerator namespaces) throws SerializationException
  {
    // The version name passed here must match the one used by the string, FastInfoset and
    // deserialization calls.
    Utilities.serializeContents(obj, element, namespaces, propDescs,
                                "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRulesVersion", IIdentityTxmRules.class);
  }
  /**
   * This function is used to serialize this object as elements belonging to a tag named <code>localName</code> inside URI <code>tagURI</code>.
   */
  public void serializeFragmentToString(XMLCreator xmlCreator, NamespaceGenerator namespaces, String tagURI, String localName, String runtimeTypeTag) throws SerializationException
  {
    // This type has no global element, so a tag name must be supplied.
    if (localName == null) Utilities.noGlobalElementForType(IIdentityTxmRules.s_schemaType);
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
  public static void serializeAttributesToString(IIdentityTxmRules obj, XMLCreator xmlCreator, NamespaceGenerator namespaces) throws SerializationException
  {
    // true selects the attribute pass over the same table; serializeContentsToString passes false
    // for the element content.
    Utilities.serializeContentsToString(true, obj, xmlCreator, namespaces, propDescs,
                                        "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRulesVersion", IIdentityTxmRules.class);
  }

  /**
   * This function is used to serialize the properties of <code>obj</code> as XML contents.
   */
  public static void serializeContentsToString(IIdentityTxmRules obj, XMLCreator xmlCreator, NamespaceGenerator namespaces) throws SerializationException
  {
    // false selects element content, where the rule list is written from propDescs entry 0.
    Utilities.serializeContentsToString(false, obj, xmlCreator, namespaces, propDescs,
                                        "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRulesVersion", IIdentityTxmRules.class);
  }

  /**
   * This function is used to serialize this object as elements belonging to a tag named <code>localName</code> inside URI <code>tagURI</code>.
   */
  public void serializeFragmentToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaces, String tagURI, String localName, String runtimeTypeTag) throws SerializationException, IOException
  {
    // This type has no global element, so a tag name must be supplied.
    if (localName == null) Utilities.noGlobalElementForType(IIdentityTxmRules.s_schemaType);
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
  public static void serializeAttributesToFI(IIdentityTxmRules obj, FastInfosetSerializer serializer, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    // FastInfoset counterpart of the attribute pass, sharing the table and version name with the
    // XML string form.
    Utilities.serializeContentsToFI(true, obj, serializer, namespaces, propDescs,
                                    "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRulesVersion", IIdentityTxmRules.class);
  }

  /**
   * This function is used to serialize the properties of <code>obj</code> as FastInfoset contents.
   */
  public static void serializeContentsToFI(IIdentityTxmRules obj, FastInfosetSerializer serializer, NamespaceGenerator namespaces) throws SerializationException, IOException
  {
    // FastInfoset counterpart of serializeContentsToString.
    Utilities.serializeContentsToFI(false, obj, serializer, namespaces, propDescs,
                                    "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRulesVersion", IIdentityTxmRules.class);
  }

  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    collectNamespaces(this, namespaces);
  }

  public static void collectNamespaces(IIdentityTxmRules obj, NamespaceGenerator namespaces)
  {
    // Namespaces come from propDescs, including the one used by the IdentityTxmRule elements.
    Utilities.collectNamespaces(obj, namespaces, propDescs,
                                "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IIdentityTxmRules.class);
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
  public static void deserializeContents(IIdentityTxmRules obj, Deserializer deser, ChildIterator iterator, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
    // A null map is treated as "no values" so the utility always receives a map.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();

    DeserializationUtilities.deserializeContents(obj, deser, iterator, valuesMap, dctx,
                                                 propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                                 "IdentityTxmRulesVersion", null, IIdentityTxmRules.class);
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
  static public IIdentityTxmRules clone(IIdentityTxmRules src, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
    // Without a deserializer the clone is created from src. With one, the deserializer picks the
    // implementation for the interface.
    IIdentityTxmRules clone = (IIdentityTxmRules)((deser == null) ? Utilities.newInstance(src, valuesMap) : deser.newInstance(IIdentityTxmRules.class, valuesMap));
    // The rule list is copied according to propDescs entry 0.
    clone.copyFrom(deser, valuesMap, src, clonePersistenceState);
    // Runs the same completion step a deserialized object goes through, so anything added to
    // deserializationComplete also runs for clones.
    clone.deserializationComplete();
    return clone;
  }

  /**
   * This function is used to copy the properties of another object into this one.
   */
  public void copyFrom(Deserializer deser, Map valuesMap, IIdentityTxmRules obj, int clonePersistenceState) throws SerializationException
  {
    copyFrom(this, deser, valuesMap, obj, clonePersistenceState);
  }

  /**
   * This function is used to create a deserializer-assisted data object copy-from of the specified object.
   */
  public static void copyFrom(IIdentityTxmRules dest, Deserializer deser, Map valuesMap, IIdentityTxmRules src, int clonePersistenceState) throws SerializationException
  {
    // Only properties listed in propDescs are copied into dest.
    Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, IIdentityTxmRules.class);
  }

  /**
   * Returns the schema type for this type.
   */
  public QName getSchemaType()
  {
    // Returns the constant declared on the interface, the same one named when serialization is
    // given no tag name.
    return IIdentityTxmRules.s_schemaType;
  }
}
