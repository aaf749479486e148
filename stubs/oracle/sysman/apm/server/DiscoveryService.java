// Stand-in for the management server's APM discovery service: discoverApmSystem answers an empty deployed system.
package oracle.sysman.apm.server;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;

import oracle.sysman.apm.discovery.iface.IDiscoverApmSystem;
import oracle.sysman.apm.discovery.iface.IDiscoverApmSystemResponse;
import oracle.sysman.apm.discovery.manager.SOAManager;
import oracle.sysman.apm.discovery.types.IDeployedSystem;

public class DiscoveryService extends ApmServiceBase
{
	private static final String NS = "http://apm.sysman.oracle/discovery";

	public IDiscoverApmSystemResponse discoverApmSystem(IDiscoverApmSystem req)
		throws DeserializationException
	{
		IDiscoverApmSystemResponse resp =
			(IDiscoverApmSystemResponse)newInstance(IDiscoverApmSystemResponse.class);
		IDeployedSystem system = (IDeployedSystem)newInstance(IDeployedSystem.class);
		resp.setReturn(system);
		return resp;
	}

	protected String[] getApmOperations()
	{
		return new String[] { "discoverApmSystem" };
	}

	protected Class[] getApmRequestTypes()
	{
		return new Class[] { IDiscoverApmSystem.class };
	}

	protected Deserializer createDeserializer()
	{
		return new SOAManager().getDeserializer();
	}

	protected String getApmServiceName()
	{
		return "Discovery";
	}

	public String getTargetNamespace()
	{
		return NS;
	}
}
