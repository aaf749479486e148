/*
 * Offers typed static factories for the three setup data types. Each asks the supplied
 * InstanceCreator for an instance of the requested interface and casts the result, leaving the
 * choice of implementation class to the creator. The Map overloads pass valuesMap on to the
 * creator unchanged.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

public final class TraceLoggingSetupCreator
{
	/**
	 * Private so that the class is used only through its static methods.
	 */
	private TraceLoggingSetupCreator()
	{
	}

	public static ILoggerSetting newLoggerSetting(InstanceCreator creator) throws DeserializationException
	{
		// If the creator returns an object that does not implement the interface, this cast throws
		// ClassCastException.
		return (ILoggerSetting)creator.newInstance(ILoggerSetting.class);
	}

	public static ILoggerSetting newLoggerSetting(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
	{
		return (ILoggerSetting)creator.newInstance(ILoggerSetting.class, valuesMap);
	}

	public static ILoggerSettings newLoggerSettings(InstanceCreator creator) throws DeserializationException
	{
		return (ILoggerSettings)creator.newInstance(ILoggerSettings.class);
	}

	public static ILoggerSettings newLoggerSettings(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
	{
		return (ILoggerSettings)creator.newInstance(ILoggerSettings.class, valuesMap);
	}

	public static ITraceLoggingSetup newTraceLoggingSetup(InstanceCreator creator) throws DeserializationException
	{
		return (ITraceLoggingSetup)creator.newInstance(ITraceLoggingSetup.class);
	}

	public static ITraceLoggingSetup newTraceLoggingSetup(InstanceCreator creator, java.util.Map valuesMap) throws DeserializationException
	{
		return (ITraceLoggingSetup)creator.newInstance(ITraceLoggingSetup.class, valuesMap);
	}

}
