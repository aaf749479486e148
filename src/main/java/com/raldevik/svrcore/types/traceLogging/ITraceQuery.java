package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:TraceQuery
 */


public interface ITraceQuery extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceQuery");

    /**
     * Retrieves value of ''constraint'' attribute
     */
    String getConstraint();

    /**
     * Assigns value to ''constraint'' attribute
     * @param arg (String) constraint
     */
    void setConstraint(String arg);
	/**
	 * Retrieves value of ''resultOrder'' attribute
	 * Specifies how to order the returned list of messages.
      */
	ResultOrderType getResultOrder();

	/**
	 * Assigns value to ''resultOrder'' attribute
	 * @param arg (ResultOrderType) resultOrder
	 */
	void setResultOrder(ResultOrderType arg);

	/**
	 * Retrieves value of ''search'' element
	 * The search criteria to scan the log files for.
	 */
	ISearch getSearch();

	/**
	 * Assigns value to ''search'' element
	 * @param arg (ISearch) search
	 */
	void setSearch(ISearch arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ITraceQuery source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
