package com.raldevik.util.soa.utils;

import com.raldevik.container.ContainerInformation;
import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.impl.BaseContainerInformation;
import com.raldevik.messaging.MessageConversionException;
import com.raldevik.messaging.messages.MessageContent;
import com.raldevik.messaging.messages.MessageContentFacet;
import com.raldevik.messaging.messages.RequestMessage;
import com.raldevik.messaging.messages.ResponseMessage;
import com.raldevik.messaging.messages.SenderResponseMessage;
import com.raldevik.messaging.messages.StreamingResponseMessage;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.protocol.mime.MimeTypeFormatException;
import com.raldevik.svrcore.types.urservicetypes.ServiceNotReadyException;
import com.raldevik.util.ExceptionUtil;
import com.raldevik.util.FacetProvider;
import com.raldevik.util.IProcessingContext;
import com.raldevik.util.ProcessingContextHolder;
import com.raldevik.util.StackTrace;
import com.raldevik.util.StringUtil;
import com.raldevik.util.TypedList;
import com.raldevik.util.URLUtilities;
import com.raldevik.util.UriCanonicalizer;
import com.raldevik.util.soa.SvcLgrs;
import com.raldevik.util.soa.types.EnumResourceStatus;
import com.raldevik.util.soa.types.EnumServiceStatus;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.INVSet;
import com.raldevik.util.soa.types.IResourceStatus;
import com.raldevik.util.soa.types.IServiceCallRecord;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.types.ServiceFaultedException;
import com.raldevik.util.soa.types.impl.Empty;
import com.raldevik.util.soa.types.impl.NVSet;
import com.raldevik.util.soa.types.impl.ServiceStatus;
import com.raldevik.util.soa.types.impl.StringType;
import com.raldevik.util.soa.types.impl.StringTypeList;
import com.raldevik.util.text.TextManager;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;
import com.raldevik.util.xmlaccess.DocumentInstanceFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;

/**
 * The root class for services.  This class does not assume a
 * particular use of SOAP or HTTP.
 */
