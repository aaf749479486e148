/*
 * Decodes form-encoded text as UTF-8, turning '+' into a space and %XX escapes into characters.
 */
package com.raldevik.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * URL helpers.
 */
public class URLUtilities
{
	private URLUtilities()
	{
	}

	/** Decodes an application/x-www-form-urlencoded (UTF-8) string. */
	public static String decode(String s)
	{
		try
		{
			return URLDecoder.decode(s, "UTF-8");
		}
		catch (UnsupportedEncodingException ex)
		{
			// The Java platform always supports UTF-8, so this branch is not expected to run.
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
}
