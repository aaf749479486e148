package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:TraceMessage
 */


public interface ITraceMessage extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessage");

    /**
     * Retrieves value of ''clientIpAddress'' attribute
     * The IP address of the client that originated the message.
     */
    String getClientIpAddress();

    /**
     * Assigns value to ''clientIpAddress'' attribute
     * @param arg (String) clientIpAddress
     */
    void setClientIpAddress(String arg);

    /**
     * Retrieves value of ''logId'' attribute
     * The log id for this message.
     */
    String getLogId();

    /**
     * Assigns value to ''logId'' attribute
     * @param arg (String) logId
     */
    void setLogId(String arg);

    /**
     * Retrieves value of ''loggerName'' attribute
     * The name of the logger that logged the message.
     */
    String getLoggerName();

    /**
     * Assigns value to ''loggerName'' attribute
     * @param arg (String) loggerName
     */
    void setLoggerName(String arg);

    /**
     * Retrieves value of ''loggingLevel'' attribute
     * The log level, e.g. finer, finest, etc.
     */
    String getLoggingLevel();

    /**
     * Assigns value to ''loggingLevel'' attribute
     * @param arg (String) loggingLevel
     */
    void setLoggingLevel(String arg);

    /**
     * Retrieves value of ''message'' attribute
     * The message.
     */
    String getMessage();

    /**
     * Assigns value to ''message'' attribute
     * @param arg (String) message
     */
    void setMessage(String arg);

    /**
     * Retrieves value of ''messageExchangeId'' attribute
     * The message exchange id for this message.
     */
    String getMessageExchangeId();

    /**
     * Assigns value to ''messageExchangeId'' attribute
     * @param arg (String) messageExchangeId
     */
    void setMessageExchangeId(String arg);

    /**
     * Retrieves value of ''sourceClass'' attribute
     * The java class name from where the log message originated.
     */
    String getSourceClass();

    /**
     * Assigns value to ''sourceClass'' attribute
     * @param arg (String) sourceClass
     */
    void setSourceClass(String arg);

    /**
     * Retrieves value of ''sourceMethod'' attribute
     * The method name from where the log message originated.
     */
    String getSourceMethod();

    /**
     * Assigns value to ''sourceMethod'' attribute
     * @param arg (String) sourceMethod
     */
    void setSourceMethod(String arg);

    /**
     * Retrieves value of ''time'' attribute
     * The time stamp for the message.
     */
    long getTime();

    /**
     * Assigns value to ''time'' attribute
     * @param arg (long) time
     */
    void setTime(long arg);

    /**
     * Retrieves value of ''userName'' attribute
     * The user name associated with the message.
     */
    String getUserName();

    /**
     * Assigns value to ''userName'' attribute
     * @param arg (String) userName
     */
    void setUserName(String arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ITraceMessage source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
