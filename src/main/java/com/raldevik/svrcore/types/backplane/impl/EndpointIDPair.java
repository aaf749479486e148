package com.raldevik.svrcore.types.backplane.impl;

import com.raldevik.svrcore.types.backplane.IEndpointIDPair;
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

/** A pair of endpoint IDs: a managed endpoint ID and a target endpoint ID. */
public class EndpointIDPair extends DataClassBase implements IEndpointIDPair
{
	/** Creates a new object with default values. */
	public EndpointIDPair()
	{
		// Delegates with an empty map. The Map constructor does not use its argument, so both
		// constructors leave both IDs null.
		this(Utilities.emptyMap());
	}
	public EndpointIDPair(Map valuesMap)
	{
	}

	//////////////////////////////////////////////////////////////
	// managedEndpointID property
	//////////////////////////////////////////////////////////////
	private String _managedEndpointID;
	/** 
	 * Gets the value of the managedEndpointID property.
	 * @return a String containing the value of the property.
	 */
	public String getManagedEndpointID()
	{
		return _managedEndpointID;
	}
	/** 
	 * Sets the value of the managedEndpointID property.
	 * @param theManagedEndpointID a String containing the new value of the property.
	 */
	public void setManagedEndpointID(String theManagedEndpointID)
	{
		_managedEndpointID = theManagedEndpointID;
	}
	//////////////////////////////////////////////////////////////
	// targetEndpointID property
	//////////////////////////////////////////////////////////////
	private String _targetEndpointID;
	/** 
	 * Gets the value of the targetEndpointID property.
	 * @return a String containing the value of the property.
	 */
	public String getTargetEndpointID()
	{
		return _targetEndpointID;
	}
	/** 
	 * Sets the value of the targetEndpointID property.
	 * @param theTargetEndpointID a String containing the new value of the property.
	 */
	public void setTargetEndpointID(String theTargetEndpointID)
	{
		_targetEndpointID = theTargetEndpointID;
	}
	/**
	 * Property table used by every serialize, deserialize, copy and namespace call below. The
	 * values 0 and 1 in each descriptor match the case labels in getSOAProperty and
	 * setSOAProperty. Adding, removing or reordering a property means changing both places
	 * together.
	 */
	private static SOAPropertyDescriptor[] propDescs =
{
		new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/backplane", "managedEndpointID"),
			"managedEndpointID", null,
			8, 0, 0, "managedEndpointID", "http://schemas.raldevik.com/svrcore/types/backplane"),
		new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/backplane", "targetEndpointID"),
			"targetEndpointID", null,
			8, 1, 0, "targetEndpointID", "http://schemas.raldevik.com/svrcore/types/backplane")
	};

	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		// This is a reference comparison on the Class. A request for any other class goes to
		// DataClassBase unchanged.
		if (clazz != IEndpointIDPair.class)
			return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index)
		{
		case 0:
			return getManagedEndpointID();
		case 1:
			return getTargetEndpointID();
		}
		// Reached only for an index other than 0 or 1. If unknownProperty returns, the caller gets
		// null.
		Utilities.unknownProperty(index, clazz);
		return null;
	}
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IEndpointIDPair.class)
			super.setSOAProperty(index, clazz, holder, value, forSDI);
		else
		{
		switch (index)
		{
		case 0:
			// Accepts null. Any non-String value throws ClassCastException.
			setManagedEndpointID((String)value);
		break;
		case 1:
			setTargetEndpointID((String)value);
		break;
		default:
			Utilities.unknownProperty(index, clazz);
		}
		}
	}
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
	{
		if (clazz != IEndpointIDPair.class)
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		// Neither property is a data class, so the switch is empty. Every index ends in
		// unknownProperty.
		switch (index)
		{
		}
		Utilities.unknownProperty(index, clazz);
		return null;
	}
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IEndpointIDPair.class)
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
		else
		{
		// As above, no property can be set as a data class.
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
		}
		}
	}
	/**
	 * Serializes the contents of this object to the given parent Node.
	 * @param parent The Node to use as the parent of the serialized data.
	 * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
	 * @param tagUri The namespace URI to use for the root tag if no global element name is available, or null.
	 * @param tagLocal The local part of the name of the root tag for this object, or null.
	 * @throws SerializationException if an error occurs during serialization.
	 */
	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, 
		String tagUri, String tagLocal)
			throws SerializationException
	{
		// With no tag name there is no element to name the root, so this is reported first. If
		// that call returns, serialization goes on with the null name.
		if (tagLocal == null)
			Utilities.noGlobalElementForType(s_schemaType);
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

    /**
     * Serializes the contents of this object to the given parent element.
     * @param element The Element to use to hold the child items this object's properties.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
     */
    public void serializeContents(Element element, NamespaceGenerator namespaces) 
    	throws SerializationException
    {
		serializeContents(this, element, namespaces);
    }
    /**
     * Serializes the contents of the given object to the given parent element.
     * @param element The Element to use to hold the child items this object's properties.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
     */
    public static void serializeContents(IEndpointIDPair obj, Element element, NamespaceGenerator namespaces)
    	throws SerializationException
    {
		// The namespace and the "EndpointIDPairVersion" name are repeated in every serialize and
		// deserialize call here. They must stay identical in all of them, or data written one way
		// is read another.
		Utilities.serializeContents(obj, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/backplane", "EndpointIDPairVersion", IEndpointIDPair.class);
    }

	/**
	 * Serializes the contents of this object to the given XMLCreator.
	 * @param creator The XMLCreator to use to generate the result XML.
	 * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
	 * @param tagUri The namespace URI to use for the root tag if no global element name is available, or null.
	 * @param tagLocal The local part of the name of the root tag for this object, or null.
	 * @throws SerializationException if an error occurs during serialization.
	 */
	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, 
		String tagUri, String tagLocal, String runtimeTypeTag)
			throws SerializationException
	{
		if (tagLocal == null)
			Utilities.noGlobalElementForType(s_schemaType);
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

    /**
     * Serializes the contents of this object to the given XMLCreator.
     * @param creator The XMLCreator to use to create the result XML.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
     */
    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) 
    	throws SerializationException
    {
		serializeContentsToString(this, creator, namespaces);
    }
    /**
     * Serializes the attributes of this object to the given XMLCreator.
     * @param creator The XMLCreator to use to create the result XML.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
     */
    public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) 
    	throws SerializationException
    {
		serializeAttributesToString(this, creator, namespaces);
    }
    /**
     * Serializes the attributes of the given object to the given XMLCreator.
     * @param creator The XMLCreator to use to create the result XML.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
     */
    public static void serializeAttributesToString(IEndpointIDPair obj, XMLCreator creator, NamespaceGenerator namespaces)
    	throws SerializationException
    {
		// The true flag writes only the attributes. The contents variant below passes false.
		Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/backplane", "EndpointIDPairVersion", IEndpointIDPair.class);
    }
    /**
     * Serializes the contents of the given object to the given XMLCreator.
     * @param creator The XMLCreator to use to create the result XML.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
     */
    public static void serializeContentsToString(IEndpointIDPair obj, XMLCreator creator, NamespaceGenerator namespaces)
    	throws SerializationException
    {
		Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/backplane", "EndpointIDPairVersion", IEndpointIDPair.class);
    }
	/**
	 * Serializes the contents of this object to the given FastInfosetSerializer.
	 * @param fiss The FastInfosetSerializer to use to generate the result FastInfoset data.
	 * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
	 * @param tagUri The namespace URI to use for the root tag if no global element name is available, or null.
	 * @param tagLocal The local part of the name of the root tag for this object, or null.
	 * @throws SerializationException if an error occurs during serialization.
	 * @throws IOException if an error occurs writing to the stream.
	 */
	public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, 
		String tagUri, String tagLocal, String runtimeTypeTag)
			throws SerializationException, IOException
	{
		if (tagLocal == null)
			Utilities.noGlobalElementForType(s_schemaType);
		Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

    /**
     * Serializes the contents of this object to the given FastInfosetSerializer.
     * @param fiss The FastInfosetSerializer to use to create the result FastInfoset data.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
	 * @throws IOException if an error occurs writing to the stream.
     */
    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) 
    	throws SerializationException, IOException
    {
		serializeContentsToFI(this, fiss, namespaces);
    }
    /**
     * Serializes the attributes of this object to the given FastInfosetSerializer.
     * @param fiss The FastInfosetSerializer to use to create the result FastInfoset data.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
	 * @throws IOException if an error occurs writing to the stream.
     */
    public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) 
    	throws SerializationException, IOException
    {
		serializeAttributesToFI(this, fiss, namespaces);
    }
    /**
     * Serializes the attributes of the given object to the given FastInfosetSerializer.
     * @param fiss The FastInfosetSerializer to use to create the result FastInfoset data.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
	 * @throws IOException if an error occurs writing to the stream.
     */
    public static void serializeAttributesToFI(IEndpointIDPair obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
    	throws SerializationException, IOException
    {
		// Same true/false split as the XMLCreator methods: true writes attributes, false writes
		// contents.
		Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/backplane", "EndpointIDPairVersion", IEndpointIDPair.class);
    }
    /**
     * Serializes the contents of the given object to the given FastInfosetSerializer.
     * @param fiss The FastInfosetSerializer to use to create the result FastInfoset data.
     * @param namespaces The NamespaceGenerator to use for creating namespace prefixes and adding 
     * namespace/prefix mappings.
     * @throws SerializationException if an error occurs during serialization.
	 * @throws IOException if an error occurs writing to the stream.
     */
    public static void serializeContentsToFI(IEndpointIDPair obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
    	throws SerializationException, IOException
    {
		Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/backplane", "EndpointIDPairVersion", IEndpointIDPair.class);
    }
   	/**
	 * Collects all URIs in use by this data class.
	 * @param namespaces The NamespaceGenerator to use for collecting URIs.
	 */
	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}
    /**
     * Collects all URIs in use by the given object.
     * @param obj The object to collect namespaces for.
     * @param namespaces The NamespaceGenerator to use to collect the namespaces in use.
     */
    public static void collectNamespaces(IEndpointIDPair obj, NamespaceGenerator namespaces)
    {
		Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/backplane", IEndpointIDPair.class);
    }
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)	
    	throws DeserializationException
    {
		deserializeContents(this, deser, children, valuesMap, dctx);
    }
    public static void deserializeContents(IEndpointIDPair obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)	
    	throws DeserializationException
    {
		// Replaces a null valuesMap with an empty map, so the helper never receives null.
		if (valuesMap == null)
			valuesMap = Utilities.emptyMap();
		DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/backplane", "EndpointIDPairVersion", null, IEndpointIDPair.class);
	}
	public void deserializationComplete() throws DeserializationException 
	{
	}
    public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
    {
    	// Without an explicit state, clones use persistence state 1.
    	return clone(this, deser, valuesMap, 1);
    }
    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
    {
    	return clone(this, deser, valuesMap, clonePersistenceState);
    }
	public static IEndpointIDPair clone(IEndpointIDPair obj, Deserializer deser, Map valuesMap, int clonePersistenceState)
    	throws SerializationException
    {
    	// Without a Deserializer, the new object is created from obj itself. With one, the
    	// deserializer chooses the class registered for IEndpointIDPair, which need not be
    	// EndpointIDPair.
    	IEndpointIDPair newObj = (IEndpointIDPair) ((deser == null) ? 
			Utilities.newInstance(obj, valuesMap) : deser.newInstance(IEndpointIDPair.class, valuesMap));
    	// Properties are copied before deserializationComplete runs. A clone then goes through the
    	// same completion hook as an object read from XML, even though the hook here is empty.
    	newObj.copyFrom(deser, valuesMap, obj, clonePersistenceState);
    	newObj.deserializationComplete();
    	return newObj;
    }
    public void copyFrom(Deserializer deser, Map valuesMap, IEndpointIDPair src, int clonePersistenceState) throws SerializationException
    {
    	copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    public static void copyFrom(IEndpointIDPair obj, Deserializer deser, Map valuesMap, IEndpointIDPair src, int clonePersistenceState) 
    	throws SerializationException
    {
    	// Copies every property listed in propDescs, from src into obj.
    	Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null, IEndpointIDPair.class);
    }
    /** 
     * Gets the XSD type name for this data class.
     * @return The XSD type name for this data class.
     */
	public QName getSchemaType()
	{
		return s_schemaType;
	}
}
