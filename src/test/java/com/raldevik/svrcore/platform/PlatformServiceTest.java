/*
 * Drives a PlatformService deployed in a ServiceHost that is started once for the whole class.
 * Requests reach it through in-process pipelines wrapped by the generated proxy classes, and one
 * test also reaches it over real HTTP through a deployed copy. The host, the service, their setup
 * data sequence numbers, the trace log and the subscriptions persist from test to test, so most
 * checks compare against values read earlier in the same test rather than fixed numbers. Small
 * helpers at the end build subscriptions and trace searches, and turn each delivered notification
 * into a short string for comparison.
 */
package com.raldevik.svrcore.platform;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.cdo.ICdoServiceDescriptor;
import com.raldevik.cdo.impl.CdoServiceDescriptor;
import com.raldevik.cdo.impl.ServiceWrapper;
import com.raldevik.container.host.ServiceHost;
import com.raldevik.svrcore.interfaces.notificationProducer.NotificationProducer;
import com.raldevik.svrcore.interfaces.serviceDescriptorOwner.ServiceDescriptorOwnerInterface;
import com.raldevik.svrcore.interfaces.serviceOwner.ServiceOwnerInterface;
import com.raldevik.svrcore.interfaces.setupdata.SetupDataInterface;
import com.raldevik.svrcore.interfaces.traceLogging.TraceLoggingQuery;
import com.raldevik.svrcore.services.CoreEvents;
import com.raldevik.svrcore.services.base.ClusterableRaldevikServiceProxy;
import com.raldevik.svrcore.services.base.RaldevikServiceProxy;
import com.raldevik.svrcore.services.base.UnknownSetupDataProxy;
import com.raldevik.svrcore.services.coreService.RaldevikCoreServiceProxy;
import com.raldevik.svrcore.services.notificationConsumer.NotificationConsumerProxy;
import com.raldevik.svrcore.types.notification.EnumChangeType;
import com.raldevik.svrcore.types.notification.INotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.INotifications;
import com.raldevik.svrcore.types.notification.ISubscriptionResponse;
import com.raldevik.svrcore.types.notification.impl.NotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.impl.Notifications;
import com.raldevik.svrcore.types.notification.impl.Subscription;
import com.raldevik.svrcore.types.notification.ws200303Addressing.impl.EndpointReferenceType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicExpressionType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ResourceUnknownFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.impl.TopicExpressionType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.impl.TopicItem;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IObjectValue;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IResourcePropertyValueChangeNotificationType;
import com.raldevik.svrcore.types.raldevikCore.ObjectNotFoundException;
import com.raldevik.svrcore.types.setupdata.EnumSetupDataSource;
import com.raldevik.svrcore.types.setupdata.ISetupData;
import com.raldevik.svrcore.types.setupdata.SequenceException;
import com.raldevik.svrcore.types.setupdata.StatusType;
import com.raldevik.svrcore.types.traceLogging.DirectionType;
import com.raldevik.svrcore.types.traceLogging.ITraceMessage;
import com.raldevik.svrcore.types.traceLogging.ITraceMessagesInFile;
import com.raldevik.svrcore.types.traceLogging.ITraceQueryResult;
import com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;
import com.raldevik.svrcore.types.traceLogging.impl.LimitItem;
import com.raldevik.svrcore.types.traceLogging.impl.Limits;
import com.raldevik.svrcore.types.traceLogging.impl.LogIdLimit;
import com.raldevik.svrcore.types.traceLogging.impl.Search;
import com.raldevik.svrcore.types.traceLogging.impl.TraceQuery;
import com.raldevik.svrcore.types.urservicetypes.OperationNotAllowedException;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.impl.Empty;
import com.raldevik.util.soa.types.impl.StringType;
import com.raldevik.util.soa.utils.DataClassMessageContent;
import com.raldevik.util.soa.utils.DataClassMessageContentCacheFactory;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOADeploymentData;
import com.raldevik.util.soa.utils.UrServiceTest;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * The platform stand-ins behind the licence check: each proxy family over a pipeline that hands
 * its request straight to the deployed service, and the started host over HTTP.
 */
class PlatformServiceTest
{
	/**
	 * Set in start, stopped in stop, and shared by every test.
	 */
	static ServiceHost host;
	static PlatformService svc;
	/**
	 * toSvc hands each request to svc and toCore to the host's core service, so the same proxy
	 * classes can target either one.
	 */
	static ProxyBase.Pipeline toSvc;
	static ProxyBase.Pipeline toCore;

