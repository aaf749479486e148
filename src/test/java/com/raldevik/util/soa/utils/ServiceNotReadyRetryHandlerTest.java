/*
 * Creates real failures, a not-ready exception from a UrService that was never started and a
 * connection refused by a port that was bound and then closed, plus hand-made transport
 * exceptions, and checks which of them ServiceNotReadyRetryHandler retries, both alone and with a
 * chained handler. The second test attaches the handler to proxies and counts how often the
 * chained handler is asked, first against the closed port and then against a running host, whose
 * licence fault must not be retried.
 */
package com.raldevik.util.soa.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.host.ServiceHost;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.services.urservice.UrServiceProxy;
import com.raldevik.svrcore.types.urservicetypes.ServiceNotReadyException;
import com.raldevik.util.soa.types.ServiceFaultedException;
import com.raldevik.util.soa.types.impl.Empty;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServiceNotReadyRetryHandlerTest
{
	@Test
	void retriesNotReadyAndRefusedConnectionsOnly() throws Exception
	{
		Exception notReady = assertThrows(ServiceNotReadyException.class,
			() -> new UrService().requireInitializationComplete());
		// The socket is bound and then closed to get a port with no listener, so a connection to
		// it is refused.
		ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		final String url = "http://127.0.0.1:" + s.getLocalPort() + "/dep/core";
		s.close();
		Exception refused = assertThrows(TransportException.class, () -> new UrServiceProxy(url).ping(new Empty()));
		// An IO_FAILURE with this message counts as retryable, while a BAD_STATUS failure does
		// not.
		Exception inUse = new TransportException(TransportException.IO_FAILURE, "Address already in use: connect");
		Exception badStatus = new TransportException(TransportException.BAD_STATUS, "HTTP 404");

		RetryHandler h = new ServiceNotReadyRetryHandler();
		assertTrue(h.retry(null, notReady, 1));
		assertTrue(h.retry(null, refused, 1));
		assertTrue(h.retry(null, inUse, 1));
		assertFalse(h.retry(null, badStatus, 1));

		// a chained handler has the final say, and only on failures this one would retry
		final int[] asked = { 0 };
		h = new ServiceNotReadyRetryHandler(new RetryHandler() {
			public boolean retry(Proxy p, Exception ex, int n)
			{
				asked[0]++;
				return n < 3;
			}
		});
		// The chained handler is asked only for refused (n 2, so true) and notReady (n 3, so
		// false); badStatus never reaches it, which leaves the count at 2.
		assertTrue(h.retry(null, refused, 2));
		assertFalse(h.retry(null, notReady, 3));
		assertFalse(h.retry(null, badStatus, 1));
		assertEquals(2, asked[0]);
	}

	/** A proxy sends again while its handler answers true: a refused connection until the chained
		handler stops at the third failure, a licence fault from the running host never. */
	@Test
	void proxyRetriesWhileTheHandlerAgrees(@TempDir File dir) throws Exception
	{
		ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		UrServiceProxy p = new UrServiceProxy("http://127.0.0.1:" + s.getLocalPort() + "/dep/core");
		s.close();
		final int[] asked = { 0 };
		RetryHandler h = new ServiceNotReadyRetryHandler(new RetryHandler() {
			public boolean retry(Proxy proxy, Exception ex, int n)
			{
				// Attempts are numbered from 1, so each call's n must equal the running count.
				assertEquals(++asked[0], n);
				return n < 3;
			}
		});
		p.setRetryHandler(h);
		// Attempts 1 and 2 are retried and attempt 3 stops, so three sends fail and the
		// TransportException reaches the caller.
		assertThrows(TransportException.class, () -> p.ping(new Empty()));
		assertEquals(3, asked[0]);

		ServiceHost host = ServiceHost.start(0, "dep", dir);
		try {
			UrServiceProxy live = new UrServiceProxy(host.getUrService().getMyURL());
			live.setRetryHandler(h);
			// The handler h and its counter are shared with the first part; the licence fault is
			// not retryable, so the chained handler is not asked and the count stays at 3.
			assertThrows(ServiceFaultedException.class, () -> live.ping(new Empty()));
			assertEquals(3, asked[0]);
		} finally {
			host.stop();
		}
	}
}
