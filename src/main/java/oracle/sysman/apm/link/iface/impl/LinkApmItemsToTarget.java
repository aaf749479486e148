/*
 * Holds a data object that pairs a TypedList of APM GUIDs with an ITargetReference, and connects
 * it to the com.raldevik SOA framework. Plain getters and setters hold the two fields.
 * getSOAProperty and setSOAProperty expose those fields by index when the caller asks for
 * ILinkApmItemsToTarget, and pass any other interface class up to DataClassBase. Every serialize,
 * namespace, deserialize and copy method is a thin instance wrapper over a static method. That
 * static method hands this object, the shared propDescs table, the link iface namespace and a
 * version tag string to Utilities or DeserializationUtilities. clone builds a fresh instance,
 * copies into it through copyFrom, then calls deserializationComplete.
 */
package oracle.sysman.apm.link.iface.impl;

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

import java.io.IOException;
import java.util.Map;

import oracle.sysman.apm.link.iface.ILinkApmItemsToTarget;
import oracle.sysman.apm.model.types.ITargetReference;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implements ILinkApmItemsToTarget on top of DataClassBase; its own instance state is only the two
 * fields below, and all framework work goes through propDescs.
 */
public class LinkApmItemsToTarget extends DataClassBase implements ILinkApmItemsToTarget
{
    // Constructors
    public LinkApmItemsToTarget(Map valuesMap) { }
    /**
     * Passes Utilities.emptyMap() to the Map constructor, whose body is empty, so both fields
     * start as null until something sets them.
     */
    public LinkApmItemsToTarget() { this(Utilities.emptyMap()); }
    /**
     * setApmGuids stores the caller's list reference without copying it, so later changes to that
     * list show through getApmGuids.
     */
    private TypedList _apmGuids;
    public TypedList getApmGuids() { return _apmGuids; }
    public void setApmGuids(TypedList theApmGuids) { _apmGuids = theApmGuids; }
    /**
     * Stored by reference like the list, and null until set.
     */
    private ITargetReference _target;
    public ITargetReference getTarget() { return _target; }
    public void setTarget(ITargetReference theTarget) { _target = theTarget; }

