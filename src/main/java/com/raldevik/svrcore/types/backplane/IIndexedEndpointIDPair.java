package com.raldevik.svrcore.types.backplane;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/** A named pair of endpoint IDs. */
public interface IIndexedEndpointIDPair extends DataClass
{
	/** The XSD type name for this data class. */
	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/backplane", "IndexedEndpointIDPair");
	/** 
	 * Gets the value of the name property.
	 * @return a QName containing the value of the property.
	 */
	public abstract QName getName();
	/** 
	 * Sets the value of the name property.
	 * @param theName a QName containing the new value of the property.
	 */
	public abstract void setName(QName theName);
	/** 
	 * Gets the value of the pair property.
	 * @return a IEndpointIDPair containing the value of the property.
	 */
	public abstract IEndpointIDPair getPair();
	/** 
	 * Sets the value of the pair property.
	 * @param thePair a IEndpointIDPair containing the new value of the property.
	 */
	public abstract void setPair(IEndpointIDPair thePair);

	/**
	 * Copies all property data from another object of the same type.
	 * @param deser The Deserializer to use for creating data class objects, or null.
	 * @param valuesMap A Map of values, or null, to use for creating data class objects.
	 * @param src The object to copy data from, or null.
	 * @param clonePersistenceState The clone persistence state to use if this object has persistent data.
	 * @throws SerializationException if the object could not be copied.
	 */
	public abstract void copyFrom(Deserializer deser, Map valuesMap,
					IIndexedEndpointIDPair src, int clonePersistenceState)
					throws SerializationException;
}
