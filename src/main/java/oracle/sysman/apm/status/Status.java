/*
 * Client proxy for the status service: each constructor hands an endpoint string, WSEndpoint or
 * Pipeline to ProxyBase, then builds a status SOAManager with any extra manager classes and keeps
 * its deserializer. getEMStatus sends the request through sendAndGetPayload and reads the returned
 * payload as the response data class.
 */
package oracle.sysman.apm.status;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

import oracle.sysman.apm.status.iface.IGetEMStatus;
import oracle.sysman.apm.status.iface.IGetEMStatusResponse;
import oracle.sysman.apm.status.manager.SOAManager;

public class Status
   extends ProxyBase
   implements IStatus, InterfaceProxy
{
   private Deserializer deserializer;

   public Status(String endpoint)
      throws TransportException
   {
      // Passing null means no extra managers; the same holds for the other short constructors.
      this(endpoint, null);
   }

   public Status(String endpoint, Class[] managersToAdd)
      throws TransportException
   {
      super(endpoint);
      SOAManager manager = new SOAManager(managersToAdd);
      // The kept deserializer is what getDeserializer returns; the manager object itself is not
      // stored.
      deserializer = manager.getDeserializer(); 
   }

   public Status(WSEndpoint wsendpoint)
   {
      this(wsendpoint, null);
   }

   public Status(WSEndpoint wsendpoint, Class[] managersToAdd)
   {
      super(wsendpoint);
      SOAManager manager = new SOAManager(managersToAdd);
      deserializer = manager.getDeserializer(); 
   }

   public Status(Pipeline pipeline)
   {
      this(pipeline, null);
   }

   public Status(Pipeline pipeline, Class[] managersToAdd)
   {
      super(pipeline);
      SOAManager manager = new SOAManager(managersToAdd);
      deserializer = manager.getDeserializer(); 
   }

   public IGetEMStatusResponse getEMStatus(IGetEMStatus input)
      throws DeserializationException, MessageException, SerializationException, SOAPFaultException
   {
      // The namespace literal here matches getInterfaceProxyNamespace, so changing one means
      // changing the other.
      DataClassMessage data = sendAndGetPayload(input, "http://apm.sysman.oracle/status", "getEMStatus", "getEMStatus", false, "http://soa.raldevik.com/getEMStatus");
    return (IGetEMStatusResponse)data.getDataClassContent(IGetEMStatusResponse.class, false);
   }

   public Deserializer getDeserializer()
   {
      return deserializer;
   }

   public static String getInterfaceProxyNamespace()
   {
      return "http://apm.sysman.oracle/status";
   }

}
