// Stand-in for the platform service's module: registers the PlatformService service type.
package com.raldevik.svrcore.platform;

import com.raldevik.util.soa.utils.ModuleBase;

public class PlatformModule extends ModuleBase
{
	public PlatformModule()
	{
		super(PlatformService.SERVICE_TYPE, PlatformService.class);
	}
}
