/*
 * Checks that a ServiceInitializationException survives the trip through a SOAP fault. The
 * exception carries a service status with one faulted resource; it is turned into a fault
 * document, the Fault element is found in the SOAP 1.1 envelope namespace, and the URL service
 * types' deserializer rebuilds the typed exception from it. Fault string, actor, service type, URL
 * and the whole nested status, down to the resource's last error and access time, must match what
 * was sent.
 */
package com.raldevik.svrcore.types.urservicetypes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.raldevik.svrcore.types.urservicetypes.manager.SOAManager;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.EnumResourceStatus;
import com.raldevik.util.soa.types.EnumServiceStatus;
import com.raldevik.util.soa.types.IResourceStatus;
import com.raldevik.util.soa.types.impl.ResourceStatus;
import com.raldevik.util.soa.types.impl.ServiceStatus;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.soap.SOAPDom;
import com.raldevik.util.soap.SOAPFaultGrok;

class ServiceInitializationExceptionTest
{
	@Test
	void faultRoundTripsWithItsFieldsAndStatus() throws Exception
	{
		ResourceStatus resource = new ResourceStatus();
		resource.setName("License");
		resource.setStatus(EnumResourceStatus.FAULTED);
		resource.setLastError("no licence");
		// A fixed millisecond value lets the read-back Date be compared exactly.
		resource.setLastAccessTime(new Date(1234567890123L));
		TypedList resources = new TypedList(IResourceStatus.class);
		resources.add(resource);
		ServiceStatus status = new ServiceStatus();
		status.setServiceType("svc.Type");
		status.setStatus(EnumServiceStatus.FAULTED);
		status.setResources(resources);
		// The arguments are fault code, fault string, actor, status, service type and URL; all but
		// the code are checked below.
		ServiceInitializationException sent = new ServiceInitializationException("Server", "cannot start",
			"urn:actor", status, "svc.Type", "svc/a");

		Document doc = Utilities.createFaultFromThrowable(sent);
		Element fault = (Element) doc.getElementsByTagNameNS(SOAPDom.SOAP11_ENV_NS, "Fault").item(0);
		// getDetailedException picks the exception class from the fault's detail and fills its
		// fields from the detail entry.
		ServiceInitializationException read = (ServiceInitializationException) new SOAManager().getDeserializer()
			.getDetailedException(SOAPFaultGrok.createIfFault(fault), null);

		assertEquals("cannot start", read.getFaultString());
		assertEquals("urn:actor", read.getFaultActor());
		assertEquals("svc.Type", read.getServiceType());
		assertEquals("svc/a", read.getUrl());
		assertEquals(EnumServiceStatus.FAULTED, read.getStatus().getStatus());
		// The resource list comes back with its single entry at index 0.
		IResourceStatus gotResource = (IResourceStatus) read.getStatus().getResources().get(0);
		assertEquals("License", gotResource.getName());
		assertEquals(EnumResourceStatus.FAULTED, gotResource.getStatus());
		assertEquals("no licence", gotResource.getLastError());
		assertEquals(new Date(1234567890123L), gotResource.getLastAccessTime());
	}
}
