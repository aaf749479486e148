/*
 * Turns fifteen service operations into method calls. Each method hands its typed request object
 * to the inherited sendAndGetPayload along with a namespace, a request element name, an operation
 * name, a boolean flag and an action URI. It then asks the returned DataClassMessage for its
 * content as the interface type the method declares, and casts the result. The constructors differ
 * only in how the base class reaches the service: a URL string, a WSEndpoint or a Pipeline. Each
 * constructor also builds a private SOAManager and keeps its Deserializer. Operation methods read
 * or write no field of this class, so the class itself imposes no order on them.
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
 * Client proxy offering the same status, setup-data, trace-logging and service-owner operations as
 * RaldevikServiceProxy, but implementing IClusterableRaldevikServiceProxy. Namespaces, request
 * element names, operation names, flags and actions match that class one for one, so a change to
 * an operation in one class belongs in the other as well. The request element is the operation
 * name plus "Request", for example putSetupData sends putSetupDataRequest.
 */
public class ClusterableRaldevikServiceProxy extends ProxyBase implements IClusterableRaldevikServiceProxy {
	/**
	 * Assigned only in the three two-argument constructors, from a SOAManager made for this proxy
	 * alone. The operation methods below never read it; callers reach it through getDeserializer.
	 */
	private Deserializer _deserializer;
	
	/**
	 * Delegates with a null manager list. Only the URL forms declare TransportException, so
	 * building from a string is the one path that can fail with it.
	 */
	public ClusterableRaldevikServiceProxy(String urlToService) throws TransportException {
		this(urlToService, null);
	}
	
	/**
	 * The super call must come first, so the base class is bound to the URL before the SOAManager
	 * exists. managersToAdd, null included, is passed to SOAManager as given.
	 */
	public ClusterableRaldevikServiceProxy(String urlToService, Class[] managersToAdd) throws TransportException {
		super(urlToService);
		SOAManager soaManager = new SOAManager(managersToAdd);
		_deserializer = soaManager.getDeserializer();
	}
	
	/**
	 * Same as the URL form with no extra managers, but it declares no TransportException.
	 */
	public ClusterableRaldevikServiceProxy(WSEndpoint wsEndpoint) {
		this(wsEndpoint, null);
	}
	
	/**
	 * Binds the base class to an existing endpoint, then builds the SOAManager exactly as the URL
	 * form does.
	 */
	public ClusterableRaldevikServiceProxy(WSEndpoint wsEndpoint, Class[] managersToAdd) {
		super(wsEndpoint);
		SOAManager soaManager = new SOAManager(managersToAdd);
		_deserializer = soaManager.getDeserializer();
	}
	
	/**
	 * Delegates with a null manager list, like the other single-argument constructors.
	 */
	public ClusterableRaldevikServiceProxy(Pipeline pipeline) {
		this(pipeline, null);
	}
	
	/**
	 * Third way to reach the service. Deserializer setup is identical to the other two-argument
	 * constructors.
	 */
	public ClusterableRaldevikServiceProxy(Pipeline pipeline, Class[] managersToAdd) {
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
		// The four status-interface operations pass true as the fifth argument. All setup-data,
		// trace-logging and service-owner operations pass false. The action URI is a fixed prefix
		// plus the operation name.
		DataClassMessage message = sendAndGetPayload (
			parameters, 
			"http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
			"getStatusRequest", 
			"getStatus", 
			true, 
			"http://soa.raldevik.com/getStatus"
			);
		// A null content passes through the cast as null. Content of any other type makes the cast
		// throw ClassCastException.
		return (IServiceStatus) message.getDataClassContent(IServiceStatus.class, false);
	}
	
	public IServiceStatus getStatusWithReset(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// Shares the namespace and flag of getStatus. Only the element, operation and action
		// strings differ, and each is built from the method name.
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
		// Same request and reply types as getStatus; only the three name strings select this
		// operation.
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
		// The class literal and the cast name the same type, IStringTypeList. Both must change
		// together if the reply type changes.
		return (IStringTypeList) message.getDataClassContent(IStringTypeList.class, false);
	}
	
	public ISetupData getSetupData(
		IEmpty parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException {
		// First of six operations in the setupdata namespace, all with the flag set to false.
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
		// XML counterpart of getSetupData. It sends the same IEmpty request but reads the reply as
		// ISetupDataXML.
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
	 * Declares ValidationException and SequenceException on top of the common four, as do
	 * putSetupDataXML and validateSetupData. Callers must handle them even though this body throws
	 * neither directly.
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
		// Sends the whole ISetupData as the request body. The reply is read as a status object,
		// not as the stored data.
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
		// Takes ISetupDataXML as input but returns the same ISetupDataStatus reply type as
		// putSetupData.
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
	
	/**
	 * Request and reply types match putSetupData exactly. Only the element, operation and action
	 * strings tell the two calls apart on the wire.
	 */
	public ISetupDataStatus validateSetupData(
		ISetupData parameters
		) throws 
			DeserializationException, 
			MessageException, 
			SerializationException, 
			SOAPFaultException, 
			ValidationException, 
			SequenceException {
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
		// Last of the setupdata-namespace operations. Its reply is read as ISchemaURL.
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
		// The two trace-logging operations share the traceLogging namespace and pass false as the
		// flag.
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
	 * Also declares InvalidConstraintException, which no other operation here declares.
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
		// The three service-owner operations share the serviceOwner namespace.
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
		// The request and the reply are both IServiceWrapper, so the same type travels in both
		// directions.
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
		// Takes no input beyond IEmpty and reads the reply as IBooleanType.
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
	 * Returns the instance set at construction. Only constructors assign the field, so every call
	 * returns the same object.
	 */
	public Deserializer getDeserializer() {
		return _deserializer;
	}
	
}
