/*
 * Data contract for a list of services held in a TypedList and tagged with the ServiceList schema
 * type; the element type is not declared here.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IServiceList extends DataClass
{

	public TypedList getService();

	public void setService(TypedList service);

	/**
	 * Copies from another service list.
	 */
	public void copyFrom(Deserializer deser, Map valuesMap, IServiceList src, int persistenceState) throws SerializationException;

	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceList");
}
