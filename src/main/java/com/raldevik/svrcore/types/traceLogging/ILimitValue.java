package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:LimitValue
 * Base type for limit values.
 */

public interface ILimitValue extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitValue");

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ILimitValue source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
