package com.raldevik.svrcore.services.coreService;

import com.raldevik.cdo.IServiceWrapper;
import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.services.coreService.manager.SOAManager;
import com.raldevik.svrcore.types.setupdata.ISchemaURL;
import com.raldevik.svrcore.types.setupdata.ISetupData;
import com.raldevik.svrcore.types.setupdata.ISetupDataStatus;
import com.raldevik.svrcore.types.setupdata.ISetupDataXML;
import com.raldevik.svrcore.types.setupdata.SequenceException;
import com.raldevik.svrcore.types.setupdata.ValidationException;
import com.raldevik.svrcore.types.traceLogging.ITraceLogInfo;
import com.raldevik.svrcore.types.traceLogging.ITraceQuery;
import com.raldevik.svrcore.types.traceLogging.ITraceQueryResult;
import com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;
import com.raldevik.svrcore.types.urservicetypes.BadServiceTypeException;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.svrcore.types.urservicetypes.IStatus;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.ServiceInitializationException;
import com.raldevik.util.soa.types.IBooleanType;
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

/*
 * This file proxies operations of the service 'RaldevikCoreService'.
 */
public class RaldevikCoreServiceProxy extends ProxyBase
                                        implements IRaldevikCoreServiceProxy
{
  /**
   * Assigned only in the constructors, always from a fresh SOAManager built for this instance.
   * getDeserializer returns it, so each proxy carries its own deserializer rather than a shared
   * one.
   */
  private Deserializer deserializer;

  /**
   * This delegates with null for managersToAdd. The proxy therefore gets its deserializer from a
   * SOAManager constructed with null.
   */
  public RaldevikCoreServiceProxy(String url) throws TransportException
  {
    this(url, null);
  }

  /**
   * Only the URL-based constructors declare TransportException, and it can only come from
   * super(url). If that call throws, no SOAManager is created and the deserializer is never set.
   */
  public RaldevikCoreServiceProxy(String url, Class[] managersToAdd) throws TransportException
  {
    super(url);
    // managersToAdd is null whenever a one-argument constructor was used, so SOAManager receives
    // null on those paths.
    SOAManager manager = new SOAManager(managersToAdd);
    // Taken once here and never replaced. A change to managersToAdd after construction does not
    // affect this proxy.
    this.deserializer = manager.getDeserializer();
  }

  /**
   * Unlike the URL variant, the endpoint constructors declare no checked exception, so callers
   * need not handle TransportException.
   */
  public RaldevikCoreServiceProxy(WSEndpoint endpoint)
  {
    this(endpoint, null);
  }

  /**
   * Same manager setup as the URL constructor, so an endpoint-based proxy deserializes the same
   * way as a URL-based one given the same managersToAdd.
   */
  public RaldevikCoreServiceProxy(WSEndpoint endpoint, Class[] managersToAdd)
  {
    super(endpoint);
    SOAManager manager = new SOAManager(managersToAdd);
    this.deserializer = manager.getDeserializer();
  }

  /**
   * This delegates with null for managersToAdd, as the other one-argument constructors do.
   */
  public RaldevikCoreServiceProxy(ProxyBase.Pipeline pipeline)
  {
    this(pipeline, null);
  }

  /**
   * Pipeline-based construction declares no checked exception. The deserializer is set up exactly
   * as in the other two forms.
   */
  public RaldevikCoreServiceProxy(ProxyBase.Pipeline pipeline, Class[] managersToAdd)
  {
    super(pipeline);
    SOAManager manager = new SOAManager(managersToAdd);
    this.deserializer = manager.getDeserializer();
  }

  /**
   * This method is used to query the status of the service.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public IServiceStatus getStatus(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", "getStatusRequest", "getStatus", true, "http://soa.raldevik.com/getStatus");

    // The content of the send result is cast to the reply interface. Any
    // other payload type ends in a ClassCastException, not in one of the declared exceptions. A
    // null content passes the cast and is returned as null. The status-interface operations are
    // the only ones here that pass true as the fifth send argument.
    return (IServiceStatus)data.getDataClassContent(IServiceStatus.class, false);
  }
  /**
   * This method is used to query the status of the service.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public IServiceStatus getStatusWithReset(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", "getStatusWithResetRequest", "getStatusWithReset", true, "http://soa.raldevik.com/getStatusWithReset");

    // Same request shape and reply type as getStatus. Only the request element, operation name and
    // action URI differ, so those three strings are what keep the two calls apart on the wire.
    return (IServiceStatus)data.getDataClassContent(IServiceStatus.class, false);
  }
  /**
   * This method is used to update the status of the service.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public IServiceStatus updateStatus(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", "updateStatusRequest", "updateStatus", true, "http://soa.raldevik.com/updateStatus");

    // This is a status-interface call, so it passes true as the fifth send argument like
    // getStatus.
    return (IServiceStatus)data.getDataClassContent(IServiceStatus.class, false);
  }
  /**
   * This method is used to return a list of the interfaces implemented by the service.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public IStringTypeList getImplementedInterfaces(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", "getImplementedInterfacesRequest", "getImplementedInterfaces", true, "http://soa.raldevik.com/getImplementedInterfaces");

    // The reply is read as a string list of interface names. It is the last of the four calls
    // passing true as the fifth send argument.
    return (IStringTypeList)data.getDataClassContent(IStringTypeList.class, false);
  }
  /**
   * This method is used to deploy a list of services.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public IDeployedServiceList addServices(IServiceList request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, InvalidURLException, BadServiceTypeException, ServiceInitializationException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", "addServicesRequest", "addServices", false, "http://soa.raldevik.com/addServices");

    // The throws list adds InvalidURLException, BadServiceTypeException and
    // ServiceInitializationException. A checked exception can leave this method only if it is
    // declared both here and on the interface method, so both lists change together.
    return (IDeployedServiceList)data.getDataClassContent(IDeployedServiceList.class, false);
  }
  /**
   * This method is used to un-deploy a list of services.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public IStatus removeServices(IServiceList request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, InvalidURLException, BadServiceTypeException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", "removeServicesRequest", "removeServices", false, "http://soa.raldevik.com/removeServices");

    // The throws list adds InvalidURLException and BadServiceTypeException but not
    // ServiceInitializationException. The reply type is IStatus, not a deployed-service list.
    return (IStatus)data.getDataClassContent(IStatus.class, false);
  }
  /**
   * This method is used to list the currently deployed services.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public IDeployedServiceList listServices(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", "listServicesRequest", "listServices", false, "http://soa.raldevik.com/listServices");

    // This reads the same reply type as addServices, but it declares none of the
    // deployment-specific exceptions.
    return (IDeployedServiceList)data.getDataClassContent(IDeployedServiceList.class, false);
  }
  /**
   * This method is used to ping the services on this server.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public IEmpty ping(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", "pingRequest", "ping", false, "http://soa.raldevik.com/ping");

    // The reply is IEmpty. A call that returns normally means only that a reply of that type was
    // read; it carries no data.
    return (IEmpty)data.getDataClassContent(IEmpty.class, false);
  }
  /**
   * This method is used to obtain the service's setup information consisting
   * of the general setup and the lists of deployed services.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public ISetupData getSetupData(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/setupdata", "getSetupDataRequest", "getSetupData", false, "http://soa.raldevik.com/getSetupData");

    // This is the first of the setup-data calls, all sent under the setupdata namespace with false
    // as the fifth argument.
    return (ISetupData)data.getDataClassContent(ISetupData.class, false);
  }
  /**
   * This method is used to obtain the setup data in flat XML form.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public ISetupDataXML getSetupDataXML(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/setupdata", "getSetupDataXMLRequest", "getSetupDataXML", false, "http://soa.raldevik.com/getSetupDataXML");

    // The same data as getSetupData is returned here as an ISetupDataXML reply rather than the
    // structured ISetupData.
    return (ISetupDataXML)data.getDataClassContent(ISetupDataXML.class, false);
  }
  /**
   * This method is used to set the service's setup information consisting
   * of the general setup and the lists of deployed services.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public ISetupDataStatus putSetupData(ISetupData request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, ValidationException, SequenceException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/setupdata", "putSetupDataRequest", "putSetupData", false, "http://soa.raldevik.com/putSetupData");

    // The throws list adds ValidationException and SequenceException. putSetupDataXML and
    // validateSetupData declare the same pair, and each list must also appear on the interface
    // method.
    return (ISetupDataStatus)data.getDataClassContent(ISetupDataStatus.class, false);
  }
  /**
   * This method is used to set the service's setup information in flat XML form.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public ISetupDataStatus putSetupDataXML(ISetupDataXML request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, ValidationException, SequenceException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/setupdata", "putSetupDataXMLRequest", "putSetupDataXML", false, "http://soa.raldevik.com/putSetupDataXML");

    // The XML counterpart of putSetupData. It takes the same exception list and returns the same
    // ISetupDataStatus reply.
    return (ISetupDataStatus)data.getDataClassContent(ISetupDataStatus.class, false);
  }
  /**
   * This method is used to validate setup data before it is set.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public ISetupDataStatus validateSetupData(ISetupData request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, ValidationException, SequenceException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/setupdata", "validateSetupDataRequest", "validateSetupData", false, "http://soa.raldevik.com/validateSetupData");

    // This takes the same input type and declares the same exceptions as putSetupData. Only the
    // operation name and action URI differ, so swapping those strings would change which server
    // operation runs.
    return (ISetupDataStatus)data.getDataClassContent(ISetupDataStatus.class, false);
  }
  /**
   * This method is used to obtain the URL to the schema to which XML
   * documents of the setup data must conform.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public ISchemaURL getSetupDataSchemaURL(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/setupdata", "getSetupDataSchemaURLRequest", "getSetupDataSchemaURL", false, "http://soa.raldevik.com/getSetupDataSchemaURL");

    // The reply type is ISchemaURL. No XML is fetched or checked here; only the reply is read.
    return (ISchemaURL)data.getDataClassContent(ISchemaURL.class, false);
  }
  /**
   * This method is used to obtain information regarding the trace logging
   * capability of the service.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public ITraceLogInfo getTraceLogInfo(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/traceLogging", "getTraceLogInfoRequest", "getTraceLogInfo", false, "http://soa.raldevik.com/getTraceLogInfo");

    // This is the first trace-logging call, sent under the traceLogging namespace.
    return (ITraceLogInfo)data.getDataClassContent(ITraceLogInfo.class, false);
  }
  /**
   * This method is used to obtain trace messages as specified by the
   * query passed as the input argument.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  public ITraceQueryResult getTraceMessages(ITraceQuery request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, InvalidConstraintException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/traceLogging", "getTraceMessagesRequest", "getTraceMessages", false, "http://soa.raldevik.com/getTraceMessages");

    // The throws list adds InvalidConstraintException, the only trace-logging operation here that
    // does so.
    return (ITraceQueryResult)data.getDataClassContent(ITraceQueryResult.class, false);
  }
  /**
   * This method and the two below carry no doc comment. They are sent under the serviceOwner
   * namespace with false as the fifth argument.
   */
  public IServiceWrapper getCdoService(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner", "getCdoServiceRequest", "getCdoService", false, "http://soa.raldevik.com/getCdoService");

    // The reply is read as IServiceWrapper, the same type getCdoService and putCdoService use for
    // input and output.
    return (IServiceWrapper)data.getDataClassContent(IServiceWrapper.class, false);
  }
  public IServiceWrapper putCdoService(IServiceWrapper request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner", "putCdoServiceRequest", "putCdoService", false, "http://soa.raldevik.com/putCdoService");

    // The request and reply are both IServiceWrapper. The returned object is whatever the reply
    // deserializes to, not the request passed in.
    return (IServiceWrapper)data.getDataClassContent(IServiceWrapper.class, false);
  }
  public IBooleanType removeCdoService(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
  {
    //send the receive request and translate the SOAPFaultException
    DataClassMessage data = sendAndGetPayload(request, "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner", "removeCdoServiceRequest", "removeCdoService", false, "http://soa.raldevik.com/removeCdoService");

    // The reply is read as IBooleanType. The proxy returns it as is and does not turn it into an
    // exception.
    return (IBooleanType)data.getDataClassContent(IBooleanType.class, false);
  }

    /**
     * This overrides an inherited getter and returns the per-instance deserializer built in the
     * constructor.
     */
    @Override
    public Deserializer getDeserializer()
    {
      return deserializer;
    }

}
