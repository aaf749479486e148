/*
 * Carries a WS-BaseNotification fault that adds no data of its own on top of BaseFaultType. All
 * three constructors pass their values through to the base class. The four property accessors
 * forward to the base class any request that names another class. The contents, attribute,
 * namespace, deserialization and copy passes each run the BaseFaultType pass first and then a
 * Utilities pass over this class's empty descriptor array, using its namespace and the
 * NoCurrentMessageOnTopicFaultTypeVersion name. The fragment methods supply a default element
 * name, and clone builds a new instance, copies into it, then finishes deserialization.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01;

import com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType;
import com.raldevik.util.TypedList;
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
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The descriptor array below is empty, so every property this type exposes comes from
 * BaseFaultType, and the per-class index space for this class has no valid entries.
 */
public class NoCurrentMessageOnTopicFaultType extends BaseFaultType implements DataClass
{

    /**
     * Populates the bean from the given <code>SOAPFaultGrok</code>.
     */
    public NoCurrentMessageOnTopicFaultType(SOAPFaultGrok fault)
    {
        // All state is filled in by the base class from the parsed fault; this class keeps nothing
        // extra to read out of it.
        super(fault);
    }

/**
 * Full-body constructor.
 */
  public NoCurrentMessageOnTopicFaultType(
        QName faultcode,
        String faultstring,
        String faultactor,
        Date timestamp,
        String detailErrorCode,
        String detailDescription,
        TypedList detailFaultCause,
        String codingType
    )
    {
        // Arguments pass unchanged in the same order, so codingType and the detail fields end up
        // exactly as the base class stores them.
        super(
        faultcode,
        faultstring,
        faultactor,
        timestamp,
        detailErrorCode,
        detailDescription,
        detailFaultCause,
        codingType
        );
    }

    /**
     * Full-body constructor.
     */
    public NoCurrentMessageOnTopicFaultType(
        String faultCode,
        String faultString,
        String faultActor,
        Date timestamp,
        String detailErrorCode,
        String detailDescription,
        TypedList detailFaultCause,
        String codingType
    )
    {
        // A bare code string is placed in the SOAP 1.1 envelope namespace, so a fault code of
        // "Server" becomes the QName with that namespace and local part "Server"; callers that
        // need another namespace must use the QName constructor instead.
        this(
            new QName("http://schemas.xmlsoap.org/soap/envelope/", faultCode),
            faultString,
            faultActor,
            timestamp,
            detailErrorCode,
            detailDescription,
            detailFaultCause,
            codingType
        );
    }


               //
               // SOAProperty impl
               //

private static SOAPropertyDescriptor[]
     propDescs = new SOAPropertyDescriptor [] {

     };


