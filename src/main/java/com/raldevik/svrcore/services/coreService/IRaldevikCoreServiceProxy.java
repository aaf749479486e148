package com.raldevik.svrcore.services.coreService;

import com.raldevik.cdo.IServiceWrapper;
import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.interfaces.serviceOwner.IServiceOwnerInterface;
import com.raldevik.svrcore.interfaces.setupdata.ISetupDataInterface;
import com.raldevik.svrcore.interfaces.statusinterface.IServiceStatusInterface;
import com.raldevik.svrcore.interfaces.traceLogging.ITraceLoggingQuery;
import com.raldevik.svrcore.interfaces.urserviceinterface.IServiceController;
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
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Proxy;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

/**
 * This service proxies operations of the service 'RaldevikCoreService'.
 */
public interface IRaldevikCoreServiceProxy extends IServiceStatusInterface, IServiceController, ISetupDataInterface, ITraceLoggingQuery, IServiceOwnerInterface, Proxy
{
  /**
   * This method is used to query the status of the service.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  IServiceStatus getStatus(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to query the status of the service.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  IServiceStatus getStatusWithReset(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to update the status of the service.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  IServiceStatus updateStatus(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to return a list of the interfaces implemented by the service.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  IStringTypeList getImplementedInterfaces(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to deploy a list of services.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  IDeployedServiceList addServices(IServiceList request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, InvalidURLException, BadServiceTypeException, ServiceInitializationException;
  /**
   * This method is used to un-deploy a list of services.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  IStatus removeServices(IServiceList request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, InvalidURLException, BadServiceTypeException;
  /**
   * This method is used to list the currently deployed services.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  IDeployedServiceList listServices(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to ping the services on this server.
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  IEmpty ping(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to obtain the service's setup information consisting
   * of the general setup and the lists of deployed services.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  ISetupData getSetupData(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to obtain the setup data in flat XML form.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  ISetupDataXML getSetupDataXML(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to set the service's setup information consisting
   * of the general setup and the lists of deployed services.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  ISetupDataStatus putSetupData(ISetupData request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, ValidationException, SequenceException;
  /**
   * This method is used to set the service's setup information in flat XML form.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  ISetupDataStatus putSetupDataXML(ISetupDataXML request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, ValidationException, SequenceException;
  /**
   * This method is used to validate setup data before it is set.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  ISetupDataStatus validateSetupData(ISetupData request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, ValidationException, SequenceException;
  /**
   * This method is used to obtain the URL to the schema to which XML
   * documents of the setup data must conform.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  ISchemaURL getSetupDataSchemaURL(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to obtain information regarding the trace logging
   * capability of the service.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  ITraceLogInfo getTraceLogInfo(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * This method is used to obtain trace messages as specified by the
   * query passed as the input argument.
   * <!--begindoc-text-->
   * @@exception com.raldevik.protocol.MessageException See super-class proxy for cause
   * @@exception com.raldevik.util.soa.utils.SOAPFaultException If the remote call returns a SOAP Fault, it will be
   *             mapped to an individual exception here.
   */
  ITraceQueryResult getTraceMessages(ITraceQuery request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException, InvalidConstraintException;
  /**
   * The service-owner operations list only the four common exceptions. The implementing proxy may
   * not declare more checked exceptions than this, so any fault-specific exception for them must
   * be added here first.
   */
  IServiceWrapper getCdoService(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * The request and result are both IServiceWrapper. The proxy sends the wrapper and returns the
   * deserialized reply, which is a different object from the argument.
   */
  IServiceWrapper putCdoService(IServiceWrapper request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;
  /**
   * The result is an IBooleanType read from the reply. The request is IEmpty, so the call carries
   * no identifying data of its own.
   */
  IBooleanType removeCdoService(IEmpty request) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;

}
