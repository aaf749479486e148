package com.raldevik.svrcore.types.backplane;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * An indexed list of endpoint ID pairs.
 */
public interface IIndexedEndpointIDPairList extends DataClass
{
	/** The XSD type name for this data class. */
	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/backplane", "IndexedEndpointIDPairList");
	/** 
	 * Gets the value of the indexedPair property.
	 * @return a TypedList containing the value of the property.
	 */
	public abstract TypedList getIndexedPair();
	/** 
	 * Sets the value of the indexedPair property.
	 * @param theIndexedPair a TypedList containing the new value of the property.
	 */
	public abstract void setIndexedPair(TypedList theIndexedPair);

	/**
	 * Copies all property data from another object of the same type.
	 * @param deser The Deserializer to use for creating data class objects, or null.
	 * @param valuesMap A Map of values, or null, to use for creating data class objects.
	 * @param src The object to copy data from, or null.
	 * @param clonePersistenceState The clone persistence state to use if this object has persistent data.
	 * @throws SerializationException if the object could not be copied.
	 */
	public abstract void copyFrom(Deserializer deser, Map valuesMap,
					IIndexedEndpointIDPairList src, int clonePersistenceState)
					throws SerializationException;
}
