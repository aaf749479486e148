/*
 * Holds one list property, apmGuids, and converts it to and from XML, Fast Infoset and copies
 * through a one-entry descriptor table. Index-based access, serialization, namespace collection,
 * deserialization and copying all pass propDescs, the iface namespace and
 * IPutApmItemsResponse.class to the shared Utilities and DeserializationUtilities helpers, with
 * each instance method forwarding to a static form usable on any IPutApmItemsResponse. The default
 * element name is putApmItemsResponse. clone builds an instance, copies the list into it, then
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

import oracle.sysman.apm.link.iface.IPutApmItemsResponse;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PutApmItemsResponse extends DataClassBase implements IPutApmItemsResponse {

    /**
     * The map argument is unused here, so apmGuids starts null until set by the setter,
     * deserialization or copyFrom.
     */
    public PutApmItemsResponse(Map valuesMap) {
    }

    public PutApmItemsResponse() {
        this(Utilities.emptyMap());
    }

    /**
     * Stored as given with no copy, so the caller and this object share one list.
     */
    private TypedList _apmGuids;

    public TypedList getApmGuids() {
        return _apmGuids;
    }

    public void setApmGuids(TypedList theApmGuids) {
        _apmGuids = theApmGuids;
    }


    /**
     * Read by every serialize, deserialize, namespace and copy call below; a new property would
     * also need cases in the two index switches.
     */
    private static SOAPropertyDescriptor[] propDescs;

    static {
        // A single entry for the apmGuids element; unlike the PutApmItems descriptors, its class
        // argument is null.
        propDescs = new SOAPropertyDescriptor[] {
            new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "apmGuids"),
                                      "apmGuids",
                                      null,
                                      8,
                                      0,
                                      4,
                                      "apmGuids",
                                      "http://apm.sysman.oracle/link/iface")}; 
    }

	/**
	 * Only index 0 exists at this level, returning the GUID list; calls for other classes are
	 * handed to DataClassBase, so each class level answers only for its own interface.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		if (clazz != IPutApmItemsResponse.class) {
			return super.getSOAProperty(index, clazz, holder, forSDI);
		}

		switch (index) {
		case 0: return getApmGuids();
		// Index 1 or higher is reported through unknownProperty rather than returning a value, and
		// null follows only if that call returns.
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}
	}

	/**
	 * Index 0 casts the value to TypedList before storing, so passing anything else throws
	 * ClassCastException and leaves apmGuids unchanged.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IPutApmItemsResponse.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		switch (index) {
		case 0: setApmGuids((TypedList) value); break;
		default:
			Utilities.unknownProperty(index, clazz);
			break;
		}
	}

    /**
     * No property here is read as a data class, so for this interface every index goes to
     * unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	    throws TypeNotFoundException {
        if (clazz != IPutApmItemsResponse.class) {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }

        switch (index) {
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }

    /**
     * Likewise nothing is stored as a data class; every index for this interface is reported as
     * unknown.
     */
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
        if (clazz != IPutApmItemsResponse.class) {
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
		// A null local name resets both namespace and name, so tagUri "x" with tagLocal null
		// yields putApmItemsResponse in the iface namespace.
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "putApmItemsResponse";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
		serializeContents(this, element, namespaces);
	}


	/**
	 * Writes the apmGuids property under element using the "PutApmItemsResponseVersion" name and
	 * the interface class that selects this level in getSOAProperty.
	 */
	public static void serializeContents(IPutApmItemsResponse object, Element element, NamespaceGenerator namespaces) throws SerializationException {
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsResponseVersion", IPutApmItemsResponse.class);
	}


	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException {
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "putApmItemsResponse";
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
	 * true selects the attribute pass of the shared Utilities call; serializeContentsToString
	 * passes false, and the Fast Infoset pair uses the same split.
	 */
	public static void serializeAttributesToString(IPutApmItemsResponse object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsResponseVersion", IPutApmItemsResponse.class);
	}

	public static void serializeContentsToString(IPutApmItemsResponse object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsResponseVersion", IPutApmItemsResponse.class);
	}


	/**
	 * Fast Infoset form of the string serializer with the same default tag; serializer errors
	 * surface as IOException.
	 */
	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException {
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "putApmItemsResponse";
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		serializeContentsToFI(this, fiss, namespaces);
	}

	public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		serializeAttributesToFI(this, fiss, namespaces);
	}

	public static void serializeAttributesToFI(IPutApmItemsResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsResponseVersion", IPutApmItemsResponse.class);
	}

	public static void serializeContentsToFI(IPutApmItemsResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsResponseVersion", IPutApmItemsResponse.class);
	}


	public void collectNamespaces(NamespaceGenerator namespaces) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Registers namespaces for the apmGuids element and this class's iface namespace with the
	 * generator.
	 */
	public static void collectNamespaces(IPutApmItemsResponse object, NamespaceGenerator namespaces) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", IPutApmItemsResponse.class);
	}


	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, 
		DeserializationContext dctx) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}


	/**
	 * Reads child elements from children into object, matching them against the one descriptor in
	 * propDescs.
	 */
	public static void deserializeContents(IPutApmItemsResponse object, 
		Deserializer deser, 
		ChildIterator children, 
		Map valuesMap,
		DeserializationContext dctx) throws DeserializationException {
		// Replacing null with an empty map means the helper always gets a map to read from.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}

		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/link/iface", "PutApmItemsResponseVersion", null, IPutApmItemsResponse.class);
	}

	/**
	 * Holds no derived state, so there is nothing to finish once fields are set; clone still calls
	 * it after copying.
	 */
	public void deserializationComplete() throws DeserializationException {
	}


	/**
	 * Supplies 1 as the persistence state when the caller passes none.
	 */
	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
		return clone(this, deser, valuesMap, 1);
	}

	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * A null deser makes the new object through Utilities.newInstance from the source; otherwise
	 * deser.newInstance creates it from IPutApmItemsResponse.class and valuesMap.
	 */
	public static IPutApmItemsResponse clone(IPutApmItemsResponse object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
		IPutApmItemsResponse newObj = 
			(IPutApmItemsResponse)(deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IPutApmItemsResponse.class, valuesMap));

		// Copies the list before deserializationComplete so the finished object is what that call
		// sees.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);

		newObj.deserializationComplete();

		return newObj;
	}

	public void copyFrom(Deserializer deser, Map valuesMap, IPutApmItemsResponse src, int clonePersistenceState) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	/**
	 * Argument order flips here: the destination comes first in this method but second in
	 * Utilities.copyFrom, whose first argument is src.
	 */
	public static void copyFrom(IPutApmItemsResponse object, Deserializer deser, Map valuesMap, IPutApmItemsResponse src, int clonePersistenceState) throws SerializationException {
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IPutApmItemsResponse.class);
	}


	/**
	 * s_schemaType is not declared in this class and resolves through DataClassBase or the
	 * implemented interface.
	 */
	public QName getSchemaType() {
		return s_schemaType;
	}
}
