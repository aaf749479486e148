/*
 * Abstract base for the anonymous identity data class, which adds no properties of its own. Its
 * descriptor array is empty, so an index asked for under IAnonymousIdentity.class reaches only the
 * unknownProperty report, and any other class is passed up to AbstractIdentity. Serialization,
 * namespace collection, deserialization and copying each run the AbstractIdentity static step
 * first, then the Utilities or DeserializationUtilities step with the empty descriptors, the
 * identity namespace URI and the "AnonymousIdentityVersion" key. Cloning builds an instance,
 * copies into it, then calls deserializationComplete on it.
 */
package com.raldevik.svrcore.types.identity.impl;

import com.raldevik.svrcore.types.identity.IAnonymousIdentity;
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

/**
 * Declares no instance fields, so any state an anonymous identity carries lives in
 * AbstractIdentity.
 */
public abstract class AnonymousIdentity_Base
	extends AbstractIdentity
		implements IAnonymousIdentity
{

	protected AnonymousIdentity_Base (Map valuesMap)
	{
		// Hands valuesMap to AbstractIdentity unchanged.
		super (valuesMap);
		
	}
	
	protected AnonymousIdentity_Base ()
	{
		// Uses Utilities.emptyMap() so this path never passes null to the map constructor.
		this (Utilities.emptyMap());
	}	
	
	/**
	 * Shared by every serialize, collect, deserialize and copy call below. Adding a property means
	 * adding a descriptor here and a switch case with the matching index in each property method.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[0];
	
	public Object getSOAProperty(int index, Class clazz, 
								 PropertyDataHolder holder, boolean forSDI)
	{
		
		// Reference comparison: only the exact IAnonymousIdentity.class is handled here, and every
		// other level of the hierarchy, including AbstractIdentity, is delegated to super.
		if (clazz != IAnonymousIdentity.class)
		{
			return super.getSOAProperty(index, clazz, holder, forSDI); 
		}
		
		// With no descriptors there are no cases, so every index is reported through
		// unknownProperty, and null is returned if that call comes back.
		switch (index)
		{
			
			default:
				Utilities.unknownProperty(index, clazz);
				return null;
			
		} // switch	
	
	}
	
	public void setSOAProperty(int index, Class clazz, 
							   PropertyDataHolder holder, Object value, boolean forSDI)
	{
		
		// Same dispatch as getSOAProperty, and value is never stored for this class.
		if (clazz != IAnonymousIdentity.class)
		{
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}
		
		switch (index)
		{
			
			default:
				Utilities.unknownProperty(index, clazz);
				return;
				
		} // switch	
		
	}
	
	public Object getSOAPropertyAsDataClass(int index, Class clazz, 
											PropertyDataHolder holder, boolean forSDI)
		throws TypeNotFoundException
	{
		
		// Same class check, so AbstractIdentity properties can still be read in data-class form.
		if (clazz != IAnonymousIdentity.class)
		{
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI); 
		}
		
		switch (index)
		{
			
			default:
				Utilities.unknownProperty(index, clazz);
				return null;
				
		} // switch	
		
	}
	
	public void setSOAPropertyAsDataClass(int index, Class clazz, 
										  PropertyDataHolder holder, Object value, boolean forSDI)
	{
		
		if (clazz != IAnonymousIdentity.class)
		{
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}
		
		// No properties, so any index under this class goes to unknownProperty.
		switch (index)
		{
			
			default:
				Utilities.unknownProperty(index, clazz);
				return;
				
		} // switch	
		
	}
	
	
	
  public Element serializeFragment (Node parent, final NamespaceGenerator namespaces, String tagUri, String tagLocal)  
    throws SerializationException
  {
    // Only tagLocal is tested, so a caller's tagUri is kept whenever tagLocal is given, and
    // overwritten whenever it is null.
    if (tagLocal == null) 
    {
		// With tagLocal null, both parts of the name are replaced, so the element is written as
		// AnonymousIdentity in the identity namespace whatever tagUri was passed.
		tagUri = "http://schemas.raldevik.com/svrcore/types/identity"; /* (IAnonymousIdentity) */
		tagLocal = "AnonymousIdentity"; /* (IAnonymousIdentity) */
    }
    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
  }

  public void serializeContents (Element parent, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    serializeContents (this, parent, namespaces);
  }
  
  /**
   * Static and typed on the interface so it can run on any IAnonymousIdentity. The parent's
   * contents are written before this class's, which matches deserializeContents, where the parent
   * reads from the shared iterator first.
   */
  public static void serializeContents (IAnonymousIdentity obj, Element parent, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    // parent-class contents


		com.raldevik.svrcore.types.identity.impl.AbstractIdentity.serializeContents(obj, parent, namespaces);

    // serialize class data	
    

    Utilities.serializeContents(obj, parent, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AnonymousIdentityVersion",
	IAnonymousIdentity.class);


  }

  /**
   * Same default-name rule as serializeFragment, for the string writer.
   */
  public void serializeFragmentToString (XMLCreator creator, final NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)  
    throws SerializationException
  {
    if (tagLocal == null) 
    {
		tagUri = "http://schemas.raldevik.com/svrcore/types/identity"; /* (IAnonymousIdentity) */
		tagLocal = "AnonymousIdentity"; /* (IAnonymousIdentity) */
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToString (XMLCreator creator, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    serializeContentsToString (this, creator, namespaces);
  }
  
  /**
   * Differs from serializeContentsToString only in passing true rather than false as the first
   * argument. The parent's attributes again go first.
   */
  public static void serializeAttributesToString (IAnonymousIdentity obj, XMLCreator creator, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    // parent-class contents


	com.raldevik.svrcore.types.identity.impl.AbstractIdentity.serializeAttributesToString(obj, creator, namespaces);

    // serialize class data
    

    Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AnonymousIdentityVersion",
	IAnonymousIdentity.class);


  }
  
  public static void serializeContentsToString (IAnonymousIdentity obj, XMLCreator creator, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    // parent-class contents


	com.raldevik.svrcore.types.identity.impl.AbstractIdentity.serializeContentsToString(obj, creator, namespaces);

    // serialize class data
    

    Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AnonymousIdentityVersion",
	IAnonymousIdentity.class);


  }


  /**
   * Same default-name rule as serializeFragment, for the Fast Infoset writer.
   */
  public void serializeFragmentToFI (FastInfosetSerializer fiss, final NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException, IOException
  {
    if (tagLocal == null) 
    {
		tagUri = "http://schemas.raldevik.com/svrcore/types/identity"; /* (IAnonymousIdentity) */
		tagLocal = "AnonymousIdentity"; /* (IAnonymousIdentity) */
    }
    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToFI (FastInfosetSerializer fiss, final NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    serializeContentsToFI (this, fiss, namespaces);
  }

  /**
   * Fast Infoset form of serializeAttributesToString, with the same parent-first order and the
   * true flag.
   */
  public static void serializeAttributesToFI (IAnonymousIdentity obj, FastInfosetSerializer fiss, final NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    // parent-class contents


	com.raldevik.svrcore.types.identity.impl.AbstractIdentity.serializeAttributesToFI(obj, fiss, namespaces);

    // serialize class data


    Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AnonymousIdentityVersion",
	IAnonymousIdentity.class);



  }

  /**
   * Fast Infoset form of serializeContentsToString, with the parent first and the false flag.
   */
  public static void serializeContentsToFI (IAnonymousIdentity obj, FastInfosetSerializer fiss, final NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    // parent-class contents


	com.raldevik.svrcore.types.identity.impl.AbstractIdentity.serializeContentsToFI(obj, fiss, namespaces);

    // serialize class data


    Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AnonymousIdentityVersion",
	IAnonymousIdentity.class);



  }

  public void collectNamespaces (NamespaceGenerator namespaces)
  { collectNamespaces (this, namespaces); }

  /**
   * Collects the parent's namespaces first, then those of this class's descriptors, which are
   * none.
   */
  public static void collectNamespaces (IAnonymousIdentity obj, NamespaceGenerator namespaces)
  {
    // parent-class contents


		com.raldevik.svrcore.types.identity.impl.AbstractIdentity.collectNamespaces(obj, namespaces);

    // instance data

    Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity",
	IAnonymousIdentity.class);


  }
  
  public void deserializeContents (Deserializer deserializer, ChildIterator iter_
      , Map valuesMap, DeserializationContext context_)
    throws DeserializationException
  { deserializeContents (this, deserializer, iter_, valuesMap, context_); }
  
  /**
   * Parent and own steps read from the same iter_, so the parent must consume its children first,
   * in the order the serializers wrote them.
   */
  public static void deserializeContents (IAnonymousIdentity obj, Deserializer deserializer, ChildIterator iter_
      , Map valuesMap, DeserializationContext context_)
    throws DeserializationException
  {    	
  	// Replaced before either step runs, so both receive a non-null map.
  	if (valuesMap == null) valuesMap = Utilities.emptyMap();
  	

    // parent-class contents

		com.raldevik.svrcore.types.identity.impl.AbstractIdentity.deserializeContents(obj, deserializer, iter_, valuesMap, context_);


    DeserializationUtilities.deserializeContents(obj, deserializer, iter_,
        valuesMap, context_, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "AnonymousIdentityVersion", null, IAnonymousIdentity.class);




     
  } // deserializeContents
  
  
	
	public DataClass clone (Deserializer deser, Map valuesMap)
		throws SerializationException
	{
		// The two-argument form always clones with clonePersistenceState 1.
		return clone(this, deser, valuesMap,1);
	}
	
	public DataClass clone (Deserializer deser, Map valuesMap, int clonePersistenceState)
		throws SerializationException
	{
		// Caller chooses the persistence state, unlike the two-argument form.
		return clone(this, deser, valuesMap,clonePersistenceState);
	}

