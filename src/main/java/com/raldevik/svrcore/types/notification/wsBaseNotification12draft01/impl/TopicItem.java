/*
 * Holds a topic item's five values (a filter set, two boolean flags, an object id and a
 * sub-dialect) and exposes them to the generic SOA data-class helpers. The static propDescs table
 * pairs each XML element with a property index, and getSOAProperty/setSOAProperty turn those
 * indexes into calls on the typed getters and setters, so Utilities and DeserializationUtilities
 * can read and write fields without knowing this class. Each serialize, namespace, deserialize,
 * clone and copy method delegates to a static overload that accepts any ITopicItem and passes
 * propDescs and ITopicItem.class to those helpers. Requests made for any class other than
 * ITopicItem are forwarded to DataClassBase.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.impl;

import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicItem;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.INVSet;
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

public class TopicItem
                 extends DataClassBase
                 implements ITopicItem
{
    

    /**
     * Property index 0, written as the Filter element; its descriptor is the only one that names a
     * Java type (INVSet).
     */
    private INVSet _filter;
    /**
     * Property index 1, IgnoreManagementChanges; explicitly reset to false by set__default__values
     * on construction.
     */
    private boolean _ignoreManagementChanges;
    /**
     * Property index 2, IncludeObjectInstance; exchanged with the helpers through
     * PropertyDataHolder.booleanValue rather than as an object.
     */
    private boolean _includeObjectInstance;
    /**
     * Property index 3, the ObjectId element; null until set or deserialized.
     */
    private String _objectId;
    /**
     * Property index 4, the SubDialect element; null until set or deserialized.
     */
    private String _subDialect;
    
    /**
     * Only ignoreManagementChanges gets an explicit default; every other field keeps its Java
     * default of null or false.
     */
    private void set__default__values() {
        setIgnoreManagementChanges(false);
    }
    
    /**
     * Construct a
     * {@link TopicItem}
     * .
     * 
     */ 
    public TopicItem(Map valuesMap) {
          super();
        // Defaults are applied after the DataClassBase constructor has run, so they are in place
        // before any deserializer fills the object.
        set__default__values();
        

         
        
        
        
    }
    public TopicItem() {
        // Passes an empty map so both constructors share the same default setup.
        this(Utilities.emptyMap());
    }

    // begin-com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicItem-methods

    public INVSet getFilter()
    {
        return _filter;
    }


    public void setFilter(INVSet theFilter)
    {
        // Stores the given reference itself; a null clears the filter.
        _filter = theFilter;
    }


    public boolean getIgnoreManagementChanges()
    {
        return _ignoreManagementChanges;
    }


    public void setIgnoreManagementChanges(boolean theIgnoreManagementChanges)
    {
        _ignoreManagementChanges = theIgnoreManagementChanges;
    }


    public boolean getIncludeObjectInstance()
    {
        return _includeObjectInstance;
    }


    public void setIncludeObjectInstance(boolean theIncludeObjectInstance)
    {
        _includeObjectInstance = theIncludeObjectInstance;
    }


    public String getObjectId()
    {
        return _objectId;
    }


    public void setObjectId(String theObjectId)
    {
        _objectId = theObjectId;
    }


    public String getSubDialect()
    {
        return _subDialect;
    }


    public void setSubDialect(String theSubDialect)
    {
        _subDialect = theSubDialect;
    }


    // end-com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicItem-methods

    // Internal methods

    private static SOAPropertyDescriptor[] propDescs =
        { new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "ObjectId"), "objectId", null,                                                       8, 3, 1, "ObjectId", "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd")
        , new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "IncludeObjectInstance"), "includeObjectInstance", null,                                                       7, 2, 0, "IncludeObjectInstance", "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd")
        , new SOAPropertyDescriptor( null,  null,  null, 21, -1, 2048, null, null)
        , new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "IgnoreManagementChanges"), "ignoreManagementChanges", null,                                                       7, 1, 1, "IgnoreManagementChanges", "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd")
        , new SOAPropertyDescriptor( null,  null,  null, 21, -1, 0, null, null)
        , new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "SubDialect"), "subDialect", null,                                                       8, 4, 1, "SubDialect", "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd")
        , new SOAPropertyDescriptor( null,  null,  null, 21, -1, 0, null, null)
        , new SOAPropertyDescriptor(new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "Filter"), "filter", INVSet.class,                                                       20, 0, 1, "Filter", "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd")
        };


    /**
     * Reads one property by index for the generic helpers; object-valued properties are returned
     * directly, while boolean ones are written into holder and the method returns null.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
        // Indexes are only meaningful per class, so any class other than ITopicItem is resolved by
        // the base class's own table.
        if (clazz != ITopicItem.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch (index)
        {
         // Each case number equals the fifth argument of the matching propDescs entry, e.g. 3 for
         // ObjectId and 0 for Filter.
         case 3:
                return getObjectId();
 
         case 2:
                // Booleans travel through holder.booleanValue to avoid boxing; the break leads to
                // return null, so a caller must read the holder for indexes 1 and 2.
                holder.booleanValue = getIncludeObjectInstance();
                break;
 
         case 1:
                holder.booleanValue = getIgnoreManagementChanges();
                break;
 
         case 4:
                return getSubDialect();
 
         case 0:
                return getFilter();
 
   
        default:
            // An index outside 0 to 4 is handed to unknownProperty; if that call returns, null is
            // returned.
            Utilities.unknownProperty(index, clazz);
        }
        return null;
    }
    
    /**
     * Writes one property by index; object values arrive in value, boolean values in
     * holder.booleanValue.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != ITopicItem.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        
        switch(index)
        {
         case 3:
                // value is cast directly, so anything but a String or null raises
                // ClassCastException.
                setObjectId((String)value);
                break;
 
         case 2:
                // For the boolean indexes value is ignored and only holder.booleanValue is read.
                setIncludeObjectInstance(holder.booleanValue);
                break;
 
         case 1:
                setIgnoreManagementChanges(holder.booleanValue);
                break;
 
         case 4:
                setSubDialect((String)value);
                break;
 
         case 0:
                // The cast expects an INVSet, matching the class recorded in the Filter
                // descriptor.
                setFilter((INVSet)value);
                break;
 
   
        default:
            // Indexes outside 0 to 4 are handed to unknownProperty and nothing is stored.
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
                                         throws TypeNotFoundException
    {
        // For ITopicItem no index is handled here: every index reaches unknownProperty, and null
        // is returned if that call returns.
        if (clazz != ITopicItem.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }
        return null;
    }
    
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != ITopicItem.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        
        // As with the getter, each ITopicItem index falls to unknownProperty and nothing is
        // written.
        switch(index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }

    
    
    
    
    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException {
        // The caller must name the element; a null tagLocal is handed to noGlobalElementForType
        // with this type's schema type before any output is built.
        if( tagLocal == null ) { Utilities.noGlobalElementForType( ITopicItem.s_schemaType ); }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }
    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }
    /**
     * Writes every descriptor-listed property of object as children of element, driven by
     * propDescs and the namespace string.
     */
    public static void serializeContents(ITopicItem object, Element element, NamespaceGenerator namespaces)
                                  throws SerializationException
    {
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicItemVersion", ITopicItem.class);
    }
    
    
        public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
        {
            // Same null-tag handling as serializeFragment, applied before streaming text to the
            // XMLCreator.
            if( tagLocal == null ) { Utilities.noGlobalElementForType( ITopicItem.s_schemaType ); }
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
        public static void serializeAttributesToString(ITopicItem object, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
        {
            // The leading true asks the shared helper for the attribute pass of this descriptor
            // table.
            Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicItemVersion", ITopicItem.class);
        }
        public static void serializeContentsToString(ITopicItem object, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
        {
            // The leading false selects the contents pass through the same helper, so attributes
            // and contents stay consistent with one propDescs table.
            Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicItemVersion", ITopicItem.class);
        }
    
    
    
    
    
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri,
                                      String tagLocal, String runtimeTypeTag) throws SerializationException, IOException {
        // Same tag check as the DOM and string paths, ahead of Fast Infoset output.
        if( tagLocal == null ) { Utilities.noGlobalElementForType( ITopicItem.s_schemaType ); }   
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }
    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException {
        serializeContentsToFI(this, fiss, namespaces);
    }
    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException {
        serializeAttributesToFI(this, fiss, namespaces);
    }
    public static void serializeAttributesToFI(ITopicItem object, FastInfosetSerializer fiss,
                                               NamespaceGenerator namespaces) throws SerializationException, IOException {
        // true selects the attribute pass for the Fast Infoset stream; the arguments otherwise
        // match serializeContentsToFI.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
                                        "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicItemVersion", ITopicItem.class);
    }
    public static void serializeContentsToFI(ITopicItem object, FastInfosetSerializer fiss,
                                             NamespaceGenerator namespaces) throws SerializationException, IOException {
        // false selects the element contents pass; IOException from the stream propagates to the
        // caller.
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
                                        "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicItemVersion", ITopicItem.class);
    }
    
    
    
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    
    /**
     * Registers the namespaces this object's properties need, so prefixes can be declared before
     * serialization starts.
     */
    public static void collectNamespaces(ITopicItem object, NamespaceGenerator namespaces)
    {
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", ITopicItem.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap,
                                  DeserializationContext dctx) throws DeserializationException {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }
    public static void deserializeContents(ITopicItem object, Deserializer deser, ChildIterator children,
                                         Map valuesMap, DeserializationContext dctx)
        throws DeserializationException {
        // A null map is replaced with an empty one so the helper always receives a map.
        if ( valuesMap == null ) { valuesMap = Utilities.emptyMap(); }
        // Child elements are matched against propDescs and stored through setSOAProperty using
        // each descriptor's index.
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs,
                                                     "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicItemVersion", null, ITopicItem.class);
    }
    /**
     * No work is needed once deserialization ends; clone still calls it so every copy finishes the
     * same way as a parsed object.
     */
    public void deserializationComplete() throws DeserializationException {}
    
    public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
        // Uses a clone persistence state of 1 when the caller gives none.
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }
    
    public static ITopicItem clone(ITopicItem object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
        // Without a deserializer the new instance is made from the source object via
        // Utilities.newInstance; otherwise the deserializer creates an ITopicItem, so it may
        // return another implementation.
        ITopicItem newObj = (ITopicItem)(deser == null ? 
            Utilities.newInstance(object, valuesMap) : deser.newInstance(ITopicItem.class, valuesMap));
        // Properties are copied before deserializationComplete runs, so that hook sees a fully
        // populated object.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }
    
    public void copyFrom(Deserializer deser, Map valuesMap, ITopicItem src, int clonePersistenceState) throws SerializationException {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    
    public static void copyFrom(ITopicItem object, Deserializer deser, Map valuesMap, ITopicItem src, int clonePersistenceState) throws SerializationException {
        // Copies from src into object, walking the same propDescs table used for serialization.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ITopicItem.class);
    }

    public QName getSchemaType() {
        // Reports the interface's schema type, the same value used by the null-tag checks above.
        return ITopicItem.s_schemaType;
    }
}
