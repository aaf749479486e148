package com.raldevik.util.soa.utils;

/**
 * Thrown (or found in a cause chain) by an operation whose failure of the named resource faults
 * the whole service.
 */
public class ServiceFaultRuntimeException extends RuntimeException
{
	private String m_resourceName;

	public ServiceFaultRuntimeException(String resourceName, Throwable exception)
	{
		super(exception);
		m_resourceName = resourceName;
	}

	public String getResourceName()
	{
		return m_resourceName;
	}

	public Throwable getException()
	{
		return getCause();
	}

	public String toString()
	{
		return "Resource " + m_resourceName + " failed: " + getCause();
	}
}
