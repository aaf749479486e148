// Stand-in for the messaging layer's conversion failure: a message content could not be turned into the form asked for.
package com.raldevik.messaging;

import com.raldevik.protocol.MessageException;

public class MessageConversionException extends MessageException
{
	public MessageConversionException(String message)
	{
		super(message);
	}

	public MessageConversionException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
