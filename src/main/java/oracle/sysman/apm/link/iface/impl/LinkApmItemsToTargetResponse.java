/*
 * Holds a data object with no properties of its own and connects it to the same com.raldevik SOA
 * framework as LinkApmItemsToTarget. Its property accessors answer nothing for
 * ILinkApmItemsToTargetResponse and hand any other interface class to DataClassBase. The
 * serialize, namespace, deserialize and copy methods mirror LinkApmItemsToTarget. Instance
 * wrappers call static methods that pass an empty propDescs table, the link iface namespace and a
 * version tag string to Utilities or DeserializationUtilities. clone creates an instance, runs
 * copyFrom on it, and then calls deserializationComplete.
 */
package oracle.sysman.apm.link.iface.impl;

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

import java.io.IOException;
import java.util.Map;

import oracle.sysman.apm.link.iface.ILinkApmItemsToTargetResponse;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Declares no fields, so the empty propDescs table below is its whole property list for this
 * interface.
 */
public class LinkApmItemsToTargetResponse extends DataClassBase implements ILinkApmItemsToTargetResponse
{
    // Constructors
    public LinkApmItemsToTargetResponse(Map valuesMap) {
    }
    /**
     * Passes Utilities.emptyMap() to the Map constructor, whose body is empty, so the map argument
     * has no effect on the new object.
     */
    public LinkApmItemsToTargetResponse() { this(Utilities.emptyMap()); }


    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
        // Requests for any class other than ILinkApmItemsToTargetResponse go to DataClassBase
        // unchanged; only that interface is handled here.
        if (clazz!=ILinkApmItemsToTargetResponse.class) return super.getSOAProperty(index,clazz,holder,forSDI);
        switch(index) {
            // With no cases, every index for this interface reaches unknownProperty; if that
            // returns, the method yields null, so index 0 gives null.
            default: Utilities.unknownProperty(index,clazz);
        }
        return null;
    }
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz!=ILinkApmItemsToTargetResponse.class) {
            super.setSOAProperty(index,clazz,holder,value,forSDI);
            return;
        }
        switch(index) {
            // Every set for this interface is rejected as unknown, and value is never stored.
            default: Utilities.unknownProperty(index,clazz);
        }
    }
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
        // No index of this interface has a data-class value: each goes to unknownProperty and, if
        // that returns, falls through to null.
        if (clazz!=ILinkApmItemsToTargetResponse.class) return super.getSOAPropertyAsDataClass(index,clazz,holder,forSDI);
        switch(index) {
            default: Utilities.unknownProperty(index,clazz);
        }
        return null;
    }
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz!=ILinkApmItemsToTargetResponse.class) {
            super.setSOAPropertyAsDataClass(index,clazz,holder,value,forSDI);
            return;
        }
        switch(index) {
            // The data-class setter stores nothing either; after unknownProperty returns, the
            // value is dropped.
            default: Utilities.unknownProperty(index,clazz);
        }
    }

    public Element serializeFragment(Node parentNode, NamespaceGenerator namespaces, String namespace, String localName) throws SerializationException
    {
        // A null localName replaces both names with the iface namespace and
        // linkApmItemsToTargetResponse, discarding any namespace the caller passed. A non-null
        // localName keeps the caller's pair exactly as given.
        if (localName==null)
        {
            namespace="http://apm.sysman.oracle/link/iface";
            localName="linkApmItemsToTargetResponse";
        }
        return Utilities.serializeFragment(this, parentNode, namespaces, namespace, localName);
    }

    public void serializeContents(Element dataElem, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContents(this,dataElem,namespaces);
    }
    public static void serializeContents(ILinkApmItemsToTargetResponse object, Element dataElem, NamespaceGenerator namespaces) throws SerializationException
    {
        // The descriptor table handed over here is empty, so the helper gets no properties to
        // write for this interface. The namespace and LinkApmItemsToTargetResponseVersion literals
        // still have to match every other call in this class.
        Utilities.serializeContents(object, dataElem, namespaces, propDescs,"http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetResponseVersion", ILinkApmItemsToTargetResponse.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String namespace, String localName, String runtimeTypeTag) throws SerializationException
    {
        if (localName==null)
        {
            namespace="http://apm.sysman.oracle/link/iface";
            localName="linkApmItemsToTargetResponse";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, namespace, localName, runtimeTypeTag);
    }
    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }
    public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeAttributesToString(this, creator, namespaces);
    }
    public static void serializeAttributesToString(ILinkApmItemsToTargetResponse object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        // The attribute pass sends true and the contents pass sends false to the same Utilities
        // method; that flag is the only difference between them.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetResponseVersion", ILinkApmItemsToTargetResponse.class);
    }
    public static void serializeContentsToString(ILinkApmItemsToTargetResponse object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetResponseVersion", ILinkApmItemsToTargetResponse.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String namespace, String localName, String runtimeTypeTag) throws SerializationException, IOException
    {
        if (localName==null)
        {
            namespace="http://apm.sysman.oracle/link/iface";
            localName="linkApmItemsToTargetResponse";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, namespace, localName, runtimeTypeTag);
    }
    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }
    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }
    public static void serializeAttributesToFI(ILinkApmItemsToTargetResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        // The FI variants follow the string variants: true for attributes, false for contents, and
        // the same empty table.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetResponseVersion", ILinkApmItemsToTargetResponse.class);
    }
    public static void serializeContentsToFI(ILinkApmItemsToTargetResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetResponseVersion", ILinkApmItemsToTargetResponse.class);
    }
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    public static void collectNamespaces(ILinkApmItemsToTargetResponse object, NamespaceGenerator namespaces)
    {
        // Unlike the serialize calls, namespace collection passes no version tag string, only the
        // namespace, the empty table and the interface class.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", ILinkApmItemsToTargetResponse.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator childIter, Map theValuesMap, DeserializationContext deserializationContext) throws DeserializationException
    {
        deserializeContents(this, deser, childIter, theValuesMap, deserializationContext);
    }
    public static void deserializeContents(ILinkApmItemsToTargetResponse object, Deserializer deser, ChildIterator childIter, Map theValuesMap, DeserializationContext deserializationContext) throws DeserializationException
    {
        // A null map becomes Utilities.emptyMap() before delegation, so DeserializationUtilities
        // never receives null from this path.
        if (theValuesMap==null) theValuesMap=Utilities.emptyMap();
        DeserializationUtilities.deserializeContents(object,deser,childIter,theValuesMap,deserializationContext,propDescs,"http://apm.sysman.oracle/link/iface","LinkApmItemsToTargetResponseVersion",null,ILinkApmItemsToTargetResponse.class);
    }


    /**
     * Empty completion hook that clone calls after copyFrom; with no fields there is nothing to
     * rebuild.
     */
    public void deserializationComplete() throws DeserializationException { }

    /**
     * Fixes the persistence state at 1; the three-argument overload passes the caller's state
     * through instead.
     */
    public DataClass clone(Deserializer deser, Map theValuesMap) throws SerializationException { return clone(this,deser,theValuesMap, 1); }
    public DataClass clone(Deserializer deser, Map theValuesMap, int persistanceState) throws SerializationException { return clone(this,deser,theValuesMap, persistanceState); }
    public static ILinkApmItemsToTargetResponse clone(ILinkApmItemsToTargetResponse other, Deserializer deser, Map theValuesMap, int persistanceState) throws SerializationException
    {
        // With no Deserializer, the copy is built by Utilities.newInstance from the source;
        // otherwise the Deserializer is asked for an instance of the interface class.
        ILinkApmItemsToTargetResponse ret = (ILinkApmItemsToTargetResponse) (deser==null ? Utilities.newInstance(other,theValuesMap) : deser.newInstance(ILinkApmItemsToTargetResponse.class,theValuesMap));
        // The copy runs before the completion hook, in the same order as
        // LinkApmItemsToTarget.clone.
        ret.copyFrom(deser,theValuesMap,other, persistanceState);
        ret.deserializationComplete();
        return ret;
    }
    public void copyFrom(Deserializer deser, Map theValuesMap, ILinkApmItemsToTargetResponse other, int persistanceState) throws SerializationException
    {
        copyFrom(this,deser,theValuesMap,other, persistanceState);
    }
    public static void copyFrom(ILinkApmItemsToTargetResponse me, Deserializer deser, Map theValuesMap, ILinkApmItemsToTargetResponse other, int persistanceState) throws SerializationException
    {
        // The source comes first and the target second in this Utilities call; because the table
        // is empty, it is given no property descriptors to copy.
        Utilities.copyFrom(other,me,deser, LinkApmItemsToTargetResponse.propDescs, theValuesMap, persistanceState, null,ILinkApmItemsToTargetResponse.class);
    }

    /**
     * Reads the schema type constant from the interface rather than holding one in this class.
     */
    public QName getSchemaType() { return ILinkApmItemsToTargetResponse.s_schemaType; }

    /**
     * Zero-length table: every serialize, deserialize, namespace and copy helper in this class
     * receives this same empty array.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
    };
}
