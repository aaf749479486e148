package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:TimeLimit
 * Represents a time limit.
 */


public interface ITimeLimit extends DataClass, ILimitValue {

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "TimeLimit");

    /**
     * Retrieves value of ''time'' attribute
     */
    long getTime();

    /**
     * Assigns value to ''time'' attribute
     * @param arg (long) time
     */
    void setTime(long arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ITimeLimit source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
