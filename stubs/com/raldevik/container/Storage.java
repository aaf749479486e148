// Stand-in for the application server's per-deployment storage area: a directory on disk.
package com.raldevik.container;

import java.io.File;

public class Storage
{
	private File m_dir;

	public Storage(File dir)
	{
		m_dir = dir;
	}

	public String getLocation()
	{
		return m_dir.getAbsolutePath();
	}

	public File getFileDirectory()
	{
		return m_dir;
	}
}
