package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:Limits
 */


public interface ILimits extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "Limits");

	/**
	 * Retrieves value of ''end'' element
	 * The limit specifying where to end the log trace.
	 */
	ILimitItem getEnd();

	/**
	 * Assigns value to ''end'' element
	 * @param arg (ILimitItem) end
	 */
	void setEnd(ILimitItem arg);

	/**
	 * Retrieves value of ''start'' element
	 * The limit specifying where to start the log trace.
	 */
	ILimitItem getStart();

	/**
	 * Assigns value to ''start'' element
	 * @param arg (ILimitItem) start
	 */
	void setStart(ILimitItem arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ILimits source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
