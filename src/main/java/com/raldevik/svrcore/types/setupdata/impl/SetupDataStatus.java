/*
 * Carries three properties and exposes them to the SOA data-class framework through one descriptor
 * table, propDescs: a StatusType status, an IDelayedItems value and an IErrorList of warnings.
 * getSOAProperty and setSOAProperty map switch indexes to these fields for requests typed as
 * ISetupDataStatus and defer every other class to DataClassBase. setSOAProperty also accepts index
 * -2 to turn a string into a StatusType. Serialization to DOM, string and Fast Infoset, namespace
 * collection, deserialization, cloning and copying are table-driven. Instance methods forward to
 * static overloads, which hand propDescs, the setupdata namespace and ISetupDataStatus.class to
 * Utilities or DeserializationUtilities.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.cdo.IErrorList;
import com.raldevik.svrcore.types.setupdata.IDelayedItems;
import com.raldevik.svrcore.types.setupdata.ISetupDataStatus;
import com.raldevik.svrcore.types.setupdata.StatusType;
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

public class SetupDataStatus extends DataClassBase implements ISetupDataStatus
{

    /**
     * valuesMap is not read, so all three fields start null.
     */
    public SetupDataStatus(Map valuesMap)
    {
    }

    /**
     * Chains to the map constructor with Utilities.emptyMap().
     */
    public SetupDataStatus()
    {
        this(Utilities.emptyMap());
    }

    public IDelayedItems getDelayedItems()
    {
        return _delayedItems;
    }

    public void setDelayedItems(IDelayedItems theDelayedItems)
    {
        _delayedItems = theDelayedItems;
    }

    public StatusType getStatus()
    {
        return _status;
    }

    public void setStatus(StatusType theStatus)
    {
        _status = theStatus;
    }

    public IErrorList getWarnings()
    {
        return _warnings;
    }

    public void setWarnings(IErrorList theWarnings)
    {
        _warnings = theWarnings;
    }

    /**
     * Maps a descriptor index to a getter for ISetupDataStatus requests: 0 returns the delayed
     * items, 1 the status and 2 the warnings. These match the fifth argument of each propDescs
     * entry, even though the array lists Status first. So propDescs[0], Status, is read with index
     * 1, not 0. Unknown indexes go to Utilities.unknownProperty, and null is returned if that call
     * comes back.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        if(clazz != com.raldevik.svrcore.types.setupdata.ISetupDataStatus.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch(index)
        {
        case 1:
            return getStatus();

        case 0:
            return getDelayedItems();

        case 2:
            return getWarnings();
        }
        Utilities.unknownProperty(index, clazz);
        return null;
    }

    /**
     * Stores value in the field chosen by the same index mapping as getSOAProperty. The value must
     * be null or of the field's type (StatusType, IDelayedItems or IErrorList), or the cast throws
     * ClassCastException.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if(clazz != com.raldevik.svrcore.types.setupdata.ISetupDataStatus.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index)
        {
        case 1:
            setStatus((StatusType)value);
            return;

        case 0:
            setDelayedItems((IDelayedItems)value);
            return;

        case 2:
            setWarnings((IErrorList)value);
            return;

        // Index -2 has no propDescs entry and no field. The result goes into holder.objectValue,
        // so _status stays unchanged. Holder must not be null, and value must be a String.
        case -2:
            // converts the string form of a status into its StatusType instance
            holder.objectValue = StatusType.getInstance((String)value);
            return;
        }
        Utilities.unknownProperty(index, clazz);
    }

    /**
     * The switch has no cases, so every index for ISetupDataStatus.class is reported as unknown;
     * other classes are answered by the superclass.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if(clazz != com.raldevik.svrcore.types.setupdata.ISetupDataStatus.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch(index)
        {
        }
        Utilities.unknownProperty(index, clazz);
        return null;
    }

    /**
     * As with the getter, no index is accepted at this level, so each call for
     * ISetupDataStatus.class reaches Utilities.unknownProperty.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if(clazz != com.raldevik.svrcore.types.setupdata.ISetupDataStatus.class)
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
     * A null tagLocal is reported through noGlobalElementForType with s_schemaType before
     * Utilities.serializeFragment builds the element under parent.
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
     * Static so that any ISetupDataStatus can be written the same way, with its three properties
     * placed into node as propDescs describes.
     */
    public static void serializeContents(ISetupDataStatus obj, Element node, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContents(obj, node, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataStatusVersion", ISetupDataStatus.class);
    }

    /**
     * String-output twin of serializeFragment, with the same report for a null tagLocal and
     * xsiType passed through to the helper.
     */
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
     * Identical to serializeContentsToString except that the first helper argument is true rather
     * than false.
     */
    public static void serializeAttributesToString(ISetupDataStatus obj, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataStatusVersion", ISetupDataStatus.class);
    }

    public static void serializeContentsToString(ISetupDataStatus obj, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataStatusVersion", ISetupDataStatus.class);
    }

    /**
     * Fast Infoset twin of serializeFragment, with the same report for a null tagLocal.
     */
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
     * Fast Infoset form of serializeAttributesToString; the flag is true here and false in
     * serializeContentsToFI.
     */
    public static void serializeAttributesToFI(ISetupDataStatus obj, FastInfosetSerializer serializer, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(true, obj, serializer, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataStatusVersion", ISetupDataStatus.class);
    }

    public static void serializeContentsToFI(ISetupDataStatus obj, FastInfosetSerializer serializer, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, obj, serializer, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataStatusVersion", ISetupDataStatus.class);
    }

    public void collectNamespaces(NamespaceGenerator generator)
    {
        collectNamespaces(this, generator);
    }

    /**
     * Adds the namespaces for this type's properties to generator, using propDescs and the
     * setupdata namespace.
     */
    public static void collectNamespaces(ISetupDataStatus obj, NamespaceGenerator generator)
    {
        Utilities.collectNamespaces(obj, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", ISetupDataStatus.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator contentsIter, Map valuesMap, DeserializationContext ctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, contentsIter, valuesMap, ctx);
    }

    /**
     * Replaces a null valueMap with Utilities.emptyMap() before handing contentsIter, propDescs
     * and ISetupDataStatus.class to DeserializationUtilities.
     */
    public static void deserializeContents(ISetupDataStatus dobj, Deserializer deser, ChildIterator contentsIter, Map valueMap, DeserializationContext ctx)
        throws DeserializationException
    {
        if(valueMap == null)
            valueMap = Utilities.emptyMap();
        DeserializationUtilities.deserializeContents(dobj, deser, contentsIter, valueMap, ctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataStatusVersion", null, ISetupDataStatus.class);
    }

    /**
     * Empty, but it still runs at the end of every clone, after the properties are copied.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }

    /**
     * Clones with persistence state 1.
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
     * Gets a new instance from deser if one is given, and otherwise from
     * Utilities.newInstance(src, valueMap). It copies the three properties from src through
     * copyFrom and then calls deserializationComplete on the filled copy. For example, clone(null,
     * map) takes the Utilities.newInstance branch with state 1.
     */
    public static ISetupDataStatus clone(ISetupDataStatus src, Deserializer deser, Map valueMap, int persistenceState)
        throws SerializationException
    {
        ISetupDataStatus newObj = (ISetupDataStatus)(deser != null ? deser.newInstance(ISetupDataStatus.class, valueMap) : Utilities.newInstance(src, valueMap));
        newObj.copyFrom(deser, valueMap, src, persistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, ISetupDataStatus src, int persistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, persistenceState);
    }

    /**
     * Copies src into dest through Utilities.copyFrom using propDescs, passing valuesMap and
     * persistenceState directly.
     */
    public static void copyFrom(ISetupDataStatus dest, Deserializer deser, Map valuesMap, ISetupDataStatus src, int persistenceState)
        throws SerializationException
    {
        Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, persistenceState, null, ISetupDataStatus.class);
    }

    /**
     * Returns s_schemaType, the name reported for a null tagLocal in the serializeFragment
     * methods.
     */
    public QName getSchemaType()
    {
        return s_schemaType;
    }

    /**
     * Read and written at index 0 in the property switches.
     */
    private IDelayedItems _delayedItems;
    /**
     * Read and written at index 1 in the property switches.
     */
    private StatusType _status;
    /**
     * Read and written at index 2 in the property switches.
     */
    private IErrorList _warnings;
    /**
     * Three descriptors in the array order Status, DelayedItems, Warnings. Their fifth arguments,
     * 1, 0 and 2, are the switch indexes, so array position and property index differ for the
     * first two entries. The classes StatusType, IDelayedItems and IErrorList are the same types
     * the setters cast to.
     */
    private static SOAPropertyDescriptor propDescs[] = {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "Status"), "status", StatusType.class, 9, 1, 0, "Status", "http://schemas.raldevik.com/svrcore/types/setupdata"), new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "DelayedItems"), "delayedItems", IDelayedItems.class, 20, 0, 1, "DelayedItems", "http://schemas.raldevik.com/svrcore/types/setupdata"), new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "Warnings"), "warnings", IErrorList.class, 20, 2, 1, "Warnings", "http://schemas.raldevik.com/svrcore/types/setupdata")
    };

}
