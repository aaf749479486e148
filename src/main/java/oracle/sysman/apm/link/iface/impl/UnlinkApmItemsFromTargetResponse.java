/*
 * Serves as the reply type for an unlink request, and it carries no fields. It offers the same
 * serialize, namespace, deserialize, clone and copy entry points as the request class. Each
 * instance method forwards to a static twin that accepts any IUnlinkApmItemsFromTargetResponse,
 * and those twins pass an empty property table, the link/iface namespace URI and the
 * "UnlinkApmItemsFromTargetResponseVersion" name to Utilities or DeserializationUtilities. Because
 * the table is empty, those helpers have no properties to write, read or copy for this type.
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

import oracle.sysman.apm.link.iface.IUnlinkApmItemsFromTargetResponse;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class UnlinkApmItemsFromTargetResponse extends DataClassBase implements IUnlinkApmItemsFromTargetResponse
{
	public UnlinkApmItemsFromTargetResponse(Map valuesMap)
	{
	}

	public UnlinkApmItemsFromTargetResponse() {
		this(Utilities.emptyMap());
	}



	/**
	 * Left empty, so every call below that receives this table has no property entries to process.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
	};

	/**
	 * Other classes are forwarded to the superclass. For this interface the switch has no cases,
	 * so any index is reported through unknownProperty and null is returned if that call comes
	 * back normally.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		if (clazz != IUnlinkApmItemsFromTargetResponse.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index) {

		}
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	/**
	 * There is no field to set: for this interface every index, 0 included, goes to
	 * unknownProperty, and the value is ignored.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IUnlinkApmItemsFromTargetResponse.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index) {

		}
		Utilities.unknownProperty(index, clazz);
		return;
	}

	/**
	 * Same pattern as getSOAProperty: there is no index this interface accepts, so only other
	 * classes reach a real lookup in the superclass.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
	{
		if (clazz != IUnlinkApmItemsFromTargetResponse.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch (index) {

		}
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	/**
	 * Any index for this interface reaches unknownProperty, while other classes are handled by the
	 * superclass.
	 */
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IUnlinkApmItemsFromTargetResponse.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index) {

		}
		Utilities.unknownProperty(index, clazz);
		return;
	}

	/**
	 * A null tagLocal replaces both the URI and the local name with the default response element;
	 * otherwise the caller's pair, including a null URI, is used unchanged.
	 */
	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException
	{
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "unlinkApmItemsFromTargetResponse";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
	{
		serializeContents(this, element, namespaces);
	}

	/**
	 * The static twin serves any IUnlinkApmItemsFromTargetResponse, and the empty table gives
	 * Utilities no properties to emit.
	 */
	public static void serializeContents(IUnlinkApmItemsFromTargetResponse object, Element element, NamespaceGenerator namespaces) throws SerializationException
	{
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetResponseVersion", IUnlinkApmItemsFromTargetResponse.class);
	}

	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
	{
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "unlinkApmItemsFromTargetResponse";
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
	 * Only the leading true separates the attribute pass from the content pass below, which passes
	 * false to the same Utilities method.
	 */
	public static void serializeAttributesToString(IUnlinkApmItemsFromTargetResponse object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetResponseVersion", IUnlinkApmItemsFromTargetResponse.class);
	}

	public static void serializeContentsToString(IUnlinkApmItemsFromTargetResponse object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetResponseVersion", IUnlinkApmItemsFromTargetResponse.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException
	{
		if (tagLocal == null) {
			tagUri = "http://apm.sysman.oracle/link/iface";
			tagLocal = "unlinkApmItemsFromTargetResponse";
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
	 * The FastInfoset pair follows the string pair: one Utilities method, with true for attributes
	 * and false for contents.
	 */
	public static void serializeAttributesToFI(IUnlinkApmItemsFromTargetResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetResponseVersion", IUnlinkApmItemsFromTargetResponse.class);
	}

	public static void serializeContentsToFI(IUnlinkApmItemsFromTargetResponse object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetResponseVersion", IUnlinkApmItemsFromTargetResponse.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}

	public static void collectNamespaces(IUnlinkApmItemsFromTargetResponse object, NamespaceGenerator namespaces)
	{
		// Gathers namespaces from the link/iface URI with an empty table, so no property adds a
		// namespace.
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", IUnlinkApmItemsFromTargetResponse.class);
	}

	public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents(IUnlinkApmItemsFromTargetResponse object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
		// Guards against a null map by substituting Utilities.emptyMap() before handing off.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://apm.sysman.oracle/link/iface", "UnlinkApmItemsFromTargetResponseVersion", null, IUnlinkApmItemsFromTargetResponse.class);
	}

	/**
	 * The body is empty, so clone gets no further work from its call here.
	 */
	public void deserializationComplete() throws DeserializationException
	{
	}

	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
	{
		// When the caller gives no persistence state, clone passes 1.
		return clone(this, deser, valuesMap, 1);
	}

	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	public static IUnlinkApmItemsFromTargetResponse clone(IUnlinkApmItemsFromTargetResponse object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		// The copy comes from Utilities.newInstance when deser is null, otherwise from
		// deser.newInstance for the response interface. Then copyFrom runs, and
		// deserializationComplete runs last.
		IUnlinkApmItemsFromTargetResponse newObj = (IUnlinkApmItemsFromTargetResponse) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IUnlinkApmItemsFromTargetResponse.class, valuesMap));
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser, Map valuesMap, IUnlinkApmItemsFromTargetResponse src, int clonePersistenceState) throws SerializationException
	{
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom(IUnlinkApmItemsFromTargetResponse object, Deserializer deser, Map valuesMap, IUnlinkApmItemsFromTargetResponse src, int clonePersistenceState) throws SerializationException
	{
		// Note the order: src comes first and the target object second. With the empty table there
		// are no fields to move.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IUnlinkApmItemsFromTargetResponse.class);

	}

	/**
	 * Returns the QName constant held on the response interface.
	 */
	public QName getSchemaType()
	{
		return IUnlinkApmItemsFromTargetResponse.s_schemaType;
	}
}
