package com.raldevik.svrcore.types.msglog.impl;

import com.raldevik.svrcore.types.msglog.IIndexerSetupData;

public class IndexerSetupDataImpl extends IndexerSetupData
{	
   /**
    * Returns a fully populated setup, so isUninitialized is false for it: the wakeup interval of
    * 10 and query execution time of 30 are both nonzero.
    */
   public static IIndexerSetupData createDefault() 
   {
	   IndexerSetupDataImpl setup = new IndexerSetupDataImpl();
	   setup.setUseAutoStatistics(true);
	   setup.setMaxMessagesIndexedPerBundleRun(5000L); // index up to 5K messages per bundle run
	   setup.setLogBundleReadBatchSize(300L); // # of logbundles read per batch
	   setup.setIndexerWakeupInterval(10L);
	   setup.setMaximumQueryExecutionTime(30L);
	   setup.setDatabaseErrorDelayExpansionFactor(2.0); 
	   setup.setDatabaseErrorMinDelay(10L);
	   setup.setDatabaseErrorMaxDelay(3600L);
	   setup.setCleanCursorsCheckInterval(3600L);
	   setup.setCleanDatabaseCheckInterval(120L);
	   setup.setNumIndexerWorkerThreads(3L); // # of worker threads doing indexing 
	   setup.setMetadataInsertBatchSize(300L); // # of metadata rows inserted per SQL batch
	   setup.setMessageInsertBatchSize(30L); // # of messages inserted per SQL batch
	   return setup;
   }
   
   // Both intervals at zero means the setup data was never filled in
   public static boolean isUninitialized(IIndexerSetupData indexerSetupData)
   {
	   // Only these two fields are checked. A null argument throws NullPointerException.
	   return (indexerSetupData.getIndexerWakeupInterval() == 0 && indexerSetupData.getMaximumQueryExecutionTime() == 0);
   }
}
