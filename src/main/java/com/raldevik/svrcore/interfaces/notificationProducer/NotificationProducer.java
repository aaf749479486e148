/*
 * Client proxy for a remote notification producer, carrying subscribe, unsubscribe and start-time
 * queries over SOAP. Construction mirrors the consumer proxy: the transport (URL, endpoint or
 * pipeline) goes to ProxyBase, and a SOAManager built from the optional extra manager classes
 * supplies the deserializer kept for the proxy's life. Each operation is one round trip through
 * the inherited sendAndGetPayload. The operations differ only in request element, operation name,
 * SOAP action and the type the reply payload is read as.
 */
package com.raldevik.svrcore.interfaces.notificationProducer;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.notificationProducer.manager.SOAManager;
import com.raldevik.svrcore.types.notification.ISubscription;
import com.raldevik.svrcore.types.notification.ISubscriptionResponse;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ResourceUnknownFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.SubscribeCreationFailedFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.ILongType;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

public class NotificationProducer 
     extends ProxyBase
     implements INotificationProducer, InterfaceProxy {
     /**
      * Set once by every constructor from the manager's deserializer; the manager itself is not
      * kept.
      */
     private Deserializer deserializer;

    public NotificationProducer(String endpointURL)
        throws TransportException {
        // Null extra managers select the cached impl keyed by null in SOAManager.
        this(endpointURL, null);
    }

    public NotificationProducer(String endpointURL,
                                      Class[] externalManagers)
        throws TransportException {
        // super must come first; it may throw TransportException for the URL before any manager is
        // built.
        super(endpointURL);
        SOAManager manager = new SOAManager(externalManagers);
        deserializer = manager.getDeserializer();
    }

    public NotificationProducer(WSEndpoint endpoint) {
        this(endpoint, null);
    }

    public NotificationProducer(WSEndpoint endpoint,
                                     Class[] externalManagers) {
        super(endpoint);
        SOAManager manager = new SOAManager(externalManagers);
        deserializer = manager.getDeserializer();
    }

    public NotificationProducer(ProxyBase.Pipeline pipeline) {
        this(pipeline, null);
    }

    public NotificationProducer(ProxyBase.Pipeline pipeline,
                                    Class[] externalManagers) {
        super(pipeline);
        SOAManager manager = new SOAManager(externalManagers);
        deserializer = manager.getDeserializer();
    }

    public ISubscriptionResponse subscribe(ISubscription intf) 
        throws DeserializationException, MessageException, 
               SerializationException, SOAPFaultException, ResourceUnknownFaultType, SubscribeCreationFailedFaultType, TopicPathDialectUnknownFaultType {
        // Sends a subscribeRequest element in the producer namespace under operation subscribe and
        // its own action URI; service faults can surface as any of the three declared fault types.
        DataClassMessage reply = sendAndGetPayload(
             intf, 
             "http://schemas.raldevik.com/svrcore/interfaces/notificationProducer",
             "subscribeRequest",
             "subscribe",
             false,
             "http://soa.raldevik.com/subscribe");
       // Reads the reply payload as ISubscriptionResponse.
       return ((ISubscriptionResponse)reply.getDataClassContent(
                ISubscriptionResponse.class, false));

    }

    public IEmpty unsubscribe(ISubscription intf) 
        throws DeserializationException, MessageException, 
               SerializationException, SOAPFaultException {
        // Same ISubscription payload as subscribe, but sent as unsubscribeRequest with its own
        // action, and only the generic exceptions are declared.
        DataClassMessage reply = sendAndGetPayload(
             intf, 
             "http://schemas.raldevik.com/svrcore/interfaces/notificationProducer",
             "unsubscribeRequest",
             "unsubscribe",
             false,
             "http://soa.raldevik.com/unsubscribe");
       return ((IEmpty)reply.getDataClassContent(
                IEmpty.class, false));

    }

    public ILongType getProducerStartTime(IEmpty intf) 
        throws DeserializationException, MessageException, 
               SerializationException, SOAPFaultException {
        // Sends the caller's IEmpty as the request body; the namespace string must stay equal to
        // getInterfaceProxyNamespace and the manager's target namespace.
        DataClassMessage reply = sendAndGetPayload(
             intf, 
             "http://schemas.raldevik.com/svrcore/interfaces/notificationProducer",
             "getProducerStartTimeRequest",
             "getProducerStartTime",
             false,
             "http://soa.raldevik.com/getProducerStartTime");
       // The start time comes back as ILongType.
       return ((ILongType)reply.getDataClassContent(
                ILongType.class, false));

    }

    public Deserializer getDeserializer() {
        return deserializer;
    }

    /**
     * Static so the producer namespace is available without an instance; it is the same string
     * each operation sends.
     */
    public static String getInterfaceProxyNamespace() {
        return "http://schemas.raldevik.com/svrcore/interfaces/notificationProducer";
    }

}
