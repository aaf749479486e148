/*
 * Client proxy for the discovery service. Each constructor passes a URL, an endpoint or a pipeline
 * to ProxyBase, then builds an SOAManager from the optional extra manager classes and keeps its
 * deserializer. discoverApmSystem sends the request through sendAndGetPayload with the service
 * namespace, operation names and action URI, then extracts the typed response content from the
 * returned payload. getDeserializer exposes the stored deserializer through InterfaceProxy.
 */
package oracle.sysman.apm.discovery;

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

import oracle.sysman.apm.discovery.iface.ApmDiscoveryException;
import oracle.sysman.apm.discovery.iface.IDiscoverApmSystem;
import oracle.sysman.apm.discovery.iface.IDiscoverApmSystemResponse;
import oracle.sysman.apm.discovery.manager.SOAManager;

/*
 * The Proxy class
 */
public class Discovery extends ProxyBase implements IDiscovery, InterfaceProxy
{

  private Deserializer deserializer;

  public Discovery(String url)
      throws TransportException
  {
    this(url, null);
  }

  public Discovery(String url, Class[] managersToAdd)
      throws TransportException
  {
    super(url);
    // Each proxy builds its own SOAManager; the shorter constructors pass null for managersToAdd.
    SOAManager manager = new SOAManager(managersToAdd);
    this.deserializer = manager.getDeserializer();
  }

  public Discovery(WSEndpoint endpoint)
  {
    this(endpoint, null);
  }

  public Discovery(WSEndpoint endpoint, Class[] managersToAdd)
  {
    super(endpoint);
    SOAManager manager = new SOAManager(managersToAdd);
    this.deserializer = manager.getDeserializer();
  }

  public Discovery(Pipeline pipeline)
  {
    this(pipeline, null);
  }

  public Discovery(Pipeline pipeline, Class[] managersToAdd)
  {
    super(pipeline);
    SOAManager manager = new SOAManager(managersToAdd);
    this.deserializer = manager.getDeserializer();
  }

  /*
   * Proxy methods
   */

  public IDiscoverApmSystemResponse discoverApmSystem(IDiscoverApmSystem request)
      throws DeserializationException, MessageException,
      SerializationException, SOAPFaultException, ApmDiscoveryException
  {

    // The namespace given here must match getInterfaceProxyNamespace, and the last argument is the
    // action URI sent with the request.
    DataClassMessage data = sendAndGetPayload(request,
        "http://apm.sysman.oracle/discovery", "discoverApmSystem",
        "discoverApmSystem", false,
        "http://soa.raldevik.com/discoverApmSystem");

    // Reads the payload as the response interface type; the result is cast because
    // getDataClassContent returns a general type.
    return (IDiscoverApmSystemResponse)data.getDataClassContent(
        IDiscoverApmSystemResponse.class,
        false);
  }

  /*
   * InterfaceProxy methods
   */

  @Override
  public Deserializer getDeserializer()
  {
    return deserializer;
  }

  public static String getInterfaceProxyNamespace()
  {
    // The same namespace string that discoverApmSystem sends with its request.
    return "http://apm.sysman.oracle/discovery";
  }
}
