/*
 * Extends a credential set with a single string property, its name, and plugs that property into
 * the SOA data-class machinery. A one-entry property descriptor table drives the generic
 * operations for that property. Index 0 of the property accessors is the name, and the descriptor
 * table is also handed to the Utilities and DeserializationUtilities helpers. Serialization (DOM,
 * string XML and Fast Infoset), namespace collection, deserialization and copying each run the
 * CredentialSet static counterpart first for inherited properties, then handle the name. Calls
 * whose clazz is not INamedCredentialSet go to the superclass, so this class answers only for its
 * own interface's indices.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.cdo.impl.CredentialSet;
import com.raldevik.svrcore.types.setupdata.identity.INamedCredentialSet;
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
 * Class implementing the Named Credential Set cdo
 */
public class NamedCredentialSet extends CredentialSet implements INamedCredentialSet
{
    /**
     * Starts null; set through setName, which the index-0 case of setSOAProperty also calls.
     */
    private String _name;
    
    public NamedCredentialSet(Map valuesMap)
    {
        // The values map is passed to the superclass unchanged; this class keeps no reference to
        // it.
        super(valuesMap);
    }
    
    public NamedCredentialSet()
    {
        // Uses the empty map from Utilities so the superclass always receives a map rather than
        // null.
        this(Utilities.emptyMap());
    }

    
    /**
     * Get the name of this Named Credential Set
     */
    public String getName()
    {
        return _name;
    }
    
    /**
     * Set the name of this Named Credential Set
     */
    public void setName(String theName)
    {
        // No check is made, so null or an empty string is stored as given.
        _name = theName;
    }
    
    // *** SOA metadata
    
    private static SOAPropertyDescriptor propDescs[] =
    { new SOAPropertyDescriptor(new QName(null, "name"), "name", null, 8, 0, 8, "name", null)
    };
    
