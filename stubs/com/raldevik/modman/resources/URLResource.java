// Stand-in for the module manager's description resource: a module description read from a URL.
package com.raldevik.modman.resources;

import com.raldevik.util.ResourceURL;

import java.io.IOException;
import java.io.InputStream;

public class URLResource
{
	private ResourceURL m_url;

	public URLResource(ResourceURL url)
	{
		m_url = url;
	}

	public InputStream openStream() throws IOException
	{
		return m_url.openStream();
	}

	public String toString()
	{
		return m_url.toString();
	}
}
