/*
 * The root keeps two maps under one lock (m_services): every primary and alternate URL to its
 * service, and each primary URL to the description listServices returns, in deployment order.
 * startup must run first, since it stores the deployment unit that every URL method reads, and it
 * registers the root itself through keep. processXMLMessage resolves a path with findService,
 * sends a GET to callProcessGet and a POST through parsing, a readiness check and startMessage,
 * processPost and endMessage. addServices and removeServices change both maps. shutdown empties
 * them and destroys the services.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.messaging.MessageConversionException;
import com.raldevik.messaging.messages.ListenerRequestMessage;
import com.raldevik.messaging.messages.ResponseMessage;
import com.raldevik.messaging.messages.SenderResponseMessage;
import com.raldevik.messaging.WebMethod;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.protocol.mime.MimeTypeFormatException;
import com.raldevik.svrcore.interfaces.statusinterface.ServiceStatusInterface;
import com.raldevik.svrcore.interfaces.urserviceinterface.ServiceController;
import com.raldevik.svrcore.paths.CorePaths;
import com.raldevik.svrcore.services.urservice.manager.SOAManager;
import com.raldevik.svrcore.types.urservicetypes.BadServiceTypeException;
import com.raldevik.svrcore.types.urservicetypes.IDeployedService;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.IService;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.svrcore.types.urservicetypes.IStatus;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.ServiceInitializationException;
import com.raldevik.svrcore.types.urservicetypes.impl.DeployedService;
import com.raldevik.svrcore.types.urservicetypes.impl.DeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.impl.Status;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.ServiceFaultedException;
import com.raldevik.util.soa.types.impl.Empty;
import com.raldevik.util.text.TextManager;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;
import com.raldevik.util.xmlaccess.DocumentInstanceFactory;

import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The root service of a deployment. Started by the container, it registers itself, loads the
 * modules that bring the service types, deploys itself at the core URL and then hands every
 * request to the service deployed at its path. Its own operations are the status operations and
 * the service controller's.
 */
public class UrService extends ServiceBase implements IUrService
{
	public static final String SERVICE_TYPE = "UrService";
	public static final String TARGET_NS = "http://schemas.raldevik.com/svrcore/services/urservice";
	public static final String STATUS_NS = ServiceStatusInterface.getInterfaceProxyNamespace();
	public static final String CONTROLLER_NS = ServiceController.getInterfaceProxyNamespace();

	private static final String XML_TYPE = "text/xml; charset=utf-8";

	/**
	 * Kept in the same order as the method names in getOperationCallsList; the first four are the
	 * status operations that the static block marks.
	 */
	private static final String[] OPERATIONS = {
		"getStatusRequest", "getStatusWithResetRequest", "updateStatusRequest",
		"getImplementedInterfacesRequest", "addServicesRequest", "removeServicesRequest",
		"listServicesRequest", "pingRequest" };

	/** Operation name to its attributes: the status operations also run in an error state. */
	private static final Map s_opAttrs = new HashMap();
	static {
		// Only indexes 0 to 3, the status operations, get EXEC_IN_ERR; the controller operations
		// get no entry in s_opAttrs.
		List inErr = Arrays.asList(new String[] { EXEC_IN_ERR });
		for (int i = 0; i < 4; i++)
			s_opAttrs.put(OPERATIONS[i], inErr);
	}

	private static TextManager errors = Package.errors;
	private static final Logger s_logger = Logger.getLogger(UrService.class.getName());

	/**
	 * Built on first call to getDeserializer and reused afterwards.
	 */
	private Deserializer m_deser;
	/**
	 * Set by startup; getBaseURL, processXMLMessage, findService and checkURL all dereference it,
	 * so none of them works before startup.
	 */
	private DeploymentUnit m_du;
	/** Every canonical relative URL (primary and alternate) to the service deployed there. */
	private Map m_services = new HashMap();
	/** Primary canonical relative URL to the description of the service deployed there. */
	private Map m_deployed = new LinkedHashMap();

	/**
	 * Does nothing; all setup waits for startup, which receives the deployment unit.
	 */
	public UrService()
	{
	}

	/*
	 * Start and stop (StartupService)
	 */

