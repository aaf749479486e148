/*
 * Holds a start and an end ILimitItem and converts them to and from traceLogging-namespace XML: to
 * DOM, to text through XMLCreator, to Fast Infoset, and back through a Deserializer. Each instance
 * serialize, namespace, deserialize and copy method forwards to a static twin that accepts any
 * ILimits, and each static twin hands the shared propDescs table to Utilities or
 * DeserializationUtilities. Indexed property access through getSOAProperty and setSOAProperty
 * answers only for ILimits and defers to DataClassBase for other classes. Cloning builds a fresh
 * instance, copies into it by descriptor, then runs deserializationComplete.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ILimitItem;
import com.raldevik.svrcore.types.traceLogging.ILimits;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
*  JavaBean implementation of ILimits. DO NOT MODIFY */

public class Limits extends DataClassBase implements ILimits
{
   /**
    * End of the range. Neither constructor assigns it, so it is null until it is set. The indexed
    * accessors read and write it as index 0.
    */
   private ILimitItem _end;
   /**
    * Start of the range, also null until it is set. The indexed accessors address it as index 1.
    */
   private ILimitItem _start;

   /**
    * Assigns no field and reads nothing from the map, so a new Limits starts with both limits
    * null.
    */
   public Limits(Map valuesMap)
   {
   }

