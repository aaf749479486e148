package com.raldevik.protocol;

/**
 * Thrown upon transport-layer errors, including transport connectivity errors and client-side
 * timeouts, and upon failures to convert a message.
 */
public class MessageException extends Exception
{
	public MessageException(String message)
	{
		super(message);
	}

	public MessageException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
