/*
 * Abstract base that gives a credential selector one property, a nested ICredentialSet, and wires
 * it into the SOA data-class machinery. The single descriptor maps index 0 to the element
 * NestedCredentialSet in the identity namespace with type ICredentialSet. Serialization to DOM,
 * string XML and Fast Infoset, namespace collection, deserialization and copying each run the
 * AbstractCredentialSelector counterpart first, then handle the nested set. When no element name
 * is given, fragment serialization falls back to SelectNestedCredentials in the identity
 * namespace. NestedCredentialSelector builds on this by reading credential values from the nested
 * set, so that set must be present before values are requested.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.cdo.ICredentialSet;
import com.raldevik.svrcore.types.setupdata.identity.INestedCredentialSelector;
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

/**
 * Generated data-class base for a credential selector that holds a nested
 * credential set.
 */
public abstract class NestedCredentialSelector_Base extends AbstractCredentialSelector implements INestedCredentialSelector
{
    /**
     * Starts null; a selector with no nested set makes NestedCredentialSelector.getCredentialValue
     * fail with NullPointerException.
     */
    private ICredentialSet _nestedCredentialSet;
    
    protected NestedCredentialSelector_Base(Map valuesMap)
    {
        // Protected so only subclasses create instances; the map goes straight to
        // AbstractCredentialSelector.
        super(valuesMap);
    }
    
    protected NestedCredentialSelector_Base()
    {
        // Uses the empty map from Utilities so the superclass never receives null.
        this(Utilities.emptyMap());
    }

    
    /**
     * Get the nested Credential Set that this NestedCredentialSelector uses to
     * select credentials
     */
    public ICredentialSet getNestedCredentialSet()
    {
        // Returns the stored reference itself, so changes made through it affect this selector.
        return _nestedCredentialSet;
    }
    
    /**
     * Set the nested Credential Set that this NestedCredentialSelector uses to
     * select credentials
     */
    public void setNestedCredentialSet(ICredentialSet theNestedCredentialSet)
    {
        // Stores the given set by reference, and null is accepted.
        _nestedCredentialSet = theNestedCredentialSet;
    }
    
    // *** SOA metadata
    
    private static SOAPropertyDescriptor propDescs[] =
    { new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NestedCredentialSet"), "nestedCredentialSet", ICredentialSet.class, 20, 0, 0, "NestedCredentialSet", "http://schemas.raldevik.com/svrcore/types/setupdata/identity")
    };
    
