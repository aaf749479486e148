package com.raldevik.util;

/**
 * Holds the processing context of each thread.
 */
public class ProcessingContextHolder
{
	private static ThreadLocal s_context = new ThreadLocal();

	private ProcessingContextHolder()
	{
	}

	/** The current thread's context, or null when none is set. */
	public static IProcessingContext getProcessingContext()
	{
		return (IProcessingContext) s_context.get();
	}

	/** Sets the current thread's context; null removes it. */
	public static void setProcessingContext(IProcessingContext ctx)
	{
		if (ctx == null)
			s_context.remove();
		else
			s_context.set(ctx);
	}

	/** The friendly name of the current thread's identity, or null. */
	public static String getCurrentIdentityFriendlyName()
	{
		IProcessingContext ctx = getProcessingContext();
		return ctx == null ? null : ctx.getIdentityFriendlyName();
	}
}
