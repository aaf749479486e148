package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:TraceLogInfo
 */


public interface ITraceLogInfo extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceLogInfo");

    /**
     * Retrieves value of ''firstMessageTime'' attribute
     * The time stamp for the first message.
     */
    long getFirstMessageTime();

    /**
     * Assigns value to ''firstMessageTime'' attribute
     * @param arg (long) firstMessageTime
     */
    void setFirstMessageTime(long arg);

    /**
     * Retrieves value of ''lastMessageTime'' attribute
     * The time stamp for the last message.
     */
    long getLastMessageTime();

    /**
     * Assigns value to ''lastMessageTime'' attribute
     * @param arg (long) lastMessageTime
     */
    void setLastMessageTime(long arg);

    /**
     * Retrieves value of ''logDirectory'' attribute
     * The directory where the log resides.
     */
    String getLogDirectory();

    /**
     * Assigns value to ''logDirectory'' attribute
     * @param arg (String) logDirectory
     */
    void setLogDirectory(String arg);

    /**
     * Retrieves value of ''logHost'' attribute
     * The server where the log resides.
     */
    String getLogHost();

    /**
     * Assigns value to ''logHost'' attribute
     * @param arg (String) logHost
     */
    void setLogHost(String arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ITraceLogInfo source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
