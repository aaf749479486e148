/*
 * Data class for a topic expression that holds a dialect string and a detail ITopicItem, plugged
 * into a descriptor-driven SOA serialization framework. Each instance method delegates to a static
 * counterpart that takes an ITopicExpressionType. Those static methods pass the shared propDescs
 * array, the schema namespace and the interface class to Utilities or DeserializationUtilities,
 * which do the DOM, text XML, Fast Infoset, namespace, deserialization and copy work. Indexed
 * property access answers only for ITopicExpressionType and defers other classes to DataClassBase.
 * Cloning creates an instance, copies properties through the descriptors, then runs the completion
 * hook.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.impl;

import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicExpressionType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicItem;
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

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Mutable holder whose fields are plain references with no validation, so the setters accept null
 * and the getters return whatever was last stored.
 */
public class TopicExpressionType extends DataClassBase implements ITopicExpressionType
{
    /**
     * Attribute value, null until set through setDialect or index 0 of setSOAProperty.
     */
    private String _dialect;
    /**
     * Child element value, null until set through setDetail or index 1 of setSOAProperty.
     */
    private ITopicItem _detail;

    /**
     * Both fields start out null.
     */
    public TopicExpressionType(Map valuesMap)
    {
    }

    /**
     * The no-argument form chains to the map constructor with Utilities.emptyMap(), so that
     * constructor gets a map rather than null on this path.
     */
    public TopicExpressionType() { this(Utilities.emptyMap()); }
    
    public String getDialect() { return _dialect; }
    public void setDialect(String theDialect) { _dialect = theDialect; }

    public ITopicItem getDetail() { return _detail; }
    public void setDetail(ITopicItem theDetail) { _detail = theDetail; }

    // Property Descriptors

