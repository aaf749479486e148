package com.raldevik.svrcore.types.backplane;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/** A pair of endpoint IDs: a managed endpoint ID and a target endpoint ID. */
public interface IEndpointIDPair extends DataClass
{
	/** The XSD type name for this data class. */
	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/backplane", "EndpointIDPair");
	/** 
	 * Gets the value of the managedEndpointID property.
	 * @return a String containing the value of the property.
	 */
	public abstract String getManagedEndpointID();
	/** 
	 * Sets the value of the managedEndpointID property.
	 * @param theManagedEndpointID a String containing the new value of the property.
	 */
	public abstract void setManagedEndpointID(String theManagedEndpointID);
	/** 
	 * Gets the value of the targetEndpointID property.
	 * @return a String containing the value of the property.
	 */
	public abstract String getTargetEndpointID();
	/** 
	 * Sets the value of the targetEndpointID property.
	 * @param theTargetEndpointID a String containing the new value of the property.
	 */
	public abstract void setTargetEndpointID(String theTargetEndpointID);

	/**
	 * Copies all property data from another object of the same type.
	 * @param deser The Deserializer to use for creating data class objects, or null.
	 * @param valuesMap A Map of values, or null, to use for creating data class objects.
	 * @param src The object to copy data from, or null.
	 * @param clonePersistenceState The clone persistence state to use if this object has persistent data.
	 * @throws SerializationException if the object could not be copied.
	 */
	public abstract void copyFrom(Deserializer deser, Map valuesMap,
					IEndpointIDPair src, int clonePersistenceState)
					throws SerializationException;
}
