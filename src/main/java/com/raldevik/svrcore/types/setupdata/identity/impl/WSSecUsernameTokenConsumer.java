/*
 * Serializes, deserializes and copies a data class that sits between MessageIdentityEstablisher
 * and its subclasses and declares no properties of its own. Each instance method delegates to a
 * static twin that takes the interface type. That twin first runs MessageIdentityEstablisher's
 * static version, then the shared Utilities or DeserializationUtilities helper with this level's
 * empty descriptor table, namespace and WSSecUsernameTokenConsumerVersion name. Property accessors
 * route on the Class argument: any other class goes to the parent, and IWSSecUsernameTokenConsumer
 * reaches a switch whose only branch reports an unknown property. Subclasses call the static
 * methods so that their own level runs after this one.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IWSSecUsernameTokenConsumer;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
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

public abstract class WSSecUsernameTokenConsumer extends MessageIdentityEstablisher implements IWSSecUsernameTokenConsumer
{
	/**
	* Constructor.
	*/
	protected WSSecUsernameTokenConsumer(Map valuesMap) {
		super(valuesMap);
	}

	/**
	 * The no-argument form reuses the map constructor, so both ways of building an instance share
	 * one initialisation path.
	 */
	protected WSSecUsernameTokenConsumer() {
		this(Utilities.emptyMap());
	}

	/**
	 * Empty descriptor table: this level declares no properties, so every index that reaches a
	 * switch below falls to its default branch.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{

	};

	/**
	 * The clazz argument names which level of the hierarchy owns the index. The comparison is by
	 * identity, so only the exact IWSSecUsernameTokenConsumer class object stops here, and every
	 * other class is handed to MessageIdentityEstablisher.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
		if (clazz != IWSSecUsernameTokenConsumer.class) {
			return super.getSOAProperty(index, clazz, holder, forSDI);
		}
		switch (index)
		{
		// With no declared properties, every index for this class lands here.
		// Utilities.unknownProperty reports it, and null is returned if that call comes back
		// normally.
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}
	}

	/**
	 * Uses the same routing as getSOAProperty. For this level's own class the value is never
	 * stored anywhere.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IWSSecUsernameTokenConsumer.class) {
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
	 * This data-class variant of the getter routes the same way. TypeNotFoundException can only
	 * come from the parent's call or from unknownProperty.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
		if (clazz != IWSSecUsernameTokenConsumer.class) {
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		}
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}
	}

	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
		if (clazz != IWSSecUsernameTokenConsumer.class) {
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
	 * The instance form delegates to the static overload, so subclasses and outside callers share
	 * one code path.
	 */
	public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	public static void serializeContents(IWSSecUsernameTokenConsumer object, Element element, NamespaceGenerator namespaces) throws SerializationException {
		// The parent writes into the element first, so inherited output always comes before
		// anything this level adds.
		MessageIdentityEstablisher.serializeContents(object, element, namespaces);
		Utilities.serializeContents(object,
									element, namespaces, propDescs,
									"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumerVersion",
									IWSSecUsernameTokenConsumer.class);
	}

	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		serializeContentsToString(this, creator, namespaces);
	}
	/**
	 * This calls the same helper as the contents writer below, but passes true instead of false.
	 * The parent's attribute writer runs before it.
	 */
	public static void serializeAttributesToString(IWSSecUsernameTokenConsumer object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		MessageIdentityEstablisher.serializeAttributesToString(object, creator, namespaces);
		Utilities.serializeContentsToString(true, object,		                                                                                  											creator, namespaces, propDescs,
		                                                                                  											"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumerVersion",
		                                                                                  											IWSSecUsernameTokenConsumer.class);

	}

	/**
	 * Parent first, then this level, with false selecting the contents pass of the shared helper.
	 */
	public static void serializeContentsToString(IWSSecUsernameTokenConsumer object, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
		MessageIdentityEstablisher.serializeContentsToString(object, creator, namespaces);
		Utilities.serializeContentsToString(false, object,		                                                                                  											creator, namespaces, propDescs,
		                                                                                  											"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumerVersion",
		                                                                                  											IWSSecUsernameTokenConsumer.class);

	}

	public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
		serializeContentsToFI(this, fiss, namespaces);
	}
	/**
	 * This is the Fast Infoset counterpart of serializeAttributesToString: parent first, then the
	 * helper with true.
	 */
	public static void serializeAttributesToFI(IWSSecUsernameTokenConsumer object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
		MessageIdentityEstablisher.serializeAttributesToFI(object, fiss, namespaces);
		Utilities.serializeContentsToFI(true, object,		                                                                                  											fiss, namespaces, propDescs,
		                                                                                  											"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumerVersion",
		                                                                                  											IWSSecUsernameTokenConsumer.class);

	}

	/**
	 * This is the Fast Infoset counterpart of the string contents writer: parent first, then the
	 * helper with false.
	 */
	public static void serializeContentsToFI(IWSSecUsernameTokenConsumer object, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, java.io.IOException {
		MessageIdentityEstablisher.serializeContentsToFI(object, fiss, namespaces);
		Utilities.serializeContentsToFI(false, object,		                                                                                  											fiss, namespaces, propDescs,
		                                                                                  											"http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumerVersion",
		                                                                                  											IWSSecUsernameTokenConsumer.class);

	}

	public void collectNamespaces(NamespaceGenerator namespaces) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * The parent's namespaces are registered before this level's URI. No version name is passed
	 * here, unlike the serializers.
	 */
	public static void collectNamespaces(IWSSecUsernameTokenConsumer object, NamespaceGenerator namespaces) {
		MessageIdentityEstablisher.collectNamespaces(object, namespaces);
		Utilities.collectNamespaces(object, namespaces, propDescs,
									"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
									IWSSecUsernameTokenConsumer.class);
	}

	public void deserializeContents(Deserializer deser, ChildIterator children,
									Map valuesMap, DeserializationContext dctx) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	/**
	 * A null map is replaced once, before either call, so the parent and the helper both receive
	 * the same non-null map. The shared ChildIterator is read parent first, which mirrors the
	 * parent-first order used when serializing.
	 */
	public static void deserializeContents(IWSSecUsernameTokenConsumer object,
										   Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		MessageIdentityEstablisher.deserializeContents(object, deser, children,
													   valuesMap, dctx);
		DeserializationUtilities.deserializeContents(object,
													 deser, children,
													 valuesMap,
													 dctx, propDescs,
													 "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumerVersion",
													 null,
													 IWSSecUsernameTokenConsumer.class);
	}

	/**
	* Copies the properties of the specified object into this one.
	* @throws SerializationException
	*/
	public void copyFrom(Deserializer deser, Map valuesMap, IWSSecUsernameTokenConsumer src, int clonePersistenceState) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	/**
	 * The inherited properties are copied first. Note that Utilities.copyFrom takes the source
	 * before the target, the reverse of this method's own parameter order.
	 */
	public static void copyFrom(IWSSecUsernameTokenConsumer object, Deserializer deser, Map valuesMap, IWSSecUsernameTokenConsumer src, int clonePersistenceState) throws SerializationException {
		MessageIdentityEstablisher.copyFrom(object, deser, valuesMap, src, clonePersistenceState);
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IWSSecUsernameTokenConsumer.class);
	}

	/**
	 * This returns the interface's constant. Subclasses override it so that each reports its own
	 * schema type.
	 */
	public com.raldevik.util.xml.QName getSchemaType() {
		return IWSSecUsernameTokenConsumer.s_schemaType;
	}

}
