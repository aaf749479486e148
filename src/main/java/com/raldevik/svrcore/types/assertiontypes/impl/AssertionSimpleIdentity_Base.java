/*
 * Implements the name-and-realm identity data object as two string fields, plus the hooks a
 * serialization framework drives by property index and by descriptor table. The shared propDescs
 * table feeds every serialize, namespace, deserialize and copy call into Utilities or
 * DeserializationUtilities, together with the schema namespace and the version name. Each instance
 * hook delegates to a static overload that takes an IAssertionSimpleIdentity, so the same logic
 * runs on any implementation. Cloning creates an instance, copies the properties with copyFrom,
 * then calls deserializationComplete, in that order.
 */
package com.raldevik.svrcore.types.assertiontypes.impl;

import com.raldevik.svrcore.types.assertiontypes.IAssertionSimpleIdentity;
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

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Declared abstract, so instances come from a subclass such as AssertionSimpleIdentity.
 */
public abstract class AssertionSimpleIdentity_Base extends DataClassBase implements IAssertionSimpleIdentity {
    
    protected AssertionSimpleIdentity_Base(Map valuesMap) {
    }
    
    /**
     * Passes Utilities.emptyMap() on to the map constructor, so both constructors meet in one
     * place.
     */
    protected AssertionSimpleIdentity_Base() {
        this(Utilities.emptyMap());
    }
    
    private String _name;
    
    public String getName() {
        return _name;
    }
    public void setName(String theName) {
        _name = theName;
    }
    
    private String _realm;
    
    public String getRealm() {
        return _realm;
    }
    public void setRealm(String theRealm) {
        _realm = theRealm;
    }
    
    /**
     * Describes the two serialized properties, Name then Realm, by QName and Java property name.
     * The same array goes to every serialization, namespace, deserialization and copy helper, so a
     * new property needs an entry here as well as cases in the index switches below.
     */
    private static SOAPropertyDescriptor propDescs[] = new SOAPropertyDescriptor[] {
        new SOAPropertyDescriptor(new QName(null, "Name"), "name", null, 8, 0, 8, "Name", null),
        new SOAPropertyDescriptor(new QName(null, "Realm"), "realm", null, 8, 1, 9, "Realm", null)
    };
    
