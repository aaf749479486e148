package com.raldevik.util.xml;

/**
 * A qualified XML name: a namespace (null for unqualified names such as attributes) and a local
 * name. Equal names have equal hash codes, so a QName serves as a map key.
 */
public class QName
{
	private final String m_namespace;
	private final String m_localname;

	public QName(String namespace, String localname)
	{
		m_namespace = namespace;
		m_localname = localname;
	}

	public String getNamespace()
	{
		return m_namespace;
	}

	public String getLocalname()
	{
		return m_localname;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof QName))
			return false;
		QName q = (QName) o;
		return eq(m_namespace, q.m_namespace) && eq(m_localname, q.m_localname);
	}

	private static boolean eq(String a, String b)
	{
		// no namespace and the empty namespace are the same
		if (a == null || a.length() == 0)
			return b == null || b.length() == 0;
		return a.equals(b);
	}

	public int hashCode()
	{
		int h = m_localname == null ? 0 : m_localname.hashCode();
		return m_namespace == null || m_namespace.length() == 0 ? h : h * 31 + m_namespace.hashCode();
	}

	public String toString()
	{
		return m_namespace == null || m_namespace.length() == 0 ? m_localname : "{" + m_namespace + "}" + m_localname;
	}
}