/**
 * With no deserializer, Utilities.newInstance builds the copy from src. Otherwise the deserializer
 * creates an instance for the interface type, and the result is cast to IAnonymousIdentity.
 */
public static IAnonymousIdentity clone (IAnonymousIdentity src, Deserializer deser, Map valuesMap, int clonePersistenceState)
		throws SerializationException
	{
		IAnonymousIdentity obj = (deser == null) ? 
			(IAnonymousIdentity) Utilities.newInstance(src, valuesMap) : 
			(IAnonymousIdentity) deser.newInstance(IAnonymousIdentity.class, valuesMap);
		// Copying runs on the new object with src as the source, before completion.
		obj.copyFrom(deser, valuesMap, src,clonePersistenceState);
		// Gives the clone the same completion hook a deserialized object gets.
		obj.deserializationComplete();
		return obj;
	}
	
	public void copyFrom (Deserializer deser, Map valuesMap, IAnonymousIdentity src,int clonePersistenceState)
		throws SerializationException
	{ copyFrom(this, deser, valuesMap, src,clonePersistenceState); }
	
	/**
	 * Copies AbstractIdentity data first, then this class's descriptors with the same deser,
	 * valuesMap and persistence state.
	 */
	public static void copyFrom (IAnonymousIdentity obj, Deserializer deser, Map valuesMap, IAnonymousIdentity src,int clonePersistenceState)
		throws SerializationException
	{
		// parent copyFrom

		com.raldevik.svrcore.types.identity.impl.AbstractIdentity.copyFrom(obj, deser, valuesMap, src,clonePersistenceState);
		

		Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null,
						   IAnonymousIdentity.class);
	}

	/**
	 * Returns the interface's shared constant rather than a per-instance value.
	 */
	public QName getSchemaType ()
	{ return IAnonymousIdentity.s_schemaType; }

}
