package com.raldevik.util;

/**
 * What is known about the work the current thread is doing.
 */
public interface IProcessingContext
{
	/** The id of the message exchange (task) being processed. */
	String getTaskId();

	/** The friendly name of the identity the work runs for, or null. */
	String getIdentityFriendlyName();
}
