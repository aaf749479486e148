package com.raldevik.util.soa.utils;

/**
 * No data class is known for a requested type.
 */
public class TypeNotFoundException extends Exception
{
	public TypeNotFoundException(String message)
	{
		super(message);
	}
}
