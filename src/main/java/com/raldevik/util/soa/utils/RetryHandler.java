package com.raldevik.util.soa.utils;

/**
 * Decides whether a failed call of a proxy is tried again.
 */
public interface RetryHandler
{
	/**
	 * @param failureCount how many times the call has failed so far
	 * @return true to try the call again
	 */
	boolean retry(Proxy proxy, Exception ex, int failureCount);
}