    // Property index 0 is apmGuids, 1 is target
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
        // Only requests made for ILinkApmItemsToTarget are answered here; a request for any other
        // class goes up to the superclass unchanged.
        if (clazz!=ILinkApmItemsToTarget.class) return super.getSOAProperty(index,clazz,holder,forSDI);
        switch(index) {
            case 0: return getApmGuids();
            case 1: return getTarget();
            // An index other than 0 or 1 is reported through Utilities.unknownProperty; if that
            // call returns, the switch falls through and the method yields null, so index 2 gives
            // null.
            default: Utilities.unknownProperty(index,clazz);
        }
        return null;
    }
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz!=ILinkApmItemsToTarget.class) {
            super.setSOAProperty(index,clazz,holder,value,forSDI);
            return;
        }
        switch(index) {
            // The value is cast without a check, so a value of the wrong type for index 0 or 1
            // raises ClassCastException before the field changes.
            case 0: setApmGuids((TypedList)value);  break;
            case 1: setTarget((ITargetReference)value);  break;
            default: Utilities.unknownProperty(index,clazz);
        }
    }
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
        if (clazz!=ILinkApmItemsToTarget.class) return super.getSOAPropertyAsDataClass(index,clazz,holder,forSDI);
        switch(index) {
            // No case matches, so each index for this interface, including 0 and 1, goes to
            // unknownProperty, and neither field is offered through the data-class accessors.
            default: Utilities.unknownProperty(index,clazz);
        }
        return null;
    }
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz!=ILinkApmItemsToTarget.class) {
            super.setSOAPropertyAsDataClass(index,clazz,holder,value,forSDI);
            return;
        }
        switch(index) {
            // As with the data-class getter, no index is accepted for this interface, so value is
            // never stored by this path.
            default: Utilities.unknownProperty(index,clazz);
        }
    }

    public Element serializeFragment(Node parentNode, NamespaceGenerator namespaces, String namespace, String localName) throws SerializationException
    {
        // When localName is null, both names are replaced with the defaults, overwriting any
        // namespace the caller passed; for example ("x", null) becomes the iface namespace with
        // local name linkApmItemsToTarget. A non-null localName keeps the caller's namespace, even
        // a null one.
        if (localName==null)
        {
            namespace="http://apm.sysman.oracle/link/iface";
            localName="linkApmItemsToTarget";
        }
        return Utilities.serializeFragment(this, parentNode, namespaces, namespace, localName);
    }

    public void serializeContents(Element dataElem, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContents(this,dataElem,namespaces);
    }
    public static void serializeContents(ILinkApmItemsToTarget object, Element dataElem, NamespaceGenerator namespaces) throws SerializationException
    {
        // The namespace and LinkApmItemsToTargetVersion literals are repeated verbatim in every
        // serialize and deserialize call of this class, so a change to one has to be made in all
        // of them.
        Utilities.serializeContents(object, dataElem, namespaces, propDescs,"http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetVersion", ILinkApmItemsToTarget.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String namespace, String localName, String runtimeTypeTag) throws SerializationException
    {
        if (localName==null)
        {
            namespace="http://apm.sysman.oracle/link/iface";
            localName="linkApmItemsToTarget";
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
    public static void serializeAttributesToString(ILinkApmItemsToTarget object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        // The attribute and contents passes call the same Utilities method and differ only in the
        // leading flag: true here, false in serializeContentsToString.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetVersion", ILinkApmItemsToTarget.class);
    }
    public static void serializeContentsToString(ILinkApmItemsToTarget object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetVersion", ILinkApmItemsToTarget.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String namespace, String localName, String runtimeTypeTag) throws SerializationException, IOException
    {
        if (localName==null)
        {
            namespace="http://apm.sysman.oracle/link/iface";
            localName="linkApmItemsToTarget";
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
    public static void serializeAttributesToFI(ILinkApmItemsToTarget object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        // Same split as the string form: true for the attribute pass, false for the contents pass
        // below.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetVersion", ILinkApmItemsToTarget.class);
    }
    public static void serializeContentsToFI(ILinkApmItemsToTarget object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "LinkApmItemsToTargetVersion", ILinkApmItemsToTarget.class);
    }
    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    public static void collectNamespaces(ILinkApmItemsToTarget object, NamespaceGenerator namespaces)
    {
        // Namespace collection passes no version tag, unlike the serialize calls, but uses the
        // same descriptor table and namespace.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", ILinkApmItemsToTarget.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator childIter, Map theValuesMap, DeserializationContext deserializationContext) throws DeserializationException
    {
        deserializeContents(this, deser, childIter, theValuesMap, deserializationContext);
    }
    public static void deserializeContents(ILinkApmItemsToTarget object, Deserializer deser, ChildIterator childIter, Map theValuesMap, DeserializationContext deserializationContext) throws DeserializationException
    {
        // A null map is swapped for Utilities.emptyMap() before delegating, so the helper is never
        // given null from this path.
        if (theValuesMap==null) theValuesMap=Utilities.emptyMap();
        DeserializationUtilities.deserializeContents(object,deser,childIter,theValuesMap,deserializationContext,propDescs,"http://apm.sysman.oracle/link/iface","LinkApmItemsToTargetVersion",null,ILinkApmItemsToTarget.class);
    }


    /**
     * Empty hook that clone calls after copyFrom; this class keeps no state beyond the two fields,
     * so there is nothing here to rebuild.
     */
    public void deserializationComplete() throws DeserializationException { }

    /**
     * The two-argument clone fixes the persistence state at 1; the three-argument form passes the
     * caller's value through.
     */
    public DataClass clone(Deserializer deser, Map theValuesMap) throws SerializationException { return clone(this,deser,theValuesMap, 1); }
    public DataClass clone(Deserializer deser, Map theValuesMap, int persistanceState) throws SerializationException { return clone(this,deser,theValuesMap, persistanceState); }
    public static ILinkApmItemsToTarget clone(ILinkApmItemsToTarget other, Deserializer deser, Map theValuesMap, int persistanceState) throws SerializationException
    {
        // Without a Deserializer, the new instance comes from Utilities.newInstance using the
        // source object; with one, the Deserializer supplies an instance for the interface class.
        ILinkApmItemsToTarget ret = (ILinkApmItemsToTarget) (deser==null ? Utilities.newInstance(other,theValuesMap) : deser.newInstance(ILinkApmItemsToTarget.class,theValuesMap));
        // Properties are copied before deserializationComplete runs, so the hook sees the copied
        // values.
        ret.copyFrom(deser,theValuesMap,other, persistanceState);
        ret.deserializationComplete();
        return ret;
    }
    public void copyFrom(Deserializer deser, Map theValuesMap, ILinkApmItemsToTarget other, int persistanceState) throws SerializationException
    {
        copyFrom(this,deser,theValuesMap,other, persistanceState);
    }
    public static void copyFrom(ILinkApmItemsToTarget me, Deserializer deser, Map theValuesMap, ILinkApmItemsToTarget other, int persistanceState) throws SerializationException
    {
        // Argument order flips here, because Utilities.copyFrom takes the source first and the
        // target second. The table is named through this class, so any ILinkApmItemsToTarget
        // passed as me is copied with these two descriptors.
        Utilities.copyFrom(other,me,deser, LinkApmItemsToTarget.propDescs, theValuesMap, persistanceState, null,ILinkApmItemsToTarget.class);
    }

    /**
     * Returns the schema type constant declared on the interface, not one held by this class.
     */
    public QName getSchemaType() { return ILinkApmItemsToTarget.s_schemaType; }

    /**
     * These descriptors feed serialization, deserialization, namespace collection and copying.
     * They list target before apmGuids, the reverse of the switch indices in getSOAProperty, so
     * array position does not match those indices. Only target names a value class
     * (ITargetReference), while apmGuids passes null there.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
        new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface","target"),"target",ITargetReference.class,20,1,0,"target","http://apm.sysman.oracle/link/iface"),
        new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface","apmGuids"),"apmGuids",null,8,0,4,"apmGuids","http://apm.sysman.oracle/link/iface"),
    };
}
