package oracle.sysman.apm.server;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.host.ServiceHost;
import com.raldevik.messaging.messages.BasicListenerRequestMessage;
import com.raldevik.messaging.messages.BasicSenderResponseMessage;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.svrcore.paths.CorePaths;
import com.raldevik.svrcore.types.urservicetypes.IDeployedService;
import com.raldevik.svrcore.types.urservicetypes.IService;
import com.raldevik.svrcore.types.urservicetypes.impl.Service;
import com.raldevik.svrcore.types.urservicetypes.impl.ServiceList;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.IResourceStatus;
import com.raldevik.util.soa.types.ServiceFaultedException;
import com.raldevik.util.soa.utils.DataClassMessageContent;
import com.raldevik.util.soa.utils.DataClassMessageContentCacheFactory;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.ServiceBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import oracle.sysman.apm.discovery.Discovery;
import oracle.sysman.apm.discovery.iface.impl.DiscoverApmSystem;
import oracle.sysman.apm.link.Link;
import oracle.sysman.apm.link.iface.ApmAccessException;
import oracle.sysman.apm.link.iface.ApmLinkException;
import oracle.sysman.apm.link.iface.impl.DeleteApmItems;
import oracle.sysman.apm.link.iface.impl.GetApmItems;
import oracle.sysman.apm.link.iface.impl.GetApmItemsForTarget;
import oracle.sysman.apm.link.iface.impl.LinkApmItemsToTarget;
import oracle.sysman.apm.link.iface.impl.PutApmItems;
import oracle.sysman.apm.model.types.IStructuredItem;
import oracle.sysman.apm.model.types.impl.StructuredItem;
import oracle.sysman.apm.model.types.impl.TargetReference;
import oracle.sysman.apm.status.Status;
import oracle.sysman.apm.status.iface.impl.GetEMStatus;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The APM stand-ins behind the licence check: each proxy over a pipeline that hands its request
 * to the deployed service, and the status service refused over HTTP by the started host.
 */
class ApmServicesTest
{
	static ServiceHost host;

	@BeforeAll
	static void start() throws Exception
	{
		host = ServiceHost.start(Integer.getInteger(ServiceHost.PORT_PROP, 0).intValue(), "btmcentral",
			new File("target/apmtest"));
	}

	@AfterAll
	static void stop()
	{
		host.stop();
	}

	/** Deploys the service in-process and hands each request to its own parse and processPost. */
	static ProxyBase.Pipeline deployed(final ServiceBase svc, String relativeURL) throws Exception
	{
		svc.initialize(host.getDeploymentUnit(), relativeURL);
		return new ProxyBase.Pipeline() {
			public DataClassMessageContent send(ProxyBase proxy, DataClassMessageContent request,
				String soapAction)
			{
				try {
					MimeType xml = new MimeType("text/xml; charset=utf-8");
					BasicListenerRequestMessage req = new BasicListenerRequestMessage(
						svc.getMyURL(), Collections.EMPTY_MAP, xml, request.getBytesContent());
					BasicSenderResponseMessage resp = new BasicSenderResponseMessage(xml, null);
					svc.processPost(req, resp, svc.getDataContent(req));
					return DataClassMessageContentCacheFactory.create(proxy,
						resp.getMessageContent().getBytesContent(), "UTF-8");
				} catch (Exception ex) {
					throw new RuntimeException(ex);
				}
			}
		};
	}

	@Test
	void statusAnswersItsOwnStatusAndDiscoveryItsSystem() throws Exception
	{
		Status status = new Status(deployed(new StatusService(), CorePaths.DEFAULT_APMSTATUS_URL));
		assertEquals("FAULTED", status.getEMStatus(new GetEMStatus()).getStatus());
		Discovery disco = new Discovery(deployed(new DiscoveryService(), CorePaths.DEFAULT_APMDISCO_URL));
		assertNotNull(disco.discoverApmSystem(new DiscoverApmSystem()).getReturn());
	}

	@Test
	void itemsPutReadDeletedAndUnknownOnesRefused() throws Exception
	{
		Link link = new Link(deployed(new LinkService(), CorePaths.DEFAULT_LINKSVC_URL));
		PutApmItems put = new PutApmItems();
		TypedList items = new TypedList(IStructuredItem.class);
		items.add(new StructuredItem());
		items.add(new StructuredItem());
		put.setItems(items);
		TypedList guids = link.putApmItems(put).getApmGuids();
		assertEquals(2, guids.size());
		assertNotEquals(guids.get(0), guids.get(1));

		GetApmItems get = new GetApmItems();
		get.setApmGuids(guids);
		assertEquals(2, link.getApmItems(get).getItems().size());

		LinkApmItemsToTarget unknown = new LinkApmItemsToTarget();
		unknown.setApmGuids(guidList("0123"));
		unknown.setTarget(new TargetReference());
		assertTrue(assertThrows(ApmLinkException.class, () -> link.linkApmItemsToTarget(unknown))
			.getDetailMessage().contains("unknown APM item 0123"));
		GetApmItemsForTarget forTarget = new GetApmItemsForTarget();
		forTarget.setEmGuid("no-such-target");
		assertThrows(ApmLinkException.class, () -> link.getApmItemsForTarget(forTarget));

		DeleteApmItems del = new DeleteApmItems();
		del.setApmGuids(guidList((String)guids.get(0)));
		link.deleteApmItems(del);
		ApmAccessException gone = assertThrows(ApmAccessException.class, () -> link.getApmItems(get));
		assertEquals("read", gone.getAccessType());
		get.setApmGuids(guidList((String)guids.get(1)));
		assertEquals(1, link.getApmItems(get).getItems().size());
	}

	@Test
	void overHttpStatusRefusedForTheLicenceWhileItsStatusPageAnswers() throws Exception
	{
		Service s = new Service();
		s.setServiceType("ApmStatusService");
		s.setRelativeURL(CorePaths.DEFAULT_APMSTATUS_URL);
		TypedList list = new TypedList(IService.class);
		list.add(s);
		ServiceList sl = new ServiceList();
		sl.setService(list);
		String url = ((IDeployedService)host.getUrService().addServices(sl).getService().get(0))
			.getDeployedURL();

		ServiceFaultedException refused = assertThrows(ServiceFaultedException.class,
			() -> new Status(url).getEMStatus(new GetEMStatus()));
		boolean licence = false;
		for (Object r : refused.getStatus().getResources())
			licence |= "License".equals(((IResourceStatus)r).getName());
		assertTrue(licence);

		HttpURLConnection con = (HttpURLConnection)new URL(url + "?status").openConnection();
		assertEquals(200, con.getResponseCode());
		ByteArrayOutputStream page = new ByteArrayOutputStream();
		con.getInputStream().transferTo(page);
		assertTrue(page.toString("UTF-8").contains(host.getDeploymentUnit().getLicenseError()));
	}

	private static TypedList guidList(String guid)
	{
		TypedList l = new TypedList(String.class);
		l.add(guid);
		return l;
	}
}
