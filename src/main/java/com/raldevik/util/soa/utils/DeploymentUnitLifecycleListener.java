package com.raldevik.util.soa.utils;

/**
 * Told by the deployment's life-cycle driver when the deployment pauses, resumes or is destroyed.
 */
public interface DeploymentUnitLifecycleListener
{
	void pause();

	void resume();

	void destroy();
}
