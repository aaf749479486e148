/*
 * Holds a list of deployed services as a single TypedList property and connects it to the same
 * descriptor-driven SOA framework as DeployedService. It extends DataClassBase directly, so
 * indexed property access, DOM, string and Fast Infoset serialization, namespace collection,
 * deserialization and copying each work only from this class's one descriptor in propDescs, with
 * no superclass pass first. Instance methods forward to static forms that take the object as an
 * interface, so the static forms can be called with any IDeployedServiceList. Cloning creates an
 * instance, copies into it and then calls the empty deserializationComplete.
 */
package com.raldevik.svrcore.types.urservicetypes.impl;

import com.raldevik.svrcore.types.urservicetypes.IDeployedService;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.util.TypedList;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DeployedServiceList extends DataClassBase implements IDeployedServiceList {

    /**
     * The values map parameter is not read here; DataClassBase's no-argument constructor runs
     * implicitly.
     */
    public DeployedServiceList(java.util.Map valuesMap) {
    }

    public DeployedServiceList() {
        this(Utilities.emptyMap());
    }

    /**
     * Returns the stored list itself, so changes made through the result change this object's
     * Service property.
     */
    public TypedList getService() {
        return _service;
    }

    /**
     * Stores the given reference as is; passing null leaves the property null rather than an empty
     * list.
     */
    public void setService(TypedList theService) {
        _service = theService;
    }

    /**
     * Backing field for the list of services; it stays null until the setter or setSOAProperty
     * with index 0 assigns it.
     */
    private TypedList _service;

    /**
     * Single descriptor for the Service element, which links that element to IDeployedService; its
     * index 0 lines up with case 0 in getSOAProperty and setSOAProperty, so both must change
     * together.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "Service"), "service", IDeployedService.class, 20, 0, 4, "Service", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
    };

    public Object getSOAProperty(int index, java.lang.Class clazz, PropertyDataHolder holder, boolean forSDI) {
        // Calls for any class other than IDeployedServiceList go to DataClassBase; only this
        // level's indexes are handled below.
        if (clazz != IDeployedServiceList.class) {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }

        switch (index) {
        case 0:
            // The whole list is returned as one property value, not one item per index.
            return getService();
        default:
            // Any index other than 0 is reported through unknownProperty; the null is returned
            // only if that call returns normally.
            Utilities.unknownProperty(index, clazz);
            return null; // for the compiler
        }
    }

    public void setSOAProperty(int index, java.lang.Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != IDeployedServiceList.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index) {
        case 0:
            // The cast throws ClassCastException for a value that is not a TypedList, and in that
            // case the old list remains.
            setService((TypedList)value);
            break;
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, java.lang.Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
        if (clazz != IDeployedServiceList.class) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }

        // No index, including 0, counts as a data-class property at this level, so every call for
        // IDeployedServiceList reaches unknownProperty.
        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
            return null; // for the compiler
        }
    }

    public void setSOAPropertyAsDataClass(int index, java.lang.Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != IDeployedServiceList.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index) {
        default:
            // Same as the getter: every index for this level is reported as unknown.
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException {
        // A null local tag name is reported against this type's schema QName before the generic
        // fragment writer runs.
        if (tagLocal == null) Utilities.noGlobalElementForType(IDeployedServiceList.s_schemaType);
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(IDeployedServiceList object, Element element, NamespaceGenerator namespaces) throws SerializationException {
        // Unlike DeployedService, there is no superclass pass here; only the entries in propDescs
        // are written into the element.
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceListVersion", IDeployedServiceList.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException {
        if (tagLocal == null) Utilities.noGlobalElementForType(IDeployedServiceList.s_schemaType);
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        serializeContentsToString(this, creator, namespaces);
    }

    public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        // Instance entry point for the attribute pass; it calls the static form below with this
        // object.
        serializeAttributesToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(IDeployedServiceList object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        // Passing true selects the attribute pass of the shared Utilities writer, while
        // serializeContentsToString passes false for the element pass.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceListVersion", IDeployedServiceList.class);
    }

    public static void serializeContentsToString(IDeployedServiceList object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceListVersion", IDeployedServiceList.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, java.io.IOException {
        if (tagLocal == null) Utilities.noGlobalElementForType(IDeployedServiceList.s_schemaType);
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
        // Instance entry point for the Fast Infoset attribute pass.
        serializeAttributesToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(IDeployedServiceList object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
        // Fast Infoset version of the string attribute pass, with true selecting attributes and
        // the same descriptor and version name.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceListVersion", IDeployedServiceList.class);
    }

    public static void serializeContentsToFI(IDeployedServiceList object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceListVersion", IDeployedServiceList.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(IDeployedServiceList object, NamespaceGenerator namespaces) {
        // Only this type's single descriptor contributes namespaces, since there is no superclass
        // level to visit.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", IDeployedServiceList.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx) throws DeserializationException {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(IDeployedServiceList object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx) throws DeserializationException {
        // A null map is replaced with an empty one, so DeserializationUtilities never receives
        // null.
        if (valuesMap == null) valuesMap = Utilities.emptyMap();
        // Reads the remaining children from the iterator against the single descriptor, which
        // fills the list property.
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceListVersion", null, IDeployedServiceList.class);
    }

    /**
     * Has nothing to finish; clone calls it after copyFrom, so any post-copy or post-read work for
     * this type would go here.
     */
    public void deserializationComplete() throws DeserializationException {
    }

    public DataClass clone(Deserializer deser, java.util.Map valuesMap) throws SerializationException {
        // The two-argument form passes persistence state 1 as its default, as DeployedService
        // does.
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    public static IDeployedServiceList clone(IDeployedServiceList object, Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws SerializationException {
        // Without a Deserializer, the new object comes from Utilities.newInstance on the source;
        // with one, the Deserializer creates it for the IDeployedServiceList interface.
        IDeployedServiceList newObj = (IDeployedServiceList) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IDeployedServiceList.class, valuesMap));
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        // Runs only after copyFrom has filled the list property.
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, java.util.Map valuesMap, IDeployedServiceList src, int clonePersistenceState) throws SerializationException {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(IDeployedServiceList object, Deserializer deser, java.util.Map valuesMap, IDeployedServiceList src, int clonePersistenceState) throws SerializationException {
        // Copies only this type's descriptor-driven list property; Utilities.copyFrom decides how
        // the list and its items are carried over, given the persistence state.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IDeployedServiceList.class);
    }

    /**
     * Returns the interface's schema constant, the same QName used when reporting a missing tag
     * name.
     */
    public QName getSchemaType() { return IDeployedServiceList.s_schemaType; }

}
