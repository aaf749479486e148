/*
 * Each test sets up one module source, then loads the modules through
 * SOAModmanBackplane.getInstance and checks which service types SOADeploymentData registered. The
 * sources are the alternate-file system property, a modules file in the deployment directory, and
 * the classpath resource. FileModule and ClasspathModule register different types, FileService and
 * TestService, so the source that won can be seen. reset clears the property, the deployment
 * instance, the backplane and the deployment data after each test, because all of them are static
 * and shared.
 */
package com.raldevik.util.soa.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.DeploymentUnitFactory;
import com.raldevik.container.DeploymentUnitLifecycleDriver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The module list comes from exactly one of SOAModmanContainer's three sources. */
class ModuleSourcesTest
{
	/**
	 * The property name is the component name and the alternate-file property joined with a dot.
	 */
	static final String ALT = SOAModmanContainer.EXT_COMPONENT_NAME + "." + SOAModmanContainer.ALT_ALLMODULESFILE_PROP;

	public static class ClasspathModule extends ModuleBase
	{
		/**
		 * TestService is the type expected from the classpath source in
		 * classpathResourceWhenNoOther.
		 */
		public ClasspathModule() { super("TestService", UrService.class); }
	}

	public static class FileModule extends ModuleBase
	{
		public FileModule() { super("FileService", UrService.class); }
	}

	@TempDir
	File dir;

	@AfterEach
	void reset()
	{
		System.clearProperty(ALT);
		DeploymentUnitFactory.getFactory().setInstance(null);
		SOAModmanBackplane.clear();
		SOADeploymentData.clear();
	}

	static File modules(File f) throws Exception
	{
		f.getParentFile().mkdirs();
		// Writes a modules document whose only entry is FileModule, so a load from this file
		// registers FileService and nothing else.
		Files.writeString(f.toPath(), "<modules><module class=\"" + FileModule.class.getName() + "\"/></modules>");
		return f;
	}

	static boolean loaded(String type)
	{
		// getInstance is called only for its side effect of loading the modules.
		SOAModmanBackplane.getInstance();
		return SOADeploymentData.getServiceType(type) != null;
	}

	@Test
	void altFileWinsOverTheOthers() throws Exception
	{
		System.setProperty(ALT, modules(new File(dir, "alt.xml")).getPath());
		assertTrue(loaded("FileService"));
		assertNull(SOADeploymentData.getServiceType("TestService"));
	}

	@Test
	void missingAltFileIsFatal()
	{
		String missing = new File(dir, "none.xml").getPath();
		System.setProperty(ALT, missing);
		RuntimeException ex = assertThrows(RuntimeException.class, SOAModmanBackplane::getInstance);
		// The expected text comes from the altAllModules-FileNotFound entry, filled with the
		// component name, the property name and the missing path.
		assertEquals(Package.errors.getText("altAllModules-FileNotFound", new Object[] {
			SOAModmanContainer.EXT_COMPONENT_NAME, SOAModmanContainer.ALT_ALLMODULESFILE_PROP, missing }),
			ex.getMessage());
	}

	@Test
	void deploymentResourceWinsOverTheClasspath() throws Exception
	{
		// The modules file is written at the ALL_MODULES_RESOURCE path under the directory that
		// the deployment unit below is given.
		modules(new File(dir, SOAModmanContainer.ALL_MODULES_RESOURCE));
		DeploymentUnitFactory.getFactory().setInstance(new DeploymentUnit("dep", 0, dir));
		assertTrue(loaded("FileService"));
		assertNull(SOADeploymentData.getServiceType("TestService"));
	}

	@Test
	void classpathResourceWhenNoOther()
	{
		DeploymentUnitFactory.getFactory().setInstance(new DeploymentUnit("dep", 0, dir));
		assertTrue(loaded("TestService"));
		assertNull(SOADeploymentData.getServiceType("FileService"));
	}

	@Test
	void destroyingTheDeploymentDropsTheModules()
	{
		SOAModmanBackplane loaded = SOAModmanBackplane.getInstance();
		// Destroying the deployment lifecycle makes the next getInstance build a new backplane
		// instead of returning the loaded one.
		DeploymentUnitLifecycleDriver.getInstance().destroy();
		assertNotSame(loaded, SOAModmanBackplane.getInstance());
	}

	@Test
	void startupLogsEachModuleError() throws Exception
	{
		File f = new File(dir, "alt.xml");
		// java.lang.String is not a ModuleBase, so loading this list produces one module error.
		Files.writeString(f.toPath(), "<modules><module class=\"java.lang.String\"/></modules>");
		System.setProperty(ALT, f.getPath());
		final List warnings = new ArrayList();
		Handler h = new Handler() {
			public void publish(LogRecord r) { if (r.getLevel() == Level.WARNING) warnings.add(r.getMessage()); }
			public void flush() { }
			public void close() { }
		};
		// The handler is attached to the UrService logger, where startup reports module errors,
		// and it is removed in finally so it cannot collect from other tests.
		Logger log = Logger.getLogger(UrService.class.getName());
		log.addHandler(h);
		UrService ur = new UrService();
		try {
			ur.startup(new DeploymentUnit("dep", 0, dir));
		} finally {
			log.removeHandler(h);
			ur.shutdown();
		}
		// Exactly one warning is expected, with this exact text.
		assertEquals(List.of("java.lang.String is not a module"), warnings);
	}
}
