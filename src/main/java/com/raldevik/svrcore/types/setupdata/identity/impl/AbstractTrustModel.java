/*
 * Serves as the base of the trust-model data classes and contributes no properties of its own. Its
 * descriptor table is empty, so its serialization, namespace collection, deserialization and copy
 * steps each hand Utilities or DeserializationUtilities that empty table, along with the identity
 * namespace and, except for namespace collection, the AbstractTrustModelVersion name. Each
 * instance method forwards to a static twin that takes an IAbstractTrustModel, so a derived class
 * can call the static form on itself before handling its own properties. The index-based property
 * accessors send any class other than IAbstractTrustModel up to DataClassBase and report any index
 * under IAbstractTrustModel as unknown.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractTrustModel;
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

import java.util.Map;

import org.w3c.dom.Element;

public abstract class AbstractTrustModel
    extends DataClassBase
    implements IAbstractTrustModel
{
    /**
     * The valuesMap argument is neither read nor stored, and DataClassBase is initialised through
     * its implicit no-argument constructor.
     */
    protected AbstractTrustModel(Map valuesMap)
    {
    }

    protected AbstractTrustModel()
    {
        // Chains to the map constructor with an empty map, so both constructors leave the object
        // in the same state.
        this(Utilities.emptyMap());
    }

    /**
     * The table is empty, so every Utilities and DeserializationUtilities call below that takes
     * propDescs finds nothing at this level to write, read or copy. A property added here needs a
     * case at the same index in the accessor switch statements.
     */
    private static SOAPropertyDescriptor[] propDescs =
        new SOAPropertyDescriptor[] {
        };

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // If the clazz of the object doesn't match this class, then
        // that's an indication that a derived class will handle it.
        if (clazz != IAbstractTrustModel.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);

        // When the class matches, no index is valid at this level, so every value falls to default
        // and is reported through Utilities.unknownProperty.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }

        // Reached only if unknownProperty returns instead of throwing.
        return null;
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // If the clazz of the object doesn't match this class, then
        // that's an indication that a derived class will handle it.
        if (clazz != IAbstractTrustModel.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        // When the class matches, any index is reported as unknown and nothing is stored.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        // If the clazz of the object doesn't match this class, then
        // that's an indication that a derived class will handle it.
        if (clazz != IAbstractTrustModel.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

        // Same rule as getSOAProperty: this level has no data-class property at any index.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }

        return null;
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // If the clazz of the object doesn't match this class, then
        // that's an indication that a derived class will handle it.
        if (clazz != IAbstractTrustModel.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        // Any index is reported as unknown and the value is not kept.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Passes this, so the static form that subclasses can reuse does the work.
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(IAbstractTrustModel object, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Writes this level's empty property set into element, tagged with the identity namespace
        // and the AbstractTrustModelVersion name.
        Utilities.serializeContents(object, element, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModelVersion",
            IAbstractTrustModel.class);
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

    public static void serializeAttributesToString(IAbstractTrustModel object, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // The leading true selects the attribute pass, while serializeContentsToString below
        // passes false for the content pass over the same descriptors.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModelVersion",
            IAbstractTrustModel.class);
    }

    public static void serializeContentsToString(IAbstractTrustModel object, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModelVersion",
            IAbstractTrustModel.class);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(IAbstractTrustModel object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        // Uses the same true/false split as the string form but writes to a Fast Infoset stream,
        // which is why IOException can also escape.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModelVersion",
            IAbstractTrustModel.class);
    }

    public static void serializeContentsToFI(IAbstractTrustModel object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModelVersion",
            IAbstractTrustModel.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(IAbstractTrustModel object, NamespaceGenerator namespaces)
    {
        // Registers this level's namespace with the generator, and unlike the serialize calls it
        // passes no version name.
        Utilities.collectNamespaces(object, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IAbstractTrustModel.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(IAbstractTrustModel object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // Swaps a null map for an empty one so DeserializationUtilities never receives null.
        if (valuesMap == null) {
            valuesMap = Utilities.emptyMap();
        }

        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractTrustModelVersion",
            null, IAbstractTrustModel.class);
    }

    /**
     * Runs after contents are read or copied, and this level has nothing to finish.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }

    public void copyFrom(Deserializer deser, Map valuesMap, IAbstractTrustModel src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(IAbstractTrustModel object, Deserializer deser, Map valuesMap, IAbstractTrustModel src, int clonePersistenceState)
        throws SerializationException
    {
        // Note the argument order: Utilities.copyFrom takes the source first and the target
        // second, the reverse of this method's parameters.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null,
            IAbstractTrustModel.class);
    }

    public QName getSchemaType()
    {
        // Returns the QName constant held on the interface, not one built here.
        return IAbstractTrustModel.s_schemaType;
    }
}
