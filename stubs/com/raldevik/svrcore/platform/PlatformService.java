// Stand-in for the platform service: setup data, trace logging, service owner, service descriptor owner, notification producer and consumer.
package com.raldevik.svrcore.platform;

import com.raldevik.cdo.ICdoBase;
import com.raldevik.cdo.ICdoServiceDescriptor;
import com.raldevik.svrcore.interfaces.notificationConsumer.NotificationConsumer;
import com.raldevik.svrcore.interfaces.notificationProducer.NotificationProducer;
import com.raldevik.svrcore.interfaces.serviceDescriptorOwner.ServiceDescriptorOwnerInterface;
import com.raldevik.svrcore.interfaces.serviceOwner.ServiceOwnerInterface;
import com.raldevik.svrcore.interfaces.setupdata.SetupDataInterface;
import com.raldevik.svrcore.interfaces.statusinterface.ServiceStatusInterface;
import com.raldevik.svrcore.interfaces.traceLogging.TraceLoggingQuery;
import com.raldevik.svrcore.services.CoreEvents;
import com.raldevik.svrcore.services.notificationConsumer.NotificationConsumerProxy;
import com.raldevik.svrcore.types.notification.EnumChangeType;
import com.raldevik.svrcore.types.notification.INotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.INotifications;
import com.raldevik.svrcore.types.notification.ISubscription;
import com.raldevik.svrcore.types.notification.ISubscriptionResponse;
import com.raldevik.svrcore.types.notification.impl.NotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.impl.Notifications;
import com.raldevik.svrcore.types.notification.impl.SubscriptionResponse;
import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
import com.raldevik.svrcore.types.notification.ws200303Addressing.impl.EndpointReferenceType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicExpressionType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicItem;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ResourceUnknownFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.SubscribeCreationFailedFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.CdoObjectValue;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.ResourcePropertyValueChangeNotificationType;
import com.raldevik.svrcore.types.raldevikCore.ObjectNotFoundException;
import com.raldevik.svrcore.types.urservicetypes.OperationNotAllowedException;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.ILongType;
import com.raldevik.util.soa.types.IStringType;
import com.raldevik.util.soa.types.impl.Empty;
import com.raldevik.util.soa.types.impl.LongType;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.ServiceBase;
import com.raldevik.util.xml.QName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One service answering the status, setup data, trace logging, service owner, service
 * descriptor owner, notification producer and notification consumer operations.
 */
public class PlatformService extends ServiceBase
{
	public static final String SERVICE_TYPE = "PlatformService";
	public static final String TARGET_NS = "http://schemas.raldevik.com/svrcore/services/base";

	private static final String[] INTERFACES = {
		ServiceStatusInterface.getInterfaceProxyNamespace(),
		SetupDataInterface.getInterfaceProxyNamespace(),
		TraceLoggingQuery.getInterfaceProxyNamespace(),
		ServiceOwnerInterface.getInterfaceProxyNamespace(),
		ServiceDescriptorOwnerInterface.getInterfaceProxyNamespace(),
		NotificationProducer.getInterfaceProxyNamespace(),
		NotificationConsumer.getInterfaceProxyNamespace(),
	};

	private static final Object[][] OPERATIONS = {
		{ "getServiceDescriptor", IStringType.class },
		{ "putServiceDescriptor", ICdoServiceDescriptor.class },
		{ "removeServiceDescriptor", IStringType.class },
		{ "subscribe", ISubscription.class },
		{ "unsubscribe", ISubscription.class },
		{ "getProducerStartTime", IEmpty.class },
		{ "notify", INotifications.class },
	};

	private static final String[] s_opNames;
	private static final Method[] s_opCalls;
	static {
		List names = new ArrayList();
		List calls = new ArrayList();
		ServiceOperations.addStatusOperations(names, calls);
		ServiceOperations.addOperations(names, calls);
		ServiceOperations.addOperations(PlatformService.class, OPERATIONS, names, calls);
		s_opNames = (String[])names.toArray(new String[names.size()]);
		s_opCalls = (Method[])calls.toArray(new Method[calls.size()]);
	}

