/*
 * Keeps a service's type, URL, id, overall status and list of resource statuses, and lets the
 * soa.utils code reach them by index through getSOAProperty and setSOAProperty or by description
 * through propDescs. The serialize, namespace, deserialize and copy methods each hand propDescs,
 * the types namespace, "ServiceStatusVersion" and IServiceStatus.class to Utilities or
 * DeserializationUtilities. The Resources descriptor names IResourceStatus.class, the interface
 * that ResourceStatus implements. Clones are created, filled by copyFrom and then given
 * deserializationComplete, in that order.
 */
package com.raldevik.util.soa.types.impl;

import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.EnumServiceStatus;
import com.raldevik.util.soa.types.IResourceStatus;
import com.raldevik.util.soa.types.IServiceStatus;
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
 * The status of a service: its type, URL and id, its overall state and the status of each of its
 * resources.
 */
public class ServiceStatus extends DataClassBase implements IServiceStatus {

	/**
	 * Property index 0; every field starts null until a setter, called directly or from
	 * setSOAProperty, stores a value.
	 */
	private String _serviceType;
	private String _url;
	private String _id;
	/**
	 * Property index 3; setSOAProperty with -4 converts a string to EnumServiceStatus into the
	 * holder and leaves this field alone.
	 */
	private EnumServiceStatus _status;
	/**
	 * Property index 4; getResources returns the stored list itself, so edits through it change
	 * this object, and setResources keeps the caller's list without copying.
	 */
	private TypedList _resources;

        /**
         * The map is ignored, and every field starts null.
         */
        public ServiceStatus( Map valuesMap ) {
        }

        /**
         * Routes through the map constructor with an empty map, so both constructors give the same
         * all-null status.
         */
        public ServiceStatus() {
        	this(Utilities.emptyMap());
        }

	public String getServiceType() { return _serviceType; }
	        
	public void setServiceType( String theServiceType ) { _serviceType = theServiceType; }

	public String getUrl() { return _url; }
	        
	public void setUrl( String theUrl ) { _url = theUrl; }

	public String getId() { return _id; }
	        
	public void setId( String theId ) { _id = theId; }

	public EnumServiceStatus getStatus() { return _status; }
	        
	public void setStatus( EnumServiceStatus theStatus ) { _status = theStatus; }

	public TypedList getResources() { return _resources; }
	        
	public void setResources( TypedList theResources ) { _resources = theResources; }

