/*
 * Holds a value with no properties of its own and connects it to a shared serialization framework.
 * Property access, DOM output, XML-text output, Fast Infoset output, namespace collection,
 * deserialization, cloning and copying are all handed to static helpers in Utilities or
 * DeserializationUtilities. Each instance method calls a static overload with this. Each static
 * overload passes the empty propDescs, a fixed namespace, a version tag name and the interface
 * class, so every path reads the same descriptor table. Cloning creates an instance, copies into
 * it and then runs the completion hook, in that order.
 */
package oracle.sysman.apm.discovery.iface.impl;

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

import oracle.sysman.apm.discovery.iface.IDiscoverApmSystem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DiscoverApmSystem extends DataClassBase implements IDiscoverApmSystem
{
   /**
    * Takes a values map but neither stores nor reads it here, so nothing in this class's own state
    * depends on the map.
    */
   public DiscoverApmSystem(Map valuesMap) {

}
   /**
    * Delegates to the map constructor with Utilities.emptyMap(), so both constructors end in the
    * same body.
    */
   public DiscoverApmSystem() {

        this(Utilities.emptyMap());

}
   /**
    * Descriptor table for this type's own properties. It is empty, so the serializing,
    * deserializing, namespace-collecting and copying helpers find no fields for this class, and no
    * index passed to the accessors below has a matching case. A new property needs an entry here
    * and a case at the same array index in each switch.
    */
   private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]
      {        
      };
   /**
    * Dispatches by exact class identity. Only when clazz is the interface itself is index looked
    * up here; any other class goes to DataClassBase. Because this class defines no properties,
    * every index that reaches the switch falls to the default.
    */
   public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
   {
      if (clazz != IDiscoverApmSystem.class) {

         return super.getSOAProperty(index, clazz, holder, forSDI);

      }
      switch (index)
      {
                default:
         // Reports the index through the shared helper; if that helper returns, the caller gets
         // null.
         Utilities.unknownProperty(index, clazz);
         return null;

      }
   }
   /**
    * Mirrors getSOAProperty. Other classes go to the superclass and return at once, so they never
    * reach the switch; here every index is unknown and value is not kept.
    */
   public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != IDiscoverApmSystem.class) {
         super.setSOAProperty(index, clazz, holder, value, forSDI);
         return;
      }
      switch (index)
      {
            default:
         Utilities.unknownProperty(index, clazz);

      }
   }
   public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
   {
      if (clazz != IDiscoverApmSystem.class)
         return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
      switch (index)
      {
                default:
         Utilities.unknownProperty(index, clazz);
         return null;

      }
   }
   public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != IDiscoverApmSystem.class) {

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
      // A null local name means the caller chose no tag, so both the namespace and the local name
      // are replaced with this type's defaults, even when tagUri was given. When tagLocal is
      // non-null, both arguments pass through unchanged, including a null tagUri.
      if (tagLocal == null) {

         tagUri = "http://apm.sysman.oracle/discovery/iface";
         tagLocal = "discoverApmSystem";

      }
      return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
}
   public void serializeContents(Element element, NamespaceGenerator namespaces)
      throws SerializationException
   {
      serializeContents(this, element, namespaces);
}
   /**
    * Takes the interface rather than this class, so any IDiscoverApmSystem can be written. It uses
    * the same namespace and version tag name as the other writers and deserializeContents.
    */
   public static void serializeContents(IDiscoverApmSystem object, Element element, NamespaceGenerator namespaces)
      throws SerializationException
   {
      Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemVersion", IDiscoverApmSystem.class);
}
   public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException
   {
      if (tagLocal == null) {

         tagUri = "http://apm.sysman.oracle/discovery/iface";
         tagLocal = "discoverApmSystem";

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
   /**
    * Attributes and contents go through the same helper with the same arguments except the leading
    * flag: true here and false in serializeContentsToString.
    */
   public static void serializeAttributesToString(IDiscoverApmSystem object, XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemVersion", IDiscoverApmSystem.class);
}
   public static void serializeContentsToString(IDiscoverApmSystem object, XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemVersion", IDiscoverApmSystem.class);
}
   public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException, IOException
   {
      if (tagLocal == null) {

         tagUri = "http://apm.sysman.oracle/discovery/iface";
         tagLocal = "discoverApmSystem";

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
   /**
    * Follows the string pair: the flag is true for attributes and false for contents.
    */
   public static void serializeAttributesToFI(IDiscoverApmSystem object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, IOException
   {
      Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemVersion", IDiscoverApmSystem.class);
}
   public static void serializeContentsToFI(IDiscoverApmSystem object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, IOException
   {
      Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemVersion", IDiscoverApmSystem.class);
}
   public void collectNamespaces(NamespaceGenerator namespaces)
   {
      collectNamespaces(this, namespaces);
}
   public static void collectNamespaces(IDiscoverApmSystem object, NamespaceGenerator namespaces)
   {
      Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", IDiscoverApmSystem.class);
}
   public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
      throws DeserializationException
   {
      deserializeContents(this, deser, children, valuesMap, dctx);
}
   /**
    * A null valuesMap is replaced with the empty map before delegating, so the helper never
    * receives null. The ninth argument is null here, as the matching argument is in copyFrom.
    */
   public static void deserializeContents(IDiscoverApmSystem object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
      throws DeserializationException
   {
      if (valuesMap == null)
         valuesMap = Utilities.emptyMap();
      DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/discovery/iface",
          "DiscoverApmSystemVersion", null, IDiscoverApmSystem.class);
}
   /**
    * Empty hook. clone calls it after copying, and this class has nothing left to finish once the
    * copy is done.
    */
   public void deserializationComplete()
      throws DeserializationException
   {
   }
   /**
    * Uses clonePersistenceState 1; callers that need another state use the three-argument
    * overload.
    */
   public DataClass clone(Deserializer deser, Map valuesMap)
      throws SerializationException
   {
      return clone(this, deser, valuesMap, 1);
}
   public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
   {
      return clone(this, deser, valuesMap, clonePersistenceState);
}
   /**
    * Chooses the factory by deser. With none, Utilities.newInstance builds from the source object;
    * otherwise the deserializer creates an instance for the interface class, so the result may be
    * a different implementation. The copy runs before deserializationComplete so the hook sees
    * filled fields.
    */
   public static IDiscoverApmSystem clone(IDiscoverApmSystem object, Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
   {
      IDiscoverApmSystem newObj = (IDiscoverApmSystem)
         ((deser == null) ?
         Utilities.newInstance(object, valuesMap) :

         deser.newInstance(IDiscoverApmSystem.class, valuesMap));
      newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
      newObj.deserializationComplete();
      return newObj;
}
   public void copyFrom(Deserializer deser, Map valuesMap, IDiscoverApmSystem src, int clonePersistenceState)
      throws SerializationException
   {
      copyFrom(this, deser, valuesMap, src, clonePersistenceState);
}
   /**
    * The helper takes the source first and the target second, the reverse of this method's
    * parameter order.
    */
   public static void copyFrom(IDiscoverApmSystem object, Deserializer deser, Map valuesMap, IDiscoverApmSystem src, int clonePersistenceState)
      throws SerializationException
   {
      Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IDiscoverApmSystem.class);
}
   public QName getSchemaType()
   {
      return IDiscoverApmSystem.s_schemaType;
   }
}
