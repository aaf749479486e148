package com.raldevik.util;

import java.util.Iterator;
import java.util.List;

/**
 * String helpers.
 */
public class StringUtil
{
	private StringUtil()
	{
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.trim().length() == 0;
	}

	/** Joins the string forms of the list's elements with the separator. */
	public static String makeString(List list, String separator)
	{
		StringBuffer buf = new StringBuffer();
		if (list == null)
			return "";
		for (Iterator i = list.iterator(); i.hasNext();)
		{
			buf.append(String.valueOf(i.next()));
			if (i.hasNext())
				buf.append(separator);
		}
		return buf.toString();
	}
}
