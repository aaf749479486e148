// Stand-in for the management server's APM status module: registers the status service type.
package oracle.sysman.apm.server;

import com.raldevik.util.soa.utils.ModuleBase;

public class StatusModule extends ModuleBase
{
	public StatusModule()
	{
		super("ApmStatusService", StatusService.class);
	}
}
