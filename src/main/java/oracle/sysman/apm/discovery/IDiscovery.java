/*
 * Service contract that Discovery implements as a remote proxy. Its single operation takes a
 * discovery request and returns a response. It can fail during serialization or deserialization,
 * at the message layer, with a SOAP fault, or with a discovery-specific error.
 */
package oracle.sysman.apm.discovery;

import com.raldevik.protocol.MessageException;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

import oracle.sysman.apm.discovery.iface.ApmDiscoveryException;
import oracle.sysman.apm.discovery.iface.IDiscoverApmSystem;
import oracle.sysman.apm.discovery.iface.IDiscoverApmSystemResponse;

public interface IDiscovery
{

  IDiscoverApmSystemResponse discoverApmSystem(IDiscoverApmSystem request)
      throws DeserializationException, MessageException,
      SerializationException, SOAPFaultException, ApmDiscoveryException;
}
