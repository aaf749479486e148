// Stand-in for the application server's locator of the current deployment unit (set by the host at start).
package com.raldevik.container;

public class DeploymentUnitFactory
{
	private static final DeploymentUnitFactory s_factory = new DeploymentUnitFactory();

	private DeploymentUnit m_du;

	public static DeploymentUnitFactory getFactory()
	{
		return s_factory;
	}

	/** True once a host has registered its deployment unit. */
	public static boolean inContainer()
	{
		return s_factory.m_du != null;
	}

	public synchronized void setInstance(DeploymentUnit du)
	{
		m_du = du;
	}

	public synchronized DeploymentUnit getInstance()
	{
		if (m_du == null)
			throw new IllegalStateException("No deployment unit has been started");
		return m_du;
	}
}
