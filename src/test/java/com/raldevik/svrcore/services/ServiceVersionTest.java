/*
 * Checks how ServiceVersion splits a dotted version string: a suffix on the fourth part is dropped
 * from the simple form but kept in the full form, and a malformed part stops parsing while earlier
 * parts stay.
 */
package com.raldevik.svrcore.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ServiceVersionTest
{
	@Test
	void parsesAllFiveParts()
	{
		ServiceVersion v = new ServiceVersion("10.2.3.4EM.5");
		assertEquals("10.2.3.4.5", v.getSimpleVersionString());
		assertEquals("10.2.3.4EM.5", v.getVersionString());
	}

	@Test
	void malformedPartStopsParsingAndKeepsEarlierParts()
	{
		ServiceVersion v = new ServiceVersion("1.0.x.4EM.5");
		assertEquals("1.0.0.0", v.getSimpleVersionString());
		assertEquals(ServiceVersion.UNKNOWN_VERSION, new ServiceVersion("2.x").getMinorVersion());
		assertEquals(ServiceVersion.UNKNOWN_VERSION, new ServiceVersion("x").getMajorVersion());
	}
}
