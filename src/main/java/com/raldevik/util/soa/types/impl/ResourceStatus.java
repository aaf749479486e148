/*
 * Holds the status of one resource in plain fields and lets the shared soa.utils code read and
 * write them in two ways: by number through getSOAProperty and setSOAProperty, and by description
 * through the static propDescs table. Each serialize, namespace, deserialize and copy method
 * passes propDescs, the types namespace, the name "ResourceStatusVersion" and
 * IResourceStatus.class to Utilities or DeserializationUtilities, which do the work. The index in
 * each descriptor and the case numbers in the two switches name the same seven properties, so they
 * must change together. Cloning runs in a fixed order: create an instance, copy the properties
 * into it, then call its deserializationComplete hook.
 */
package com.raldevik.util.soa.types.impl;

import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.EnumResourceStatus;
import com.raldevik.util.soa.types.INVSet;
import com.raldevik.util.soa.types.IResourceStatus;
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
import java.util.Date;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The status of one resource of a service, with the times it was last used and last worked, the
 * last error and a list of name/value facets.
 */
public class ResourceStatus extends DataClassBase implements IResourceStatus {

	/**
	 * Property index 0; like every field here it starts null until a setter, called directly or
	 * from setSOAProperty, stores a value.
	 */
	private String _name;
	private String _description;
	/**
	 * Property index 2; setSOAProperty with index -3 turns a string into an EnumResourceStatus but
	 * writes the result to the holder, not to this field.
	 */
	private EnumResourceStatus _status;
	/**
	 * The two Date fields, indexes 3 and 4, keep the caller's Date object, and the getters return
	 * that same object, so changing it later changes this record.
	 */
	private Date _lastAccessTime;
	private Date _lastSuccessTime;
	private String _lastError;
	/**
	 * Property index 6, the facet list; its descriptor names INVSet.class, and setFacet and
	 * getFacet pass the list reference through without copying.
	 */
	private TypedList _facet;

        /**
         * The map is ignored, and every field starts null.
         */
        public ResourceStatus( Map valuesMap ) {
        }

        /**
         * Routes through the map constructor with an empty map, so both constructors end in the
         * same all-null state.
         */
        public ResourceStatus() {
        	this(Utilities.emptyMap());
        }

	public String getName() { return _name; }
	        
	public void setName( String theName ) { _name = theName; }

	public String getDescription() { return _description; }
	        
	public void setDescription( String theDescription ) { _description = theDescription; }

	public EnumResourceStatus getStatus() { return _status; }
	        
	public void setStatus( EnumResourceStatus theStatus ) { _status = theStatus; }

	public Date getLastAccessTime() { return _lastAccessTime; }
	        
	public void setLastAccessTime( Date theLastAccessTime ) { _lastAccessTime = theLastAccessTime; }

	public Date getLastSuccessTime() { return _lastSuccessTime; }
	        
	public void setLastSuccessTime( Date theLastSuccessTime ) { _lastSuccessTime = theLastSuccessTime; }

	public String getLastError() { return _lastError; }
	        
	public void setLastError( String theLastError ) { _lastError = theLastError; }

	public TypedList getFacet() { return _facet; }
	        
	public void setFacet( TypedList theFacet ) { _facet = theFacet; }

