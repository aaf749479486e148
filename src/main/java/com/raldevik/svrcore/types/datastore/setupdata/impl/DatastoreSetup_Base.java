/*
 * Describes the two properties of a datastore setup, a cache setting and a file trace string, and
 * carries them through generic indexed access, XML DOM, XML text and Fast Infoset serialization,
 * deserialization and cloning. The index-based accessors and every serialize, deserialize and copy
 * path share the static propDescs table, so an entry's position in that table is its property
 * index. Each instance method forwards to a static overload that takes any IDatastoreSetup, and
 * the static overload passes propDescs and the setupdata namespace to Utilities or
 * DeserializationUtilities. Cloning creates an instance, copies properties into it and then calls
 * deserializationComplete, in that order.
 */
package com.raldevik.svrcore.types.datastore.setupdata.impl;

import com.raldevik.svrcore.types.datastore.setupdata.ICacheSetting;
import com.raldevik.svrcore.types.datastore.setupdata.IDatastoreSetup;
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

public abstract class DatastoreSetup_Base
extends DataClassBase
implements IDatastoreSetup
{
    protected DatastoreSetup_Base(Map valuesMap)
    {
    }

    /**
     * Passes Utilities.emptyMap() to the map constructor, so a no-argument construction always
     * goes through that constructor.
     */
    protected DatastoreSetup_Base()
    {
        this(Utilities.emptyMap());
    }

    /**
     * Both fields start null and are the backing store for property index 0 (_cacheSetting) and
     * index 1 (_fileTrace).
     */
    private ICacheSetting _cacheSetting;
    private String _fileTrace;

    public ICacheSetting getCacheSetting()
    {
        return _cacheSetting;
    }
    public void setCacheSetting(ICacheSetting theCacheSetting)
    {
        _cacheSetting = theCacheSetting;
    }
    public String getFileTrace()
    {
        return _fileTrace;
    }
    public void setFileTrace(String theFileTrace)
    {
        _fileTrace = theFileTrace;
    }
    /**
     * The order of these entries sets the indexes used by getSOAProperty and setSOAProperty: 0 is
     * CacheSetting and 1 is FileTrace. Both share the setupdata namespace, and every serialize,
     * namespace, deserialize and copy call in this class is driven by this one static table.
     */
    private static SOAPropertyDescriptor propDescs[] = {
    new SOAPropertyDescriptor(
        new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CacheSetting"),
        "cacheSetting",
        ICacheSetting.class,
        20,
        0,
        1,
        "CacheSetting",
        "http://schemas.raldevik.com/svrcore/types/datastore/setupdata"),
    new SOAPropertyDescriptor(
        new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "FileTrace"),
        "fileTrace",
        null,
        8,
        1,
        1,
        "FileTrace",
        "http://schemas.raldevik.com/svrcore/types/datastore/setupdata")
    };
    /**
     * Answers only when clazz is exactly IDatastoreSetup.class, compared by reference; any other
     * class goes to DataClassBase. For example, index 1 with IDatastoreSetup.class returns
     * getFileTrace(), while index 1 with another class is resolved by super.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        if (clazz != IDatastoreSetup.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch(index) {
            case 0:
                return getCacheSetting();
            case 1:
                return getFileTrace();
            default:
                // An index other than 0 or 1 is reported to Utilities.unknownProperty; if that
                // call returns, the method falls through and returns null.
                Utilities.unknownProperty(index, clazz);
        }
        return null;
    }
    /**
     * Mirrors getSOAProperty. The value is cast to the property's type, so passing, say, an
     * Integer for index 1 throws ClassCastException before anything is assigned.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IDatastoreSetup.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index) {
            case 0:
                setCacheSetting((ICacheSetting)value);
                break;
            case 1:
                setFileTrace((String)value);
                break;
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }
    /**
     * No property of this class is exposed as a data class: the switch has no cases, so for
     * IDatastoreSetup.class every index reaches unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    throws TypeNotFoundException
    {
        if (clazz != IDatastoreSetup.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch(index) {
        }
            Utilities.unknownProperty(index, clazz);
        return null;
    }
    /**
     * As with the getter, the switch is empty, so any index for IDatastoreSetup.class goes to
     * unknownProperty and nothing is stored.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IDatastoreSetup.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index) {
        }
            Utilities.unknownProperty(index, clazz);
    }
    /**
     * A null tagName means no element name was given. Both the name and the namespace are then
     * replaced with the DatastoreSetup element in the setupdata namespace, even if a tagNamespace
     * was passed.
     */
    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagNamespace, String tagName)
    throws SerializationException
    {
        if (tagName == null)
        {
            tagNamespace = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
            tagName = "DatastoreSetup";
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagNamespace, tagName);
    }
    public void serializeContents(Element element, NamespaceGenerator namespaces)
    throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }
    /**
     * The static form lets any IDatastoreSetup implementation be written with this class's
     * propDescs. The version attribute name is DatastoreSetupVersion.
     */
    public static void serializeContents(IDatastoreSetup obj, Element element, NamespaceGenerator namespaces)
    throws SerializationException
    {
        Utilities.serializeContents(obj, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "DatastoreSetupVersion", IDatastoreSetup.class);
    }
    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagNamespace, String tagName, String runtimeTypeQName)
    throws SerializationException
    {
        // Uses the same default element as serializeFragment, so DOM and text output name the root
        // element the same way.
        if (tagName == null)
        {
            tagNamespace = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
            tagName = "DatastoreSetup";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, tagNamespace, tagName, runtimeTypeQName);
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
     * The leading true selects the attribute pass. serializeContentsToString passes false for the
     * content pass, using the same table and version name.
     */
    public static void serializeAttributesToString(IDatastoreSetup obj, XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
    {
        Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "DatastoreSetupVersion", IDatastoreSetup.class);
    }
    public static void serializeContentsToString(IDatastoreSetup obj, XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
    {
        Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "DatastoreSetupVersion", IDatastoreSetup.class);
    }
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagNamespace, String tagName, String runtimeTypeQName)
    throws SerializationException, IOException
    {
        // Same default-name rule as the other two fragment serializers.
        if (tagName == null)
        {
            tagNamespace = "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
            tagName = "DatastoreSetup";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagNamespace, tagName, runtimeTypeQName);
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
     * The true and false flags split the attribute pass and the content pass here too, matching
     * the string serializers.
     */
    public static void serializeAttributesToFI(IDatastoreSetup obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "DatastoreSetupVersion", IDatastoreSetup.class);
    }
    public static void serializeContentsToFI(IDatastoreSetup obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "DatastoreSetupVersion", IDatastoreSetup.class);
    }
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    /**
     * Registers the setupdata namespace and the namespaces reached through propDescs before
     * elements are written.
     */
    public static void collectNamespaces(IDatastoreSetup obj, NamespaceGenerator namespaces)
    {
        Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", IDatastoreSetup.class);
    }
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }
    public static void deserializeContents(IDatastoreSetup obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException
    {
        // A null valuesMap becomes an empty map, so DeserializationUtilities never receives null
        // from this path.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "DatastoreSetupVersion", null, IDatastoreSetup.class);
    }
    /**
     * No post-processing happens here. clone still calls this hook after copying, so an override
     * runs on a fully populated object.
     */
    public void deserializationComplete()
    throws DeserializationException
    {
    }
    public DataClass clone(Deserializer deser, Map valuesMap)
    throws SerializationException
    {
        // Uses an clonePersistenceState of 1 when the caller gives none.
        return clone(this, deser, valuesMap, 1);
    }
    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }
    /**
     * With no Deserializer, the new instance is created from src via Utilities.newInstance;
     * otherwise the Deserializer creates it for IDatastoreSetup. Properties are copied before
     * deserializationComplete so that the hook sees the copied values.
     */
    public static IDatastoreSetup clone(IDatastoreSetup src, Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException
    {
        IDatastoreSetup newInst = (IDatastoreSetup)(deser == null ? Utilities.newInstance(src, valuesMap) : deser.newInstance(IDatastoreSetup.class, valuesMap));
        newInst.copyFrom(deser, valuesMap, src, clonePersistenceState);
        newInst.deserializationComplete();
        return newInst;
    }
    public void copyFrom(Deserializer deser, Map valuesMap, IDatastoreSetup source, int clonePersistenceState)
    throws SerializationException
    {
        copyFrom(this, deser, valuesMap, source, clonePersistenceState);
    }
    /**
     * Copying follows propDescs, with source as the origin and obj as the target;
     * clonePersistenceState and valuesMap are passed through unchanged.
     */
    public static void copyFrom(IDatastoreSetup obj, Deserializer deser, Map valuesMap, IDatastoreSetup source, int clonePersistenceState)
    throws SerializationException
    {
        Utilities.copyFrom(source, obj, deser, propDescs, valuesMap, clonePersistenceState, null, IDatastoreSetup.class);
    }
    /**
     * Returns the schema type constant declared on IDatastoreSetup, the same QName that SOAManager
     * maps to this interface.
     */
    public QName getSchemaType()
    {
        return IDatastoreSetup.s_schemaType;
    }
}