    /**
     * The clazz argument selects which level of the hierarchy the index refers to, so the same
     * index can mean different properties at different levels.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Any class other than this exact one, including BaseFaultType, is handed to the base
        // implementation, which is where all real properties live.
        if (clazz != NoCurrentMessageOnTopicFaultType.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch (index)
        {
            // Reached only when clazz is this class; because propDescs is empty, every index here,
            // for example index 0, is unknown and the method returns null after reporting it.
            default: Utilities.unknownProperty(index, clazz); return null;
        }
    }
    
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Uses the same class test as the getter, so a setter call naming BaseFaultType updates
        // the base field and never falls into the switch below.
        if (clazz != NoCurrentMessageOnTopicFaultType.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            // Returning here keeps the delegated call from also reaching the unknown-property
            // report below.
            return;
        }
        switch (index)
        {
            // No property exists at this level, so any value passed for this class is not stored.
            default: Utilities.unknownProperty(index, clazz);
        }
    }

    /**
     * Follows the same routing as getSOAProperty but in the data-class form; the exception comes
     * only from the delegated base call.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != NoCurrentMessageOnTopicFaultType.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch (index)
        {
            default: Utilities.unknownProperty(index, clazz); return null;
        }
    }

    /**
     * Routes exactly like setSOAProperty; with no own properties, only base-class indices can be
     * set.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != NoCurrentMessageOnTopicFaultType.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
            default: Utilities.unknownProperty(index, clazz);
        }
    }

               //
               // DataClass (ie SOAP/XML Serializable) impl
               //

    // Gen serialization
    public Element serializeFragment(Node parent,
                                                NamespaceGenerator ngen,
                                                String tagNS,
                                                String tagLocal)
        throws SerializationException
    {
        // Only a missing local name triggers the default, and then any tagNS the caller passed is
        // overwritten too; a non-null tagLocal is used with tagNS exactly as given, even if tagNS
        // is null.
        if (tagLocal == null)
        {
            tagNS = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagLocal = "NoCurrentMessageOnTopicFault";
        }
        // The generic helper builds the element and is expected to call back into
        // serializeContents for the body.
        return Utilities.serializeFragment(this, parent, ngen, tagNS, tagLocal);
    }

    // Gen serialization
    public void serializeContents(Element element, NamespaceGenerator ngen)
        throws SerializationException
    {
        serializeContents(this, element, ngen);
    }

    // Gen serialization
    public static void serializeContents(NoCurrentMessageOnTopicFaultType obj, Element element, NamespaceGenerator ngen)
        throws SerializationException
    {
        // Base fields are written before this class's properties, so they appear first in the
        // element.
        BaseFaultType.serializeContents(obj, element, ngen);
        // propDescs is empty, so this pass emits no child elements of its own; it still receives
        // the namespace, version name and class that identify this level.
        Utilities.serializeContents(obj, element, ngen, propDescs,
                 "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                 "NoCurrentMessageOnTopicFaultTypeVersion",
                 NoCurrentMessageOnTopicFaultType.class);
    }



    // Gen serialization
    public void serializeFragmentToString(XMLCreator xmlCreator,
                                          NamespaceGenerator ngen,
                                          String tagNS,
                                          String tagLocal,
                                          String runtimeTypeTag)
        throws SerializationException
    {
        // Same defaulting rule as serializeFragment: a null tagLocal replaces both the tag
        // namespace and the local name.
        if (tagLocal == null)
        {
            tagNS = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagLocal = "NoCurrentMessageOnTopicFault";
        }
        // runtimeTypeTag is handed through unchanged to the string writer.
        Utilities.serializeFragmentToString(this, xmlCreator, ngen, tagNS, tagLocal, runtimeTypeTag);
    }

    // Gen serialization
    public void serializeContentsToString(XMLCreator xmlCreator, NamespaceGenerator ngen)
        throws SerializationException
    {
        // Delegates to the static form so subclasses and callers holding only the type can share
        // one implementation.
        serializeContentsToString(this, xmlCreator, ngen);
    }

    // Gen serialization
    public static void serializeAttributesToString(NoCurrentMessageOnTopicFaultType obj, XMLCreator xmlCreator, NamespaceGenerator ngen)
        throws SerializationException
    {
        // The attribute pass mirrors the contents pass: base attributes first, then this class's
        // level.
        BaseFaultType.serializeAttributesToString(obj, xmlCreator, ngen);
        // The leading true marks this call as the attribute pass; the matching contents method
        // passes false with otherwise identical arguments.
        Utilities.serializeContentsToString(true, obj, xmlCreator, ngen, propDescs,
                  "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                  "NoCurrentMessageOnTopicFaultTypeVersion",
                  NoCurrentMessageOnTopicFaultType.class);
    }

    public static void serializeContentsToString(NoCurrentMessageOnTopicFaultType obj, XMLCreator xmlCreator, NamespaceGenerator ngen)
        throws SerializationException
    {
        // Must stay in step with serializeContents so that DOM and string output list fields in
        // the same order.
        BaseFaultType.serializeContentsToString(obj, xmlCreator, ngen);
        // The false flag selects the contents pass over the same empty descriptor array.
        Utilities.serializeContentsToString(false, obj, xmlCreator, ngen, propDescs,
                  "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                  "NoCurrentMessageOnTopicFaultTypeVersion",
                  NoCurrentMessageOnTopicFaultType.class);
    }


    // Gen serialization
    public void serializeFragmentToFI(FastInfosetSerializer fiser,
                                                 NamespaceGenerator ngen,
                                                 String tagNS,
                                                 String tagLocal,
                                                 String runtimeTypeTag)
        throws SerializationException, IOException
    {
        // Same defaulting rule as the DOM and string forms, so all three outputs use the same
        // element name when none is given.
        if (tagLocal == null)
        {
            tagNS = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
            tagLocal = "NoCurrentMessageOnTopicFault";
        }
        // Unlike the DOM form this can also throw IOException, raised while writing to the Fast
        // Infoset stream.
        Utilities.serializeFragmentToFI(this, fiser, ngen, tagNS, tagLocal, runtimeTypeTag);
    }

    // Gen serialization
    public void serializeContentsToFI(FastInfosetSerializer fiser, NamespaceGenerator ngen)
        throws SerializationException, IOException
    {
        // Instance entry point for the static Fast Infoset contents writer below.
        serializeContentsToFI(this, fiser, ngen);
    }

    // Gen serialization
    public static void serializeAttributesToFI(NoCurrentMessageOnTopicFaultType obj, FastInfosetSerializer fiser, NamespaceGenerator ngen)
        throws SerializationException, IOException
    {
        // Base attributes are written first, then this level with the true attribute flag.
        BaseFaultType.serializeAttributesToFI(obj, fiser, ngen);
        Utilities.serializeContentsToFI(true, obj, fiser, ngen, propDescs,
                  "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                  "NoCurrentMessageOnTopicFaultTypeVersion",
                  NoCurrentMessageOnTopicFaultType.class);
    }

    /**
     * Writes the base contents, then this level with the false flag, matching the order of the DOM
     * and string forms.
     */
    public static void serializeContentsToFI(NoCurrentMessageOnTopicFaultType obj, FastInfosetSerializer fiser, NamespaceGenerator ngen)
        throws SerializationException, IOException
    {
        BaseFaultType.serializeContentsToFI(obj, fiser, ngen);
        Utilities.serializeContentsToFI(false, obj, fiser, ngen, propDescs,
                  "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                  "NoCurrentMessageOnTopicFaultTypeVersion",
                  NoCurrentMessageOnTopicFaultType.class);
    }



