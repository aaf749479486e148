// Stand-in for the module manager's classpath finder: every classpath resource of the given name is a module description.
package com.raldevik.modman.finders;

import com.raldevik.modman.resources.URLResource;
import com.raldevik.util.ResourceURL;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Enumeration;

public class ServicesResourceModuleFinder implements ModmanModuleFinder
{
	private String m_resourceName;
	private Class m_context;

	/** Looks for resourceName through the class loader of context. */
	public ServicesResourceModuleFinder(String resourceName, Class context)
	{
		m_resourceName = resourceName;
		m_context = context;
	}

	public String getSourceName()
	{
		return "classpath resource " + m_resourceName;
	}

	public void findModules(Collection found) throws IOException
	{
		Enumeration urls = m_context.getClassLoader().getResources(m_resourceName);
		while (urls.hasMoreElements())
			found.add(new URLResource(new ResourceURL((URL) urls.nextElement())));
	}
}
