package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:TraceMessages
 */


public interface ITraceMessages extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessages");

	/**
	 * Retrieves value of ''traceMessage'' element
	 * List of trace messages.
	 */
	TypedList getTraceMessage();

	/**
	 * Assigns value to ''traceMessage'' element
	 * @param arg (TypedList) traceMessage
	 */
	void setTraceMessage(TypedList arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ITraceMessages source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
