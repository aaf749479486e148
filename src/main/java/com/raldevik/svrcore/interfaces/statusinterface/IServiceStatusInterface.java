package com.raldevik.svrcore.interfaces.statusinterface;

import com.raldevik.protocol.MessageException;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

/** Provides method(s) used to retrieve service status information. */
public interface IServiceStatusInterface
{
   /** getStatus returns the status information for the service. */
   IServiceStatus getStatus(IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
   /** getStatusWithReset returns the status information for the service and resets it. */
   IServiceStatus getStatusWithReset(IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
   /** updateStatus explicitly updates the current service status. */
   IServiceStatus updateStatus(IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
   /** Fetch the list of RaldeVik interfaces that this service implements. */
   IStringTypeList getImplementedInterfaces(IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
}
