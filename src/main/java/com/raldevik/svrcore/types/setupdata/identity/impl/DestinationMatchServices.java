/*
 * Holds a match rule with one property of its own, ServiceName, a TypedList, and builds on
 * AbstractDestinationMatcher to plug it into the SOA data-class machinery. Generic property access
 * is keyed by an (index, interface class) pair. Calls naming IDestinationMatchServices are
 * answered here through the propDescs table, and all other calls are passed up to the superclass.
 * Each serialize, namespace, deserialize and copy path runs the superclass step first. It then
 * hands propDescs, the identity schema namespace and the DestinationMatchServicesVersion tag to
 * Utilities or DeserializationUtilities. clone builds a fresh instance, fills it through copyFrom,
 * then marks it complete.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IDestinationMatchServices;
import com.raldevik.util.TypedList;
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
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DestinationMatchServices extends AbstractDestinationMatcher implements IDestinationMatchServices
{
		/**
		 * Backing value of ServiceName; it stays null until something sets it, and the getter
		 * hands back this same reference, not a copy.
		 */
		private TypedList _serviceName;
		public DestinationMatchServices( Map valuesMap )
		{
			super( valuesMap );
		}

		/**
		 * Delegates with Utilities.emptyMap() so both constructors reach the superclass through
		 * its map-taking constructor.
		 */
		public DestinationMatchServices()
		{
			this( Utilities.emptyMap() );
		} //constructor

		public TypedList getServiceName() {
			return _serviceName;
		} //getServiceName

		public void setServiceName(TypedList theServiceName) {
			this._serviceName = theServiceName;
		} //setServiceName

	//Start of properties section
	private static SOAPropertyDescriptor[] propDescs =
	{
		new SOAPropertyDescriptor( //0
			new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ServiceName" ),
			"serviceName",
			null,
			8,
			0,
			4,
			"ServiceName",
			"http://schemas.raldevik.com/svrcore/types/setupdata/identity"
		)
		};

	//End of properties section

	/* methods for properties */

	//Start of properties section
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
	{
		// An index only has meaning together with its interface, so any class other than
		// IDestinationMatchServices is resolved by AbstractDestinationMatcher.
		if( clazz != IDestinationMatchServices.class )
		{
			return super.getSOAProperty( index, clazz, holder, forSDI );
		}

		switch( index )
		{
		// Index 0 is the position of the ServiceName entry in propDescs; adding a descriptor means
		// adding a matching case here and in setSOAProperty.
		case 0:
			return getServiceName();
		}
		// Any other index for this interface is reported through Utilities.unknownProperty; null
		// comes back only if that call returns normally.
		Utilities.unknownProperty( index, clazz );
		return null;
	}

	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
	{
		if( clazz != IDestinationMatchServices.class )
		{
			super.setSOAProperty( index, clazz, holder, value, forSDI );
			return;
		}

		switch( index )
		{
		case 0:
			// The value is cast to TypedList, so passing another type fails here with a
			// ClassCastException.
			setServiceName( (TypedList) value);
			return;
		}
		Utilities.unknownProperty( index, clazz );
	}

	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
		throws TypeNotFoundException
	{
		if( clazz != IDestinationMatchServices.class )
		{
			return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
		}

		// No property of this interface is handled as a data class, so every index that reaches
		// here goes to unknownProperty, including 0 for ServiceName.
		Utilities.unknownProperty( index, clazz );
		return null;
	}

	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
	{
		if( clazz != IDestinationMatchServices.class )
		{
			super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
			return;
		}

		Utilities.unknownProperty( index, clazz );
	}

	//End of properties section

	/* methods for serializing properties */

	public Element serializeFragment( Node node, NamespaceGenerator namespaces, String namespaceURI, String tagLocal )
		throws SerializationException
	{
		// The default tag applies only when tagLocal is null; a caller that supplies tagLocal
		// keeps its own namespaceURI, even a null one.
		if( tagLocal == null ) {
		namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
		tagLocal = "DestinationMatchServices";
		}
		return Utilities.serializeFragment( this, node, namespaces, namespaceURI, tagLocal );
	}

	//Start of properties section
	public void serializeContents( Element node, NamespaceGenerator namespaces )
		throws SerializationException
	{
		// The instance form forwards to the static one, so any IDestinationMatchServices can be
		// serialized by the same steps.
		serializeContents( this, node, namespaces );
	}

	public static void serializeContents( IDestinationMatchServices objToSerialize, Element parentNode, NamespaceGenerator namespaces )
		throws SerializationException
	{
		// Inherited content is written before this class's ServiceName, and deserializeContents
		// reads the two levels in that same order.
		AbstractDestinationMatcher.serializeContents( objToSerialize, parentNode, namespaces );
		Utilities.serializeContents( objToSerialize, parentNode, namespaces, propDescs,
							"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
							"DestinationMatchServicesVersion",
							IDestinationMatchServices.class );
	}

	//End of properties section

	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String namespaceURI, String tagLocal, String runtimeTypeTag )
		throws SerializationException
	{
		if( tagLocal == null ) {
		namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
		tagLocal = "DestinationMatchServices";
		}
		Utilities.serializeFragmentToString( this, creator, namespaces, namespaceURI, tagLocal, runtimeTypeTag );
	}

	//Start of properties section
	public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces )
		throws SerializationException
	{
		serializeContentsToString( this, creator, namespaces );
	}

	public static void serializeAttributesToString( IDestinationMatchServices objToSerialize, XMLCreator creator, NamespaceGenerator namespaces )
		throws SerializationException
	{
		AbstractDestinationMatcher.serializeAttributesToString( objToSerialize, creator, namespaces );
		// The leading true makes this the attribute pass over propDescs, run after the
		// superclass's attribute pass; serializeContentsToString below makes the same call with
		// false.
		Utilities.serializeContentsToString( true, objToSerialize, creator, namespaces, propDescs,
						"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
						"DestinationMatchServicesVersion",
						IDestinationMatchServices.class );
	}

	public static void serializeContentsToString( IDestinationMatchServices objToSerialize, XMLCreator creator, NamespaceGenerator namespaces )
		throws SerializationException
	{
		AbstractDestinationMatcher.serializeContentsToString( objToSerialize, creator, namespaces );
		// False selects the content pass; superclass content goes first, matching the order
		// deserializeContents reads.
		Utilities.serializeContentsToString( false, objToSerialize, creator, namespaces, propDescs,
						"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
						"DestinationMatchServicesVersion",
						IDestinationMatchServices.class );
	}
	//End of properties section

	/* methods for fast infoset serialization */

	public void serializeFragmentToFI( FastInfosetSerializer serializer, NamespaceGenerator namespaces, String namespaceURI, String tagLocal, String runtimeTypeTag )
		throws SerializationException, IOException
	{
		if( tagLocal == null ) {
		namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
		tagLocal = "DestinationMatchServices";
		}
		Utilities.serializeFragmentToFI( this, serializer, namespaces, namespaceURI, tagLocal, runtimeTypeTag );
	}

	//Start of properties section
	public void serializeContentsToFI( FastInfosetSerializer serializer, NamespaceGenerator namespaces )
		throws SerializationException, IOException
	{
		serializeContentsToFI( this, serializer, namespaces );
	}

	public static void serializeAttributesToFI( IDestinationMatchServices objToSerialize, FastInfosetSerializer serializer, NamespaceGenerator namespaces )
		throws SerializationException, IOException
	{
		AbstractDestinationMatcher.serializeAttributesToFI( objToSerialize, serializer, namespaces );
		Utilities.serializeContentsToFI( true, objToSerialize, serializer, namespaces, propDescs,
						"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
						"DestinationMatchServicesVersion",
						IDestinationMatchServices.class );
	}

	public static void serializeContentsToFI( IDestinationMatchServices objToSerialize, FastInfosetSerializer serializer, NamespaceGenerator namespaces )
		throws SerializationException, IOException
	{
		AbstractDestinationMatcher.serializeContentsToFI( objToSerialize, serializer, namespaces );
		Utilities.serializeContentsToFI( false, objToSerialize, serializer, namespaces, propDescs,
						"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
						"DestinationMatchServicesVersion",
						IDestinationMatchServices.class );
	}
	//End of properties section

	/* other methods */

	public void collectNamespaces( NamespaceGenerator namespaces )
	{
		collectNamespaces( this, namespaces );
	}

	//Start of properties section
	public static void collectNamespaces( IDestinationMatchServices objToSerialize, NamespaceGenerator namespaces )
	{
		// Superclass namespaces are collected before this level's, in the same order the serialize
		// methods follow.
		AbstractDestinationMatcher.collectNamespaces( objToSerialize, namespaces );
		Utilities.collectNamespaces( objToSerialize, namespaces, propDescs,
							"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
							IDestinationMatchServices.class );
	}

	//End of properties section

	//Start of properties section
	public void deserializeContents( Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context )
		throws DeserializationException
	{
		deserializeContents( this, deser, children, valuesMap, context );
	}

	public static void deserializeContents( IDestinationMatchServices deserializedObj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context )
		throws DeserializationException
	{
		// A null map is replaced once here, so the superclass pass and this level's pass both
		// receive the same non-null map.
		if( valuesMap == null ) { valuesMap = Utilities.emptyMap(); }
		// Both passes draw from the same ChildIterator, and the superclass goes first, the same
		// order in which serializeContents writes.
		AbstractDestinationMatcher.deserializeContents( deserializedObj, deser, children, valuesMap, context );
		DeserializationUtilities.deserializeContents( deserializedObj, deser, children, valuesMap, context, propDescs,
							"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
							"DestinationMatchServicesVersion", null, IDestinationMatchServices.class );
	}

	//End of properties section

	/* additional methods */

	public DataClass clone( Deserializer deser, Map valuesMap )
		throws SerializationException
	{
		// The two-argument clone fixes persistenceState at 1; use the three-argument form to pass
		// another state.
		return clone( this, deser, valuesMap, 1 );
	}

	public DataClass clone( Deserializer deser, Map valuesMap, int persistenceState )
		throws SerializationException
	{
		return clone( this, deser, valuesMap, persistenceState );
	}

	//Start of properties section
	public static IDestinationMatchServices clone(
		IDestinationMatchServices objToClone,
		Deserializer deser,
		Map valuesMap,
		int persistenceState )
		throws SerializationException
	{
		// Without a Deserializer the new object comes from Utilities.newInstance, based on
		// objToClone; with one, the Deserializer creates the instance for
		// IDestinationMatchServices.
		IDestinationMatchServices newObj = (IDestinationMatchServices) (deser == null ? Utilities.newInstance( objToClone, valuesMap ) : deser.newInstance( IDestinationMatchServices.class, valuesMap ));

		// Copying runs through the new object's own copyFrom, so whatever implementation was
		// created decides how fields are filled.
		newObj.copyFrom( deser, valuesMap, objToClone, persistenceState );
		// deserializationComplete is called only after copyFrom has filled both inherited and own
		// properties.
		newObj.deserializationComplete();

		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IDestinationMatchServices objToCopy, int persistenceState )
		throws SerializationException
	{
		DestinationMatchServices.copyFrom( this, deser, valuesMap, objToCopy, persistenceState );
	}

	public static void copyFrom( IDestinationMatchServices receivingObj, Deserializer deser, Map valuesMap, IDestinationMatchServices objToCopy, int persistenceState )
		throws SerializationException
	{
		// Superclass properties are copied first, then ServiceName through propDescs;
		// persistenceState and valuesMap go unchanged to both steps.
		AbstractDestinationMatcher.copyFrom( receivingObj, deser, valuesMap, objToCopy, persistenceState );
		Utilities.copyFrom( objToCopy, receivingObj, deser, propDescs, valuesMap, persistenceState, null, IDestinationMatchServices.class );
	};

	//End of additional methods

	/* xsd refs */

	public QName getSchemaType()
	{
		// The schema type comes from the interface's static constant, not from the element name
		// used in serializeFragment.
		return IDestinationMatchServices.s_schemaType;
	}

 //class DestinationMatchServices
}
