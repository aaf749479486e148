/*
 * Carries three strings that identify a service call, the service name, service id and message
 * exchange id, and exposes them to the soa.utils serialization code. getSOAProperty and
 * setSOAProperty reach the fields by index 0 to 2, the same indexes the static propDescs table
 * gives them. The serialize, namespace, deserialize and copy methods pass propDescs, the types
 * namespace, "ServiceCallRecordVersion" and IServiceCallRecord.class to Utilities or
 * DeserializationUtilities. Each such instance method has a static twin taking an
 * IServiceCallRecord, so the same logic applies to any implementation. A clone is created, filled
 * by copyFrom and then given deserializationComplete, in that order.
 */
package com.raldevik.util.soa.types.impl;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.IServiceCallRecord;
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
 * Names the service call a fault came from: the service, its id and the message exchange.
 */
public class ServiceCallRecord extends DataClassBase implements IServiceCallRecord {

	/**
	 * Property index 0; like the other two fields it starts null until a setter, called directly
	 * or from setSOAProperty, stores a value.
	 */
	private String _serviceName;
	private String _serviceId;
	private String _messageExchangeId;

        /**
         * The map is ignored, and every field starts null.
         */
        public ServiceCallRecord( Map valuesMap ) {
        }

        /**
         * Routes through the map constructor with an empty map, so both constructors give the same
         * all-null record.
         */
        public ServiceCallRecord() {
        	this(Utilities.emptyMap());
        }

	public String getServiceName() { return _serviceName; }
	        
	public void setServiceName( String theServiceName ) { _serviceName = theServiceName; }

	public String getServiceId() { return _serviceId; }
	        
	public void setServiceId( String theServiceId ) { _serviceId = theServiceId; }

	public String getMessageExchangeId() { return _messageExchangeId; }
	        
	public void setMessageExchangeId( String theMessageExchangeId ) { _messageExchangeId = theMessageExchangeId; }

	/**
	 * Three descriptors in index order 0 to 2; the fifth argument is the number the property
	 * switches use, so entries and cases must be renumbered together. All three properties are
	 * strings and none of the descriptors names a class.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "ServiceName"), "serviceName", null, 8, 0, 0, "ServiceName", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "ServiceId"), "serviceId", null, 8, 1, 0, "ServiceId", "http://schemas.raldevik.com/util/soa/types"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/util/soa/types", "MessageExchangeId"), "messageExchangeId", null, 8, 2, 1, "MessageExchangeId", "http://schemas.raldevik.com/util/soa/types"),
	};

	/**
	 * Only an exact IServiceCallRecord.class, compared by identity, is handled here; other classes
	 * pass unchanged to DataClassBase. The inner switch maps 0 to ServiceName, 1 to ServiceId and
	 * 2 to MessageExchangeId.
	 */
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
		if (clazz != IServiceCallRecord.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index) {
			default:
				switch (index) {
					case 0:
						return getServiceName();
					case 1:
						return getServiceId();
					case 2:
						return getMessageExchangeId();
					default:
						break;
				}
				// Any other index is reported here, and if unknownProperty returns the result is
				// null.
				Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	/**
	 * Same class test; each case casts value to String, so a non-string throws ClassCastException
	 * and stores nothing, while null clears the field. No property is an enumeration, so there is
	 * no negative case and -1 goes to unknownProperty.
	 */
	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IServiceCallRecord.class) { super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		switch (index) {
			default:
				switch (index) {
					case 0:
						setServiceName((String)value );
						
						return;
					case 1:
						setServiceId((String)value );
						
						return;
					case 2:
						setMessageExchangeId((String)value );
						
						return;
					default:
						break;
				}
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * With no cases in the inner switch, every index for IServiceCallRecord goes to
	 * unknownProperty, then null if that returns.
	 */
	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws com.raldevik.util.soa.utils.TypeNotFoundException {
		if (clazz != IServiceCallRecord.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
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
	 * Stores nothing for IServiceCallRecord; value is dropped after unknownProperty.
	 */
	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
		if (clazz != IServiceCallRecord.class) { super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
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
	 * A null tagLocal is passed to noGlobalElementForType with the schema type before the helper
	 * writes the element under parent; the string and Fast Infoset fragment writers repeat the
	 * check.
	 */
	public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IServiceCallRecord.s_schemaType);
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents( Element element, NamespaceGenerator namespaces ) throws SerializationException {
		serializeContents(this, element, namespaces);
	}

	/**
	 * Static so any IServiceCallRecord can be written with these descriptors; the instance form
	 * passes this.
	 */
	public static void serializeContents( IServiceCallRecord object, Element element, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceCallRecordVersion", IServiceCallRecord.class);
	}

	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IServiceCallRecord.s_schemaType);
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
	 * Attributes and contents share one helper; the leading true here and false in the contents
	 * writer is the only difference.
	 */
	public static void serializeAttributesToString( IServiceCallRecord object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceCallRecordVersion", IServiceCallRecord.class);
	}

	public static void serializeContentsToString( IServiceCallRecord object, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException {
		Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceCallRecordVersion", IServiceCallRecord.class);
	}

	public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag ) throws SerializationException, IOException {
		if (tagLocal == null) {
			Utilities.noGlobalElementForType(IServiceCallRecord.s_schemaType);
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
	public static void serializeAttributesToFI( IServiceCallRecord object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceCallRecordVersion", IServiceCallRecord.class);
	}

	public static void serializeContentsToFI( IServiceCallRecord object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws SerializationException, IOException {
		Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceCallRecordVersion", IServiceCallRecord.class);
	}

	public void collectNamespaces( NamespaceGenerator namespaces ) {
		collectNamespaces(this, namespaces);
	}

	/**
	 * No version name is passed, unlike every serialize call.
	 */
	public static void collectNamespaces( IServiceCallRecord object, NamespaceGenerator namespaces ) {
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/util/soa/types", IServiceCallRecord.class);
	}

	public void deserializeContents( Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents( IServiceCallRecord object, Deserializer deser, ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx ) throws DeserializationException {
		// Null becomes an empty map so the helper never receives null.
		if (valuesMap == null) {
			valuesMap = Utilities.emptyMap();
		}
		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/util/soa/types", "ServiceCallRecordVersion", null, IServiceCallRecord.class);
	}

	/**
	 * Empty hook that clone runs after copyFrom; logic added here runs on every clone.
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

	public static IServiceCallRecord clone( IServiceCallRecord object, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException {
		// Without a Deserializer the copy comes from Utilities.newInstance on the source;
		// otherwise deser supplies it, and the cast only requires an IServiceCallRecord.
		IServiceCallRecord newObj = (IServiceCallRecord) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(IServiceCallRecord.class, valuesMap));
		// Copying first means deserializationComplete sees the filled copy.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IServiceCallRecord src, int clonePersistenceState ) throws SerializationException {
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}

	public static void copyFrom( IServiceCallRecord object, Deserializer deser, Map valuesMap, IServiceCallRecord src, int clonePersistenceState ) throws SerializationException {
		// Source comes first and target second in Utilities.copyFrom, the reverse of this method's
		// parameters.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IServiceCallRecord.class);
	}

	/**
	 * Also the QName reported by the fragment writers when tagLocal is null.
	 */
	public QName getSchemaType() {
		return IServiceCallRecord.s_schemaType;
	}
}
