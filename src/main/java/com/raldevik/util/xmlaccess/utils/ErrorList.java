package com.raldevik.util.xmlaccess.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors met while a piece of work goes on, so the work can finish and report them
 * together.
 */
public class ErrorList
{
	private List m_errors = new ArrayList();

	private ErrorList()
	{
	}

	public static ErrorList create()
	{
		return new ErrorList();
	}

	/** Records an error: its message and the exception behind it (may be null). */
	public void addError(String message, Throwable cause)
	{
		m_errors.add(cause == null ? message : message + ": " + cause);
	}

	/** The recorded errors' texts, in the order they were added. */
	public List getErrors()
	{
		return m_errors;
	}
}
