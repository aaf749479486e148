/*
 * Holds an items list and a target reference and moves them to and from XML, Fast Infoset and
 * copies through one shared table of property descriptors. Generic code reaches the two fields by
 * number through getSOAProperty and setSOAProperty, and every serialize, namespace, deserialize
 * and copy method hands propDescs, the iface namespace and IPutApmItems.class to Utilities or
 * DeserializationUtilities. Each instance method forwards to a static twin, so the same logic runs
 * on any IPutApmItems implementation. clone creates an instance, copies into it and only then
 * calls deserializationComplete.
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

import oracle.sysman.apm.link.iface.IPutApmItems;
import oracle.sysman.apm.model.types.IStructuredItem;
import oracle.sysman.apm.model.types.ITargetReference;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PutApmItems extends DataClassBase implements IPutApmItems {

    /**
     * The map is not read here; both fields stay null until a setter, deserializeContents or
     * copyFrom fills them.
     */
    public PutApmItems(Map valuesMap) {
    }

    public PutApmItems() {
        this(Utilities.emptyMap());
    }

    /**
     * The setter keeps the list reference it is given, so later changes the caller makes to that
     * list show through here.
     */
    private TypedList _items;

    public TypedList getItems() {
        return _items;
    }

    public void setItems(TypedList theItems) {
        _items = theItems;
    }

    private ITargetReference _target;

    public ITargetReference getTarget() {
        return _target;
    }

    public void setTarget(ITargetReference theTarget) {
        _target = theTarget;
    }


    /**
     * Built once when the class loads and shared by all instances; every helper call in this class
     * reads it, so a new property needs a descriptor here as well as cases in getSOAProperty and
     * setSOAProperty.
     */
    private static SOAPropertyDescriptor[] propDescs;

    static {
        // Two entries, items then target, each named by an element in the iface namespace; the
        // items entry carries IStructuredItem.class and the target entry ITargetReference.class.
        propDescs = new SOAPropertyDescriptor[] {
            new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "items"),
                                      "items",
                                      IStructuredItem.class,
                                      20,
                                      0,
                                      4,
                                      "items",
                                      "http://apm.sysman.oracle/link/iface"),
            new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "target"),
                                      "target",
                                      ITargetReference.class,
                                      20,
                                      1,
                                      1,
                                      "target",
                                      "http://apm.sysman.oracle/link/iface")}; 
    }

	/**
	 * For IPutApmItems.class, index 0 yields the items list and 1 the target; a request for any
	 * other class goes to the superclass, so each level of the class tree answers only for its own
	 * interface.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		if (clazz != IPutApmItems.class) {
			return super.getSOAProperty(index, clazz, holder, forSDI);
		}

		switch (index) {
		case 0: return getItems();
		case 1: return getTarget();
		// Any other index is reported through Utilities.unknownProperty; null is returned only if
		// that call comes back normally.
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}
	}

	/**
	 * Index 0 casts the value to TypedList and 1 to ITargetReference, so a value of the wrong type
	 * throws ClassCastException before any field changes.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IPutApmItems.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		switch (index) {
		case 0: setItems((TypedList) value); break;
		case 1: setTarget((ITargetReference) value); break;
		default:
			Utilities.unknownProperty(index, clazz);
			break;
		}
	}

    /**
     * No property of this interface is read as a data class, so for IPutApmItems.class every
     * index, 0 and 1 included, ends in unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	    throws TypeNotFoundException {
        if (clazz != IPutApmItems.class) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }

        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != IPutApmItems.class) {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
            break;
        }
    }


	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException {
		// A null local name replaces both parts of the tag, so tagUri "x" with tagLocal null still
		// writes putApmItems in the iface namespace; a non-null tagLocal keeps whatever tagUri
		// came with it.
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "putApmItems";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
		serializeContents(this, element, namespaces);
	}


	/**
	 * Writes the properties listed in propDescs under element, passing the iface namespace, the
	 * "PutApmItemsVersion" name and the interface class that selects this level in getSOAProperty.
	 */
	public static void serializeContents(IPutApmItems object, Element element, NamespaceGenerator namespaces) throws SerializationException {
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsVersion", IPutApmItems.class);
	}


	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException {
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "putApmItems";
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		serializeContentsToString(this, creator, namespaces);
	}

	public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		serializeAttributesToString(this, creator, namespaces);
	}

	/**
	 * Attribute and content output share one Utilities call and differ only in the leading flag:
	 * true here, false in serializeContentsToString; the Fast Infoset pair below follows the same
	 * rule.
	 */
	public static void serializeAttributesToString(IPutApmItems object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsVersion", IPutApmItems.class);
	}

	public static void serializeContentsToString(IPutApmItems object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsVersion", IPutApmItems.class);
	}


	/**
	 * Same default tag rule as serializeFragment, writing to a Fast Infoset serializer, so I/O
	 * errors surface as IOException.
	 */
	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException {
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "putApmItems";
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		serializeContentsToFI(this, fiss, namespaces);
	}

	public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		serializeAttributesToFI(this, fiss, namespaces);
	}

	public static void serializeAttributesToFI(IPutApmItems object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsVersion", IPutApmItems.class);
	}

	public static void serializeContentsToFI(IPutApmItems object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsVersion", IPutApmItems.class);
	}


	public void collectNamespaces(NamespaceGenerator namespaces) {
		collectNamespaces(this, namespaces);
	}

	public static void collectNamespaces(IPutApmItems object, NamespaceGenerator namespaces) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", IPutApmItems.class);
	}


	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, 
		DeserializationContext dctx) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}


	/**
	 * Fills object from the child elements in children, matched against propDescs in the iface
	 * namespace.
	 */
	public static void deserializeContents(IPutApmItems object, 
		Deserializer deser, 
		ChildIterator children, 
		Map valuesMap,
		DeserializationContext dctx) throws DeserializationException {
		// A null map is swapped for an empty one so the helper never receives null.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}

		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsVersion", null, IPutApmItems.class);
	}

	/**
	 * Nothing is left to finish because all state arrives through setters; clone calls it only
	 * after copyFrom has filled the fields.
	 */
	public void deserializationComplete() throws DeserializationException {
	}


	/**
	 * Passes 1 as clonePersistenceState when the caller gives none.
	 */
	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
		return clone(this, deser, valuesMap, 1);
	}

	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * Without a deserializer the new instance comes from Utilities.newInstance using the source
	 * object; with one, deser.newInstance builds it from IPutApmItems.class and valuesMap.
	 */
	public static IPutApmItems clone(IPutApmItems object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
		IPutApmItems newObj = 
			(IPutApmItems)(deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IPutApmItems.class, valuesMap));

		// Copying must come before deserializationComplete so that call sees the filled object.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);

		newObj.deserializationComplete();

		return newObj;
	}

	public void copyFrom(Deserializer deser, Map valuesMap, IPutApmItems src, int clonePersistenceState) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	/**
	 * This method takes the destination first and src later, while Utilities.copyFrom takes the
	 * source first; swapping them would copy the wrong way.
	 */
	public static void copyFrom(IPutApmItems object, Deserializer deser, Map valuesMap, IPutApmItems src, int clonePersistenceState) throws SerializationException {
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IPutApmItems.class);
	}


	/**
	 * s_schemaType is not declared in this class, so it comes from DataClassBase or the
	 * implemented interface.
	 */
	public QName getSchemaType() {
		return s_schemaType;
	}
}
