// Stand-in for the management server's APM link module: registers the link service type.
package oracle.sysman.apm.server;

import com.raldevik.util.soa.utils.ModuleBase;

public class LinkModule extends ModuleBase
{
	public LinkModule()
	{
		super("ApmLinkService", LinkService.class);
	}
}