	@BeforeAll
	static void start() throws Exception
	{
		// The port comes from the system property named by ServiceHost.PORT_PROP, and defaults to
		// 0 when it is unset; the host keeps its files under target/platformtest.
		host = ServiceHost.start(Integer.getInteger(ServiceHost.PORT_PROP, 0).intValue(), "platformtest",
			new File("target/platformtest"));
		svc = new PlatformService();
		svc.setServiceTypeName(PlatformService.SERVICE_TYPE);
		// The service is initialized against the host's deployment unit before any pipeline wraps
		// it.
		svc.initialize(host.getDeploymentUnit(), "platform");
		toSvc = new UrServiceTest.InProcess(svc);
		toCore = new UrServiceTest.InProcess(host.getUrService());
	}

	@AfterAll
	static void stop()
	{
		host.stop();
	}

	@Test
	void setupDataPutAndReadBackStaleRefusedAndXmlForms() throws Exception
	{
		SetupDataInterface sdi = new SetupDataInterface(toSvc);
		ISetupData data = sdi.getSetupData(new Empty());
		assertEquals(EnumSetupDataSource.DEFAULTS, data.getSource());
		// seq is kept so later checks are relative: each accepted put raises the stored number by
		// one.
		int seq = data.getSequenceNumber();
		data.setSphereUpdateInterval(42);
		assertEquals(StatusType.ACCEPTED, sdi.putSetupData(data).getStatus());
		ISetupData back = sdi.getSetupData(new Empty());
		assertEquals(42, back.getSphereUpdateInterval());
		assertEquals(seq + 1, back.getSequenceNumber());
		assertEquals(EnumSetupDataSource.EXPLICIT_SET, back.getSource());
		// data still carries the old number seq, so putting it again is refused, and the exception
		// reports the current number, seq + 1.
		SequenceException stale = assertThrows(SequenceException.class, () -> sdi.putSetupData(data));
		assertEquals(seq + 1, stale.getSequenceNumber());

		UnknownSetupDataProxy usdp = new UnknownSetupDataProxy(toSvc);
		// Fetched after the first put, so this XML carries seq + 1; validating it does not count
		// as a store.
		Element xml = usdp.getSetupDataXML();
		assertEquals(StatusType.ACCEPTED, usdp.validateSetupDataXML(xml).getStatus());
		assertEquals(StatusType.ACCEPTED, usdp.putSetupDataXML(xml).getStatus());
		// The put at 816 moved the number to seq + 2, so the same XML is now stale.
		assertThrows(SequenceException.class, () -> usdp.putSetupDataXML(xml));
		assertEquals(StatusType.ACCEPTED,
			sdi.putSetupDataXML(sdi.getSetupDataXML(new Empty())).getStatus());
		// seq + 1 from the typed put, seq + 2 from the first XML put, seq + 3 from the
		// fetch-and-put at 818; the validation and the refused puts add nothing.
		assertEquals(seq + 3, sdi.getSetupData(new Empty()).getSequenceNumber());
	}

	@Test
	void traceMessagesAfterTheServiceLogged() throws Exception
	{
		SetupDataInterface sdi = new SetupDataInterface(toSvc);
		// Two stores make sure at least two "stored" messages exist; stored is the number written
		// by the second.
		sdi.putSetupData(sdi.getSetupData(new Empty()));
		sdi.putSetupData(sdi.getSetupData(new Empty()));
		int stored = sdi.getSetupData(new Empty()).getSequenceNumber();

		TraceLoggingQuery tlq = new TraceLoggingQuery(toSvc);
		TraceQuery q = new TraceQuery();
		Search search = newest("stored");
		q.setSearch(search);
		ITraceQueryResult res = tlq.getTraceMessages(q);
		// A backward search with a limit of one yields the newest match, which is the message from
		// the put at 828.
		ITraceMessage msg = (ITraceMessage)messages(res).get(0);
		assertTrue(msg.getMessage().startsWith("setup data " + stored + " stored"), msg.getMessage());
		assertEquals(msg.getLogId(), res.getLastMessageId());
		// The log info's last message time is expected to equal this message's time, so the store
		// must be the last thing logged.
		assertEquals(msg.getTime(), tlq.getTraceLogInfo(new Empty()).getLastMessageTime());

		// forward from that message: it alone when the start is inclusive, none when not
		LogIdLimit from = new LogIdLimit();
		// The start limit is that message's own log id.
		from.setLogId(msg.getLogId());
		LimitItem start = new LimitItem();
		start.setLimitValue(from);
		start.setInclusive(true);
		Limits limits = new Limits();
		limits.setStart(start);
		search.setLimits(limits);
		search.setMaxToReturn(5);
		search.setDirection(DirectionType.FORWARD);
		// Forward from the newest message: inclusive finds only that message, and exclusive finds
		// nothing after it.
		assertEquals(1, count(tlq.getTraceMessages(q)));
		start.setInclusive(false);
		assertEquals(0, count(tlq.getTraceMessages(q)));
		// centered on it: the one stored before it and it
		start.setInclusive(true);
		search.setMaxToReturn(2);
		// search still filters on "stored", so the earlier match comes from the put at 827.
		search.setDirection(DirectionType.CENTERED);
		assertEquals(2, count(tlq.getTraceMessages(q)));

		// The constraint is set on the query, not the search, and this one must be refused with
		// InvalidConstraintException.
		q.setConstraint("userName=nobody");
		assertThrows(InvalidConstraintException.class, () -> tlq.getTraceMessages(q));
	}