public abstract class ServiceBase extends BaseBase implements Service,
																IServiceBase
{
	/**
	 * These are the return values of startMessage and doProcessQuery. DONE means the request was
	 * handled.
	 */
	public static final boolean DONE = true;
	public static final boolean CONTINUE = false;
	
	public static final String STATUS_QUERY = "status";
	// cause all resources to "refresh" themselves and return status info
	public static final String UPDATE_STATUS_QUERY = "updateStatus";
	public static final String CANONICALIZE_QUERY = "canonicalize";
	public static final String ENV_QUERY = "env";
	
	
	/** Set this flag on an operation to cause it to be executed even in an error
	 * status.
	 */
	public static final String EXEC_IN_ERR = "executeInErrorState";
	
	/**
	 * This is a bit value passed to getServiceFlag.
	 */
	public static final int SVCFLAG_CREATE_CONTEXT_FOR_GET = 0x01;
	
		/** Keeps track if initializationComplete has been returned
		 * @see #isInitializationComplete
		 */
		private boolean initializationCompleteReturned = false;

	private Map operationsMap;
	private String m_serviceTypeName;
	private static TextManager errors = Package.errors;
	private Map m_resources;
	private static final String PERF_FACET = "Performance";
	private String m_containerURL;
	private String m_myURL;
	private String m_relativeURL;
	private DeploymentUnit m_deploymentUnit;
	

	/**
	 * Process a (RESTful) GET request.
	 * Exceptions thrown while processing are caught and returned
	 * as a fault document with a 500 code.
	 */
	public final int callProcessGet(IUrService urService, String url,
		String query, SenderResponseMessage response)
		throws MessageConversionException
	{
		// Returns 0 on success. On any exception, the response content is replaced by a fault
		// document and 500 is returned.
		int rval = 0;
		try {
			processGet(urService, url, query, response);
		} catch (Exception ex) {
			response.getMessageContent().setDocumentContent(
				DocumentInstanceFactory.create(Utilities.createFaultFromThrowable(ex), false));
			rval = 500;
		}
		return rval;
	}
	
	/**
	 * Handles a (RESTful) GET.
	 * 
	 * @param urService		The UR Service making this call.
	 * @param url			The URL of the service receiving the request.
	 * @param query			The portion of the URL after the '?'
	 * @param response		The response object that contains the response.
	 */
	public void processGet(IUrService urService, String url, String query,
		SenderResponseMessage response)
		throws TransformerException, IOException, MessageConversionException
	{
		// A null query is treated as empty so the comparisons below need no null checks.
		if (query == null)
			query = "";
		
		// if this is a specific query check it here.

		if (STATUS_QUERY.equals(query)) {
               doStatusGet(response);
		} else if (UPDATE_STATUS_QUERY.equals(query)){
			updateStatus(new Empty());
			doStatusGet(response);
		} else if (ENV_QUERY.equals(query)) {
               doEnvironmentInfoGet(response);
		} else if (query.startsWith(CANONICALIZE_QUERY)) {
			doCanonicalizeGet(query, response);
		} else if (doProcessQuery(query, response) == CONTINUE)
			urService.invalidURL(url, response);                
		// doProcessQuery processes any other GET query
	}

	/** Get the data content from the message request.
	 * This is a service-specific hook which could cache the result. */
	public DataClassMessage getDataContent(RequestMessage req)
		throws SerializationException, SOAPFaultException, 
			   MessageConversionException
	{
		return DataClassMessageContentCacheFactory.create(this, req);
	}

	/**
	 * Handles a SOAP Post operation by dispatching a SOAP action to the
	 * service type.
	 * 
	 * @param request  the request message to process
	 * @param response the response message to populate
	 */
	public void processPost(RequestMessage request, ResponseMessage response,
		DataClassMessage parsedRequest)
		throws Exception
	{
		MessageContent requestContent = request.getMessageContent();
		// A data-class facet on the request means the response is not forced into string or byte
		// form here.
		boolean shortCircuit =
			requestContent.hasFacet(MessageContentFacet.DATA_CLASS);
		if (SvcLgrs.messages.isLoggable(Level.FINER)) {
			SvcLgrs.messages.log(Level.FINER, "Message payLoad ({0}:{1})",
				new Object[] {
				parsedRequest.getOperationNS(),
				parsedRequest.getOperation()
				});
		}
		
		response.setMessageContent(
			processDataClassRequest(parsedRequest, shortCircuit, response));
	}

	/**
	 * Allow derived classes to determine if an exception
	 * is due to a version incompatibility between the generated
	 * data binding classes and the underlying product libraries. Different
	 * behaviors can be applied.
	 */
	protected void alertOnVersionMismatch(Throwable ex) {
	}
	
	private DataClassMessageContent processDataClassRequest(
		DataClassMessage request, boolean shortCircuit,
		ResponseMessage responseMsg)
	{
		String stackTrace = null;
		DataClassMessageContent response = null;
		try {
			Method method = getOperationMethod(request.getOperation());
			try {
				response = (DataClassMessageContent)
					callOperation(method, request);
			} catch (InvocationTargetException invokex) {
				// The stack trace is taken from the operation's own exception, because the
				// reflection wrapper's trace would only show the invoke call. It stays null when
				// the failure happens outside the operation call.
				stackTrace = StackTrace.getStackTrace(
					invokex.getTargetException());
				// The unwrapped exception is rethrown, so the handler below inspects the
				// operation's exception and not InvocationTargetException.
				throw invokex.getTargetException();
			}
			// Serialization is forced here, inside the try, so a failure while converting the
			// response also becomes a fault document rather than escaping later. It is skipped
			// when the request already carried a data-class facet.
			if (shortCircuit == false) {
				if (responseMsg.getMediaType().
					equals(com.raldevik.protocol.mime.MimeType.FAST_INFOSET))
				{
					response.setUseFastInfoset(true);
					if (responseMsg instanceof StreamingResponseMessage) {
						OutputStream nativeOS =
							((StreamingResponseMessage)responseMsg).
							streamResponse();
						response.streamContent(nativeOS);
					} else {
						// For non-streaming Fast Infoset responses, the bytes are produced now so
						// any error is caught below.
						response.getBytesContent(); // force it
					}
				} else {
					response.getStringContent(); // force it.
				}
			}
		} catch (Throwable e) {
			Throwable o = e;

			// Mark the service as faulted.
			if (exceptionShouldFaultService(o)) {
				// the faulting exception may be a cause of the thrown one
				Throwable faultEx = o;
				// This loop always ends on a ServiceFaultRuntimeException, because
				// exceptionShouldFaultService just found one in the cause chain. Without that
				// check, a chain with none would end in a NullPointerException here.
				while (!(faultEx instanceof ServiceFaultRuntimeException))
					faultEx = faultEx.getCause();
				ServiceFaultRuntimeException re = (ServiceFaultRuntimeException)faultEx;
				// The thrown exception is replaced by the ServiceFaultedException from
				// setResourceError, so the fault sent back carries the service's new FAULTED
				// status.
				o = setResourceError(EnumServiceStatus.FAULTED,
					re.getResourceName(),
					re.toString(),
					re.getException());
			} else {
				// Try to find a version mismatch.
				alertOnVersionMismatch(o); 
			}

			IProcessingContext ctx =
				ProcessingContextHolder.getProcessingContext();

			IServiceCallRecord svcCallRec =
				(IServiceCallRecord) newInstance(IServiceCallRecord.class);
			svcCallRec.setServiceName(getFriendlyName());
			svcCallRec.setServiceId(m_status.getId());

			// With no processing context on this thread, the call record gets an empty exchange id
			// instead of null.
			if (ctx != null) {
				svcCallRec.setMessageExchangeId(ctx.getTaskId());
			} else {
				svcCallRec.setMessageExchangeId("");
			}

			getLogger().log(Level.FINER, "creating fault", o);

			Document faultDoc =
				Utilities.createFaultFromThrowable(o, stackTrace, svcCallRec);
			// The fault response also honors a Fast Infoset media type, so the caller gets the
			// encoding it asked for even on failure.
			response = DataClassMessageContentCacheFactory.create(this,
				DocumentInstanceFactory.create(faultDoc, true));

			// if the caller wants a fast infoset response, send it that way.
			if (responseMsg.getMediaType().
				equals(com.raldevik.protocol.mime.MimeType.FAST_INFOSET))
			{
				response.setUseFastInfoset(true);
			}
		}
		return response;
	}
	
	private boolean exceptionShouldFaultService (Throwable ex) {
		boolean rval = false;
		for (Throwable curEx = ex; curEx != null; curEx = curEx.getCause()) {
			if (curEx instanceof ServiceFaultRuntimeException) {
				rval = true;
				break;
			}
		}
		return rval;
	}

	
	/**
	 * Returns the Method object to handle the named operation. Throws
	 * if no method exists for the indicated operation name.
	 */
	protected Method getOperationMethod(String opname)
		throws DeserializationException
	{
		// An operation name not in the map, including any call after destroy() cleared it, is
		// reported as an unknown operation.
		Method meth = (Method)operationsMap.get(opname);
		if (meth == null)
			throw new DeserializationException(errors.getText(
			"is-an-unknown-operation", new Object[] { opname } ));
		return meth;
	}

	/**
	 * Creates the data class message content to send as a response.
	 * You must indicate that you want a null response object through
	 * the nullResponseOK parameter.
	 * 
	 * @param response the response value to return
	 * @param opNS the response element's namespace
	 * @param opLocal the response element's name
	 * @param paramsLocal the local part of the response (not the whole name)
	 * @param nullResponseOK true if a null response is acceptable
	 */
	protected DataClassMessage createResponse(DataClass response,
		String opNS, String opLocal,
		String paramsLocal, boolean nullResponseOK)
		throws Exception
	{
		return DataClassMessageContentCacheFactory.create(this, response,
			opNS, opLocal,
			paramsLocal, nullResponseOK);
	}

	/**
	 * Send a SOAP response message.
	 *
	 * @param doc the SOAP document to send.
	 * @param response the object used to define the response to the transaction.
	 */
	public static void sendResponse(Document doc, ResponseMessage response)
		throws Exception
	{
		try {
			response.getMessageContent().setDocumentContent(
				DocumentInstanceFactory.create(doc, false));
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * The constructor calls getOperationsList and getOperationCallsList through makeOperationsMap
	 * before any subclass constructor body runs. Implementations must not depend on subclass
	 * instance fields.
	 */
	protected ServiceBase()
	{
		makeOperationsMap();
		m_resources = new HashMap();
		m_status = new ServiceStatus();
		m_status.setStatus(EnumServiceStatus.RUNNING);
		m_status.setResources(new TypedList(IResourceStatus.class));
		m_status.setServiceType("");
		m_status.setUrl("");
		m_status.setId("");

		// adds performance monitoring to service
		try {
			SOAPerfFacet spf = new SOAPerfFacet();
			// The resource must exist before addFacetProvider, which silently ignores unknown
			// resource names. Any failure here is swallowed, so the service still starts without
			// the performance facet.
			findAddResource(PERF_FACET);
			setResourceSuccess(PERF_FACET);
			addFacetProvider(PERF_FACET, spf );
		} catch (Throwable t) {
			// this is not, in and of itself, a reason to fail service
		}
	}

	/** Builds the map from operation names to the methods implementing them. */
	private void makeOperationsMap()
	{
		String[] ops = getOperationsList();
		Method[] calls = getOperationCallsList();
		operationsMap = new HashMap(ops.length);
		// Operations and methods are paired by index. The methods array must be at least as long
		// as the operations array, or this throws. Extra methods are ignored, and a duplicate
		// operation name keeps the last method.
		for (int i = 0; i < ops.length; i++) {
			operationsMap.put(ops[i], calls[i]);
		}
	}

	/** Looks up a declared method; a missing method becomes a RuntimeException. */
	protected Method getMethod(Class definingClass, String name, Class argtype)
	{
		try {
			// getDeclaredMethod finds only methods declared on definingClass itself, not inherited
			// ones. A missing method surfaces as an unchecked RuntimeException.
			return definingClass.getDeclaredMethod(name, argtype);
		} catch (NoSuchMethodException ex) {
			throw new RuntimeException(ExceptionUtil.getMessage(ex));
		}
	}

	/**
	 * This method is called to "create" a new instance of the indicated
	 * interface class type, returning an instance of the concrete class
	 * that implements that interface.
	 * 
	 * @param interfaceType the interface class that is sought an implementation
	 *   for
	 * @exception DeserializationException if the interface doesn't have an
	 *   implementation.
	 */
	public Object newInstance(Class interfaceType)
		throws DeserializationException
	{
		return newInstance(interfaceType, valuesMap);
	}

	/**
	 * This method is called to "create" a new instance of the indicated
	 * interface class type, returning an instance of the concrete class
	 * that implements that interface.
	 * 
	 * @param interfaceType the interface class that is sought an
	 *  implementation for
	 * @param valuesMap the <type-name, concrete-DataClass-type> mappings
	 * @exception DeserializationException if the interface doesn't have an
	 *   implementation.
	 */
	public Object newInstance(Class interfaceType, Map valuesMap)
		throws DeserializationException
	{
		return getDeserializer().newInstance(interfaceType, valuesMap);
	}

	/**
	 * This method registers implementations of interfaces.  You should
	 * use only interfaces that are also present in one of the service's
	 * WSDLs.
	 * 
	 * @param interfaceType the interface
	 * @param classType the implementation class
	 * @return the interface ns-local name that the interface was registered as.
	 */
	public String registerClass (Class interfaceType, Class classType)
	{
		return getDeserializer().registerClass(interfaceType, classType);
	}

	/**
	 * This method registers classes by name.
	 */

	public String registerClass (Class interfaceType, String classname, Class relatedClass)
	{
		return getDeserializer().registerClass(interfaceType, classname, relatedClass);
	}

	/**
	 * Performs any needed class registration. The default impl does nothing.
	 * This method, if overridden, must register any implementation classes
	 * needed. (The specific classes/interfaces depend on the service.)
	 */
	protected void registerDeserializationClasses(Deserializer deser)
	{
		// do nothing
	}

	// first the abstract methods.

	/** This method gets the target namespace that the service implements. */
	public abstract String getTargetNamespace();

	/** This method gets the default WSDL address of this service. */
	public abstract String getWSDLAddress();

	/**
	 * Given the relative URL which is asking for the WSDL determine
	 * the WSDL address. The default impl is to return 
	 * the default address.
	 */
	public String getWSDLAddress(String relativeUrl)
	{
		return getWSDLAddress();
	}

	/** This method gets the WSDL service name. */
	public abstract QName getWSDLServiceName();

	/** This method gets the WSDL portName. */
	public abstract String getWSDLPortName();

	/** This method gets the WSDL bindingName. */
	public abstract QName getWSDLBindingName();

	/** This method gets the WSDL service PortType. */
	public abstract QName getWSDLPortTypeName();

	/** This method gets the list of operations this service supports. */
	protected abstract String[] getOperationsList();

	/** This method gets an array of methods that correspond to the list of
	 * operations supported by this service. The corresponding index in the
	 * operations list and the method list correspond. There must be exactly
	 * the same number of methods as there are operations. */
	protected abstract Method[] getOperationCallsList();

	/** This method returns the logger associated with this class type. */
	protected abstract Logger getLogger();

	/** This method lists, for diagnostic purposes, the namespaces that this
	 * service implements.*/
	protected abstract String[] getInterfaceNamespaces();

	/** This method actually performs the operation coded.
	 * 
	 * @param operation the operation method to call.
	 * @param indata the input to the call
	 * @return the output of the call
	 */
	protected abstract DataClassMessage callOperation(Method operation,
		DataClassMessage indata)
		throws Exception;
	
	/*
	 * Implementation of IServiceBase
	 */
	
	public IServiceStatus getStatusWithReset(IEmpty req)
	{
		// The IEmpty variant resets volatile facets, unlike getStatus(IEmpty).
		return getStatusWithReset(true);
	}	
	
	public IServiceStatus getStatus(IEmpty req)
	{
		return getStatus();
	}
	
	public IServiceStatus updateStatus(IEmpty req)
	{
		// By default this only returns the current status. The updateStatus GET query calls it
		// before formatting the status page.
		return getStatus();
	}

	/** This method returns the list of all interfaces that are implemented
    * by this service
    */
	public IStringTypeList getImplementedInterfaces(IEmpty req)
	{
		StringTypeList list = new StringTypeList();
		TypedList nss = new TypedList(StringType.class);
		String[] nsarr = getInterfaceNamespaces();
		for (int i = 0; i < nsarr.length; i++) {
			StringType st = new StringType();
			st.setTheString(nsarr[i]);
			nss.add(st);
		}
		list.setStrings(nss);
		return list;
	}
	
	/*
	 * end of interface implementations/overrides
	 */
	
	
	/**
	 * Provides full URL to this service, i.e. where this service is deployed.
	 */
	public String getMyURL()
	{
		return m_myURL;
	}

	
	
	
	
	/**
	 * Sets the full URL of this service.
	 * @param url
	 */
	public void setMyURL(String url)
	{
		m_myURL = url;
	}

	/** This method returns the service's URL relative to the deployment root.
	 * It is canonicalized.
	 */
	public String getRelativeURL()
	{
		return m_relativeURL;
	}
	
	/** Returns URL of the container this deployment unit runs in. */
	public String getContainerURL()
	{
		return m_containerURL;
	}

	/** Returns deployment unit this service was deployed within. */
	public DeploymentUnit getDeploymentUnit()
	{
		return m_deploymentUnit;
	}
	
	/**
	 * Called by the container to initialize a service instance.
	 * A service can not make assumptions about the
	 * operation of other services during initialize(). If a service must
	 * interoperate with another service it should override initializationComplete() and
	 * do it there.
	 */
	public void initialize(DeploymentUnit du, String relativeURL)
		throws SOAPFaultException
	{
		SvcLgrs.initialize.fine("Entering ServiceBase.initialize() for service at " + relativeURL);

		// Order matters here. The URLs and status URL are set first, classes are registered with
		// the deserializer before the delegate map is built, and an invalid license then faults
		// the service. Because the overall status is FAULTED, that also sends an alert, and
		// isReadyToProcess returns false.
		m_deploymentUnit = du;
		m_myURL = du.composeServiceURI(relativeURL);
		m_status.setUrl(m_myURL);
		m_containerURL = du.getContainerURI().toString();
		// The stored relative URL is canonical, while m_myURL is the full composed URI.
		m_relativeURL = URLProcessor.makeCanonical(relativeURL);
		registerDeserializationClasses(getDeserializer());
		initDelegateMap();
		if (!du.isLicenseValid()) {
			setResourceError(EnumServiceStatus.FAULTED, "License",
				du.getLicenseError(), null);
		}
	}
	
	protected void initDelegateMap(){
		// do nothing
	}
	
	/**
	 * By default this throws, so setDelegate can only be used by subclasses that override it.
	 */
	protected Map getDelegatesMap(){
		throw new RuntimeException(errors.getText("svc-no-delgates", new Object[] { m_serviceTypeName }));
	}
	
	protected void setDelegate(Class delegateType, Object delegate){
		// If the override returns null, initDelegateMap must fill it, because the second
		// getDelegatesMap call is used without a null check.
		if (getDelegatesMap() == null)
			initDelegateMap();
		getDelegatesMap().put(delegateType, delegate);
	}
	
	protected void setStatusId(String id) {
		synchronized (m_status) {
			m_status.setId(id);
		}
	}

	/**
	 * Perform any initialization which requires other services to be
	 * initialized correctly.
	 * If a service must interoperate with another service it must
	 * do so here, not during initialize().
	 */
	public void initializationComplete()
		throws SOAPFaultException
	{
		// do nothing.
	}

	/**
	 * Checks if initializationComplete() has been previously returned.
	 */
	public final boolean isInitializationComplete()
	{
		// The flag is read and written under the instance lock, so a thread that sees true also
		// sees work done before markInitializationComplete.
		synchronized (this) {
			return this.initializationCompleteReturned;
		}
	}

	/**
	 * Marks this service to initialization complete, such that requireInitializationComplete
	 * in the future will not throw exception.
	 */
	public final void markInitializationComplete()
	{
		synchronized (this) {
			this.initializationCompleteReturned = true;
		}
	};

	/**
	 * Checks if the initializationComplete has been returned, throws 
	 * ServiceNotReadyException if not.
	 */
	public void requireInitializationComplete()
		throws ServiceNotReadyException
	{
		if (!isInitializationComplete()) {
			throw new ServiceNotReadyException (
				"Server",
				errors.getText("is-not-ready-to-accept", new Object[] { m_myURL }),
				m_myURL, m_myURL);
		}
	}

	/**
	 * Determines if the service is ready to process requests.
	 */
	public boolean isReadyToProcess()
	{
		boolean rval = true;
		
		// Only SETUP_REQUIRED and FAULTED stop processing. DEGRADED and RUNNING services still
		// accept requests.
		synchronized (m_status) {
			EnumServiceStatus status = m_status.getStatus();
			if (status == EnumServiceStatus.SETUP_REQUIRED ||
				 status == EnumServiceStatus.FAULTED)
			{
				rval = false;
			}
		}
		return rval;
	}
	
	/* default service isn't interested in knowing if it should pause */
	public void quiesce() {}	
		
	
	/**
	 * Clears the operations map and the resources.
	 */
	public void destroy() {
		operationsMap.clear();
		m_resources.clear();
	}
	
	public void resume() {}
	
	public void pause() {}

	/**
	 * Called before a given message (request) is processed; the return value
	 * indicates if the message is considered handled or
	 * not. The default implementation does not handle anything.
	 */
	public boolean startMessage (RequestMessage req, 
		ResponseMessage resp,
		String messageId
		)
		throws MessageConversionException
	{
		// CONTINUE (false) means the message is not handled here and normal processing goes on.
		return (CONTINUE);
	}
	
	
	/**
	 * Called after a given message has been processed.
	 * The default implementation does nothing.
	 */
	public void endMessage ()
	{
	}

	public void establishLogger()
	{
		// in this method, a container may want to find a logger for the 
		// service in question.  The pair to this method is deestablishLogger.
	}

	public void deestablishLogger()
	{
		// The pair to establishLogger.
	}

	/**
	 * Starts a component task. The pair to this method is endComponentTask.
	 * The default implementation does nothing.
	 */

	public void startComponentTask ()
	{
	}

	/**
	 * Ends a component task. The pair to this method is startComponentTask.
	 * The default implementation does nothing.
	 */

	public void endComponentTask ()
	{
	}	

	public String getServiceTypeName() {
		return m_serviceTypeName;
	}
	
	public void setServiceTypeName(String name) {
		m_serviceTypeName = name;
		m_status.setServiceType(name);
	}
	
	/**
	 * This method returns a flat name that can 
	 * be used for display purposes; it is the WSDL port name.
	 */

	public String getEPFriendlyName() {
		return getWSDLPortName();	
	}
		
	/** Can be used in logging; overriding is discouraged. */
	public String getFriendlyName() {
		// The name is the local part of the WSDL service name, without its namespace.
		return getWSDLServiceName().getLocalname();
	}

	/** Tells if an operation has a specific attribute. */
	public abstract boolean operationHasAttr(String opName, String attr);
	
	/** allows a generic "operationHasAttr" implementation */
	protected static boolean operationHasAttr(Map map, String opName, String attr) {
		boolean retval = false;
		if (map != null) {
			// The map holds, per operation name, a List of attribute strings. A null map or an
			// unknown operation yields false.
			java.util.List attrs = (java.util.List)map.get(opName);
			if (attrs != null)
				retval = attrs.contains(attr);
		}
		return retval;
	}
	
	/**
	 * Checks to see if an operation should execute even if the service is
	 * in an error state
	 * @param operation the operation to check
	 * @return true if the operation should executed even in an error state.
	 */
	public boolean executeInErrorState(String operation) {
		return operationHasAttr(operation, EXEC_IN_ERR);
	}
	
	/** Finds the named resource, adding it if it is not yet known.
	 */
	private ResourceStatusImpl findAddResource(String resourceName) {
		ResourceStatusImpl resource;
		resource = (ResourceStatusImpl)m_resources.get(resourceName);
		if (resource == null ) {
			resource = new ResourceStatusImpl();
			resource.setStatus(EnumResourceStatus.INITIAL);
			// A null or empty name yields a resource that is returned but never registered. Status
			// changes on it are not kept and do not affect the computed service status.
			if (null != resourceName && resourceName.length() > 0) {
				m_resources.put(resourceName, resource);
				resource.setName(resourceName);
				TypedList list = m_status.getResources();
				// The resource list is recreated if a status object has none.
				if (list == null) {
					list = new TypedList(IResourceStatus.class);
					m_status.setResources(list);
				}
				list.add(resource);
			} else {
				System.out.println("\n\nFound a resource with empty name\n\n");
				new Exception("stackTrace").printStackTrace(System.out);
			}
		}
		return resource;
	}
	
	public void addFacetProvider(String resourceName, FacetProvider fp)
	{
		ResourceStatusImpl res =
			(ResourceStatusImpl)m_resources.get(resourceName);
		// An unknown resource name is ignored and no resource is created, unlike the setters,
		// which go through findAddResource.
		if (res != null)
			res.addFacetProvider(fp);
	}

	
	/**
	 * Sets the status of the resource to indicate that it should be
	 * considered green and proper.  Will clear any things that say it is not.
	 * (if it had been green, it will remain so)
	 */
	public void setResourceSuccess(String resourceName) {
		setResourceSuccess(resourceName, null);
	}

	/**
	 * Sets the status of the resource to indicate that it should be
	 * considered green and proper.  Will clear any things that say it is not.
	 * (if it had been green, it will remain so)
	 */
	public void setResourceSuccess(String resourceName,
		String description)
	{
		synchronized (m_status) {
			ResourceStatusImpl resource = findAddResource(resourceName);
			resource.setStatus(EnumResourceStatus.OK);
			resource.setDescription(description);
			resource.setLastError (null);
			// One timestamp serves as both last access and last success. The log time and period
			// are reset so the next error starts the back-off again.
			Date dNow = new Date (System.currentTimeMillis());
			resource.setLastAccessTime(dNow);
			resource.setLastSuccessTime(dNow);
			resource.setLastLogTime(0);
			resource.setLogPeriod(0);
			// When the service is already RUNNING, a success cannot worsen it, so no recomputation
			// is needed.
			if (m_status.getStatus() != EnumServiceStatus.RUNNING)
				updateServiceStatus(computeServiceStatus());
		}
	}

	/**
	 * Associates a given resource with an error.
	 */
	public ServiceFaultedException setResourceError(
		EnumServiceStatus overallStatus, String resourceName,
		String msg, Throwable rootCause)
	{
		return setResourceError(overallStatus, resourceName, null, msg,
			rootCause);
	}

	/**
	 * Associates a given resource with an error.
	 * @param overallStatus The error the service is in overall after this call.
	 * @param resourceName The name of the resource to fail.
	 * @param resourceDesc The description of the resource to fail.
	 * @param msg The error message given to the user for the failure.
	 * @param rootCause The actual exception thrown from the resource, might be
	 * 		  nested if need be.
	 */
	public ServiceFaultedException setResourceError(
		EnumServiceStatus overallStatus, String resourceName,
		String resourceDesc, String msg, Throwable rootCause)
	{
		return setResourceError(overallStatus, resourceName, resourceDesc,
			msg, rootCause, false);
	}

	private static final String SERVICE_FAULTED_ALERT =
		"com.raldevik.serviceBase.serviceFaultedAlert";
	private static final String RESOURCE_ERROR_ALERT =
		"com.raldevik.serviceBase.resourceErrorAlert";

	public ServiceFaultedException setResourceError(
		EnumServiceStatus overallStatus, String resourceName,
		String resourceDesc, String msg, Throwable rootCause,
		boolean sendAlert)
	{
		return setResourceError(overallStatus, null, resourceName,
			resourceDesc, msg, rootCause, sendAlert);
	}
	
	/**
	 * Associates a given resource with an error.
	 * @param overallStatus The error the service is in overall after this call.
	 * @param resourceStatus The particular resource status (ie WARNING)
	 * @param resourceName The name of the resource to fail.
	 * @param resourceDesc The description of the resource to fail.
	 * @param msg The error message given to the user for the failure.
	 * @param rootCause The actual exception thrown from the resource, might be
	 * 		  nested if need be.
	 * @param sendAlert Should an alert be sent when the resource is faulted?
	 * 		  If overallStatus has FAULTED, an alert is always sent.
	 * @return The Exception describing the failure, usually what is thrown
	 * 		  right away.
	 */
	public ServiceFaultedException setResourceError(
		EnumServiceStatus overallStatus, EnumResourceStatus resourceStatus,
		String resourceName, String resourceDesc, String msg, 
		Throwable rootCause, boolean sendAlert)
	 {
		ServiceFaultedException rval;

		synchronized (m_status) {
			ResourceStatusImpl resource = findAddResource(resourceName);
			final boolean faulted = overallStatus == EnumServiceStatus.FAULTED;
			final boolean setupReq =
				overallStatus == EnumServiceStatus.SETUP_REQUIRED;
			Level level = Level.INFO;

			final long curTime = System.currentTimeMillis();

			final EnumResourceStatus newStatus;
			if (resourceStatus != null) {
				newStatus = resourceStatus;
			} else {
				// With no explicit resource status, SETUP_REQUIRED maps to the matching resource
				// status and every other overall status maps to FAULTED. For example, overall
				// DEGRADED gives a non-essential FAULTED resource, and the service becomes
				// DEGRADED.
				newStatus =
					setupReq ? EnumResourceStatus.SETUP_REQUIRED
					: EnumResourceStatus.FAULTED;
			}
			// This must be computed before setStatus below. Otherwise the new status is compared
			// with itself and every call looks unchanged to the back-off logic.
			final boolean changedState = resource.getStatus() != newStatus;
			// A resource is essential only when the overall status is FAULTED or SETUP_REQUIRED.
			// Any other overall status makes it non-essential, so computeServiceStatus can then
			// raise the service no higher than DEGRADED.
			resource.setEssential(faulted | setupReq);
			resource.setStatus(newStatus);
			resource.setDescription(resourceDesc);
			resource.setLastError(msg);
			resource.setLastAccessTime(new Date(curTime));

			// The service status is recomputed before the exception is built, so the getStatus()
			// copy inside it already shows the new state.
			updateServiceStatus(computeServiceStatus());

			if (faulted)
				level = Level.SEVERE;

			rval = new ServiceFaultedException ("server", msg,
				getServiceTypeName(), getStatus());
			String stackTrace = "";
			if (rootCause != null) {
				stackTrace = StackTrace.getStackTrace(rootCause);
				rval.setRemoteStackTrace(stackTrace);
			}
			boolean doLog = true;

			// This code does an exponentially increasing logging of resource
			// state changes.  The log period doubles each time the
			// unchanged status is logged.

			if (!faulted && !changedState &&
				SvcLgrs.resources.isLoggable(Level.FINE) == false)
			{
				// Exponential back-off for logging a resource that keeps reporting the same
				// non-fatal status. lastLogTime changes only when an entry is written, and
				// setResourceSuccess resets both values to 0. Example, starting after a success:
				// the call at t=0 logs and records t=0. At t=10s the period becomes 10s and it
				// logs. At t=15s, 5s is under 10s, so it is skipped. At t=30s, 20s is at least
				// 10s, so the period doubles to 20s and it logs.
				long lastLogTime = resource.getLastLogTime();
				long logPeriod = resource.getLogPeriod();
				if (logPeriod == 0) {
					if (lastLogTime != 0)
						resource.setLogPeriod(curTime - lastLogTime);
				} else if (curTime - lastLogTime < logPeriod) {
					doLog = false;
				} else
					resource.setLogPeriod(logPeriod*2);
			}
			// A FAULTED overall status always raises an alert, whatever sendAlert says. The alert
			// key is per service URL, e.g. SERVICE_FAULTED_ALERT + "-" + m_myURL.
			if (faulted || sendAlert) {
				Level severity;
				String msgKey;
				String alertPrefix;
				if (faulted) {
					severity = Level.SEVERE;
					msgKey = "svc-faulted";
					alertPrefix = SERVICE_FAULTED_ALERT;
				} else {
					severity = Level.WARNING;
					msgKey = "svc-resource-error";
					alertPrefix = RESOURCE_ERROR_ALERT;
				}
				// The key is unique per service URL, so alerts from different services stay apart.
				String alertKey = alertPrefix + "-" + m_myURL;

				// Inside the back-off window the alert gets no logger, so it is not logged either.
				// doLog is then cleared so the resources logger does not write the same event a
				// second time.
				Logger logger = doLog ? SvcLgrs.messages : null;

				IAlertNotification alert =
					createAlertNotification(
						alertKey, severity, logger, errors, msgKey,
						new Object[] {getFriendlyName(), m_myURL, msg}, null);
				alert.send();
				doLog = false;
			}
			if (doLog){
				resource.setLastLogTime(curTime);
				SvcLgrs.resources.log(level, rval.toString() + "\n" +
					stackTrace);
			}
		}
		return rval;
	}

	/** Removes the named resource and recomputes the service status.
	 */
	public void removeResource(String resourceName) {
		synchronized (m_status) {    	
			ResourceStatusImpl resource =
				(ResourceStatusImpl) m_resources.get(resourceName);
			if (resource != null) {
				// The resource is removed from both the lookup map and the reported list, and the
				// service status is recomputed, so it stops counting toward the service status.
				m_resources.remove (resourceName);
				m_status.getResources().remove(resource);
				updateServiceStatus(computeServiceStatus());
			}
		}
	}

	/**
	 * The caller must hold the m_status lock. Returns true only when the stored status actually
	 * changed.
	 */
	protected boolean updateServiceStatus(
		EnumServiceStatus serviceStatus)
	{
		boolean changed = false;
		if (m_status.getStatus() != serviceStatus) {
			m_status.setStatus(serviceStatus);
			changed = true;
		}
		return changed;
	}

	/**
	 * Creates an alert and send it.
	 * @param key        The alert key (ie "someUniqueNoun")
	 * @param severity   The severity of the (ie "Level.SEVERE")
	 * @param logger     The logger to log to (null means don't bother logging)
	 * @param msgs       The text manager containing the message
	 * @param msgId      The message Id
	 * @param args       The parameters for the message
	 * @param infoValues The map of name value pairs for the alert
	 */
	public void sendAlertNotification(
		String key, Level severity, Logger logger, TextManager msgs,
		String msgId, Object[] args, Map infoValues)
	{
		createAlertNotification(key, severity, logger, msgs, msgId, args,
			infoValues).send();
	}

	/**
	 * Creates an alert and send it.
	 * @param key        The alert key (ie "someUniqueNoun")
	 * @param severity   The severity of the (ie "Level.SEVERE")
	 * @param rootCause  The nested or causing exception
	 * @param logger     The logger to log to (null means don't bother logging)
	 * @param msgs       The text manager containing the message
	 * @param msgId      The message Id
	 * @param args       The parameters for the message
	 * @param infoValues The map of name value pairs for the alert
	 */
	public void sendAlertNotification(
		String key, Level severity, Throwable rootCause, Logger logger,
		TextManager msgs, String msgId, Object[] args, Map infoValues)
	{
		createAlertNotification(key, severity, rootCause, logger, msgs, msgId,
			args, infoValues).send();
	}

	/**
	 * Creates an alert notification that can be sent by the user.
	 * @param key        The alert key (ie "someUniqueNoun")
	 * @param severity   The severity of the (ie "Level.SEVERE")
	 * @param logger     The logger to log to (null means don't bother logging)
	 * @param msgs       The text manager containing the message
	 * @param msgId      The message Id
	 * @param args       The parameters for the message
	 * @param infoValues The map of name value pairs for the alert
	 * @return The instance of IAlertNotification which is the alert
	 *         notification.
	 */
	public IAlertNotification createAlertNotification(
		String key, Level severity, Logger logger, TextManager msgs,
		String msgId, Object[] args, Map infoValues)
	{
		return new NoopAlertNotification(key, severity, logger, msgs, msgId,
			args, infoValues);
	}

	/**
	 * Creates an alert notification that can be sent by the user.
	 * @param key        The alert key (ie "someUniqueNoun")
	 * @param severity   The severity of the (ie "Level.SEVERE")
	 * @param rootCause  The nested or causing exception
	 * @param logger     The logger to log to (null means don't bother logging)
	 * @param msgs       The text manager containing the message
	 * @param msgId      The message Id
	 * @param args       The parameters for the message
	 * @param infoValues The map of name value pairs for the alert
	 * @return The instance of IAlertNotification which is the alert
	 *         notification.
	 */
	public IAlertNotification createAlertNotification(
		String key, Level severity, Throwable rootCause, Logger logger,
		TextManager msgs, String msgId, Object[] args, Map infoValues)
	{
		return new NoopAlertNotification(key, severity, rootCause, logger,
			msgs, msgId, args, infoValues);
	}

	/**
	 * Creates an alert notification that can be sent by the user.
	 * @param key                unique key to identify this alert
	 * @param severity           Level.SEVERE, WARNING, etc...
	 * @param logger             The logger to log to (null means don't bother logging)
	 * @param alertMessage       The final alert message
	 * @param infoValues         The custom data to send with alert.
	 * @return The instance of IAlertNotification which is the alert
	 *         notification.
	 */
	public IAlertNotification createAlertNotification(String key,
			Level severity, Logger logger,
			String alertMessage, Map infoValues)
	{
		return new NoopAlertNotification(key, severity, logger,
			alertMessage, infoValues);
	}

	/**
	 * Creates an alert notification that can be sent by the user.
	 * 
	 * @param key                unique key to identify this alert
	 * @param source             Identifies the source of this alert (e.g., package)
	 * @param topic              The topic of this alert (e.g. services)
	 * @param subtopic           The subtopic of this alert (e.g., faulted service)
	 * @param event              unique identifier within it's subtopic
	 * @param severity           The alert severity
	 * @param rootCause          The nested or causing exception
	 * @param logger             alerting logger
	 * @param logLevel           The logging level at which the local logging is done
	 * @param msgs               The text manager containing the localized message for this alert
	 * @param msgId              The messageID of the localized log message
	 * @param args               The args used to create the concrete message
	 * @param infoValues         The custom data to send with alert.
	 * @return IAlertNotification
	 */
	public IAlertNotification createAlertNotification (
		String key, String source, String topic, String subtopic, String event,
		AlertSeverity severity, Throwable rootCause, Logger logger, Level logLevel,
		TextManager msgs, String msgId, Object[] args, Map infoValues)
	{
		return new NoopAlertNotification(key, logLevel, rootCause, logger,
			msgs, msgId, args, infoValues);
	}

	/**
	   * Creates an alert notification that can be sent by the user.
	   *
	   * @param key                unique key to identify this alert
	   * @param source             Identifies the source of this alert (e.g., package)
	   * @param topic              The topic of this alert (e.g. services)
	   * @param subtopic           The subtopic of this alert (e.g., faulted service)
	   * @param event              unique identifier within it's subtopic
	   * @param severity           The alert severity
	   * @param rootCause          The nested or causing exception
	   * @param logger             alerting logger
	   * @param logLevel           The logging level at which the local logging is done
	   * @param alertMessage       The actual alert message that will be sent with this alert
	   * @param infoValues         The custom data to send with alert.
	   * @return IAlertNotification
	   */
	public IAlertNotification createAlertNotification (
		String key, String source, String topic, String subtopic, String event,
		AlertSeverity severity, Throwable rootCause, Logger logger,
		Level logLevel, String alertMessage, Map infoValues)
	{
		return new NoopAlertNotification(key, logLevel, logger, 
			alertMessage, infoValues);
	}

	/**
	 * The caller must hold the m_status lock. An essential FAULTED resource wins at once. An
	 * essential resource in any other non-OK state, including WARNING, gives SETUP_REQUIRED. A
	 * non-essential non-OK resource gives DEGRADED unless SETUP_REQUIRED was already found.
	 * Example: {A: WARNING non-essential, B: SETUP_REQUIRED essential} gives SETUP_REQUIRED in
	 * either iteration order.
	 */
	private EnumServiceStatus computeServiceStatus ()
	{
		EnumServiceStatus rval = EnumServiceStatus.RUNNING;
		Iterator resources = m_resources.values().iterator();
		while (resources.hasNext()) {
			ResourceStatusImpl resource = (ResourceStatusImpl)resources.next();
			if (resource.getStatus() != EnumResourceStatus.OK) {
				if (resource.getEssential()) {
					if (resource.getStatus() == EnumResourceStatus.FAULTED)
						return EnumServiceStatus.FAULTED;
					else
						rval = EnumServiceStatus.SETUP_REQUIRED;
				} else if (rval != EnumServiceStatus.SETUP_REQUIRED) {
					rval = EnumServiceStatus.DEGRADED;
				}
			}
		}
		return rval;
	}


	/**
	 * Returns a ServiceStatus object describing the current health of the
	 * service.  ServiceStatus contains accumulated information about known
	 * resources.
	 * @see ServiceBase#setResourceError,ServiceBase#setResourceSuccess
	 */
	public IServiceStatus getStatus() {
		// This returns a copy of the status without touching volatile facets.
		return getStatusWithReset(false);
	}
	
	public IServiceStatus getStatusWithReset(boolean resetVolatile) {
		IServiceStatus rval;
		
		synchronized(m_status) {
			try {
				// Volatile facet providers are reset before the clone so the copy captures fresh
				// values. The volatile facets are then cleared from the live status after the
				// clone, so only the returned copy holds them.
				if (resetVolatile) {
					Iterator i = m_status.getResources().iterator();
					while (i.hasNext()) {
						ResourceStatusImpl rs = (ResourceStatusImpl) i.next();
						rs.resetVolatileFacetProviders();
					}
				}

				rval = (IServiceStatus) m_status.clone(getDeserializer(), new HashMap());

				if (resetVolatile) {
					Iterator i = m_status.getResources().iterator();
					while (i.hasNext()) {
						ResourceStatusImpl rs = (ResourceStatusImpl) i.next();
						rs.clearVolatileFacets();
					}
				}
			} catch (SerializationException se) {
				// If cloning fails, the live m_status object itself is returned rather than a
				// copy.
				rval = m_status;
			}
		}
		return rval;
		
	}

	/**
	 * Returns the current overall status of the service.
	 */
	
	public EnumServiceStatus getServiceStatus() {
		EnumServiceStatus status;
	
		// The status is read under the lock so it is consistent with concurrent resource updates.
		synchronized (m_status) {
			status = m_status.getStatus();
		}
		return status;
	}

	/**
	 * Writes a string valued facet on a given resource.
	 */
	public void setResourceFacet(String resourceName, String facetName,
		String value)
	{
		setResourceFacet(resourceName, facetName, value, false);
	}
	
	/**
	 * Writes a string valued facet on a given resource. 
	 */
	public void setResourceFacet(String resourceName, String facetName,
			                        String value, boolean isVolatile)
	{
		synchronized (m_status) {
			ResourceStatusImpl resource = findAddResource(resourceName);
			// Volatile facets are dropped from the live status by getStatusWithReset(true). Plain
			// facets persist.
			NVSet facet = isVolatile ? new ResourceStatusImpl.VolatileNVSet()
				: new NVSet();
			facet.setName(facetName);
			facet.setValue(value);
			resource.setFacet(facet);
		}
	}
	
	public void removeResourceFacet(String resourceName, String facetName) {
		synchronized (m_status) {
			// findAddResource creates the resource if it does not exist, so removing a facet from
			// an unknown name registers a new resource in INITIAL state.
			ResourceStatusImpl resource = findAddResource(resourceName);
			resource.removeFacet(facetName);
		}
	}
	
	public void removeAllFacets(String resourceName) {
		synchronized (m_status) {
			// As with removeResourceFacet, an unknown name creates the resource.
			ResourceStatusImpl resource = findAddResource(resourceName);
			
			TypedList facets = resource.getFacet();
			if(facets != null) {
				for (int i = facets.size() - 1; i >= 0; i--) {
					NVSet facet = (NVSet)facets.get(i);
					resource.removeFacet(facet.getName());
				}
			}
		}
	}
	
	/**
	 * Formats a status document and sends it as the result of a GET request.
	 */
	protected void doStatusGet(SenderResponseMessage response)
		throws MessageConversionException
	{
		try {
			response.setMediaType(new MimeType("text/html"));

			String content;
			// Formatting runs under the status lock, so the page shows one consistent snapshot of
			// the live status rather than a copy.
			synchronized (m_status) {
				content = formatServiceStatus(m_status);
			}
			response.getMessageContent().setStringContent(content);
		} catch (MimeTypeFormatException me) {
			throw new MessageConversionException(me.toString());
		}
	}
	
	protected void doCanonicalizeGet(String query,
		SenderResponseMessage response)
		throws MessageConversionException
	{
		try {
			response.setMediaType(new MimeType("text/html"));
			String content;
			// extract the URL parameter

			StringTokenizer st = new StringTokenizer(query, "&");
			// The first token is the query verb itself, e.g. "canonicalize&url=http%3A%2F%2Fh%2Fa"
			// leaves exactly one token, "url=http%3A%2F%2Fh%2Fa". Plain "canonicalize" leaves
			// none, and extra parameters leave more than one; both get the illegal-request text.
			st.nextToken(); // skip the query verb
			if (st.countTokens() == 1) {
				String urlToken = st.nextToken();
				if (urlToken.startsWith("url=")) {
					// substring(4) drops "url=" and the rest is URL-decoded before canonicalizing.
					String url = URLUtilities.decode(urlToken.substring(4));
					try {
						XMLCreator buf = new XMLCreator(false);
						buf.beginElement("html");
						buf.beginElement("body");

						buf.beginElement("p");
						buf.writeText("Original URL: " + url);
						buf.endElement();
						buf.beginElement("p");
						buf.writeText("Canonicalized URL: " +
							UriCanonicalizer.canonicalize(url));
						buf.endElement();
						buf.beginElement("p");
						buf.writeText("Performed by service running at: " +
							getMyURL());
						buf.endElement();
						buf.endAllElements();
						content = buf.toString();
					} catch (URISyntaxException e) {
						// A malformed URL returns only the exception message as the page body.
						content = e.getMessage();
					}
				} else {
					content = "Illegal request - must provide a url to canonicalize.";
				}
			} else {
				content = "Illegal request - must provide a url to canonicalize.";
			}

			response.getMessageContent().setStringContent(content);
		} catch (MimeTypeFormatException me) {
			throw new MessageConversionException(me.toString());
		}
	}
	
	protected boolean doProcessQuery(String query,
		SenderResponseMessage response)
	{
		// default impl does nothing, overriders should provide useful
		// functionality. If it works, then they should return DONE,
		// otherwise CONTINUE to signal a bad URL to the runtime.
		return CONTINUE;
	}

	/** Formats and sends a response for the ENV_QUERY */
	protected void doEnvironmentInfoGet(SenderResponseMessage response)
		throws MessageConversionException
	{
		DeploymentUnit du = getDeploymentUnit();
		ContainerInformation info = du.getInformation();
		List ipAddrs = new ArrayList();
		BaseContainerInformation.addAllIPAddrsForMachine(ipAddrs);

		String hostName;
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			hostName = "unknown";
		}

		// Absent system properties and an unresolvable local host are shown as "unknown".
		String osName = System.getProperty("os.name") == null ? "unknown"
			: System.getProperty("os.name");

		String osVersion = System.getProperty("os.version") == null ? "unknown"
			: System.getProperty("os.version");

		try {
			response.setMediaType(new MimeType("text/html"));
			XMLCreator buf = new XMLCreator(false);
			buf.beginElement("html");
			buf.beginElement("body");

			buf.beginElement("style");
			buf.writeText(".datalabel {align: left; font-weight: bolder;}");
			buf.endElement();

			buf.beginElement("table");
			buf.addAttr("cellpadding", "1");
			buf.addAttr("cellspacing", "1");
			buf.addAttr("border", "1");

			buf.beginElement("tr");
			// the container type
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Container Type:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(info.getFriendlyName());
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// the container base address
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Container Base Address:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(du.getContainerURI().toString());
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// HTTP Base address
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("HTTP base address:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(info.getBaseAddressLocation());
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// SSL base address
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("SSL base address:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(info.getSslBaseAddressLocation());
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// SSL status
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("SSL Status:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(info.isOnlySSLEnabled() ? "only SSL" 
				: (info.isSSLEnabled() ? "enabled" : "disabled"));
			buf.endElement();
			buf.endElement();

			List altAddrs = info.getAlternateAddresses();
			// The row is shown only when alternate addresses exist, one per line.
			if (altAddrs != null && altAddrs.size() > 0) {
				buf.beginElement("tr");
				// alternative base addresses
				buf.beginElement("td");
				buf.addAttr("class", "datalabel");
				buf.writeText("Alternative base addresses:");
				buf.endElement();
				buf.beginElement("td");
				buf.addAttr("align", "left");
				buf.writeText(StringUtil.makeString(altAddrs, "\n"));
				buf.endElement();
				buf.endElement();
			}
								
			buf.beginElement("tr");
			// Admin UI base address
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Admin UI URL:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(info.getAdministratorUI());
			buf.endElement();
			buf.endElement();
			
			buf.beginElement("tr");
			// what kind of server this is
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Server Type:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			// If the deployment unit is none of these kinds, the cell is left empty.
			if (du.isStandaloneServer()) {
				buf.writeText("standalone");
			} else if (du.isAdminServer()) {
				buf.writeText("admin");
			} else if (du.isManagedServer()) {
				buf.writeText("managed");
			}
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// the relative URI of the deployment
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Deployment Relative URL:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(du.getDeploymentRelativeURI());
			buf.endElement();
			buf.endElement();
			
			buf.beginElement("tr");
			// the host name
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Host name:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(hostName);
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// the machine ip address(es)
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Machine IP Address(es):");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(StringUtil.makeString(ipAddrs, ", "));
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// the container ip address(es)
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Container IP Address(es):");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(StringUtil.makeString(info.getListenAddressIps(), ", "));
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// the OS name
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("OS name:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(osName);
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// the OS version
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("OS version:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(osVersion);
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// the deployment directory
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Deployment directory:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(du.getDeploymentDirectory());
			buf.endElement();
			buf.endElement();

			buf.beginElement("tr");
			// the storage directory
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Storage directory:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(du.getStorage().getLocation());
			buf.endElement();
			buf.endElement();
						
			buf.beginElement("tr");
			// the URL of this service
			buf.beginElement("td");
			buf.addAttr("class", "datalabel");
			buf.writeText("Address of service:");
			buf.endElement();
			buf.beginElement("td");
			buf.addAttr("align", "left");
			buf.writeText(getMyURL());
			buf.endElement();
			buf.endElement();
			buf.endElement();
			buf.endElement();
			buf.endElement();
			response.getMessageContent().setStringContent(buf.toString());
		} catch (MimeTypeFormatException me) {
			throw new MessageConversionException(me.toString());
		}
	}

	/**
	 * This is the lock for all status and resource changes. It is final so that every thread
	 * synchronizes on the same object.
	 */
	protected final ServiceStatus m_status;

	/**
	 * Formats a single instance of a service's status.
	 * 
	 * @param svcStatus The status to format.
	 * @return The HTML to send to the caller in the GET.
	 */
	public static String formatServiceStatus(IServiceStatus svcStatus)
	{
		return formatServiceStatus(svcStatus, true);
	}

	private static String svcStatusString (EnumServiceStatus status)
	{
		String msgName;
		// A status without a known message key falls back to the enum's own text.
		if (status == EnumServiceStatus.RUNNING)
			msgName = "svcStatusRunning";
		else if (status == EnumServiceStatus.SETUP_REQUIRED)
			msgName = "svcStatusSetupReq";
		else if (status == EnumServiceStatus.FAULTED)
			msgName = "svcStatusFaulted";
		else if (status == EnumServiceStatus.DEGRADED)
			msgName = "svcStatusDegraded";
		else
			return status.toString(); // punt
		return errors.getFormatted(msgName);
	}
	
	private static String resStatusString (EnumResourceStatus status)
	{
		String msgName;
		if (status == EnumResourceStatus.OK)
			msgName = "resStatusOk";
		else if (status == EnumResourceStatus.FAULTED)
			msgName = "resStatusFaulted";
		else if (status == EnumResourceStatus.SETUP_REQUIRED)
			msgName = "resStatusSetupReq";
		else if (status == EnumResourceStatus.WARNING)
			msgName = "resStatusWarning";
		else
			return status.toString(); // punt
		return errors.getFormatted(msgName);
	}

	/**
	 * Formats a single instance of a service's status.
	 * 
	 * @param svcStatus The status to format.
	 * @param includeHdr Should the HTML header be included.
	 * @return The HTML to send to the caller in the GET.
	 */
	public static String formatServiceStatus(IServiceStatus svcStatus,
			                                   boolean includeHdr)
	{
		String svcType = svcStatus.getServiceType();
		String url = svcStatus.getUrl();
		// A missing service type or URL is shown as empty text rather than failing.
		svcType = svcType != null ? svcType : "";
		url = url != null ? url : "";

		XMLCreator buf = new XMLCreator (false);

		String title =
			errors.getFormatted("svcBase.svcTypeStatus", new Object[] { svcType });

		if (includeHdr) {
			buf.beginElement("html");
			buf.beginElement("title");
			buf.writeText(title);
			buf.endElement();
			buf.beginElement("body");
		}
		buf.beginElement("h2");
		buf.writeText(title);
		buf.endElement();

		buf.beginElement("style");
		buf.writeText(".datalabel {align: left; font-weight: bolder;}");
		buf.endElement();

		buf.beginElement("table");
		buf.addAttr("cellpadding", "1");
		buf.addAttr("cellspacing", "1");
		buf.addAttr("border", "1");

		buf.beginElement("tr");
		buf.beginElement("td");
		buf.addAttr("class", "datalabel");
		buf.writeText(errors.getFormatted("svcBase.url"));
		buf.endElement();
		buf.beginElement("td");
		buf.addAttr("align", "left");
		buf.writeText(url);
		buf.endElement();
		buf.endElement();

		buf.beginElement("tr");
		buf.beginElement("td");
		buf.addAttr("class", "datalabel");
		buf.writeText(errors.getFormatted("svcBase.id"));
		buf.endElement();
		buf.beginElement("td");
		buf.addAttr("align", "left");
		buf.writeText(svcStatus.getId());
		buf.endElement();
		buf.endElement();

		buf.beginElement("tr");
		buf.beginElement("td");
		buf.addAttr("class", "datalabel");
		buf.writeText(errors.getFormatted("svcBase.status"));
		buf.endElement();
		buf.beginElement("td");
		buf.addAttr("align", "left");
		buf.writeText(svcStatusString(svcStatus.getStatus()));
		buf.endElement();
		buf.endElement();

		buf.beginElement("tr");
		buf.beginElement("td");
		buf.addAttr("class", "datalabel");
		buf.writeText(errors.getFormatted("svcBase.env"));
		buf.endElement();
		buf.beginElement("td");
		buf.addAttr("align", "left");
		buf.beginElement("a");
		// href = <url>?env
		buf.addAttr("href", url + "?" + ENV_QUERY);
		buf.writeText(errors.getFormatted("svcBase.runtimeEnvironmentDetails"));
		buf.endElement();
		buf.endElement();
		buf.endElement();

		buf.endElement();

		// resource information
		buf.beginElement("h2");
		buf.writeText(errors.getFormatted("svcBase.resources"));
		buf.endElement();
		
		buf.beginElement("style");
		buf.writeText (" .svcStatus h3 { margin-bottom:0px; margin-top:10px;}");
		buf.endElement();
		buf.beginElement("table");
		buf.addAttr("cellpadding", "1");
		buf.addAttr("cellspacing", "1");
		buf.addAttr("border", "1");
		buf.addAttr("class", "svcStatus");
		TypedList resList = svcStatus.getResources();
		if (resList != null) {
			DateFormat dateFormat =
				DateFormat.getDateTimeInstance(DateFormat.LONG,
					DateFormat.MEDIUM, errors.getLocale());
			Iterator resources = resList.iterator();
			while (resources.hasNext()) {
				IResourceStatus resource = (IResourceStatus) resources.next();

				// resource name
				int row = buf.beginElement("tr");
				buf.beginElement("td");
				buf.addAttr("class", "datalabel");
				buf.addAttr("colspan", "2");
				buf.beginElement("h3");
				String resName = resource.getName();
				// The description, when present, is appended as "name - description".
				if (resource.getDescription() != null)
					resName += " - " + resource.getDescription();
				buf.writeText(resName);
				buf.endElement(row);

				// resource status
				row = buf.beginElement("tr");
				buf.beginElement("td");
				buf.addAttr("class", "datalabel");
				buf.writeText(errors.getFormatted("svcBase.status"));
				buf.endElement();
				buf.beginElement("td");
				if (resource.getStatus() != null)
					buf.writeText(resStatusString(resource.getStatus()));
				else
					buf.writeText(errors.getFormatted("svcBase.unknown"));
				buf.endElement(row);

				// last access
				Date time = resource.getLastAccessTime();
				if (time != null) {
					row = buf.beginElement("tr");
					buf.beginElement("td");
					buf.addAttr("class", "datalabel");
					buf.writeText(errors.getFormatted("svcBase.lastAccess"));
					buf.endElement();
					buf.beginElement("td");
					buf.writeText(dateFormat.format(time));
					buf.endElement(row);
				}

				// last successful access
				time = resource.getLastSuccessTime();
				if (time != null) {
					row = buf.beginElement("tr");
					buf.beginElement("td");
					buf.addAttr("class", "datalabel");
					buf.writeText(
						errors.getFormatted("svcBase.lastSuccessfulAccess"));
					buf.endElement();
					buf.beginElement("td");
					buf.writeText(dateFormat.format(time));
					buf.endElement(row);
				}
				// last error
				String err = resource.getLastError();
				if (err != null) {
					row = buf.beginElement("tr");
					buf.beginElement("td");
					buf.addAttr("class", "datalabel");
					buf.writeText(errors.getFormatted("svcBase.lastError"));
					buf.endElement();
					buf.beginElement("td");
					buf.writeText(err);
					buf.endElement(row);
				}

				// dump out any further facets of this resource.
				TypedList facetList = resource.getFacet();
				if (facetList != null && facetList.size() > 0) {
					Iterator facets = facetList.iterator();
					while (facets.hasNext()) {
						INVSet facet = (INVSet) facets.next();
						row = buf.beginElement("tr");
						buf.beginElement("td");
						buf.addAttr("class", "datalabel");
						buf.writeText(facet.getName());
						buf.endElement();
						buf.beginElement("td");

						// facet values are written as text

						buf.writeText(facet.getValue());
						buf.endElement(row);
					}
				}
			}
		}
		buf.endElement();
		// This closes the body and html opened above, but only when the header was written.
		if (includeHdr) {
			buf.endElement();
			buf.endElement();
		}
		return buf.toString();
	}

	public boolean usesTestDatabase()
	{
		return false;
	}

	public String getDBResourceName()
	{
		return null;
	}

	public boolean isBrokerSharingEnabled()
	{
		return false;
	}

	public abstract boolean getServiceFlag(int flag);

}
