package com.raldevik.util;

import java.io.File;
import java.io.IOException;

/**
 * URI helpers.
 */
public class UriUtil
{
	private UriUtil()
	{
	}

	/** The file: URI of the file's canonical path. */
	public static String fileToCanonicalUri(File f) throws IOException
	{
		return f.getCanonicalFile().toURI().toString();
	}
}
