/*
 * Represents an identity match that has no properties of its own. It builds on
 * AbstractIdentityMatcher and wires into the same SOA data-class machinery. Its propDescs table is
 * empty, so property access by (index, IIdentityMatchAny) always ends in
 * Utilities.unknownProperty, while every other interface class is passed to the superclass.
 * Serialization, namespace collection, deserialization and copying each run the superclass step
 * first. Each then calls the shared utility with the empty table, the identity namespace and the
 * IdentityMatchAnyVersion tag. clone creates an instance, fills it through copyFrom, then calls
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IIdentityMatchAny;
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

public class IdentityMatchAny extends AbstractIdentityMatcher implements IIdentityMatchAny
{
	/**
	 * Passes valuesMap straight to AbstractIdentityMatcher; this class has no fields of its own to
	 * set up.
	 */
	public IdentityMatchAny( Map valuesMap ) { super( valuesMap ); };
	/**
	 * The no-argument form routes through the map constructor with Utilities.emptyMap().
	 */
	public IdentityMatchAny() { this( Utilities.emptyMap() ); };

	/* properties */

	//Start of properties section
	private static SOAPropertyDescriptor[] propDescs =
	{
		};

	//End of properties section

	//Start of properties section
	public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
	{
		// Dispatch is by interface class: only requests naming IIdentityMatchAny stop at this
		// level, and the rest go to AbstractIdentityMatcher.
		if( clazz != IIdentityMatchAny.class )
		{
			return super.getSOAProperty( index, clazz, holder, forSDI );
		}

		switch( index )
		{
		// With no cases, every index for this interface, 0 included, is reported as unknown.
		default: Utilities.unknownProperty( index, clazz ); break;
		}
		// Reached only if unknownProperty returns instead of throwing; the caller then gets null.
		return null;
	}

	public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
	{
		if( clazz != IIdentityMatchAny.class )
		{
			super.setSOAProperty( index, clazz, holder, value, forSDI );
			return;
		}

		switch( index )
		{
		// Same empty switch as the getter: no index sets anything at this level, so a new property
		// needs both a propDescs entry and a case here.
		default: Utilities.unknownProperty( index, clazz ); break;
		}
	}

	public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
		throws TypeNotFoundException
	{
		if( clazz != IIdentityMatchAny.class )
		{
			return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
		}

		switch( index )
		{
		// There are no data-class properties either; every index goes to unknownProperty, and if
		// that call returns, null is returned.
		default: Utilities.unknownProperty( index, clazz ); break;
		}
		return null;
	}

	public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
	{
		if( clazz != IIdentityMatchAny.class )
		{
			super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
			return;
		}

		switch( index )
		{
		default: Utilities.unknownProperty( index, clazz ); break;
		}
	}

	//End of properties section

	/* serialization - document */

	public Element serializeFragment( Node node, NamespaceGenerator namespaces, String namespaceURI, String tagLocal )
		throws SerializationException
	{
		// The default element name and namespace are filled in only together, and only when
		// tagLocal is null.
		if( tagLocal == null ) {
		namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
		tagLocal = "IdentityMatchAny";
		}
		return Utilities.serializeFragment( this, node, namespaces, namespaceURI, tagLocal );
	}

	//Start of properties section
	public void serializeContents( Element node, NamespaceGenerator namespaces )
		throws SerializationException
	{
		serializeContents( this, node, namespaces );
	}

	public static void serializeContents( IIdentityMatchAny objToSerialize, Element parentNode, NamespaceGenerator namespaces )
		throws SerializationException
	{
		// Superclass content is written first, then this level's pass over the empty propDescs,
		// which still passes the IdentityMatchAnyVersion tag.
		AbstractIdentityMatcher.serializeContents( objToSerialize, parentNode, namespaces );
		Utilities.serializeContents( objToSerialize, parentNode, namespaces, propDescs,
							"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
							"IdentityMatchAnyVersion",
							IIdentityMatchAny.class );
	}

	//End of properties section

	/* serialization - fragment */

	public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String namespaceURI, String tagLocal, String runtimeTypeTag )
		throws SerializationException
	{
		if( tagLocal == null ) {
		namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
		tagLocal = "IdentityMatchAny";
		}
		Utilities.serializeFragmentToString( this, creator, namespaces, namespaceURI, tagLocal, runtimeTypeTag );
	}

	//Start of properties section
	public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces )
		throws SerializationException
	{
		serializeContentsToString( this, creator, namespaces );
	}

	public static void serializeAttributesToString( IIdentityMatchAny objToSerialize, XMLCreator creator, NamespaceGenerator namespaces )
		throws SerializationException
	{
		AbstractIdentityMatcher.serializeAttributesToString( objToSerialize, creator, namespaces );
		// True marks the attribute pass, run after the superclass's attribute pass; the content
		// method below passes false.
		Utilities.serializeContentsToString( true, objToSerialize, creator, namespaces, propDescs,
						"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
						"IdentityMatchAnyVersion",
						IIdentityMatchAny.class );
	}

	public static void serializeContentsToString( IIdentityMatchAny objToSerialize, XMLCreator creator, NamespaceGenerator namespaces )
		throws SerializationException
	{
		AbstractIdentityMatcher.serializeContentsToString( objToSerialize, creator, namespaces );
		// False selects the content pass; superclass content goes first, so the output order
		// matches the order deserializeContents reads.
		Utilities.serializeContentsToString( false, objToSerialize, creator, namespaces, propDescs,
						"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
						"IdentityMatchAnyVersion",
						IIdentityMatchAny.class );
	}
	//End of properties section

	/* serialization - fastinfoset */

	public void serializeFragmentToFI( FastInfosetSerializer fiSerializer, NamespaceGenerator namespaces, String namespaceURI, String tagLocal, String runtimeTypeTag )
		throws SerializationException, IOException
	{
		if( tagLocal == null ) {
		namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
		tagLocal = "IdentityMatchAny";
		}
		Utilities.serializeFragmentToFI( this, fiSerializer, namespaces, namespaceURI, tagLocal, runtimeTypeTag );
	}

	//Start of properties section
	public void serializeContentsToFI( FastInfosetSerializer fiSerializer, NamespaceGenerator namespaces )
		throws SerializationException, IOException
	{
		serializeContentsToFI( this, fiSerializer, namespaces );
	}

	public static void serializeAttributesToFI( IIdentityMatchAny objToSerialize, FastInfosetSerializer fiSerializer, NamespaceGenerator namespaces )
		throws SerializationException, IOException
	{
		AbstractIdentityMatcher.serializeAttributesToFI( objToSerialize, fiSerializer, namespaces );
		// Fast Infoset output mirrors the string path: the superclass goes first, then the true
		// attribute pass with the same namespace and version tag.
		Utilities.serializeContentsToFI( true, objToSerialize, fiSerializer, namespaces, propDescs,
						"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
						"IdentityMatchAnyVersion",
						IIdentityMatchAny.class );
	}

	public static void serializeContentsToFI( IIdentityMatchAny objToSerialize, FastInfosetSerializer fiSerializer, NamespaceGenerator namespaces )
		throws SerializationException, IOException
	{
		AbstractIdentityMatcher.serializeContentsToFI( objToSerialize, fiSerializer, namespaces );
		Utilities.serializeContentsToFI( false, objToSerialize, fiSerializer, namespaces, propDescs,
						"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
						"IdentityMatchAnyVersion",
						IIdentityMatchAny.class );
	}
	//End of properties section

	/* other methods */

	public void collectNamespaces( NamespaceGenerator namespaces )
	{
		collectNamespaces( this, namespaces );
	}

	//Start of properties section
	public static void collectNamespaces( IIdentityMatchAny objToSerialize, NamespaceGenerator namespaces )
	{
		// Superclass namespaces are collected before this level's, the same order the serialize
		// methods follow.
		AbstractIdentityMatcher.collectNamespaces( objToSerialize, namespaces );
		Utilities.collectNamespaces( objToSerialize, namespaces, propDescs,
							"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
							IIdentityMatchAny.class );
	}

	//End of properties section

	/* deserialization methods */

	//Start of properties section
	public void deserializeContents( Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context )
		throws DeserializationException
	{
		deserializeContents( this, deser, children, valuesMap, context );
	}

	public static void deserializeContents( IIdentityMatchAny deserializedObj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context )
		throws DeserializationException
	{
		// Replacing a null map up front gives the superclass and this level the same non-null map.
		if( valuesMap == null ) { valuesMap = Utilities.emptyMap(); }
		// The superclass reads from children first; the call after it draws from the same iterator
		// with the empty descriptor table.
		AbstractIdentityMatcher.deserializeContents( deserializedObj, deser, children, valuesMap, context );
		DeserializationUtilities.deserializeContents( deserializedObj, deser, children, valuesMap, context, propDescs,
							"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
							"IdentityMatchAnyVersion", null, IIdentityMatchAny.class );
	}

	//End of properties section

	/* additional methods */

	public DataClass clone( Deserializer deser, Map valuesMap )
		throws SerializationException
	{
		// The short clone overload fixes persistenceState at 1.
		return clone( this, deser, valuesMap, 1 );
	}

	public DataClass clone( Deserializer deser, Map valuesMap, int persistenceState )
		throws SerializationException
	{
		return clone( this, deser, valuesMap, persistenceState );
	}

	//Start of properties section
	public static IIdentityMatchAny clone(
		IIdentityMatchAny objToClone,
		Deserializer deser,
		Map valuesMap,
		int persistenceState )
		throws SerializationException
	{
		// The source of the instance depends on deser: null uses Utilities.newInstance from
		// objToClone, otherwise the Deserializer creates an object for IIdentityMatchAny.
		IIdentityMatchAny newObj = (IIdentityMatchAny) (deser == null ? Utilities.newInstance( objToClone, valuesMap ) : deser.newInstance( IIdentityMatchAny.class, valuesMap ));

		// copyFrom is called on the new object itself, so its own implementation decides how
		// values are copied.
		newObj.copyFrom( deser, valuesMap, objToClone, persistenceState );
		// Completion is signalled only after the copy has finished.
		newObj.deserializationComplete();

		return newObj;
	}

	public void copyFrom( Deserializer deser, Map valuesMap, IIdentityMatchAny objToCopy, int persistenceState )
		throws SerializationException
	{
		// The instance copyFrom forwards to the static form, so both entry points share one copy
		// order.
		IdentityMatchAny.copyFrom( this, deser, valuesMap, objToCopy, persistenceState );
	}

	public static void copyFrom( IIdentityMatchAny receivingObj, Deserializer deser, Map valuesMap, IIdentityMatchAny objToCopy, int persistenceState )
		throws SerializationException
	{
		// All real state comes from the superclass copy; the next call runs over the empty
		// propDescs with the same persistenceState and valuesMap.
		AbstractIdentityMatcher.copyFrom( receivingObj, deser, valuesMap, objToCopy, persistenceState );
		Utilities.copyFrom( objToCopy, receivingObj, deser, propDescs, valuesMap, persistenceState, null, IIdentityMatchAny.class );
	};

	//End of additional methods

	/* xsd refs */

	public QName getSchemaType()
	{
		// The schema type is read from the static field of IIdentityMatchAny.
		return IIdentityMatchAny.s_schemaType;
	}

	/* class IdentityMatchAny */
}