	/**
	 * Descriptors in index order 0 to 4; the fifth argument must match the switch cases below, so
	 * entries and cases change together. Status names EnumServiceStatus.class and Resources names
	 * IResourceStatus.class; the three string properties name none.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "ServiceType"), "serviceType", null, 8, 0, 0, "ServiceType", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Url"), "url", null, 8, 1, 0, "Url", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Id"), "id", null, 8, 2, 1, "Id", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Status"), "status", EnumServiceStatus.class, 9, 3, 0, "Status", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "Resources"), "resources", IResourceStatus.class, 20, 4, 4, "Resources", "http://schemas.raldevik.com/util/soa/types"),
	};

	/**
	 * Only an exact IServiceStatus.class, compared by identity, is handled; other classes go
	 * unchanged to DataClassBase. The outer switch has just a default, so the inner one decides,
	 * mapping 0 to 4 to the getters, for example 4 to getResources().
	 */
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		if (clazz != IServiceStatus.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index) {
			default:
				switch (index) {
					case 0:
						return getServiceType();
					case 1:
						return getUrl();
					case 2:
						return getId();
					case 3:
						return getStatus();
					case 4:
						return getResources();
					default:
						break;
				}
				// Any index outside 0 to 4 is reported here, and if unknownProperty returns the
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
		// Same class test; each case casts value to the field's type, so a wrong type throws
		// ClassCastException and stores nothing, while null clears the field.
		if (clazz != IServiceStatus.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					case 0:
						setServiceType((String)value );
						
						return;
					case 1:
						setUrl((String)value );
						
						return;
					case 2:
						setId((String)value );
						
						return;
					case 3:
						setStatus((EnumServiceStatus)value );
						
						return;
					case 4:
						setResources((TypedList)value );
						
						return;
					// -4 is -(3+1), Status at index 3; the result goes to holder.objectValue, not
					// to _status. Status sits at index 2 in ResourceStatus, so the two types use
					// different negative cases.
					case -4:
						holder.objectValue = EnumServiceStatus.getInstance((String)value );
						
						return;
					default:
						break;
				}
				// Reached by -1, -2 and -3 as well, since those string properties have no
				// conversion case.
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * The inner switch is empty, so for IServiceStatus every index goes to unknownProperty, then
	 * null if that returns.
	 */
	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws com.raldevik.util.soa.utils.TypeNotFoundException {
		if (clazz != IServiceStatus.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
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
	 * Stores nothing for IServiceStatus; value is dropped after unknownProperty.
	 */
	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IServiceStatus.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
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
	 * A null tagLocal is reported to noGlobalElementForType with the schema type before the helper
	 * builds the element under parent; the string and Fast Infoset fragment writers repeat this
	 * check.
	 */
	public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IServiceStatus.s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents( Element element, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	/**
	 * Static so any IServiceStatus can be written with these descriptors; the instance method
	 * passes this.
	 */
	public static void serializeContents( IServiceStatus object, Element element, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceStatusVersion", IServiceStatus.class);
	}

	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IServiceStatus.s_schemaType);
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
	 * Shares Utilities.serializeContentsToString with the contents writer; true here and false
	 * there is the only difference.
	 */
	public static void serializeAttributesToString( IServiceStatus object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceStatusVersion", IServiceStatus.class);
	}

	public static void serializeContentsToString( IServiceStatus object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceStatusVersion", IServiceStatus.class);
	}

	public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IServiceStatus.s_schemaType);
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
	 * Same split for Fast Infoset: true for attributes, false for contents.
	 */
	public static void serializeAttributesToFI( IServiceStatus object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceStatusVersion", IServiceStatus.class);
	}

	public static void serializeContentsToFI( IServiceStatus object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceStatusVersion", IServiceStatus.class);
	}

	public void collectNamespaces( NamespaceGenerator namespaces ) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * Passes descriptors, namespace and interface class but, unlike the serialize calls, no
	 * version name.
	 */
	public static void collectNamespaces( IServiceStatus object, NamespaceGenerator namespaces ) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", IServiceStatus.class);
	}

	public void deserializeContents( Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents( IServiceStatus object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		// A null map becomes an empty one so the helper always gets a map.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceStatusVersion", null, IServiceStatus.class);
	}

	/**
	 * Empty hook; clone runs it after copyFrom, so anything added here runs on every clone.
	 */
	public void deserializationComplete() throws DeserializationException {
	}

	/**
	 * Defaults clonePersistenceState to 1.
	 */
	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException {
		return clone(this, deser, valuesMap, 1);
	}

	public com.raldevik.util.soa.utils.DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	public static IServiceStatus clone( IServiceStatus object, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		// Without a Deserializer the copy comes from Utilities.newInstance on the source;
		// otherwise deser supplies it, and the cast only requires an IServiceStatus.
		IServiceStatus newObj = (IServiceStatus) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IServiceStatus.class, valuesMap));
		// Copying before deserializationComplete lets the hook see a filled object.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IServiceStatus src, int clonePersistenceState ) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom( IServiceStatus object, Deserializer deser, Map valuesMap, IServiceStatus src, int clonePersistenceState ) throws SerializationException {
		// Utilities.copyFrom takes source then target, the reverse of this method's parameter
		// order.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IServiceStatus.class);
	}

	/**
	 * The QName the fragment writers report when tagLocal is null.
	 */
	public QName getSchemaType() {
		return IServiceStatus.s_schemaType;
	}
}