	public void startup(DeploymentUnit du) throws Exception
	{
		// Stored first, because the steps below and every later dispatch and URL check read it.
		m_du = du;
		// Records this root with the deployment data; addServices later looks service types up
		// there.
		SOADeploymentData.initialize(this);
		SOADeploymentData.setDeploymentUnit(du);
		// Each error collected while the modules loaded is logged as a warning only, so startup
		// goes on despite it.
		for (Iterator i = SOAModmanBackplane.getInstance().getErrorList().getErrors().iterator(); i.hasNext();)
			s_logger.warning((String) i.next());
		// The type name is set before initialize, the same order addServices follows for each
		// service it deploys.
		setServiceTypeName(SERVICE_TYPE);
		initialize(du, CorePaths.DEFAULT_CORESVC_URL);
		initializationComplete();
		markInitializationComplete();
		// Registers the root under its own relative URL with no alternates, so requests reach its
		// own operations and listServices reports it; removeServices refuses it.
		keep(this, null);
	}

	/** Destroys every deployed service, this one last. */
	public void shutdown()
	{
		// The copy is taken and both maps are cleared under the lock; destroy then runs outside
		// it, so dispatch finds no service while they are torn down.
		List all;
		synchronized (m_services) {
			// A service sits under one key per URL, primary and alternates, so the set keeps each
			// service once and destroy is called once per service.
			all = new ArrayList(new LinkedHashSet(m_services.values()));
			m_services.clear();
			m_deployed.clear();
		}
		for (Iterator i = all.iterator(); i.hasNext();) {
			ServiceBase svc = (ServiceBase) i.next();
			// The root is skipped here so that it is destroyed only after all the others.
			if (svc != this)
				svc.destroy();
		}
		destroy();
	}

	/*
	 * Dispatch (IUrService)
	 */

	public String getBaseURL()
	{
		return m_du.getDeploymentURI().toString();
	}

	public void processXMLMessage(ListenerRequestMessage request, SenderResponseMessage response,
		String path, String query) throws Exception
	{
		// The absolute URL is used only in the invalid-URL page and by the GET handler.
		String url = m_du.getContainerURI().resolve(path).toString();
		ServiceBase svc = findService(path);
		if (svc == null) {
			invalidURL(url, response);
			return;
		}
		if (request.getWebMethod() == WebMethod.GET) {
			// A GET must carry a query; without one the answer is an HTML page.
			if (query == null)
				invalidURL(url, "A GET needs a query such as ?status.", response);
			else if (svc.callProcessGet(this, url, query, response) != 0)
				response.setMediaType(new MimeType(XML_TYPE)); // the content is a fault
			return;
		}
		DataClassMessage parsed;
		String op;
		try {
			// Any failure from this point until the catch, whether parsing or the readiness check,
			// is answered as a SOAP fault.
			parsed = svc.getDataContent(request);
			op = parsed.getOperation();
			// A service that is not ready takes only the operations flagged to run in error state.
			if (!svc.executeInErrorState(op)) {
				svc.requireInitializationComplete();
				// The fault carries the service's status, so the caller can see why the service is
				// not ready.
				if (!svc.isReadyToProcess())
					throw new ServiceFaultedException("Server", errors.getText(
						"is-not-ready-to-accept", new Object[] { svc.getMyURL() }),
						svc.getServiceTypeName(), svc.getStatus());
			}
		} catch (Exception ex) {
			// answered in Fast Infoset when the response asks for it, as ServiceBase's faults are
			DataClassMessageContent fault = DataClassMessageContentCacheFactory.create(this,
				DocumentInstanceFactory.create(Utilities.createFaultFromThrowable(ex), true));
			// A response already set to Fast Infoset gets the fault in that encoding; any other is
			// switched to XML.
			if (response.getMediaType().equals(MimeType.FAST_INFOSET))
				fault.setUseFastInfoset(true);
			else
				response.setMediaType(new MimeType(XML_TYPE));
			response.setMessageContent(fault);
			return;
		}
		// When startMessage answers DONE, the request is finished without processPost or
		// endMessage.
		if (svc.startMessage(request, response, op) == DONE)
			return;
		// endMessage sits in finally, so it follows every startMessage that passed, even when
		// processPost throws.
		try {
			svc.processPost(request, response, parsed);
		} finally {
			svc.endMessage();
		}
	}

