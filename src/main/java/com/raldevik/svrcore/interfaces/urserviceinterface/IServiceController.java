package com.raldevik.svrcore.interfaces.urserviceinterface;

import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.types.urservicetypes.BadServiceTypeException;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.svrcore.types.urservicetypes.IStatus;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.ServiceInitializationException;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

/**
 * Client view of the service controller. It adds, removes and lists deployed services and sends a
 * heartbeat. Every operation can fail with MessageException, SOAPFaultException,
 * SerializationException or DeserializationException. addServices and removeServices can also
 * throw InvalidURLException when an id or URL is malformed, and BadServiceTypeException when a
 * service type is invalid. Only addServices can throw ServiceInitializationException. addServices
 * returns the resulting deployed list, while removeServices returns only an IStatus. listServices
 * and ping need no input and take IEmpty, and ping returns IEmpty. ServiceController implements
 * this interface as a proxy whose request namespace is given by getInterfaceProxyNamespace().
 */
public interface IServiceController {

  /**
   <p>Adds services to the server.</p>
   
   @throws MessageException Thrown
                  upon transport-layer errors, including transport connectivity errors and
                  client-side timeouts
   @throws SOAPFaultException Thrown
                  upon SOAP Faults sent from the server
   @throws SerializationException thrown
                  when serialization fails
   @throws DeserializationException thrown
                  when deserialization fails
   @throws InvalidURLException the id
                  or URL string was not syntactically correct
   @throws BadServiceTypeException Thrown
                  if the service type was not valid
   @throws ServiceInitializationException Thrown
                  upon service initialization errors
   */
  public IDeployedServiceList addServices(final IServiceList list)
      throws DeserializationException,
          MessageException,
          SerializationException,
          SOAPFaultException,
          InvalidURLException,
          BadServiceTypeException,
          ServiceInitializationException;

  /**
   <p>Removes services from the server.</p>
   
   @throws MessageException Thrown
                  upon transport-layer errors, including transport connectivity errors and
                  client-side timeouts
   @throws SOAPFaultException Thrown
                  upon SOAP Faults sent from the server
   @throws SerializationException thrown
                  when serialization fails
   @throws DeserializationException thrown
                  when deserialization fails
   @throws InvalidURLException the id
                  or URL string was not syntactically correct
   @throws BadServiceTypeException the service
                  type was not valid
   */
  public IStatus removeServices(final IServiceList list)
      throws DeserializationException,
          MessageException,
          SerializationException,
          SOAPFaultException,
          InvalidURLException,
          BadServiceTypeException;

  /**
   <p>Get a list of deployed services.</p>
   
   @throws MessageException Thrown
                  upon transport-layer errors, including transport connectivity errors and
                  client-side timeouts
   @throws SOAPFaultException Thrown
                  upon SOAP Faults sent from the server
   @throws SerializationException thrown
                  when serialization fails
   @throws DeserializationException thrown
                  when deserialization fails
   */
  public IDeployedServiceList listServices(final IEmpty empty)
      throws DeserializationException,
          MessageException,
          SerializationException,
          SOAPFaultException;

  /**
   <p>Sends an empty message as a heartbeat.</p>
   
   @throws MessageException Thrown
                  upon transport-layer errors, including transport connectivity errors and
                  client-side timeouts
   @throws SOAPFaultException Thrown
                  upon SOAP Faults sent from the server
   @throws SerializationException thrown
                  when serialization fails
   @throws DeserializationException thrown
                  when deserialization fails
   */
  public IEmpty ping(final IEmpty empty)
      throws DeserializationException,
          MessageException,
          SerializationException,
          SOAPFaultException;
}
