package com.raldevik.util.soa.utils;

/**
 * A data class could not be written as XML.
 */
public class SerializationException extends Exception
{
	public SerializationException(String message)
	{
		super(message);
	}

	public SerializationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
