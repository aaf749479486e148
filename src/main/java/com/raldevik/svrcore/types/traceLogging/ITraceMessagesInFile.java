package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Generated from complex type http://schemas.raldevik.com/svrcore/types/traceLogging:TraceMessagesInFile
 */


public interface ITraceMessagesInFile extends DataClass{

    // for use in global element.
    
    public static final QName s_schemaType = 
        new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFile");

    /**
     * Retrieves value of ''traceFileName'' attribute
     */
    String getTraceFileName();

    /**
     * Assigns value to ''traceFileName'' attribute
     * @param arg (String) traceFileName
     */
    void setTraceFileName(String arg);
    
	/**
	 * Retrieves value of ''traceMessages'' element
	 * List of messages contained in a single trace file. The file name indicates which file the messages are in.
	 */
	ITraceMessages getTraceMessages();

	/**
	 * Assigns value to ''traceMessages'' element
	 * @param arg (ITraceMessages) traceMessages
	 */
	void setTraceMessages(ITraceMessages arg);

    /**
    * Copy all data from source into self
    */

    void copyFrom(Deserializer deserializer, Map memo, ITraceMessagesInFile source, 
                  int deepPrimitivesParentedAggregatesAliasedInternal) throws SerializationException;}
