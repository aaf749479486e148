/*
 * Concrete data class holding a single IAbstractIdentity reference, exposed as property index 0
 * through one descriptor. The generic get and set methods reach the field through a switch on that
 * index, and the serialize, collect, deserialize and copy steps are all driven by the same
 * descriptor array. It extends DataClassBase directly, so none of these steps runs a superclass
 * stage first. No default element name exists, so fragment serialization depends on the caller
 * passing a tag name.
 */
package com.raldevik.svrcore.types.identity.impl;

import com.raldevik.svrcore.types.identity.IAbstractIdentity;
import com.raldevik.svrcore.types.identity.IIdentityHolder;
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

/**
 *	An identity holder object
 */

public class IdentityHolder extends DataClassBase implements IIdentityHolder
{

	/**
	 * valuesMap is not read, so a new holder always starts with a null identity.
	 */
	public IdentityHolder (Map valuesMap)
	{}
	
	public IdentityHolder ()
	{
		// Supplies an empty map so both constructors go through one path.
		this (Utilities.emptyMap());
	}
	
	/**
	 * Only instance state, reached both through the accessors and through property index 0, and it
	 * may be null.
	 */
	private IAbstractIdentity _abstractIdentity;
	
	public IAbstractIdentity getAbstractIdentity ()
	{
		return _abstractIdentity;
	}
	
	public void setAbstractIdentity (IAbstractIdentity theAbstractIdentity)
	{
		// Stores the reference as given, with no copy, and null is accepted.
		this._abstractIdentity = theAbstractIdentity;
	}

	/**
	 * One descriptor with ordinal 0, which must match case 0 in getSOAProperty and setSOAProperty.
	 * Its element is AbstractIdentity in the identity namespace.
	 */
	private static SOAPropertyDescriptor[] propDescs = {
		new SOAPropertyDescriptor (
			new QName("http://schemas.raldevik.com/svrcore/types/identity",
					"AbstractIdentity"),
				"abstractIdentity", IAbstractIdentity.class, 
				20,
				0 /* ordinal */, 4128 /* flag */,
				"AbstractIdentity" /* local name */, "http://schemas.raldevik.com/svrcore/types/identity" /* uri */) };

	
	public Object getSOAProperty(int index, Class clazz, 
								 PropertyDataHolder holder, boolean forSDI)
	{
		// Reference comparison: only the exact IIdentityHolder.class is handled here, and anything
		// else goes to DataClassBase.
		if (clazz != IIdentityHolder.class)
		{ return super.getSOAProperty(index, clazz, holder, forSDI); }
		
		switch (index)
		{
// Index 0 is the descriptor's ordinal and returns the field directly, possibly null.
case 0: return getAbstractIdentity ();
default: Utilities.unknownProperty(index, clazz); return null;
		} // switch	
	}
	
	public void setSOAProperty(int index, Class clazz, 
							   PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IIdentityHolder.class)
		{ super.setSOAProperty(index, clazz, holder, value, forSDI); return; }
		
