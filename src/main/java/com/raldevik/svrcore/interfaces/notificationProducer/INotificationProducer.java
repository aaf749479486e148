/*
 * Declares the client-side operations of a notification producer: creating and cancelling
 * subscriptions and asking when the producer started. All three report payload, message and SOAP
 * problems as checked exceptions. Only subscribe also declares the specific fault types for an
 * unknown resource, a failed subscription creation and an unknown topic path dialect.
 */
package com.raldevik.svrcore.interfaces.notificationProducer;

import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.types.notification.ISubscription;
import com.raldevik.svrcore.types.notification.ISubscriptionResponse;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ResourceUnknownFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.SubscribeCreationFailedFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.ILongType;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

public interface INotificationProducer 
{
    ISubscriptionResponse subscribe(ISubscription intf)
        throws DeserializationException, MessageException, 
               SerializationException, SOAPFaultException, ResourceUnknownFaultType, SubscribeCreationFailedFaultType, TopicPathDialectUnknownFaultType;

    /**
     * Takes the same ISubscription type as subscribe and returns an empty reply.
     */
    IEmpty unsubscribe(ISubscription intf)
        throws DeserializationException, MessageException, 
               SerializationException, SOAPFaultException;

    /**
     * Needs no input, so the request is IEmpty; the result comes wrapped in ILongType.
     */
    ILongType getProducerStartTime(IEmpty intf)
        throws DeserializationException, MessageException, 
               SerializationException, SOAPFaultException;

}
