/*
 * Declares the indexer's configuration as a serializable data contract made of getter and setter
 * pairs. The values are thread and connection counts, batch sizes, check intervals and delays,
 * boolean switches and a list. s_schemaType names the schema type the contract corresponds to.
 * copyFrom fills an instance from deserialized values.
 */
package com.raldevik.svrcore.types.msglog;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Contains the indexer setup data.
 */
public interface IIndexerSetupData extends DataClass
{
    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * qualified name.
     */
    static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/msglog", "IndexerSetupData");

    public long getNumIndexerWorkerThreads();

    public void setNumIndexerWorkerThreads(long value);

    public long getCleanCursorsCheckInterval();

    public void setCleanCursorsCheckInterval(long value);

    public long getCleanDatabaseCheckInterval();

    public void setCleanDatabaseCheckInterval(long value);

    /**
     * The only floating-point property, while the neighbouring min and max delays are longs.
     */
    public double getDatabaseErrorDelayExpansionFactor();

    public void setDatabaseErrorDelayExpansionFactor(double value);

    public long getDatabaseErrorMaxDelay();

    public void setDatabaseErrorMaxDelay(long value);

    public long getDatabaseErrorMinDelay();

    public void setDatabaseErrorMinDelay(long value);

    /**
     * The only list-valued property, held as a TypedList rather than a scalar.
     */
    public TypedList getDropDataOnNativeErrorList();

    public void setDropDataOnNativeErrorList(TypedList value);

    public long getIndexerWakeupInterval();

    public void setIndexerWakeupInterval(long value);

    public long getLogBundleReadBatchSize();

    public void setLogBundleReadBatchSize(long value);

    public long getMaxMessagesIndexedPerBundleRun();

    public void setMaxMessagesIndexedPerBundleRun(long value);

    public long getMaximumIndexerQueryExecutionTime();

    public void setMaximumIndexerQueryExecutionTime(long value);

    public long getMaximumQueryExecutionTime();

    public void setMaximumQueryExecutionTime(long value);

    public long getMessageInsertBatchSize();

    public void setMessageInsertBatchSize(long value);

    public long getMetadataInsertBatchSize();

    public void setMetadataInsertBatchSize(long value);

    public long getMinEntriesPerFragment();

    public void setMinEntriesPerFragment(long value);

    public long getNumUserQueryConnections();

    public void setNumUserQueryConnections(long value);

    public boolean getPublishEndpointStatistics();

    public void setPublishEndpointStatistics(boolean value);

    public boolean getReuseTables();

    public void setReuseTables(boolean value);

    public boolean getStopIndexing();

    public void setStopIndexing(boolean value);

    public boolean getTryToDropDataIfDatabaseFull();

    public void setTryToDropDataIfDatabaseFull(boolean value);

    public boolean getUseAutoStatistics();

    public void setUseAutoStatistics(boolean value);

    /**
     * Takes the deserializer, a map of raw values, the target instance and a version ID, and may
     * throw SerializationException.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, IIndexerSetupData instance, int versionID) throws SerializationException;
}
