/*
 * Data contract for a service that has been deployed: it extends IService with the URL where the
 * service is deployed and is identified by the DeployedService schema type.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDeployedService extends DataClass, IService
{

	public String getDeployedURL();

	public void setDeployedURL(String deployedURL);

	/**
	 * Typed copy overload that takes another deployed service as its source.
	 */
	public void copyFrom(Deserializer deser, Map valuesMap, IDeployedService src, int persistenceState) throws SerializationException;

	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "DeployedService");
}
