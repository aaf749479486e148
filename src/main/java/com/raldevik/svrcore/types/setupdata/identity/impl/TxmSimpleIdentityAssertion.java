/*
 * Implements an identity model type that extends AbstractIdentityTxmModel with one property: an
 * IAbstractCredentialSelector reference held in a field and described by the single entry in
 * propDescs. Generic access by index reaches that field through getSOAProperty and setSOAProperty
 * at index 0 and defers every other interface to the superclass. DOM, XMLCreator text and
 * FastInfoset serialization, namespace collection, deserialization and copying each run the base
 * class's static routine first. Each then calls a shared helper with this descriptor, the type's
 * namespace and ITxmSimpleIdentityAssertion.class. Instance methods delegate to static overloads,
 * and clone builds an instance, copies into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractCredentialSelector;
import com.raldevik.svrcore.types.setupdata.identity.ITxmSimpleIdentityAssertion;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;

import java.util.Map;

import org.w3c.dom.Element;

public class TxmSimpleIdentityAssertion extends AbstractIdentityTxmModel implements ITxmSimpleIdentityAssertion 
{
    /**
     * Passes valuesMap to the base constructor; the selector field starts out null.
     */
    public TxmSimpleIdentityAssertion(Map valuesMap)
    {
        super(valuesMap);
    }

    /**
     * Uses Utilities.emptyMap() so the base constructor never receives a null map from this path.
     */
    public TxmSimpleIdentityAssertion()
    {
        this(Utilities.emptyMap());
    }


    /**
     * Returns the stored reference itself, which is null until a setter or setSOAProperty assigns
     * it.
     */
    public IAbstractCredentialSelector getAbstractCredentialSelector()
    {
        return _abstractCredentialSelector;
    }
    /**
     * Stores the reference exactly as given; passing null clears the property.
     */
    public void setAbstractCredentialSelector(IAbstractCredentialSelector abstractCredentialSelector)
    {
        _abstractCredentialSelector = abstractCredentialSelector;
    }
    /**
     * Read and written directly by the accessors above, and through index 0 by getSOAProperty and
     * setSOAProperty.
     */
    private IAbstractCredentialSelector _abstractCredentialSelector;

    /**
     * The one descriptor ties the element AbstractCredentialSelector in this type's namespace to
     * the Java property abstractCredentialSelector of type IAbstractCredentialSelector. It sits at
     * array position 0, the same index the property switches handle.
     */
    private final static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] { new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity","AbstractCredentialSelector"), "abstractCredentialSelector", IAbstractCredentialSelector.class, 20, 0, 4128, "AbstractCredentialSelector", "http://schemas.raldevik.com/svrcore/types/setupdata/identity") };

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Indexes only mean something for the interface that declares them. Requests for any other
        // clazz, including inherited properties, go to the superclass.
        if (clazz != ITxmSimpleIdentityAssertion.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        switch(index)
        {
            case 0: 
              // This returns the stored reference, and forSDI is not consulted.
              return getAbstractCredentialSelector();

            // Any index other than 0 reaches default; if unknownProperty returns, null is returned
            // below.
            default: Utilities.unknownProperty(index, clazz);
        }
        return null;
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, java.lang.Object value, boolean forSDI)
    {
        if (clazz != ITxmSimpleIdentityAssertion.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index)
        {
            case 0: 
              // The cast throws ClassCastException for a value of another type, leaving the field
              // unchanged. A null value passes the cast and clears the field.
              setAbstractCredentialSelector((IAbstractCredentialSelector)value);
              break; 

            // Indexes other than 0 are not stored; value is dropped after unknownProperty.
            default: Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
            throws TypeNotFoundException
    {
        if (clazz != ITxmSimpleIdentityAssertion.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        switch(index)
        {
            // Only default exists here, so getSOAProperty serves index 0 and this method does not;
            // it returns null if unknownProperty returns.
            default:    Utilities.unknownProperty(index, clazz);
        }
        return null;
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, java.lang.Object value, boolean forSDI)
    {
        if (clazz != ITxmSimpleIdentityAssertion.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch(index)
        {
            // As with the getter, no index is handled for this interface and value is not stored.
            default:    Utilities.unknownProperty(index, clazz);
        }
    }

    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node elt, com.raldevik.util.soa.utils.NamespaceGenerator generator, java.lang.String tagUri, java.lang.String tagLocal) throws com.raldevik.util.soa.utils.SerializationException
    {
        // When tagLocal is null, both tagUri and tagLocal become this type's own element name,
        // overriding any tagUri the caller passed. A non-null tagLocal keeps the caller's pair.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TxmSimpleIdentityAssertion";
        }
        // The helper builds the element from this object under the resolved tag and its result is
        // returned.
        return Utilities.serializeFragment(this, elt, generator, tagUri, tagLocal);
    }

    public void serializeContents(Element elt, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws SerializationException
    {
        // Delegates to the static overload so any ITxmSimpleIdentityAssertion implementation can
        // share the routine.
        serializeContents(this, elt, generator);
    }

    public static void serializeContents(ITxmSimpleIdentityAssertion obj, Element elt, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws SerializationException
    {
       // Base-class content goes into elt before the selector property from propDescs is handled,
       // so inherited content comes first.
       AbstractIdentityTxmModel.serializeContents(obj, elt, generator);
       Utilities.serializeContents(obj, elt, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmSimpleIdentityAssertionVersion", ITxmSimpleIdentityAssertion.class);
    }

    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator generator, java.lang.String tagUri, java.lang.String tagLocal, java.lang.String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException
    {
        if (tagLocal == null)
        {
            // Same default-tag rule as serializeFragment; runtimeTypeTag is passed through
            // untouched.
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TxmSimpleIdentityAssertion";
        }
        Utilities.serializeFragmentToString(this, creator, generator, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeContentsToString(this, creator, generator);
    }

    public static void serializeAttributesToString(ITxmSimpleIdentityAssertion obj, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws com.raldevik.util.soa.utils.SerializationException
    {
       // Differs from serializeContentsToString only in calling the base attribute routine and
       // passing true instead of false as the helper's first argument.
       AbstractIdentityTxmModel.serializeAttributesToString(obj, creator, generator);
       Utilities.serializeContentsToString(true, obj, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmSimpleIdentityAssertionVersion", ITxmSimpleIdentityAssertion.class);
    }

    public static void serializeContentsToString(ITxmSimpleIdentityAssertion obj, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws com.raldevik.util.soa.utils.SerializationException
    {
       AbstractIdentityTxmModel.serializeContentsToString(obj, creator, generator);
       Utilities.serializeContentsToString(false, obj, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmSimpleIdentityAssertionVersion", ITxmSimpleIdentityAssertion.class);
    }

    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator generator, java.lang.String tagUri, java.lang.String tagLocal, java.lang.String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        if (tagLocal == null)
        {
            // Same default-tag rule as the DOM and string variants, applied before writing to the
            // FastInfoset serializer.
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TxmSimpleIdentityAssertion";
        }
        Utilities.serializeFragmentToFI(this, fiss, generator, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
       com.raldevik.util.soa.utils.NamespaceGenerator generator)
       throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, fiss, generator);
    }

    public static void serializeAttributesToFI(ITxmSimpleIdentityAssertion obj,
       com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
       com.raldevik.util.soa.utils.NamespaceGenerator generator)
       throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        // Mirrors the string attribute pass: base attributes first, then the helper with true as
        // its first argument and this type's descriptor.
        AbstractIdentityTxmModel.serializeAttributesToFI(obj, fiss, generator);
        Utilities.serializeContentsToFI(true, obj, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmSimpleIdentityAssertionVersion", ITxmSimpleIdentityAssertion.class);
    }

    public static void serializeContentsToFI(ITxmSimpleIdentityAssertion obj,
       com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
       com.raldevik.util.soa.utils.NamespaceGenerator generator)
       throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        // Base content first, then the helper with false and propDescs, matching the order used by
        // the DOM and string content paths.
        AbstractIdentityTxmModel.serializeContentsToFI(obj, fiss, generator);
        Utilities.serializeContentsToFI(false, obj, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmSimpleIdentityAssertionVersion", ITxmSimpleIdentityAssertion.class);
    }

    public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator generator)
    {
        collectNamespaces(this, generator);
    }

    public static void collectNamespaces(ITxmSimpleIdentityAssertion obj, com.raldevik.util.soa.utils.NamespaceGenerator generator)
    {
        // Base namespaces are collected first; the helper then receives this type's namespace and
        // its one descriptor.
        AbstractIdentityTxmModel.collectNamespaces(obj, generator);
        Utilities.collectNamespaces(obj, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", ITxmSimpleIdentityAssertion.class);

    }

    public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(ITxmSimpleIdentityAssertion obj, com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, java.util.Map valuesMap, 
            com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
    {
        // A null valuesMap is replaced with an empty one before it reaches the base class and
        // the helper.
        if (valuesMap == null)
        {
            valuesMap = Utilities.emptyMap();
        }
        // The base call and the helper share one children iterator and one valuesMap, so
        // reordering them would change which call sees the child nodes first.
        AbstractIdentityTxmModel.deserializeContents(obj, deser, children, valuesMap, dctx);
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx, propDescs, 
                      "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmSimpleIdentityAssertionVersion", null, ITxmSimpleIdentityAssertion.class);
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Fixes clonePersistenceState at 1; the three-argument overload lets the caller pick the
        // value.
        return clone(this, deser, valuesMap, 1);
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }


    public static ITxmSimpleIdentityAssertion clone(ITxmSimpleIdentityAssertion src, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
    {
        // With no deser, the copy is made from src itself. With one, the deser picks the
        // implementation for the interface, so the result need not be this class.
        ITxmSimpleIdentityAssertion newObj = (ITxmSimpleIdentityAssertion)((deser==null) ? Utilities.newInstance(src, valuesMap) : deser.newInstance(ITxmSimpleIdentityAssertion.class, valuesMap));
        // Copying happens before deserializationComplete, so that hook sees the selector and base
        // fields already set. copyFrom runs on newObj's runtime type, which deser may have chosen.
        newObj.copyFrom(deser, valuesMap, src, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }


    public void copyFrom(Deserializer deser, Map valuesMap, ITxmSimpleIdentityAssertion src, int clonePersistenceState) throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(ITxmSimpleIdentityAssertion obj, Deserializer deser, Map valuesMap, ITxmSimpleIdentityAssertion src, int clonePersistenceState) throws SerializationException
    {
        // Base fields are copied first, then the property described by propDescs. How the selector
        // reference itself is carried over is left to Utilities.copyFrom, which receives deser,
        // valuesMap and clonePersistenceState unchanged.
        AbstractIdentityTxmModel.copyFrom(obj, deser, valuesMap, src, clonePersistenceState);
        Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null,ITxmSimpleIdentityAssertion.class);
    }

    /**
     * Returns the interface constant, so the schema type is the same for every instance regardless
     * of which selector it holds.
     */
    public QName getSchemaType() {return ITxmSimpleIdentityAssertion.s_schemaType;}

}