	/** The service at the canonical form of path, taken below the deployment when it lies there. */
	private ServiceBase findService(String path)
	{
		// Example: with deployment "apps/x", the path "/apps/x/svc/" gives rel "apps/x/svc" and
		// below "svc", and "svc" is looked up; the path "svc" gives below null, so "svc" is looked
		// up as it stands.
		String rel = URLProcessor.makeCanonical(path);
		String below = URLProcessor.getRelativeURL(
			URLProcessor.makeCanonical(m_du.getDeploymentRelativeURI()), rel);
		synchronized (m_services) {
			return (ServiceBase) m_services.get(below == null ? rel : below);
		}
	}

	public String[] findServiceURL(DeploymentUnit deploymentUnit, String serviceType, String name,
		String namespace, boolean findAll, boolean relative)
	{
		List found = new ArrayList();
		synchronized (m_services) {
			// Only primary URLs are walked, in deployment order, so each service is tested once
			// and its alternates are not.
			for (Iterator i = m_deployed.keySet().iterator(); i.hasNext();) {
				ServiceBase svc = (ServiceBase) m_services.get(i.next());
				// A null filter matches every service.
				if (serviceType != null && !serviceType.equals(svc.getServiceTypeName()))
					continue;
				if (name != null && !name.equals(svc.getFriendlyName()))
					continue;
				// The namespace matches either the service's target namespace or any of its
				// interface namespaces.
				if (namespace != null && !namespace.equals(svc.getTargetNamespace())
					&& !Arrays.asList(svc.getInterfaceNamespaces()).contains(namespace))
					continue;
				found.add(relative ? svc.getRelativeURL() : svc.getMyURL());
				// Without findAll only the first match in deployment order is returned.
				if (!findAll)
					break;
			}
		}
		return (String[]) found.toArray(new String[found.size()]);
	}

	public String findServiceURL(DeploymentUnit deploymentUnit, String serviceType, String name,
		String namespace)
	{
		String[] urls = findServiceURL(deploymentUnit, serviceType, name, namespace, false, false);
		// The first match, or null when no deployed service passes every filter.
		return urls.length == 0 ? null : urls[0];
	}

	public void invalidURL(String url, ResponseMessage response)
		throws MessageConversionException
	{
		// The generic reason, used when no service is found for the path.
		invalidURL(url, "Nothing at this URL answers the request.", response);
	}

	/** Answers a short HTML page naming the URL and the reason. */
	public void invalidURL(String url, String reason, ResponseMessage response)
		throws MessageConversionException
	{
		XMLCreator buf = new XMLCreator(false);
		buf.beginElement("html");
		buf.beginElement("body");
		buf.beginElement("p");
		buf.writeText("Invalid URL: " + url);
		buf.endElement();
		buf.beginElement("p");
		buf.writeText(reason);
		// Closes the open p, body and html elements in one call.
		buf.endAllElements();
		// Only a SenderResponseMessage can have its media type set; other response types keep the
		// one they have.
		if (response instanceof SenderResponseMessage) {
			try {
				((SenderResponseMessage) response).setMediaType(new MimeType("text/html"));
			} catch (MimeTypeFormatException ex) {
				throw new MessageConversionException(ex.toString());
			}
		}
		response.getMessageContent().setStringContent(buf.toString());
	}

