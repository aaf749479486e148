/*
 * Holds the single property of a component credential selector, a reference to a credential set,
 * and handles its XML, string and Fast Infoset serialization, deserialization, namespace
 * collection, cloning and copying. Each static serialize, collect, deserialize and copy method
 * first runs the matching static method of AbstractCredentialSelector and then runs Utilities or
 * DeserializationUtilities over this class's descriptor table. The inherited properties are
 * therefore handled before ComponentCredentialSetRef, and reading walks the shared ChildIterator
 * in that same order. Instance methods forward to the static forms with this, and index-based
 * property access sends any class other than IComponentCredentialSelector to the superclass.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.cdo.ICredentialSetRef;
import com.raldevik.svrcore.types.setupdata.identity.IComponentCredentialSelector;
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

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class represents a <code>ComponentCredentialSelector</code>
 * element in the Server Core schema.  This class extends
 * {@link AbstractCredentialSelector}
 * and implements the {@link com.raldevik.svrcore.types.setupdata.identity.IComponentCredentialSelector}
 * interface.
 */
public abstract class ComponentCredentialSelector_Base
    extends AbstractCredentialSelector
    implements IComponentCredentialSelector
{
    /**
     * Hands the map to AbstractCredentialSelector, and this level keeps nothing from it.
     */
    protected ComponentCredentialSelector_Base(Map valuesMap)
    {
        super(valuesMap);
    }

    protected ComponentCredentialSelector_Base()
    {
        // Chains with an empty map, so on this path the superclass constructor gets a non-null
        // map.
        this(Utilities.emptyMap());
    }

    /**
     * Stays null until it is set, and getSOAProperty and setSOAProperty reach it at index 0.
     */
    private ICredentialSetRef _componentCredentialSetRef;

    /**
     * Returns the component credential set ref of this credential selector
     *
     * @return a ICredentialSetRef instance that is the component credential set ref of this credential selector
     */
    public ICredentialSetRef getComponentCredentialSetRef()
    {
        // May return null when no ref has been set or copied in, so a caller that dereferences the
        // result must allow for that.
        return _componentCredentialSetRef;
    }

    /**
     * Sets the component credential set ref of this credential selector
     *
     * @param theComponentCredentialSetRef a ICredentialSetRef instance
     *    that is to be the value of the component credential set ref of this credential selector
     */
    public void setComponentCredentialSetRef(ICredentialSetRef theComponentCredentialSetRef)
    {
        // Stores the given reference itself, null included, with no copy and no check.
        _componentCredentialSetRef = theComponentCredentialSetRef;
    }

    /**
     * Holds one entry, whose position 0 is the index the accessor switches below use for this
     * property. Its QName places the ComponentCredentialSetRef element in the identity namespace,
     * and its type is ICredentialSetRef.
     */
    private static SOAPropertyDescriptor[] propDescs =
        new SOAPropertyDescriptor[] {
            new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentCredentialSetRef"),
                "componentCredentialSetRef", ICredentialSetRef.class, 20, 0, 0, "ComponentCredentialSetRef",
                "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
        };

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // If the clazz of the object doesn't match this class, then
        // that's an indication that a derived class will handle it.
        if (clazz != IComponentCredentialSelector.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);

        // Index 0 maps to propDescs[0], and any other index under this class is reported as
        // unknown.
        switch (index)
        {
        case 0:
            return getComponentCredentialSetRef();

        default:
            Utilities.unknownProperty(index, clazz);
        }

        // Reached only for an unknown index when unknownProperty returns instead of throwing.
        return null;
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // If the clazz of the object doesn't match this class, then
        // that's an indication that a derived class will handle it.
        if (clazz != IComponentCredentialSelector.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index)
        {
        case 0:
            // A value that is not an ICredentialSetRef throws ClassCastException here, while null
            // passes and clears the ref.
            setComponentCredentialSetRef((ICredentialSetRef) value);
            break;

        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        // If the clazz of the object doesn't match this class, then
        // that's an indication that a derived class will handle it.
        if (clazz != IComponentCredentialSelector.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

        // There is no case here, so under this class every index, including 0, goes to
        // unknownProperty, and null is returned if that call returns.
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
        if (clazz != IComponentCredentialSelector.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index)
        {
        // Any index is reported as unknown and the value is not kept.
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
        throws SerializationException
    {
        // Only a null local name triggers the default, and then the URI is replaced too. A call
        // with tagUri "x" and tagLocal null writes SelectComponentCredentials in the identity
        // namespace, while a non-null tagLocal keeps whatever tagUri was given, even null.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SelectComponentCredentials";
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(IComponentCredentialSelector object, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // The parent's properties go into element first and this class's ref last, the order
        // deserializeContents reads them back in.
        AbstractCredentialSelector.serializeContents(object, element, namespaces);
        Utilities.serializeContents(object, element, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentCredentialSelectorVersion",
            IComponentCredentialSelector.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
        throws SerializationException
    {
        // Applies the same default-tag rule as serializeFragment, where a null tagLocal replaces
        // both the URI and the local name.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SelectComponentCredentials";
        }
        // Passes runtimeTypeTag through untouched.
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(IComponentCredentialSelector object, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // The attribute pass (true) runs the parent's descriptors and then this class's, mirroring
        // the content pass (false) in serializeContentsToString.
        AbstractCredentialSelector.serializeAttributesToString(object, creator, namespaces);
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentCredentialSelectorVersion",
            IComponentCredentialSelector.class);
    }

    public static void serializeContentsToString(IComponentCredentialSelector object, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        AbstractCredentialSelector.serializeContentsToString(object, creator, namespaces);
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentCredentialSelectorVersion",
            IComponentCredentialSelector.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
        throws SerializationException, java.io.IOException
    {
        // Applies the same default-tag rule as the DOM and string fragment methods.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SelectComponentCredentials";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(IComponentCredentialSelector object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        // Works like the string attribute pass but writes Fast Infoset, so IOException from the
        // stream can also escape.
        AbstractCredentialSelector.serializeAttributesToFI(object, fiss, namespaces);
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentCredentialSelectorVersion",
            IComponentCredentialSelector.class);
    }

    public static void serializeContentsToFI(IComponentCredentialSelector object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        AbstractCredentialSelector.serializeContentsToFI(object, fiss, namespaces);
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentCredentialSelectorVersion",
            IComponentCredentialSelector.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(IComponentCredentialSelector object, NamespaceGenerator namespaces)
    {
        // Collects the parent's namespaces first and then this class's identity namespace, with no
        // version name passed.
        AbstractCredentialSelector.collectNamespaces(object, namespaces);
        Utilities.collectNamespaces(object, namespaces, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IComponentCredentialSelector.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(IComponentCredentialSelector object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // The null map is replaced before the parent call, so both levels receive the same
        // non-null map.
        if (valuesMap == null) {
            valuesMap = Utilities.emptyMap();
        }

        // Must stay ahead of the call below, because both consume the same ChildIterator and
        // serializeContents writes the parent's elements before this class's.
        AbstractCredentialSelector.deserializeContents(object, deser, children, valuesMap, dctx);

        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentCredentialSelectorVersion",
            null, IComponentCredentialSelector.class);
    }

    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // Uses clonePersistenceState 1 when the caller gives none.
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    public static IComponentCredentialSelector clone(IComponentCredentialSelector object, Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        // Without a Deserializer, the new object comes from Utilities.newInstance based on the
        // source. With one, the deserializer creates it from the interface class and the map.
        IComponentCredentialSelector newObj =
            (IComponentCredentialSelector) (deser == null ?
                Utilities.newInstance(object, valuesMap) :
                deser.newInstance(IComponentCredentialSelector.class, valuesMap));
        // The copy runs before deserializationComplete, so any completion logic on the new object
        // sees the copied values.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, IComponentCredentialSelector src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(IComponentCredentialSelector object, Deserializer deser, Map valuesMap, IComponentCredentialSelector src, int clonePersistenceState)
        throws SerializationException
    {
        // Copies the parent's properties first and then this class's ref. Utilities.copyFrom takes
        // the source before the target, the reverse of this method's parameters.
        AbstractCredentialSelector.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null,
            IComponentCredentialSelector.class);
    }

    public QName getSchemaType()
    {
        // Returns the schema QName constant held on the interface.
        return IComponentCredentialSelector.s_schemaType;
    }
}
