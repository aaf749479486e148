// Stand-in for the application server's deployment unit: one web application served at http://127.0.0.1:<port>/<name>/, never licensed.
package com.raldevik.container;

import com.raldevik.util.ResourceURL;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public class DeploymentUnit
{
	private String m_name;
	private int m_port;
	private File m_directory;
	private Storage m_storage;
	private ContainerInformation m_info;

	/** A deployment named name, served on the loopback port, its files under directory. */
	public DeploymentUnit(String name, int port, File directory)
	{
		m_name = name;
		m_port = port;
		m_directory = directory;
		m_storage = new Storage(new File(directory, "storage"));
		m_info = new ContainerInformation(this);
	}

	public int getPort()
	{
		return m_port;
	}

	public URI getContainerURI()
	{
		return URI.create("http://127.0.0.1:" + m_port + "/");
	}

	public URI getDeploymentURI()
	{
		return getContainerURI().resolve(getDeploymentRelativeURI());
	}

	public String getDeploymentRelativeURI()
	{
		return "/" + m_name + "/";
	}

	/** The absolute URI of a service at relativeURL inside this deployment. */
	public String composeServiceURI(String relativeURL)
	{
		String rel = relativeURL == null ? "" : relativeURL;
		while (rel.startsWith("/"))
			rel = rel.substring(1);
		return getDeploymentURI().toString() + rel;
	}

	/** No licence can be installed in this stand-in, so the answer is always false. */
	public boolean isLicenseValid()
	{
		return false;
	}

	public String getLicenseError()
	{
		return "No licence is installed for deployment '" + m_name + "' on this server.";
	}

	public ContainerInformation getInformation()
	{
		return m_info;
	}

	public boolean isStandaloneServer()
	{
		return true;
	}

	public boolean isAdminServer()
	{
		return false;
	}

	public boolean isManagedServer()
	{
		return false;
	}

	public String getDeploymentDirectory()
	{
		return m_directory.getAbsolutePath();
	}

	public Storage getStorage()
	{
		return m_storage;
	}

	/** A file of the deployment, path taken below its directory; null when there is none. */
	public ResourceURL getResource(String path) throws IOException
	{
		File f = new File(m_directory, path);
		return f.isFile() ? new ResourceURL(f.toURI().toURL()) : null;
	}
}