	@Test
	void cdoWrapperAndDescriptors() throws Exception
	{
		ServiceOwnerInterface soi = new ServiceOwnerInterface(toSvc);
		assertNotNull(soi.putCdoService(new ServiceWrapper()));
		assertNotNull(soi.getCdoService(new Empty()));
		// The first remove reports true while a CDO service is held; the second finds none and
		// reports false.
		assertTrue(soi.removeCdoService(new Empty()).getTheBoolean());
		assertFalse(soi.removeCdoService(new Empty()).getTheBoolean());

		ServiceDescriptorOwnerInterface sdoi = new ServiceDescriptorOwnerInterface(toSvc);
		CdoServiceDescriptor desc = new CdoServiceDescriptor();
		desc.setId("d1");
		sdoi.putServiceDescriptor(desc);
		StringType id = new StringType();
		id.setTheString("d1");
		assertEquals("d1", sdoi.getServiceDescriptor(id).getId());
		sdoi.removeServiceDescriptor(id);
		assertThrows(ObjectNotFoundException.class, () -> sdoi.getServiceDescriptor(id));
		// A descriptor with no id set is refused.
		assertThrows(OperationNotAllowedException.class,
			() -> sdoi.putServiceDescriptor(new CdoServiceDescriptor()));
	}

	/**
	 * A consumer outside the host, a loopback HTTP endpoint, subscribed for descriptors and for
	 * the CDO service, receives each change in order until it unsubscribes from descriptors.
	 */
	@Test
	void changesDeliveredToASubscribedConsumerUntilUnsubscribed() throws Exception
	{
		// Collects the messages of every delivery, in the order they arrive.
		BlockingQueue got = new LinkedBlockingQueue();
		HttpServer consumer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The handler answers each notify with an empty notifyResponse in the request's operation
		// namespace, and queues the messages only after closing the exchange; any failure is
		// rethrown as IOException, the only checked exception a handler may throw.
		consumer.createContext("/", ex -> {
			try {
				NotificationConsumerProxy reader = new NotificationConsumerProxy(toSvc);
				// reader is handed to the factory both to decode the request bytes and to encode
				// the reply.
				DataClassMessageContent req = DataClassMessageContentCacheFactory.create(reader,
					ex.getRequestBody().readAllBytes(), "UTF-8");
				INotifications n = (INotifications)req.getDataClassContent(INotifications.class, false);
				byte[] out = DataClassMessageContentCacheFactory.create(reader, new Empty(),
					req.getOperationNS(), "notifyResponse", "notifyResult", false).getBytesContent();
				ex.sendResponseHeaders(200, out.length);
				ex.getResponseBody().write(out);
				ex.close();
				got.addAll(n.getNotificationMessage());
			} catch (Exception e) {
				throw new IOException(e);
			}
		});
		consumer.start();
		try {
			// The "/" context matches every path, so "/consumer" reaches the handler.
			String address = "http://127.0.0.1:" + consumer.getAddress().getPort() + "/consumer";
			NotificationProducer np = new NotificationProducer(toSvc);
			Subscription descs = subscription(address, CoreEvents.DIALECT_SERVICEDESCRIPTOR);
			ISubscriptionResponse ref = np.subscribe(descs);
			// The subscription reference points back at the service's own URL, and the reported
			// start time matches the producer's.
			assertEquals(svc.getMyURL(), ref.getSubscriptionReference().getAddress());
			assertEquals(np.getProducerStartTime(new Empty()).getTheLong(),
				ref.getEventProducerStartTime().longValue());
			np.subscribe(subscription(address, CoreEvents.DIALECT_SERVICE));
			// No subscription is accepted for the policy dialect.
			assertThrows(TopicPathDialectUnknownFaultType.class,
				() -> np.subscribe(subscription(address, CoreEvents.DIALECT_POLICY)));

			ServiceDescriptorOwnerInterface sdoi = new ServiceDescriptorOwnerInterface(toSvc);
			// Expected deliveries in order: n1 created, n2 created, n1 put again as an update with
			// the same new and old id, and n2 deleted with no new value.
			sdoi.putServiceDescriptor(descriptor("n1"));
			sdoi.putServiceDescriptor(descriptor("n2"));
			sdoi.putServiceDescriptor(descriptor("n1"));
			StringType id = new StringType();
			id.setTheString("n2");
			sdoi.removeServiceDescriptor(id);
			assertEquals("CdoServiceDescriptor Create n1 null", next(got));
			assertEquals("CdoServiceDescriptor Create n2 null", next(got));
			assertEquals("CdoServiceDescriptor Update n1 n1", next(got));
			assertEquals("CdoServiceDescriptor Delete null n2", next(got));

			// unsubscribed from descriptors alone: the next delivered is the CDO service's put
			np.unsubscribe(descs);
			// Unsubscribing a subscription already removed fails as an unknown resource.
			assertThrows(ResourceUnknownFaultType.class, () -> np.unsubscribe(descs));
			id.setTheString("n1");
			// This removal matches no remaining subscription, so nothing is queued for it.
			sdoi.removeServiceDescriptor(id);
			new ServiceOwnerInterface(toSvc).putCdoService(new ServiceWrapper());
			// No ids are appended because this message carries no value part.
			assertEquals("CdoService Create", next(got));
			// A newly built subscription with the same address and dialect is passed here.
			np.unsubscribe(subscription(address, CoreEvents.DIALECT_SERVICE));
		} finally {
			// Stopped in finally so the consumer's port is released even when an assertion fails.
			consumer.stop(0);
		}
	}

