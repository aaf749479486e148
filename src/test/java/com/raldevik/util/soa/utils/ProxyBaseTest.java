package com.raldevik.util.soa.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Iterator;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.statusinterface.ServiceStatusInterface;
import com.raldevik.svrcore.interfaces.urserviceinterface.ServiceController;
import com.raldevik.svrcore.services.base.UnknownSetupDataProxy;
import com.raldevik.svrcore.types.urservicetypes.IDeployedService;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.IService;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.impl.DeployedService;
import com.raldevik.svrcore.types.urservicetypes.impl.DeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.impl.Service;
import com.raldevik.svrcore.types.urservicetypes.impl.ServiceList;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.clientutils.ServiceUtils;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IStringType;
import com.raldevik.util.soa.types.impl.Empty;
import com.raldevik.util.soa.types.impl.StringType;
import com.raldevik.util.soa.types.impl.StringTypeList;
import com.raldevik.util.xmlaccess.DocumentInstanceFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/** Proxies of the first commit calling a loopback HTTP endpoint that reads each request with the
	project's content cache and computes its reply from it. */
class ProxyBaseTest
{
	static HttpServer server;
	static String base;

	/** Owner of the endpoint's contents: reads with the UR service interface's manager. */
	static final BaseBase READER = new BaseBase()
	{
		final Deserializer deser = new com.raldevik.svrcore.interfaces.urserviceinterface.manager.SOAManager(
			(Class[]) null).getDeserializer();

		public Deserializer getDeserializer()
		{
			return deser;
		}
	};

	@BeforeAll
	static void start() throws IOException
	{
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ProxyBaseTest::answer);
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@AfterAll
	static void stop()
	{
		server.stop(0);
	}

	/** getImplementedInterfaces of a nil request answers the request's namespace; addServices deploys each service at base + its relative URL, refusing (HTTP 500, SOAP fault)
		a relative URL holding a space; any other operation answers its own name deployed, with a
		SOAP Header. */
	static void answer(HttpExchange ex) throws IOException
	{
		int status = 200;
		byte[] out;
		try
		{
			DataClassMessageContent req = DataClassMessageContentCacheFactory.create(READER,
				ex.getRequestBody().readAllBytes(), "UTF-8");
			String op = req.getOperation().replace("Request", "");
			TypedList deployed = new TypedList(IDeployedService.class);
			DataClassMessageContent reply = null;
			if (op.equals("getImplementedInterfaces"))
			{
				// a null payload arrives as xsi:nil; the reply names the namespace it came in
				StringType st = new StringType();
				st.setTheString(req.getOperationNS());
				StringTypeList sl = new StringTypeList();
				sl.setStrings(new TypedList(IStringType.class));
				sl.getStrings().add(st);
				if (req.getDataClassContent(IEmpty.class, true) == null)
					reply = DataClassMessageContentCacheFactory.create(READER, sl, req.getOperationNS(),
						op + "Response", op + "Result", false);
			}
			else if (op.equals("addServices"))
			{
				IServiceList list = (IServiceList) req.getDataClassContent(IServiceList.class, false);
				for (Iterator i = list.getService().iterator(); i.hasNext() && reply == null;)
				{
					IService s = (IService) i.next();
					if (s.getRelativeURL().indexOf(' ') != -1)
					{
						reply = DataClassMessageContentCacheFactory.create(READER, DocumentInstanceFactory.create(
							Utilities.createFaultFromThrowable(new InvalidURLException("Client", "bad URL", null,
								s.getRelativeURL())), true));
						status = 500;
					}
					deployed.add(deploy(s.getRelativeURL()));
				}
			}
			else
				deployed.add(deploy(op));
			if (reply == null)
			{
				DeployedServiceList dl = new DeployedServiceList();
				dl.setService(deployed);
				reply = DataClassMessageContentCacheFactory.create(READER, dl, req.getOperationNS(),
					op + "Response", op + "Result", false);
				if (!op.equals("addServices"))
					reply.getSOAPHeader().appendChild(reply.getSOAPHeader().getOwnerDocument()
						.createElementNS("urn:test", "t:seen"));
			}
			out = reply.getBytesContent();
		}
		catch (Exception e)
		{
			throw new IOException(e);
		}
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	static DeployedService deploy(String relativeURL)
	{
		DeployedService d = new DeployedService();
		d.setRelativeURL(relativeURL);
		d.setDeployedURL(base + relativeURL);
		return d;
	}

	static IServiceList services(String[] relativeURLs)
	{
		TypedList l = new TypedList(IService.class);
		for (int i = 0; i < relativeURLs.length; i++)
		{
			Service s = new Service();
			s.setRelativeURL(relativeURLs[i]);
			s.setServiceType("T");
			l.add(s);
		}
		ServiceList sl = new ServiceList();
		sl.setService(l);
		return sl;
	}

	@Test
	void proxyCallReadsTheComputedReplyAsItsDeclaredType() throws Exception
	{
		IDeployedServiceList r = new ServiceController(base + "core").addServices(services(new String[] { "a", "b/c" }));
		assertEquals(2, r.getService().size());
		assertEquals(base + "b/c", ((IDeployedService) r.getService().get(1)).getDeployedURL());
	}

	@Test
	void nullPayloadIsSentAsNilAndListEntriesReadAsStringTypes() throws Exception
	{
		assertTrue(ServiceUtils.serviceImplementsInterface(base, ServiceStatusInterface.class));
		assertFalse(ServiceUtils.serviceImplementsInterface(base, ServiceController.class));
	}

	@Test
	void faultReplyIsThrownAsTheTypedExceptionOfItsDetail() throws Exception
	{
		InvalidURLException e = assertThrows(InvalidURLException.class,
			() -> new ServiceController(base + "core").addServices(services(new String[] { "a", "b c" })));
		assertEquals("b c", e.getUrl());
	}

	/** The reply is parsed on arrival and again for its content element; its SOAP Header must not
		stop the second parse. */
	@Test
	void contentElementOfAReplyWithAHeader() throws Exception
	{
		Element e = new UnknownSetupDataProxy(base + "svc").getSetupDataXML();
		assertEquals("getSetupDataResult", e.getLocalName());
		assertTrue(e.getTextContent().indexOf(base + "getSetupData") != -1);
	}

	@Test
	void unreachableEndpointIsATransportFailureWorthRetrying() throws Exception
	{
		ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		String url = "http://127.0.0.1:" + s.getLocalPort() + "/core";
		s.close();
		TransportException e = assertThrows(TransportException.class,
			() -> new ServiceController(url).listServices(new Empty()));
		assertTrue(new ServiceNotReadyRetryHandler().retry(null, e, 1));
	}
}
