/*
 * Client-side proxy for the service-controller interface, covering adding, removing and listing
 * deployed services plus a ping. Each operation passes its argument to the inherited
 * sendAndGetPayload with this interface's namespace, a request name, the operation name, a false
 * flag and an operation-specific URI. It then extracts the reply with getDataClassContent and
 * casts it to the declared return type. Constructors set up the transport in the base class from a
 * URL, endpoint or pipeline, then build a SOAManager from the optional extra manager classes and
 * keep its deserializer for getDeserializer.
 */
package com.raldevik.svrcore.interfaces.urserviceinterface;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.urserviceinterface.manager.SOAManager;
import com.raldevik.svrcore.types.urservicetypes.BadServiceTypeException;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.svrcore.types.urservicetypes.IStatus;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.ServiceInitializationException;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

public class ServiceController extends ProxyBase implements IServiceController, InterfaceProxy {

  public ServiceController(final String serviceUrl)
    throws TransportException
  {
   // A null addedManagers array shares the implementation SOAManager caches under its null key.
   this(serviceUrl, null);
  }
   
  public ServiceController(final String serviceUrl, Class[] addedManagers)
    throws TransportException
  {
    super(serviceUrl);
    // Base construction must come first; the manager only supplies the deserializer and is not
    // retained.
    SOAManager manager = new SOAManager(addedManagers);
    this.deserializer = manager.getDeserializer();
  }

  public ServiceController(final WSEndpoint endpoint) {
    this(endpoint, null);
  }

  public ServiceController(final WSEndpoint endpoint, Class[] addedManagers) {
      super(endpoint);  
  	SOAManager manager = new SOAManager(addedManagers);
    this.deserializer = manager.getDeserializer();
  }

  public ServiceController(final Pipeline pipeline) {
      this(pipeline, null);
  }

  public ServiceController(final Pipeline pipeline, Class[] addedManagers) {
      super(pipeline);
      SOAManager manager = new SOAManager(addedManagers);
      this.deserializer = manager.getDeserializer();
  }

  public IDeployedServiceList addServices(final IServiceList list)
    throws
    DeserializationException,
    MessageException,
    SerializationException,
    SOAPFaultException,
    InvalidURLException,
    BadServiceTypeException,
    ServiceInitializationException
  {
    // addServices and listServices both return IDeployedServiceList, so their replies are read
    // with the same result class.
    DataClassMessage dataClass = sendAndGetPayload(list, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", "addServicesRequest", "addServices", false, "http://soa.raldevik.com/addServices");
    return (IDeployedServiceList) dataClass.getDataClassContent(IDeployedServiceList.class, false);
  }    
  public IStatus removeServices(final IServiceList list)
    throws
    DeserializationException,
    MessageException,
    SerializationException,
    SOAPFaultException,
    InvalidURLException,
    BadServiceTypeException
  {
    DataClassMessage dataClass = sendAndGetPayload(list, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", "removeServicesRequest", "removeServices", false, "http://soa.raldevik.com/removeServices");
    // removeServices reads its reply as an IStatus rather than as a service list.
    return (IStatus) dataClass.getDataClassContent(IStatus.class, false);
  }    
  public IDeployedServiceList listServices(final IEmpty empty)
    throws
    DeserializationException,
    MessageException,
    SerializationException,
    SOAPFaultException
  {
    DataClassMessage dataClass = sendAndGetPayload(empty, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", "listServicesRequest", "listServices", false, "http://soa.raldevik.com/listServices");
    return (IDeployedServiceList) dataClass.getDataClassContent(IDeployedServiceList.class, false);
  }    
  public IEmpty ping(final IEmpty empty)
    throws
    DeserializationException,
    MessageException,
    SerializationException,
    SOAPFaultException
  {
    // The ping reply is requested as IEmpty, so a successful call carries no data; failures
    // surface as the declared exceptions.
    DataClassMessage dataClass = sendAndGetPayload(empty, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", "pingRequest", "ping", false, "http://soa.raldevik.com/ping");
    return (IEmpty) dataClass.getDataClassContent(IEmpty.class, false);
  }    

  public Deserializer getDeserializer() {
    return this.deserializer;
  }

  /**
   * Static, and must match the namespace string hard-coded in each of the four operations.
   */
  public static String getInterfaceProxyNamespace() {
     return "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface";
  }

  /**
   * Set once by each constructor and never reassigned.
   */
  private Deserializer deserializer;

} // class ServiceController
