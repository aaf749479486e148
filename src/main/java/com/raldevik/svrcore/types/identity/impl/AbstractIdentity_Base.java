/*
 * Generated data-class plumbing for the abstract identity level. Its property descriptor table is
 * empty, so any property access for IAbstractIdentity.class reaches Utilities.unknownProperty, and
 * the serialize, namespace, deserialize and copy helpers pass no properties of their own. Each
 * instance method forwards to a static twin with this as the object. The twin then adds the shared
 * descriptor table, the identity namespace, the AbstractIdentityVersion name and
 * IAbstractIdentity.class. The property accessors dispatch on the Class argument, so calls for any
 * other class go up to DataClassBase.
 */
package com.raldevik.svrcore.types.identity.impl;

import com.raldevik.svrcore.types.identity.IAbstractIdentity;
import com.raldevik.util.soa.utils.Utilities;

import java.util.Map;

import org.w3c.dom.Element;

@SuppressWarnings({"unchecked"})
public abstract class AbstractIdentity_Base extends com.raldevik.util.soa.utils.DataClassBase implements com.raldevik.svrcore.types.identity.IAbstractIdentity{

    // The values map is ignored at this level: nothing is read from it and nothing is stored.
    protected AbstractIdentity_Base(Map valuesMap){
    }

    protected AbstractIdentity_Base() {
        // Delegates with an empty map, so both constructors take the same path.
        this(Utilities.<String, Object>emptyMap());
    }

    // Empty because the abstract identity declares no properties of its own. Every static helper
    // below passes this same array, so a descriptor added here reaches serialization,
    // deserialization, namespace collection and copying together.
    private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs = new com.raldevik.util.soa.utils.SOAPropertyDescriptor[] {
    };

    // Handles a call only when clazz is exactly IAbstractIdentity.class. The != test compares
    // Class identity, so a subinterface such as ISimpleIdentity goes to the superclass. At this
    // level every index reaches Utilities.unknownProperty, and null is returned.
    public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) {
        if (clazz != com.raldevik.svrcore.types.identity.IAbstractIdentity.class) {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        switch (index) {
            default: Utilities.unknownProperty(index, clazz); return null;
        }
    }

    // Same Class-identity dispatch as getSOAProperty. For IAbstractIdentity.class no index
    // matches, and if Utilities.unknownProperty returns, value is not stored anywhere.
    public void setSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != com.raldevik.svrcore.types.identity.IAbstractIdentity.class) {
            super.setSOAProperty(index, clazz, holder, value,forSDI);
            return;
        }
        switch (index) {
            default: Utilities.unknownProperty(index, clazz); return;
        }
    }

    // Data-class variant of getSOAProperty, with the same Class-identity dispatch and, at this
    // level, the same null result for IAbstractIdentity.class.
    public Object getSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) throws com.raldevik.util.soa.utils.TypeNotFoundException {
        if (clazz != com.raldevik.svrcore.types.identity.IAbstractIdentity.class) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        switch (index) {
            default: Utilities.unknownProperty(index, clazz); return null;
        }
    }

    // Data-class variant of setSOAProperty; for IAbstractIdentity.class no index is handled.
    public void setSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != com.raldevik.svrcore.types.identity.IAbstractIdentity.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value,forSDI);
            return;
        }
        switch (index) {
            default: Utilities.unknownProperty(index, clazz); return;
        }
    }

    public void serializeContents(Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException {
        // Calls the public static form with this, so the same DOM serialization can also be run
        // for any IAbstractIdentity without an instance of this class.
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(IAbstractIdentity object, Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException {
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentityVersion", IAbstractIdentity.class);
    }

    public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException {
        serializeContentsToString(this, creator, namespaces);
    }

    public void serializeAttributesToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException {
        serializeAttributesToString(this, creator, namespaces);
    }

    // The attribute and content string writers call the same Utilities method and differ only in
    // its first argument: true here, false in serializeContentsToString.
    public static void serializeAttributesToString(IAbstractIdentity object, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException {
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentityVersion", IAbstractIdentity.class);
    }

    public static void serializeContentsToString(IAbstractIdentity object, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentityVersion", IAbstractIdentity.class);
    }

    public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public void serializeAttributesToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
        serializeAttributesToFI(this, fiss, namespaces);
    }

    // The Fast Infoset pair follows the string pair, with true for this attributes form and false
    // for serializeContentsToFI; both also declare IOException.
    public static void serializeAttributesToFI(IAbstractIdentity object, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentityVersion", IAbstractIdentity.class);
    }

    public static void serializeContentsToFI(IAbstractIdentity object, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentityVersion", IAbstractIdentity.class);
    }

    public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }

    // Unlike the serialize helpers, namespace collection passes no version name, only the
    // descriptors, the namespace URI and the interface class.
    public static void collectNamespaces(IAbstractIdentity object, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) {
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", IAbstractIdentity.class);
    }

    public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(IAbstractIdentity object, com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException {
        // A null values map is replaced by Utilities.emptyMap() before the hand-off, so
        // DeserializationUtilities never receives null here. Reassigning the parameter leaves the
        // caller's own variable untouched.
        if (valuesMap == null) {
            valuesMap = Utilities.<String,Object>emptyMap();
        }
        com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentityVersion", null, IAbstractIdentity.class);
    }

    // No post-deserialization work at this level, and deserializeContents above does not call this
    // hook itself.
    public void deserializationComplete() throws com.raldevik.util.soa.utils.DeserializationException {
    }

    // Copies from src into this through the static form, passing clonePersistenceState through
    // unchanged.
    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IAbstractIdentity src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    // Note the argument order: Utilities.copyFrom takes the source first and the target object
    // second, the reverse of this method's own parameters.
    public static void copyFrom(IAbstractIdentity object, com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IAbstractIdentity src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException {
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IAbstractIdentity.class);
    }

    // Returns the AbstractIdentity QName because the constant is named through IAbstractIdentity;
    // a subclass reports its own type, such as AnonymousIdentity, only by overriding this method.
    public com.raldevik.util.xml.QName getSchemaType() {
        return IAbstractIdentity.s_schemaType;
    }

}