	private static final Logger s_logger = Logger.getLogger(PlatformService.class.getName());

	private Deserializer m_deserializer;
	private final ServiceOperations m_ops = new ServiceOperations(this, s_logger)
	{
		protected void cdoServiceChanged(EnumChangeType type)
		{
			changed(CoreEvents.DIALECT_SERVICE, null, type, null, null);
		}
	};
	/** Delivers the notifications, one at a time and in the order of the changes. */
	private final ExecutorService m_delivery = Executors.newSingleThreadExecutor();
	private final long m_startTime = System.currentTimeMillis();
	private final Map m_descriptors = new HashMap();
	private final Map m_subscriptions = new HashMap();
	private int m_lastSubscription;
	private final List m_notifications = new ArrayList();

	public synchronized Deserializer getDeserializer()
	{
		if (m_deserializer == null) {
			m_deserializer = new com.raldevik.svrcore.services.base.manager.SOAManager(
				new Class[] {
					com.raldevik.svrcore.interfaces.serviceDescriptorOwner.manager.SOAManager.class,
					com.raldevik.svrcore.interfaces.notificationProducer.manager.SOAManager.class,
					com.raldevik.svrcore.services.notificationConsumer.manager.SOAManager.class,
					com.raldevik.svrcore.types.raldevikCore.manager.SOAManager.class,
					com.raldevik.svrcore.types.datastore.setupdata.manager.SOAManager.class,
					com.raldevik.svrcore.types.msglog.manager.SOAManager.class
				}).getDeserializer();
		}
		return m_deserializer;
	}

	public String getTargetNamespace()
	{
		return TARGET_NS;
	}

	public String getWSDLAddress()
	{
		return getMyURL() + "?wsdl";
	}

	public QName getWSDLServiceName()
	{
		return new QName(TARGET_NS, SERVICE_TYPE);
	}

	public String getWSDLPortName()
	{
		return SERVICE_TYPE + "Port";
	}

	public QName getWSDLBindingName()
	{
		return new QName(TARGET_NS, SERVICE_TYPE + "Binding");
	}

	public QName getWSDLPortTypeName()
	{
		return new QName(TARGET_NS, SERVICE_TYPE + "PortType");
	}

	protected String[] getOperationsList()
	{
		return s_opNames;
	}

	protected Method[] getOperationCallsList()
	{
		return s_opCalls;
	}

	protected Logger getLogger()
	{
		return s_logger;
	}

	protected String[] getInterfaceNamespaces()
	{
		return INTERFACES;
	}

	protected DataClassMessage callOperation(Method operation, DataClassMessage indata)
		throws Exception
	{
		DataClass out = ServiceOperations.invoke(this, m_ops, operation, indata);
		return createResponse(out, indata.getOperationNS(),
			operation.getName() + "Response", operation.getName() + "Result", true);
	}

	public boolean operationHasAttr(String opName, String attr)
	{
		return EXEC_IN_ERR.equals(attr) && ServiceOperations.isStatusOperation(opName);
	}

	public boolean getServiceFlag(int flag)
	{
		return false;
	}

	public void destroy()
	{
		m_ops.destroy();
		m_delivery.shutdown();
		super.destroy();
	}

	/*
	 * service descriptor owner
	 */

	public synchronized ICdoServiceDescriptor getServiceDescriptor(IStringType in)
		throws ObjectNotFoundException
	{
		ICdoServiceDescriptor rval = (ICdoServiceDescriptor)m_descriptors.get(in.getTheString());
		if (rval == null)
			throw notFound(in.getTheString());
		return rval;
	}

