package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:LimitItem
 */


public interface ILimitItem extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "LimitItem");

    /**
     * Retrieves value of ''inclusive'' attribute
     */
    boolean getInclusive();

    /**
     * Assigns value to ''inclusive'' attribute
     * @param arg (boolean) inclusive
     */
    void setInclusive(boolean arg);

	/**
	 * Retrieves value of ''limitValue'' element
	 */
	ILimitValue getLimitValue();

	/**
	 * Assigns value to ''limitValue'' element
	 * @param arg (ILimitValue) limitValue
	 */
	void setLimitValue(ILimitValue arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ILimitItem source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
