/*
 * Defines the data contract for one logger's name and LoggingLevel, plus a copy hook and the
 * schema type name that identifies it in XML.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

public interface ILoggerSetting extends DataClass
{
	LoggingLevel getLoggerLevel();
	void setLoggerLevel(LoggingLevel theLoggerLevel);
	String getLoggerName();
	void setLoggerName(String theLoggerName);

	 void copyFrom(Deserializer deser, java.util.Map valuesMap, ILoggerSetting src, int clonePersistenceState) throws SerializationException;

	 /**
	  * Interface fields are implicitly public, static and final, so implementations read this name
	  * without declaring their own.
	  */
	 static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggerSetting");

}