	/**
	 * Points every address of the WSDL at the service (https when secure) and, when
	 * rewriteImports, makes relative import and include locations absolute against it.
	 */
	public String modifyTopLevelWsdl(InputStream wsdl, ServiceBase service, boolean secure,
		boolean rewriteImports) throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed, because without it the parser leaves getLocalName null
		// and no element below would match.
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(wsdl);
		URI svcURI = URI.create(service.getMyURL());
		if (secure)
			svcURI = new URI("https", svcURI.getSchemeSpecificPart(), null);
		// Walks every element in document order, in any namespace.
		NodeList all = doc.getElementsByTagNameNS("*", "*");
		for (int i = 0; i < all.getLength(); i++) {
			Element e = (Element) all.item(i);
			String local = e.getLocalName();
			// Elements are matched by local name alone, so an address element in any binding
			// namespace is rewritten, provided it has a location.
			if ("address".equals(local) && e.hasAttribute("location"))
				e.setAttribute("location", svcURI.toString());
			else if (rewriteImports && ("import".equals(local) || "include".equals(local))) {
				// A location attribute is preferred; otherwise schemaLocation is used, as a schema
				// import or include carries it.
				String attr = e.hasAttribute("location") ? "location" : "schemaLocation";
				if (e.hasAttribute(attr))
					e.setAttribute(attr, svcURI.resolve(e.getAttribute(attr)).toString());
			}
		}
		StringWriter out = new StringWriter();
		// An identity transform writes the changed document back out as text.
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc),
			new StreamResult(out));
		return out.toString();
	}

	public String modifyTopLevelWsdl(InputStream wsdl, ServiceBase service, boolean secure)
		throws Exception
	{
		return modifyTopLevelWsdl(wsdl, service, secure, false);
	}

	/*
	 * Service controller
	 */

	/**
	 * Deploys each listed service: its type's class is created, named, initialized at its
	 * relative URL (and reached at its alternates too), completed and kept.
	 */
	public IDeployedServiceList addServices(IServiceList list) throws Exception
	{
		TypedList out = new TypedList(IDeployedService.class);
		// Services are deployed in list order; when one fails, the exception ends the call and
		// those deployed earlier in the same list stay deployed.
		for (Iterator i = services(list).iterator(); i.hasNext();) {
			IService s = (IService) i.next();
			Class cls = SOADeploymentData.getServiceType(s.getServiceType());
			if (cls == null)
				throw new BadServiceTypeException("Client", "Unknown service type: "
					+ s.getServiceType(), getMyURL(), s.getServiceType());
			// checkURL throws for an unusable URL before any instance is created.
			String rel = checkURL(s.getRelativeURL());
			List alts = new ArrayList();
			if (s.getAlternateRelativeURL() != null)
				for (Iterator a = s.getAlternateRelativeURL().iterator(); a.hasNext();)
					alts.add(checkURL((String) a.next()));
			ServiceBase svc = null;
			try {
				// Needs a public no-argument constructor on the service type's class.
				svc = (ServiceBase) cls.newInstance();
				svc.setServiceTypeName(s.getServiceType());
				svc.initialize(m_du, rel);
				svc.initializationComplete();
				svc.markInitializationComplete();
			} catch (Exception | LinkageError ex) {
				// LinkageError: the class failed its static initialization
				ServiceInitializationException sie = new ServiceInitializationException("Server",
					"Service " + s.getServiceType() + " at " + rel + " failed to initialize: " + ex,
					getMyURL(), svc == null ? null : svc.getStatus(), s.getServiceType(),
					m_du.composeServiceURI(rel));
				sie.initCause(ex);
				// A partly initialized instance is destroyed before the error is thrown.
				if (svc != null)
					svc.destroy();
				throw sie;
			}
			// keep checks for URL clashes only now, after initialization, and it destroys the
			// service itself when it finds one.
			out.add(keep(svc, alts));
		}
		DeployedServiceList rval = new DeployedServiceList();
		rval.setService(out);
		return rval;
	}

	/** Destroys and forgets each listed service; the status code is the number removed. */
	public IStatus removeServices(IServiceList list) throws Exception
	{
		int removed = 0;
		for (Iterator i = services(list).iterator(); i.hasNext();) {
			IService s = (IService) i.next();
			String rel = checkURL(s.getRelativeURL());
			ServiceBase svc;
			synchronized (m_services) {
				// The key may be an alternate URL, because m_services holds alternates too.
				svc = (ServiceBase) m_services.get(rel);
				// An unknown URL and the root's own URL are refused in the same way.
				if (svc == null || svc == this)
					throw new InvalidURLException("Client", "No removable service is deployed at "
						+ rel, getMyURL(), rel);
				// The type is checked only when the request names one.
				if (s.getServiceType() != null && !s.getServiceType().equals(svc.getServiceTypeName()))
					throw new BadServiceTypeException("Client", "The service at " + rel
						+ " is of type " + svc.getServiceTypeName(), getMyURL(), s.getServiceType());
				// Removes every key mapped to the service, primary and alternates; the
				// descriptions are keyed by the primary URL alone.
				m_services.values().removeAll(Collections.singleton(svc));
				m_deployed.remove(svc.getRelativeURL());
			}
			// destroy runs outside the lock; services removed earlier in the list stay removed if
			// a later entry throws.
			svc.destroy();
			removed++;
		}
		Status st = new Status();
		st.setStatusCode(removed);
		return st;
	}

	/** The list's services: none when it is empty, which reads back as null. */
	private static List services(IServiceList list)
	{
		return list.getService() == null ? Collections.EMPTY_LIST : list.getService();
	}

	public IDeployedServiceList listServices(IEmpty req)
	{
		TypedList out = new TypedList(IDeployedService.class);
		synchronized (m_services) {
			// The descriptions are copied in deployment order, and the root is included.
			out.addAll(m_deployed.values());
		}
		DeployedServiceList rval = new DeployedServiceList();
		rval.setService(out);
		return rval;
	}

	public IEmpty ping(IEmpty req)
	{
		// Answers an empty body, so a caller can check that the root answers.
		return new Empty();
	}

	/** The canonical form of a relative URL, or InvalidURLException when it is no usable one. */
	private String checkURL(String rel) throws InvalidURLException
	{
		// Example: " /a//b/ " becomes "a/b".
		String canon = URLProcessor.makeCanonical(rel);
		try {
			if (canon == null || canon.length() == 0)
				throw new IllegalArgumentException("empty");
			// Rejects any segment that is exactly "." or "..": "a/../b" and "." are refused,
			// "a..b" passes.
			if (canon.matches("(.*/)?\\.\\.?(/.*)?"))
				throw new IllegalArgumentException("a . or .. segment");
			// parseServerAuthority throws when the composed URI's authority is no valid server
			// name and port.
			URI uri = new URI(m_du.composeServiceURI(canon)).parseServerAuthority();
			// A "?" or "#" in the relative URL shows up here, so "svc?x=1" is refused.
			if (uri.getRawQuery() != null || uri.getRawFragment() != null)
				throw new IllegalArgumentException("not a path");
		} catch (Exception ex) {
			// Every failure above is reported the same way and names the URL as it was given.
			throw new InvalidURLException("Client", "Not a usable relative service URL: " + rel,
				getMyURL(), rel);
		}
		return canon;
	}

	private IDeployedService keep(ServiceBase svc, List alts) throws InvalidURLException
	{
		DeployedService d = new DeployedService();
		d.setServiceType(svc.getServiceTypeName());
		d.setRelativeURL(svc.getRelativeURL());
		d.setDeployedURL(svc.getMyURL());
		TypedList altList = new TypedList(String.class);
		if (alts != null)
			altList.addAll(alts);
		d.setAlternateRelativeURL(altList);
		synchronized (m_services) {
			// Every URL is checked before any is stored, so a clash leaves both maps unchanged; a
			// URL repeated within the service's own list is no clash and simply maps to the same
			// service.
			List urls = new ArrayList(altList);
			urls.add(svc.getRelativeURL());
			for (Iterator i = urls.iterator(); i.hasNext();) {
				String u = (String) i.next();
				if (m_services.containsKey(u)) {
					svc.destroy();
					throw new InvalidURLException("Client", "A service is already deployed at " + u,
						getMyURL(), u);
				}
			}
			for (Iterator i = urls.iterator(); i.hasNext();)
				m_services.put(i.next(), svc);
			// Only the primary URL gets a description, which is what findServiceURL and
			// listServices walk.
			m_deployed.put(svc.getRelativeURL(), d);
		}
		return d;
	}

	/*
	 * Operations: each reads its request, calls its method and answers <op>Response/<op>Result.
	 */

	public DataClassMessage opGetStatus(DataClassMessage in) throws Exception
	{
		// The status and listing operations accept a missing body (nullOK true); add and remove
		// need a service list.
		return respond(STATUS_NS, "getStatus",
			getStatus((IEmpty) in.getDataClassContent(IEmpty.class, true)));
	}

	public DataClassMessage opGetStatusWithReset(DataClassMessage in) throws Exception
	{
		return respond(STATUS_NS, "getStatusWithReset",
			getStatusWithReset((IEmpty) in.getDataClassContent(IEmpty.class, true)));
	}

	public DataClassMessage opUpdateStatus(DataClassMessage in) throws Exception
	{
		return respond(STATUS_NS, "updateStatus",
			updateStatus((IEmpty) in.getDataClassContent(IEmpty.class, true)));
	}

	public DataClassMessage opGetImplementedInterfaces(DataClassMessage in) throws Exception
	{
		return respond(STATUS_NS, "getImplementedInterfaces",
			getImplementedInterfaces((IEmpty) in.getDataClassContent(IEmpty.class, true)));
	}

	public DataClassMessage opAddServices(DataClassMessage in) throws Exception
	{
		return respond(CONTROLLER_NS, "addServices",
			addServices((IServiceList) in.getDataClassContent(IServiceList.class, false)));
	}

	public DataClassMessage opRemoveServices(DataClassMessage in) throws Exception
	{
		return respond(CONTROLLER_NS, "removeServices",
			removeServices((IServiceList) in.getDataClassContent(IServiceList.class, false)));
	}

	public DataClassMessage opListServices(DataClassMessage in) throws Exception
	{
		return respond(CONTROLLER_NS, "listServices",
			listServices((IEmpty) in.getDataClassContent(IEmpty.class, true)));
	}

	public DataClassMessage opPing(DataClassMessage in) throws Exception
	{
		return respond(CONTROLLER_NS, "ping",
			ping((IEmpty) in.getDataClassContent(IEmpty.class, true)));
	}

	private DataClassMessage respond(String ns, String op, DataClass result) throws Exception
	{
		// Example: op "ping" answers pingResponse holding pingResult.
		return createResponse(result, ns, op + "Response", op + "Result", true);
	}

	/*
	 * ServiceBase
	 */

	protected String[] getOperationsList()
	{
		return OPERATIONS;
	}

	protected Method[] getOperationCallsList()
	{
		// The same order as OPERATIONS, so each name lines up with its operation.
		String[] names = { "opGetStatus", "opGetStatusWithReset", "opUpdateStatus",
			"opGetImplementedInterfaces", "opAddServices", "opRemoveServices", "opListServices",
			"opPing" };
		Method[] calls = new Method[names.length];
		for (int i = 0; i < names.length; i++)
			calls[i] = getMethod(UrService.class, names[i], DataClassMessage.class);
		return calls;
	}

	protected DataClassMessage callOperation(Method operation, DataClassMessage indata)
		throws Exception
	{
		return (DataClassMessage) operation.invoke(this, new Object[] { indata });
	}

	public boolean operationHasAttr(String opName, String attr)
	{
		return operationHasAttr(s_opAttrs, opName, attr);
	}

	public synchronized Deserializer getDeserializer()
	{
		if (m_deser == null)
			m_deser = new SOAManager((Class[]) null).getDeserializer();
		return m_deser;
	}

	public String getTargetNamespace()
	{
		return TARGET_NS;
	}

	public String getWSDLAddress()
	{
		return getMyURL() + "?wsdl";
	}

	public QName getWSDLServiceName()
	{
		return new QName(TARGET_NS, SERVICE_TYPE);
	}

	public String getWSDLPortName()
	{
		return SERVICE_TYPE + "Port";
	}

	public QName getWSDLBindingName()
	{
		return new QName(TARGET_NS, SERVICE_TYPE + "Binding");
	}

	public QName getWSDLPortTypeName()
	{
		return new QName(TARGET_NS, SERVICE_TYPE + "PortType");
	}

	protected Logger getLogger()
	{
		return s_logger;
	}

	protected String[] getInterfaceNamespaces()
	{
		// findServiceURL's namespace filter also matches against these.
		return new String[] { STATUS_NS, CONTROLLER_NS };
	}

	public boolean getServiceFlag(int flag)
	{
		// Reports false for every flag.
		return false;
	}
}
