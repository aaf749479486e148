package com.raldevik.protocol.mime;

/**
 * A string is not a media type of the form type/subtype[; name=value]*.
 */
public class MimeTypeFormatException extends Exception
{
	public MimeTypeFormatException(String message)
	{
		super(message);
	}
}