    /**
     * For clazz INestedCredentialSelector, index 0 returns the nested set; any other clazz is
     * forwarded, so the same index can mean a different property higher up the hierarchy.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        if (clazz != INestedCredentialSelector.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch (index)
        {
        case 0: return getNestedCredentialSet();
        }
        // Any index other than 0 for this interface ends here; null is returned only if
        // unknownProperty returns normally.
        Utilities.unknownProperty(index, clazz);
        return null;
    }
    
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != INestedCredentialSelector.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
        // A value that is not an ICredentialSet fails the cast before the field changes.
        case 0: setNestedCredentialSet((ICredentialSet) value);
            break;
        default: Utilities.unknownProperty(index, clazz);
        }
    }
    
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != INestedCredentialSelector.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        // The switch has no cases, so every index for this interface is reported as unknown.
        switch (index)
        {
        }
        Utilities.unknownProperty(index, clazz);
        return null;
    }
    
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != INestedCredentialSelector.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        // Only a default branch exists, so no value is stored for any index of this interface.
        switch (index)
        {
        default: Utilities.unknownProperty(index, clazz);
        }
    }
    
    public Element serializeFragment(org.w3c.dom.Node parent, NamespaceGenerator namespaces,
                                     String tagUri, String tagLocal)
              throws SerializationException
    {
        // Unlike a type without a global element, a null tagLocal is replaced by the default
        // element, and any tagUri the caller gave is overwritten with the identity namespace.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SelectNestedCredentials";
        }
        // The resolved tag pair is handed to the shared helper, which builds the element under
        // parent.
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }
    
    public void serializeContents(Element element, NamespaceGenerator namespaces)
              throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }
    
    public static void serializeContents(INestedCredentialSelector object, Element element, NamespaceGenerator namespaces)
               throws SerializationException
    {
        // Superclass content is written first, then the nested set element.
        AbstractCredentialSelector.serializeContents(object, element, namespaces);
        // The namespace and the version key here must match those in the string, Fast Infoset and
        // deserialize calls, or a round trip loses the nested set.
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NestedCredentialSelectorVersion", INestedCredentialSelector.class);
    }
    
    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces,
                                          String tagUri, String tagLocal, String runtimeTypeTag)
              throws SerializationException
    {
        // Same default-tag substitution as the DOM variant, so string output uses
        // SelectNestedCredentials too.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SelectNestedCredentials";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }
    
    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
              throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }
    
    public static void serializeAttributesToString(INestedCredentialSelector object, XMLCreator creator, NamespaceGenerator namespaces)
               throws SerializationException
    {
        AbstractCredentialSelector.serializeAttributesToString(object, creator, namespaces);
        // The true flag selects the attribute pass; serializeContentsToString makes the element
        // pass over the same descriptor with false.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NestedCredentialSelectorVersion", INestedCredentialSelector.class);
    }
    
    public static void serializeContentsToString(INestedCredentialSelector object, XMLCreator creator, NamespaceGenerator namespaces)
               throws SerializationException
    {
        AbstractCredentialSelector.serializeContentsToString(object, creator, namespaces);
        // Element pass after the superclass content, using the same descriptor table.
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NestedCredentialSelectorVersion", INestedCredentialSelector.class);
    }
    
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces,
                                      String tagUri, String tagLocal, String runtimeTypeTag)
              throws SerializationException, java.io.IOException
    {
        // Same default-tag substitution for Fast Infoset output.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SelectNestedCredentials";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }
    
    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
              throws SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }
    
    public static void serializeAttributesToFI(INestedCredentialSelector object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
               throws SerializationException, java.io.IOException
    {
        AbstractCredentialSelector.serializeAttributesToFI(object, fiss, namespaces);
        // Attribute pass for Fast Infoset, mirroring the string version.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NestedCredentialSelectorVersion", INestedCredentialSelector.class);
    }
    
    public static void serializeContentsToFI(INestedCredentialSelector object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
               throws SerializationException, java.io.IOException
    {
        AbstractCredentialSelector.serializeContentsToFI(object, fiss, namespaces);
        // Element pass for Fast Infoset, run after AbstractCredentialSelector has written its own
        // content.
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NestedCredentialSelectorVersion", INestedCredentialSelector.class);
    }
    
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    
    public static void collectNamespaces(INestedCredentialSelector object, NamespaceGenerator namespaces)
    {
        AbstractCredentialSelector.collectNamespaces(object, namespaces);
        // The descriptor carries the identity namespace for the nested set element, so it is
        // registered here along with the superclass namespaces.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", INestedCredentialSelector.class);
    }
    
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
                throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }
    
    public static void deserializeContents(INestedCredentialSelector object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
                throws DeserializationException
    {
        // Replacing a null map here means both the superclass pass and the nested-set pass see a
        // map.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        // The superclass consumes its children from the shared iterator first; the nested set is
        // then read from the rest, matching the write order.
        AbstractCredentialSelector.deserializeContents(object, deser, children, valuesMap, dctx);
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NestedCredentialSelectorVersion", null, INestedCredentialSelector.class);
    }
    
    public DataClass clone(Deserializer deser, Map valuesMap)
              throws SerializationException
    {
        // Passes 1 as the persistence state when the caller gives none.
        return clone(this, deser, valuesMap, 1);
    }
    
    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
              throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }
    
    public static INestedCredentialSelector clone(INestedCredentialSelector object, Deserializer deser, Map valuesMap, int clonePersistenceState)
               throws SerializationException
    {
        // Without a deserializer the copy is built from the source object; otherwise the
        // deserializer picks the implementation for INestedCredentialSelector.
        INestedCredentialSelector newObj = (INestedCredentialSelector) ((deser == null) ? Utilities.newInstance(object, valuesMap) : deser.newInstance(INestedCredentialSelector.class, valuesMap));
        // Filling the copy before deserializationComplete means that hook runs on a populated
        // object.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }
    
    public void copyFrom(Deserializer deser, Map valuesMap, INestedCredentialSelector src, int clonePersistenceState)
               throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    
    public static void copyFrom(INestedCredentialSelector object, Deserializer deser, Map valuesMap, INestedCredentialSelector src, int clonePersistenceState)
               throws SerializationException
    {
        // Inherited fields are copied before the nested set.
        AbstractCredentialSelector.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
        // The nested set is copied through the descriptor table with the caller's persistence
        // state; whether the set object is shared or duplicated is decided inside
        // Utilities.copyFrom.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, INestedCredentialSelector.class);
    }
    
    public QName getSchemaType()
    {
        // Returns the interface's schema type constant for this selector.
        return INestedCredentialSelector.s_schemaType;
    }

}
