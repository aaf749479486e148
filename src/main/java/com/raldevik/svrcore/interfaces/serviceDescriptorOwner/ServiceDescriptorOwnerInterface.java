/*
 * Client proxy for the serviceDescriptorOwner operations. Each constructor hands its transport
 * (URL, WSEndpoint or Pipeline) to ProxyBase and builds an SOAManager for the optional extra
 * manager classes, keeping that manager's deserializer for getDeserializer. Each operation sends
 * its argument through sendAndGetPayload with the namespace, request element, operation name and
 * action URI. It then reads the reply content as the expected interface type.
 */
package com.raldevik.svrcore.interfaces.serviceDescriptorOwner;

import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.serviceDescriptorOwner.manager.SOAManager;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

public class ServiceDescriptorOwnerInterface extends ProxyBase implements IServiceDescriptorOwnerInterface, InterfaceProxy
{
  /**
   * Set once per proxy from its own SOAManager; proxies built with the same extra managers share
   * the cached impl behind it.
   */
  private Deserializer deserializer;

  public ServiceDescriptorOwnerInterface(String endpointUrl)
    throws TransportException
  {
    // Passing null selects the cache entry for no extra managers, shared with every other null or
    // empty-array caller.
    this(endpointUrl, null);
  }

  public ServiceDescriptorOwnerInterface(String endpointUrl, Class[] managersToAdd)
    throws TransportException
  {
    // ProxyBase is initialised first; a TransportException thrown there propagates before any
    // manager is created.
    super(endpointUrl);
    SOAManager manager = new SOAManager(managersToAdd);
    this.deserializer = manager.getDeserializer();
  }

  public ServiceDescriptorOwnerInterface(WSEndpoint wsep)
  {
    this(wsep, null);
  }

  public ServiceDescriptorOwnerInterface(WSEndpoint wsep, Class[] managersToAdd)
  {
    super(wsep);
    SOAManager manager = new SOAManager(managersToAdd);
    this.deserializer = manager.getDeserializer();
  }

  public ServiceDescriptorOwnerInterface(Pipeline pipeline)
  {
    this(pipeline, null);
  }

  public ServiceDescriptorOwnerInterface(Pipeline pipeline, Class[] managersToAdd)
  {
    super(pipeline);
    SOAManager manager = new SOAManager(managersToAdd);
    this.deserializer = manager.getDeserializer();
  }

  public com.raldevik.cdo.ICdoServiceDescriptor getServiceDescriptor(com.raldevik.util.soa.types.IStringType arg) throws DeserializationException,com.raldevik.protocol.MessageException,SerializationException,SOAPFaultException,com.raldevik.svrcore.types.raldevikCore.ObjectNotFoundException 
  {
      // The arguments give the request namespace, request element name, operation name, a false
      // flag and the action URI; only the element, operation and action differ between the three
      // methods.
      com.raldevik.util.soa.utils.DataClassMessage dataClassMsg = sendAndGetPayload(arg, 
"http://schemas.raldevik.com/svrcore/interfaces/serviceDescriptorOwner", "getServiceDescriptorRequest", "getServiceDescriptor",false,"http://soa.raldevik.com/getServiceDescriptor");
      // The reply payload is extracted by class and cast to the descriptor interface.
      return (com.raldevik.cdo.ICdoServiceDescriptor)dataClassMsg.getDataClassContent(com.raldevik.cdo.ICdoServiceDescriptor.class, false);

  }

  public com.raldevik.cdo.ICdoServiceDescriptor putServiceDescriptor(com.raldevik.cdo.ICdoServiceDescriptor arg) throws DeserializationException,com.raldevik.protocol.MessageException,SerializationException,SOAPFaultException,com.raldevik.svrcore.types.urservicetypes.OperationNotAllowedException 
  {
      com.raldevik.util.soa.utils.DataClassMessage dataClassMsg = sendAndGetPayload(arg, 
"http://schemas.raldevik.com/svrcore/interfaces/serviceDescriptorOwner", "putServiceDescriptorRequest", "putServiceDescriptor",false,"http://soa.raldevik.com/putServiceDescriptor");
      // Returns the descriptor read from the reply, not the argument object that was sent.
      return (com.raldevik.cdo.ICdoServiceDescriptor)dataClassMsg.getDataClassContent(com.raldevik.cdo.ICdoServiceDescriptor.class, false);

  }

  public com.raldevik.util.soa.types.IEmpty removeServiceDescriptor(com.raldevik.util.soa.types.IStringType arg) throws DeserializationException,com.raldevik.protocol.MessageException,SerializationException,SOAPFaultException,com.raldevik.svrcore.types.urservicetypes.OperationNotAllowedException 
  {
      com.raldevik.util.soa.utils.DataClassMessage dataClassMsg = sendAndGetPayload(arg, 
"http://schemas.raldevik.com/svrcore/interfaces/serviceDescriptorOwner", "removeServiceDescriptorRequest", "removeServiceDescriptor",false,"http://soa.raldevik.com/removeServiceDescriptor");
      // Remove also reads a typed reply, an IEmpty, so callers get an object rather than void.
      return (com.raldevik.util.soa.types.IEmpty)dataClassMsg.getDataClassContent(com.raldevik.util.soa.types.IEmpty.class, false);

  }

  @Override
  public Deserializer getDeserializer()
  {
    return this.deserializer;
  }
  
  /**
   * Matches the namespace sent with every request and the one the serviceDescriptorOwner manager's
   * impl reports.
   */
  public static String getInterfaceProxyNamespace()
  {
    return "http://schemas.raldevik.com/svrcore/interfaces/serviceDescriptorOwner";
  }

}
