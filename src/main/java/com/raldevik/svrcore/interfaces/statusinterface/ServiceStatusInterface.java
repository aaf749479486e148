/*
 * Client proxy for the service status operations: each call sends an IEmpty request over the url,
 * endpoint or pipeline given to the constructor and converts the reply payload into a typed
 * result. Every constructor also builds the statusinterface SOAManager with the optional extra
 * manager classes and keeps its deserializer, which getDeserializer exposes. The four operations
 * differ only in request element name, operation name, SOAP action URI and result class.
 */
package com.raldevik.svrcore.interfaces.statusinterface;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.statusinterface.manager.SOAManager;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

/** Provides method(s) used to retrieve service status information. */
public class ServiceStatusInterface extends ProxyBase implements IServiceStatusInterface, InterfaceProxy
{
   /**
    * Taken from the SOAManager at construction; stays fixed for the proxy's life.
    */
   private Deserializer deserializer;
   public ServiceStatusInterface(java.lang.String url) throws TransportException
   {
      // Null extra classes make the manager use the implementation cached under the null key.
      this(url,null);
   }
   public ServiceStatusInterface(java.lang.String url, Class[] managersToAdd) throws TransportException
   {
      super(url);
      // The transport is set up by super first; equal sets of extra classes reuse one cached
      // manager implementation.
      SOAManager manager = new SOAManager(managersToAdd);
      deserializer = manager.getDeserializer();
   }
   public ServiceStatusInterface(WSEndpoint endpoint)
   {
      this(endpoint,null);
   }
   public ServiceStatusInterface(WSEndpoint endpoint, Class[] managersToAdd)
   {
      super(endpoint);
      SOAManager manager = new SOAManager(managersToAdd);
      deserializer = manager.getDeserializer();
   }
   public ServiceStatusInterface(Pipeline pipeline)
   {
      this(pipeline,null);
   }
   public ServiceStatusInterface(Pipeline pipeline, Class[] managersToAdd)
   {
      super(pipeline);
      SOAManager manager = new SOAManager(managersToAdd);
      deserializer = manager.getDeserializer();
   }

   public IServiceStatus getStatus(IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
   {
      // The request goes out under the statusinterface namespace with element getStatusRequest,
      // operation getStatus and the matching action URI.
      DataClassMessage data = sendAndGetPayload(
         input,
         "http://schemas.raldevik.com/svrcore/interfaces/statusinterface",
         "getStatusRequest",
         "getStatus",
         true,
         "http://soa.raldevik.com/getStatus"
      );
      // The reply is read as an IServiceStatus; a payload of another shape surfaces as one of the
      // declared exceptions or a ClassCastException.
      return (IServiceStatus)(data.getDataClassContent(com.raldevik.util.soa.types.IServiceStatus.class, false));
   }
   public IServiceStatus getStatusWithReset(IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
   {
      // Only the element, operation and action names differ from getStatus; the reset itself
      // happens at the service.
      DataClassMessage data = sendAndGetPayload(
         input,
         "http://schemas.raldevik.com/svrcore/interfaces/statusinterface",
         "getStatusWithResetRequest",
         "getStatusWithReset",
         true,
         "http://soa.raldevik.com/getStatusWithReset"
      );
      return (IServiceStatus)(data.getDataClassContent(com.raldevik.util.soa.types.IServiceStatus.class, false));
   }
   public IServiceStatus updateStatus(IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
   {
      // Same request shape as getStatus, naming updateStatus instead.
      DataClassMessage data = sendAndGetPayload(
         input,
         "http://schemas.raldevik.com/svrcore/interfaces/statusinterface",
         "updateStatusRequest",
         "updateStatus",
         true,
         "http://soa.raldevik.com/updateStatus"
      );
      return (IServiceStatus)(data.getDataClassContent(com.raldevik.util.soa.types.IServiceStatus.class, false));
   }
   public IStringTypeList getImplementedInterfaces(IEmpty input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
   {
      // Unlike the other three operations, the reply here is read as a string list rather than a
      // status object.
      DataClassMessage data = sendAndGetPayload(
         input,
         "http://schemas.raldevik.com/svrcore/interfaces/statusinterface",
         "getImplementedInterfacesRequest",
         "getImplementedInterfaces",
         true,
         "http://soa.raldevik.com/getImplementedInterfaces"
      );
      return (IStringTypeList)(data.getDataClassContent(com.raldevik.util.soa.types.IStringTypeList.class, false));
   }

   public Deserializer getDeserializer()
   {
      return deserializer;
   }
   public static String getInterfaceProxyNamespace()
   {
      // Matches the namespace used in every request above and the one declared by this package's
      // SOAManager.
      return "http://schemas.raldevik.com/svrcore/interfaces/statusinterface";
   }
}