	public synchronized ICdoServiceDescriptor putServiceDescriptor(ICdoServiceDescriptor in)
		throws OperationNotAllowedException
	{
		if (in.getId() == null) {
			throw new OperationNotAllowedException("Client",
				"a service descriptor needs an Id", getMyURL(), "putServiceDescriptor");
		}
		ICdoBase old = (ICdoBase)m_descriptors.put(in.getId(), in);
		changed(CoreEvents.DIALECT_SERVICEDESCRIPTOR, in.getId(),
			old == null ? EnumChangeType.CREATE : EnumChangeType.UPDATE, in, old);
		return in;
	}

	public synchronized IEmpty removeServiceDescriptor(IStringType in)
		throws ObjectNotFoundException
	{
		ICdoBase old = (ICdoBase)m_descriptors.remove(in.getTheString());
		if (old == null)
			throw notFound(in.getTheString());
		changed(CoreEvents.DIALECT_SERVICEDESCRIPTOR, in.getTheString(), EnumChangeType.DELETE,
			null, old);
		return new Empty();
	}

	private ObjectNotFoundException notFound(String id)
	{
		return new ObjectNotFoundException("Client", "no service descriptor " + id, getMyURL());
	}

	/*
	 * notification producer
	 */

	/**
	 * Keeps the subscription; the reference names this service and the subscription's id.
	 * A topic dialect other than the service descriptors' and the CDO service's is refused.
	 */
	public synchronized ISubscriptionResponse subscribe(ISubscription in)
		throws SubscribeCreationFailedFaultType, TopicPathDialectUnknownFaultType
	{
		IEndpointReferenceType consumer = in.getConsumerReference();
		if (consumer == null || consumer.getAddress() == null) {
			throw new SubscribeCreationFailedFaultType("Client",
				"a subscription needs a consumer address", getMyURL(), new Date(), null,
				null, null, null);
		}
		List topics = topics(in);
		for (int i = 0; i < topics.size(); i++) {
			String dialect = ((ITopicExpressionType)topics.get(i)).getDialect();
			if (!CoreEvents.DIALECT_SERVICEDESCRIPTOR.equals(dialect)
				&& !CoreEvents.DIALECT_SERVICE.equals(dialect))
			{
				throw new TopicPathDialectUnknownFaultType("Client",
					"no topics of dialect " + dialect, getMyURL(), new Date(), null, null, null,
					dialect);
			}
		}
		String id = String.valueOf(++m_lastSubscription);
		m_subscriptions.put(id, in);
		EndpointReferenceType ref = new EndpointReferenceType();
		ref.setAddress(getMyURL());
		ref.setReferenceProperties(id);
		SubscriptionResponse rval = new SubscriptionResponse();
		rval.setSubscriptionReference(ref);
		rval.setEventProducerStartTime(new Long(m_startTime));
		s_logger.log(Level.INFO, "subscription {0} for {1}",
			new Object[] { id, consumer.getAddress() });
		return rval;
	}

	/** Removes the subscriptions of the given consumer address and topics. */
	public synchronized IEmpty unsubscribe(ISubscription in)
		throws ResourceUnknownFaultType
	{
		String key = key(in);
		boolean found = false;
		for (Iterator it = m_subscriptions.values().iterator(); it.hasNext(); ) {
			if (key(((ISubscription)it.next())).equals(key)) {
				it.remove();
				found = true;
			}
		}
		if (!found) {
			throw new ResourceUnknownFaultType("Client", "no subscription " + key,
				getMyURL(), new Date(), null, null, null, null);
		}
		return new Empty();
	}

	/** The consumer address and the dialect and object id of each topic of a subscription. */
	private static String key(ISubscription sub)
	{
		IEndpointReferenceType consumer = sub.getConsumerReference();
		StringBuffer rval = new StringBuffer(String.valueOf(
			consumer == null ? null : consumer.getAddress()));
		List topics = topics(sub);
		for (int i = 0; i < topics.size(); i++) {
			ITopicExpressionType topic = (ITopicExpressionType)topics.get(i);
			rval.append(' ').append(topic.getDialect()).append('/').append(objectId(topic));
		}
		return rval.toString();
	}

