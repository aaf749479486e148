/*
 * Declares, as one interface that is also a Proxy, the client-side operations of a service for
 * status, setup data, trace-log queries and its service wrapper, and extends the four interfaces
 * that group those operations. Each method maps one request object to one response object, using
 * IEmpty where no input is sent. All methods declare DeserializationException, MessageException,
 * SerializationException and SOAPFaultException, and some add checked exceptions of their own.
 * IClusterableRaldevikServiceProxy repeats these signatures as a separate type, so an edit here
 * needs the matching edit there.
 */
package com.raldevik.svrcore.services.base;

/**
 * Because Proxy is among the supertypes, any implementation can be passed wherever a Proxy is
 * expected, not only where this service interface is.
 */
public interface IRaldevikServiceProxy extends com.raldevik.svrcore.interfaces.statusinterface.IServiceStatusInterface,
		com.raldevik.svrcore.interfaces.setupdata.ISetupDataInterface, 
		com.raldevik.svrcore.interfaces.traceLogging.ITraceLoggingQuery,
		com.raldevik.svrcore.interfaces.serviceOwner.IServiceOwnerInterface,
		com.raldevik.util.soa.utils.Proxy
{
	/**
	 * The three status methods all take an IEmpty and return IServiceStatus, so their types alone
	 * cannot tell them apart.
	 */
	public com.raldevik.util.soa.types.IServiceStatus getStatus(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.util.soa.types.IServiceStatus getStatusWithReset(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.util.soa.types.IServiceStatus updateStatus(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.util.soa.types.IStringTypeList getImplementedInterfaces(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	/**
	 * getSetupData returns ISetupData while getSetupDataXML returns ISetupDataXML; the put methods
	 * below accept the same two forms.
	 */
	public com.raldevik.svrcore.types.setupdata.ISetupData getSetupData(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.svrcore.types.setupdata.ISetupDataXML getSetupDataXML(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	/**
	 * ValidationException and SequenceException are declared only on the three methods that send
	 * setup data in: putSetupData, putSetupDataXML and validateSetupData.
	 */
	public com.raldevik.svrcore.types.setupdata.ISetupDataStatus putSetupData(com.raldevik.svrcore.types.setupdata.ISetupData request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException,
			com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException;

	public com.raldevik.svrcore.types.setupdata.ISetupDataStatus putSetupDataXML(com.raldevik.svrcore.types.setupdata.ISetupDataXML request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException,
			com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException;

	/**
	 * Has the exact parameter, return type and throws clause of putSetupData, so swapping one call
	 * for the other compiles without changing the surrounding code.
	 */
	public com.raldevik.svrcore.types.setupdata.ISetupDataStatus validateSetupData(com.raldevik.svrcore.types.setupdata.ISetupData request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException,
			com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException;

	public com.raldevik.svrcore.types.setupdata.ISchemaURL getSetupDataSchemaURL(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.svrcore.types.traceLogging.ITraceLogInfo getTraceLogInfo(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	/**
	 * InvalidConstraintException appears on no other method in this interface, so handlers written
	 * for the rest do not catch it.
	 */
	public com.raldevik.svrcore.types.traceLogging.ITraceQueryResult getTraceMessages(com.raldevik.svrcore.types.traceLogging.ITraceQuery request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException,
			com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;

	public com.raldevik.cdo.IServiceWrapper getCdoService(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	/**
	 * Gives back an IServiceWrapper rather than a status or flag, unlike removeCdoService, which
	 * returns an IBooleanType.
	 */
	public com.raldevik.cdo.IServiceWrapper putCdoService(com.raldevik.cdo.IServiceWrapper request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.util.soa.types.IBooleanType removeCdoService(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

} // interface
