// Stand-in for the application server's contract of a component started with the deployment and stopped with it.
package com.raldevik.container;

public interface StartupService
{
	void startup(DeploymentUnit du) throws Exception;

	void shutdown();
}
