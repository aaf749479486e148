package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:Search
 */


public interface ISearch extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "Search");

    /**
     * Retrieves value of ''contains'' attribute
     */
    String getContains();

    /**
     * Assigns value to ''contains'' attribute
     * @param arg (String) contains
     */
    void setContains(String arg);
	/**
	 * Retrieves value of ''direction'' attribute
	 */
	DirectionType getDirection();

	/**
	 * Assigns value to ''direction'' attribute
	 * @param arg (DirectionType) direction
	 */
	void setDirection(DirectionType arg);

	/**
	 * Retrieves value of ''limits'' element
	 * The start and end limits that specify the section of the log to return.
	 */
	ILimits getLimits();

	/**
	 * Assigns value to ''limits'' element
	 * @param arg (ILimits) limits
	 */
	void setLimits(ILimits arg);

    /**
     * Retrieves value of ''maxToReturn'' attribute
     */
    int getMaxToReturn();

    /**
     * Assigns value to ''maxToReturn'' attribute
     * @param arg (int) maxToReturn
     */
    void setMaxToReturn(int arg);

    /**
     * Retrieves value of ''maxToSearch'' attribute
     */
    Integer getMaxToSearch();
    
    /**
     * Assigns value to ''maxToSearch'' attribute
     * @param arg (Integer) maxToSearch
     */
    void setMaxToSearch(Integer arg);
    
    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ISearch source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
