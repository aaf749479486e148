/*
 * Declares the get, put and remove operations on a service wrapper. Get and remove take an empty
 * request. Put sends a wrapper and receives one back, and remove answers with a boolean-type
 * object. Every operation declares the deserialization, message, serialization and SOAP fault
 * exceptions.
 */
package com.raldevik.svrcore.interfaces.serviceOwner;

import com.raldevik.protocol.MessageException;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

public interface IServiceOwnerInterface {

    //cdoService
    public com.raldevik.cdo.IServiceWrapper getCdoService(com.raldevik.util.soa.types.IEmpty in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;


    //cdoService
    public com.raldevik.cdo.IServiceWrapper putCdoService(com.raldevik.cdo.IServiceWrapper in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;


    //cdoService
    public com.raldevik.util.soa.types.IBooleanType removeCdoService(com.raldevik.util.soa.types.IEmpty in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;


}