    /**
     * Answers a read by index only when clazz is exactly IAssertionSimpleIdentity.class, compared
     * by identity. Any other class goes to DataClassBase, so each class keeps its own index
     * numbering. For example, index 1 with this interface returns getRealm(), while index 2
     * reaches Utilities.unknownProperty and yields null.
     */
    public Object getSOAProperty(int index, final Class clazz, PropertyDataHolder holder, boolean forSDI) {
        if (clazz != IAssertionSimpleIdentity.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        switch (index) {
        case 0: return getName();
        case 1: return getRealm();
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }
    
    /**
     * Mirrors getSOAProperty for writes: index 0 sets the name and index 1 the realm, casting
     * value to String, so a non-String value fails with ClassCastException.
     */
    public void setSOAProperty(int index, final Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != IAssertionSimpleIdentity.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index) {
        case 0: setName((String)value); break;
        case 1: setRealm((String)value); break;
        default: Utilities.unknownProperty(index, clazz); break;
        }
    }
    
    /**
     * Neither property of this type is itself a data object, so the switch has only a default
     * case: every index for this interface goes to Utilities.unknownProperty and returns null.
     */
    public Object getSOAPropertyAsDataClass(int index, final Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
        if (clazz != IAssertionSimpleIdentity.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }
    
    /**
     * The same rule applies to writes: no index is valid here for this interface.
     */
    public void setSOAPropertyAsDataClass(int index, final Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != IAssertionSimpleIdentity.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index) {
        default: Utilities.unknownProperty(index, clazz); break;
        }
    }
    
    /**
     * Builds a DOM element under parent through Utilities.serializeFragment; when tagLocal is
     * null, Utilities.noGlobalElementForType is called first with this type's schema QName.
     */
    public Element serializeFragment(final Node parent, final NamespaceGenerator nsGen, String tagNS, String tagLocal) throws SerializationException {
        if (null == tagLocal) {
            Utilities.noGlobalElementForType(IAssertionSimpleIdentity.s_schemaType);
        }
        return Utilities.serializeFragment(this, parent, nsGen, tagNS, tagLocal);
    }
    
    public void serializeContents(final Element parent, final NamespaceGenerator nsGen) throws SerializationException {
        serializeContents(this, parent, nsGen);
    }
    
    /**
     * The namespace and the AssertionSimpleIdentityVersion name passed here repeat in every
     * string, Fast Infoset, namespace and deserialization helper below and must change together.
     */
    public static void serializeContents(final IAssertionSimpleIdentity obj, final Element parent, final NamespaceGenerator nsGen) throws SerializationException {
        Utilities.serializeContents(obj, parent, nsGen, propDescs, "http://schemas.raldevik.com/svrcore/types/assertiontypes", "AssertionSimpleIdentityVersion", IAssertionSimpleIdentity.class);
    }
    
    /**
     * Text-output counterpart of serializeFragment with the same null tagLocal check, also handing
     * runtimeTypeTag to Utilities.
     */
    public void serializeFragmentToString(
    final com.raldevik.util.xml.XMLCreator creator,
    final NamespaceGenerator nsGen,
    final String tagNS,
    final String tagLocal,
    final String runtimeTypeTag)
    throws SerializationException {
        if (null == tagLocal) {
            Utilities.noGlobalElementForType(IAssertionSimpleIdentity.s_schemaType);
        }
        Utilities.serializeFragmentToString(this, creator, nsGen, tagNS, tagLocal, runtimeTypeTag);
    }
    
    public void serializeContentsToString(
    final com.raldevik.util.xml.XMLCreator creator,
    final NamespaceGenerator nsGen)
    throws SerializationException {
        serializeContentsToString(this, creator, nsGen);
    }
    
    public void serializeAttributesToString(
    final com.raldevik.util.xml.XMLCreator creator,
    final NamespaceGenerator nsGen)
    throws SerializationException {
        serializeAttributesToString(this, creator, nsGen);
    }
    
    /**
     * Attributes and contents share one Utilities.serializeContentsToString call: the leading true
     * here selects the attribute pass, and false selects the content pass in
     * serializeContentsToString.
     */
    public static void serializeAttributesToString(final IAssertionSimpleIdentity obj,
    final com.raldevik.util.xml.XMLCreator creator,
    final NamespaceGenerator nsGen)
    throws SerializationException {
        Utilities.serializeContentsToString(true, obj, creator, nsGen, propDescs, "http://schemas.raldevik.com/svrcore/types/assertiontypes", "AssertionSimpleIdentityVersion", IAssertionSimpleIdentity.class);
    }
    
    public static void serializeContentsToString(final IAssertionSimpleIdentity obj,
    final com.raldevik.util.xml.XMLCreator creator,
    final NamespaceGenerator nsGen)
    throws SerializationException {
        Utilities.serializeContentsToString(false, obj, creator, nsGen, propDescs, "http://schemas.raldevik.com/svrcore/types/assertiontypes", "AssertionSimpleIdentityVersion", IAssertionSimpleIdentity.class);
    }
    
    /**
     * Fast Infoset version of the fragment writer, mirroring serializeFragmentToString including
     * the null tagLocal check; it can also throw IOException.
     */
    public void serializeFragmentToFI(
    final com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
    final NamespaceGenerator nsGen,
    final String tagNS,
    final String tagLocal,
    final String runtimeTypeTag)
    throws SerializationException, java.io.IOException {
        if (null == tagLocal) {
            Utilities.noGlobalElementForType(IAssertionSimpleIdentity.s_schemaType);
        }
        Utilities.serializeFragmentToFI(this, fiss, nsGen, tagNS, tagLocal, runtimeTypeTag);
    }
    
    public void serializeContentsToFI(
    final com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
    final NamespaceGenerator nsGen)
    throws SerializationException, java.io.IOException {
        serializeContentsToFI(this, fiss, nsGen);
    }
    
    public void serializeAttributesToFI(
    final com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
    final NamespaceGenerator nsGen)
    throws SerializationException, java.io.IOException {
        serializeAttributesToFI(this, fiss, nsGen);
    }
    
    /**
     * As in the string form, true chooses the attribute pass here and false chooses the content
     * pass in serializeContentsToFI, both through one Utilities method.
     */
    public static void serializeAttributesToFI(final IAssertionSimpleIdentity obj,
    final com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
    final NamespaceGenerator nsGen)
    throws SerializationException, java.io.IOException {
        Utilities.serializeContentsToFI(true, obj, fiss, nsGen, propDescs, "http://schemas.raldevik.com/svrcore/types/assertiontypes", "AssertionSimpleIdentityVersion", IAssertionSimpleIdentity.class);
    }
    
    public static void serializeContentsToFI(final IAssertionSimpleIdentity obj,
    final com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
    final NamespaceGenerator nsGen)
    throws SerializationException, java.io.IOException {
        Utilities.serializeContentsToFI(false, obj, fiss, nsGen, propDescs, "http://schemas.raldevik.com/svrcore/types/assertiontypes", "AssertionSimpleIdentityVersion", IAssertionSimpleIdentity.class);
    }
    
    public void collectNamespaces(final NamespaceGenerator nsGen) {
        collectNamespaces(this, nsGen);
    }
    
    /**
     * Registers the namespaces that this object's properties need with nsGen, using the same
     * descriptor table and schema namespace.
     */
    public static void collectNamespaces(final IAssertionSimpleIdentity obj, final NamespaceGenerator nsGen) {
        Utilities.collectNamespaces(obj, nsGen, propDescs, "http://schemas.raldevik.com/svrcore/types/assertiontypes", IAssertionSimpleIdentity.class);
    }
    
    public void deserializeContents(final Deserializer deser,
    final ChildIterator children,
    final Map valuesMap,
    final DeserializationContext dctx)
    throws DeserializationException {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }
    
    /**
     * Reads child elements into object through DeserializationUtilities; a null valuesMap is first
     * replaced with an empty map, so the helper never receives null.
     */
    public static void deserializeContents(final IAssertionSimpleIdentity object,
    final Deserializer deser,
    final ChildIterator children,
    Map valuesMap,
    final DeserializationContext dctx)
    throws DeserializationException {
        if (null == valuesMap) {
            valuesMap = Utilities.emptyMap();
        }
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/assertiontypes", "AssertionSimpleIdentityVersion", null, IAssertionSimpleIdentity.class);
    }
    
    /**
     * No post-processing is done here, but clone still calls this after copying, so a subclass
     * that overrides it runs on a filled object.
     */
    public void deserializationComplete() throws DeserializationException {
    }
    
    /**
     * Uses clonePersistenceState 1 when the caller gives none.
     */
    public DataClass clone(final Deserializer deser, final Map valuesMap) throws SerializationException {
        return clone(this, deser, valuesMap, 1);
    }
    
    public DataClass clone(final Deserializer deser, final Map valuesMap, final int clonePersistenceState) throws SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }
    
