/*
 * Gathers the status, setup-data, trace-log query and service-owner operations of a remote service
 * into one proxy type that is also a Proxy, so a caller reaches them all through a single
 * reference. Each operation takes exactly one request object and returns one typed response
 * object, with an IEmpty request where the call sends no input. Every operation declares
 * DeserializationException, MessageException, SerializationException and SOAPFaultException, so a
 * caller must catch or propagate all four on each call. A few operations add checked exceptions of
 * their own on top of these.
 */
package com.raldevik.svrcore.services.base;

/**
 * Declares the same operations and throws clauses as IRaldevikServiceProxy, but it is a distinct
 * type, so neither can stand in for the other. Keep both in step when an operation is added or
 * changed.
 */
public interface IClusterableRaldevikServiceProxy extends com.raldevik.svrcore.interfaces.statusinterface.IServiceStatusInterface,
		com.raldevik.svrcore.interfaces.setupdata.ISetupDataInterface, 
		com.raldevik.svrcore.interfaces.traceLogging.ITraceLoggingQuery,
		com.raldevik.svrcore.interfaces.serviceOwner.IServiceOwnerInterface,
		com.raldevik.util.soa.utils.Proxy
{
	/**
	 * Takes an empty request and returns an IServiceStatus; getStatusWithReset and updateStatus
	 * have this same parameter and return type, so only the method called tells the three apart.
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

	/**
	 * The request carries no data and the result comes back as an IStringTypeList, not as a Java
	 * array or collection.
	 */
	public com.raldevik.util.soa.types.IStringTypeList getImplementedInterfaces(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	/**
	 * getSetupData and getSetupDataXML both take an empty request but return different types,
	 * ISetupData here and ISetupDataXML below, so the caller picks the form of the result by the
	 * method it calls.
	 */
	public com.raldevik.svrcore.types.setupdata.ISetupData getSetupData(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.svrcore.types.setupdata.ISetupDataXML getSetupDataXML(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	/**
	 * Besides the four exceptions every operation declares, the setup-data writes add
	 * ValidationException and SequenceException, which callers must handle separately.
	 */
	public com.raldevik.svrcore.types.setupdata.ISetupDataStatus putSetupData(com.raldevik.svrcore.types.setupdata.ISetupData request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException,
			com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException;

	/**
	 * Declares the same extra exceptions as putSetupData, but the request is an ISetupDataXML
	 * instead of an ISetupData.
	 */
	public com.raldevik.svrcore.types.setupdata.ISetupDataStatus putSetupDataXML(com.raldevik.svrcore.types.setupdata.ISetupDataXML request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException,
			com.raldevik.svrcore.types.setupdata.ValidationException, com.raldevik.svrcore.types.setupdata.SequenceException;

	/**
	 * Takes the same ISetupData, returns the same ISetupDataStatus and declares the same
	 * exceptions as putSetupData, so one handling path can serve both calls.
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
	 * This is the only operation here that takes a query object and the only one declaring
	 * InvalidConstraintException, so catch blocks written for the other operations do not cover
	 * it.
	 */
	public com.raldevik.svrcore.types.traceLogging.ITraceQueryResult getTraceMessages(com.raldevik.svrcore.types.traceLogging.ITraceQuery request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException,
			com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;

	/**
	 * getCdoService, putCdoService and removeCdoService work on IServiceWrapper values; put both
	 * takes and returns one, while remove takes an empty request and answers with an IBooleanType.
	 */
	public com.raldevik.cdo.IServiceWrapper getCdoService(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.cdo.IServiceWrapper putCdoService(com.raldevik.cdo.IServiceWrapper request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

	public com.raldevik.util.soa.types.IBooleanType removeCdoService(com.raldevik.util.soa.types.IEmpty request)
		throws com.raldevik.util.soa.utils.DeserializationException, com.raldevik.protocol.MessageException,
			com.raldevik.util.soa.utils.SerializationException, com.raldevik.util.soa.utils.SOAPFaultException;

} // interface