    // Gen serialization
    public void collectNamespaces(NamespaceGenerator ngen)
    {
        // Namespaces are gathered before output so that prefixes can be declared up front.
        collectNamespaces(this, ngen);
    }

    public static void collectNamespaces(NoCurrentMessageOnTopicFaultType obj, NamespaceGenerator ngen)
    {
        // The base pass registers the namespaces of the inherited fault fields.
        BaseFaultType.collectNamespaces(obj, ngen);
        // Registers this class's namespace even though it has no properties, since the default
        // element and the schema type use it.
        Utilities.collectNamespaces(obj, ngen, propDescs,
              "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
              NoCurrentMessageOnTopicFaultType.class);
    }



    // Gen deserialization
    public void deserializeContents(Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // Delegates to the static form, which handles a null valuesMap.
        deserializeContents(this, deser, iter, valuesMap, dctx);
    }

    // Gen deserialization
    public static void deserializeContents(NoCurrentMessageOnTopicFaultType obj, Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // A null valuesMap is replaced with an empty map, so the base and utility passes never receive
        // null.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();

        // Base children are consumed from the shared iterator first, so the utility pass below
        // sees only what follows them, keeping the order serializeContents writes.
        BaseFaultType.deserializeContents(obj, deser, iter, valuesMap, dctx);
        // The null argument and the empty descriptor array mean this pass reads no children of its
        // own for this level.
        DeserializationUtilities.deserializeContents(obj, deser, iter, valuesMap, dctx, propDescs, 
                 "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",  "NoCurrentMessageOnTopicFaultTypeVersion", null, NoCurrentMessageOnTopicFaultType.class);
    }
    
    // Gen deserialization
    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // Defaults persistenceState to 1 and otherwise behaves like the three-argument form.
        return clone(this, deser, valuesMap, 1);
    }
    
    // Gen deserialization
    public DataClass clone(Deserializer deser,
                           Map valuesMap,
                           int persistenceState)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, persistenceState);
    }
    
    // Gen deserialization
    public static NoCurrentMessageOnTopicFaultType clone( NoCurrentMessageOnTopicFaultType obj, Deserializer deser, Map valuesMap, int persistenceState)
        throws SerializationException
    {
        // Without a Deserializer the instance comes from Utilities.newInstance based on obj.
        // Otherwise the Deserializer creates it by class. Both forms take valuesMap.
        NoCurrentMessageOnTopicFaultType clone = (NoCurrentMessageOnTopicFaultType)
         (deser == null ? Utilities.newInstance(obj, valuesMap)
                        : deser.newInstance(NoCurrentMessageOnTopicFaultType.class, valuesMap));
        // The new instance is filled from the original through the same copyFrom chain, with the
        // original obj as source.
        clone.copyFrom(deser, valuesMap, obj, persistenceState);
        // Runs only after all fields are copied, so the clone is marked complete in its final
        // state.
        clone.deserializationComplete();
        // Returns the new instance; obj itself is not modified by this call.
        return clone;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, NoCurrentMessageOnTopicFaultType obj, int persistenceState)
        throws SerializationException
    {
        // This instance is the target and obj is the source.
        copyFrom(this, deser, valuesMap, obj, persistenceState);
    }

    public static void copyFrom(NoCurrentMessageOnTopicFaultType object, Deserializer deser, Map valuesMap, NoCurrentMessageOnTopicFaultType obj, int persistenceState)
        throws SerializationException
    {
        // Inherited fault fields are copied before this level.
        BaseFaultType.copyFrom(object, deser, valuesMap, obj, persistenceState);
        // Here the source obj comes first and the target object second, the reverse of the base
        // call; with an empty descriptor array there is nothing of this class's own to copy.
        Utilities.copyFrom(obj, object, deser, propDescs, valuesMap, persistenceState, null, NoCurrentMessageOnTopicFaultType.class);
    }

      // Gen code
   static public final QName s_schemaType =
      new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "NoCurrentMessageOnTopicFaultType");

   /**
    * Returns the shared constant QName for this schema type, in the same namespace as the default
    * element.
    */
   public QName getSchemaType()  { return (s_schemaType); }
}
