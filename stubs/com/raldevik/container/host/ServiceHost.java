// Stand-in for the application server: serves one deployment over HTTP on 127.0.0.1, handing each exchange to the deployment's UrService.
package com.raldevik.container.host;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.DeploymentUnitFactory;
import com.raldevik.container.DeploymentUnitLifecycleDriver;
import com.raldevik.messaging.WebMethod;
import com.raldevik.messaging.messages.BasicListenerRequestMessage;
import com.raldevik.messaging.messages.BasicMessageContent;
import com.raldevik.messaging.messages.BasicSenderResponseMessage;
import com.raldevik.messaging.messages.MessageContent;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.util.soap.SOAPDom;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.soa.utils.UrService;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ServiceHost implements HttpHandler
{
	/** Settings (system properties) read by main. */
	public static final String PORT_PROP = "raldevik.host.port";
	public static final String DEPLOYMENT_PROP = "raldevik.host.deployment";
	public static final String DIR_PROP = "raldevik.host.dir";

	private HttpServer m_server;
	private DeploymentUnit m_du;
	private UrService m_ur;

	/**
	 * Listens on 127.0.0.1:port (0 picks a free port), creates the deployment unit named deployment
	 * with its files under dir, and starts its UrService.
	 */
	public static ServiceHost start(int port, String deployment, File dir) throws Exception
	{
		ServiceHost host = new ServiceHost();
		host.m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		host.m_du = new DeploymentUnit(deployment, host.m_server.getAddress().getPort(), dir);
		DeploymentUnitFactory.getFactory().setInstance(host.m_du);
		host.m_ur = new com.raldevik.svrcore.platform.CoreService();
		host.m_ur.startup(host.m_du);
		host.m_server.createContext(host.m_du.getDeploymentRelativeURI(), host);
		host.m_server.start();
		return host;
	}

	public DeploymentUnit getDeploymentUnit()
	{
		return m_du;
	}

	public UrService getUrService()
	{
		return m_ur;
	}

	/** Stops listening, shuts the UrService down and destroys the deployment. */
	public void stop()
	{
		m_server.stop(0);
		m_ur.shutdown();
		DeploymentUnitLifecycleDriver.getInstance().destroy();
		DeploymentUnitFactory.getFactory().setInstance(null);
	}

	public void handle(HttpExchange ex)
	{
		try {
			URI uri = ex.getRequestURI();
			byte[] body = ex.getRequestBody().readAllBytes();
			String ct = ex.getRequestHeaders().getFirst("Content-Type");
			MimeType reqType = new MimeType(ct == null ? "text/xml; charset=utf-8" : ct);
			Map headers = new HashMap();
			for (Iterator i = ex.getRequestHeaders().keySet().iterator(); i.hasNext();) {
				String name = (String) i.next();
				headers.put(name, ex.getRequestHeaders().getFirst(name));
			}
			boolean fi = MimeType.FAST_INFOSET.equals(reqType);
			BasicListenerRequestMessage req = new BasicListenerRequestMessage(uri.getRawPath(), headers,
				reqType, new BasicMessageContent(body, fi ? reqType.getSubType()
					: reqType.getParameter("charset")));
			req.setWebMethod(WebMethod.forName(ex.getRequestMethod()));
			ByteArrayOutputStream streamed = new ByteArrayOutputStream();
			String accept = ex.getRequestHeaders().getFirst("Accept");
			MimeType respType = fi ? reqType : accept != null
				&& accept.toLowerCase().indexOf(MimeType.FAST_INFOSET.toString()) >= 0 ? MimeType.FAST_INFOSET
				: new MimeType("text/xml; charset=utf-8");
			BasicSenderResponseMessage resp = new BasicSenderResponseMessage(respType, streamed);
			m_ur.processXMLMessage(req, resp, uri.getRawPath(), uri.getRawQuery());
			MessageContent content = resp.getMessageContent();
			byte[] out = resp.isStreamed() ? streamed.toByteArray() : content.getBytesContent();
			String type = resp.getMediaType().toString();
			if (type.startsWith("text/") && resp.getMediaType().getParameter("charset") == null)
				type += "; charset=" + (content.getEncoding() == null ? "UTF-8" : content.getEncoding());
			send(ex, isFault(content, resp.getMediaType()) ? 500 : 200, type, out);
		} catch (Throwable t) {
			try {
				send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(t).getBytes("UTF-8"));
			} catch (Exception ignored) {
			}
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception
	{
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
		if (body != null && body.length > 0) {
			OutputStream os = ex.getResponseBody();
			os.write(body);
			os.close();
		}
	}

	/** True when the content is a SOAP envelope whose Body holds a Fault. */
	private static boolean isFault(MessageContent content, MimeType type)
	{
		if (!type.getSubType().equals("xml") && !type.equals(MimeType.FAST_INFOSET))
			return false;
		try {
			Element env = content.getDocumentContent().getDOM().getDocumentElement();
			for (Node n = env.getFirstChild(); n != null; n = n.getNextSibling())
				if (SOAPDom.SOAP11_ENV_NS.equals(n.getNamespaceURI()) && "Body".equals(n.getLocalName())) {
					Node f = n.getFirstChild();
					while (f != null && f.getNodeType() != Node.ELEMENT_NODE)
						f = f.getNextSibling();
					return SOAPFaultGrok.createIfFault((Element) f) != null;
				}
		} catch (Exception e) {
			// not a readable envelope
		}
		return false;
	}

	/**
	 * Starts the host from the settings: port (default 8080), deployment name (default "raldevik")
	 * and directory (default "target/host"), and serves until the process ends.
	 */
	public static void main(String[] args) throws Exception
	{
		int port = Integer.parseInt(System.getProperty(PORT_PROP, "8080"));
		String dep = System.getProperty(DEPLOYMENT_PROP, "raldevik");
		File dir = new File(System.getProperty(DIR_PROP, "target/host"));
		final ServiceHost host = start(port, dep, dir);
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run()
			{
				host.stop();
			}
		});
		System.out.println("Serving " + host.m_du.getDeploymentURI() + " (core service: "
			+ host.m_ur.getMyURL() + ")");
		Thread.currentThread().join();
	}
}
