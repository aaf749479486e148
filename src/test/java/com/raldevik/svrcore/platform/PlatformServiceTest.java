package com.raldevik.svrcore.platform;

import static org.junit.jupiter.api.Assertions.*;

import com.raldevik.cdo.impl.CdoServiceDescriptor;
import com.raldevik.cdo.impl.ServiceWrapper;
import com.raldevik.container.host.ServiceHost;
import com.raldevik.messaging.messages.BasicListenerRequestMessage;
import com.raldevik.messaging.messages.BasicSenderResponseMessage;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.svrcore.interfaces.notificationProducer.NotificationProducer;
import com.raldevik.svrcore.interfaces.serviceDescriptorOwner.ServiceDescriptorOwnerInterface;
import com.raldevik.svrcore.interfaces.serviceOwner.ServiceOwnerInterface;
import com.raldevik.svrcore.interfaces.setupdata.SetupDataInterface;
import com.raldevik.svrcore.interfaces.traceLogging.TraceLoggingQuery;
import com.raldevik.svrcore.services.base.ClusterableRaldevikServiceProxy;
import com.raldevik.svrcore.services.base.RaldevikServiceProxy;
import com.raldevik.svrcore.services.base.UnknownSetupDataProxy;
import com.raldevik.svrcore.services.coreService.RaldevikCoreServiceProxy;
import com.raldevik.svrcore.services.notificationConsumer.NotificationConsumerProxy;
import com.raldevik.svrcore.types.notification.EnumChangeType;
import com.raldevik.svrcore.types.notification.INotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.ISubscriptionResponse;
import com.raldevik.svrcore.types.notification.impl.NotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.impl.Notifications;
import com.raldevik.svrcore.types.notification.impl.Subscription;
import com.raldevik.svrcore.types.notification.ws200303Addressing.impl.EndpointReferenceType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ResourceUnknownFaultType;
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
import com.raldevik.svrcore.types.urservicetypes.IService;
import com.raldevik.svrcore.types.urservicetypes.OperationNotAllowedException;
import com.raldevik.svrcore.types.urservicetypes.impl.Service;
import com.raldevik.svrcore.types.urservicetypes.impl.ServiceList;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.impl.Empty;
import com.raldevik.util.soa.types.impl.StringType;
import com.raldevik.util.soa.utils.DataClassMessageContent;
import com.raldevik.util.soa.utils.DataClassMessageContentCacheFactory;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOADeploymentData;
import com.raldevik.util.soa.utils.ServiceBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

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
	static ServiceHost host;
	static PlatformService svc;
	static ProxyBase.Pipeline toSvc;
	static ProxyBase.Pipeline toCore;

	@BeforeAll
	static void start() throws Exception
	{
		host = ServiceHost.start(Integer.getInteger(ServiceHost.PORT_PROP, 0).intValue(), "platformtest",
			new File("target/platformtest"));
		svc = new PlatformService();
		svc.setServiceTypeName(PlatformService.SERVICE_TYPE);
		svc.initialize(host.getDeploymentUnit(), "platform");
		toSvc = new ServicePipeline(svc);
		toCore = new ServicePipeline(host.getUrService());
	}

	@AfterAll
	static void stop()
	{
		host.stop();
	}

	/** Hands the request to the service's own parse and processPost, as the host would. */
	static class ServicePipeline implements ProxyBase.Pipeline
	{
		private final ServiceBase m_svc;

		ServicePipeline(ServiceBase svc)
		{
			m_svc = svc;
		}

		public DataClassMessageContent send(ProxyBase proxy, DataClassMessageContent request,
			String soapAction)
		{
			try {
				MimeType xml = new MimeType("text/xml; charset=utf-8");
				BasicListenerRequestMessage req = new BasicListenerRequestMessage(
					m_svc.getMyURL(), Collections.EMPTY_MAP, xml, request.getBytesContent());
				BasicSenderResponseMessage resp = new BasicSenderResponseMessage(xml, null);
				m_svc.processPost(req, resp, m_svc.getDataContent(req));
				return DataClassMessageContentCacheFactory.create(proxy,
					resp.getMessageContent().getBytesContent(), "UTF-8");
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}
	}

	@Test
	void setupDataPutAndReadBackStaleRefusedAndXmlForms() throws Exception
	{
		SetupDataInterface sdi = new SetupDataInterface(toSvc);
		ISetupData data = sdi.getSetupData(new Empty());
		assertEquals(EnumSetupDataSource.DEFAULTS, data.getSource());
		int seq = data.getSequenceNumber();
		data.setSphereUpdateInterval(42);
		assertEquals(StatusType.ACCEPTED, sdi.putSetupData(data).getStatus());
		ISetupData back = sdi.getSetupData(new Empty());
		assertEquals(42, back.getSphereUpdateInterval());
		assertEquals(seq + 1, back.getSequenceNumber());
		assertEquals(EnumSetupDataSource.EXPLICIT_SET, back.getSource());
		SequenceException stale = assertThrows(SequenceException.class, () -> sdi.putSetupData(data));
		assertEquals(seq + 1, stale.getSequenceNumber());

		UnknownSetupDataProxy usdp = new UnknownSetupDataProxy(toSvc);
		Element xml = usdp.getSetupDataXML();
		assertEquals(StatusType.ACCEPTED, usdp.validateSetupDataXML(xml).getStatus());
		assertEquals(StatusType.ACCEPTED, usdp.putSetupDataXML(xml).getStatus());
		assertThrows(SequenceException.class, () -> usdp.putSetupDataXML(xml));
		assertEquals(StatusType.ACCEPTED,
			sdi.putSetupDataXML(sdi.getSetupDataXML(new Empty())).getStatus());
		assertEquals(seq + 3, sdi.getSetupData(new Empty()).getSequenceNumber());
	}

	@Test
	void traceMessagesAfterTheServiceLogged() throws Exception
	{
		SetupDataInterface sdi = new SetupDataInterface(toSvc);
		sdi.putSetupData(sdi.getSetupData(new Empty()));
		int stored = sdi.getSetupData(new Empty()).getSequenceNumber();

		TraceLoggingQuery tlq = new TraceLoggingQuery(toSvc);
		TraceQuery q = new TraceQuery();
		Search search = new Search();
		search.setContains("stored");
		search.setMaxToReturn(1);
		search.setDirection(DirectionType.BACKWARD);
		q.setSearch(search);
		ITraceQueryResult res = tlq.getTraceMessages(q);
		ITraceMessage msg = (ITraceMessage)messages(res).get(0);
		assertTrue(msg.getMessage().startsWith("setup data " + stored + " stored"), msg.getMessage());
		assertEquals(msg.getLogId(), res.getLastMessageId());
		assertEquals(msg.getTime(), tlq.getTraceLogInfo(new Empty()).getLastMessageTime());

		// forward from that message: it alone when the start is inclusive, none when not
		LogIdLimit from = new LogIdLimit();
		from.setLogId(msg.getLogId());
		LimitItem start = new LimitItem();
		start.setLimitValue(from);
		start.setInclusive(true);
		Limits limits = new Limits();
		limits.setStart(start);
		search.setLimits(limits);
		search.setMaxToReturn(5);
		search.setDirection(DirectionType.FORWARD);
		assertEquals(1, count(tlq.getTraceMessages(q)));
		start.setInclusive(false);
		assertEquals(0, count(tlq.getTraceMessages(q)));

		q.setConstraint("userName=nobody");
		assertThrows(InvalidConstraintException.class, () -> tlq.getTraceMessages(q));
	}

	@Test
	void cdoWrapperAndDescriptors() throws Exception
	{
		ServiceOwnerInterface soi = new ServiceOwnerInterface(toSvc);
		assertNotNull(soi.putCdoService(new ServiceWrapper()));
		assertNotNull(soi.getCdoService(new Empty()));
		assertTrue(soi.removeCdoService(new Empty()).getTheBoolean());
		assertFalse(soi.removeCdoService(new Empty()).getTheBoolean());

		ServiceDescriptorOwnerInterface sdoi = new ServiceDescriptorOwnerInterface(toSvc);
		StringType id = new StringType();
		id.setTheString("missing");
		assertThrows(ObjectNotFoundException.class, () -> sdoi.getServiceDescriptor(id));
		assertThrows(OperationNotAllowedException.class,
			() -> sdoi.putServiceDescriptor(new CdoServiceDescriptor()));
	}

	@Test
	void subscriptionMadeAndRemovedAndNotificationsDelivered() throws Exception
	{
		NotificationProducer np = new NotificationProducer(toSvc);
		Subscription sub = new Subscription();
		EndpointReferenceType consumer = new EndpointReferenceType();
		consumer.setAddress("http://127.0.0.1:1/consumer");
		sub.setConsumerReference(consumer);
		ISubscriptionResponse ref = np.subscribe(sub);
		assertEquals(svc.getMyURL(), ref.getSubscriptionReference().getAddress());
		assertEquals(np.getProducerStartTime(new Empty()).getTheLong(),
			ref.getEventProducerStartTime().longValue());
		np.unsubscribe(sub);
		assertThrows(ResourceUnknownFaultType.class, () -> np.unsubscribe(sub));

		Notifications n = new Notifications();
		TypedList msgs = new TypedList(INotificationMessageHolderType.class);
		NotificationMessageHolderType m = new NotificationMessageHolderType();
		m.setChangeType(EnumChangeType.CREATE);
		msgs.add(m);
		n.setNotificationMessage(msgs);
		new NotificationConsumerProxy(toSvc).notify(n);
		assertEquals(EnumChangeType.CREATE, ((INotificationMessageHolderType)
			svc.getNotifications().get(0)).getChangeType());
	}

	@Test
	void compositeProxiesReachTheSameOperations() throws Exception
	{
		int seq = new RaldevikServiceProxy(toSvc).getSetupData(new Empty()).getSequenceNumber();
		ClusterableRaldevikServiceProxy crsp = new ClusterableRaldevikServiceProxy(toSvc);
		crsp.putSetupData(crsp.getSetupData(new Empty()));
		assertEquals(seq + 1, new SetupDataInterface(toSvc).getSetupData(new Empty())
			.getSequenceNumber());

		RaldevikCoreServiceProxy rcsp = new RaldevikCoreServiceProxy(toCore);
		ISetupData core = rcsp.getSetupData(new Empty());
		rcsp.putSetupData(core);
		assertEquals(core.getSequenceNumber() + 1, rcsp.getSetupData(new Empty())
			.getSequenceNumber());
		assertNotNull(rcsp.putCdoService(new ServiceWrapper()));
		assertTrue(rcsp.removeCdoService(new Empty()).getTheBoolean());
		assertTrue(rcsp.getImplementedInterfaces(new Empty()).getStrings().stream().anyMatch(
			st -> ((StringType)st).getTheString().equals(TraceLoggingQuery.getInterfaceProxyNamespace())));
	}

	@Test
	void overHttpTypesRegisteredAndStatusShowsTheLicenceFault() throws Exception
	{
		assertSame(PlatformService.class,
			SOADeploymentData.getServiceType(PlatformService.SERVICE_TYPE));
		Service s = new Service();
		s.setServiceType(PlatformService.SERVICE_TYPE);
		s.setRelativeURL("http-platform");
		TypedList list = new TypedList(IService.class);
		list.add(s);
		ServiceList sl = new ServiceList();
		sl.setService(list);
		String url = ((com.raldevik.svrcore.types.urservicetypes.IDeployedService)
			host.getUrService().addServices(sl).getService().get(0)).getDeployedURL();
		HttpURLConnection con = (HttpURLConnection)new URL(url + "?status").openConnection();
		assertEquals(200, con.getResponseCode());
		String page = read(con.getInputStream());
		assertTrue(page.contains("License"), page);
		assertTrue(page.contains(host.getDeploymentUnit().getLicenseError()), page);
	}

	private static List messages(ITraceQueryResult res)
	{
		return ((ITraceMessagesInFile)res.getTraceMessagesInFiles().getTraceMessagesInFile().get(0))
			.getTraceMessages().getTraceMessage();
	}

	/** The number of messages answered (an empty list reads back as none). */
	private static int count(ITraceQueryResult res)
	{
		List msgs = messages(res);
		return msgs == null ? 0 : msgs.size();
	}

	private static String read(InputStream in) throws Exception
	{
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		in.transferTo(buf);
		return buf.toString("UTF-8");
	}
}
