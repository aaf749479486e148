/*
 * Holds the two values of an unlink request, an emGuid string and a TypedList of apmGuids, and
 * converts them to and from XML held in a DOM, a string writer or a FastInfoset stream. Each
 * instance serialize, namespace, deserialize, clone and copy method forwards to a static twin that
 * accepts any IUnlinkApmItemsFromTarget. Those twins hand the shared propDescs table, the
 * link/iface namespace URI and the "UnlinkApmItemsFromTargetVersion" name to Utilities or
 * DeserializationUtilities. The index switches give generic, class-keyed access to the same two
 * fields.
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

import oracle.sysman.apm.link.iface.IUnlinkApmItemsFromTarget;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class UnlinkApmItemsFromTarget extends DataClassBase implements IUnlinkApmItemsFromTarget
{
	/**
	 * The setter stores the list reference as given and the getter returns that same reference, so
	 * changes made through it are seen here; it stays null until setApmGuids or setSOAProperty
	 * with index 0 assigns it.
	 */
	private TypedList _apmGuids;
	/**
	 * Null until setEmGuid or setSOAProperty with index 1 assigns it.
	 */
	private String _emGuid;

	public UnlinkApmItemsFromTarget(Map valuesMap)
	{
	}

	public UnlinkApmItemsFromTarget() {
		this(Utilities.emptyMap());
	}


	public TypedList getApmGuids()
	{
		return _apmGuids;
	}

	public void setApmGuids(TypedList theApmGuids)
	{
		_apmGuids = theApmGuids;
	}

	public String getEmGuid()
	{
		return _emGuid;
	}

	public void setEmGuid(String theEmGuid)
	{
		_emGuid = theEmGuid;
	}



	/**
	 * One shared table, with an emGuid entry and an apmGuids entry, each in the link/iface
	 * namespace. It is passed to every serialize, collectNamespaces, deserialize and copyFrom call
	 * below, so editing it changes what all of those handle at once.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "emGuid"), "emGuid", null, 0x08, 1, 0, "emGuid", "http://apm.sysman.oracle/link/iface"),
			new SOAPropertyDescriptor(new QName("http://apm.sysman.oracle/link/iface", "apmGuids"), "apmGuids", null, 0x08, 0, 4, "apmGuids", "http://apm.sysman.oracle/link/iface")};

	/**
	 * Requests keyed to any class other than IUnlinkApmItemsFromTarget go to the superclass. For
	 * this interface, index 0 returns the apmGuids list and index 1 returns emGuid. Any other
	 * index reaches Utilities.unknownProperty, and null is returned if that call comes back
	 * normally.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		if (clazz != IUnlinkApmItemsFromTarget.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index) {
			case 0:
				return getApmGuids();
			case 1:
				return getEmGuid();

		}
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	/**
	 * Mirrors getSOAProperty with the same indices: 0 is apmGuids and 1 is emGuid. A value of the
	 * wrong type throws ClassCastException at the cast, while null passes the cast and clears the
	 * field.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IUnlinkApmItemsFromTarget.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index) {
			case 0:
				setApmGuids((TypedList) value);
				return;
			case 1:
				setEmGuid((String) value);
				return;

		}
		Utilities.unknownProperty(index, clazz);
		return;
	}

	/**
	 * The switch has no cases, so for this interface every index goes to unknownProperty and
	 * neither field is offered as a data class.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
	{
		if (clazz != IUnlinkApmItemsFromTarget.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch (index) {

		}
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	/**
	 * The switch is empty here too, so any index for this interface is reported through
	 * unknownProperty and no field changes.
	 */
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IUnlinkApmItemsFromTarget.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index) {

		}
		Utilities.unknownProperty(index, clazz);
		return;
	}

	/**
	 * A null tagLocal selects the default element: both the URI and the local name are replaced,
	 * even if a tagUri was passed. A non-null tagLocal is used together with whatever tagUri came
	 * in, including null.
	 */
	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException
	{
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "unlinkApmItemsFromTarget";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
	{
		serializeContents(this, element, namespaces);
	}

	/**
	 * The static form lets the same routine write any IUnlinkApmItemsFromTarget implementation,
	 * not only this class.
	 */
	public static void serializeContents(IUnlinkApmItemsFromTarget object, Element element, NamespaceGenerator namespaces) throws SerializationException
	{
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetVersion", IUnlinkApmItemsFromTarget.class);
	}

	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
	{
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "unlinkApmItemsFromTarget";
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		serializeContentsToString(this, creator, namespaces);
	}

	public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		serializeAttributesToString(this, creator, namespaces);
	}

	/**
	 * Differs from serializeContentsToString only in the leading true passed to
	 * Utilities.serializeContentsToString, where that method passes false.
	 */
	public static void serializeAttributesToString(IUnlinkApmItemsFromTarget object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetVersion", IUnlinkApmItemsFromTarget.class);
	}

	public static void serializeContentsToString(IUnlinkApmItemsFromTarget object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetVersion", IUnlinkApmItemsFromTarget.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException
	{
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "unlinkApmItemsFromTarget";
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		serializeContentsToFI(this, fiss, namespaces);
	}

	public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		serializeAttributesToFI(this, fiss, namespaces);
	}

	/**
	 * As with the string writer, the attribute and content forms share one Utilities call and
	 * differ only in the leading boolean.
	 */
	public static void serializeAttributesToFI(IUnlinkApmItemsFromTarget object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetVersion", IUnlinkApmItemsFromTarget.class);
	}

	public static void serializeContentsToFI(IUnlinkApmItemsFromTarget object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetVersion", IUnlinkApmItemsFromTarget.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}

	/**
	 * Uses the same table and namespace URI as the serializers, so the namespaces gathered here
	 * match the ones those calls work with.
	 */
	public static void collectNamespaces(IUnlinkApmItemsFromTarget object, NamespaceGenerator namespaces)
	{
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", IUnlinkApmItemsFromTarget.class);
	}

	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents(IUnlinkApmItemsFromTarget object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
		// A null map is swapped for an empty one before it reaches DeserializationUtilities.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetVersion", null, IUnlinkApmItemsFromTarget.class);
	}

	/**
	 * The body is empty, so the call to it at the end of clone changes no state.
	 */
	public void deserializationComplete() throws DeserializationException
	{
	}

	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
	{
		// Without an explicit persistence state, clone uses 1.
		return clone(this, deser, valuesMap, 1);
	}

	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	public static IUnlinkApmItemsFromTarget clone(IUnlinkApmItemsFromTarget object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		// With no Deserializer, Utilities.newInstance builds the copy from the source object;
		// otherwise the Deserializer creates an instance for the interface. The fields are copied
		// first and deserializationComplete runs after, so it sees the filled object.
		IUnlinkApmItemsFromTarget newObj = (IUnlinkApmItemsFromTarget) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IUnlinkApmItemsFromTarget.class, valuesMap));
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser, Map valuesMap, IUnlinkApmItemsFromTarget src, int clonePersistenceState) throws SerializationException
	{
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom(IUnlinkApmItemsFromTarget object, Deserializer deser, Map valuesMap, IUnlinkApmItemsFromTarget src, int clonePersistenceState) throws SerializationException
	{
		// The source is passed first and the target second, so the fields of src are written into
		// object, following the shared propDescs table.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IUnlinkApmItemsFromTarget.class);

	}

	/**
	 * The schema QName is the constant declared on the interface, not on this class.
	 */
	public QName getSchemaType()
	{
		return IUnlinkApmItemsFromTarget.s_schemaType;
	}
}
