/*
 * Starts a real host on a loopback port and talks to its core service over HTTP. The tests check
 * that operations are refused with the licence fault while status queries and status pages still
 * answer. The host is started once for the class, and every test shares its core URL, which
 * carries the port actually bound; stop runs after all of them.
 */
package com.raldevik.util.soa.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.host.ServiceHost;
import com.raldevik.svrcore.interfaces.notificationConsumer.NotificationConsumer;
import com.raldevik.svrcore.interfaces.statusinterface.ServiceStatusInterface;
import com.raldevik.svrcore.services.urservice.UrServiceProxy;
import com.raldevik.util.soa.clientutils.ServiceUtils;
import com.raldevik.util.soa.types.ServiceFaultedException;
import com.raldevik.util.soa.types.impl.Empty;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The started host over HTTP: every service is FAULTED for the licence; status still answers. */
class UrServiceHttpTest
{
	static ServiceHost host;
	static String core;

	@BeforeAll
	static void start(@TempDir File dir) throws Exception
	{
		// The port comes from the raldevik.host.port system property and defaults to 0, so the
		// server binds a free port; the deployment unit is then built with the port the server
		// actually got.
		host = ServiceHost.start(Integer.getInteger(ServiceHost.PORT_PROP, 0).intValue(), "dep", dir);
		core = host.getUrService().getMyURL();
	}

	@AfterAll
	static void stop()
	{
		host.stop();
	}

	@Test
	void statusReadsTheLicenceFault() throws Exception
	{
		UrServiceTest.assertLicenceFault(new ServiceStatusInterface(core).getStatus(new Empty()));
		UrServiceTest.assertLicenceFault(new UrServiceProxy(core).getStatus(new Empty()));
	}

	@Test
	void pingIsRefusedWithTheTypedFault()
	{
		ServiceFaultedException ex = assertThrows(ServiceFaultedException.class,
			() -> new UrServiceProxy(core).ping(new Empty()));
		UrServiceTest.assertLicenceFault(ex.getStatus());
	}

	@Test
	void serviceImplementsInterface() throws Exception
	{
		assertTrue(ServiceUtils.serviceImplementsInterface(core, ServiceStatusInterface.class));
		assertFalse(ServiceUtils.serviceImplementsInterface(core, NotificationConsumer.class));
	}

	@Test
	void getPages() throws Exception
	{
		assertTrue(read(core + "?status").contains("License"));
		assertTrue(read(core.replace("core", "nothing") + "?status").contains("Invalid URL"));
	}

	/**
	 * A response code of 400 or more makes openStream throw, so both pages must come back with a
	 * success code; the host sends 500 only when the reply is a SOAP fault.
	 */
	static String read(String url) throws Exception
	{
		InputStream in = new URL(url).openStream();
		try {
			return new String(in.readAllBytes(), "UTF-8");
		} finally {
			in.close();
		}
	}
}
