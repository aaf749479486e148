/*
 * Declares the single client-side operation for delivering notifications to a consumer endpoint.
 * The call returns an empty reply and reports payload, message-level and SOAP fault failures as
 * checked exceptions.
 */
package com.raldevik.svrcore.interfaces.notificationConsumer;

import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.types.notification.INotifications;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

public interface INotificationConsumer 
{
    IEmpty notify(INotifications intf)
        throws DeserializationException, MessageException, 
               SerializationException, SOAPFaultException;

}
