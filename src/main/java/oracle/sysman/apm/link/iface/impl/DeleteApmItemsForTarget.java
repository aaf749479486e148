/*
 * Carries a list of EM GUIDs and a cascading flag as a data class that the SOA utilities can write
 * to a DOM tree, an XML string or Fast Infoset, read back from child elements, and clone. Instance
 * methods forward to static forms that accept any IDeleteApmItemsForTarget. Those static forms
 * pass the two-entry propDescs table, the namespace and "DeleteApmItemsForTargetVersion" to
 * Utilities or DeserializationUtilities. The generic code then reaches each field by index: the
 * list as a returned object, and the boolean through the PropertyDataHolder. Cloning creates an
 * instance, copies into it with copyFrom, and then calls deserializationComplete.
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

import oracle.sysman.apm.link.iface.IDeleteApmItemsForTarget;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DeleteApmItemsForTarget extends DataClassBase
    implements IDeleteApmItemsForTarget
{
    /**
     * valuesMap is ignored, so a new object starts with emGuids null and isCascading false.
     */
    public DeleteApmItemsForTarget(Map valuesMap)
    {
    }

    /**
     * Passes Utilities.emptyMap() to the map constructor so construction has a single path.
     */
    public DeleteApmItemsForTarget()
    {
        this(Utilities.emptyMap());
    }

    /**
     * Returns the held list reference, not a copy.
     */
    public TypedList getEmGuids()
    {
        return m_emGuids;
    }

    /**
     * Accepts any reference, null included, without copying.
     */
    public void setEmGuids(TypedList theEmGuids)
    {
        m_emGuids = theEmGuids;
    }

    private TypedList m_emGuids;

    /**
     * The field is a primitive, so this never returns null; it is false unless set or
     * deserialized.
     */
    public boolean getIsCascading()
    {
        return m_isCascading;
    }

    public void setIsCascading(boolean theIsCascading)
    {
        m_isCascading = theIsCascading;
    }

    /**
     * Plain boolean default false, which is also the value an object has when the flag was never
     * written.
     */
    private boolean m_isCascading;

    /**
     * Two descriptors, one per property. The switch cases below treat emGuids as index 0 and
     * isCascading as index 1, the same values given in each descriptor's fifth argument.
     * Reordering or adding entries means updating those cases as well.
     */
    private static SOAPropertyDescriptor [] propDescs =
    {
        new SOAPropertyDescriptor(
            new QName("http://apm.sysman.oracle/link/iface", "emGuids"),
            "emGuids", null, 8,
            0, 4, "emGuids", "http://apm.sysman.oracle/link/iface"),
        new SOAPropertyDescriptor(
            new QName("http://apm.sysman.oracle/link/iface", "isCascading"),
            "isCascading", null, 7,
            1, 0, "isCascading", "http://apm.sysman.oracle/link/iface"),
    };


    /**
     * Dispatches only for IDeleteApmItemsForTarget; other classes go to the superclass. Index 0
     * returns the list. Index 1 writes the flag into holder.booleanValue and leaves ret null. For
     * example, with isCascading true, getSOAProperty(1, IDeleteApmItemsForTarget.class, h, false)
     * returns null and sets h.booleanValue to true. A caller must therefore supply a non-null
     * holder for index 1.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, 
                            boolean forSDI)
    {
        if (clazz != IDeleteApmItemsForTarget.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }

        Object ret = null;
        switch (index)
        {
            case 0:
                ret = getEmGuids();
                break;
            case 1:
                // The boolean travels through the holder rather than the return value, so the
                // return value for this index is null.
                holder.booleanValue = getIsCascading();
                break;
            default:
                Utilities.unknownProperty(index, clazz);
        }

        return ret;
    }


    /**
     * Index 0 casts value to TypedList, so a value of the wrong type fails with
     * ClassCastException. Index 1 ignores value and reads holder.booleanValue, so the holder must
     * carry the flag.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, 
                                         Object value, boolean forSDI)
    {
        if (clazz != IDeleteApmItemsForTarget.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index)
        {
            case 0:
                setEmGuids((TypedList)value);
                break;
            case 1:
                setIsCascading(holder.booleanValue);
                break;
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }


    /**
     * Neither property is handled as a data class, so every index for this interface goes to
     * Utilities.unknownProperty and only other classes reach the superclass.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, 
                                       boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != IDeleteApmItemsForTarget.class)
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
     * No index is accepted here for IDeleteApmItemsForTarget, matching the getter.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, 
                                          Object value, boolean forSDI)
    {
        if (clazz != IDeleteApmItemsForTarget.class)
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
     * When tagLocal is null, both tagUri and tagLocal are replaced with the default element name
     * in the interface namespace. When tagLocal is given, tagUri is kept even if it is null.
     */
    public Element serializeFragment(Node parent, NamespaceGenerator namespaces,
                                     String tagUri, String tagLocal)
                throws SerializationException
    {
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "deleteApmItemsForTarget";
        }

        return Utilities.serializeFragment(this, parent, namespaces,
                                           tagUri, tagLocal);
    }


    /**
     * Forwards to the static form so the same body serves any implementation of the interface.
     */
    public void serializeContents(Element element, NamespaceGenerator namespaces)
                    throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }


    /**
     * Walks propDescs in order, so emGuids is handled before isCascading.
     */
    public static void serializeContents(IDeleteApmItemsForTarget object, Element element,
                                        NamespaceGenerator namespaces)
                    throws SerializationException
    {
        Utilities.serializeContents(object, element, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsForTargetVersion",
            IDeleteApmItemsForTarget.class);
    }


    /**
     * Same default-name rule as serializeFragment; runtimeTypeTag is passed through untouched.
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
            tagLocal = "deleteApmItemsForTarget";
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
     * Identical to serializeContentsToString except for the leading true, which selects the
     * attribute pass; the contents form passes false.
     */
    public static void serializeAttributesToString(IDeleteApmItemsForTarget object,
                                XMLCreator creator, NamespaceGenerator namespaces)
                    throws SerializationException
    {
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsForTargetVersion",
            IDeleteApmItemsForTarget.class);
    }


    public static void serializeContentsToString(IDeleteApmItemsForTarget object,
                                XMLCreator creator, NamespaceGenerator namespaces)
                    throws SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsForTargetVersion",
            IDeleteApmItemsForTarget.class);
    }


    /**
     * Fast Infoset form with the same default-name substitution as the DOM and string forms.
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
            tagLocal = "deleteApmItemsForTarget";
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
     * Leading true for the attribute pass, as in the string serializer; the contents form below
     * passes false.
     */
    public static void serializeAttributesToFI(
        IDeleteApmItemsForTarget object, 
        FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsForTargetVersion",
            IDeleteApmItemsForTarget.class);
    }


    public static void serializeContentsToFI(
        IDeleteApmItemsForTarget object, 
        FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            "DeleteApmItemsForTargetVersion",
            IDeleteApmItemsForTarget.class);
    }


    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }


    /**
     * Collects namespaces for both properties; no version name is involved, unlike the
     * serializers.
     */
    public static void collectNamespaces(IDeleteApmItemsForTarget object,
                NamespaceGenerator namespaces)
    {
        Utilities.collectNamespaces(object, namespaces, propDescs,
            "http://apm.sysman.oracle/link/iface",
            IDeleteApmItemsForTarget.class);
    }


    public void deserializeContents(Deserializer deser,
        ChildIterator children, Map valuesMap,
        DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }


    /**
     * A null valuesMap becomes an empty map, so DeserializationUtilities never sees null there. If
     * the input has no element for isCascading, the flag keeps whatever value object already had,
     * which is false on a fresh instance.
     */
    public static void deserializeContents(
        IDeleteApmItemsForTarget object, Deserializer deser,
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
            "DeleteApmItemsForTargetVersion",
            null,
            IDeleteApmItemsForTarget.class);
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
     * Fixes the persistence state at 1; use the three-argument overload to pass another value.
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


    public static IDeleteApmItemsForTarget clone(IDeleteApmItemsForTarget object,
        Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        // Without a deserializer, Utilities.newInstance builds the copy from object; with one,
        // deser.newInstance picks the implementation for the interface, so the result need not be
        // a DeleteApmItemsForTarget.
        IDeleteApmItemsForTarget newObj =
            (IDeleteApmItemsForTarget)
                (deser == null
                ? Utilities.newInstance(object, valuesMap)
                : deser.newInstance(IDeleteApmItemsForTarget.class, valuesMap));

        // Copying happens before deserializationComplete, so the callback sees both emGuids and
        // isCascading already filled in.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();

        return newObj;
    }


    public void copyFrom(Deserializer deser, Map valuesMap, IDeleteApmItemsForTarget src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }


    /**
     * object receives the values and src supplies them; Utilities.copyFrom takes them in the
     * reverse order, src first.
     */
    public static void copyFrom(IDeleteApmItemsForTarget object, Deserializer deser,
        Map valuesMap, IDeleteApmItemsForTarget src, int clonePersistenceState)
        throws SerializationException
    {
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null,
            IDeleteApmItemsForTarget.class);
    }


    /**
     * Returns s_schemaType, the same whatever emGuids or isCascading hold.
     */
    public QName getSchemaType()
    {
        return s_schemaType;
    }
}
