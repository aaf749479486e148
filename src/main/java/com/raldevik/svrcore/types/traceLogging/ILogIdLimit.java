package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:LogIdLimit
 * Represents a log ID limit.
 */


public interface ILogIdLimit extends DataClass, ILimitValue {

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "LogIdLimit");

    /**
     * Retrieves value of ''logId'' attribute
     */
    String getLogId();

    /**
     * Assigns value to ''logId'' attribute
     * @param arg (String) logId
     */
    void setLogId(String arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ILogIdLimit source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
