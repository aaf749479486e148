/*
 * Represents a service record that adds one string property, the deployed URL, to Service and
 * connects it to a descriptor-driven SOA data framework. Indexed property access, DOM, string and
 * Fast Infoset serialization, namespace collection, deserialization and copying each run Service's
 * handling first and then pass this class's single descriptor in propDescs to Utilities or
 * DeserializationUtilities. Calls are routed by their clazz argument, so each level of the
 * hierarchy answers only for its own properties. Cloning creates a new instance, copies into it
 * and then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.urservicetypes.impl;

import com.raldevik.svrcore.types.urservicetypes.IDeployedService;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DeployedService extends Service implements IDeployedService {

    /**
     * Passes the values map to Service unchanged; this class adds no construction state of its
     * own.
     */
    public DeployedService(java.util.Map valuesMap) {
        super(valuesMap);
    }

    /**
     * Uses an empty map from Utilities, so both constructors go through Service's map constructor.
     */
    public DeployedService() {
        this(Utilities.emptyMap());
    }

    public String getDeployedURL() {
        return _deployedURL;
    }

    public void setDeployedURL(String theDeployedURL) {
        _deployedURL = theDeployedURL;
    }

    /**
     * Backing field for the DeployedURL property; it stays null until setDeployedURL or
     * setSOAProperty with index 0 assigns it.
     */
    private String _deployedURL;

    /**
     * Describes only this class's own properties. Entry 0 names the DeployedURL element and lines
     * up with case 0 in getSOAProperty and setSOAProperty, so a new property needs a descriptor
     * and a switch case at the same index. Service's properties are handled by the Service calls
     * made before each use of this array.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedURL"), "deployedURL", null, 8, 0, 0, "DeployedURL", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
    };

    public Object getSOAProperty(int index, java.lang.Class clazz, PropertyDataHolder holder, boolean forSDI) {
        // Indexes are counted per class level: when clazz names another level, the call goes to
        // Service, so index 0 here and index 0 for Service refer to different properties.
        if (clazz != IDeployedService.class) {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }

        switch (index) {
        case 0:
            return getDeployedURL();
        default:
            // Any other index at this level is reported through unknownProperty; the null below is
            // returned only if that call returns normally.
            Utilities.unknownProperty(index, clazz);
            return null; // for the compiler
        }
    }

    public void setSOAProperty(int index, java.lang.Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        // Uses the same per-level routing as the getter, so only calls for IDeployedService reach
        // the switch below.
        if (clazz != IDeployedService.class) {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index) {
        case 0:
            // The value is cast to String, so a non-String value for index 0 throws
            // ClassCastException before the field changes.
            setDeployedURL((String)value);
            break;
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, java.lang.Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
        if (clazz != IDeployedService.class) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }

        // This level exposes no property as a data class, so every index for IDeployedService,
        // including 0, ends in unknownProperty.
        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
            return null; // for the compiler
        }
    }

    public void setSOAPropertyAsDataClass(int index, java.lang.Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != IDeployedService.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        // As in the getter, no index is valid at this level.
        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException {
        // A null local tag name is reported against this type's schema QName before the generic
        // fragment writer is called.
        if (tagLocal == null) Utilities.noGlobalElementForType(IDeployedService.s_schemaType);
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(IDeployedService object, Element element, NamespaceGenerator namespaces) throws SerializationException {
        // Service's contents are written before this class's, so base properties come before
        // DeployedURL inside the element.
        Service.serializeContents(object, element, namespaces);
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceVersion", IDeployedService.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException {
        if (tagLocal == null) Utilities.noGlobalElementForType(IDeployedService.s_schemaType);
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(IDeployedService object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        Service.serializeAttributesToString(object, creator, namespaces);
        // Calls the same Utilities writer as serializeContentsToString but with true, which marks
        // the attribute pass; Service's attributes are emitted first.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceVersion", IDeployedService.class);
    }

    public static void serializeContentsToString(IDeployedService object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
        Service.serializeContentsToString(object, creator, namespaces);
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceVersion", IDeployedService.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, java.io.IOException {
        if (tagLocal == null) Utilities.noGlobalElementForType(IDeployedService.s_schemaType);
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(IDeployedService object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
        Service.serializeAttributesToFI(object, fiss, namespaces);
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceVersion", IDeployedService.class);
    }

    /**
     * Fast Infoset version of the string writer, with the same Service-first order and false for
     * the contents pass.
     */
    public static void serializeContentsToFI(IDeployedService object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
        Service.serializeContentsToFI(object, fiss, namespaces);
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceVersion", IDeployedService.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this, namespaces);
    }

    /**
     * Collects namespaces from Service's properties first and then from propDescs, so the
     * generator holds both levels' namespaces.
     */
    public static void collectNamespaces(IDeployedService object, NamespaceGenerator namespaces) {
        Service.collectNamespaces(object, namespaces);
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", IDeployedService.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx) throws DeserializationException {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(IDeployedService object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, DeserializationContext dctx) throws DeserializationException {
        // A null map is replaced once here, so Service and this level receive the same non-null
        // map.
        if (valuesMap == null) valuesMap = Utilities.emptyMap();
        // Both levels read from the same ChildIterator, so the order of these two calls must
        // follow the order of child elements in the input.
        Service.deserializeContents(object, deser, children, valuesMap, dctx);
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceVersion", null, IDeployedService.class);
    }

    public DataClass clone(Deserializer deser, java.util.Map valuesMap) throws SerializationException {
        // The two-argument form passes persistence state 1 as its default.
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws SerializationException {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    public static IDeployedService clone(IDeployedService object, Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws SerializationException {
        // Without a Deserializer, the new object comes from Utilities.newInstance on the source;
        // with one, the Deserializer creates it for the IDeployedService interface.
        IDeployedService newObj = (IDeployedService) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IDeployedService.class, valuesMap));
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        // deserializationComplete runs only after copyFrom has filled every level, so any
        // finishing step sees the copied values.
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, java.util.Map valuesMap, IDeployedService src, int clonePersistenceState) throws SerializationException {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(IDeployedService object, Deserializer deser, java.util.Map valuesMap, IDeployedService src, int clonePersistenceState) throws SerializationException {
        // Copies Service's properties before this class's descriptor-driven one, the same order
        // used in serialization.
        Service.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IDeployedService.class);
    }

    /**
     * Returns the interface's schema constant, the same QName used above when reporting a missing
     * tag name.
     */
    public QName getSchemaType() { return IDeployedService.s_schemaType; }

}
