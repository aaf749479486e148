/*
 * Concrete data class that pairs a default realm string with a TypedList of
 * IMessageIdentityEstablisher entries, so a collection of those abstract items can be written to
 * and read from XML and Fast Infoset, and cloned. Instance methods delegate to static forms that
 * pass the static propDescs table, the identity namespace and a version name to Utilities or
 * DeserializationUtilities. Unlike the element class, it can also be serialized as a named
 * fragment, and each fragment method first checks for a null local tag name. Cloning builds a
 * fresh instance, copies into it through copyFrom and then calls deserializationComplete, in that
 * order.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablisher;
import com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablishers;
import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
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
import org.w3c.dom.Node;

public class MessageIdentityEstablishers
	extends DataClassBase
	implements IMessageIdentityEstablishers
{
	private String _defaultRealm;
	public String getDefaultRealm() { return _defaultRealm; }
	public void setDefaultRealm(String theDefaultRealm) { _defaultRealm = theDefaultRealm; }
	/**
	 * The list is held by reference: the setter stores the caller's object and the getter returns
	 * that same object, so changes made through either side are shared.
	 */
	private TypedList _messageIdentityEstablisher;
	public TypedList getMessageIdentityEstablisher() { return _messageIdentityEstablisher; }
	public void setMessageIdentityEstablisher(TypedList theMessageIdentityEstablisher) { _messageIdentityEstablisher = theMessageIdentityEstablisher; }
	/**
	 * The valuesMap argument is ignored, so a new instance has a null realm and a null list until
	 * something sets them.
	 */
	public MessageIdentityEstablishers(Map valuesMap) {}
	public MessageIdentityEstablishers() { this(Utilities.emptyMap()); }
	    
	/**
	 * Index 1 names IMessageIdentityEstablisher.class as its item type, the only descriptor here
	 * with a non-null type; index 0 matches the DefaultRealm entry of the element class.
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
	
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity","MessageIdentityEstablisher"),
	     "messageIdentityEstablisher",
	     IMessageIdentityEstablisher.class,
	     20,
		 1,
		 4132,
	     "MessageIdentityEstablisher",
	     "http://schemas.raldevik.com/svrcore/types/setupdata/identity")
	};

	public Object getSOAProperty(int index, Class clazz,
								 PropertyDataHolder holder, boolean forSDI)
		
	{
	    // Requests for any other class level go to DataClassBase, so only
	    // IMessageIdentityEstablishers requests reach the switch.
	    if (clazz != IMessageIdentityEstablishers.class)
		{
			return super.getSOAProperty(index, clazz, holder, forSDI);
		}

		switch (index)
		{
			// Both properties are objects, so each is the return value and the holder is never
			// touched, unlike the int order in the element class.
			case 0: return getDefaultRealm();

			case 1: return getMessageIdentityEstablisher();

			// Any other index goes to Utilities.unknownProperty; if that call returns, the method
			// returns null.
			default: Utilities.unknownProperty(index, clazz);
		}
		return null;
	}

	public void setSOAProperty(int index, Class clazz,
							   PropertyDataHolder holder,
							   Object value, boolean forSDI)
		
	{
	    if (clazz != IMessageIdentityEstablishers.class)
		{
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		switch (index)
		{
			// A non-String value throws ClassCastException at this cast.
			case 0: setDefaultRealm((String)value);
					break;

			// A value that is not a TypedList throws ClassCastException, and an accepted list is
			// stored as the same object, not copied.
			case 1: setMessageIdentityEstablisher((TypedList)value);
					break;

			default: Utilities.unknownProperty(index, clazz);
		}
	}


	public Object getSOAPropertyAsDataClass(int index, Class clazz,
											PropertyDataHolder holder, boolean forSDI)
		throws TypeNotFoundException
	{
		if (clazz != IMessageIdentityEstablishers.class)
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
	    if (clazz != IMessageIdentityEstablishers.class)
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


	/** Object serialization
	 */
	public Element serializeFragment(Node parent, NamespaceGenerator namespaces,
									 String tagUri, String tagLocal)
		throws SerializationException
	{
		// A null local tag name is reported through Utilities.noGlobalElementForType with this
		// type's s_schemaType before the fragment helper is called; the string and Fast Infoset
		// fragment methods make the same check.
		if (tagLocal == null)
		{
			Utilities.noGlobalElementForType(s_schemaType);
		}
		// The helper receives this object, not the static table, so it presumably calls back into
		// the contents methods below.
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents(Element element, NamespaceGenerator namespaces)
		throws SerializationException
	{
		serializeContents(this, element, namespaces);
	}

	public static void serializeContents(IMessageIdentityEstablishers object, Element element, NamespaceGenerator namespaces)
		throws SerializationException
	{
	    // Uses the version name MessageIdentityEstablishersVersion, distinct from the element
	    // class's, with the same namespace URI.
	    Utilities.serializeContents(object, element, namespaces, propDescs, 
				"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
				"MessageIdentityEstablishersVersion",
				IMessageIdentityEstablishers.class);

    }	// Variations of serializeFragmentToString


	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces,
										  String tagUri, String tagLocal,
										  String runtimeTypeTag)
		throws SerializationException
	{
		// Same null check as serializeFragment, so all three fragment outputs handle a missing tag
		// name alike.
		if (tagLocal == null)
		{
			Utilities.noGlobalElementForType(s_schemaType);
		}
		// Generate/use a tagName with appropriate namespace prefix and local part
		Utilities.serializeFragmentToString(this, creator, namespaces,
											tagUri, tagLocal,
											runtimeTypeTag);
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
	public static void serializeAttributesToString(IMessageIdentityEstablishers object, XMLCreator creator, NamespaceGenerator namespaces)
			throws SerializationException
	{
		// Differs from serializeContentsToString below only in the leading flag: true here, false
		// there.
		Utilities.serializeContentsToString(true, object,
			creator, namespaces, propDescs,
			"http://schemas.raldevik.com/svrcore/types/setupdata/identity",  // namespace
			"MessageIdentityEstablishersVersion",
			IMessageIdentityEstablishers.class); 
	}
	public static void serializeContentsToString(IMessageIdentityEstablishers object, XMLCreator creator, NamespaceGenerator namespaces)
			throws SerializationException
	{
		Utilities.serializeContentsToString(false, object,
			creator, namespaces, propDescs, 
			"http://schemas.raldevik.com/svrcore/types/setupdata/identity",  // namespace
			"MessageIdentityEstablishersVersion",
			IMessageIdentityEstablishers.class); 
	}

	// FI Support Methods
	public void serializeFragmentToFI(FastInfosetSerializer fiss,
									  NamespaceGenerator namespaces,
									  String tagUri, String tagLocal,
									  String runtimeTypeTag)
		throws SerializationException, IOException
	{
		if (tagLocal == null)
		{
			Utilities.noGlobalElementForType(s_schemaType);
		}
		// Fast Infoset counterpart of serializeFragmentToString, with the same tag and runtime
		// type arguments passed through unchanged.
		Utilities.serializeFragmentToFI(this, fiss, namespaces,
										tagUri, tagLocal,
										runtimeTypeTag);
	}
	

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

	public static void serializeAttributesToFI(IMessageIdentityEstablishers object, FastInfosetSerializer fiss,
											   NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
	    // The same true and false split as the string forms, with true for the attributes method.
	    Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, 
									    "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
									    "MessageIdentityEstablishersVersion",
									    IMessageIdentityEstablishers.class); 
	    
		
	}
	
	public static void serializeContentsToFI(IMessageIdentityEstablishers object, FastInfosetSerializer fiss,
											 NamespaceGenerator namespaces)
		throws SerializationException, IOException
	{
	    Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, 
									    "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
									    "MessageIdentityEstablishersVersion",
									    IMessageIdentityEstablishers.class); 

	}

	/** Used during serialization to collect all namespaces that will appear in
	 * the serialized XML output.
	 */
	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}

	public static void collectNamespaces(IMessageIdentityEstablishers object, NamespaceGenerator namespaces)
	{
	    // Only the table, the namespace and the interface class are passed; no version name is
	    // needed to collect namespaces.
	    Utilities.collectNamespaces(object, namespaces, propDescs, 
									"http://schemas.raldevik.com/svrcore/types/setupdata/identity",
									IMessageIdentityEstablishers.class);
	    

	}

	/** DeSerialization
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

	public static void deserializeContents(IMessageIdentityEstablishers object, Deserializer deser,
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
				"MessageIdentityEstablishersVersion",
				null,  // No default property
				IMessageIdentityEstablishers.class);
		
	}

	/** The deserialization process may do some error-correction, or may
	 *	register namespaces that had to be invented.
	 */
	public void deserializationComplete()
		throws DeserializationException
	{
	}

	public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
	{
		// Clones with clonePersistenceState fixed at 1; the overload below lets the caller choose
		// the state.
		return clone(this, deser,valuesMap, 1);
	}

	/*
	constant value for the following arg can be used to specify
	the persistence status of the object that needs to be used
	for this clone operation.
	*/
	public DataClass clone(Deserializer deser, Map valuesMap,
			int clonePersistenceState) throws SerializationException
	{
		return clone(this, deser,valuesMap, clonePersistenceState);
	}

	public static IMessageIdentityEstablishers clone(IMessageIdentityEstablishers object, Deserializer deser, Map valuesMap,
			int clonePersistenceState)
		throws SerializationException
	{
		IMessageIdentityEstablishers newObj;
		// Without a Deserializer, the new object comes from Utilities.newInstance based on object;
		// with one, the Deserializer builds it from the interface class, so it decides the
		// concrete type.
		if (deser == null) newObj = (IMessageIdentityEstablishers)Utilities.newInstance(object, valuesMap);
			else  newObj = (IMessageIdentityEstablishers)deser.newInstance(IMessageIdentityEstablishers.class, valuesMap);
		// The copy must come before deserializationComplete so that the completion hook runs on an
		// object that already holds the copied realm and list.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}
	/** Copy contents from one DataClass implementor to another. Import
	 * any necessary identity translations from the supplied Deserializer.
	 */
	public void copyFrom(Deserializer deser,
						 Map valuesMap,
						 IMessageIdentityEstablishers src,
						 int clonePersistenceState)
		throws SerializationException
	{
		copyFrom(this, deser, valuesMap, src, clonePersistenceState);
	}
	
	public static void copyFrom(IMessageIdentityEstablishers object, Deserializer deser, Map valuesMap, IMessageIdentityEstablishers src,
								int clonePersistenceState)
		throws SerializationException
	{
	    // Argument order matters: src goes first to Utilities.copyFrom and object, the target,
	    // second, the reverse of this method's own parameters.
	    Utilities.copyFrom(src, object, deser, propDescs,
	    				   valuesMap, clonePersistenceState, null, IMessageIdentityEstablishers.class);
	       	}

	/**
	 * Returns the interface's shared constant, so every instance reports the same schema type, the
	 * same one the fragment methods pass to noGlobalElementForType.
	 */
	public QName getSchemaType() { return IMessageIdentityEstablishers.s_schemaType; }
    

}
