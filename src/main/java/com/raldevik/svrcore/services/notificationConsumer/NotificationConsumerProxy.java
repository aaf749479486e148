package com.raldevik.svrcore.services.notificationConsumer;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.services.notificationConsumer.manager.SOAManager;
import com.raldevik.svrcore.types.notification.INotifications;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

/**
 * <strong>Notification Consumer SOA Service Client-side Implementation</strong>.
 * <p />
 *
 * This <code>NotificationConsumerProxy</code> class implements the
 * <code>INotificationConsumerProxy</code> Interface and sends the
 * SOA operations to a Notification Consumer service.
 * 
 * <p />
 */
public class NotificationConsumerProxy
    extends ProxyBase
    implements INotificationConsumerProxy {

    /**
     * Public constructor for NotificationConsumerProxy.
     * 
     * <p />
     *
     * @param  soaEndPoint String
     *   The URL of the end-point from which this service may be reached.
     *   An example is <code>http://host.example:1099/interfaces/notificationConsumer/NotificationConsumer.soap</code>.
     * <p />
     * 
     * @throws TransportException
     */
    public NotificationConsumerProxy(String soaEndPoint)
        throws TransportException {
        // A null array means no extra managers. It shares the cached impl with callers that pass
        // an empty array.
        this(soaEndPoint, null);
    }

    public NotificationConsumerProxy(String soaEndPoint, Class [] additionalManagerInputs)
        throws TransportException {
        // The base endpoint must be set first. The deserializer is assigned only after that.
        super(soaEndPoint);
        // A new manager is made for each proxy. Its impl is cached per set of extra classes, so
        // proxies given the same classes share one impl, while each proxy keeps its own
        // deserializer field.
        SOAManager soaManager = new SOAManager(additionalManagerInputs);
        this.deserializer = soaManager.getDeserializer();
    }

    /**
     * Public constructor for NotificationConsumerProxy.
     * 
     * <p />
     *
     * @param  endpoint WSEndpoint
     *   This represents a WebServices Endpoint used to connect to the service.
     * <p />
     * 
     */
    public NotificationConsumerProxy(WSEndpoint endpoint) {
        this(endpoint, null);
    }

    /**
     * This follows the same steps as the String constructor, but it connects through an existing
     * WSEndpoint.
     */
    public NotificationConsumerProxy(WSEndpoint endpoint, Class [] additionalManagerInputs) {
        super(endpoint);
        SOAManager soaManager = new SOAManager(additionalManagerInputs);
        this.deserializer = soaManager.getDeserializer();
    }

    /**
     * Public constructor for NotificationConsumerProxy.
     * 
     * <p />
     *
     * @param  pipeline ProxyBase.Pipeline
     *   The pipeline used to send the messages.
     * <p />
     * 
     */
    public NotificationConsumerProxy(ProxyBase.Pipeline pipeline) {
        this(pipeline, null);
    }

    /**
     * This follows the same steps again, with messages sent through the given pipeline.
     */
    public NotificationConsumerProxy(ProxyBase.Pipeline pipeline, Class [] additionalManagerInputs) {
        super(pipeline);
        SOAManager soaManager = new SOAManager(additionalManagerInputs);
        this.deserializer = soaManager.getDeserializer();
    }

    /**
     * Gets the <code>Deserializer</code> for this service.
     *
     * @return a Deserializer.
     */
    @Override
    public Deserializer getDeserializer(){
        // This returns the deserializer from the notificationConsumer manager. That manager's
        // imports, together with any extra classes, decide which types a response can be read
        // into.
        return deserializer;
    }

    /**
     * Gets the status for the front-end component.
     * 
     * <p />
     *
     * @param getStatusRequest IEmpty  - 
     * <p />
     *
     * @return a IServiceStatus Object.
     * <p />
     *
     * @throws DeserializationException
     */
    public IServiceStatus getStatus(IEmpty getStatusRequest)
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException {

        // The four status operations use the statusinterface namespace because they come from
        // IServiceStatusInterface. Only notify uses this service's own namespace. The element
        // name, operation name and action URI must all match the same operation.
        DataClassMessage reply = sendAndGetPayload(getStatusRequest, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", "getStatusRequest", "getStatus", true, "http://soa.raldevik.com/getStatus");
        return (IServiceStatus) reply.getDataClassContent(IServiceStatus.class, false);
    }


    /**
     * Gets the status for the front-end component, while reseting the status counters.
     * 
     * <p />
     *
     * @param getStatusWithResetRequest IEmpty  - 
     * <p />
     *
     * @return a IServiceStatus Object.
     * <p />
     *
     * @throws DeserializationException
     */
    public IServiceStatus getStatusWithReset(IEmpty getStatusWithResetRequest)
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException {

        DataClassMessage reply = sendAndGetPayload(getStatusWithResetRequest, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", "getStatusWithResetRequest", "getStatusWithReset", true, "http://soa.raldevik.com/getStatusWithReset");
        return (IServiceStatus) reply.getDataClassContent(IServiceStatus.class, false);
    }


    /**
     * Updates the Service Status for the front-end component.
     * 
     * <p />
     *
     * @param updateStatusRequest IEmpty  - 
     * <p />
     *
     * @return a IServiceStatus Object.
     * <p />
     *
     * @throws DeserializationException
     */
    public IServiceStatus updateStatus(IEmpty updateStatusRequest)
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException {

        DataClassMessage reply = sendAndGetPayload(updateStatusRequest, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", "updateStatusRequest", "updateStatus", true, "http://soa.raldevik.com/updateStatus");
        return (IServiceStatus) reply.getDataClassContent(IServiceStatus.class, false);
    }


    /**
     * Determines the interfaces implemented by the service.
     * 
     * <p />
     *
     * @param getImplementedInterfacesRequest IEmpty  - 
     * <p />
     *
     * @return a IStringTypeList Object.
     * <p />
     *
     * @throws DeserializationException
     */
    public IStringTypeList getImplementedInterfaces(IEmpty getImplementedInterfacesRequest)
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException {

        DataClassMessage reply = sendAndGetPayload(getImplementedInterfacesRequest, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", "getImplementedInterfacesRequest", "getImplementedInterfaces", true, "http://soa.raldevik.com/getImplementedInterfaces");
        return (IStringTypeList) reply.getDataClassContent(IStringTypeList.class, false);
    }


    /**  
     * Notifies that a notification has occurred and delivers the notification.
     * 
     * <p />
     *
     * @param notifyRequest INotifications<br />
     *   Contains all of the notification objects being delivered.
     *   <p />
     *
     * @return a IEmpty Object.
     * <p />
     *
     * @throws DeserializationException
     */
    public IEmpty notify(INotifications notifyRequest)
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException {

        // This operation passes false as the fifth argument, where the status operations pass
        // true. Keep that difference when copying a call from one to another.
        DataClassMessage reply = sendAndGetPayload(notifyRequest, "http://schemas.raldevik.com/svrcore/interfaces/notificationConsumer", "notifyRequest", "notify", false, "http://soa.raldevik.com/notify");
        return (IEmpty) reply.getDataClassContent(IEmpty.class, false);
    }


    /**
     * Each constructor sets this once, after super returns.
     */
    private Deserializer deserializer;
}
