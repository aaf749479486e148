/*
 * Data contract describing a service: its relative URL, a TypedList of alternate relative URLs and
 * a service type string. IDeployedService extends it, so any deployed service has these properties
 * as well.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IService extends DataClass
{

	/**
	 * The whole TypedList is returned and replaced through these accessors, not one entry at a
	 * time.
	 */
	public TypedList getAlternateRelativeURL();

	public void setAlternateRelativeURL(TypedList alternateRelativeURL);

	public String getRelativeURL();

	public void setRelativeURL(String relativeURL);

	public String getServiceType();

	public void setServiceType(String serviceType);

	/**
	 * Copy overload that takes any IService as its source.
	 */
	public void copyFrom(Deserializer deser, Map valuesMap, IService src, int persistenceState) throws SerializationException;

	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "Service");
}
