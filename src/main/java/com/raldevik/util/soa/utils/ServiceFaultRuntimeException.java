package com.raldevik.util.soa.utils;

/**
 * Thrown (or found in a cause chain) by an operation whose failure of the named resource faults
 * the whole service.
 */
public class ServiceFaultRuntimeException extends RuntimeException
{
	private String m_resourceName;
	private Throwable m_exception;

	public ServiceFaultRuntimeException(String resourceName, Throwable exception)
	{
		super(exception);
		m_resourceName = resourceName;
		m_exception = exception;
	}

	public String getResourceName()
	{
		return m_resourceName;
	}

	public Throwable getException()
	{
		return m_exception;
	}

	public String toString()
	{
		return "Resource " + m_resourceName + " failed: " + m_exception;
	}
}