    /**
     * Without a Deserializer, the new instance comes from Utilities.newInstance based on obj;
     * otherwise deser creates it by interface type. Properties are copied before
     * deserializationComplete is called.
     */
    public static IAssertionSimpleIdentity clone(final IAssertionSimpleIdentity obj, final Deserializer deser, final Map valuesMap, final int clonePersistenceState) throws SerializationException {
        IAssertionSimpleIdentity newObj = (IAssertionSimpleIdentity) (null == deser
            ? Utilities.newInstance(obj, valuesMap)
            : deser.newInstance(IAssertionSimpleIdentity.class, valuesMap));
        newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }
    
    
    public void copyFrom(final Deserializer deser,
    final Map valuesMap,
    final IAssertionSimpleIdentity src,
    final int clonePersistenceState)
    throws SerializationException {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    
    /**
     * Copies the properties of src into dest by descriptor; Utilities.copyFrom takes the source
     * first and the destination second, the reverse of this method's parameter order.
     */
    public static void copyFrom(final IAssertionSimpleIdentity dest,
    final Deserializer deser,
    final Map valuesMap,
    final IAssertionSimpleIdentity src,
    final int clonePersistenceState)
    throws SerializationException {
        Utilities.copyFrom(src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, IAssertionSimpleIdentity.class);
    }
    
    public QName getSchemaType() {
        return s_schemaType;
    }
    
}