	/**
	 * One descriptor per property, listed in index order 0 to 6; the fifth argument is the index
	 * that getSOAProperty and setSOAProperty switch on, so adding, removing or reordering an entry
	 * means renumbering those cases too. Each entry gives the element QName in the types namespace
	 * and the bean property name, and only Status and Facet name a class, EnumResourceStatus and
	 * INVSet.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Name"), "name", null, 8, 0, 0, "Name", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Description"), "description", null, 8, 1, 1, "Description", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Status"), "status", EnumResourceStatus.class, 9, 2, 0, "Status", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "LastAccessTime"), "lastAccessTime", null, 11, 3, 1, "LastAccessTime", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "LastSuccessTime"), "lastSuccessTime", null, 11, 4, 1, "LastSuccessTime", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "LastError"), "lastError", null, 8, 5, 1, "LastError", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Facet"), "facet", INVSet.class, 20, 6, 4, "Facet", "http://schemas.raldevik.com/util/soa/types"),
	};

	/**
	 * Answers only when clazz is exactly IResourceStatus.class, compared by identity; any other
	 * class goes unchanged to DataClassBase. The outer switch has only a default, so every index
	 * falls into the inner switch, which maps 0 to 6 to the getters, for example 3 to
	 * getLastAccessTime().
	 */
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		if (clazz != IResourceStatus.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index) {
			default:
				switch (index) {
					case 0:
						return getName();
					case 1:
						return getDescription();
					case 2:
						return getStatus();
					case 3:
						return getLastAccessTime();
					case 4:
						return getLastSuccessTime();
					case 5:
						return getLastError();
					case 6:
						return getFacet();
					default:
						break;
				}
				// Any index outside 0 to 6 is reported here, and if unknownProperty returns, the
				// method gives null.
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	/**
	 * A negative index -(n+1) asks for the string form of enumeration property n to be turned
	 * into its instance, which goes back in holder.objectValue.
	 */
	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		// Same class test as getSOAProperty. Each case casts value to the field's type, so a value
		// of the wrong type throws ClassCastException before anything is stored, while null passes
		// the cast and clears the field.
		if (clazz != IResourceStatus.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					case 0:
						setName((String)value );
						
						return;
					case 1:
						setDescription((String)value );
						
						return;
					case 2:
						setStatus((EnumResourceStatus)value );
						
						return;
					case 3:
						setLastAccessTime((Date)value );
						
						return;
					case 4:
						setLastSuccessTime((Date)value );
						
						return;
					case 5:
						setLastError((String)value );
						
						return;
					case 6:
						setFacet((TypedList)value );
						
						return;
					// -3 is -(2+1), the Status property at index 2; the converted value goes to
					// holder.objectValue and _status stays as it was.
					case -3:
						holder.objectValue = EnumResourceStatus.getInstance((String)value );
						
						return;
					default:
						break;
				}
				// Reached by every other index, including -1 for Name, since Status is the only
				// property with a negative case.
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * The inner switch has no cases, so for IResourceStatus every index goes to unknownProperty
	 * and, if that returns, null comes back; no property of this type is served here.
	 */
	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws com.raldevik.util.soa.utils.TypeNotFoundException {
		if (clazz != IResourceStatus.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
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
	 * Likewise stores nothing for IResourceStatus: every index reaches unknownProperty and value
	 * is dropped.
	 */
	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IResourceStatus.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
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
	 * A null tagLocal is reported to noGlobalElementForType with this type's schema name before
	 * Utilities.serializeFragment builds the element under parent; the string and Fast Infoset
	 * fragment writers below make the same check.
	 */
	public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IResourceStatus.s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents( Element element, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	/**
	 * Static so any IResourceStatus, not only this class, can be written with these descriptors;
	 * the instance method above just passes this.
	 */
	public static void serializeContents( IResourceStatus object, Element element, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ResourceStatusVersion", IResourceStatus.class);
	}

	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IResourceStatus.s_schemaType);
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
	 * Shares Utilities.serializeContentsToString with the contents writer below; the leading flag,
	 * true here and false there, is the only difference between the two calls.
	 */
	public static void serializeAttributesToString( IResourceStatus object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ResourceStatusVersion", IResourceStatus.class);
	}

	public static void serializeContentsToString( IResourceStatus object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ResourceStatusVersion", IResourceStatus.class);
	}

	public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IResourceStatus.s_schemaType);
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
	 * The Fast Infoset pair follows the same pattern: true for the attributes call, false for the
	 * contents call, with the same descriptors and version name.
	 */
	public static void serializeAttributesToFI( IResourceStatus object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ResourceStatusVersion", IResourceStatus.class);
	}

	public static void serializeContentsToFI( IResourceStatus object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ResourceStatusVersion", IResourceStatus.class);
	}

	public void collectNamespaces( NamespaceGenerator namespaces ) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Unlike the serialize calls, no version name is passed here, only the descriptors, namespace
	 * and interface class.
	 */
	public static void collectNamespaces( IResourceStatus object, NamespaceGenerator namespaces ) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", IResourceStatus.class);
	}

	public void deserializeContents( Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents( IResourceStatus object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		// A null map is replaced by an empty one so DeserializationUtilities always receives a
		// map.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/util/soa/types", "ResourceStatusVersion", null, IResourceStatus.class);
	}

	/**
	 * Empty hook; clone calls it after copyFrom, so any check or derived value added here runs on
	 * every clone.
	 */
	public void deserializationComplete() throws DeserializationException {
	}

	/**
	 * Uses clonePersistenceState 1 when the caller gives none.
	 */
	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException {
		return clone(this, deser, valuesMap, 1);
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	public static IResourceStatus clone( IResourceStatus object, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		// With no Deserializer the copy comes from Utilities.newInstance on the source; otherwise
		// deser supplies it, and the cast only requires an IResourceStatus.
		IResourceStatus newObj = (IResourceStatus) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IResourceStatus.class, valuesMap));
		// Properties are copied before deserializationComplete runs, so the hook sees a filled
		// object.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IResourceStatus src, int clonePersistenceState ) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom( IResourceStatus object, Deserializer deser, Map valuesMap, IResourceStatus src, int clonePersistenceState ) throws SerializationException {
		// Utilities.copyFrom takes the source first and the target second, the reverse of this
		// method's parameter order.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IResourceStatus.class);
	}

	/**
	 * The same QName the fragment writers hand to noGlobalElementForType.
	 */
	public QName getSchemaType() {
		return IResourceStatus.s_schemaType;
	}
}
