/*
 * Declares the three serviceDescriptorOwner operations: fetch a service descriptor by a string
 * argument, store one and get a descriptor back, and remove one by string with an empty result.
 * Each may throw serialization, deserialization, message and SOAP fault errors plus an
 * operation-specific fault.
 */
package com.raldevik.svrcore.interfaces.serviceDescriptorOwner;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

public interface IServiceDescriptorOwnerInterface 
{
  /**
   * Only the get operation declares ObjectNotFoundException; put and remove declare
   * OperationNotAllowedException instead.
   */
  public com.raldevik.cdo.ICdoServiceDescriptor getServiceDescriptor(com.raldevik.util.soa.types.IStringType arg) throws DeserializationException,com.raldevik.protocol.MessageException,SerializationException,SOAPFaultException,com.raldevik.svrcore.types.raldevikCore.ObjectNotFoundException ;

  public com.raldevik.cdo.ICdoServiceDescriptor putServiceDescriptor(com.raldevik.cdo.ICdoServiceDescriptor arg) throws DeserializationException,com.raldevik.protocol.MessageException,SerializationException,SOAPFaultException,com.raldevik.svrcore.types.urservicetypes.OperationNotAllowedException ;

  public com.raldevik.util.soa.types.IEmpty removeServiceDescriptor(com.raldevik.util.soa.types.IStringType arg) throws DeserializationException,com.raldevik.protocol.MessageException,SerializationException,SOAPFaultException,com.raldevik.svrcore.types.urservicetypes.OperationNotAllowedException ;

}
