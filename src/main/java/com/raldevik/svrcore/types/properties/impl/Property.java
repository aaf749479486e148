/*
 * Implements IProperty as a data class that holds a name string and a value string, each described
 * by one entry in propDescs. Contents and attribute writing for DOM, XML text and Fast Infoset,
 * namespace collection, deserialization and copying all pass that descriptor array to Utilities or
 * DeserializationUtilities. getSOAProperty and setSOAProperty give access to the two strings by
 * index. Unlike Properties, there is no default element name, so the fragment methods depend on
 * the caller to supply the tag. Instance methods forward to public static versions that take an
 * IProperty.
 */
package com.raldevik.svrcore.types.properties.impl;

import com.raldevik.svrcore.types.properties.IProperty;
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

public class Property extends DataClassBase implements IProperty {

	/**
	 * Both fields start null, since neither constructor assigns them; the setters store the
	 * strings as given.
	 */
	private String _name;
	private String _value;

        public Property( Map valuesMap ) {
        }

        /**
         * Delegates with Utilities.emptyMap(), so construction always goes through the map-taking
         * constructor.
         */
        public Property() {
        	this(Utilities.emptyMap());
        }

	public String getName() { return _name; }
	        
	public void setName( String theName ) { _name = theName; }

	public String getValue() { return _value; }
	        
	public void setValue( String theValue ) { _value = theValue; }

	/**
	 * Two descriptors, Name and Value in the properties namespace, bound to the Java names name
	 * and value with no data-class type; they are listed in the same order as the indexes 0 and 1
	 * that the SOA accessors dispatch on.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/properties", "Name"), "name", null, 8, 0, 0, "Name", "http://schemas.raldevik.com/svrcore/types/properties"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/properties", "Value"), "value", null, 8, 1, 0, "Value", "http://schemas.raldevik.com/svrcore/types/properties"),
	};

	/**
	 * For clazz exactly IProperty, index 0 returns the name and index 1 the value, so a property
	 * with name timeout and value 30 yields 30 for index 1; other indexes reach
	 * Utilities.unknownProperty, with null following if it returns, and other classes go to
	 * DataClassBase.
	 */
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		if (clazz != IProperty.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		// The outer switch has only a default branch, so the inner switch decides every index.
		switch (index) {
			default:
				switch (index) {
					case 0:
						return getName();
					case 1:
						return getValue();
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	/**
	 * Casts value to String before storing it, so a non-String raises ClassCastException while
	 * null clears the field; index 0 sets the name and index 1 the value.
	 */
	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IProperty.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					case 0:
						setName((String)value );
						
						return;
					case 1:
						setValue((String)value );
						
						return;
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * Neither field is a data class, so for IProperty every index falls to
	 * Utilities.unknownProperty, with null following if it returns.
	 */
	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws com.raldevik.util.soa.utils.TypeNotFoundException {
		if (clazz != IProperty.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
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
	 * As in the getter, no index is handled for IProperty; each one goes to
	 * Utilities.unknownProperty.
	 */
	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IProperty.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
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
	 * A null tagLocal has no fallback name: Utilities.noGlobalElementForType is called with the
	 * schema type, and if it returns, serializeFragment still runs with the null tag, so callers
	 * need to pass the element name themselves.
	 */
	public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IProperty.s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents( Element element, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	/**
	 * Writes name and value into an existing Element using propDescs and the PropertyVersion name;
	 * being static, it accepts any IProperty implementation.
	 */
	public static void serializeContents( IProperty object, Element element, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertyVersion", IProperty.class);
	}

	/**
	 * Same null-tag handling as serializeFragment before the XML text writer is used with the
	 * runtimeTypeTag.
	 */
	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IProperty.s_schemaType);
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
	 * Differs from serializeContentsToString only in the leading true flag; the descriptors,
	 * version name and interface class are the same.
	 */
	public static void serializeAttributesToString( IProperty object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertyVersion", IProperty.class);
	}

	public static void serializeContentsToString( IProperty object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertyVersion", IProperty.class);
	}

	/**
	 * Same null-tag handling as serializeFragment before the Fast Infoset writer is used.
	 */
	public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IProperty.s_schemaType);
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
	 * Only the leading flag separates this from serializeContentsToFI: true here, false there.
	 */
	public static void serializeAttributesToFI( IProperty object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertyVersion", IProperty.class);
	}

	public static void serializeContentsToFI( IProperty object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertyVersion", IProperty.class);
	}

	public void collectNamespaces( NamespaceGenerator namespaces ) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Passes the descriptors and the properties namespace to Utilities.collectNamespaces for this
	 * object, keyed by IProperty.class.
	 */
	public static void collectNamespaces( IProperty object, NamespaceGenerator namespaces ) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", IProperty.class);
	}

	public void deserializeContents( Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	/**
	 * A null valuesMap becomes Utilities.emptyMap() before the call, so DeserializationUtilities
	 * always receives a map; children are read against propDescs with the PropertyVersion name.
	 */
	public static void deserializeContents( IProperty object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/properties", "PropertyVersion", null, IProperty.class);
	}

	/**
	 * Does nothing here; clone calls it last, after copyFrom has filled the fields.
	 */
	public void deserializationComplete() throws DeserializationException {
	}

	/**
	 * Supplies 1 as clonePersistenceState when the caller gives none.
	 */
	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException {
		return clone(this, deser, valuesMap, 1);
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	/**
	 * Builds the new object with Utilities.newInstance when deser is null and with
	 * deser.newInstance keyed by IProperty.class otherwise, then copies the name and value in
	 * before deserializationComplete runs; a non-IProperty result fails the cast with
	 * ClassCastException.
	 */
	public static IProperty clone( IProperty object, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		IProperty newObj = (IProperty) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IProperty.class, valuesMap));
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IProperty src, int clonePersistenceState ) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	/**
	 * The source goes first and the target second in Utilities.copyFrom, the opposite of this
	 * method's parameter order, so swapping them would overwrite src.
	 */
	public static void copyFrom( IProperty object, Deserializer deser, Map valuesMap, IProperty src, int clonePersistenceState ) throws SerializationException {
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IProperty.class);
	}

	/**
	 * Returns the Property QName, the same value passed to noGlobalElementForType when no tag is
	 * given.
	 */
	public QName getSchemaType() {
		return IProperty.s_schemaType;
	}
}
