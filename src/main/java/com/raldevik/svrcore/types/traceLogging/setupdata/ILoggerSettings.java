/*
 * Defines the container contract for a collection of logger settings, exposed as a TypedList whose
 * setter replaces the whole list, plus a copy hook and schema type name.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

public interface ILoggerSettings extends DataClass
{
	/**
	 * The interface declares no element type for this list.
	 */
	TypedList getLoggerSetting();
	void setLoggerSetting(TypedList theLoggerSetting);

	 void copyFrom(Deserializer deser, java.util.Map valuesMap, ILoggerSettings src, int clonePersistenceState) throws SerializationException;

	 static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerSettings");

}
