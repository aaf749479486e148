// Stand-in for the application server's network configuration: one plain HTTP listener on loopback.
package com.raldevik.container;

import java.util.ArrayList;
import java.util.List;

public class ContainerInformation
{
	private DeploymentUnit m_du;

	public ContainerInformation(DeploymentUnit du)
	{
		m_du = du;
	}

	public String getFriendlyName()
	{
		return "standalone host :" + m_du.getPort();
	}

	public String getBaseAddressLocation()
	{
		return m_du.getContainerURI().toString();
	}

	/** No SSL listener: empty. */
	public String getSslBaseAddressLocation()
	{
		return "";
	}

	/** No administration UI: empty. */
	public String getAdministratorUI()
	{
		return "";
	}

	public boolean isOnlySSLEnabled()
	{
		return false;
	}

	public boolean isSSLEnabled()
	{
		return false;
	}

	public List getAlternateAddresses()
	{
		return new ArrayList();
	}

	public List getListenAddressIps()
	{
		List l = new ArrayList();
		l.add(m_du.getContainerURI().getHost());
		return l;
	}
}
