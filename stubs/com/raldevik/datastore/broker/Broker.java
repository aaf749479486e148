// Stand-in for the datastore's data broker: holds the cache limit and the raw-trace file it is given.
package com.raldevik.datastore.broker;

public class Broker
{
	private int m_cacheLimit;
	private String m_rawTraceFile;

	/** The overall cache size; 0 leaves the cache unbounded. */
	public void setCacheLimit(int limit)
	{
		m_cacheLimit = limit;
	}

	/** Raw traces go to file from now on. */
	public void enableRawTraces(String file)
	{
		m_rawTraceFile = file;
	}

	public void disableRawTraces()
	{
		m_rawTraceFile = null;
	}
}
