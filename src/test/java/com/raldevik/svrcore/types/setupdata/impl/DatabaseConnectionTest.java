/*
 * Checks DatabaseConnection defaults. With no setting the default is an embedded database, whose
 * URL keeps the AP-DEFAULT placeholder until a deployment unit is registered, when translation
 * puts the unit's storage directory in its place. With the DATASTORE_JAVA_URL property set, driver
 * and URL follow the property, and user and password follow the database name.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.DeploymentUnitFactory;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatabaseConnectionTest
{
	@Test
	void defaultConnectionAndItsStorageDirectory(@TempDir File dir)
	{
		DatabaseConnection c = new DatabaseConnection();
		c.setToDefault(DatabaseConnection.POLICYMGR_DB);
		assertEquals("sa", c.getUser());
		assertEquals("", c.getPassword());
		assertTrue(DatabaseConnection.isEmbeded(c));
		String url = "jdbc:hsqldb:AP-DEFAULT/dbstore/policyManagerDB;";
		assertEquals(url, c.getConnection());
		// With no deployment unit registered, translation leaves the URL as it is.
		assertEquals(url, DatabaseConnection.translateConnectionURL(url));

		DeploymentUnit du = new DeploymentUnit("dep", 0, dir);
		// The factory instance is shared, so it is set to null again in the finally block.
		DeploymentUnitFactory.getFactory().setInstance(du);
		try {
			assertEquals("jdbc:hsqldb:" + du.getStorage().getFileDirectory() + "/dbstore/policyManagerDB;",
				DatabaseConnection.translateConnectionURL(url));
		} finally {
			DeploymentUnitFactory.getFactory().setInstance(null);
		}
	}

	@Test
	void connectionFromTheSetting()
	{
		// System properties are JVM-wide, so the property is cleared in finally to keep it from
		// other tests.
		System.setProperty("DATASTORE_JAVA_URL", "u,p,org.x.Driver,jdbc:x:mem");
		try {
			DatabaseConnection c = new DatabaseConnection();
			c.setToDefault(DatabaseConnection.POLICYMGR_DB);
			// User and password are not taken from the property's first two fields, u and p.
			assertEquals("pmdb", c.getUser());
			assertEquals("pmdb", c.getPassword());
			assertEquals("org.x.Driver", c.getDriver());
			assertEquals("jdbc:x:mem", c.getConnection());
			c.setToDefault("abc");
			assertEquals("abc", c.getUser());
			System.setProperty("DATASTORE_JAVA_URL", "u,p,org.x.Driver,jdbc:x:UnitTests");
			c.setToDefault("ordersDB");
			// Example: the setting's jdbc:x:UnitTests gives jdbc:x:AP-DEFAULT/ordersDB for the
			// database ordersDB.
			assertEquals("jdbc:x:AP-DEFAULT/ordersDB", c.getConnection());
		} finally {
			System.clearProperty("DATASTORE_JAVA_URL");
		}
	}
}
