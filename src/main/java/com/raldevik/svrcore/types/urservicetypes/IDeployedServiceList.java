/*
 * Data contract for a list of deployed services kept in a TypedList, with its own schema type;
 * this interface does not fix the element type of the list.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDeployedServiceList extends DataClass
{

	public TypedList getService();

	public void setService(TypedList service);

	/**
	 * Copies from another list of this kind, using the given deserializer and values map.
	 */
	public void copyFrom(Deserializer deser, Map valuesMap, IDeployedServiceList src, int persistenceState) throws SerializationException;

	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedServiceList");
}