   public Limits()
   {
      // Delegates with an empty map so that both constructors go through one path.
      this ( Utilities.emptyMap() );

   }
   public ILimitItem getEnd()
   {
      return _end;

   }
   public void setEnd(ILimitItem theEnd)
   {
      _end = theEnd;

   }
   public ILimitItem getStart()
   {
      return _start;

   }
   public void setStart(ILimitItem theStart)
   {
      _start = theStart;

   }
   /**
    * Descriptor table passed by every static serialize, collectNamespaces, deserialize and
    * copyFrom helper below. Each entry ties a Java property name (start, end) to its qualified
    * element name in the traceLogging namespace and to ILimitItem as its value type. Start is
    * listed before End here.
    */
   private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]
   {
      new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "Start"), "start", ILimitItem.class, 20, 1, 1, "Start", "http://schemas.raldevik.com/svrcore/types/traceLogging"),
      new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "End"), "end", ILimitItem.class, 20, 0, 1, "End", "http://schemas.raldevik.com/svrcore/types/traceLogging")
   };

   /**
    * Answers only when clazz is exactly ILimits; any other class goes up to DataClassBase, so the
    * caller chooses which interface's numbering it means. Within ILimits, index 0 is End and index
    * 1 is Start, e.g. getSOAProperty(1, ILimits.class, h, false) returns getStart().
    */
   public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
   {
      if (clazz != ILimits.class)
         return super.getSOAProperty(index, clazz, holder, forSDI);
      switch(index)
      {
         case 0:
            return getEnd();
         case 1:
            return getStart();
         default:
            // Unknown indexes are reported through Utilities, and null is returned only if that
            // call comes back normally.
            Utilities.unknownProperty(index, clazz);
            return null;
      }
   }

   /**
    * Mirrors getSOAProperty with the same numbering, 0 for End and 1 for Start. The value is cast
    * to ILimitItem, so a value of another type fails with ClassCastException before any field
    * changes.
    */
   public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != ILimits.class)
      {
         super.setSOAProperty(index, clazz, holder, value, forSDI);
         return;
      }
      switch(index)
      {
         case 0:
            setEnd((ILimitItem)value);
            break;
         case 1:
            setStart((ILimitItem)value);
            break;
         default:
            Utilities.unknownProperty(index, clazz);
            break;
      }
   }

   /**
    * ILimits exposes no property through this path: every index passed with ILimits.class reaches
    * unknownProperty, while other classes go to DataClassBase.
    */
   public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
      throws TypeNotFoundException
   {
      if (clazz != ILimits.class)
         return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
      switch(index)
      {
         default:
            Utilities.unknownProperty(index, clazz);
            return null;
      }
   }

   /**
    * As with the getter, no index is handled for ILimits itself, so nothing is stored for it.
    */
   public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != ILimits.class)
      {
         super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
         return;
      }
      switch(index)
      {
         default:
            Utilities.unknownProperty(index, clazz);
            return;
      }
   }

   /**
    * Limits has no default element name. With a null elementName the schema type is reported as
    * having no global element, and serialization proceeds only if that report returns.
    */
   public Element serializeFragment(Node parentNode, NamespaceGenerator generator, String elementNS, String elementName)
       throws SerializationException
   {
       if (null==elementName)
           Utilities.noGlobalElementForType(ILimits.s_schemaType);

       return Utilities.serializeFragment(this, parentNode, generator, elementNS, elementName);
   }
   public void serializeContents(Element element, NamespaceGenerator generator)
       throws SerializationException
   {
       Limits.serializeContents(this, element, generator);
   }
   /**
    * Static form, so the same writing works for any ILimits implementation and not just this
    * class. The namespace and the LimitsVersion tag go to Utilities together with propDescs.
    */
   public static void serializeContents(ILimits dataClass, Element element, NamespaceGenerator generator)
       throws SerializationException
   {
       Utilities.serializeContents(dataClass, element, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitsVersion", ILimits.class);
   }

   public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator generator, String elementNS, String elementName, String xsiType)
       throws SerializationException
   {
       if (null==elementName)
           Utilities.noGlobalElementForType(ILimits.s_schemaType);
       Utilities.serializeFragmentToString(this, creator, generator, elementNS, elementName, xsiType);
   }
   public void serializeContentsToString(XMLCreator creator, NamespaceGenerator generator)
       throws SerializationException
   {
       Limits.serializeContentsToString(this, creator, generator);
   }
   public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator generator)
       throws SerializationException
   {
       Limits.serializeAttributesToString(this, creator, generator);
   }
   /**
    * Same Utilities call as serializeContentsToString except that the leading flag is true. The
    * two calls share descriptors, namespace and version tag.
    */
   public static void serializeAttributesToString(ILimits dataClass, XMLCreator creator, NamespaceGenerator generator)
       throws SerializationException
   {
       Utilities.serializeContentsToString(true, dataClass, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitsVersion", ILimits.class);
   }
   public static void serializeContentsToString(ILimits dataClass, XMLCreator creator, NamespaceGenerator generator)
       throws SerializationException
   {
       Utilities.serializeContentsToString(false, dataClass, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitsVersion", ILimits.class);
   }
   public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator generator, String elementNS, String elementName, String xsiType)
       throws SerializationException, IOException
   {
       if (null==elementName)
           Utilities.noGlobalElementForType(ILimits.s_schemaType);
       Utilities.serializeFragmentToFI(this, fiss, generator, elementNS, elementName, xsiType);
   }
   public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator generator)
       throws SerializationException, IOException
   {
       Limits.serializeContentsToFI(this, fiss, generator);
   }
   public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator generator)
       throws SerializationException, IOException
   {
       Limits.serializeAttributesToFI(this, fiss, generator);
   }
   /**
    * Fast Infoset counterpart of serializeAttributesToString, again told apart from the contents
    * variant only by the leading true flag.
    */
   public static void serializeAttributesToFI(ILimits dataClass, FastInfosetSerializer fiss, NamespaceGenerator generator)
       throws SerializationException, IOException
   {
       Utilities.serializeContentsToFI(true, dataClass, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitsVersion", ILimits.class);
   }
   public static void serializeContentsToFI(ILimits dataClass, FastInfosetSerializer fiss, NamespaceGenerator generator)
       throws SerializationException, IOException
   {
       Utilities.serializeContentsToFI(false, dataClass, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitsVersion", ILimits.class);
   }
   public void collectNamespaces(NamespaceGenerator generator)
   {
       Limits.collectNamespaces(this, generator);
   }
   /**
    * Passes the namespace but no version tag, unlike the serialize helpers.
    */
   public static void collectNamespaces(ILimits dataClass, NamespaceGenerator generator)
   {
       Utilities.collectNamespaces(dataClass, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", ILimits.class);
   }
   public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
   {
       Limits.deserializeContents(this, deser, children, valuesMap, context);
   }

   /**
    * A null valuesMap is replaced with an empty map before it reaches DeserializationUtilities, so
    * callers may pass null.
    */
   public static void deserializeContents(ILimits dataClass, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
   {
       if (null==valuesMap)
           valuesMap = Utilities.emptyMap();
       DeserializationUtilities.deserializeContents(dataClass, deser, children, valuesMap, context, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitsVersion", null, ILimits.class);
   }
   /**
    * Does nothing, so after a clone the fields hold exactly what copyFrom put in.
    */
   public void deserializationComplete()
      throws DeserializationException
   {
   }
    /**
     * Passes 1 as the persistence state when the caller gives none.
     */
    public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
    {
        return clone(this, deser, valuesMap, 1);
    }
    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    /**
     * Creates the target through Utilities.newInstance from src when deser is null, or otherwise
     * asks deser for an ILimits. It then copies every descriptor-listed property from src and runs
     * deserializationComplete last, so that hook sees the copied values.
     */
    public static ILimits clone(ILimits src, Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        ILimits result = (ILimits) ((null == deser) ? Utilities.newInstance(src, valuesMap) : (ILimits) deser.newInstance(ILimits.class, valuesMap));
        result.copyFrom(deser, valuesMap, src, clonePersistenceState);
        result.deserializationComplete();
        return result;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, ILimits src, int clonePersistenceState)
        throws SerializationException
    {
        Limits.copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    /**
     * Utilities.copyFrom takes src before dest, the reverse of this method's parameter order.
     */
    public static void copyFrom(ILimits dest, Deserializer deser, Map valuesMap, ILimits src, int clonePersistenceState)
        throws SerializationException
    {
        Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, ILimits.class);
    }
   /**
    * The same schema type that serializeFragment reports when no element name is given.
    */
   public QName getSchemaType()
   {
      return ILimits.s_schemaType;
   }
}
