package com.raldevik.svrcore.util;

import com.raldevik.datastore.broker.Broker;
import com.raldevik.datastore.util.Common;
import com.raldevik.svrcore.types.datastore.setupdata.IAbstractDBServiceSetupData;
import com.raldevik.svrcore.types.datastore.setupdata.ICachableType;
import com.raldevik.svrcore.types.datastore.setupdata.ICacheSetting;
import com.raldevik.svrcore.types.datastore.setupdata.IDatastoreSetup;
import com.raldevik.svrcore.types.datastore.setupdata.impl.CachableType;
import com.raldevik.svrcore.types.datastore.setupdata.impl.CacheSetting;
import com.raldevik.svrcore.types.datastore.setupdata.impl.DatastoreSetup;
import com.raldevik.util.TypedList;

import java.util.List;

public final class DatastoreSetupHelper
{
	private DatastoreSetupHelper()
	{
		/* not instantiable */
	}

	/**
	 * Pushes the cache limit and raw-trace settings from setup into the broker. A null broker or
	 * setup returns without changing anything.
	 */
	public static void updateDatastoreSettings(final Broker broker, final IAbstractDBServiceSetupData setup)
	{
		/*
		 * Read the comment block below before changing this.
		 *
		 * The cache setting only has one column/row. The column is the overall memory cap. If it's set it overrides all
		 * other setting. So we can treat it as an ON/OFF switch for cache settings. If the size is 0, cache will be a big
		 * dummy cache.
		 */

		if ((broker == null) || (setup == null))
		{
			return;
		}

		/*
		 * Now we can expect all the basic components for the datastore cache setting.
		 */

		final IDatastoreSetup dss = setup.getDatastoreSetup();
		if (dss != null)
		{
			final ICacheSetting cs = dss.getCacheSetting();

			if (cs != null)
			{
				// If cs is null or this list is empty, the broker's cache limit is left as it was.
				final List css = cs.getCachableType();

				/*
				 * We assume that there is always one and only one entry.
				 */

				if (css.size() > 0)
				{
					// Only the first entry is read and any others are ignored. The cast fails for
					// any ICachableType that is not a CachableType.
					final CachableType setting = (CachableType) css.get(0);

					/*
					 * Simple check to assume the existence of such a setting. We can always require more
					 * functionality/strictness about this if we want.
					 */

					if (setting.getName().equals("OverAllCacheSize"))
					{
						broker.setCacheLimit(setting.getSize());
					}
					else
					{
						// Any other name sets the limit to 0 rather than keeping the current one.
						// The name must not be null.
						broker.setCacheLimit(0);
					}
				}
			}

			// Trace settings are applied whenever dss exists, even when it has no cache setting.
			final String filename = dss.getFileTrace();

			if (Common.isDefined(filename))
			{
				broker.enableRawTraces(filename);
			}
			else
			{
				broker.disableRawTraces();
			}
		}
	}

	/**
	 * set default cache values in the DatastoreSetup object, so any clients (like console) does not have to have default
	 * value hardcoded.
	 *
	 * @param dss
	 *            setup to update; a new one is created if <code>null</code>
	 * @param defaultCache
	 *            an 2 dimension array. each sub array is assume to have two columns, the first of which is a string, the
	 *            second of which is a integer (size)
	 */
	public static IDatastoreSetup setDefaultCacheSettings(IDatastoreSetup dss, final Object[][] defaultCache)
	{
		// Any cache setting already on dss is replaced entirely. defaultCache must not be null.
		final ICacheSetting cs = new CacheSetting();
		final TypedList csList = new TypedList(ICachableType.class);
		for (int i = 0; i < defaultCache.length; i++)
		{
			final Object[] setting = defaultCache[i];
			final ICachableType ct = new CachableType();
			// Each row needs at least two elements, a String and then an Integer, or the cast or
			// the index fails.
			ct.setName((String) setting[0]);
			ct.setSize((Integer) setting[1]);
			csList.add(ct);
		}
		cs.setCachableType(csList);
		// dss is touched only after every row has been built, so a bad row leaves a passed-in dss
		// unchanged.
		if (dss == null)
		{
			dss = new DatastoreSetup();
		}
		dss.setCacheSetting(cs);
		return dss;
	}
}
