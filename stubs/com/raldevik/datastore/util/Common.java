// Stand-in for the datastore's common helpers: the test for a set string value.
package com.raldevik.datastore.util;

public class Common
{
	private Common()
	{
	}

	/** Whether s holds something other than white space. */
	public static boolean isDefined(String s)
	{
		return s != null && s.trim().length() > 0;
	}
}
