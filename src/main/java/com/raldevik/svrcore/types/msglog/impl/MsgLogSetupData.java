/*
 * Holds the message-log database setup: the settings inherited from the database-service base
 * class plus one nested indexer setup object. Property reads and writes arrive as an index plus
 * the class that owns the index. Calls for IMsgLogSetupData are handled here, and any other class
 * is passed up to the base class. Serializing (DOM, XML text, FastInfoset), namespace collection,
 * deserializing and copying all handle the base-class part first and then this class's descriptor
 * table, using the msglog namespace and the "MsgLogSetupDataVersion" name. clone builds a fresh
 * instance, fills it with copyFrom, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.msglog.impl;

import com.raldevik.svrcore.types.datastore.setupdata.impl.AbstractDBServiceSetupData;
import com.raldevik.svrcore.types.msglog.IIndexerSetupData;
import com.raldevik.svrcore.types.msglog.IMsgLogSetupData;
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

/**
 * A class representing the setup (configuration) information for the message database.
 */
public class MsgLogSetupData extends AbstractDBServiceSetupData implements IMsgLogSetupData
{
    /**
     * The nested indexer settings, reached as property index 0 of IMsgLogSetupData. It stays null
     * until a setter, deserialization or copyFrom fills it.
     */
    private IIndexerSetupData _indexerSetupData;

    /**
     * The values map goes straight to the base class; this class keeps nothing from it.
     */
    public MsgLogSetupData(Map valuesMap)
    {
    	super(valuesMap);
    }

    public MsgLogSetupData()
    {
        // The no-argument form passes an empty map, so the base constructor never receives null.
        this(Utilities.emptyMap());
    }

    public IIndexerSetupData getIndexerSetupData()
    {
        return _indexerSetupData;
    }

    public void setIndexerSetupData(IIndexerSetupData theIndexerSetupData)
    {
        _indexerSetupData = theIndexerSetupData;
    }

