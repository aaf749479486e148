package com.raldevik.svrcore.services.notificationConsumer;

import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.interfaces.notificationConsumer.INotificationConsumer;
import com.raldevik.svrcore.interfaces.statusinterface.IServiceStatusInterface;
import com.raldevik.svrcore.types.notification.INotifications;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Proxy;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

/**
 * <strong>Notification Consumer SOA Service Client-side Interface</strong>.
 * <p />
 *
 * This client-side interface provides the SOA operations that a
 * Notification Consumer SOA Service client may perform.
 * 
 * <p />
 */
public interface INotificationConsumerProxy
    extends IServiceStatusInterface, INotificationConsumer, Proxy {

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
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException;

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
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException;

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
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException;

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
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException;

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
        throws DeserializationException, MessageException, SerializationException, SOAPFaultException;

}
