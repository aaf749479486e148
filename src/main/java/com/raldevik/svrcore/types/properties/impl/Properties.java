/*
 * Implements IProperties as a data class with one field, a TypedList described by a single
 * SOAPropertyDescriptor whose declared type is IProperty. Each contents, attribute, namespace,
 * deserialization and copy call hands the shared propDescs array to Utilities or
 * DeserializationUtilities, so that array decides how the list is written, read and copied.
 * Instance methods forward to public static versions that take an IProperties, so the same logic
 * runs on any implementation of the interface. Cloning makes a new instance, copies the fields
 * into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.properties.impl;

import com.raldevik.svrcore.types.properties.IProperties;
import com.raldevik.svrcore.types.properties.IProperty;
import com.raldevik.util.TypedList;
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

public class Properties extends DataClassBase implements IProperties {

	/**
	 * Holds the list that getProperty, setProperty and index 0 of the SOA accessors expose; the
	 * setter stores the given reference without copying it, and the field starts null because no
	 * constructor assigns it.
	 */
	private TypedList _property;

        public Properties( Map valuesMap ) {
        }

        /**
         * Delegates with Utilities.emptyMap(), so both constructors go through the map-taking one.
         */
        public Properties() {
        	this(Utilities.emptyMap());
        }

	public TypedList getProperty() { return _property; }
	        
	public void setProperty( TypedList theProperty ) { _property = theProperty; }

	/**
	 * The one descriptor, for the element Property in the properties namespace, bound to the Java
	 * name property and typed as IProperty; every contents, attribute, namespace, deserialization
	 * and copy call below receives this same array.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/properties", "Property"), "property", IProperty.class, 20, 0, 4, "Property", "http://schemas.raldevik.com/svrcore/types/properties"),
	};

	/**
	 * A clazz other than IProperties itself, compared by identity, goes to DataClassBase; for
	 * IProperties, index 0 returns the current list, which may be null, and any other index
	 * reaches Utilities.unknownProperty, after which null is returned if that call returns.
	 */
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		if (clazz != IProperties.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		// The outer switch has only a default branch, so every index falls into the inner switch.
		switch (index) {
			default:
				switch (index) {
					case 0:
						return getProperty();
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	/**
	 * Index 0 casts value to TypedList and stores it, so a non-null value of another type raises
	 * ClassCastException, while null passes the cast and clears the list; other indexes reach
	 * Utilities.unknownProperty.
	 */
	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IProperties.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					case 0:
						setProperty((TypedList)value );
						
						return;
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * No index of IProperties is handled here, so for that clazz every index ends at
	 * Utilities.unknownProperty, with null following if it returns; other classes go to the base
	 * class.
	 */
	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws com.raldevik.util.soa.utils.TypeNotFoundException {
		if (clazz != IProperties.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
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
	 * As in the getter, no index is handled for IProperties, so each one is passed to
	 * Utilities.unknownProperty.
	 */
	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IProperties.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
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
	 * When tagLocal is null, both tagUri and the local name are replaced by the properties
	 * namespace and Properties, so the element takes the type's own name; a non-null tagLocal
	 * keeps the caller's tagUri as given, even a null one.
	 */
	public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal ) throws SerializationException {
		if (tagLocal == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/properties";
			tagLocal = "Properties";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents( Element element, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	/**
	 * Writes into an existing Element using propDescs and the PropertiesVersion name; being
	 * static, it accepts any IProperties implementation.
	 */
	public static void serializeContents( IProperties object, Element element, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertiesVersion", IProperties.class);
	}

	/**
	 * Same tag defaulting as serializeFragment, then the XML text writer is given the
	 * runtimeTypeTag as well.
	 */
	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException {
		if (tagLocal == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/properties";
			tagLocal = "Properties";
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
	 * Differs from serializeContentsToString only in the leading true flag; both pass the same
	 * descriptors, version name and interface class.
	 */
	public static void serializeAttributesToString( IProperties object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertiesVersion", IProperties.class);
	}

	public static void serializeContentsToString( IProperties object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertiesVersion", IProperties.class);
	}

	/**
	 * Same tag defaulting as serializeFragment before the Fast Infoset writer is used.
	 */
	public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagLocal == null) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/properties";
			tagLocal = "Properties";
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
	 * Again only the leading flag separates this from serializeContentsToFI: true here, false
	 * there.
	 */
	public static void serializeAttributesToFI( IProperties object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertiesVersion", IProperties.class);
	}

	public static void serializeContentsToFI( IProperties object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertiesVersion", IProperties.class);
	}

	public void collectNamespaces( NamespaceGenerator namespaces ) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Passes the descriptors and the properties namespace to Utilities.collectNamespaces for this
	 * object, keyed by IProperties.class.
	 */
	public static void collectNamespaces( IProperties object, NamespaceGenerator namespaces ) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", IProperties.class);
	}

	public void deserializeContents( Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	/**
	 * A null valuesMap is replaced with Utilities.emptyMap() first, so DeserializationUtilities
	 * always receives a map; children are then read against propDescs with the PropertiesVersion
	 * name.
	 */
	public static void deserializeContents( IProperties object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertiesVersion", null, IProperties.class);
	}

	/**
	 * Does nothing here; clone still calls it as its last step, after copyFrom.
	 */
	public void deserializationComplete() throws DeserializationException {
	}

	/**
	 * Uses 1 as clonePersistenceState when the caller gives none.
	 */
	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException {
		return clone(this, deser, valuesMap, 1);
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * With no Deserializer the new object comes from Utilities.newInstance(object, valuesMap),
	 * otherwise from deser.newInstance keyed by IProperties.class; fields are copied before
	 * deserializationComplete runs, so that step sees the copied values. A creator that returns
	 * another type makes the cast fail with ClassCastException.
	 */
	public static IProperties clone( IProperties object, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		IProperties newObj = (IProperties) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IProperties.class, valuesMap));
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IProperties src, int clonePersistenceState ) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	/**
	 * Utilities.copyFrom takes the source first and the target second, the reverse of this
	 * method's parameter order, so swapping them would copy in the wrong direction.
	 */
	public static void copyFrom( IProperties object, Deserializer deser, Map valuesMap, IProperties src, int clonePersistenceState ) throws SerializationException {
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IProperties.class);
	}

	/**
	 * Returns the interface constant, whose local part Properties is also the default element name
	 * in serializeFragment.
	 */
	public QName getSchemaType() {
		return IProperties.s_schemaType;
	}
}
