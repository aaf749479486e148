/*
 * Client proxy for fifteen status, setup-data, trace-logging and service-owner operations. Every
 * operation method follows one pattern: it passes its request object to the inherited
 * sendAndGetPayload, then reads the reply content as the declared interface type and casts it. The
 * request element is always the operation name plus "Request", and the action URI is one fixed
 * prefix plus the operation name. Constructors choose how the base class reaches the service and
 * build a SOAManager whose Deserializer is kept for getDeserializer. No operation method touches
 * this class's field.
 */
package com.raldevik.svrcore.services.base;

import com.raldevik.cdo.IServiceWrapper;
import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.services.base.manager.SOAManager;
import com.raldevik.svrcore.types.setupdata.ISchemaURL;
import com.raldevik.svrcore.types.setupdata.ISetupData;
import com.raldevik.svrcore.types.setupdata.ISetupDataStatus;
import com.raldevik.svrcore.types.setupdata.ISetupDataXML;
import com.raldevik.svrcore.types.setupdata.SequenceException;
import com.raldevik.svrcore.types.setupdata.ValidationException;
import com.raldevik.svrcore.types.traceLogging.ITraceLogInfo;
import com.raldevik.svrcore.types.traceLogging.ITraceQuery;
import com.raldevik.svrcore.types.traceLogging.ITraceQueryResult;
import com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;
import com.raldevik.util.soa.types.IBooleanType;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

/**
 * Implements IRaldevikServiceProxy. The operations, strings and flags are identical to those in
 * the clusterable proxy in this package.
 */
public class RaldevikServiceProxy extends ProxyBase implements IRaldevikServiceProxy {
	/**
	 * Set once per instance, by one of the three two-argument constructors.
	 */
	private Deserializer _deserializer;
	
	/**
	 * Passes a null manager list on. Resolving the URL may fail with TransportException.
	 */
	public RaldevikServiceProxy(String urlToService) throws TransportException {
		this(urlToService, null);
	}
	
	/**
	 * The base class must be bound before the SOAManager is built, since super has to be the first
	 * statement.
	 */
	public RaldevikServiceProxy(String urlToService, Class[] managersToAdd) throws TransportException {
		super(urlToService);
		SOAManager soaManager = new SOAManager(managersToAdd);
		_deserializer = soaManager.getDeserializer();
	}
	
	/**
	 * Like the URL form, but declares no TransportException.
	 */
	public RaldevikServiceProxy(WSEndpoint wsEndpoint) {
		this(wsEndpoint, null);
	}
	
	/**
	 * Uses an existing endpoint; the manager and deserializer setup is unchanged.
	 */
	public RaldevikServiceProxy(WSEndpoint wsEndpoint, Class[] managersToAdd) {
		super(wsEndpoint);
		SOAManager soaManager = new SOAManager(managersToAdd);
		_deserializer = soaManager.getDeserializer();
	}
	
	/**
	 * Single-argument form, delegating with null managers.
	 */
	public RaldevikServiceProxy(Pipeline pipeline) {
		this(pipeline, null);
	}
	
	/**
	 * Pipeline variant of the two-argument constructors, with the same deserializer setup.
	 */
	public RaldevikServiceProxy(Pipeline pipeline, Class[] managersToAdd) {
		super(pipeline);
		SOAManager soaManager = new SOAManager(managersToAdd);
		_deserializer = soaManager.getDeserializer();
	}
	
