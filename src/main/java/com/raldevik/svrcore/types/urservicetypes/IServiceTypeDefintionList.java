/*
 * Data contract for a TypedList of service type definitions; both the interface name and the
 * schema local name are spelled "Defintion".
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IServiceTypeDefintionList extends DataClass
{

	public TypedList getDefinition();

	public void setDefinition(TypedList definition);

	/**
	 * Copies from another definition list.
	 */
	public void copyFrom(Deserializer deser, Map valuesMap, IServiceTypeDefintionList src, int persistenceState) throws SerializationException;

	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceTypeDefintionList");
}
