/*
 * Describes a service, combining the IBaseBase deserialization calls with alert notification. Its
 * members fall into groups: handling GET and POST requests, creating and registering
 * implementation classes, exposing the WSDL address, names and namespace, and reporting or
 * resetting status. Further groups cover lifecycle from initialize through quiesce and destroy,
 * bracketing each message and component task, and recording per-resource success, errors and
 * facets. Only signatures are declared, so all behaviour comes from implementing classes.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.messaging.MessageConversionException;
import com.raldevik.messaging.messages.RequestMessage;
import com.raldevik.messaging.messages.ResponseMessage;
import com.raldevik.messaging.messages.SenderResponseMessage;
import com.raldevik.svrcore.types.urservicetypes.ServiceNotReadyException;
import com.raldevik.util.FacetProvider;
import com.raldevik.util.soa.types.EnumServiceStatus;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.ServiceFaultedException;
import com.raldevik.util.xml.QName;

import java.io.IOException;
import java.util.Map;

import javax.xml.transform.TransformerException;

public interface IServiceBase extends IBaseBase, IAlertNotificationService {
   /**
    * A GET receives the IUrService handling it plus the URL and query string, and writes its
    * result into the sender response.
    */
   void processGet(IUrService urService, String url, String query, SenderResponseMessage response) throws TransformerException, IOException, MessageConversionException;

   /**
    * Returns the DataClassMessage that processPost takes as its content argument, so a POST can be
    * decoded by this call first and then processed.
    */
   DataClassMessage getDataContent(RequestMessage request) throws SerializationException, SOAPFaultException, MessageConversionException;

   void processPost(RequestMessage request, ResponseMessage response, DataClassMessage content) throws Exception;

   Object newInstance(Class type) throws DeserializationException;

   /**
    * Takes an explicit values map, where the one-argument form takes none.
    */
   Object newInstance(Class type, Map valuesMap) throws DeserializationException;

   String registerClass(Class interfaceType, Class implType);

   /**
    * Adds a name to the interface-to-implementation registration; both forms return a String.
    */
   String registerClass(Class interfaceType, String name, Class implType);

   String getTargetNamespace();

   String getWSDLAddress();

   QName getWSDLServiceName();

   String getWSDLPortName();

   QName getWSDLBindingName();

   QName getWSDLPortTypeName();

   IServiceStatus getStatus(IEmpty empty);

   /**
    * Takes the same IEmpty argument as getStatus and returns the same IServiceStatus type, paired
    * with a reset.
    */
   IServiceStatus getStatusWithReset(IEmpty empty);

   EnumServiceStatus getServiceStatus();

   IServiceStatus updateStatus(IEmpty empty);

   String getMyURL();

   String getRelativeURL();

   String getContainerURL();

   DeploymentUnit getDeploymentUnit();

   void initialize(DeploymentUnit deploymentUnit, String relativeURL) throws SOAPFaultException;

   void initializationComplete() throws SOAPFaultException;

   boolean isInitializationComplete();

   void markInitializationComplete();

   void requireInitializationComplete() throws ServiceNotReadyException;

   void quiesce();

   void destroy();

   /**
    * Returns a boolean for the request, response and operation given; endMessage takes no
    * arguments, so any per-message state must be kept by the implementation between the two calls.
    */
   boolean startMessage(RequestMessage request, ResponseMessage response, String operation) throws MessageConversionException;

   void endMessage();

   boolean isReadyToProcess();

   void establishLogger();

   void deestablishLogger();

   void startComponentTask();

   void endComponentTask();

   String getServiceTypeName();

   void setServiceTypeName(String serviceTypeName);

   String getEPFriendlyName();

   String getFriendlyName();

   boolean operationHasAttr(String operation, String attribute);

   boolean executeInErrorState(String operation);

   void setResourceSuccess(String resource);

   void setResourceSuccess(String resource, String message);

   /**
    * Returns the ServiceFaultedException instead of declaring it as thrown, so the caller decides
    * whether to throw it.
    */
   ServiceFaultedException setResourceError(EnumServiceStatus status, String resource, String message, Throwable cause);

   ServiceFaultedException setResourceError(EnumServiceStatus status, String resource, String code, String message, Throwable cause);

   void removeResource(String resource);

   void addFacetProvider(String name, FacetProvider provider);

   IServiceStatus getStatus();

   void setResourceFacet(String resource, String facet, String value);

   /**
    * Adds a replace flag to the three-argument form above.
    */
   void setResourceFacet(String resource, String facet, String value, boolean replace);

   void removeResourceFacet(String resource, String facet);

   void removeAllFacets(String resource);
}
