/*
 * Checks that LoggingHelper.say puts prefixes for the thread name, the deployment base URL and the
 * identity name before the message with its arguments appended, and that it honours the logger
 * level. It also checks that serviceFromProxy gives "Ur" for a UR proxy and the full class name
 * for a notification consumer proxy.
 */
package com.raldevik.util.soa.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.DeploymentUnitLifecycleDriver;
import com.raldevik.svrcore.services.notificationConsumer.NotificationConsumerProxy;
import com.raldevik.svrcore.services.urservice.UrServiceProxy;
import com.raldevik.util.IProcessingContext;
import com.raldevik.util.ProcessingContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoggingHelperTest
{
	@Test
	void sayPrefixesThreadDeploymentAndIdentity(@TempDir File dir) throws Exception
	{
		final List lines = new ArrayList();
		Logger log = Logger.getAnonymousLogger();
		// Parent handlers are off, so the collecting handler below is the only one that sees these
		// records.
		log.setUseParentHandlers(false);
		log.addHandler(new Handler() {
			public void publish(LogRecord r) { lines.add(r.getMessage()); }
			public void flush() { }
			public void close() { }
		});
		UrService ur = new UrService();
		// The UR service is started so that the D= prefix has a base URL to show.
		ur.startup(new DeploymentUnit("dep", 0, dir));
		// This context supplies the identity name shown after I=; it is cleared in finally so
		// later code on this thread does not inherit it.
		ProcessingContextHolder.setProcessingContext(new IProcessingContext() {
			public String getTaskId() { return "t1"; }
			public String getIdentityFriendlyName() { return "alice"; }
		});
		try {
			// The arguments are appended in order, with the null shown as {null}, which gives
			// "a{null}3".
			LoggingHelper.say(log, Level.INFO, "a", null, Integer.valueOf(3));
			log.setLevel(Level.WARNING);
			// With the level at WARNING this INFO call is dropped, so exactly one line is
			// collected.
			LoggingHelper.say(log, Level.INFO, "dropped");
		} finally {
			ProcessingContextHolder.setProcessingContext(null);
			ur.shutdown();
			// The lifecycle driver is destroyed so this deployment's state does not carry into
			// other tests.
			DeploymentUnitLifecycleDriver.getInstance().destroy();
		}
		assertEquals(1, lines.size());
		assertEquals("[T=" + Thread.currentThread().getName() + "][D=" + ur.getBaseURL() + "][I=alice] a{null}3",
			lines.get(0));
	}

	@Test
	void serviceFromProxy() throws Exception
	{
		assertEquals("Ur", LoggingHelper.serviceFromProxy(new UrServiceProxy("http://127.0.0.1/dep/core")));
		assertEquals(NotificationConsumerProxy.class.getName(),
			LoggingHelper.serviceFromProxy(new NotificationConsumerProxy("http://127.0.0.1/dep/core")));
	}
}