	public IServiceStatus getStatus(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// This operation and the next three, the status-interface group, pass true as the fifth
		// argument. Every other operation passes false.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
			"getStatusRequest", 
			"getStatus", 
			true, 
			"http://soa.raldevik.com/getStatus"
			);
		// A null content yields null; a mismatched type throws ClassCastException at the cast.
		return (IServiceStatus) message.getDataClassContent(IServiceStatus.class, false);
	}
	
	public IServiceStatus getStatusWithReset(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// Differs from getStatus only in its element, operation and action strings.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
			"getStatusWithResetRequest", 
			"getStatusWithReset", 
			true, 
			"http://soa.raldevik.com/getStatusWithReset"
			);
		return (IServiceStatus) message.getDataClassContent(IServiceStatus.class, false);
	}
	
	public IServiceStatus updateStatus(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// Same IEmpty request and IServiceStatus reply as the two status calls above.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
			"updateStatusRequest", 
			"updateStatus", 
			true, 
			"http://soa.raldevik.com/updateStatus"
			);
		return (IServiceStatus) message.getDataClassContent(IServiceStatus.class, false);
	}
	
	public IStringTypeList getImplementedInterfaces(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
			"getImplementedInterfacesRequest", 
			"getImplementedInterfaces", 
			true, 
			"http://soa.raldevik.com/getImplementedInterfaces"
			);
		// The only status-namespace call whose reply is IStringTypeList rather than
		// IServiceStatus.
		return (IStringTypeList) message.getDataClassContent(IStringTypeList.class, false);
	}
	
	public ISetupData getSetupData(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// Opens the setupdata group of six operations, all using false as the flag.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/setupdata", 
			"getSetupDataRequest", 
			"getSetupData", 
			false, 
			"http://soa.raldevik.com/getSetupData"
			);
		return (ISetupData) message.getDataClassContent(ISetupData.class, false);
	}
	
	public ISetupDataXML getSetupDataXML(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// Same request as getSetupData, but the reply is requested as ISetupDataXML.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/setupdata", 
			"getSetupDataXMLRequest", 
			"getSetupDataXML", 
			false, 
			"http://soa.raldevik.com/getSetupDataXML"
			);
		return (ISetupDataXML) message.getDataClassContent(ISetupDataXML.class, false);
	}
	
	/**
	 * Declares ValidationException and SequenceException as well. putSetupDataXML and
	 * validateSetupData declare the same pair, so callers of all three must handle them.
	 */
	public ISetupDataStatus putSetupData(
		ISetupData parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException, 
			ValidationException, 
			SequenceException {
		// The full ISetupData object is the request payload; the reply is a status, not the data
		// itself.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/setupdata", 
			"putSetupDataRequest", 
			"putSetupData", 
			false, 
			"http://soa.raldevik.com/putSetupData"
			);
		return (ISetupDataStatus) message.getDataClassContent(ISetupDataStatus.class, false);
	}
	
	public ISetupDataStatus putSetupDataXML(
		ISetupDataXML parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException, 
			ValidationException, 
			SequenceException {
		// The XML form sends ISetupDataXML and still expects ISetupDataStatus back.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/setupdata", 
			"putSetupDataXMLRequest", 
			"putSetupDataXML", 
			false, 
			"http://soa.raldevik.com/putSetupDataXML"
			);
		return (ISetupDataStatus) message.getDataClassContent(ISetupDataStatus.class, false);
	}
	
	public ISetupDataStatus validateSetupData(
		ISetupData parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException, 
			ValidationException, 
			SequenceException {
		// Same request and reply types as putSetupData. Only the three name strings separate
		// validation from storing.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/setupdata", 
			"validateSetupDataRequest", 
			"validateSetupData", 
			false, 
			"http://soa.raldevik.com/validateSetupData"
			);
		return (ISetupDataStatus) message.getDataClassContent(ISetupDataStatus.class, false);
	}
	
	public ISchemaURL getSetupDataSchemaURL(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// Reads the reply as ISchemaURL, the last setupdata-namespace call.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/setupdata", 
			"getSetupDataSchemaURLRequest", 
			"getSetupDataSchemaURL", 
			false, 
			"http://soa.raldevik.com/getSetupDataSchemaURL"
			);
		return (ISchemaURL) message.getDataClassContent(ISchemaURL.class, false);
	}
	
	public ITraceLogInfo getTraceLogInfo(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// First of the two calls in the traceLogging namespace.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/traceLogging", 
			"getTraceLogInfoRequest", 
			"getTraceLogInfo", 
			false, 
			"http://soa.raldevik.com/getTraceLogInfo"
			);
		return (ITraceLogInfo) message.getDataClassContent(ITraceLogInfo.class, false);
	}
	
	/**
	 * The only operation that also declares InvalidConstraintException.
	 */
	public ITraceQueryResult getTraceMessages(
		ITraceQuery parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException, 
			InvalidConstraintException {
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/traceLogging", 
			"getTraceMessagesRequest", 
			"getTraceMessages", 
			false, 
			"http://soa.raldevik.com/getTraceMessages"
			);
		return (ITraceQueryResult) message.getDataClassContent(ITraceQueryResult.class, false);
	}
	
	public IServiceWrapper getCdoService(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// First of the three serviceOwner-namespace calls.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/serviceOwner", 
			"getCdoServiceRequest", 
			"getCdoService", 
			false, 
			"http://soa.raldevik.com/getCdoService"
			);
		return (IServiceWrapper) message.getDataClassContent(IServiceWrapper.class, false);
	}
	
	public IServiceWrapper putCdoService(
		IServiceWrapper parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// Sends an IServiceWrapper and reads an IServiceWrapper back.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/serviceOwner", 
			"putCdoServiceRequest", 
			"putCdoService", 
			false, 
			"http://soa.raldevik.com/putCdoService"
			);
		return (IServiceWrapper) message.getDataClassContent(IServiceWrapper.class, false);
	}
	
	public IBooleanType removeCdoService(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// The reply is read as IBooleanType, the only operation returning that type.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/serviceOwner", 
			"removeCdoServiceRequest", 
			"removeCdoService", 
			false, 
			"http://soa.raldevik.com/removeCdoService"
			);
		return (IBooleanType) message.getDataClassContent(IBooleanType.class, false);
	}
	
	/**
	 * Returns the deserializer from construction. No method replaces it afterwards.
	 */
	public Deserializer getDeserializer() {
		return _deserializer;
	}
	
}
