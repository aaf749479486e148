/*
 * Starts a host for the deployment btmcentral and exercises the APM services in two ways.
 * In-process, the deployed helper initializes a service on the host's deployment unit and posts to
 * it through UrServiceTest.InProcess, bypassing the host's core service. Over HTTP, the status
 * service is first deployed through the host's core service. In-process, status and discovery
 * answer with data, while the HTTP call to the status service is refused with the licence fault.
 * The link test walks one item store through put, get, link, unlink, search and delete, checking
 * each step against the expected item texts.
 */
package oracle.sysman.apm.server;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.container.host.ServiceHost;
import com.raldevik.svrcore.paths.CorePaths;
import com.raldevik.svrcore.types.urservicetypes.IDeployedService;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.ServiceFaultedException;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.ServiceBase;
import com.raldevik.util.soa.utils.UrServiceTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.apm.discovery.Discovery;
import oracle.sysman.apm.discovery.iface.impl.DiscoverApmSystem;
import oracle.sysman.apm.link.Link;
import oracle.sysman.apm.link.iface.ApmAccessException;
import oracle.sysman.apm.link.iface.ApmLinkException;
import oracle.sysman.apm.link.iface.impl.DeleteApmItems;
import oracle.sysman.apm.link.iface.impl.DeleteApmItemsForTarget;
import oracle.sysman.apm.link.iface.impl.GetApmItems;
import oracle.sysman.apm.link.iface.impl.GetApmItemsForTarget;
import oracle.sysman.apm.link.iface.impl.GetLinkableApmItems;
import oracle.sysman.apm.link.iface.impl.LinkApmItemsToTarget;
import oracle.sysman.apm.link.iface.impl.PutApmItems;
import oracle.sysman.apm.link.iface.impl.UnlinkApmItemsFromTarget;
import oracle.sysman.apm.model.types.IItem;
import oracle.sysman.apm.model.types.INvPair;
import oracle.sysman.apm.model.types.IStructuredItem;
import oracle.sysman.apm.model.types.impl.NvPair;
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
		// Unlike the other host test, files go to a fixed target/apmtest directory, so they stay
		// between runs.
		host = ServiceHost.start(Integer.getInteger(ServiceHost.PORT_PROP, 0).intValue(), "btmcentral",
			new File("target/apmtest"));
	}

	@AfterAll
	static void stop()
	{
		host.stop();
	}

	/** Deploys the service in-process and hands each request to its own parse and processPost. */
	static ProxyBase.Pipeline deployed(ServiceBase svc, String relativeURL) throws Exception
	{
		// The service is initialized on the running host's deployment unit before the pipeline
		// posts to its URL.
		svc.initialize(host.getDeploymentUnit(), relativeURL);
		return new UrServiceTest.InProcess(svc);
	}

	@Test
	void statusAnswersItsOwnStatusAndDiscoveryItsSystem() throws Exception
	{
		Status status = new Status(deployed(new StatusService(), CorePaths.DEFAULT_APMSTATUS_URL));
		// In-process, the licence fault arrives as the status value FAULTED, not as an exception.
		assertEquals("FAULTED", status.getEMStatus(new GetEMStatus()).getStatus());
		Discovery disco = new Discovery(deployed(new DiscoveryService(), CorePaths.DEFAULT_APMDISCO_URL));
		assertNotNull(disco.discoverApmSystem(new DiscoverApmSystem()).getReturn());
	}

	@Test
	void itemsPutForATargetLinkedListedUnlinkedFoundAndDeletedForTheTarget() throws Exception
	{
		Link link = new Link(deployed(new LinkService(), CorePaths.DEFAULT_LINKSVC_URL));
		PutApmItems put = new PutApmItems();
		TypedList items = new TypedList(IStructuredItem.class);
		items.add(item("app", "tier", "web"));
		items.add(item("app", "tier", "db"));
		items.add(item("host", null, null));
		put.setItems(items);
		put.setTarget(target("T1"));
		// Guids are read back in the order the items were put. Each one is copied onto its local
		// item so that text builds the same string the service returns, for example "<guid> app
		// tier=web", or "<guid> host" for the item with no properties.
		TypedList guids = link.putApmItems(put).getApmGuids();
		String[] e = new String[3];
		for (int i = 0; i < 3; i++) {
			((IItem)items.get(i)).setApmGuid((String)guids.get(i));
			e[i] = text((IItem)items.get(i));
		}
		GetApmItems get = new GetApmItems();
		get.setApmGuids(guids);
		assertEquals(Set.of(e), texts(link.getApmItems(get).getItems()));
		assertEquals(Set.of(e), forTarget(link, "T1"));

		LinkApmItemsToTarget toT2 = new LinkApmItemsToTarget();
		toT2.setApmGuids(strings((String)guids.get(0), (String)guids.get(2)));
		toT2.setTarget(target("T2"));
		link.linkApmItemsToTarget(toT2);
		// Linking guids 0 and 2 to T2 leaves them on T1 too; unlinking 0 then leaves T2 with item
		// 2 only.
		assertEquals(Set.of(e[0], e[2]), forTarget(link, "T2"));
		UnlinkApmItemsFromTarget unlink = new UnlinkApmItemsFromTarget();
		unlink.setApmGuids(strings((String)guids.get(0)));
		unlink.setEmGuid("T2");
		link.unlinkApmItemsFromTarget(unlink);
		assertEquals(Set.of(e[2]), forTarget(link, "T2"));

		GetLinkableApmItems linkable = new GetLinkableApmItems();
		linkable.setType("app");
		// Search by type app finds items 0 and 1 whatever their targets; with no type and item 1's
		// properties tier=db, only item 1 matches.
		assertEquals(Set.of(e[0], e[1]), texts(link.getLinkableApmItems(linkable).getReturn()));
		linkable.setType(null);
		linkable.setProperties(((IItem)items.get(1)).getProperties());
		assertEquals(Set.of(e[1]), texts(link.getLinkableApmItems(linkable).getReturn()));

		DeleteApmItems del = new DeleteApmItems();
		del.setApmGuids(strings((String)guids.get(1)));
		link.deleteApmItems(del);
		// Deleting item 1 removes it from T1 as well, leaving items 0 and 2.
		assertEquals(Set.of(e[0], e[2]), forTarget(link, "T1"));
		DeleteApmItemsForTarget delT1 = new DeleteApmItemsForTarget();
		delT1.setEmGuids(strings("T1"));
		delT1.setIsCascading(true);
		link.deleteApmItemsForTarget(delT1);
		// After the cascading delete, querying T1 fails with ApmLinkException, and reading the
		// original three guids fails with ApmAccessException of access type read.
		assertThrows(ApmLinkException.class, () -> forTarget(link, "T1"));
		assertEquals("read", assertThrows(ApmAccessException.class, () -> link.getApmItems(get))
			.getAccessType());

		// an unknown item is refused before the target; a target with no EM GUID is refused
		toT2.setTarget(new TargetReference());
		assertTrue(assertThrows(ApmLinkException.class, () -> link.linkApmItemsToTarget(toT2))
			.getDetailMessage().contains("unknown APM item " + guids.get(0)));
		// With no guids left to check, the refusal comes from the target that has no EM GUID.
		toT2.setApmGuids(null);
		assertThrows(ApmLinkException.class, () -> link.linkApmItemsToTarget(toT2));
	}

	@Test
	void overHttpStatusRefusedForTheLicenceWhileItsStatusPageAnswers() throws Exception
	{
		// Deploying through the host's core service makes the status service reachable over HTTP
		// at the returned deployed URL.
		String url = ((IDeployedService)host.getUrService().addServices(
			UrServiceTest.list("ApmStatusService", CorePaths.DEFAULT_APMSTATUS_URL)).getService().get(0))
			.getDeployedURL();

		// Over HTTP the same operation is not answered as data: the proxy throws
		// ServiceFaultedException carrying the licence status.
		ServiceFaultedException refused = assertThrows(ServiceFaultedException.class,
			() -> new Status(url).getEMStatus(new GetEMStatus()));
		UrServiceTest.assertLicenceFault(refused.getStatus());

		// The status page still answers with 200 and shows the deployment unit's licence error
		// text.
		HttpURLConnection con = (HttpURLConnection)new URL(url + "?status").openConnection();
		assertEquals(200, con.getResponseCode());
		ByteArrayOutputStream page = new ByteArrayOutputStream();
		con.getInputStream().transferTo(page);
		assertTrue(page.toString("UTF-8").contains(host.getDeploymentUnit().getLicenseError()));
	}

	private static TypedList strings(String... values)
	{
		TypedList l = new TypedList(String.class);
		l.addAll(List.of(values));
		return l;
	}

	private static StructuredItem item(String type, String name, String value)
	{
		StructuredItem item = new StructuredItem();
		item.setType(type);
		// Properties are set only when a name is given, so the host item keeps null properties,
		// and its text is just guid and type.
		if (name != null) {
			NvPair pair = new NvPair();
			pair.setName(name);
			pair.setValue(value);
			item.setProperties(new TypedList(INvPair.class));
			item.getProperties().add(pair);
		}
		return item;
	}

	private static TargetReference target(String emGuid)
	{
		TargetReference t = new TargetReference();
		t.setEmGuid(emGuid);
		return t;
	}

	private static Set forTarget(Link link, String emGuid) throws Exception
	{
		GetApmItemsForTarget req = new GetApmItemsForTarget();
		req.setEmGuid(emGuid);
		return texts(link.getApmItemsForTarget(req).getReturn());
	}

	/** Each item as "guid type name=value...". */
	private static Set texts(List items)
	{
		Set out = new HashSet();
		// A null list gives an empty set; because the result is a set, the order and any
		// duplicates of the items do not count.
		for (int i = 0; items != null && i < items.size(); i++)
			out.add(text((IItem)items.get(i)));
		return out;
	}

	private static String text(IItem item)
	{
		String s = item.getApmGuid() + " " + item.getType();
		for (int i = 0; item.getProperties() != null && i < item.getProperties().size(); i++) {
			INvPair p = (INvPair)item.getProperties().get(i);
			s += " " + p.getName() + "=" + p.getValue();
		}
		return s;
	}
}
