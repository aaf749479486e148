/*
 * Abstract data class that holds a default realm string and an integer order, and maps them to and
 * from XML, Fast Infoset and copies through the shared Utilities and DeserializationUtilities
 * helpers. Each serialize, namespace, deserialize and copy method passes the same static propDescs
 * table, the identity namespace URI and, except for namespace collection, the version name to a
 * helper, so those two descriptors are the whole property list the helpers receive. Instance
 * methods pass this to static twins, which accept any IMessageIdentityEstablisher implementation.
 * Indexed access through the get and set methods answers only when the requested class is
 * IMessageIdentityEstablisher and defers to DataClassBase for any other class.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablisher;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClassBase;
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

/**
 *	The implementation of {@link IMessageIdentityEstablisher}
 **/
public abstract class MessageIdentityEstablisher
	extends DataClassBase
	implements IMessageIdentityEstablisher
{
	private String _defaultRealm;
	public String getDefaultRealm() { return _defaultRealm; }
	public void setDefaultRealm(String theDefaultRealm) { _defaultRealm = theDefaultRealm; }
	private int _order;
	public int getOrder() { return _order; }
	public void setOrder(int theOrder) { _order = theOrder; }
	/**
	 * The valuesMap argument is ignored, so a new instance starts with a null realm and an order
	 * of 0; the no-argument form passes an empty map only to reach this constructor.
	 */
	protected MessageIdentityEstablisher(Map valuesMap) {}
	protected MessageIdentityEstablisher() { this(Utilities.emptyMap()); }
	    
	/**
	 * Two descriptors: DefaultRealm in the identity namespace, and order, whose QName has a null
	 * namespace. The indexed accessors below handle the same two indices, 0 and 1.
	 */
	private static SOAPropertyDescriptor[] propDescs =
	{
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity","DefaultRealm"),
	     "defaultRealm",
	     null,
	     8,
		 0,
		 1,
	     "DefaultRealm",
	     "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
	
		new SOAPropertyDescriptor(new QName(null,"order"),
	     "order",
	     null,
	     3,
		 1,
		 8,
	     "order",
	     null)
	};

	public Object getSOAProperty(int index, Class clazz,
								 PropertyDataHolder holder, boolean forSDI)
		
	{
	    // Requests for any other class level go to DataClassBase, so only
	    // IMessageIdentityEstablisher requests reach the switch.
	    if (clazz != IMessageIdentityEstablisher.class)
		{
			return super.getSOAProperty(index, clazz, holder, forSDI);
		}

		switch (index)
		{
			// The realm is the return value, but the int order is written into holder.intValue and
			// the method then returns null, so for index 1 callers must read the holder, not the
			// result.
			case 0: return getDefaultRealm();

			case 1: holder.intValue = getOrder();
					break;

			// Any other index goes to Utilities.unknownProperty; if that call returns, the method
			// falls through to return null.
			default: Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	public void setSOAProperty(int index, Class clazz,
							   PropertyDataHolder holder,
							   Object value, boolean forSDI)
		
	{
	    if (clazz != IMessageIdentityEstablisher.class)
		{
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		switch (index)
		{
			// The cast means a non-String value for index 0 throws ClassCastException.
			case 0: setDefaultRealm((String)value);
					break;

			// The order is read from holder.intValue; the value argument is ignored for this
			// index.
			case 1: setOrder(holder.intValue);
					break;

			default: Utilities.unknownProperty(index, clazz);
		}
	}


	public Object getSOAPropertyAsDataClass(int index, Class clazz,
											PropertyDataHolder holder, boolean forSDI)
		throws TypeNotFoundException
	{
		if (clazz != IMessageIdentityEstablisher.class)
		{
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		}

		// With no case labels, every index at this level goes to unknownProperty, and if that
		// returns, null is the result.
		switch (index)
		{
			default: Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	public void setSOAPropertyAsDataClass(int index, Class clazz,
										  PropertyDataHolder holder,
										  Object value, boolean forSDI)
		
	{
	    if (clazz != IMessageIdentityEstablisher.class)
		{
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}

		switch (index)
		{
			// No case labels here either, so every index at this level is reported as unknown and
			// nothing is stored.
			default: Utilities.unknownProperty(index, clazz);
		}

	}

	/* Object serialization
	 */
	public void serializeContents(Element element, NamespaceGenerator namespaces)
		throws SerializationException
	{
		// Passing this lets one static method serve any implementation of the interface.
		serializeContents(this, element, namespaces);
	}

	public static void serializeContents(IMessageIdentityEstablisher object, Element element, NamespaceGenerator namespaces)
		throws SerializationException
	{
	    // Everything type-specific that the helper receives is in these arguments: the descriptor
	    // table, the namespace URI, the version name and the interface class.
	    Utilities.serializeContents(object, element, namespaces, propDescs, 
				"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
				"MessageIdentityEstablisherVersion",
				IMessageIdentityEstablisher.class);

    }

	/** Serialize to an XMLCreator as a simple document.
	 *  @see DataClass#serializeToString
	 *  @see DataClass#serializeContents
	 */
	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
		throws SerializationException
	{
		serializeContentsToString(this, creator, namespaces);
	}
	/** Serialize to an XMLCreator as a simple document.
	 *  @see DataClass#serializeToString
	 *  @see DataClass#serializeAttributes
	 */
	public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces)
		throws SerializationException
	{
		serializeAttributesToString(this, creator, namespaces);
	}
	public static void serializeAttributesToString(IMessageIdentityEstablisher object, XMLCreator creator, NamespaceGenerator namespaces)
			throws SerializationException
	{
		// Identical to serializeContentsToString below except for the leading flag, which is true
		// here and false there.
		Utilities.serializeContentsToString(true, object,
			creator, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/setupdata/identity",  // namespace
			"MessageIdentityEstablisherVersion",
			IMessageIdentityEstablisher.class); 
	}
	public static void serializeContentsToString(IMessageIdentityEstablisher object, XMLCreator creator, NamespaceGenerator namespaces)
			throws SerializationException
	{
		Utilities.serializeContentsToString(false, object,
			creator, namespaces, propDescs, 
			"http://schemas.raldevik.com/svrcore/types/setupdata/identity",  // namespace
			"MessageIdentityEstablisherVersion",
			IMessageIdentityEstablisher.class); 
	}

	/* FI Support
	 */
	public void serializeContentsToFI(FastInfosetSerializer fiss,
									  NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
		serializeContentsToFI(this, fiss, namespaces);
	}
	
	public void serializeAttributesToFI(FastInfosetSerializer fiss,
									  NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
		serializeAttributesToFI(this, fiss, namespaces);
	}

	public static void serializeAttributesToFI(IMessageIdentityEstablisher object, FastInfosetSerializer fiss,
											   NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
	    // Same split as the string forms: true for the attributes method, false in
	    // serializeContentsToFI below.
	    Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, 
									    "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
									    "MessageIdentityEstablisherVersion",
									    IMessageIdentityEstablisher.class); 
	    
		
	}
	
	public static void serializeContentsToFI(IMessageIdentityEstablisher object, FastInfosetSerializer fiss,
											 NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
	    Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, 
									    "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
									    "MessageIdentityEstablisherVersion",
									    IMessageIdentityEstablisher.class); 

	}

	/** Used during serialization to collect all namespaces that will appear in
	 * the serialized XML output.
	 */
	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}

	public static void collectNamespaces(IMessageIdentityEstablisher object, NamespaceGenerator namespaces)
	{
	    // Unlike the serialize calls, no version name is passed, only the table, the namespace and
	    // the interface class.
	    Utilities.collectNamespaces(object, namespaces, propDescs, 
									"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
									IMessageIdentityEstablisher.class);
	    

	}

	/* DeSerialization
	 */
	public void deserializeContents(Deserializer deser,
									ChildIterator children,
									Map valuesMap,
									DeserializationContext dctx)
		throws DeserializationException
	{
		// DeSerialization of subelements
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents(IMessageIdentityEstablisher object, Deserializer deser,
										   ChildIterator children,
										   Map valuesMap,
										   DeserializationContext dctx)
		throws DeserializationException
	{
		// An empty map replaces null, so DeserializationUtilities never receives a null valuesMap
		// from this method.
		if (valuesMap == null) valuesMap = Utilities.emptyMap();

		DeserializationUtilities.deserializeContents(object, deser, children, valuesMap,
				dctx, propDescs, 
				"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
				"MessageIdentityEstablisherVersion",
				null,  // No default property
				IMessageIdentityEstablisher.class);
		
	}

	/** The deserialization process may do some error-correction, or may
	 *	register namespaces that had to be invented.
	 */
	public void deserializationComplete()
		throws DeserializationException
	{
	}

	/** Copy contents from one DataClass implementor to another. Import
	 * any necessary identity translations from the supplied Deserializer.
	 */
	public void copyFrom(Deserializer deser,
						 Map valuesMap,
						 IMessageIdentityEstablisher src,
						 int clonePersistenceState)
		throws SerializationException
	{
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}
	
	public static void copyFrom(IMessageIdentityEstablisher object, Deserializer deser, Map valuesMap, IMessageIdentityEstablisher src,
								int clonePersistenceState)
		throws SerializationException
	{
	    // Argument order matters: src goes first to Utilities.copyFrom and object, the target,
	    // second, the reverse of this method's own parameters.
	    Utilities.copyFrom(src, object, deser, propDescs,
	    				   valuesMap, clonePersistenceState, null, IMessageIdentityEstablisher.class);
	       	}

	/**
	 * Returns the interface's shared constant, so every instance reports the same schema type.
	 */
	public QName getSchemaType() { return IMessageIdentityEstablisher.s_schemaType; }
    

}
