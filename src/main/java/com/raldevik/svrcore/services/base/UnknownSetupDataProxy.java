/*
 * Adds to the base service proxy three setup-data calls that exchange raw DOM elements instead of
 * typed setup-data objects. Each call hands sendAndGetPayload a payload, the setup-data namespace,
 * a request element name and an operation name, then reads the reply from the returned
 * DataClassMessage. The constructors only pass their arguments to the matching superclass
 * constructor.
 */
package com.raldevik.svrcore.services.base;

import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.types.setupdata.ISetupDataStatus;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

public class UnknownSetupDataProxy extends RaldevikServiceProxy
{
	public UnknownSetupDataProxy(String url)
		throws com.raldevik.protocol.TransportException
	{
		super(url);
	}
	public UnknownSetupDataProxy(String url, Class[] managersToAdd)
		throws com.raldevik.protocol.TransportException
	{
		super(url, managersToAdd);
	}
	public UnknownSetupDataProxy(com.raldevik.wsclient.WSEndpoint endpoint)
	{
		super(endpoint);
	}
	public UnknownSetupDataProxy(com.raldevik.wsclient.WSEndpoint endpoint, Class[] managersToAdd)
	{
		super(endpoint, managersToAdd);
	}
	public UnknownSetupDataProxy(com.raldevik.util.soa.utils.ProxyBase.Pipeline pipeline)
	{
		super(pipeline);
	}
	public UnknownSetupDataProxy(com.raldevik.util.soa.utils.ProxyBase.Pipeline pipeline, Class[] managersToAdd)
	{
		super(pipeline, managersToAdd);
	}

	/**
	 * Sends an Empty request under the getSetupData operation and returns the reply's content
	 * element without converting it, so the caller has to read the XML itself.
	 */
	public org.w3c.dom.Element getSetupDataXML()
		throws DeserializationException, MessageException,
			SerializationException, SOAPFaultException
	{
			com.raldevik.util.soa.types.IEmpty reqObj = new com.raldevik.util.soa.types.impl.Empty();
			DataClassMessage data = sendAndGetPayload(reqObj, "http://schemas.raldevik.com/svrcore/interfaces/setupdata", "getSetupDataRequest",
				"getSetupData", false, null);
			return data.getContentElement();
	} // public getSetupDataXML

	/**
	 * The caller's Element goes out as the payload unchanged, but the reply is converted into an
	 * ISetupDataStatus object.
	 */
	public ISetupDataStatus putSetupDataXML(org.w3c.dom.Element setupDataXML)
		throws DeserializationException, MessageException,
			SerializationException, SOAPFaultException,
			com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException
	{
			DataClassMessage data = sendAndGetPayload(setupDataXML, "http://schemas.raldevik.com/svrcore/interfaces/setupdata",
					"putSetupDataRequest", "putSetupData", false, null);
			return (ISetupDataStatus)data.getDataClassContent(ISetupDataStatus.class, false);
	} // putSetupDataXML

	/**
	 * Same exchange as putSetupDataXML except for the request element and operation name, so both
	 * calls return the same status type.
	 */
	public ISetupDataStatus validateSetupDataXML(org.w3c.dom.Element setupDataXML)
		throws DeserializationException, MessageException,
			SerializationException, SOAPFaultException,
			com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException
	{
			DataClassMessage data = sendAndGetPayload(setupDataXML, "http://schemas.raldevik.com/svrcore/interfaces/setupdata",
				"validateSetupDataRequest", "validateSetupData", false, null);
			return (ISetupDataStatus)data.getDataClassContent(ISetupDataStatus.class, false);
	} // validateSetupDataXML
	
}
