/*
 * Implements an identity model type that adds no properties of its own to
 * AbstractIdentityTxmModel. Its descriptor array is empty, and each property accessor either hands
 * the request to the superclass or reaches unknownProperty. The DOM, XMLCreator text and
 * FastInfoset serialization paths, namespace collection, deserialization and copying each run the
 * base class's static counterpart first. Each then calls a shared helper with this type's empty
 * descriptors, its namespace and ITxmNoIdentity.class. Instance methods delegate to static
 * overloads that take an ITxmNoIdentity, so the same logic works for any implementation of the
 * interface. Cloning builds a new instance, copies into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.ITxmNoIdentity;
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

public class TxmNoIdentity extends AbstractIdentityTxmModel implements ITxmNoIdentity 
{
    /**
     * Passes valuesMap straight to the base constructor; this class declares no instance fields of
     * its own.
     */
    public TxmNoIdentity(Map valuesMap)
    {
        super(valuesMap);
    }

    /**
     * Uses Utilities.emptyMap() so the base constructor receives a map rather than null.
     */
    public TxmNoIdentity()
    {
        this(Utilities.emptyMap());
    }

    /**
     * The array is empty, so every helper below that receives propDescs gets no ITxmNoIdentity
     * properties to read, write, copy, collect or serialize.
     */
    private final static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] { };

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Property indexes are relative to the interface that declares them. A request for any
        // other clazz, such as an inherited property, goes to the superclass, and the test
        // compares Class objects by identity.
        if (clazz != ITxmNoIdentity.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        // No cases exist, so any index requested for ITxmNoIdentity.class falls to default; if
        // unknownProperty returns, the method returns null.
        switch(index)
        {
            default:    Utilities.unknownProperty(index, clazz);
        }
        return null;
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, java.lang.Object value, boolean forSDI)
    {
        if (clazz != ITxmNoIdentity.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        // Every index lands in default, and value is never stored anywhere.
        switch(index)
        {
            default:    Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
            throws TypeNotFoundException
    {
        if (clazz != ITxmNoIdentity.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        // Like getSOAProperty, there is no case for this interface; if unknownProperty returns,
        // null is returned below.
        switch(index)
        {
            default:    Utilities.unknownProperty(index, clazz);
        }
        return null;
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, java.lang.Object value, boolean forSDI)
    {
        if (clazz != ITxmNoIdentity.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        // As in the getter, no index is handled for ITxmNoIdentity.class and value is discarded.
        switch(index)
        {
            default:    Utilities.unknownProperty(index, clazz);
        }
    }

    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node elt, com.raldevik.util.soa.utils.NamespaceGenerator generator, java.lang.String tagUri, java.lang.String tagLocal) throws com.raldevik.util.soa.utils.SerializationException
    {
        // When tagLocal is null, both tagUri and tagLocal are replaced with this type's own
        // element name, even if the caller supplied a tagUri. A non-null tagLocal keeps the
        // caller's pair unchanged.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TxmNoIdentity";
        }
        // The helper receives this object with the resolved tag, and its Element is returned as
        // the result.
        return Utilities.serializeFragment(this, elt, generator, tagUri, tagLocal);
    }

    public void serializeContents(Element elt, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws SerializationException
    {
        // Delegates to the static overload so all implementations of ITxmNoIdentity share one
        // routine.
        serializeContents(this, elt, generator);
    }

    public static void serializeContents(ITxmNoIdentity obj, Element elt, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws SerializationException
    {
       // Base-class content is written into elt before this type's helper runs, so inherited
       // content precedes anything this type adds.
       AbstractIdentityTxmModel.serializeContents(obj, elt, generator);
       Utilities.serializeContents(obj, elt, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmNoIdentityVersion", ITxmNoIdentity.class);
    }

    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator generator, java.lang.String tagUri, java.lang.String tagLocal, java.lang.String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Applies the same default-tag rule as serializeFragment before passing runtimeTypeTag
        // through to the helper.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TxmNoIdentity";
        }
        Utilities.serializeFragmentToString(this, creator, generator, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeContentsToString(this, creator, generator);
    }

    public static void serializeAttributesToString(ITxmNoIdentity obj, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws com.raldevik.util.soa.utils.SerializationException
    {
       // Differs from serializeContentsToString only in calling the base attribute routine and
       // passing true instead of false as the helper's first argument.
       AbstractIdentityTxmModel.serializeAttributesToString(obj, creator, generator);
       Utilities.serializeContentsToString(true, obj, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmNoIdentityVersion", ITxmNoIdentity.class);
    }

    public static void serializeContentsToString(ITxmNoIdentity obj, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator generator) throws com.raldevik.util.soa.utils.SerializationException
    {
       AbstractIdentityTxmModel.serializeContentsToString(obj, creator, generator);
       Utilities.serializeContentsToString(false, obj, creator, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmNoIdentityVersion", ITxmNoIdentity.class);
    }

    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator generator, java.lang.String tagUri, java.lang.String tagLocal, java.lang.String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        // Applies the same default-tag rule as the DOM and string variants before writing to the
        // FastInfoset serializer.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TxmNoIdentity";
        }
        Utilities.serializeFragmentToFI(this, fiss, generator, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
       com.raldevik.util.soa.utils.NamespaceGenerator generator)
       throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, fiss, generator);
    }

    public static void serializeAttributesToFI(ITxmNoIdentity obj,
       com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
       com.raldevik.util.soa.utils.NamespaceGenerator generator)
       throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        // Mirrors serializeAttributesToString: base attributes first, then the helper with true as
        // its first argument.
        AbstractIdentityTxmModel.serializeAttributesToFI(obj, fiss, generator);
        Utilities.serializeContentsToFI(true, obj, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmNoIdentityVersion", ITxmNoIdentity.class);
    }

    public static void serializeContentsToFI(ITxmNoIdentity obj,
       com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
       com.raldevik.util.soa.utils.NamespaceGenerator generator)
       throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        AbstractIdentityTxmModel.serializeContentsToFI(obj, fiss, generator);
        Utilities.serializeContentsToFI(false, obj, fiss, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmNoIdentityVersion", ITxmNoIdentity.class);
    }

    public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator generator)
    {
        // Runs the base class's collection first, then the helper with this type's namespace and
        // its empty descriptors.
        collectNamespaces(this, generator);
    }

    public static void collectNamespaces(ITxmNoIdentity obj, com.raldevik.util.soa.utils.NamespaceGenerator generator)
    {
        AbstractIdentityTxmModel.collectNamespaces(obj, generator);
        Utilities.collectNamespaces(obj, generator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", ITxmNoIdentity.class);

    }

    public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(ITxmNoIdentity obj, com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, java.util.Map valuesMap, 
            com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
    {
        // A null valuesMap becomes an empty map, so neither the base class nor the helper receives
        // null.
        if (valuesMap == null)
        {
            valuesMap = Utilities.emptyMap();
        }
        // Both calls share one children iterator and one valuesMap, so swapping them would change
        // which call sees the child nodes first.
        AbstractIdentityTxmModel.deserializeContents(obj, deser, children, valuesMap, dctx);
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx, propDescs, 
                      "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmNoIdentityVersion", null, ITxmNoIdentity.class);
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Fixes clonePersistenceState at 1; use the three-argument overload to choose another
        // value.
        return clone(this, deser, valuesMap, 1);
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }


    public static ITxmNoIdentity clone(ITxmNoIdentity src, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
    {
        // Without a deser, the new instance is made from src. With one, the deser chooses
        // the implementation for the interface, so the result need not be a TxmNoIdentity.
        ITxmNoIdentity newObj = (ITxmNoIdentity)((deser==null) ? Utilities.newInstance(src, valuesMap) : deser.newInstance(ITxmNoIdentity.class, valuesMap));
        // State is copied before deserializationComplete runs, so that hook sees a populated
        // object. copyFrom dispatches on newObj's runtime type, which may differ from src's when
        // deser chose the implementation.
        newObj.copyFrom(deser, valuesMap, src, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }


    public void copyFrom(Deserializer deser, Map valuesMap, ITxmNoIdentity src, int clonePersistenceState) throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(ITxmNoIdentity obj, Deserializer deser, Map valuesMap, ITxmNoIdentity src, int clonePersistenceState) throws SerializationException
    {
        // Base fields are copied before this type's descriptors, which are empty here; deser,
        // valuesMap and clonePersistenceState pass through unchanged.
        AbstractIdentityTxmModel.copyFrom(obj, deser, valuesMap, src, clonePersistenceState);
        Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null,ITxmNoIdentity.class);
    }

    /**
     * Returns the interface's constant, so every instance reports the same schema type regardless
     * of its contents.
     */
    public QName getSchemaType() {return ITxmNoIdentity.s_schemaType;}

}
