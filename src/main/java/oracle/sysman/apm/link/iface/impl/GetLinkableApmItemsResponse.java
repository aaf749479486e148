/*
 * Holds one TypedList of IItem elements, the return value, and converts it to and from XML in a
 * fixed namespace, with a default element name of getLinkableApmItemsResponse. The library helpers
 * reach the list through index 0 of getSOAProperty and setSOAProperty rather than through
 * getReturn and setReturn. DOM, string, Fast Infoset, deserialization, namespace and copy paths
 * all pass the same static propDescs table, namespace and version tag name to Utilities or
 * DeserializationUtilities. Each instance method forwards to a static twin that works on any
 * IGetLinkableApmItemsResponse. clone creates an instance, copies into it and then calls
 * deserializationComplete, in that order.
 */
package oracle.sysman.apm.link.iface.impl;

import com.raldevik.util.TypedList;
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

import oracle.sysman.apm.link.iface.IGetLinkableApmItemsResponse;
import oracle.sysman.apm.model.types.IItem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GetLinkableApmItemsResponse
extends DataClassBase
implements IGetLinkableApmItemsResponse
{
    /**
     * The map is not consulted, so a fresh object has a null return list until a setter,
     * setSOAProperty, deserializeContents or copyFrom assigns one.
     */
    public GetLinkableApmItemsResponse(Map valuesMap)
    {
    }
    public GetLinkableApmItemsResponse()
    {
        // Routes the no-argument form through the map constructor, passing the library's empty
        // map.
        this(Utilities.emptyMap());
    }

    // getName/setName methods
    public TypedList getReturn() { return _return; }
    /**
     * Keeps the caller's list reference, so later changes to that list show up in the next
     * serialization of this object.
     */
    public void setReturn(TypedList theReturn) { _return = theReturn; }

    private TypedList _return;

    /**
     * Single-entry table shared by all serialize, deserialize, namespace and copy calls. The entry
     * names the return element in this class's namespace and gives IItem as its element class.
     * Adding a property means updating this table and the index switches below together.
     */
    private static SOAPropertyDescriptor[] propDescs = {
        // extra property info: (xmlName, uri)
        new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "return"), "return", IItem.class, 20, 0, 4, "return", "http://apm.sysman.oracle/link/iface"),
    };

    /**
     * The identity comparison on clazz decides the level: only the interface class itself is
     * handled here, and any other class goes to DataClassBase with the same index.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        if (clazz != IGetLinkableApmItemsResponse.class) // inherited property
            return super.getSOAProperty(index, clazz, holder, forSDI);

        // Process all class-specific SOA properties first
        switch (index)
        {
            case 0: return getReturn();
        }
        
        // unknown property
        Utilities.unknownProperty(index, clazz);
        return null;
    }

    /**
     * Mirrors getSOAProperty with the same index. The unchecked cast means a value that is not a
     * TypedList fails with ClassCastException at index 0.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IGetLinkableApmItemsResponse.class) // inherited property
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        // Process all class-specific SOA properties first
        switch (index)
        {
            case 0: setReturn((TypedList)value); break;
            default:
                // unknown property
                Utilities.unknownProperty(index, clazz);
                break;
        }
        return;
    }

    /**
     * With no cases in the switch, the return list is not offered in data-class form; index 0 for
     * this class goes straight to unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if (clazz != IGetLinkableApmItemsResponse.class) // inherited property
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

        // Process all class-specific SOA properties first
        switch (index)
        {
        }
        // unknown property
        Utilities.unknownProperty(index, clazz);
        return null;
    }


    /**
     * Every index for this class reaches the default branch, so the list cannot be assigned
     * through this data-class path.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IGetLinkableApmItemsResponse.class) // inherited property
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        // Process all class-specific SOA properties first
        switch (index)
        {
            default:
                // unknown property
                Utilities.unknownProperty(index, clazz);
                break;
        }
        return;
    }


    /**
     * When tagLocal is null, both the element name and its namespace fall back to the defaults and
     * any tagUri argument is dropped. A non-null tagLocal leaves tagUri exactly as passed,
     * null included.
     */
    public Element serializeFragment(Node parentNode, NamespaceGenerator nspaces, String tagUri, String tagLocal)
    throws SerializationException
    {
        if (tagLocal == null) // use the default element name
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getLinkableApmItemsResponse";
        }
        return Utilities.serializeFragment(
            this,
            parentNode,
            nspaces,
            tagUri,
            tagLocal);
    }

    public void serializeContents(Element elem, NamespaceGenerator nspaces)
    throws SerializationException
    {
        GetLinkableApmItemsResponse.serializeContents(this, elem, nspaces);
    }

    /**
     * Static form lets any implementation of the interface be written using this class's table,
     * namespace and version tag name.
     */
    public static void serializeContents(IGetLinkableApmItemsResponse dcc, Element elem, NamespaceGenerator nspaces)
    throws SerializationException
    {
        Utilities.serializeContents(
            dcc,
            elem,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsResponseVersion",
            IGetLinkableApmItemsResponse.class);
    }

    
    /**
     * Same default-name rule as serializeFragment, used for string output; runtimeTypeTag goes to
     * the helper as received.
     */
    public void serializeFragmentToString(XMLCreator xmlCreator, NamespaceGenerator nspaces, String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException
    {
        if (tagLocal == null) // use the default element name
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getLinkableApmItemsResponse";
        }
        Utilities.serializeFragmentToString(
            this,
            xmlCreator,
            nspaces,
            tagUri,
            tagLocal,
            runtimeTypeTag);
    }

    public void serializeContentsToString(XMLCreator xmlCreator, NamespaceGenerator nspaces)
    throws SerializationException
    {
        GetLinkableApmItemsResponse.serializeContentsToString(this, xmlCreator, nspaces);
    }

    public void serializeAttributesToString(XMLCreator xmlCreator, NamespaceGenerator nspaces)
    throws SerializationException
    {
        GetLinkableApmItemsResponse.serializeAttributesToString(this, xmlCreator, nspaces);
    }

    /**
     * Attribute and content passes share serializeContentsToString and differ only in its first
     * argument, true here and false in the content variant.
     */
    public static void serializeAttributesToString(IGetLinkableApmItemsResponse dcc, XMLCreator xmlCreator, NamespaceGenerator nspaces)
    throws SerializationException
    {
        Utilities.serializeContentsToString(
            true,
            dcc,
            xmlCreator,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsResponseVersion",
            IGetLinkableApmItemsResponse.class);
    }
    

    public static void serializeContentsToString(IGetLinkableApmItemsResponse dcc, XMLCreator xmlCreator, NamespaceGenerator nspaces)
    throws SerializationException
    {
        Utilities.serializeContentsToString(
            false,
            dcc,
            xmlCreator,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsResponseVersion",
            IGetLinkableApmItemsResponse.class);
    }

    
    /**
     * Binary Fast Infoset counterpart of the default-name rule; it can also throw IOException from
     * the serializer.
     */
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator nspaces, String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException, IOException
    {
        if (tagLocal == null) // use the default element name
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getLinkableApmItemsResponse";
        }
        Utilities.serializeFragmentToFI(
            this,
            fiss,
            nspaces,
            tagUri,
            tagLocal,
            runtimeTypeTag);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator nspaces)
    throws SerializationException, IOException
    {
        GetLinkableApmItemsResponse.serializeContentsToFI(this, fiss, nspaces);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator nspaces)
    throws SerializationException, IOException
    {
        GetLinkableApmItemsResponse.serializeAttributesToFI(this, fiss, nspaces);
    }

    /**
     * Calls the same helper as the content pass, with true as the leading flag instead of false.
     */
    public static void serializeAttributesToFI(IGetLinkableApmItemsResponse dcc, FastInfosetSerializer fiss, NamespaceGenerator nspaces)
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(
            true,
            dcc,
            fiss,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsResponseVersion",
            IGetLinkableApmItemsResponse.class);
    }
    

    public static void serializeContentsToFI(IGetLinkableApmItemsResponse dcc, FastInfosetSerializer fiss, NamespaceGenerator nspaces)
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(
            false,
            dcc,
            fiss,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsResponseVersion",
            IGetLinkableApmItemsResponse.class);
    }

    public void collectNamespaces(NamespaceGenerator nspaces)
    {
        GetLinkableApmItemsResponse.collectNamespaces(this, nspaces);
    }

    /**
     * Gives the helper the table, namespace and interface class only; no version tag name is
     * involved in namespace collection.
     */
    public static void collectNamespaces(IGetLinkableApmItemsResponse dcc, NamespaceGenerator nspaces)
    {
        Utilities.collectNamespaces(
            dcc,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            IGetLinkableApmItemsResponse.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException
    {
        GetLinkableApmItemsResponse.deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(IGetLinkableApmItemsResponse dcc, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException
    {
        // A null map is swapped for the library's empty map so that the helper is never handed
        // null.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();

        DeserializationUtilities.deserializeContents(
            dcc,
            deser,
            children,
            valuesMap,
            dctx,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsResponseVersion",
            null,
            IGetLinkableApmItemsResponse.class);
    }

    /**
     * Empty completion hook. clone invokes it after copyFrom, and there is no derived state here
     * to rebuild.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }

    public DataClass clone(Deserializer deser, Map valuesMap)
    throws SerializationException
    {
        // Fixed persistence state of 1; the overload below lets a caller pass its own value.
        return GetLinkableApmItemsResponse.clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException
    {
        return GetLinkableApmItemsResponse.clone(this, deser, valuesMap, clonePersistenceState);
    }

    /**
     * Uses the deserializer's factory for the interface when deser is non-null, and otherwise
     * Utilities.newInstance based on the source. Fields are copied before deserializationComplete
     * is called, so the hook sees the copied list.
     */
    public static IGetLinkableApmItemsResponse clone(IGetLinkableApmItemsResponse that, Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException
    {
        IGetLinkableApmItemsResponse res =
            (IGetLinkableApmItemsResponse)(deser == null ?
                Utilities.newInstance(that, valuesMap) :
                deser.newInstance(IGetLinkableApmItemsResponse.class, valuesMap));
        res.copyFrom(deser, valuesMap, that, clonePersistenceState);
        res.deserializationComplete();
        return res;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, IGetLinkableApmItemsResponse srcObj, int clonePersistenceState)
    throws SerializationException
    {
        GetLinkableApmItemsResponse.copyFrom(this, deser, valuesMap, srcObj, clonePersistenceState);
    }

    /**
     * The destination comes first in this signature, but the library call takes the source first
     * and the destination second; swapping them would copy the wrong way.
     */
    public static void copyFrom(IGetLinkableApmItemsResponse destObj, Deserializer deser, Map valuesMap, IGetLinkableApmItemsResponse srcObj, int clonePersistenceState)
    throws SerializationException
    {
        Utilities.copyFrom(
            srcObj,
            destObj,
            deser,
            propDescs,
            valuesMap,
            clonePersistenceState,
            null,
            IGetLinkableApmItemsResponse.class);
    }

    /**
     * Reads the schema type from the interface constant rather than from instance state.
     */
    public QName getSchemaType()
    {
        return IGetLinkableApmItemsResponse.s_schemaType;
    }
}
