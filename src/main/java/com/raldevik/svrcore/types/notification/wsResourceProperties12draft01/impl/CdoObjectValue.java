/*
 * Data class for a resource property value that carries one optional ICdoBase reference named
 * Base. Each serialization, namespace, deserialization and copy path first runs the matching
 * static method of ObjectValue for the inherited fields. It then hands the single-entry propDescs
 * table to Utilities or DeserializationUtilities for its own field, so both output and input
 * handle parent data before Base. Property access by index dispatches on the class argument: only
 * ICdoObjectValue.class selects this table, and any other class goes up to ObjectValue. Each
 * instance method forwards to a static twin that takes the object as a parameter.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl;

import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.ICdoObjectValue;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.util.Map;

public class CdoObjectValue extends ObjectValue implements ICdoObjectValue {
   public CdoObjectValue(Map valuesMap) {
      super(valuesMap);
   }

   /**
    * Passes Utilities.emptyMap() so that a no-argument instance goes through the same Map
    * constructor.
    */
   public CdoObjectValue() {
      this(Utilities.emptyMap());
   }

   /**
    * Backing field for Base, null until setBase or deserialization sets it; it overrides the
    * ObjectValue accessors, which hold nothing.
    */
   private com.raldevik.cdo.ICdoBase _base;

   public com.raldevik.cdo.ICdoBase getBase() {
      return _base;
   }

   public void setBase(com.raldevik.cdo.ICdoBase theBase) {
      _base = theBase;
   }

   // --------------------SOAProperty stuff follows-----------------------

   private static SOAPropertyDescriptor[] propDescs = {
      new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/cdo", "Base"), "base",
                                com.raldevik.cdo.ICdoBase.class,
                                20,
                                0, 
                                4129,
                                "Base", "http://schemas.raldevik.com/cdo"),
   };

   /**
    * Index 0 is Base, matching the position of its descriptor in propDescs. The exact-class check
    * sends any other class to the parent's indexes, and an unknown index is reported through
    * Utilities.unknownProperty before null is returned.
    */
   public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
      if (clazz != ICdoObjectValue.class) {
         return super.getSOAProperty(index, clazz, holder, forSDI);
      }
      switch (index) {
         case 0:
            return getBase();
         default:
            Utilities.unknownProperty(index, clazz);
            return null;
      }
   }

   /**
    * Mirror of getSOAProperty; value is cast to ICdoBase, so a value of another type at index 0
    * throws ClassCastException.
    */
   public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
      if (clazz != ICdoObjectValue.class) {
         super.setSOAProperty(index, clazz, holder, value, forSDI);
         return;
      }
      switch (index) {
         case 0:
               setBase((com.raldevik.cdo.ICdoBase)value);
            break;
         default:
            Utilities.unknownProperty(index, clazz);
            break;
      }
   }

   /**
    * Base has no data-class form here, so for ICdoObjectValue.class every index is reported as
    * unknown and null is returned.
    */
   public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
      throws com.raldevik.util.soa.utils.TypeNotFoundException {
      if (clazz != ICdoObjectValue.class) {
         return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
      }
      switch (index) {
         default:
            Utilities.unknownProperty(index, clazz);
            return null;
      }
   }

   /**
    * Likewise every index is unknown for this class, while other classes go to the parent.
    */
   public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
      if (clazz != ICdoObjectValue.class) {
         super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
         return;
      }
      switch (index) {
         default:
            Utilities.unknownProperty(index, clazz);
            break;
      }
   }

   // --------------------End of SOAProperty stuff -----------------------

   public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
      throws SerializationException 
   {
      String tagUri0 = tagUri;
      String tagLocal0 = tagLocal;
      // A null tagLocal selects the default element CdoObjectValue in the ResourceProperties
      // namespace; the caller's tagUri is replaced only then, so a non-null tagLocal keeps tagUri
      // even when it is null.
      if (tagLocal0 == null) {
         tagUri0 = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd";
         tagLocal0 = "CdoObjectValue";
      }
      return Utilities.serializeFragment(this, parent, namespaces, tagUri0, tagLocal0);
   }

   public void serializeContents(org.w3c.dom.Element element, NamespaceGenerator namespaces)
      throws SerializationException {
      serializeContents(this,element,namespaces);
   }

   /**
    * Writes the inherited fields before Base, so child elements come out in parent-then-child
    * order; the string and Fast Infoset variants below keep the same order.
    */
   public static void serializeContents(ICdoObjectValue object,
                                        org.w3c.dom.Element element, NamespaceGenerator namespaces)
      throws SerializationException
   {
      ObjectValue.serializeContents(object,element, namespaces);
      Utilities.serializeContents(object, element, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "CdoObjectValueVersion", ICdoObjectValue.class);
   }

   public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException 
   {
      String tagUri0 = tagUri;
      String tagLocal0 = tagLocal;
      if (tagLocal0 == null) {
         tagUri0 = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd";
         tagLocal0 = "CdoObjectValue";
      }
      Utilities.serializeFragmentToString(this, creator, namespaces, tagUri0, tagLocal0, runtimeTypeTag);
   }

   public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException {
      serializeContentsToString(this,creator,namespaces);
   }

   /**
    * Differs from serializeContentsToString only in passing true as the first argument to
    * Utilities.serializeContentsToString, after ObjectValue has written its attributes.
    */
   public static void serializeAttributesToString(ICdoObjectValue object,
                                                  XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      ObjectValue.serializeAttributesToString(object,creator, namespaces);
      Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "CdoObjectValueVersion", ICdoObjectValue.class);
   }

   public static void serializeContentsToString(ICdoObjectValue object,
                                                XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      ObjectValue.serializeContentsToString(object,creator, namespaces);
      Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "CdoObjectValueVersion", ICdoObjectValue.class);
   }

   public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException, java.io.IOException 
   {
      String tagUri0 = tagUri;
      String tagLocal0 = tagLocal;
      if (tagLocal0 == null) {
         tagUri0 = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd";
         tagLocal0 = "CdoObjectValue";
      }
      Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri0, tagLocal0, runtimeTypeTag);
   }

   public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, java.io.IOException {
      serializeContentsToFI(this,fiss,namespaces);
   }

   /**
    * Fast Infoset counterpart of serializeAttributesToString, again passing true where the
    * contents method passes false.
    */
   public static void serializeAttributesToFI(ICdoObjectValue object,
                                              FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, java.io.IOException
   {
      ObjectValue.serializeAttributesToFI(object,fiss, namespaces);
      Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "CdoObjectValueVersion", ICdoObjectValue.class);
   }

   public static void serializeContentsToFI(ICdoObjectValue object,
                                            FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, java.io.IOException
   {
      ObjectValue.serializeContentsToFI(object,fiss, namespaces);
      Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "CdoObjectValueVersion", ICdoObjectValue.class);
   }

   public void collectNamespaces(NamespaceGenerator namespaces) {
      collectNamespaces(this,namespaces);
   }

   /**
    * Collects namespaces for the inherited fields first and then for Base through propDescs.
    */
   public static void collectNamespaces(ICdoObjectValue object,
                                        NamespaceGenerator namespaces)
   {
      ObjectValue.collectNamespaces(object,namespaces);
      Utilities.collectNamespaces(object, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", ICdoObjectValue.class);
   }

   public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser,
                                   ChildIterator children, Map valuesMap,
                                   DeserializationContext dctx)
      throws DeserializationException
   {
      deserializeContents(this, deser, children, valuesMap, dctx);
   }

   public static void deserializeContents(ICdoObjectValue object,
                                          com.raldevik.util.soa.utils.Deserializer deser,
                                          ChildIterator children, Map valuesMap,
                                          DeserializationContext dctx)
      throws DeserializationException
   {
      // A null values map becomes an empty one before either the parent or this class reads from
      // it.
      if (valuesMap == null) {
         valuesMap = Utilities.emptyMap();
      }
      // Parent fields are read from children first and Base after, the same order
      // serializeContents writes them.
      ObjectValue.deserializeContents(object,deser, children, valuesMap, dctx);
      DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "CdoObjectValueVersion", null, ICdoObjectValue.class);
   }

   public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser,
                                                        Map valuesMap)
      throws SerializationException
   {
      // Uses 1 as the clonePersistenceState.
      return clone(this, deser, valuesMap, 1);
   }

   public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser,
                                                        Map valuesMap,
                                                        int clonePersistenceState)
      throws SerializationException
   {
      return clone(this, deser, valuesMap, clonePersistenceState);
   }

   public static ICdoObjectValue clone(ICdoObjectValue object,
                                       com.raldevik.util.soa.utils.Deserializer deser,
                                       Map valuesMap, int clonePersistenceState)
      throws SerializationException
   {
      // Without a deserializer the copy is made from the source object through
      // Utilities.newInstance; with one it is requested by the ICdoObjectValue interface.
      ICdoObjectValue newObj = (deser == null) ? (ICdoObjectValue)Utilities.newInstance(object, valuesMap) : (ICdoObjectValue)deser.newInstance(ICdoObjectValue.class, valuesMap);
      newObj.copyFrom(deser,valuesMap,object, clonePersistenceState);
      // deserializationComplete runs only after every field has been copied into the new object.
      newObj.deserializationComplete();
      return newObj;
   }

   public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap,
                        ICdoObjectValue src, int clonePersistenceState)
      throws SerializationException {
      copyFrom(this,deser,valuesMap,src,clonePersistenceState);
   }

   public static void copyFrom(ICdoObjectValue object,
                               com.raldevik.util.soa.utils.Deserializer deser,
                               Map valuesMap, ICdoObjectValue src, int clonePersistenceState)
      throws SerializationException
   {
      // Copies inherited fields first, then Base from src through propDescs.
      ObjectValue.copyFrom(object,deser, valuesMap, src, clonePersistenceState);
      Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ICdoObjectValue.class);
   }

    /**
     * Reports the schema type declared on the interface.
     */
    public QName getSchemaType() {
        return ICdoObjectValue.s_schemaType;
    }
}
