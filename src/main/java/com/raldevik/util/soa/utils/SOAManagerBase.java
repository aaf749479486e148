package com.raldevik.util.soa.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the generated per-namespace managers. Each manager registers itself when it builds its
 * shared implementation, so that cleanupActiveManagers can drop every cache.
 */
public abstract class SOAManagerBase
{
	private static final List s_active = new ArrayList();

	public SOAManagerBase()
	{
	}

	public static void registerManager(SOAManagerBase manager)
	{
		synchronized (s_active)
		{
			s_active.add(manager);
		}
	}

	/** Calls cleanup on every registered manager and forgets them. */
	public static void cleanupActiveManagers()
	{
		Object[] managers;
		synchronized (s_active)
		{
			managers = s_active.toArray();
			s_active.clear();
		}
		for (int i = 0; i < managers.length; i++)
			((SOAManagerBase) managers[i]).cleanup();
	}

	public abstract void cleanup();
}
