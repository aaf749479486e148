/*
 * Runs the core service inside the test JVM with no HTTP. A deployment unit on port 0 only
 * supplies URIs, and a proxy sends each request through InProcess to the service's getDataContent
 * and processPost. One service serves all tests and is shut down with the deployment afterwards.
 * The helpers build service lists, post raw envelopes and fetch status pages, and the HTTP and APM
 * tests reuse assertLicenceFault.
 */
package com.raldevik.util.soa.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.DeploymentUnitLifecycleDriver;
import com.raldevik.messaging.WebMethod;
import com.raldevik.messaging.messages.BasicListenerRequestMessage;
import com.raldevik.messaging.messages.BasicSenderResponseMessage;
import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.svrcore.services.urservice.UrServiceProxy;
import com.raldevik.svrcore.types.urservicetypes.BadServiceTypeException;
import com.raldevik.svrcore.types.urservicetypes.IDeployedService;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.ServiceInitializationException;
import com.raldevik.svrcore.types.urservicetypes.impl.ServiceList;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.EnumResourceStatus;
import com.raldevik.util.soa.types.EnumServiceStatus;
import com.raldevik.util.soa.types.IResourceStatus;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.impl.Empty;

import java.io.File;
import java.util.Iterator;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The core service in-process, behind the licence check: requests go through getDataContent/processPost. */
public class UrServiceTest
{
	static UrService ur;
	static DeploymentUnit du;
	static UrServiceProxy proxy;

	@BeforeAll
	static void start(@TempDir File dir) throws Exception
	{
		du = new DeploymentUnit("dep", 0, dir);
		ur = new UrService();
		ur.startup(du);
		proxy = new UrServiceProxy(new InProcess(ur));
	}

	@AfterAll
	static void stop()
	{
		ur.shutdown();
		DeploymentUnitLifecycleDriver.getInstance().destroy();
	}

	/** Hands each request to the service's own parse and processPost, in-process. */
	public static class InProcess implements ProxyBase.Pipeline
	{
		private final ServiceBase m_svc;

		public InProcess(ServiceBase svc)
		{
			m_svc = svc;
		}

		/**
		 * The action argument is not used. The reply bytes, fault or not, are decoded for the
		 * proxy by the cache factory as UTF-8, and any exception on the way is rethrown as
		 * MessageException with the original as its cause.
		 */
		public DataClassMessageContent send(ProxyBase p, DataClassMessageContent request, String action)
			throws MessageException
		{
			try {
				byte[] reply = post(m_svc, request.getBytesContent()).getMessageContent().getBytesContent();
				return DataClassMessageContentCacheFactory.create(p, reply, "UTF-8");
			} catch (Exception ex) {
				throw new MessageException(ex.toString(), ex);
			}
		}
	}

	/**
	 * Addresses the request to the service's own URL as UTF-8 XML. getDataContent parses the body
	 * before processPost sees it, and with no output stream the reply stays in the response
	 * content for the caller to read.
	 */
	static BasicSenderResponseMessage post(ServiceBase svc, byte[] body) throws Exception
	{
		MimeType xml = new MimeType("text/xml; charset=utf-8");
		BasicListenerRequestMessage req = new BasicListenerRequestMessage(svc.getMyURL(), null, xml, body);
		BasicSenderResponseMessage resp = new BasicSenderResponseMessage(xml, null);
		svc.processPost(req, resp, svc.getDataContent(req));
		return resp;
	}

	/**
	 * Mirrors a GET of path?status: the host hands the raw path and the raw query to
	 * processXMLMessage in the same way.
	 */
	static String get(String path) throws Exception
	{
		BasicListenerRequestMessage req = new BasicListenerRequestMessage(path, null, null, new byte[0]);
		req.setWebMethod(WebMethod.GET);
		BasicSenderResponseMessage resp = new BasicSenderResponseMessage(new MimeType("text/html"), null);
		ur.processXMLMessage(req, resp, path, "status");
		return resp.getMessageContent().getStringContent();
	}

	/**
	 * Builds a list holding one service; type or url may be null, as in the remove with no type.
	 */
	public static ServiceList list(String type, String url)
	{
		com.raldevik.svrcore.types.urservicetypes.impl.Service s =
			new com.raldevik.svrcore.types.urservicetypes.impl.Service();
		s.setServiceType(type);
		s.setRelativeURL(url);
		ServiceList l = new ServiceList();
		l.setService(new TypedList(com.raldevik.svrcore.types.urservicetypes.IService.class));
		l.getService().add(s);
		return l;
	}

