/*
 * Checks that serviceName writes the service type's name followed by the URL description in
 * brackets, and that makeUrlDesc passes a URL through but gives UNKNOWN_URL for null.
 */
package com.raldevik.svrcore.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ResourceNamesTest
{
	@Test
	void namesAServiceByTypeAndUrl()
	{
		assertEquals("DTA Service(http://h/dta)", ResourceNames.serviceName(ResourceNames.DTA, "http://h/dta"));
		assertEquals("Sphere Service(UNKNOWN URL)", ResourceNames.serviceName(ResourceNames.SPHERE, null));
		assertEquals("http://h/dta", ResourceNames.makeUrlDesc("http://h/dta"));
		assertEquals(ResourceNames.UNKNOWN_URL, ResourceNames.makeUrlDesc(null));
	}
}