	@Test
	void notifiedMessagesAreKeptAndLogged() throws Exception
	{
		Notifications n = new Notifications();
		TypedList msgs = new TypedList(INotificationMessageHolderType.class);
		// One CREATE message on the service dialect, with no producer reference and no value.
		NotificationMessageHolderType m = new NotificationMessageHolderType();
		m.setChangeType(EnumChangeType.CREATE);
		TopicExpressionType topic = new TopicExpressionType();
		topic.setDialect(CoreEvents.DIALECT_SERVICE);
		m.setTopic(topic);
		msgs.add(m);
		n.setNotificationMessage(msgs);
		// Sent straight to the service, which acts as the consumer here.
		new NotificationConsumerProxy(toSvc).notify(n);
		assertEquals(EnumChangeType.CREATE, ((INotificationMessageHolderType)
			svc.getNotifications().get(0)).getChangeType());
		TraceQuery q = new TraceQuery();
		q.setSearch(newest("notification"));
		// The logged text names the dialect and the change type and ends in "from null"; m was
		// given no producer reference.
		assertEquals("notification CdoService Create from null", ((ITraceMessage)messages(
			new TraceLoggingQuery(toSvc).getTraceMessages(q)).get(0)).getMessage());
	}

	@Test
	void compositeProxiesReachTheSameOperations() throws Exception
	{
		int seq = new RaldevikServiceProxy(toSvc).getSetupData(new Empty()).getSequenceNumber();
		ClusterableRaldevikServiceProxy crsp = new ClusterableRaldevikServiceProxy(toSvc);
		// A composite proxy over the same pipeline stores exactly one new sequence number, as seen
		// through SetupDataInterface.
		crsp.putSetupData(crsp.getSetupData(new Empty()));
		assertEquals(seq + 1, new SetupDataInterface(toSvc).getSetupData(new Empty())
			.getSequenceNumber());

		// Goes to the host's core service, which keeps a sequence number of its own.
		RaldevikCoreServiceProxy rcsp = new RaldevikCoreServiceProxy(toCore);
		ISetupData core = rcsp.getSetupData(new Empty());
		rcsp.putSetupData(core);
		assertEquals(core.getSequenceNumber() + 1, rcsp.getSetupData(new Empty())
			.getSequenceNumber());
		assertNotNull(rcsp.putCdoService(new ServiceWrapper()));
		assertTrue(rcsp.removeCdoService(new Empty()).getTheBoolean());
		// The core service lists the trace-logging interface namespace among the interfaces it
		// implements.
		assertTrue(rcsp.getImplementedInterfaces(new Empty()).getStrings().stream().anyMatch(
			st -> ((StringType)st).getTheString().equals(TraceLoggingQuery.getInterfaceProxyNamespace())));
	}

