/*
 * Data contract that pairs a service name with a class name, both plain strings, under the
 * ServiceTypeDefinition schema type.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IServiceTypeDefinition extends DataClass
{

	public String getClassName();

	public void setClassName(String className);

	public String getServiceName();

	public void setServiceName(String serviceName);

	/**
	 * Typed copy overload that takes another definition as its source.
	 */
	public void copyFrom(Deserializer deser, Map valuesMap, IServiceTypeDefinition src, int persistenceState) throws SerializationException;

	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceTypeDefinition");
}
