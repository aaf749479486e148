package com.raldevik.util;

/**
 * Runtime platform helpers.
 */
public class ObjectUtil
{
	private ObjectUtil()
	{
	}

	/** Whether the code runs on the .NET runtime; this build runs on a Java VM only. */
	public static boolean isDotNet()
	{
		return false;
	}
}
