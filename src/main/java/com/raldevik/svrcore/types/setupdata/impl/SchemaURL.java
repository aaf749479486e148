/*
 * Holds a single string property, the URL, and connects it to the SOA data-class framework through
 * one descriptor table, propDescs. Generic property access goes through getSOAProperty and
 * setSOAProperty. These handle only requests typed as ISchemaURL and pass every other class to
 * DataClassBase. DOM, string and Fast Infoset serialization, namespace collection, deserialization
 * and copying each delegate to a Utilities or DeserializationUtilities helper, passing propDescs,
 * the setupdata namespace and ISchemaURL.class. Instance methods forward to static overloads that
 * take an ISchemaURL, so those overloads work on any implementation of the interface.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.ISchemaURL;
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

public class SchemaURL extends DataClassBase implements ISchemaURL
{

    /**
     * The map argument is not read here, so a new instance starts with a null URL.
     */
    public SchemaURL(Map valuesMap)
    {
    }

    /**
     * Builds an instance by chaining to the map constructor with Utilities.emptyMap().
     */
    public SchemaURL()
    {
        this(Utilities.emptyMap());
    }

    public String getURL()
    {
        return _uRL;
    }

    public void setURL(String theURL)
    {
        _uRL = theURL;
    }

    /**
     * Returns the property at a descriptor index for the interface level named by clazz. Index 0
     * is the URL and matches the index argument of the single propDescs entry. Any other index
     * goes to Utilities.unknownProperty, and null is returned if that call comes back. For
     * example, index 0 with ISchemaURL.class returns getURL(), while a request for any other class
     * is answered by the superclass.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        if(clazz != com.raldevik.svrcore.types.setupdata.ISchemaURL.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch(index)
        {
        case 0:
            return getURL();
        }
        Utilities.unknownProperty(index, clazz);
        return null;
    }

    /**
     * Write side of getSOAProperty: index 0 stores value as the URL. The value must be a String or
     * null, or the cast throws ClassCastException. Other indexes are reported through
     * Utilities.unknownProperty.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if(clazz != com.raldevik.svrcore.types.setupdata.ISchemaURL.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index)
        {
        case 0:
            setURL((String)value);
            return;
        }
        Utilities.unknownProperty(index, clazz);
    }

    /**
     * The switch has no cases, so for ISchemaURL.class every index is reported as unknown. Only
     * other classes reach a lookup in the superclass.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if(clazz != com.raldevik.svrcore.types.setupdata.ISchemaURL.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch(index)
        {
        }
        Utilities.unknownProperty(index, clazz);
        return null;
    }

    /**
     * As with the getter, no index is valid here for ISchemaURL.class, so each call at this level
     * ends in Utilities.unknownProperty.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if(clazz != com.raldevik.svrcore.types.setupdata.ISchemaURL.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index)
        {
        }
        Utilities.unknownProperty(index, clazz);
    }

    /**
     * Writes this object as a DOM element under parent. A null tagLocal is first reported through
     * noGlobalElementForType with this type's schema name, and tagLocal is then passed on to
     * Utilities.serializeFragment.
     */
    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
        throws SerializationException
    {
        if(tagLocal == null)
        {
            Utilities.noGlobalElementForType(s_schemaType);
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(Element node, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, node, namespaces);
    }

    /**
     * Static so that the same table-driven write can be applied to any ISchemaURL, with the URL
     * written into node as propDescs describes.
     */
    public static void serializeContents(ISchemaURL obj, Element node, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContents(obj, node, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SchemaURLVersion", ISchemaURL.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String xsiType)
        throws SerializationException
    {
        if(tagLocal == null)
        {
            Utilities.noGlobalElementForType(s_schemaType);
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, xsiType);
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
     * Makes the same helper call as serializeContentsToString except that the leading flag is true
     * instead of false; the two methods differ only in that flag.
     */
    public static void serializeAttributesToString(ISchemaURL obj, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SchemaURLVersion", ISchemaURL.class);
    }

    public static void serializeContentsToString(ISchemaURL obj, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SchemaURLVersion", ISchemaURL.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaces, String tagUri, String tagLocal, String xsiType)
        throws SerializationException, IOException
    {
        if(tagLocal == null)
        {
            Utilities.noGlobalElementForType(s_schemaType);
        }
        Utilities.serializeFragmentToFI(this, serializer, namespaces, tagUri, tagLocal, xsiType);
    }

    public void serializeContentsToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, serializer, namespaces);
    }

    public void serializeAttributesToFI(FastInfosetSerializer serializer, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeAttributesToFI(this, serializer, namespaces);
    }

    /**
     * Fast Infoset counterpart of serializeAttributesToString: same arguments and a true flag,
     * with output sent to serializer instead of an XMLCreator.
     */
    public static void serializeAttributesToFI(ISchemaURL obj, FastInfosetSerializer serializer, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(true, obj, serializer, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SchemaURLVersion", ISchemaURL.class);
    }

    public static void serializeContentsToFI(ISchemaURL obj, FastInfosetSerializer serializer, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, obj, serializer, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SchemaURLVersion", ISchemaURL.class);
    }

    public void collectNamespaces(NamespaceGenerator generator)
    {
        collectNamespaces(this, generator);
    }

    /**
     * Gathers the namespaces needed for the URL into generator, from propDescs and the setupdata
     * namespace.
     */
    public static void collectNamespaces(ISchemaURL obj, NamespaceGenerator generator)
    {
        Utilities.collectNamespaces(obj, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", ISchemaURL.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator contentsIter, Map valuesMap, DeserializationContext ctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, contentsIter, valuesMap, ctx);
    }

    /**
     * A null valueMap is replaced by Utilities.emptyMap(), so the helper never receives null. The
     * helper then fills dobj from contentsIter using propDescs.
     */
    public static void deserializeContents(ISchemaURL dobj, Deserializer deser, ChildIterator contentsIter, Map valueMap, DeserializationContext ctx)
        throws DeserializationException
    {
        if(valueMap == null)
            valueMap = Utilities.emptyMap();
        DeserializationUtilities.deserializeContents(dobj, deser, contentsIter, valueMap, ctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SchemaURLVersion", null, ISchemaURL.class);
    }

    /**
     * Nothing to finish after deserialization. clone still calls this, so any code added here also
     * runs after each clone.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }

    /**
     * Uses persistence state 1 when the caller gives none.
     */
    public DataClass clone(Deserializer deser, Map valueMap)
        throws SerializationException
    {
        return clone(this, deser, valueMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valueMap, int persistenceState)
        throws SerializationException
    {
        return clone(this, deser, valueMap, persistenceState);
    }

    /**
     * Creates the copy through deser when one is given, and otherwise through
     * Utilities.newInstance based on src. It then copies the properties across and only after that
     * calls deserializationComplete, so that hook sees a fully populated object. For example,
     * clone(src, null, map, 1) gets its instance from Utilities.newInstance(src, map).
     */
    public static ISchemaURL clone(ISchemaURL src, Deserializer deser, Map valueMap, int persistenceState)
        throws SerializationException
    {
        ISchemaURL newObj = (ISchemaURL)(deser != null ? deser.newInstance(ISchemaURL.class, valueMap) : Utilities.newInstance(src, valueMap));
        newObj.copyFrom(deser, valueMap, src, persistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, ISchemaURL src, int persistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, persistenceState);
    }

    /**
     * Copies src into dest through the propDescs table, forwarding valuesMap and persistenceState
     * to Utilities.copyFrom.
     */
    public static void copyFrom(ISchemaURL dest, Deserializer deser, Map valuesMap, ISchemaURL src, int persistenceState)
        throws SerializationException
    {
        Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, persistenceState, null, ISchemaURL.class);
    }

    /**
     * Returns s_schemaType, the same name used in the noGlobalElementForType reports above.
     */
    public QName getSchemaType()
    {
        return s_schemaType;
    }

    /**
     * The URL string; null until it is set, deserialized or copied in.
     */
    private String _uRL;
    /**
     * One descriptor for the URL element in the setupdata namespace. Its fifth argument, 0, is the
     * index that the getSOAProperty and setSOAProperty switches use for it.
     */
    private static SOAPropertyDescriptor propDescs[] = {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "URL"), "uRL", null, 8, 0, 0, "URL", "http://schemas.raldevik.com/svrcore/types/setupdata")
    };

}
