// Stand-in for the management server's APM discovery module: registers the discovery service type.
package oracle.sysman.apm.server;

import com.raldevik.util.soa.utils.ModuleBase;

public class DiscoveryModule extends ModuleBase
{
	public DiscoveryModule()
	{
		super("ApmDiscoveryService", DiscoveryService.class);
	}
}