	static IResourceStatus resource(IServiceStatus st, String name)
	{
		for (Iterator i = st.getResources().iterator(); i.hasNext();) {
			IResourceStatus r = (IResourceStatus) i.next();
			if (name.equals(r.getName()))
				return r;
		}
		return null;
	}

	/** The service is FAULTED for the licence, with its "License" resource. */
	public static void assertLicenceFault(IServiceStatus st)
	{
		assertEquals(EnumServiceStatus.FAULTED, st.getStatus());
		assertEquals(EnumResourceStatus.FAULTED, resource(st, "License").getStatus());
	}

	@Test
	void statusOperationAnswers() throws Exception
	{
		assertLicenceFault(proxy.getStatus(new Empty()));
	}

	@Test
	void unknownOperationIsAFaultNamingIt() throws Exception
	{
		String env = "<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Body>"
			+ "<o:fooRequest xmlns:o='urn:x'><o:foo/></o:fooRequest></s:Body></s:Envelope>";
		String reply = post(ur, env.getBytes("UTF-8")).getMessageContent().getStringContent();
		assertTrue(reply.contains(":Fault>"), reply);
		assertTrue(reply.contains(Package.errors.getText("is-an-unknown-operation",
			new Object[] { "fooRequest" })), reply);

		// Here Body lacks the SOAP namespace, so the envelope has no SOAP body, and the fault
		// reports that instead of an operation.
		env = "<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><Body/></s:Envelope>";
		reply = post(ur, env.getBytes("UTF-8")).getMessageContent().getStringContent();
		assertTrue(reply.contains(Package.errors.getText("No-SOAP2")), reply);
	}

	@Test
	void addedServiceIsReachedListedAndRemoved() throws Exception
	{
		// The service is added with leading and trailing slashes but is expected at the URI
		// composed from "svc/one", so the slashes are not part of its address.
		IDeployedService d = (IDeployedService) proxy.addServices(list("TestService", "/svc/one/"))
			.getService().get(0);
		assertEquals(du.composeServiceURI("svc/one"), d.getDeployedURL());
		assertTrue(get("/dep/svc/one").contains(d.getDeployedURL()));
		assertTrue(listed("svc/one"));

		assertEquals(1, proxy.removeServices(list("TestService", "svc/one")).getStatusCode());
		assertFalse(listed("svc/one"));
		assertTrue(get("/dep/svc/one").contains("Invalid URL"));
	}

	static boolean listed(String url) throws Exception
	{
		for (Iterator i = proxy.listServices(new Empty()).getService().iterator(); i.hasNext();)
			if (url.equals(((IDeployedService) i.next()).getRelativeURL()))
				return true;
		return false;
	}

	/**
	 * Its static initializer throws, so creating an instance fails. The if (true) is there because
	 * Java rejects a static initializer that cannot complete normally.
	 */
	public static class BrokenService extends UrService
	{
		static {
			if (true)
				throw new IllegalStateException("broken");
		}
	}

	@Test
	void controllerFaultsAreTyped() throws Exception
	{
		// Object is registered under a service type name but is not a service, so adding it must
		// give ServiceInitializationException rather than BadServiceTypeException.
		SOADeploymentData.addServiceType("NotAService", Object.class);
		assertThrows(BadServiceTypeException.class, () -> proxy.addServices(list("NoSuchType", "svc/two")));
		// An empty path, a path climbing out with .., and a path with a .. segment inside are each
		// refused as an invalid URL.
		assertThrows(InvalidURLException.class, () -> proxy.addServices(list("TestService", "/")));
		assertThrows(InvalidURLException.class, () -> proxy.addServices(list("TestService", "../up")));
		assertThrows(InvalidURLException.class, () -> proxy.addServices(list("TestService", "a/../b")));
		assertThrows(ServiceInitializationException.class, () -> proxy.addServices(list("NotAService", "svc/three")));
		SOADeploymentData.addServiceType("BrokenService", BrokenService.class);
		ServiceInitializationException sie = assertThrows(ServiceInitializationException.class,
			() -> proxy.addServices(list("BrokenService", "svc/four")));
		// The initialization fault carries the requested type and the full URI composed from the
		// relative URL.
		assertEquals("BrokenService", sie.getServiceType());
		assertEquals(du.composeServiceURI("svc/four"), sie.getUrl());
		assertThrows(InvalidURLException.class, () -> proxy.removeServices(list(null, "svc/none")));
		// Empty lists are not faults: adding returns no service list, and removing gives status
		// code 0.
		assertNull(proxy.addServices(new ServiceList()).getService());
		assertEquals(0, proxy.removeServices(new ServiceList()).getStatusCode());
	}
}
