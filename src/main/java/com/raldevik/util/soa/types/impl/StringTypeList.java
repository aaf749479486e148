/*
 * Holds a single list of string entries as a data class that can be read and written by property
 * index, serialized to DOM, XML text or Fast Infoset, read back, and cloned. Each format path
 * hands the shared propDescs table to a Utilities or DeserializationUtilities helper together with
 * the types namespace and a version name. Instance methods forward to static overloads taking
 * IStringTypeList, so other implementations of that interface can reuse them. A clone is created
 * first, then filled by copyFrom, and only then told that deserialization is complete.
 */
package com.raldevik.util.soa.types.impl;

import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.IStringType;
import com.raldevik.util.soa.types.IStringTypeList;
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
 * A list of StringType entries.
 */
public class StringTypeList extends DataClassBase implements IStringTypeList {

	/**
	 * Stores the list reference exactly as given; getStrings hands back that same object, so
	 * changes made through it show up here and in later serialization.
	 */
	private TypedList _strings;

        /**
         * The map is ignored, so the list stays null until it is set.
         */
        public StringTypeList( Map valuesMap ) {
        }

        /**
         * Ends in the same state as the map constructor, because that constructor ignores its
         * argument.
         */
        public StringTypeList() {
        	this(Utilities.emptyMap());
        }

	public TypedList getStrings() { return _strings; }
	        
	public void setStrings( TypedList theStrings ) { _strings = theStrings; }

	/**
	 * The third argument is IStringType.class, where StringType passes null, which ties the
	 * Strings property to that element type. Position 0 in this one-entry array is the index 0
	 * handled in the property switches.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Strings"), "strings", IStringType.class, 20, 0, 4, "Strings", "http://schemas.raldevik.com/util/soa/types"),
	};

	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		// A request for any class other than IStringTypeList goes straight to DataClassBase.
		if (clazz != IStringTypeList.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index) {
			default:
				// Index 0 returns the list itself, possibly null. Any other index reaches
				// Utilities.unknownProperty, and the method yields null if that call returns.
				switch (index) {
					case 0:
						return getStrings();
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		// Returning here keeps a base-class request from also running the switch below.
		if (clazz != IStringTypeList.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					case 0:
						// The cast lets null through, which clears the list; any value that is not
						// a TypedList throws ClassCastException and leaves the field unchanged.
						setStrings((TypedList)value );
						
						return;
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws com.raldevik.util.soa.utils.TypeNotFoundException {
		if (clazz != IStringTypeList.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch (index) {
			default:
				// The inner switch has no cases, so every index, 0 included, reaches
				// unknownProperty; the list is available only through the plain property
				// accessors.
				switch (index) {
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IStringTypeList.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				// Rejects every index in the same way, so the value is never stored.
				switch (index) {
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal ) throws SerializationException {
		// A null local tag name is reported against the list's schema type before the fragment is
		// written.
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IStringTypeList.s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents( Element element, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	public static void serializeContents( IStringTypeList object, Element element, NamespaceGenerator namespaces ) throws SerializationException {
		// The list's schema type and the version name StringTypeListVersion go with the shared
		// descriptors into every serialization and deserialization helper; changing one call but
		// not the others would make the formats disagree.
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "StringTypeListVersion", IStringTypeList.class);
	}

	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException {
		if (tagLocal == null) {
			// Applies the same null-tag check as serializeFragment, here before writing to an
			// XMLCreator.
			Utilities.noGlobalElementForType(IStringTypeList.s_schemaType);
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContentsToString(this, creator, namespaces);
	}

	public void serializeAttributesToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		serializeAttributesToString(this, creator, namespaces);
	}

	public static void serializeAttributesToString( IStringTypeList object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		// Passes true where serializeContentsToString passes false; that flag is the only
		// difference between the two calls, and the Fast Infoset methods repeat it.
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "StringTypeListVersion", IStringTypeList.class);
	}

	public static void serializeContentsToString( IStringTypeList object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "StringTypeListVersion", IStringTypeList.class);
	}

	public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagLocal == null) {
			// Applies the same null-tag check before the Fast Infoset output.
			Utilities.noGlobalElementForType(IStringTypeList.s_schemaType);
		}
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		serializeContentsToFI(this, fiss, namespaces);
	}

	public void serializeAttributesToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		serializeAttributesToFI(this, fiss, namespaces);
	}

	public static void serializeAttributesToFI( IStringTypeList object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "StringTypeListVersion", IStringTypeList.class);
	}

	public static void serializeContentsToFI( IStringTypeList object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "StringTypeListVersion", IStringTypeList.class);
	}

	public void collectNamespaces( NamespaceGenerator namespaces ) {
		collectNamespaces(this, namespaces);
	}

	public static void collectNamespaces( IStringTypeList object, NamespaceGenerator namespaces ) {
		// Takes no version name, unlike the serialization helpers.
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", IStringTypeList.class);
	}

	public void deserializeContents( Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents( IStringTypeList object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		// Swaps a null map for an empty one, so the helper never receives null.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/util/soa/types", "StringTypeListVersion", null, IStringTypeList.class);
	}

	/**
	 * Has nothing to finish for this type; clone calls it only after copyFrom has filled the new
	 * object.
	 */
	public void deserializationComplete() throws DeserializationException {
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException {
		// Uses a persistence state of 1 when the caller gives none.
		return clone(this, deser, valuesMap, 1);
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	public static IStringTypeList clone( IStringTypeList object, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		// Without a deserializer the new instance comes from Utilities.newInstance, based on the
		// source. Otherwise the deserializer is asked for an IStringTypeList and chooses the class
		// itself.
		IStringTypeList newObj = (IStringTypeList) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IStringTypeList.class, valuesMap));
		// Must run before deserializationComplete so that hook sees the copied list.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IStringTypeList src, int clonePersistenceState ) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom( IStringTypeList object, Deserializer deser, Map valuesMap, IStringTypeList src, int clonePersistenceState ) throws SerializationException {
		// The helper expects the source first and the target second, the opposite of this method's
		// parameter order.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IStringTypeList.class);
	}

	public QName getSchemaType() {
		// Returns the same constant reported when a fragment is requested without a local tag
		// name.
		return IStringTypeList.s_schemaType;
	}
}
