package com.raldevik.util;

/**
 * Settings read by component and property name. A setting is the Java system property
 * "&lt;component&gt;.&lt;property&gt;".
 */
public class Extension
{
	private Extension()
	{
	}

	/** The setting's value, or defaultValue when it is not set. */
	public static String getProperty(String component, String property, String defaultValue,
		Class context)
	{
		return System.getProperty(component + "." + property, defaultValue);
	}
}
