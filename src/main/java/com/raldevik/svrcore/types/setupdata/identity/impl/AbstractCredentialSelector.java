/*
 * Forms the base data class for credential selectors and declares no properties of its own,
 * because its property-descriptor table is empty. Property access checks the requested interface
 * class and forwards any request not aimed at IAbstractCredentialSelector to DataClassBase. Each
 * serialization, namespace, deserialization and copy operation pairs an instance method with a
 * static twin. The twin passes the empty table, the schema namespace and the type's name string to
 * Utilities or DeserializationUtilities, so the same path serves any implementation of the
 * interface.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractCredentialSelector;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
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

@SuppressWarnings("all")
public abstract class AbstractCredentialSelector extends DataClassBase implements IAbstractCredentialSelector
{
    /**
     * The map is accepted but never read, because there are no properties to initialize from it.
     */
    protected AbstractCredentialSelector(Map valuesMap)
    {
    }

    /**
     * Chains to the map constructor with an empty map, so both ways of constructing end in the
     * same body.
     */
    protected AbstractCredentialSelector()
    {
        this(Utilities.emptyMap());
    }

    /**
     * With no entries in this array, the Utilities calls below have no property of this level to
     * read or write.
     */
    private static SOAPropertyDescriptor[] propDescs =
    {
    };

    /**
     * The identity check on clazz sends a request for any other class view to DataClassBase. A
     * request for IAbstractCredentialSelector itself falls into the switch, where every index is
     * reported to Utilities.unknownProperty, and null is returned if that call comes back.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        if (clazz != IAbstractCredentialSelector.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    /**
     * Routes requests the same way as getSOAProperty; an index aimed at this class is reported as
     * unknown and the value is not stored.
     */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IAbstractCredentialSelector.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }

    /**
     * TypeNotFoundException can reach callers through the forwarded super call; otherwise the
     * own-class branch behaves like getSOAProperty.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != IAbstractCredentialSelector.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IAbstractCredentialSelector.class)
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

    public void serializeContents(final Element elem, final NamespaceGenerator ns) throws SerializationException
    {
        serializeContents(this, elem, ns);
    }

    /**
     * Takes the interface rather than this class, so it works on any IAbstractCredentialSelector
     * implementation.
     */
    public static void serializeContents(final IAbstractCredentialSelector dc, final Element elem, final NamespaceGenerator ns) throws SerializationException
    {
        Utilities.serializeContents(dc, elem, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelectorVersion", IAbstractCredentialSelector.class);
    }

    public void serializeContentsToString(final XMLCreator xml, final NamespaceGenerator ns) throws SerializationException
    {
        serializeContentsToString(this, xml, ns);
    }

    public void serializeAttributesToString(final XMLCreator xml, final NamespaceGenerator ns) throws SerializationException
    {
        AbstractCredentialSelector.serializeAttributesToString(this, xml, ns);
    }

    /**
     * Passing true as the first argument selects attribute output, while serializeContentsToString
     * passes false for contents with all other arguments the same.
     */
    public static void serializeAttributesToString(final IAbstractCredentialSelector dc, final XMLCreator xml, final NamespaceGenerator ns) throws SerializationException
    {
        Utilities.serializeContentsToString(true, dc, xml, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelectorVersion",
                                            IAbstractCredentialSelector.class);
    }

    public static void serializeContentsToString(final IAbstractCredentialSelector dc, final XMLCreator xml, final NamespaceGenerator ns) throws SerializationException
    {
        Utilities.serializeContentsToString(false, dc, xml, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelectorVersion",
                                            IAbstractCredentialSelector.class);
    }

    public void serializeContentsToFI(final FastInfosetSerializer fiss, final NamespaceGenerator ns) throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, ns);
    }

    public void serializeAttributesToFI(final FastInfosetSerializer fiss, final NamespaceGenerator ns) throws SerializationException, IOException
    {
        serializeAttributesToFI(this, fiss, ns);
    }

    /**
     * The FastInfoset counterpart of the string pair uses the same flag: true for attributes and
     * false for contents.
     */
    public static void serializeAttributesToFI(final IAbstractCredentialSelector dc, final FastInfosetSerializer fiss, final NamespaceGenerator ns) throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(true, dc, fiss, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelectorVersion",
                                        IAbstractCredentialSelector.class);
    }

    public static void serializeContentsToFI(final IAbstractCredentialSelector dc, final FastInfosetSerializer fiss, final NamespaceGenerator ns) throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, dc, fiss, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelectorVersion",
                                        IAbstractCredentialSelector.class);
    }

    public void collectNamespaces(final NamespaceGenerator ns)
    {
        collectNamespaces(this, ns);
    }

    public static void collectNamespaces(final IAbstractCredentialSelector dc, final NamespaceGenerator ns)
    {
        // Namespace collection receives the namespace and descriptors but no name string, unlike
        // the serialize calls.
        Utilities.collectNamespaces(dc, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IAbstractCredentialSelector.class);
    }

    public void deserializeContents(final Deserializer deser, final ChildIterator childIt, Map valuesMap, DeserializationContext dctx) throws DeserializationException
    {
        deserializeContents(this, deser, childIt, valuesMap, dctx);
    }

    /**
     * A null valuesMap is replaced with an empty map before delegation, so
     * DeserializationUtilities never receives null from this path.
     */
    public static void deserializeContents(final IAbstractCredentialSelector dc, final Deserializer deser, final ChildIterator childIt, Map valuesMap, DeserializationContext dctx) throws DeserializationException
    {
        if (valuesMap == null)
        {
            valuesMap = Utilities.emptyMap();
        }
        DeserializationUtilities.deserializeContents(dc, deser, childIt, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                                     "AbstractCredentialSelectorVersion", null, IAbstractCredentialSelector.class);
    }

    /**
     * Left empty because, with no properties, there is nothing to finish once deserialization
     * ends.
     */
    public void deserializationComplete() throws DeserializationException
    {
    }

    public void copyFrom(final Deserializer deser, Map mapValues, final IAbstractCredentialSelector orig, int clonePersistenceState) throws SerializationException
    {
        copyFrom(this, deser, mapValues, orig, clonePersistenceState);
    }

    /**
     * Utilities.copyFrom takes the source orig before the target dc, the reverse of this method's
     * own parameter order.
     */
    public static void copyFrom(final IAbstractCredentialSelector dc, final Deserializer deser, Map mapValues, final IAbstractCredentialSelector orig, int clonePersistenceState) throws SerializationException
    {
        Utilities.copyFrom(orig, dc, deser, propDescs, mapValues, clonePersistenceState, null, IAbstractCredentialSelector.class);
    }

    /**
     * Returns the static constant declared on the interface, so every instance reports the same
     * schema QName.
     */
    public QName getSchemaType()
    {
        return IAbstractCredentialSelector.s_schemaType;
    }
}
