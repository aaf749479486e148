package com.raldevik.util;

/**
 * Exception helpers.
 */
public class ExceptionUtil
{
	private ExceptionUtil()
	{
	}

	/** The exception's message, or its class name when it has none. */
	public static String getMessage(Throwable t)
	{
		String msg = t.getMessage();
		if (msg == null || msg.length() == 0)
			return t.getClass().getName();
		return msg;
	}
}
