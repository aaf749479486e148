package com.raldevik.svrcore.interfaces.setupdata;

import com.raldevik.protocol.MessageException;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

/**
 * Client-side contract for server setup data. The put and validate operations also declare
 * ValidationException and SequenceException, on top of the transport, serialization and SOAP fault
 * exceptions that every operation can raise.
 */
public interface ISetupDataInterface {

	//get the ServerSetupData as a SOAP object 
	public com.raldevik.svrcore.types.setupdata.ISetupData getSetupData(com.raldevik.util.soa.types.IEmpty args) throws DeserializationException, MessageException, SerializationException, SOAPFaultException ;


	//get the ServerSetupData as an XML string
    public com.raldevik.svrcore.types.setupdata.ISetupDataXML getSetupDataXML(com.raldevik.util.soa.types.IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException ;


	//sets part of the ServerSetupData from a SOAP object
    public com.raldevik.svrcore.types.setupdata.ISetupDataStatus putSetupData(com.raldevik.svrcore.types.setupdata.ISetupData setup) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, 
   		 com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException;


	//sets part of the ServerSetupData from an XML string
    public com.raldevik.svrcore.types.setupdata.ISetupDataStatus putSetupDataXML(com.raldevik.svrcore.types.setupdata.ISetupDataXML setupxml) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, 
   		 com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException;


	//validates part of the ServerSetupData from a SOAP object
    public com.raldevik.svrcore.types.setupdata.ISetupDataStatus validateSetupData(com.raldevik.svrcore.types.setupdata.ISetupData setup) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, 
   		 com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException;


	//get the URL location for the ServerSetupData schema 
    public com.raldevik.svrcore.types.setupdata.ISchemaURL getSetupDataSchemaURL(com.raldevik.util.soa.types.IEmpty in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException ;

}
