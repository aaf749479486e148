/*
 * Concrete getEMStatus request data class with an empty property table, so serializing,
 * deserializing, copying and cloning do only what the shared Utilities and
 * DeserializationUtilities helpers do for zero properties. Most instance methods forward to a
 * static twin that takes the object as a parameter, so the same logic works on any IGetEMStatus.
 * Property accessors handle only IGetEMStatus and pass other classes to DataClassBase, and any
 * index for this interface ends in unknownProperty. When no tag name is given, serialization uses
 * getEMStatus in the iface namespace.
 */
package oracle.sysman.apm.status.iface.impl;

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

import oracle.sysman.apm.status.iface.IGetEMStatus;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GetEMStatus extends DataClassBase
   implements IGetEMStatus
{
   /**
    * The values map is ignored; the body is empty.
    */
   public GetEMStatus(Map valuesMap)
   {}
   public GetEMStatus()
   {
      this(Utilities.emptyMap());
   }

   /**
    * With no descriptors, no property index is valid for IGetEMStatus, and the helpers below get
    * this empty array as the property list.
    */
   private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
   };

   public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
   {
      // Identity comparison on Class: only the exact interface is handled here, and any other
      // class goes to DataClassBase.
      if (clazz != IGetEMStatus.class) return super.getSOAProperty(index, clazz, holder, forSDI);

      switch (index)
      {
         default:
            // The switch has no cases, so every index comes here; null is returned if
            // unknownProperty returns normally.
            Utilities.unknownProperty(index, clazz);
            return null;
      }
   }

   public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != IGetEMStatus.class) {
         super.setSOAProperty(index, clazz, holder, value, forSDI);
         return;
      }

      switch (index)
      {
         default:
            // The value is dropped for every index, since there is no field to store it in.
            Utilities.unknownProperty(index, clazz);
      }
   }

   public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
      throws TypeNotFoundException
   {
      if (clazz != IGetEMStatus.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

      switch (index)
      {
         default:
            // Same as getSOAProperty: every index for this interface is unknown.
            Utilities.unknownProperty(index, clazz);
            return null;
      }
   }

   public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != IGetEMStatus.class) {
         super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
         return;
      }

      switch (index)
      {
         default:
            Utilities.unknownProperty(index, clazz);
      }
   }

   public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
      throws SerializationException
   {
      // Only tagLocal is checked: a caller passing tagUri with a null tagLocal has both replaced,
      // while a non-null tagLocal keeps whatever tagUri was given, even null.
      if (tagLocal == null) {
         tagUri = "http://apm.sysman.oracle/status/iface";
         tagLocal = "getEMStatus";
      }

      return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
   }

   public void serializeContents(Element element, NamespaceGenerator namespaces)
      throws SerializationException
   {
      serializeContents(this, element, namespaces);
   }

   public static void serializeContents(IGetEMStatus object, Element element, NamespaceGenerator namespaces)
      throws SerializationException
   {
      // The iface namespace and the GetEMStatusVersion literal repeat in the string, FI and
      // deserialize helpers below, so a rename must touch each call.
      Utilities.serializeContents(object, element, namespaces, propDescs,"http://apm.sysman.oracle/status/iface", "GetEMStatusVersion", IGetEMStatus.class);

   }

   public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException
   {
      if (tagLocal == null) {
         tagUri = "http://apm.sysman.oracle/status/iface";
         tagLocal = "getEMStatus";
      }

      Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
   }

   public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      serializeContentsToString(this, creator, namespaces);
   }

   public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      serializeAttributesToString(this, creator, namespaces);
   }

   public static void serializeAttributesToString(IGetEMStatus object, XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      // The leading true here and false in serializeContentsToString is the only difference
      // between the attribute pass and the content pass.
      Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusVersion", IGetEMStatus.class);
   }
   public static void serializeContentsToString(IGetEMStatus object, XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusVersion", IGetEMStatus.class);
   }

   public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException, IOException
   {
      if (tagLocal == null) {
         tagUri = "http://apm.sysman.oracle/status/iface";
         tagLocal = "getEMStatus";
      }

      Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
   }

   public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, IOException
   {
      serializeContentsToFI(this, fiss, namespaces);
   }

   public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, IOException
   {
      serializeAttributesToFI(this, fiss, namespaces);
   }

   public static void serializeAttributesToFI(IGetEMStatus object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, IOException
   {
      // The same true/false split as the string helpers separates attributes from contents for
      // Fast Infoset output.
      Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusVersion", IGetEMStatus.class);
   }
   public static void serializeContentsToFI(IGetEMStatus object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, IOException
   {
      Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusVersion", IGetEMStatus.class);
   }

   public void collectNamespaces(NamespaceGenerator namespaces)
   {
      collectNamespaces(this, namespaces);
   }

   public static void collectNamespaces(IGetEMStatus object, NamespaceGenerator namespaces)
   {
      // Unlike the serialize helpers, this call passes no version literal, only the namespace.
      Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/status/iface", IGetEMStatus.class);
   }

   public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
      throws DeserializationException
   {
      deserializeContents(this, deser, children, valuesMap, dctx);
   }

      public static void deserializeContents(IGetEMStatus object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
         throws DeserializationException
      {
         // A null map is replaced so the helper below never receives null.
         if (valuesMap == null) valuesMap = Utilities.emptyMap();
         DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/status/iface", "GetEMStatusVersion", null, IGetEMStatus.class);
      }
   
      /**
       * Nothing to finalize, but clone still calls it after copyFrom, so anything added here also
       * runs on every clone.
       */
      public void deserializationComplete()
      throws DeserializationException
   {
   }

   public DataClass clone(Deserializer deser, Map valuesMap)
      throws SerializationException
   {
      // Uses clone persistence state 1 when the caller gives none.
      return clone(this, deser, valuesMap, 1);
   }

   public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
   {
      return clone(this, deser, valuesMap, clonePersistenceState);
   }

   public static IGetEMStatus clone(IGetEMStatus object, Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
   {
      // With a deserializer the new object's class is whatever it creates for IGetEMStatus;
      // without one, Utilities.newInstance builds it from the source object.
      IGetEMStatus newObj =
           deser == null ?
                  (IGetEMStatus)Utilities.newInstance(object, valuesMap)
                : (IGetEMStatus)deser.newInstance(IGetEMStatus.class, valuesMap);

      // Copy first, then completion, so deserializationComplete sees the copied state.
      newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
      newObj.deserializationComplete();
      return newObj;
   }

   public void copyFrom(Deserializer deser, Map valuesMap, IGetEMStatus src, int clonePersistenceState)
      throws SerializationException
   {
      copyFrom(this, deser, valuesMap, src, clonePersistenceState);
   }

   public static void copyFrom(IGetEMStatus object, Deserializer deser, Map valuesMap, IGetEMStatus src, int clonePersistenceState)
   throws SerializationException
   {
      // Utilities takes the source before the target, the reverse of this method's own parameter
      // order.
      Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IGetEMStatus.class);
   }

   /**
    * s_schemaType comes from IGetEMStatus.
    */
   public QName getSchemaType() { return s_schemaType; }
}