	private static List topics(ISubscription sub)
	{
		return sub.getTopicExpression() == null ? new ArrayList() : sub.getTopicExpression();
	}

	/** The object a topic is narrowed to, or null for all of its dialect. */
	private static String objectId(ITopicExpressionType topic)
	{
		return topic.getDetail() == null ? null : topic.getDetail().getObjectId();
	}

	/**
	 * Hands one notification of the change to the delivery thread for each subscription that has
	 * a topic of the dialect, naming the object or none; the topic's item asks for the values.
	 */
	private synchronized void changed(String dialect, String id, EnumChangeType type,
		ICdoBase newValue, ICdoBase oldValue)
	{
		for (Iterator it = m_subscriptions.values().iterator(); it.hasNext(); ) {
			ISubscription sub = (ISubscription)it.next();
			List topics = topics(sub);
			for (int i = 0; i < topics.size(); i++) {
				ITopicExpressionType topic = (ITopicExpressionType)topics.get(i);
				String narrowed = objectId(topic);
				if (dialect.equals(topic.getDialect()) && (narrowed == null || narrowed.equals(id))) {
					deliver(sub.getConsumerReference().getAddress(),
						message(topic, type, newValue, oldValue));
					break;
				}
			}
		}
	}

	private Notifications message(ITopicExpressionType topic, EnumChangeType type,
		ICdoBase newValue, ICdoBase oldValue)
	{
		NotificationMessageHolderType msg = new NotificationMessageHolderType();
		msg.setTopic(topic);
		EndpointReferenceType producer = new EndpointReferenceType();
		producer.setAddress(getMyURL());
		msg.setProducerReference(producer);
		msg.setChangeType(type);
		ITopicItem item = topic.getDetail();
		if (item != null && item.getIncludeObjectInstance() && (newValue != null || oldValue != null)) {
			ResourcePropertyValueChangeNotificationType change =
				new ResourcePropertyValueChangeNotificationType();
			change.setNewValue(value(newValue));
			change.setOldValue(value(oldValue));
			msg.setMessage(change);
		}
		TypedList msgs = new TypedList(INotificationMessageHolderType.class);
		msgs.add(msg);
		Notifications rval = new Notifications();
		rval.setNotificationMessage(msgs);
		return rval;
	}

	private static CdoObjectValue value(ICdoBase base)
	{
		if (base == null)
			return null;
		CdoObjectValue rval = new CdoObjectValue();
		rval.setBase(base);
		return rval;
	}

	/** Sends the notifications on the delivery thread; a consumer's failure is logged. */
	private void deliver(final String address, final INotifications notifications)
	{
		m_delivery.execute(new Runnable()
		{
			public void run()
			{
				try {
					new NotificationConsumerProxy(address).notify(notifications);
				} catch (Exception ex) {
					s_logger.log(Level.WARNING, "notification to " + address + " failed", ex);
				}
			}
		});
	}

	public ILongType getProducerStartTime(IEmpty in)
	{
		LongType rval = new LongType();
		rval.setTheLong(m_startTime);
		return rval;
	}

	/*
	 * notification consumer
	 */

	/** Records and logs the notification messages received. */
	public synchronized IEmpty notify(INotifications in)
	{
		if (in.getNotificationMessage() != null) {
			m_notifications.addAll(in.getNotificationMessage());
			for (Iterator it = in.getNotificationMessage().iterator(); it.hasNext(); ) {
				INotificationMessageHolderType msg = (INotificationMessageHolderType)it.next();
				s_logger.log(Level.INFO, "notification {0} {1} from {2}", new Object[] {
					msg.getTopic() == null ? null : msg.getTopic().getDialect(),
					msg.getChangeType(),
					msg.getProducerReference() == null ? null : msg.getProducerReference().getAddress() });
			}
		}
		return new Empty();
	}

	/** The notification messages received so far, oldest first. */
	public synchronized List getNotifications()
	{
		return new ArrayList(m_notifications);
	}
}
