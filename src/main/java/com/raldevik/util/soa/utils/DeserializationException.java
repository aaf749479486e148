package com.raldevik.util.soa.utils;

/**
 * XML could not be read into a data class. Unchecked, since generated setters that read enum
 * values declare no exceptions.
 */
public class DeserializationException extends RuntimeException
{
	public DeserializationException(String message)
	{
		super(message);
	}

	public DeserializationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
