/*
 * Holds one IDeployedSystem value, exposed as the property named return, and connects it to the
 * same serialization framework used for values of this kind. The single entry in propDescs sits at
 * index 0, and the same index selects the value in the generic get and set switches, so the
 * framework reaches _return through getReturn and setReturn. Instance methods pass this to static
 * overloads typed by the interface. Those overloads forward the descriptor table, namespace,
 * version tag name and interface class to Utilities or DeserializationUtilities. Cloning creates
 * an instance, copies into it and then runs the completion hook, in that order.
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

import oracle.sysman.apm.discovery.iface.IDiscoverApmSystemResponse;
import oracle.sysman.apm.discovery.types.IDeployedSystem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DiscoverApmSystemResponse extends DataClassBase implements IDiscoverApmSystemResponse
{
   /**
    * The values map is neither read nor kept here, so _return starts null until setReturn is
    * called.
    */
   public DiscoverApmSystemResponse(Map valuesMap) {

}
   public DiscoverApmSystemResponse() {

        this(Utilities.emptyMap());

}
   /**
    * Backing field for the only property. Null is allowed and is what a new instance holds.
    */
   private IDeployedSystem _return;
   public IDeployedSystem getReturn() {

      return this._return;
   }

   public void setReturn(IDeployedSystem _return) {

      this._return = _return;
   }

   /**
    * One descriptor, and its array position 0 is the index the get and set switches match. Its
    * element and property names are both return, in this type's namespace, typed IDeployedSystem.
    * Adding a property means adding an entry here and a case at its index in each switch.
    */
   private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]
      {
          new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/discovery/iface","return"),"return",IDeployedSystem.class,20,0,1,"return","http://apm.sysman.oracle/discovery/iface"),
      };
   /**
    * Only an exact match on the interface class is resolved here. Any other class, even a related
    * one, is passed to DataClassBase with the same index.
    */
   public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
   {
      if (clazz != IDiscoverApmSystemResponse.class) {

         return super.getSOAProperty(index, clazz, holder, forSDI);

      }
      switch (index)
      {
                // Index 0 is the return property, matching the descriptor's position in propDescs.
                case 0:
         return getReturn();
         default:
         // Any index other than 0 is reported as unknown; if the helper returns, the result is
         // null.
         Utilities.unknownProperty(index, clazz);
         return null;

      }
   }
   public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != IDiscoverApmSystemResponse.class) {
         super.setSOAProperty(index, clazz, holder, value, forSDI);
         return;
      }
      switch (index)
      {
            // Casts the untyped value. Null passes the cast and clears the field; a value that is
            // not an IDeployedSystem throws ClassCastException before the field changes.
            case 0:
         setReturn((IDeployedSystem)value);
         break;
         default:

         Utilities.unknownProperty(index, clazz);

      }
   }
   /**
    * Has no case for index 0, so on this data-class path even the return property reaches
    * unknownProperty. setSOAPropertyAsDataClass below handles every index the same way.
    */
   public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
   {
      if (clazz != IDiscoverApmSystemResponse.class)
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
      if (clazz != IDiscoverApmSystemResponse.class) {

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
      // A null local name replaces both tag parts with this type's defaults, discarding any tagUri
      // passed in; a non-null tagLocal keeps both arguments as given.
      if (tagLocal == null) {

         tagUri = "http://apm.sysman.oracle/discovery/iface";
         tagLocal = "discoverApmSystemResponse";

      }
      return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
}
   public void serializeContents(Element element, NamespaceGenerator namespaces)
      throws SerializationException
   {
      serializeContents(this, element, namespaces);
}
   /**
    * Static form typed by the interface, so any IDiscoverApmSystemResponse can be written with
    * this class's descriptor table and version tag name.
    */
   public static void serializeContents(IDiscoverApmSystemResponse object, Element element, NamespaceGenerator namespaces)
      throws SerializationException
   {
      Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemResponseVersion", IDiscoverApmSystemResponse.class);
}
   public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException
   {
      if (tagLocal == null) {

         tagUri = "http://apm.sysman.oracle/discovery/iface";
         tagLocal = "discoverApmSystemResponse";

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
    * Shares its helper with serializeContentsToString and differs only in the leading flag, which
    * is true here and false there.
    */
   public static void serializeAttributesToString(IDiscoverApmSystemResponse object, XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemResponseVersion", IDiscoverApmSystemResponse.class);
}
   public static void serializeContentsToString(IDiscoverApmSystemResponse object, XMLCreator creator, NamespaceGenerator namespaces)
      throws SerializationException
   {
      Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemResponseVersion", IDiscoverApmSystemResponse.class);
}
   public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
      throws SerializationException, IOException
   {
      if (tagLocal == null) {

         tagUri = "http://apm.sysman.oracle/discovery/iface";
         tagLocal = "discoverApmSystemResponse";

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
    * Fast Infoset counterpart of the string writers, keeping the same rule: true for attributes
    * and false for contents.
    */
   public static void serializeAttributesToFI(IDiscoverApmSystemResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, IOException
   {
      Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemResponseVersion", IDiscoverApmSystemResponse.class);
}
   public static void serializeContentsToFI(IDiscoverApmSystemResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
      throws SerializationException, IOException
   {
      Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", "DiscoverApmSystemResponseVersion", IDiscoverApmSystemResponse.class);
}
   public void collectNamespaces(NamespaceGenerator namespaces)
   {
      collectNamespaces(this, namespaces);
}
   public static void collectNamespaces(IDiscoverApmSystemResponse object, NamespaceGenerator namespaces)
   {
      Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/discovery/iface", IDiscoverApmSystemResponse.class);
}
   public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
      throws DeserializationException
   {
      deserializeContents(this, deser, children, valuesMap, dctx);
}
   /**
    * A null valuesMap becomes the empty map first, so the helper always gets a map. The descriptor
    * table drives which child elements are read into the single property.
    */
   public static void deserializeContents(IDiscoverApmSystemResponse object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
      throws DeserializationException
   {
      if (valuesMap == null)
         valuesMap = Utilities.emptyMap();
      DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/discovery/iface",
          "DiscoverApmSystemResponseVersion", null, IDiscoverApmSystemResponse.class);
}
   /**
    * Empty hook. clone calls it after copyFrom, and this class needs no finishing step once
    * _return is filled.
    */
   public void deserializationComplete()
      throws DeserializationException
   {
   }
   /**
    * Passes clonePersistenceState 1; the three-argument overload lets callers pick another state.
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
    * With no deserializer, the new object comes from Utilities.newInstance on the source. With
    * one, the deserializer creates an instance for the interface class, which need not be this
    * class. The copy happens before deserializationComplete so that the hook sees the copied
    * return value.
    */
   public static IDiscoverApmSystemResponse clone(IDiscoverApmSystemResponse object, Deserializer deser, Map valuesMap, int clonePersistenceState)
      throws SerializationException
   {
      IDiscoverApmSystemResponse newObj = (IDiscoverApmSystemResponse)
         ((deser == null) ?
         Utilities.newInstance(object, valuesMap) :

         deser.newInstance(IDiscoverApmSystemResponse.class, valuesMap));
      newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
      newObj.deserializationComplete();
      return newObj;
}
   public void copyFrom(Deserializer deser, Map valuesMap, IDiscoverApmSystemResponse src, int clonePersistenceState)
      throws SerializationException
   {
      copyFrom(this, deser, valuesMap, src, clonePersistenceState);
}
   /**
    * Note the swapped order: the helper receives the source first and the target second, along
    * with propDescs, so only the return property is copied.
    */
   public static void copyFrom(IDiscoverApmSystemResponse object, Deserializer deser, Map valuesMap, IDiscoverApmSystemResponse src, int clonePersistenceState)
      throws SerializationException
   {
      Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IDiscoverApmSystemResponse.class);
}
   /**
    * Returns the schema type constant declared on the interface rather than building one here.
    */
   public QName getSchemaType()
   {
      return IDiscoverApmSystemResponse.s_schemaType;
   }
}