	@Test
	void overHttpTypesRegisteredAndStatusShowsTheLicenceFault() throws Exception
	{
		// The service type name is registered to PlatformService.
		assertSame(PlatformService.class,
			SOADeploymentData.getServiceType(PlatformService.SERVICE_TYPE));
		// Deploys a further instance named "http-platform" and takes the URL of the first service
		// in the answer.
		String url = ((com.raldevik.svrcore.types.urservicetypes.IDeployedService)host.getUrService()
			.addServices(UrServiceTest.list(PlatformService.SERVICE_TYPE, "http-platform")).getService().get(0))
			.getDeployedURL();
		// The "?status" page must answer 200, mention "License", and include the deployment unit's
		// licence error text.
		HttpURLConnection con = (HttpURLConnection)new URL(url + "?status").openConnection();
		assertEquals(200, con.getResponseCode());
		String page = read(con.getInputStream());
		assertTrue(page.contains("License"), page);
		assertTrue(page.contains(host.getDeploymentUnit().getLicenseError()), page);
	}

	/** A subscription of the address to the dialect's objects, with their values. */
	private static Subscription subscription(String address, String dialect)
	{
		EndpointReferenceType consumer = new EndpointReferenceType();
		consumer.setAddress(address);
		TopicItem item = new TopicItem();
		// Asks for object values, which next later reads from each message.
		item.setIncludeObjectInstance(true);
		TopicExpressionType topic = new TopicExpressionType();
		topic.setDialect(dialect);
		topic.setDetail(item);
		Subscription sub = new Subscription();
		sub.setConsumerReference(consumer);
		sub.setTopicExpression(new TypedList(ITopicExpressionType.class));
		sub.getTopicExpression().add(topic);
		return sub;
	}

	private static CdoServiceDescriptor descriptor(String id)
	{
		CdoServiceDescriptor rval = new CdoServiceDescriptor();
		rval.setId(id);
		return rval;
	}

	/** The next message delivered: its topic's dialect, its change type and the new and old ids. */
	private static String next(BlockingQueue got) throws Exception
	{
		// Waits up to ten seconds; on a timeout poll returns null and the next line fails.
		INotificationMessageHolderType m = (INotificationMessageHolderType)got.poll(10, TimeUnit.SECONDS);
		// Each delivered message must name the service's URL as its producer.
		assertEquals(svc.getMyURL(), m.getProducerReference().getAddress());
		IResourcePropertyValueChangeNotificationType v = m.getMessage();
		// For example, an update with new id n1 and old id n1 gives "CdoServiceDescriptor Update
		// n1 n1"; a message with no value part gives only the dialect and the change type.
		return m.getTopic().getDialect() + " " + m.getChangeType()
			+ (v == null ? "" : " " + id(v.getNewValue()) + " " + id(v.getOldValue()));
	}

	private static String id(IObjectValue v)
	{
		// The value's base is read as a descriptor; a missing value gives null, printed as "null".
		return v == null ? null : ((ICdoServiceDescriptor)v.getBase()).getId();
	}

	/** A search for the newest message containing the text. */
	private static Search newest(String text)
	{
		Search search = new Search();
		search.setContains(text);
		search.setMaxToReturn(1);
		// Backward with a limit of one yields the single newest match.
		search.setDirection(DirectionType.BACKWARD);
		return search;
	}

	private static List messages(ITraceQueryResult res)
	{
		// Only messages in the first file of the answer are read.
		return ((ITraceMessagesInFile)res.getTraceMessagesInFiles().getTraceMessagesInFile().get(0))
			.getTraceMessages().getTraceMessage();
	}

	/** The number of messages answered (an empty list reads back as none). */
	private static int count(ITraceQueryResult res)
	{
		List msgs = messages(res);
		// A list that reads back as null counts as zero.
		return msgs == null ? 0 : msgs.size();
	}

	private static String read(InputStream in) throws Exception
	{
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		in.transferTo(buf);
		// The bytes are decoded as UTF-8.
		return buf.toString("UTF-8");
	}
}