    /**
     * Generic index-based getter: for clazz INamedCredentialSet and index 0 it returns getName(),
     * matching the single propDescs entry, while a call with CredentialSet's own interface and the
     * same index 0 is forwarded and means a different property.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        if (clazz != INamedCredentialSet.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch (index)
        {
        case 0: return getName();
        }
        // Reached for any index other than 0; null is returned only if unknownProperty returns
        // normally.
        Utilities.unknownProperty(index, clazz);
        return null;
    }
    
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != INamedCredentialSet.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
        // The cast means a non-String value fails with ClassCastException before anything is
        // stored.
        case 0: setName((String) value);
            break;
        default: Utilities.unknownProperty(index, clazz);
        }
    }
    
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != INamedCredentialSet.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        // The switch has no cases because the name is not a data-class property, so every index
        // for this interface reaches unknownProperty.
        switch (index)
        {
        }
        Utilities.unknownProperty(index, clazz);
        return null;
    }
    
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != INamedCredentialSet.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        // Only a default branch exists, so any index for this interface is reported as unknown and
        // nothing is stored.
        switch (index)
        {
        default: Utilities.unknownProperty(index, clazz);
        }
    }
    
    public Element serializeFragment(org.w3c.dom.Node parent, NamespaceGenerator namespaces,
                                     String tagUri, String tagLocal)
              throws SerializationException
    {
        // No default tag is substituted for a null tagLocal; the schema type is reported to
        // noGlobalElementForType, and the call goes on with the given arguments only if that
        // returns.
        if (tagLocal == null)
            Utilities.noGlobalElementForType(INamedCredentialSet.s_schemaType);
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }
    
    public void serializeContents(Element element, NamespaceGenerator namespaces)
              throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }
    
    public static void serializeContents(INamedCredentialSet object, Element element, NamespaceGenerator namespaces)
               throws SerializationException
    {
        // Inherited properties are written before the name, so the name element follows the
        // superclass elements inside the same parent element.
        CredentialSet.serializeContents(object, element, namespaces);
        // The namespace and the version key passed here must match those in the other serialize,
        // collect and deserialize calls in this class, or the name is read and written under
        // different names.
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NamedCredentialSetVersion", INamedCredentialSet.class);
    }
    
    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces,
                                          String tagUri, String tagLocal, String runtimeTypeTag)
              throws SerializationException
    {
        // Same null-tag handling as serializeFragment, applied before string output begins.
        if (tagLocal == null)
            Utilities.noGlobalElementForType(INamedCredentialSet.s_schemaType);
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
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
    
    public static void serializeAttributesToString(INamedCredentialSet object, XMLCreator creator, NamespaceGenerator namespaces)
               throws SerializationException
    {
        CredentialSet.serializeAttributesToString(object, creator, namespaces);
        // The leading true marks this as the attribute pass; serializeContentsToString makes the
        // element pass over the same descriptors with false.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NamedCredentialSetVersion", INamedCredentialSet.class);
    }
    
    public static void serializeContentsToString(INamedCredentialSet object, XMLCreator creator, NamespaceGenerator namespaces)
               throws SerializationException
    {
        // The superclass pass runs first so its output comes before this class's in the element's
        // content.
        CredentialSet.serializeContentsToString(object, creator, namespaces);
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NamedCredentialSetVersion", INamedCredentialSet.class);
    }
    
    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces,
                                      String tagUri, String tagLocal, String runtimeTypeTag)
              throws SerializationException, java.io.IOException
    {
        // Same null-tag handling as the DOM and string variants, so all three output forms behave
        // alike.
        if (tagLocal == null)
            Utilities.noGlobalElementForType(INamedCredentialSet.s_schemaType);
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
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
    
    public static void serializeAttributesToFI(INamedCredentialSet object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
               throws SerializationException, java.io.IOException
    {
        CredentialSet.serializeAttributesToFI(object, fiss, namespaces);
        // Fast Infoset attribute pass, mirroring the string version with true.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NamedCredentialSetVersion", INamedCredentialSet.class);
    }
    
    public static void serializeContentsToFI(INamedCredentialSet object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
               throws SerializationException, java.io.IOException
    {
        CredentialSet.serializeContentsToFI(object, fiss, namespaces);
        // Element pass for Fast Infoset with false, after the superclass content.
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NamedCredentialSetVersion", INamedCredentialSet.class);
    }
    
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    
    public static void collectNamespaces(INamedCredentialSet object, NamespaceGenerator namespaces)
    {
        CredentialSet.collectNamespaces(object, namespaces);
        // Collects the namespaces needed for the name after those of the superclass, so a
        // namespace generator filled here covers the whole object before serialization.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", INamedCredentialSet.class);
    }
    
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
                throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }
    
    public static void deserializeContents(INamedCredentialSet object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
                throws DeserializationException
    {
        // A null map is replaced once here, so neither the superclass pass nor this class's pass
        // sees null.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        // The superclass reads its children from the shared iterator first; the name is then read
        // from whatever children remain, so this order must match the serialization order.
        CredentialSet.deserializeContents(object, deser, children, valuesMap, dctx);
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NamedCredentialSetVersion", null, INamedCredentialSet.class);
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
    
    public static INamedCredentialSet clone(INamedCredentialSet object, Deserializer deser, Map valuesMap, int clonePersistenceState)
               throws SerializationException
    {
        // Without a deserializer the new instance is built from the source object; with one, the
        // deserializer creates an implementation of INamedCredentialSet, so the result's class may
        // differ from this one.
        INamedCredentialSet newObj = (INamedCredentialSet) ((deser == null) ? Utilities.newInstance(object, valuesMap) : deser.newInstance(INamedCredentialSet.class, valuesMap));
        // The copy is filled before deserializationComplete is called, so that hook sees a fully
        // populated object.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }
    
    public void copyFrom(Deserializer deser, Map valuesMap, INamedCredentialSet src, int clonePersistenceState)
               throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    
    public static void copyFrom(INamedCredentialSet object, Deserializer deser, Map valuesMap, INamedCredentialSet src, int clonePersistenceState)
               throws SerializationException
    {
        // Inherited fields are copied first, then the name, using the same descriptor table as
        // serialization.
        CredentialSet.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, INamedCredentialSet.class);
    }
    
    public com.raldevik.util.xml.QName getSchemaType()
    {
        // The same schema type constant is reported by the null-tag checks in the fragment
        // serializers.
        return INamedCredentialSet.s_schemaType;
    }

}
