/*
 * Client proxy that sends notifications to a remote consumer endpoint over SOAP. Each construction
 * route (URL, endpoint object or pipeline) first hands the transport to ProxyBase, then builds a
 * SOAManager from the optional extra manager classes and keeps that manager's deserializer for the
 * proxy's lifetime. notify passes the caller's payload through the inherited sendAndGetPayload
 * call under this interface's namespace and SOAP action, then reads the reply body back as the
 * empty type.
 */
package com.raldevik.svrcore.interfaces.notificationConsumer;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.notificationConsumer.manager.SOAManager;
import com.raldevik.svrcore.types.notification.INotifications;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

public class NotificationConsumer 
     extends ProxyBase
     implements INotificationConsumer, InterfaceProxy {
     /**
      * Set in every constructor from the SOAManager's deserializer and returned by
      * getDeserializer; the manager itself is not kept.
      */
     private Deserializer deserializer;

    public NotificationConsumer(String endpointURL)
        throws TransportException {
        // Passing null makes SOAManager use its cache entry keyed by null, the same entry a
        // manager built with no extra classes uses.
        this(endpointURL, null);
    }

    public NotificationConsumer(String endpointURL,
                                      Class[] externalManagers)
        throws TransportException {
        // super must run first, and it may throw TransportException for the URL before any manager
        // is built.
        super(endpointURL);
        SOAManager manager = new SOAManager(externalManagers);
        deserializer = manager.getDeserializer();
    }

    public NotificationConsumer(WSEndpoint endpoint) {
        this(endpoint, null);
    }

    public NotificationConsumer(WSEndpoint endpoint,
                                     Class[] externalManagers) {
        super(endpoint);
        SOAManager manager = new SOAManager(externalManagers);
        deserializer = manager.getDeserializer();
    }

    public NotificationConsumer(ProxyBase.Pipeline pipeline) {
        this(pipeline, null);
    }

    public NotificationConsumer(ProxyBase.Pipeline pipeline,
                                    Class[] externalManagers) {
        super(pipeline);
        SOAManager manager = new SOAManager(externalManagers);
        deserializer = manager.getDeserializer();
    }

    public IEmpty notify(INotifications intf) 
        throws DeserializationException, MessageException, 
               SerializationException, SOAPFaultException {
        // Sends the argument as a notifyRequest element in the consumer namespace, under the
        // operation name notify and the given SOAP action URI; these strings have to match what
        // the service expects.
        DataClassMessage reply = sendAndGetPayload(
             intf, 
             "http://schemas.raldevik.com/svrcore/interfaces/notificationConsumer",
             "notifyRequest",
             "notify",
             false,
             "http://soa.raldevik.com/notify");
       // The reply carries no data, so the payload is read as IEmpty only to complete the
       // exchange.
       return ((IEmpty)reply.getDataClassContent(
                IEmpty.class, false));

    }

    public Deserializer getDeserializer() {
        return deserializer;
    }

    /**
     * Static so the namespace can be read without a proxy instance; it is the same string notify
     * sends and SOAManager reports as its target namespace.
     */
    public static String getInterfaceProxyNamespace() {
        return "http://schemas.raldevik.com/svrcore/interfaces/notificationConsumer";
    }

}