    private static SOAPropertyDescriptor[] propDescs = {
        new SOAPropertyDescriptor(
                new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "detail"),
                "detail",
                ITopicItem.class,
                20,
                1,
                1,
                "detail",
                "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd"
        ),
        new SOAPropertyDescriptor(
                new QName(null, "Dialect"),
                "dialect",
                null,
                8,
                0,
                8,
                "Dialect",
                null
        )
    };

    // Property methods

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Only requests addressed to ITopicExpressionType are answered here; a request for any
        // other class goes to DataClassBase with the same arguments.
        if (clazz != ITopicExpressionType.class) {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        // Index mapping: 0 is the dialect and 1 is the detail, so getSOAProperty(1,
        // ITopicExpressionType.class, h, false) returns getDetail(). Any other index goes to
        // Utilities.unknownProperty and yields null if that call returns.
        switch (index) {
        case 0:
            return getDialect();
        case 1:
            return getDetail();
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Same class gate as getSOAProperty; the return keeps the switch from also running after
        // the superclass has handled another class.
        if (clazz != ITopicExpressionType.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        // The value must be a String for index 0 and an ITopicItem for index 1, or the cast throws
        // ClassCastException; null passes either cast and clears the field.
        switch (index) {
        case 0:
            setDialect((String)value);
            break;
        case 1:
            setDetail((ITopicItem)value);
            break;
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if (clazz != ITopicExpressionType.class) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        // No index of this class is exposed in data-class form, so every index that reaches this
        // switch goes to Utilities.unknownProperty, and null is returned if that call returns.
        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
        }
        return null;
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != ITopicExpressionType.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        // As with the getter, no index is accepted in data-class form for ITopicExpressionType.
        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(
        Node parent,
        NamespaceGenerator namespaces, // ns->prefix
        String tagUri, // the namespace to use for the tag (may be null)
        String tagLocal) // local tag for fragment's element
        throws SerializationException
    {
        // A null local tag leaves no element name, so the schema type is handed to
        // Utilities.noGlobalElementForType before the DOM fragment is built.
        if (tagLocal == null) {
            Utilities.noGlobalElementForType(ITopicExpressionType.s_schemaType);
        }
        return Utilities.serializeFragment(this, parent, namespaces,
                                    tagUri,
                                    tagLocal);
    }

    public void serializeContents(
        Element fragment,
        NamespaceGenerator namespaces) // ns->prefix
        throws SerializationException
    {
        // Delegating to the static form lets the same logic serve any ITopicExpressionType, not
        // only this class.
        serializeContents(this, fragment, namespaces);
    }

    public static void serializeContents(
        ITopicExpressionType obj,
        Element fragment,
        NamespaceGenerator namespaces // ns->prefix
        ) throws SerializationException
    {
        // The helper is driven by propDescs, so adding or changing a property means editing that
        // array rather than this method; the namespace and version name given here must match
        // those used by the text, Fast Infoset and deserialize paths.
        Utilities.serializeContents(obj, fragment, namespaces,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    "TopicExpressionTypeVersion",
                                    ITopicExpressionType.class);
    }

    public void serializeFragmentToString(
        XMLCreator writer,
        NamespaceGenerator namespaces, // ns->prefix
        String tagUri, // the namespace to use for the tag (may be null)
        String tagLocal,  // local tag for fragment's element
        String runtimeTag)
        throws SerializationException
    {
        // Same null-tag check as serializeFragment, done before streaming text output; runtimeTag
        // is passed through untouched.
        if (tagLocal == null) {
            Utilities.noGlobalElementForType(ITopicExpressionType.s_schemaType);
        }
        Utilities.serializeFragmentToString(this, writer, namespaces,
                                    tagUri,
                                    tagLocal,
                                    runtimeTag);
    }

    public void serializeContentsToString(
        XMLCreator writer,
        NamespaceGenerator namespaces) // ns->prefix
        throws SerializationException
    {
        serializeContentsToString(this, writer, namespaces);
    }

    public void serializeAttributesToString(XMLCreator creator,
                                            NamespaceGenerator namespaces)
            throws SerializationException
    {
        serializeAttributesToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(
        ITopicExpressionType obj,
        XMLCreator writer,
        NamespaceGenerator namespaces) // ns->prefix
        throws SerializationException
    {
        // The leading true selects the attribute pass of the shared text writer.
        // serializeContentsToString below calls the same writer with false, and both passes read
        // the same descriptors, namespace and interface class.
        Utilities.serializeContentsToString(true, obj, writer, namespaces,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    "TopicExpressionTypeVersion",
                                    ITopicExpressionType.class);
    }

    public static void serializeContentsToString(
        ITopicExpressionType obj,
        XMLCreator writer,
        NamespaceGenerator namespaces) // ns->prefix
        throws SerializationException
    {
        Utilities.serializeContentsToString(false, obj, writer, namespaces,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    "TopicExpressionTypeVersion",
                                    ITopicExpressionType.class);
    }

    public void serializeFragmentToFI(
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces, // ns->prefix
        String tagUri, // the namespace to use for the tag (may be null)
        String tagLocal,  // local tag for fragment's element
        String runtimeTag)
        throws SerializationException, java.io.IOException
    {
        // The Fast Infoset path mirrors the text path: the null-tag check first, then the binary
        // writer, with any IOException from the serializer reaching the caller.
        if (tagLocal == null) {
            Utilities.noGlobalElementForType(ITopicExpressionType.s_schemaType);
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces,
                                    tagUri,
                                    tagLocal,
                                    runtimeTag);
    }

    public void serializeContentsToFI(
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces) // ns->prefix
        throws SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss,
                                        NamespaceGenerator namespaces)
            throws SerializationException, java.io.IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(
        ITopicExpressionType obj,
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces) // ns->prefix
        throws SerializationException, java.io.IOException
    {
        // The flag follows the text writers: true here for attributes, false in
        // serializeContentsToFI for content.
        Utilities.serializeContentsToFI(true, obj, fiss, namespaces,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    "TopicExpressionTypeVersion",
                                    ITopicExpressionType.class);
    }

    public static void serializeContentsToFI(
        ITopicExpressionType obj,
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces) // ns->prefix
        throws SerializationException, java.io.IOException
    {
        Utilities.serializeContentsToFI(false, obj, fiss, namespaces,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    "TopicExpressionTypeVersion",
                                    ITopicExpressionType.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces) // ns->prefix
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(
        ITopicExpressionType obj,
        NamespaceGenerator namespaces // ns->prefix
        )
    {
        // Gathering namespaces needs only the descriptors, namespace and interface class; unlike
        // the serialize and deserialize calls, no version name is passed.
        Utilities.collectNamespaces(obj, namespaces,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    ITopicExpressionType.class);
    }

    public void deserializeContents(
        Deserializer deser,
        ChildIterator children,
        Map valuesMap,   // may be null
        DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(
        ITopicExpressionType obj,
        Deserializer deser,
        ChildIterator children,
        Map valuesMap,   // may be null
        DeserializationContext dctx)
        throws DeserializationException
    {
        // A null valuesMap is replaced with an empty map so the shared deserializer never receives
        // null; only the local parameter is reassigned, so the caller's reference is unchanged.
        if (valuesMap == null) {
            valuesMap = Utilities.emptyMap();
        }
        // It uses the same propDescs, namespace and version name as the serializers, which keeps
        // reading and writing in step.
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx,
                                    propDescs,
                                    "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd",
                                    "TopicExpressionTypeVersion",
                                    null,
                                    ITopicExpressionType.class);
    }

    /**
     * Empty completion hook. clone calls it after copying, so any post-load step for this type
     * would run at that point.
     */
    public void deserializationComplete()
        throws DeserializationException
    {

    }

    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // This default overload passes 1 as clonePersistenceState to the four-argument clone.
        return clone(this, deser, valuesMap,1);
    }
    public DataClass clone(Deserializer deser, Map valuesMap,int clonePersistenceState)
            throws SerializationException
    {
        return clone(this, deser, valuesMap,clonePersistenceState);
    }

    public static ITopicExpressionType clone(ITopicExpressionType obj,
                                  Deserializer deser, Map valuesMap,int clonePersistenceState)
        throws SerializationException
    {
        // With no Deserializer the new object comes from Utilities.newInstance based on obj;
        // otherwise deser creates an ITopicExpressionType, so the result need not be the same
        // class as obj.
        ITopicExpressionType result = (ITopicExpressionType)((deser == null) ?
                               Utilities.newInstance(obj, valuesMap) :
                               deser.newInstance(
                                        ITopicExpressionType.class,
                                        valuesMap));
        // Properties are copied before deserializationComplete runs, so the hook sees a populated
        // object.
        result.copyFrom(deser, valuesMap, obj,clonePersistenceState);
        result.deserializationComplete();
        return result;
    }

    public void copyFrom(Deserializer deser, Map valuesMap,
                         ITopicExpressionType src,
                         int clonePersistenceState)
            throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src,clonePersistenceState);
    }

    public static void copyFrom(ITopicExpressionType obj,
                         Deserializer deser, Map valuesMap, ITopicExpressionType src,
                         int clonePersistenceState) throws SerializationException
    {
        // The arguments run source then target: src is the object copied from and obj the one
        // copied into, following propDescs with the given clonePersistenceState.
        Utilities.copyFrom(src, obj, deser, propDescs, valuesMap,
            clonePersistenceState,
            null,
            ITopicExpressionType.class);
    }

    /**
     * This is the same schema type constant that the null-tag checks pass to
     * noGlobalElementForType.
     */
    public QName getSchemaType() { return ITopicExpressionType.s_schemaType;}

}
