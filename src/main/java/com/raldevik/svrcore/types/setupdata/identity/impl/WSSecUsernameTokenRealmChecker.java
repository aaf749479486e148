/*
 * Serializes, deserializes, copies and clones the concrete data class at the bottom of a
 * three-level chain: MessageIdentityEstablisher, then WSSecUsernameTokenConsumer, then this class.
 * The class adds no properties of its own. It adds fragment writers that supply a default element
 * name, and cloning. Every static contents, namespace, deserialization or copy method calls
 * WSSecUsernameTokenConsumer's static version first, and that class in turn calls
 * MessageIdentityEstablisher's, so each pass runs the levels in that order before this level's
 * helper call. clone builds a fresh instance, copies every level into it through copyFrom, and
 * then calls deserializationComplete on it.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IWSSecUsernameTokenRealmChecker;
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
import com.raldevik.util.xml.XMLCreator;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WSSecUsernameTokenRealmChecker extends WSSecUsernameTokenConsumer implements IWSSecUsernameTokenRealmChecker
{
	/**
	* Constructor.
	*/
	public WSSecUsernameTokenRealmChecker(Map valuesMap) {
		super(valuesMap);
	}

	/**
	 * This is public because the class is concrete. The no-argument form routes through the map
	 * constructor with Utilities.emptyMap().
	 */
	public WSSecUsernameTokenRealmChecker() {
		this(Utilities.emptyMap());
	}

	/**
	 * Empty descriptor table: no properties are declared at this level, so this level's switches
	 * only ever reach their default branch.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{

	};

	/**
	 * Routing spans three levels. IWSSecUsernameTokenRealmChecker stops here.
	 * IWSSecUsernameTokenConsumer goes to the parent, which handles it in its own switch. Any
	 * other class passes through the parent up to MessageIdentityEstablisher.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		if (clazz != IWSSecUsernameTokenRealmChecker.class) {
			return super.getSOAProperty(index, clazz, holder, forSDI);
		}
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}
	}

	/**
	 * Uses the same three-level routing as the getter. For this class's own interface the value is
	 * discarded after the unknown-property report.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IWSSecUsernameTokenRealmChecker.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
			return;
		}
	}

	/**
	 * The data-class getter routes the same way, returning null for this level's indexes once
	 * unknownProperty returns.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
		if (clazz != IWSSecUsernameTokenRealmChecker.class) {
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		}
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}
	}

	/**
	 * The data-class setter uses the same routing, and nothing is stored for this level's own
	 * class.
	 */
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IWSSecUsernameTokenRealmChecker.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
			return;
		}
	}

	/**
	 * Only tagLocal is tested. If it is null, both names are replaced by this type's defaults, so
	 * a caller's tagUri is dropped. For example, ("x", null) becomes the identity namespace plus
	 * WSSecUsernameTokenRealmChecker. A non-null tagLocal with a null tagUri passes through
	 * unchanged.
	 */
	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException {
		if (tagLocal == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
			tagLocal = "WSSecUsernameTokenRealmChecker";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	/**
	 * The chain runs MessageIdentityEstablisher, then WSSecUsernameTokenConsumer, then this helper
	 * call, so the output follows that hierarchy order.
	 */
	public static void serializeContents(IWSSecUsernameTokenRealmChecker object, Element element, NamespaceGenerator namespaces) throws SerializationException {
		WSSecUsernameTokenConsumer.serializeContents(object, element, namespaces);
		Utilities.serializeContents(object,
									element, namespaces, propDescs,
									"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenRealmCheckerVersion",
									IWSSecUsernameTokenRealmChecker.class);
	}

	/**
	 * The same default-name rule as serializeFragment applies here. runtimeTypeTag is forwarded
	 * untouched.
	 */
	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException {
		if (tagLocal == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
			tagLocal = "WSSecUsernameTokenRealmChecker";
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		serializeContentsToString(this, creator, namespaces);
	}
	/**
	 * The attribute pass passes true to the helper, after the consumer's attribute writer, which
	 * itself calls the establisher's first.
	 */
	public static void serializeAttributesToString(IWSSecUsernameTokenRealmChecker object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		WSSecUsernameTokenConsumer.serializeAttributesToString(object, creator, namespaces);
		Utilities.serializeContentsToString(true, object,		                                                                                  											creator, namespaces, propDescs,
		                                                                                  											"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenRealmCheckerVersion",
		                                                                                  											IWSSecUsernameTokenRealmChecker.class);

	}

	/**
	 * The contents pass passes false, after both parent levels have written their contents.
	 */
	public static void serializeContentsToString(IWSSecUsernameTokenRealmChecker object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		WSSecUsernameTokenConsumer.serializeContentsToString(object, creator, namespaces);
		Utilities.serializeContentsToString(false, object,		                                                                                  											creator, namespaces, propDescs,
		                                                                                  											"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenRealmCheckerVersion",
		                                                                                  											IWSSecUsernameTokenRealmChecker.class);

	}

	/**
	 * This Fast Infoset fragment writer applies the same null-tagLocal default as the DOM and
	 * string writers.
	 */
	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, java.io.IOException {
		if (tagLocal == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
			tagLocal = "WSSecUsernameTokenRealmChecker";
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
		serializeContentsToFI(this, fiss, namespaces);
	}
	/**
	 * This is the Fast Infoset attribute pass: the parent chain runs first, then the helper with
	 * true.
	 */
	public static void serializeAttributesToFI(IWSSecUsernameTokenRealmChecker object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
		WSSecUsernameTokenConsumer.serializeAttributesToFI(object, fiss, namespaces);
		Utilities.serializeContentsToFI(true, object,		                                                                                  											fiss, namespaces, propDescs,
		                                                                                  											"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenRealmCheckerVersion",
		                                                                                  											IWSSecUsernameTokenRealmChecker.class);

	}

	/**
	 * This is the Fast Infoset contents pass: the parent chain runs first, then the helper with
	 * false.
	 */
	public static void serializeContentsToFI(IWSSecUsernameTokenRealmChecker object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
		WSSecUsernameTokenConsumer.serializeContentsToFI(object, fiss, namespaces);
		Utilities.serializeContentsToFI(false, object,		                                                                                  											fiss, namespaces, propDescs,
		                                                                                  											"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenRealmCheckerVersion",
		                                                                                  											IWSSecUsernameTokenRealmChecker.class);

	}

	public void collectNamespaces(NamespaceGenerator namespaces) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Namespaces are collected down the hierarchy, from the establisher to the consumer to this
	 * level's URI.
	 */
	public static void collectNamespaces(IWSSecUsernameTokenRealmChecker object, NamespaceGenerator namespaces) {
		WSSecUsernameTokenConsumer.collectNamespaces(object, namespaces);
		Utilities.collectNamespaces(object, namespaces, propDescs,
									"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
									IWSSecUsernameTokenRealmChecker.class);
	}

	public void deserializeContents(Deserializer deser, ChildIterator children,
									Map valuesMap, DeserializationContext dctx) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	/**
	 * The null map is replaced here, before the parent chain runs. The parent repeats the same
	 * check, but it will already receive a non-null map.
	 */
	public static void deserializeContents(IWSSecUsernameTokenRealmChecker object,
										   Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		WSSecUsernameTokenConsumer.deserializeContents(object, deser, children,
													   valuesMap, dctx);
		DeserializationUtilities.deserializeContents(object,
													 deser, children,
													 valuesMap,
													 dctx, propDescs,
													 "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenRealmCheckerVersion",
													 null,
													 IWSSecUsernameTokenRealmChecker.class);
	}

	/**
	 * This fixes clonePersistenceState at 1. Callers that need another value use the
	 * three-argument overload.
	 */
	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
		return clone(this, deser, valuesMap, 1);
	}
	public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException{
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * Builds the new object first, then fills it. If the copy throws SerializationException, the
	 * half-filled instance is never returned.
	 */
	public static IWSSecUsernameTokenRealmChecker clone(IWSSecUsernameTokenRealmChecker  object, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
	{
		IWSSecUsernameTokenRealmChecker newObj;
		// Without a deserializer, the instance is built from the existing object. With one, the
		// deserializer builds it from the interface class, so the concrete class it returns may
		// differ from the source object's.
		if (deser == null) {
			newObj = (IWSSecUsernameTokenRealmChecker )com.raldevik.util.soa.utils.Utilities.newInstance(object, valuesMap);
		}
		else {
			newObj = (IWSSecUsernameTokenRealmChecker )deser.newInstance(IWSSecUsernameTokenRealmChecker.class, valuesMap);
		}
		// copyFrom runs the full three-level copy into newObj, with the source object passed as
		// src.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		// This is called only after every level has been copied, so the completion step sees a
		// fully populated object.
		newObj.deserializationComplete();
		return newObj;
	}

	/**
	* Copies the properties of the specified object into this one.
	* @throws SerializationException
	*/
	public void copyFrom(Deserializer deser, Map valuesMap, IWSSecUsernameTokenRealmChecker src, int clonePersistenceState) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	/**
	 * The establisher and consumer levels are copied before this level's helper call, which again
	 * takes src before object.
	 */
	public static void copyFrom(IWSSecUsernameTokenRealmChecker object, Deserializer deser, Map valuesMap, IWSSecUsernameTokenRealmChecker src, int clonePersistenceState) throws SerializationException {
		WSSecUsernameTokenConsumer.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IWSSecUsernameTokenRealmChecker.class);
	}

	/**
	 * This overrides the parent's schema type, so a realm checker reports
	 * IWSSecUsernameTokenRealmChecker's constant.
	 */
	public com.raldevik.util.xml.QName getSchemaType() {
		return IWSSecUsernameTokenRealmChecker.s_schemaType;
	}

}
