/*
 * Holds a type string and a TypedList of INvPair elements, and turns them into XML and back in
 * this class's fixed namespace, with a default element name of getLinkableApmItems. The shared
 * library helpers reach the two fields through numeric indexes in getSOAProperty and
 * setSOAProperty rather than through the named accessors. Every path (DOM, string through
 * XMLCreator, Fast Infoset, deserialization, namespace collection and copying) hands the same
 * static propDescs table, namespace and version tag name to a helper in Utilities or
 * DeserializationUtilities. Each instance method forwards to a static twin that accepts any
 * IGetLinkableApmItems. clone builds a new instance, copies into it, then calls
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

import oracle.sysman.apm.link.iface.IGetLinkableApmItems;
import oracle.sysman.apm.model.types.INvPair;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GetLinkableApmItems
extends DataClassBase
implements IGetLinkableApmItems
{
    /**
     * The valuesMap argument is not read here, so a new instance starts with null type and null
     * properties. They stay null until a setter, setSOAProperty, deserializeContents or copyFrom
     * fills them.
     */
    public GetLinkableApmItems(Map valuesMap)
    {
    }
    public GetLinkableApmItems()
    {
        // Passes the library's empty map so that both constructors go through the same path.
        this(Utilities.emptyMap());
    }

    // getName/setName methods
    public TypedList getProperties() { return _properties; }
    /**
     * Stores the reference as given, so a caller that keeps the list and later changes it also
     * changes what this object serializes.
     */
    public void setProperties(TypedList theProperties) { _properties = theProperties; }
    public String getType() { return _type; }
    public void setType(String theType) { _type = theType; }

    private TypedList _properties;
    private String _type;

    /**
     * Descriptor table used by every serialize, deserialize, namespace and copy call below. Each
     * entry gives a qualified element name in this class's namespace, a second name, and an
     * element class: none for type and INvPair for the properties list. The array lists type
     * first, while the get/set switches use index 0 for properties and index 1 for type, so keep
     * the switches and the table consistent when adding a property.
     */
    private static SOAPropertyDescriptor[] propDescs = {
        // extra property info: (xmlName, uri)
        new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "type"), "type", null, 8, 1, 0, "type", "http://apm.sysman.oracle/link/iface"),
        new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "properties"), "properties", INvPair.class, 20, 0, 4, "properties", "http://apm.sysman.oracle/link/iface"),
    };

    /**
     * Looks a property up by numeric index for the library helpers. The identity test on clazz
     * sends indexes that belong to a supertype on to DataClassBase, so the same number can mean a
     * different property at another level of the hierarchy.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        if (clazz != IGetLinkableApmItems.class) // inherited property
            return super.getSOAProperty(index, clazz, holder, forSDI);

        // Process all class-specific SOA properties first
        switch (index)
        {
            case 0: return getProperties();
            case 1: return getType();
        }
        
        // unknown property
        Utilities.unknownProperty(index, clazz);
        return null;
    }

    /**
     * Uses the same index mapping as getSOAProperty. The value is cast without a check, so passing
     * a non-TypedList for index 0 or a non-String for index 1 raises ClassCastException.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IGetLinkableApmItems.class) // inherited property
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        // Process all class-specific SOA properties first
        switch (index)
        {
            case 0: setProperties((TypedList)value); break;
            case 1: setType((String)value); break;
            default:
                // unknown property
                Utilities.unknownProperty(index, clazz);
                break;
        }
        return;
    }

    /**
     * The switch has no cases, so neither property of this class is available in data-class form.
     * Only indexes of inherited classes get past the identity test to the superclass; all others
     * go to unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if (clazz != IGetLinkableApmItems.class) // inherited property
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
     * As with the getter, every index for this class falls to the default branch, so neither field
     * can be set through this path.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IGetLinkableApmItems.class) // inherited property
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
     * A null tagLocal replaces both the element name and its namespace with the defaults and
     * discards any tagUri passed in. A non-null tagLocal keeps the caller's tagUri as given,
     * even when it is null.
     */
    public Element serializeFragment(Node parentNode, NamespaceGenerator nspaces, String tagUri, String tagLocal)
    throws SerializationException
    {
        if (tagLocal == null) // use the default element name
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getLinkableApmItems";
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
        GetLinkableApmItems.serializeContents(this, elem, nspaces);
    }

    /**
     * Static so that any IGetLinkableApmItems implementation, not just this class, is written with
     * this class's descriptor table, namespace and version tag name.
     */
    public static void serializeContents(IGetLinkableApmItems dcc, Element elem, NamespaceGenerator nspaces)
    throws SerializationException
    {
        Utilities.serializeContents(
            dcc,
            elem,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsVersion",
            IGetLinkableApmItems.class);
    }

    
    /**
     * Applies the same default-name rule as serializeFragment to string output; runtimeTypeTag
     * passes through unchanged.
     */
    public void serializeFragmentToString(XMLCreator xmlCreator, NamespaceGenerator nspaces, String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException
    {
        if (tagLocal == null) // use the default element name
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getLinkableApmItems";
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
        GetLinkableApmItems.serializeContentsToString(this, xmlCreator, nspaces);
    }

    public void serializeAttributesToString(XMLCreator xmlCreator, NamespaceGenerator nspaces)
    throws SerializationException
    {
        GetLinkableApmItems.serializeAttributesToString(this, xmlCreator, nspaces);
    }

    /**
     * Shares one helper with serializeContentsToString. The only difference is the leading flag,
     * true for the attribute pass here and false for the content pass.
     */
    public static void serializeAttributesToString(IGetLinkableApmItems dcc, XMLCreator xmlCreator, NamespaceGenerator nspaces)
    throws SerializationException
    {
        Utilities.serializeContentsToString(
            true,
            dcc,
            xmlCreator,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsVersion",
            IGetLinkableApmItems.class);
    }
    

    public static void serializeContentsToString(IGetLinkableApmItems dcc, XMLCreator xmlCreator, NamespaceGenerator nspaces)
    throws SerializationException
    {
        Utilities.serializeContentsToString(
            false,
            dcc,
            xmlCreator,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsVersion",
            IGetLinkableApmItems.class);
    }

    
    /**
     * Fast Infoset form of the default-name rule. Unlike the string form it also declares
     * IOException from the binary serializer.
     */
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator nspaces, String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException, IOException
    {
        if (tagLocal == null) // use the default element name
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getLinkableApmItems";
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
        GetLinkableApmItems.serializeContentsToFI(this, fiss, nspaces);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator nspaces)
    throws SerializationException, IOException
    {
        GetLinkableApmItems.serializeAttributesToFI(this, fiss, nspaces);
    }

    /**
     * Like the string pair, the attribute and content passes differ only in the leading true or
     * false given to serializeContentsToFI.
     */
    public static void serializeAttributesToFI(IGetLinkableApmItems dcc, FastInfosetSerializer fiss, NamespaceGenerator nspaces)
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(
            true,
            dcc,
            fiss,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsVersion",
            IGetLinkableApmItems.class);
    }
    

    public static void serializeContentsToFI(IGetLinkableApmItems dcc, FastInfosetSerializer fiss, NamespaceGenerator nspaces)
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(
            false,
            dcc,
            fiss,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            "GetLinkableApmItemsVersion",
            IGetLinkableApmItems.class);
    }

    public void collectNamespaces(NamespaceGenerator nspaces)
    {
        GetLinkableApmItems.collectNamespaces(this, nspaces);
    }

    /**
     * Passes the descriptor table, namespace and interface class but no version tag name, unlike
     * the serialization helpers.
     */
    public static void collectNamespaces(IGetLinkableApmItems dcc, NamespaceGenerator nspaces)
    {
        Utilities.collectNamespaces(
            dcc,
            nspaces,
            propDescs,
            "http://apm.sysman.oracle/link/iface",
            IGetLinkableApmItems.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException
    {
        GetLinkableApmItems.deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(IGetLinkableApmItems dcc, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException
    {
        // Replaces a null map with the library's empty map, so callers may pass null and the
        // helper always receives a map.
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
            "GetLinkableApmItemsVersion",
            null,
            IGetLinkableApmItems.class);
    }

    /**
     * Empty hook. clone calls it after copyFrom, and this class keeps no derived state that would
     * need rebuilding.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }

    public DataClass clone(Deserializer deser, Map valuesMap)
    throws SerializationException
    {
        // Fixes the clone persistence state at 1; use the three-argument overload to choose
        // another value.
        return GetLinkableApmItems.clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException
    {
        return GetLinkableApmItems.clone(this, deser, valuesMap, clonePersistenceState);
    }

    /**
     * With a deserializer, the copy comes from its factory for the interface type; with null,
     * Utilities.newInstance builds it from the source object. Fields are copied before
     * deserializationComplete runs, so the hook always sees filled values.
     */
    public static IGetLinkableApmItems clone(IGetLinkableApmItems that, Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException
    {
        IGetLinkableApmItems res =
            (IGetLinkableApmItems)(deser == null ?
                Utilities.newInstance(that, valuesMap) :
                deser.newInstance(IGetLinkableApmItems.class, valuesMap));
        res.copyFrom(deser, valuesMap, that, clonePersistenceState);
        res.deserializationComplete();
        return res;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, IGetLinkableApmItems srcObj, int clonePersistenceState)
    throws SerializationException
    {
        GetLinkableApmItems.copyFrom(this, deser, valuesMap, srcObj, clonePersistenceState);
    }

    /**
     * Takes the destination first, but Utilities.copyFrom receives the source first and the
     * destination second; keep that order when editing the call.
     */
    public static void copyFrom(IGetLinkableApmItems destObj, Deserializer deser, Map valuesMap, IGetLinkableApmItems srcObj, int clonePersistenceState)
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
            IGetLinkableApmItems.class);
    }

    /**
     * Returns the constant declared on the interface, not a value held by this instance.
     */
    public QName getSchemaType()
    {
        return IGetLinkableApmItems.s_schemaType;
    }
}
