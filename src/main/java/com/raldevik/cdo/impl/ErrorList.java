/*
 * Implements IErrorList as a data class with no properties of its own, so its work is to route
 * serialization, deserialization, namespace collection and copying through the shared Utilities
 * and DeserializationUtilities helpers. Each instance method forwards to a static overload that
 * takes any IErrorList. Every static helper is given the same empty descriptor table, the cdo
 * schema namespace, the "ErrorListVersion" name and the IErrorList class. The four property
 * accessors answer only for IErrorList and pass any other class to DataClassBase. Cloning builds a
 * fresh instance, copies this one into it, and then calls deserializationComplete.
 */
package com.raldevik.cdo.impl;

import com.raldevik.cdo.IErrorList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A list of errors or warnings found in data.
 */
public class ErrorList extends DataClassBase implements IErrorList {

        /**
         * No fields, so the map is ignored.
         */
        public ErrorList( Map valuesMap ) {
        }

        /**
         * Passes an empty map from Utilities to the map constructor, which ignores it, so both
         * constructors produce the same empty object.
         */
        public ErrorList() {
        	this(Utilities.emptyMap());
        }

	/**
	 * Static, so one empty table is shared by every instance and passed to each helper call below;
	 * with no entries, those helpers get no property of this class to read, write or copy.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
	};

	/**
	 * Only requests aimed at IErrorList are handled here, and any other class goes to
	 * DataClassBase. With no cases, every index reaches unknownProperty, and null is returned if
	 * that call returns.
	 */
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		if (clazz != IErrorList.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index) {
			default:
				switch (index) {
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	/**
	 * Routes like getSOAProperty: other classes go to the superclass and return at once, while
	 * every IErrorList index reaches unknownProperty and nothing is stored.
	 */
	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IErrorList.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * Data-class view of a property, routed the same way; an IErrorList request reaches
	 * unknownProperty and yields null if that call returns.
	 */
	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws com.raldevik.util.soa.utils.TypeNotFoundException {
		if (clazz != IErrorList.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch (index) {
			default:
				switch (index) {
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	/**
	 * Setter counterpart of getSOAPropertyAsDataClass; an IErrorList request stores nothing and
	 * reaches unknownProperty.
	 */
	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IErrorList.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * A null local tag name is reported with this type's schema type before serializeFragment is
	 * called with the same arguments.
	 */
	public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IErrorList.s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	/**
	 * Forwarding to the static overload lets one body also serve other IErrorList implementations.
	 */
	public void serializeContents( Element element, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	/**
	 * Fills an existing DOM element, using IErrorList as the class whose descriptors apply.
	 */
	public static void serializeContents( IErrorList object, Element element, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "ErrorListVersion", IErrorList.class);
	}

	/**
	 * Same null-tag check as serializeFragment, but the output goes to an XMLCreator and
	 * runtimeTypeTag is passed through to the helper.
	 */
	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IErrorList.s_schemaType);
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContentsToString(this, creator, namespaces);
	}

	public void serializeAttributesToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		serializeAttributesToString(this, creator, namespaces);
	}

	/**
	 * Shares one helper with serializeContentsToString: the leading true selects the attribute
	 * pass and false the content pass, with all other arguments the same.
	 */
	public static void serializeAttributesToString( IErrorList object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "ErrorListVersion", IErrorList.class);
	}

	public static void serializeContentsToString( IErrorList object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "ErrorListVersion", IErrorList.class);
	}

	/**
	 * Fast Infoset counterpart of serializeFragmentToString, with the same null-tag check and the
	 * same pass-through of runtimeTypeTag.
	 */
	public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IErrorList.s_schemaType);
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		serializeContentsToFI(this, fiss, namespaces);
	}

	public void serializeAttributesToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		serializeAttributesToFI(this, fiss, namespaces);
	}

	/**
	 * As with the string writer, true asks the Fast Infoset helper for attributes and false, in
	 * the next method, for contents.
	 */
	public static void serializeAttributesToFI( IErrorList object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "ErrorListVersion", IErrorList.class);
	}

	public static void serializeContentsToFI( IErrorList object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/cdo", "ErrorListVersion", IErrorList.class);
	}

	public void collectNamespaces( NamespaceGenerator namespaces ) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Unlike the serialize and deserialize calls, no version name is passed here, only the
	 * namespace, the empty table and the class.
	 */
	public static void collectNamespaces( IErrorList object, NamespaceGenerator namespaces ) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/cdo", IErrorList.class);
	}

	public void deserializeContents( Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	/**
	 * A null map is replaced by an empty one so the helper always receives a map; the ninth
	 * argument is null.
	 */
	public static void deserializeContents( IErrorList object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/cdo", "ErrorListVersion", null, IErrorList.class);
	}

	/**
	 * Empty because there is nothing to finish; clone calls it only after copyFrom, so any logic
	 * placed here runs on a fully copied object.
	 */
	public void deserializationComplete() throws DeserializationException {
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException {
		// Uses a fixed clone persistence state of 1 and forwards to the static four-argument
		// clone.
		return clone(this, deser, valuesMap, 1);
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * Without a deserializer the instance comes from Utilities.newInstance based on object; with
	 * one, the deserializer builds whatever class it maps to IErrorList. The copy must come before
	 * deserializationComplete, or completion would run on an empty object.
	 */
	public static IErrorList clone( IErrorList object, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		IErrorList newObj = (IErrorList) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IErrorList.class, valuesMap));
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IErrorList src, int clonePersistenceState ) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	/**
	 * Utilities.copyFrom takes the source before the target, the reverse of this method's
	 * parameter order, so src is read and object is written.
	 */
	public static void copyFrom( IErrorList object, Deserializer deser, Map valuesMap, IErrorList src, int clonePersistenceState ) throws SerializationException {
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IErrorList.class);
	}

	/**
	 * Returns the same schema type that the serialize methods report when no local tag name is
	 * given.
	 */
	public QName getSchemaType() {
		return IErrorList.s_schemaType;
	}
}
