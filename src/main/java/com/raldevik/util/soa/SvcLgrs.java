package com.raldevik.util.soa;

import java.util.logging.Logger;

/**
 * The loggers of the service runtime.
 */
public class SvcLgrs
{
	private SvcLgrs()
	{
	}

	/** Messages a service receives and sends, and the alerts it raises. */
	public static final Logger messages = Logger.getLogger("com.raldevik.util.soa.messages");

	/** Service initialization. */
	public static final Logger initialize = Logger.getLogger("com.raldevik.util.soa.initialize");

	/** Changes in the status of a service's resources. */
	public static final Logger resources = Logger.getLogger("com.raldevik.util.soa.resources");
}
