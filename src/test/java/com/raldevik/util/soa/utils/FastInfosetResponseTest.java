/*
 * Starts one ServiceHost for the whole class in a temporary directory and drives its UR service in
 * two ways through FiPipeline: as an HTTP POST that asks for application/fastinfoset, and as an
 * in-process call into a hand-built SenderResponseMessage. Each pipeline keeps the raw reply
 * bytes, so a test can check the first byte before the proxy parses the reply as Fast Infoset. The
 * fault test skips the proxy and calls processPost with a response preset to Fast Infoset, then
 * checks that reading the reply raises the SOAP fault. Every path goes through the shared host, so
 * start must run before the tests and stop after them.
 */
package com.raldevik.util.soa.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.host.ServiceHost;
import com.raldevik.messaging.messages.BasicListenerRequestMessage;
import com.raldevik.messaging.messages.BasicMessageContent;
import com.raldevik.messaging.messages.BasicSenderResponseMessage;
import com.raldevik.messaging.messages.MessageContent;
import com.raldevik.messaging.messages.SenderResponseMessage;
import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.svrcore.services.urservice.UrServiceProxy;
import com.raldevik.util.soa.types.ServiceFaultedException;
import com.raldevik.util.soa.types.impl.Empty;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A request asking for Fast Infoset is answered in it, streamed by the host or buffered. */
class FastInfosetResponseTest
{
	static ServiceHost host;

	@BeforeAll
	static void start(@TempDir File dir) throws Exception
	{
		// The port is read from the system property named by ServiceHost.PORT_PROP and falls back
		// to 0 when it is unset; the deployment is named dep and lives in the JUnit temporary
		// directory.
		host = ServiceHost.start(Integer.getInteger(ServiceHost.PORT_PROP, 0).intValue(), "dep", dir);
	}

	@AfterAll
	static void stop()
	{
		host.stop();
	}

	/** Over HTTP with Accept: application/fastinfoset (the host streams), or in-process into a response that cannot stream. */
	static class FiPipeline implements ProxyBase.Pipeline
	{
		final boolean http;
		/**
		 * Holds the bytes of the latest reply and is overwritten on each send, so a test must
		 * check it right after the call it is about.
		 */
		byte[] reply;

		FiPipeline(boolean http)
		{
			this.http = http;
		}

		public DataClassMessageContent send(ProxyBase p, DataClassMessageContent request, String action)
			throws MessageException
		{
			try {
				// Both paths send the request's serialized bytes, and the reply is always handed
				// to the cache factory as Fast Infoset through the subtype argument.
				reply = http ? post(request.getBytesContent()) : buffered(request.getBytesContent());
				return DataClassMessageContentCacheFactory.create(p, reply, MimeType.FAST_INFOSET.getSubType());
			} catch (Exception ex) {
				// Only Exceptions are wrapped here; a failed assertEquals inside post is an Error,
				// so it passes through unwrapped and fails the test directly.
				throw new MessageException(ex.toString(), ex);
			}
		}
	}

	static byte[] post(byte[] body) throws Exception
	{
		HttpURLConnection c = (HttpURLConnection) new URL(host.getUrService().getMyURL()).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		c.setRequestProperty("Accept", "application/fastinfoset");
		OutputStream os = c.getOutputStream();
		os.write(body);
		os.close();
		// The content type is checked for every status, so a fault reply must come back as Fast
		// Infoset as well.
		assertEquals("application/fastinfoset", c.getContentType());
		// A non-200 reply, such as a fault, carries its body on the error stream, which is why the
		// stream is chosen by status.
		return (c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
	}

	static byte[] buffered(byte[] body) throws Exception
	{
		// One-element arrays let the anonymous response store whatever the service sets on it.
		final MessageContent[] out = new MessageContent[1];
		// The media type starts as Fast Infoset, so the service reads this as the requested reply
		// format, and setMediaType may still replace it.
		final MimeType[] type = { MimeType.FAST_INFOSET };
		SenderResponseMessage resp = new SenderResponseMessage() {
			public MessageContent getMessageContent() { return out[0]; }
			public void setMessageContent(MessageContent c) { out[0] = c; }
			public MimeType getMediaType() { return type[0]; }
			public void setMediaType(MimeType t) { type[0] = t; }
		};
		String path = "/dep/core";
		// The same path is passed both in the request and as the service path argument.
		host.getUrService().processXMLMessage(new BasicListenerRequestMessage(path, null,
			new MimeType("text/xml; charset=utf-8"), body), resp, path, null);
		// If the service never called setMessageContent, out[0] is still null and this line throws
		// NullPointerException.
		return out[0].getBytesContent();
	}

	/** The status, and the licence refusal of ping. */
	@Test
	void statusAndRefusalAnswerInFastInfoset() throws Exception
	{
		FiPipeline[] ways = { new FiPipeline(true), new FiPipeline(false) };
		for (int i = 0; i < ways.length; i++) {
			// getStatus is expected to return the licence refusal, which
			// UrServiceTest.assertLicenceFault checks.
			UrServiceTest.assertLicenceFault(new UrServiceProxy(ways[i]).getStatus(new Empty()));
			// a Fast Infoset document starts with its identification bits, not with '<'
			assertEquals((byte) 0xE0, ways[i].reply[0]);
			// A separate local is needed because the lambda below cannot capture ways[i] while i
			// is the changing loop variable.
			UrServiceProxy p = new UrServiceProxy(ways[i]);
			// The reply is stored in send before the proxy parses it, so it can still be checked
			// after ping has thrown.
			assertThrows(ServiceFaultedException.class, () -> p.ping(new Empty()));
			assertEquals((byte) 0xE0, ways[i].reply[0]);
		}
	}

	@Test
	void faultAnswersInFastInfosetToo() throws Exception
	{
		// The envelope calls fooRequest in namespace urn:x, an operation the service does not
		// offer, so it answers with a fault.
		String env = "<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Body>"
			+ "<o:fooRequest xmlns:o='urn:x'><o:foo/></o:fooRequest></s:Body></s:Envelope>";
		BasicListenerRequestMessage req = new BasicListenerRequestMessage("/dep/core", null,
			new MimeType("text/xml; charset=utf-8"), env.getBytes("UTF-8"));
		BasicSenderResponseMessage resp = new BasicSenderResponseMessage(MimeType.FAST_INFOSET, null);
		UrService ur = host.getUrService();
		// processPost is given the data content that getDataContent parsed from the same request.
		ur.processPost(req, resp, ur.getDataContent(req));
		byte[] reply = resp.getMessageContent().getBytesContent();
		assertEquals((byte) 0xE0, reply[0]);
		// Reading the reply's content raises the fault it carries, and the fault message has to
		// name the unknown operation.
		SOAPFaultException fault = assertThrows(SOAPFaultException.class, () ->
			DataClassMessageContentCacheFactory.create(ur, reply, MimeType.FAST_INFOSET.getSubType())
				.getDataClassContent(com.raldevik.util.soa.types.IEmpty.class, false));
		assertTrue(fault.getMessage().contains("fooRequest"), fault.getMessage());
	}
}
