// Stand-in for the application server's deployment life-cycle events: listeners are told when the deployment is destroyed.
package com.raldevik.container;

import com.raldevik.util.soa.utils.DeploymentUnitLifecycleListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeploymentUnitLifecycleDriver
{
	private static final DeploymentUnitLifecycleDriver s_driver = new DeploymentUnitLifecycleDriver();

	private List m_listeners = new ArrayList();

	public static DeploymentUnitLifecycleDriver getInstance()
	{
		return s_driver;
	}

	public synchronized void addDeploymentUnitLifecycleListener(DeploymentUnitLifecycleListener l)
	{
		m_listeners.add(l);
	}

	/** Tells every listener, in the order they registered, that the deployment is destroyed. */
	public void destroy()
	{
		List copy;
		synchronized (this)
		{
			copy = new ArrayList(m_listeners);
		}
		for (Iterator i = copy.iterator(); i.hasNext();)
			((DeploymentUnitLifecycleListener) i.next()).destroy();
	}
}
