/*
 * Holds a list of APM GUIDs as a data class that the SOA utilities can write to a DOM tree, an XML
 * string or Fast Infoset, read back from child elements, and clone. Each instance method forwards
 * to a static form that takes any IDeleteApmItems. The static forms all pass the shared propDescs
 * table, the namespace and the "DeleteApmItemsVersion" name to Utilities or
 * DeserializationUtilities. That generic code reads and writes the single apmGuids field by index
 * through getSOAProperty and setSOAProperty. Cloning makes a new instance, copies properties
 * through copyFrom, and only then calls deserializationComplete.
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

import oracle.sysman.apm.link.iface.IDeleteApmItems;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DeleteApmItems extends DataClassBase
    implements IDeleteApmItems
{
    /**
     * The map argument is not read here, so fields keep their Java defaults and apmGuids stays
     * null until it is set or deserialized.
     */
    public DeleteApmItems(Map valuesMap)
    {
    }

    /**
     * Delegates with Utilities.emptyMap() so that both constructors share one path.
     */
    public DeleteApmItems()
    {
        this(Utilities.emptyMap());
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list changes what
     * this object will serialize.
     */
    public TypedList getApmGuids()
    {
        return m_apmGuids;
    }

    /**
     * Stores the reference as given, null included; no check or copy is made.
     */
    public void setApmGuids(TypedList theApmGuids)
    {
        m_apmGuids = theApmGuids;
    }

    private TypedList m_apmGuids;

    /**
     * Descriptor for apmGuids, the only property here; the switch cases below treat it as index 0,
     * so a new property needs an entry here and matching cases in both the getter and the setter
     * dispatch.
     */
    private static SOAPropertyDescriptor [] propDescs =
    {
        new SOAPropertyDescriptor(
            new QName("http://apm.sysman.oracle/link/iface", "apmGuids"),
            "apmGuids", null, 8,
            0, 4, "apmGuids", "http://apm.sysman.oracle/link/iface"),
    };


    /**
     * Generic read path: a call naming any class other than IDeleteApmItems goes to the
     * superclass. For this interface, getSOAProperty(0, IDeleteApmItems.class, h, false) returns
     * getApmGuids(). An index such as 1 reaches Utilities.unknownProperty and, if that returns,
     * the result is null.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, 
                            boolean forSDI)
    {
        if (clazz != IDeleteApmItems.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }

        Object ret = null;
        switch (index)
        {
            case 0:
                ret = getApmGuids();
                break;
            default:
                Utilities.unknownProperty(index, clazz);
        }

        return ret;
    }


    /**
     * Write path matching getSOAProperty; for index 0 the value is cast to TypedList, so a value
     * of another type fails with ClassCastException before the field changes.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, 
                                         Object value, boolean forSDI)
    {
        if (clazz != IDeleteApmItems.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index)
        {
            case 0:
                setApmGuids((TypedList)value);
                break;
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }


    /**
     * No property of this type is handled as a data class, so for IDeleteApmItems every index goes
     * to Utilities.unknownProperty; only calls for other classes reach the superclass.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, 
                                       boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != IDeleteApmItems.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }

        Object ret = null;
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }

        return ret;
    }


    /**
     * As in the getter, no index is accepted here for IDeleteApmItems.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, 
                                          Object value, boolean forSDI)
    {
        if (clazz != IDeleteApmItems.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }


    /**
     * A null tagLocal selects the default element name and namespace, and tagUri is overwritten
     * too. A non-null tagLocal is used with whatever tagUri was given, even null.
     */
    public Element serializeFragment(Node parent, NamespaceGenerator namespaces,
                                     String tagUri, String tagLocal)
                throws SerializationException
    {
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "deleteApmItems";
        }

        return Utilities.serializeFragment(this, parent, namespaces,
                                           tagUri, tagLocal);
    }


    /**
     * Forwards to the static form so the same logic serves any IDeleteApmItems.
     */
    public void serializeContents(Element element, NamespaceGenerator namespaces)
                    throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }


    /**
     * Writes the properties described by propDescs into element; the interface class tells
     * Utilities which accessor dispatch to use.
     */
    public static void serializeContents(IDeleteApmItems object, Element element,
                                        NamespaceGenerator namespaces)
                    throws SerializationException
    {
        Utilities.serializeContents(object, element, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsVersion",
            IDeleteApmItems.class);
    }


    /**
     * Same default-name rule as serializeFragment; runtimeTypeTag is passed through unchanged.
     */
    public void serializeFragmentToString(XMLCreator creator,
                                          NamespaceGenerator namespaces,
                                          String tagUri, String tagLocal,
                                          String runtimeTypeTag)
                throws SerializationException
    {
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "deleteApmItems";
        }

        Utilities.serializeFragmentToString(this, creator, namespaces,
                                            tagUri, tagLocal, runtimeTypeTag);
    }


    public void serializeContentsToString(XMLCreator creator,
                                          NamespaceGenerator namespaces)
                    throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }


    public void serializeAttributesToString(XMLCreator creator,
                                            NamespaceGenerator namespaces)
                    throws SerializationException
    {
        serializeAttributesToString(this, creator, namespaces);
    }


    /**
     * Same Utilities call as serializeContentsToString except for the leading true, which selects
     * the attribute pass; the contents form passes false.
     */
    public static void serializeAttributesToString(IDeleteApmItems object,
                                XMLCreator creator, NamespaceGenerator namespaces)
                    throws SerializationException
    {
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsVersion",
            IDeleteApmItems.class);
    }


    public static void serializeContentsToString(IDeleteApmItems object,
                                XMLCreator creator, NamespaceGenerator namespaces)
                    throws SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsVersion",
            IDeleteApmItems.class);
    }


    /**
     * Fast Infoset counterpart of serializeFragmentToString, with the same default-name rule.
     */
    public void serializeFragmentToFI(
        FastInfosetSerializer fiss, NamespaceGenerator namespaces,
        String tagUri, String tagLocal,
        String runtimeTypeTag)
        throws SerializationException, IOException
    {
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "deleteApmItems";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }


    public void serializeContentsToFI(
        FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }


    public void serializeAttributesToFI(
        FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }


    /**
     * true here and false in serializeContentsToFI, as in the string forms.
     */
    public static void serializeAttributesToFI(
        IDeleteApmItems object, 
        FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsVersion",
            IDeleteApmItems.class);
    }


    public static void serializeContentsToFI(
        IDeleteApmItems object, 
        FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsVersion",
            IDeleteApmItems.class);
    }


    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }


    /**
     * Registers the namespaces that this object's properties need; unlike the serializers it takes
     * no version name.
     */
    public static void collectNamespaces(IDeleteApmItems object,
                NamespaceGenerator namespaces)
    {
        Utilities.collectNamespaces(object, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            IDeleteApmItems.class);
    }


    public void deserializeContents(Deserializer deser,
        ChildIterator children, Map valuesMap,
        DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }


    /**
     * A null valuesMap is replaced with an empty map, so the utility always receives a non-null
     * map; null is passed in the slot after the version name.
     */
    public static void deserializeContents(
        IDeleteApmItems object, Deserializer deser,
        ChildIterator children, Map valuesMap,
        DeserializationContext dctx)
        throws DeserializationException
    {
        if (valuesMap == null)
        {
            valuesMap = Utilities.emptyMap();
        }

        DeserializationUtilities.deserializeContents(object, deser, children,
            valuesMap, dctx, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsVersion",
            null,
            IDeleteApmItems.class);
    }


    /**
    * Callback when deserialization is complete.
    *
    * @exception DeserializationException if thrown by the callback
    */
    public void deserializationComplete()
        throws DeserializationException
    {
    }


    /**
     * Uses 1 as the persistence state; the three-argument overload lets a caller choose another
     * one.
     */
    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, 1);
    }


    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }


    public static IDeleteApmItems clone(IDeleteApmItems object,
        Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        // With no deserializer the instance comes from Utilities.newInstance based on object;
        // otherwise deser.newInstance is asked for the interface, so the copy may be a different
        // IDeleteApmItems implementation.
        IDeleteApmItems newObj =
            (IDeleteApmItems)
                (deser == null
                ? Utilities.newInstance(object, valuesMap)
                : deser.newInstance(IDeleteApmItems.class, valuesMap));

        // Properties are copied before deserializationComplete so that the callback runs on a
        // fully populated object.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();

        return newObj;
    }


    public void copyFrom(Deserializer deser, Map valuesMap, IDeleteApmItems src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }


    /**
     * object is the target and src the source, while Utilities.copyFrom takes src first; swapping
     * them would copy in the wrong direction.
     */
    public static void copyFrom(IDeleteApmItems object, Deserializer deser,
        Map valuesMap, IDeleteApmItems src, int clonePersistenceState)
        throws SerializationException
    {
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null,
            IDeleteApmItems.class);
    }


    /**
     * Reads s_schemaType, so the result does not depend on apmGuids or any other property value.
     */
    public QName getSchemaType()
    {
        return s_schemaType;
    }
}
