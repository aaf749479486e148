/*
 * Abstract base that adds one string property, logId, on top of LimitValue, with XML, text and
 * Fast Infoset serialization, namespace collection, deserialization and copying. Every static
 * helper first calls the matching LimitValue helper with the same arguments and only then
 * processes its own propDescs, so inherited content is written, read and copied before LogId.
 * Indexed access answers for ILogIdLimit and passes every other interface class up to LimitValue.
 * When no element name is given, fragments default to a LogIdLimit element in the traceLogging
 * namespace.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ILogIdLimit;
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

/*
*  JavaBean implementation of ILogIdLimit. DO NOT MODIFY */

public abstract class LogIdLimit_Base extends LimitValue implements ILogIdLimit
{
   /**
    * Plain string with no validation here, null until it is set or deserialized.
    */
   private String _logId;

   /**
    * Protected, so only subclasses such as LogIdLimit construct it; the map is passed on to
    * LimitValue.
    */
   protected LogIdLimit_Base(Map valuesMap)
   {
      super(valuesMap);
   }

   protected LogIdLimit_Base()
   {
      // Routes through the map constructor with an empty map, so LimitValue receives a non-null
      // map on this path as well.
      this ( Utilities.emptyMap() );

   }
   public String getLogId()
   {
      return _logId;

   }
   public void setLogId(String theLogId)
   {
      _logId = theLogId;

   }
   /**
    * Single descriptor for LogId in the traceLogging namespace, with null as its value class,
    * unlike the ILimitItem entries in Limits.
    */
   private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]
   {
      new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "LogId"), "logId", null, 8, 0, 0, "LogId", "http://schemas.raldevik.com/svrcore/types/traceLogging")
   };

   /**
    * Index 0 is LogId when clazz is ILogIdLimit, and any other class falls through to LimitValue.
    */
   public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
   {
      if (clazz != ILogIdLimit.class)
         return super.getSOAProperty(index, clazz, holder, forSDI);
      switch(index)
      {
         case 0:
            return getLogId();
         default:
            Utilities.unknownProperty(index, clazz);
            return null;
      }
   }

   public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != ILogIdLimit.class)
      {
         super.setSOAProperty(index, clazz, holder, value, forSDI);
         return;
      }
      switch(index)
      {
         case 0:
            // The cast makes a non-string value fail with ClassCastException, which leaves logId
            // unchanged.
            setLogId((String)value);
            break;
         default:
            Utilities.unknownProperty(index, clazz);
            break;
      }
   }

   /**
    * No property of ILogIdLimit is exposed as a data class, so every index passed with that class
    * reaches unknownProperty.
    */
   public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
      throws TypeNotFoundException
   {
      if (clazz != ILogIdLimit.class)
         return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
      switch(index)
      {
         default:
            Utilities.unknownProperty(index, clazz);
            return null;
      }
   }

   public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
   {
      if (clazz != ILogIdLimit.class)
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
    * A null elementName replaces both the name and the namespace and discards any elementNS
    * passed: serializeFragment(p, g, "urn:x", null) writes a LogIdLimit element in the
    * traceLogging namespace, not in urn:x.
    */
   public Element serializeFragment(Node parentNode, NamespaceGenerator generator, String elementNS, String elementName)
       throws SerializationException
   {
       if (null==elementName)
       {
           elementNS = "http://schemas.raldevik.com/svrcore/types/traceLogging";
           elementName = "LogIdLimit";
       }
       return Utilities.serializeFragment(this, parentNode, generator, elementNS, elementName);
   }
   public void serializeContents(Element element, NamespaceGenerator generator)
       throws SerializationException
   {
       LogIdLimit_Base.serializeContents(this, element, generator);
   }
   /**
    * LimitValue's contents are written into the same element first and LogId second, so the
    * inherited elements come before LogId in the output.
    */
   public static void serializeContents(ILogIdLimit dataClass, Element element, NamespaceGenerator generator)
       throws SerializationException
   {
       LimitValue.serializeContents(dataClass, element, generator);
       Utilities.serializeContents(dataClass, element, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LogIdLimitVersion", ILogIdLimit.class);
   }

   public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator generator, String elementNS, String elementName, String xsiType)
       throws SerializationException
   {
       if (null==elementName)
       {
           elementNS = "http://schemas.raldevik.com/svrcore/types/traceLogging";
           elementName = "LogIdLimit";
       }
       Utilities.serializeFragmentToString(this, creator, generator, elementNS, elementName, xsiType);
   }
   public void serializeContentsToString(XMLCreator creator, NamespaceGenerator generator)
       throws SerializationException
   {
       LogIdLimit_Base.serializeContentsToString(this, creator, generator);
   }
   /**
    * Attributes follow the same order, LimitValue's before this type's. The leading true flag is
    * what sets this apart from the contents call.
    */
   public static void serializeAttributesToString(ILogIdLimit dataClass, XMLCreator creator, NamespaceGenerator generator)
       throws SerializationException
   {
       LimitValue.serializeAttributesToString(dataClass, creator, generator);
       Utilities.serializeContentsToString(true, dataClass, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LogIdLimitVersion", ILogIdLimit.class);
   }
   public static void serializeContentsToString(ILogIdLimit dataClass, XMLCreator creator, NamespaceGenerator generator)
       throws SerializationException
   {
       LimitValue.serializeContentsToString(dataClass, creator, generator);
       Utilities.serializeContentsToString(false, dataClass, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LogIdLimitVersion", ILogIdLimit.class);
   }
   /**
    * Applies the same default element rule as serializeFragment before writing Fast Infoset.
    */
   public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator generator, String elementNS, String elementName, String xsiType)
       throws SerializationException, IOException
   {
       if (null==elementName)
       {
           elementNS = "http://schemas.raldevik.com/svrcore/types/traceLogging";
           elementName = "LogIdLimit";
       }
       Utilities.serializeFragmentToFI(this, fiss, generator, elementNS, elementName, xsiType);
   }
   public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator generator)
       throws SerializationException, IOException
   {
       LogIdLimit_Base.serializeContentsToFI(this, fiss, generator);
   }
   public static void serializeAttributesToFI(ILogIdLimit dataClass, FastInfosetSerializer fiss, NamespaceGenerator generator)
       throws SerializationException, IOException
   {
       LimitValue.serializeAttributesToFI(dataClass, fiss, generator);
       Utilities.serializeContentsToFI(true, dataClass, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LogIdLimitVersion", ILogIdLimit.class);
   }
   public static void serializeContentsToFI(ILogIdLimit dataClass, FastInfosetSerializer fiss, NamespaceGenerator generator)
       throws SerializationException, IOException
   {
       LimitValue.serializeContentsToFI(dataClass, fiss, generator);
       Utilities.serializeContentsToFI(false, dataClass, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LogIdLimitVersion", ILogIdLimit.class);
   }
   public void collectNamespaces(NamespaceGenerator generator)
   {
       LogIdLimit_Base.collectNamespaces(this, generator);
   }
   /**
    * Collects LimitValue's namespaces before this type's, and no version tag is passed here.
    */
   public static void collectNamespaces(ILogIdLimit dataClass, NamespaceGenerator generator)
   {
       LimitValue.collectNamespaces(dataClass, generator);
       Utilities.collectNamespaces(dataClass, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", ILogIdLimit.class);
   }
   public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
   {
       LogIdLimit_Base.deserializeContents(this, deser, children, valuesMap, context);
   }

   /**
    * A null valuesMap becomes an empty map before either step, so LimitValue and the LogId pass
    * get the same map. Both consume the same ChildIterator in turn, LimitValue first, which
    * matches the order in which the serialize helpers write.
    */
   public static void deserializeContents(ILogIdLimit dataClass, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context)
      throws DeserializationException
   {
       if (null==valuesMap)
           valuesMap = Utilities.emptyMap();
       LimitValue.deserializeContents(dataClass, deser, children, valuesMap, context);
       DeserializationUtilities.deserializeContents(dataClass, deser, children, valuesMap, context, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "LogIdLimitVersion", null, ILogIdLimit.class);
   }
   public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
   {
       return clone(this, deser, valuesMap, 1);
   }
   public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
   {
       return clone(this, deser, valuesMap, clonePersistenceState);
   }

   /**
    * Creates the target through Utilities.newInstance(src, ...) when deser is null, or otherwise
    * through deser for ILogIdLimit. copyFrom then fills it, and deserializationComplete runs last,
    * after all values are in place.
    */
   public static ILogIdLimit clone(ILogIdLimit src, Deserializer deser, Map valuesMap, int clonePersistenceState)
       throws SerializationException
   {
       ILogIdLimit result = (ILogIdLimit) ((null == deser) ? Utilities.newInstance(src, valuesMap) : (ILogIdLimit) deser.newInstance(ILogIdLimit.class, valuesMap));
       result.copyFrom(deser, valuesMap, src, clonePersistenceState);
       result.deserializationComplete();
       return result;
   }

   public void copyFrom(Deserializer deser, Map valuesMap, ILogIdLimit src, int clonePersistenceState)
       throws SerializationException
   {
       LogIdLimit_Base.copyFrom(this, deser, valuesMap, src, clonePersistenceState);
   }
   /**
    * Copies LimitValue's properties before LogId. Utilities.copyFrom takes src ahead of dest, the
    * reverse of this method's parameter order.
    */
   public static void copyFrom(ILogIdLimit dest, Deserializer deser, Map valuesMap, ILogIdLimit src, int clonePersistenceState)
       throws SerializationException
   {
       LimitValue.copyFrom(dest, deser, valuesMap, src, clonePersistenceState);
       Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, ILogIdLimit.class);
   }
   /**
    * Returns the schema type from ILogIdLimit, separate from the LogIdLimit element name that the
    * fragment methods use as their default.
    */
   public QName getSchemaType()
   {
      return ILogIdLimit.s_schemaType;
   }
}