    /**
     * The get/set switches below map index 0 to indexerSetupData, the only entry here. Entries
     * and switch cases must stay in step when a property is added or reordered.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
            new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog", "indexerSetupData"), "indexerSetupData", IIndexerSetupData.class, 20, 0, 1, "indexerSetupData", "http://schemas.raldevik.com/svrcore/types/msglog"),
    };

    @Override
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // An index only has meaning together with the class named by clazz. Any class other than
        // IMsgLogSetupData is passed up, so the base class resolves its own indexes.
        if (clazz != IMsgLogSetupData.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        switch (index)
        {
        	case 0:
        	    return getIndexerSetupData();
        	default:
        	    // An unrecognised index is reported through Utilities.unknownProperty, and null is
        	    // returned if that call comes back normally.
        	    Utilities.unknownProperty(index, clazz);
        	    return null;
        }
    }

    @Override
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
    	if (clazz != IMsgLogSetupData.class)
        {
    		super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
        	case 0:
        	    // The value is cast with no check, so an object that is not an IIndexerSetupData
        	    // fails here with a ClassCastException.
        	    setIndexerSetupData((IIndexerSetupData) value);
        	    break;
        	default:
        	    Utilities.unknownProperty(index, clazz);
        	    break;
        }
    }

    @Override
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
    	if (clazz != IMsgLogSetupData.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        // There are no cases, so every index asked of IMsgLogSetupData in data-class form is
        // reported as unknown. Only base-class requests can succeed.
        switch (index)
        {
        	default:
        	    Utilities.unknownProperty(index, clazz);
        	    return null;
        }
    }

    @Override
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
    	if (clazz != IMsgLogSetupData.class)
        {
    		super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        // As in the getter, no property of this class is set in data-class form, so every index of
        // this class is reported as unknown.
        switch (index)
        {
        	default:
        	    Utilities.unknownProperty(index, clazz);
        	    return;
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String namespaceUri, String tagLocal) throws SerializationException
    {
    	// A null tag name means no element name is available, so the type's schema name is handed
    	// to noGlobalElementForType before the shared serializer is called.
    	if (tagLocal == null)
        {
            Utilities.noGlobalElementForType(IMsgLogSetupData.s_schemaType);
        }
    	return Utilities.serializeFragment(this, parent, namespaces, namespaceUri, tagLocal);
    }

    public void serializeContents(Element elem, NamespaceGenerator namespaces) throws SerializationException
    {
    	serializeContents(this, elem, namespaces);
    }

    public static void serializeContents(IMsgLogSetupData object, Element elem, NamespaceGenerator namespaces) throws SerializationException
    {
    	// Base-class properties are written into the element first, and this class's descriptor
    	// entries are written after them. That fixes the order of the child content.
    	AbstractDBServiceSetupData.serializeContents(object, elem, namespaces);
        Utilities.serializeContents(object, elem, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/msglog", "MsgLogSetupDataVersion", IMsgLogSetupData.class);
    }

    public void serializeFragmentToString(XMLCreator xml, NamespaceGenerator namespaces, String namespaceUri, String tagLocal, String runtimeTypeTag) throws SerializationException
    {
    	if (tagLocal == null)
        {
            Utilities.noGlobalElementForType(IMsgLogSetupData.s_schemaType);
        }
        Utilities.serializeFragmentToString(this, xml, namespaces, namespaceUri, tagLocal, runtimeTypeTag);
    }

    @Override
    public void serializeContentsToString(XMLCreator xml, NamespaceGenerator namespaces) throws SerializationException
    {
    	serializeContentsToString(this, xml, namespaces);
    }

    public static void serializeAttributesToString(IMsgLogSetupData object, XMLCreator xml, NamespaceGenerator namespaces) throws SerializationException
    {
    	AbstractDBServiceSetupData.serializeAttributesToString(object, xml, namespaces);
    	// The leading true is the only difference from the call in serializeContentsToString,
    	// which passes false. It selects the attribute pass, as opposed to the element-content
    	// pass, over the same descriptors.
    	Utilities.serializeContentsToString(true, object, xml, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/msglog", "MsgLogSetupDataVersion", IMsgLogSetupData.class);
    }

    public static void serializeContentsToString(IMsgLogSetupData object, XMLCreator xml, NamespaceGenerator namespaces) throws SerializationException
    {
    	AbstractDBServiceSetupData.serializeContentsToString(object, xml, namespaces);
        // As in the DOM path, base-class content is written before this class's entries, with the
        // same namespace and version name.
        Utilities.serializeContentsToString(false, object, xml, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/msglog", "MsgLogSetupDataVersion", IMsgLogSetupData.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String namespaceUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException
    {
    	if (tagLocal == null)
        {
            Utilities.noGlobalElementForType(IMsgLogSetupData.s_schemaType);
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, namespaceUri, tagLocal, runtimeTypeTag);
    }

    @Override
    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
    	serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(IMsgLogSetupData object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
    	AbstractDBServiceSetupData.serializeAttributesToFI(object, fiss, namespaces);
    	// This matches the text-based attribute pass but writes FastInfoset. true selects
    	// attributes, and the content method passes false.
    	Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/msglog", "MsgLogSetupDataVersion", IMsgLogSetupData.class);
    }

    public static void serializeContentsToFI(IMsgLogSetupData object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
    	AbstractDBServiceSetupData.serializeContentsToFI(object, fiss, namespaces);
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/msglog", "MsgLogSetupDataVersion", IMsgLogSetupData.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
    	collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(IMsgLogSetupData object, NamespaceGenerator namespaces)
    {
    	AbstractDBServiceSetupData.collectNamespaces(object, namespaces);
        // The base class registers its namespaces first; then the msglog namespace and any
        // namespaces needed by indexerSetupData are added.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/msglog", IMsgLogSetupData.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext dctx) throws DeserializationException
    {
    	deserializeContents(this, deser, iter, valuesMap, dctx);
    }

    public static void deserializeContents(IMsgLogSetupData object, Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext dctx) throws DeserializationException
    {
        // A null map is replaced with an empty map, so both the base-class step and
        // DeserializationUtilities receive a usable map.
        if (valuesMap == null)
        {
            valuesMap = Utilities.emptyMap();
        }
        // The base class reads from the same child iterator first. This class's children are then
        // expected to follow the base-class children in the input.
        AbstractDBServiceSetupData.deserializeContents(object, deser, iter, valuesMap, dctx);
        DeserializationUtilities.deserializeContents(object, deser, iter, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/msglog", "MsgLogSetupDataVersion", null, IMsgLogSetupData.class);
    }

    public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
    {
    	// This overload always passes a persistence state of 1 to the static clone.
    	return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
    {
    	return clone(this, deser, valuesMap, clonePersistenceState);
    }

    public static IMsgLogSetupData clone(IMsgLogSetupData src, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
    {
        // With no deserializer, the new object comes from Utilities.newInstance based on src.
        // Otherwise the deserializer creates an instance of the interface type.
        IMsgLogSetupData dest = (IMsgLogSetupData) ((deser == null) ? Utilities.newInstance(src, valuesMap) : deser.newInstance(IMsgLogSetupData.class, valuesMap));
        dest.copyFrom(deser, valuesMap, src, clonePersistenceState);
        // deserializationComplete runs only after all fields are copied, so the clone is finalised
        // as if it had just been read from input.
        dest.deserializationComplete();
        return dest;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, IMsgLogSetupData other, int clonePersistenceState) throws SerializationException
    {
    	copyFrom(this, deser, valuesMap, other, clonePersistenceState);
    }

    public static void copyFrom(IMsgLogSetupData object, Deserializer deser, Map valuesMap, IMsgLogSetupData other, int clonePersistenceState) throws SerializationException
    {
    	AbstractDBServiceSetupData.copyFrom(object, deser, valuesMap, other, clonePersistenceState);
        // Note the argument order: other is the source and object is the target, which is the
        // reverse of the parameter order of this method.
        Utilities.copyFrom(other, object, deser, propDescs, valuesMap, clonePersistenceState, null, IMsgLogSetupData.class);
    }

    public QName getSchemaType()
    {
        // Returns the same schema type constant that the serialize methods report when no tag name
        // is given.
        return IMsgLogSetupData.s_schemaType;
    }

}
