package com.raldevik.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stack trace helpers.
 */
public class StackTrace
{
	private StackTrace()
	{
	}

	/** The printed stack trace of t, causes included. */
	public static String getStackTrace(Throwable t)
	{
		StringWriter out = new StringWriter();
		PrintWriter pw = new PrintWriter(out);
		t.printStackTrace(pw);
		pw.flush();
		return out.toString();
	}
}
