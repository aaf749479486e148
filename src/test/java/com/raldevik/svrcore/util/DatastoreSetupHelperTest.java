/*
 * Checks that DatastoreSetupHelper passes a datastore setup on to a broker: the cache limit from
 * the first default-cache entry and the raw trace file name.
 */
package com.raldevik.svrcore.util;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.datastore.broker.Broker;
import com.raldevik.svrcore.types.datastore.setupdata.IDatastoreSetup;
import com.raldevik.svrcore.types.msglog.impl.MsgLogSetupData;

import org.junit.jupiter.api.Test;

class DatastoreSetupHelperTest
{
	/** Records what the helper hands the broker. */
	static class SeenBroker extends Broker
	{
		/**
		 * The -1 and unset values show whether the helper called the setters at all.
		 */
		int limit = -1;
		String trace = "unset";

		public void setCacheLimit(int l)
		{
			limit = l;
		}

		public void enableRawTraces(String f)
		{
			trace = f;
		}

		public void disableRawTraces()
		{
			trace = null;
		}
	}

	@Test
	void setupReachesTheBroker()
	{
		// With null as the first argument the helper creates a new setup; the first entry,
		// OverAllCacheSize 64, becomes the cache limit.
		IDatastoreSetup dss = DatastoreSetupHelper.setDefaultCacheSettings(null,
			new Object[][] { { "OverAllCacheSize", Integer.valueOf(64) } });
		dss.setFileTrace("raw.trace");
		MsgLogSetupData setup = new MsgLogSetupData();
		setup.setDatastoreSetup(dss);
		// The same broker and setup are reused for the second pass, which must overwrite both
		// recorded values.
		SeenBroker b = new SeenBroker();
		DatastoreSetupHelper.updateDatastoreSettings(b, setup);
		assertEquals(64, b.limit);
		assertEquals("raw.trace", b.trace);

		// any other first entry turns the cap off; a blank trace file turns raw traces off
		assertSame(dss, DatastoreSetupHelper.setDefaultCacheSettings(dss,
			new Object[][] { { "PerTypeCacheSize", Integer.valueOf(5) } }));
		// A blank name counts as no trace file, so the helper calls disableRawTraces and the trace
		// becomes null.
		dss.setFileTrace(" ");
		DatastoreSetupHelper.updateDatastoreSettings(b, setup);
		assertEquals(0, b.limit);
		assertNull(b.trace);
	}
}
