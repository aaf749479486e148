/*
 * Data contract holding a single integer status code under the Status schema type.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IStatus extends DataClass
{

	/**
	 * The code is a primitive int, so it can never be null.
	 */
	public int getStatusCode();

	public void setStatusCode(int statusCode);

	public void copyFrom(Deserializer deser, Map valuesMap, IStatus src, int persistenceState) throws SerializationException;

	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "Status");
}
