/*
 * Defines the top-level trace logging setup contract: log file count, directory, size and time
 * limits, a default logging level, a trace log location, and a nested ILoggerSettings holding
 * per-logger entries.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

public interface ITraceLoggingSetup extends DataClass
{
	int getLogFileCount();
	void setLogFileCount(int theLogFileCount);
	String getLogFileDirectory();
	void setLogFileDirectory(String theLogFileDirectory);
	int getLogFileSizeLimit();
	void setLogFileSizeLimit(int theLogFileSizeLimit);
	int getLogFileTimeLimit();
	void setLogFileTimeLimit(int theLogFileTimeLimit);
	/**
	 * The nested settings are typed by interface, so any ILoggerSettings implementation can be
	 * attached here.
	 */
	ILoggerSettings getLoggerSettings();
	void setLoggerSettings(ILoggerSettings theLoggerSettings);
	LoggingLevel getLoggingLevel();
	void setLoggingLevel(LoggingLevel theLoggingLevel);
	String getTraceLogLocation();
	void setTraceLogLocation(String theTraceLogLocation);

	 /**
	  * The source has the same interface type, matching the copyFrom hooks of the other setup
	  * types.
	  */
	 void copyFrom(Deserializer deser, java.util.Map valuesMap, ITraceLoggingSetup src, int clonePersistenceState) throws SerializationException;

	 static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","TraceLoggingSetup");

}