		switch (index)
		{
// value must be an IAbstractIdentity or null, since the cast throws ClassCastException otherwise.
case 0: setAbstractIdentity ((IAbstractIdentity)value); return;
default: Utilities.unknownProperty(index, clazz); return;
		} // switch	
		
	}
	
	public Object getSOAPropertyAsDataClass(int index, Class clazz, 
											PropertyDataHolder holder, boolean forSDI)
		throws TypeNotFoundException
	{
		if (clazz != IIdentityHolder.class)
		{ return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI); }
		
		// There is no case 0 here, so in data-class form even index 0 goes to unknownProperty, and
		// the identity is reached only through the plain property methods.
		switch (index)
		{
default: Utilities.unknownProperty(index, clazz); return null;
		} // switch	
		
	}
	
	public void setSOAPropertyAsDataClass(int index, Class clazz, 
										  PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IIdentityHolder.class)
		{ super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI); return; }
		
		switch (index)
		{
// Same as the getter: every index under this class is reported as unknown.
default: Utilities.unknownProperty(index, clazz); return;
		} // switch	
		
	}
	
  public Element serializeFragment (Node parent, final NamespaceGenerator namespaces, String tagUri, String tagLocal)  
    throws SerializationException
  {
    // Unlike the identity types, no default name is filled in. A null tagLocal is reported with
    // the schema type through noGlobalElementForType.
    if (tagLocal == null) 
    { Utilities.noGlobalElementForType( IIdentityHolder.s_schemaType );
   }
    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
  }

  public void serializeContents (Element parent, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    serializeContents (this, parent, namespaces);
  }
  
  /**
   * Only this class's descriptor is written, with no parent stage, under the
   * "IdentityHolderVersion" key.
   */
  public static void serializeContents (IIdentityHolder obj, Element parent, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    // serialize class data	
    

    Utilities.serializeContents(obj, parent, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "IdentityHolderVersion",
	IIdentityHolder.class);


  }

  public void serializeFragmentToString (XMLCreator creator, final NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)  
    throws SerializationException
  {
    // Same null-tag rule as serializeFragment.
    if (tagLocal == null) 
    { Utilities.noGlobalElementForType( IIdentityHolder.s_schemaType );
   }
    Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToString (XMLCreator creator, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    serializeContentsToString (this, creator, namespaces);
  }
  
  /**
   * Instance entry point delegating to the static attribute pass below.
   */
  public void serializeAttributesToString (XMLCreator creator, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    serializeAttributesToString (this, creator, namespaces);
  }
  
  /**
   * Passes true where serializeContentsToString passes false, and otherwise takes the same
   * arguments.
   */
  public static void serializeAttributesToString (IIdentityHolder obj, XMLCreator creator, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    // serialize class data
    

    Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "IdentityHolderVersion",
	IIdentityHolder.class);


  }
  
  public static void serializeContentsToString (IIdentityHolder obj, XMLCreator creator, final NamespaceGenerator namespaces)
    throws SerializationException
  {
    // serialize class data
    

    Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "IdentityHolderVersion",
	IIdentityHolder.class);


  }


  public void serializeFragmentToFI (FastInfosetSerializer fiss, final NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException, IOException
  {
    // Same null-tag rule as serializeFragment.
    if (tagLocal == null) 
    { Utilities.noGlobalElementForType( IIdentityHolder.s_schemaType );
   }
    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }

  public void serializeContentsToFI (FastInfosetSerializer fiss, final NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    serializeContentsToFI (this, fiss, namespaces);
  }
  
  /**
   * Instance entry point for the Fast Infoset attribute pass.
   */
  public void serializeAttributesToFI (FastInfosetSerializer fiss, final NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    serializeAttributesToFI (this, fiss, namespaces);
  }
  
  /**
   * Fast Infoset counterpart of serializeAttributesToString, with the true flag.
   */
  public static void serializeAttributesToFI (IIdentityHolder obj, FastInfosetSerializer fiss, final NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    // serialize class data


    Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "IdentityHolderVersion",
	IIdentityHolder.class);



  }

  /**
   * Fast Infoset counterpart of serializeContentsToString, with the false flag.
   */
  public static void serializeContentsToFI (IIdentityHolder obj, FastInfosetSerializer fiss, final NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    // serialize class data


    Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "IdentityHolderVersion",
	IIdentityHolder.class);



  }

  public void collectNamespaces (NamespaceGenerator namespaces)
  { collectNamespaces (this, namespaces); }

  /**
   * Only this class's descriptor contributes, since there is no parent stage.
   */
  public static void collectNamespaces (IIdentityHolder obj, NamespaceGenerator namespaces)
  {
    // instance data

    Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity",
	IIdentityHolder.class);


  }
  
  public void deserializeContents (Deserializer deserializer, ChildIterator iter_
      , Map valuesMap, DeserializationContext context_)
    throws DeserializationException
  { deserializeContents (this, deserializer, iter_, valuesMap, context_); }
  
  public static void deserializeContents (IIdentityHolder obj, Deserializer deserializer, ChildIterator iter_
      , Map valuesMap, DeserializationContext context_)
    throws DeserializationException
  {    	
  	// Ensures DeserializationUtilities never receives a null map.
  	if (valuesMap == null) valuesMap = Utilities.emptyMap();
  	

    // Single step, so all children in iter_ are matched against the one descriptor.
    DeserializationUtilities.deserializeContents(obj, deserializer, iter_,
        valuesMap, context_, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "IdentityHolderVersion", null, IIdentityHolder.class);




     
  } // deserializeContents
  
  
  
	/**
	 * Empty, so the final call in clone has no effect for this class.
	 */
	public void deserializationComplete()
	 throws DeserializationException
	{  
	 
	}
	
	
	
	public DataClass clone (Deserializer deser, Map valuesMap)
		throws SerializationException
	{
		// The two-argument form fixes clonePersistenceState at 1.
		return clone(this, deser, valuesMap,1);
	}
	
	public DataClass clone (Deserializer deser, Map valuesMap, int clonePersistenceState)
		throws SerializationException
	{
		return clone(this, deser, valuesMap,clonePersistenceState);
	}

/**
 * Same build, copy and complete sequence as AnonymousIdentity_Base.clone, typed on
 * IIdentityHolder.
 */
public static IIdentityHolder clone (IIdentityHolder src, Deserializer deser, Map valuesMap, int clonePersistenceState)
		throws SerializationException
	{
		IIdentityHolder obj = (deser == null) ? 
			(IIdentityHolder) Utilities.newInstance(src, valuesMap) : 
			(IIdentityHolder) deser.newInstance(IIdentityHolder.class, valuesMap);
		obj.copyFrom(deser, valuesMap, src,clonePersistenceState);
		obj.deserializationComplete();
		return obj;
	}
	
	public void copyFrom (Deserializer deser, Map valuesMap, IIdentityHolder src,int clonePersistenceState)
		throws SerializationException
	{ copyFrom(this, deser, valuesMap, src,clonePersistenceState); }
	
	public static void copyFrom (IIdentityHolder obj, Deserializer deser, Map valuesMap, IIdentityHolder src,int clonePersistenceState)
		throws SerializationException
	{


		// The abstractIdentity field is copied through the descriptor array, with no parent copy
		// beforehand.
		Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null,
						   IIdentityHolder.class);
	}

	/**
	 * Also the type reported by noGlobalElementForType when no tag name is given.
	 */
	public QName getSchemaType ()
	{ return IIdentityHolder.s_schemaType; }

}
