package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:TraceQueryResult
 */


public interface ITraceQueryResult extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceQueryResult");

    /**
     * Retrieves value of ''lastMessageId'' attribute
     * The log id of the last message read from the log.
     */
    String getLastMessageId();

    /**
     * Assigns value to ''lastMessageId'' attribute
     * @param arg (String) lastMessageId
     */
    void setLastMessageId(String arg);

	/**
	 * Retrieves value of ''traceMessagesInFiles'' element
	 */
	ITraceMessagesInFiles getTraceMessagesInFiles();

	/**
	 * Assigns value to ''traceMessagesInFiles'' element
	 * @param arg (ITraceMessagesInFiles) traceMessagesInFiles
	 */
	void setTraceMessagesInFiles(ITraceMessagesInFiles arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ITraceQueryResult source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
