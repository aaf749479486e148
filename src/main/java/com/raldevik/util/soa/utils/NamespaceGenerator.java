package com.raldevik.util.soa.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gives each namespace one prefix for the whole message, and tracks which namespaces the
 * elements being written have declared.
 */
public class NamespaceGenerator
{
	static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

	private final Map m_prefixes = new HashMap();
	private final Map m_namespaces = new HashMap();
	/** Namespaces given a prefix and not yet declared by the runtime. */
	private final List m_pending = new ArrayList();
	/** One set of declared namespaces per element the runtime has open. */
	private final List m_scopes = new ArrayList();

	public NamespaceGenerator()
	{
	}

	/** The prefix of namespaceUri, made on first use; null for no namespace. */
	public String getPrefix(String namespaceUri)
	{
		if (namespaceUri == null || namespaceUri.length() == 0)
			return null;
		String prefix = (String) m_prefixes.get(namespaceUri);
		if (prefix == null)
		{
			prefix = XSI_NS.equals(namespaceUri) ? "xsi" : "ns" + m_prefixes.size();
			m_prefixes.put(namespaceUri, prefix);
			m_namespaces.put(prefix, namespaceUri);
			m_pending.add(namespaceUri);
		}
		return prefix;
	}

	/** The namespace given prefix, or null. */
	String getNamespace(String prefix)
	{
		return (String) m_namespaces.get(prefix);
	}

	/** The qualified name of local in namespaceUri. */
	String qualify(String namespaceUri, String local)
	{
		String prefix = getPrefix(namespaceUri);
		return prefix == null ? local : prefix + ':' + local;
	}

	/** Answers the namespaces given a prefix since the last call. */
	List takePending()
	{
		List pending = new ArrayList(m_pending);
		m_pending.clear();
		return pending;
	}

	void pushScope()
	{
		m_scopes.add(new HashSet());
	}

	void popScope()
	{
		m_scopes.remove(m_scopes.size() - 1);
	}

	/** Whether namespaceUri still needs a declaration in the innermost open element; if so it
		counts as declared from now on. */
	boolean declare(String namespaceUri)
	{
		if (namespaceUri == null || namespaceUri.length() == 0)
			return false;
		if (m_scopes.isEmpty())
			return true;
		for (int i = m_scopes.size() - 1; i >= 0; i--)
		{
			if (((Set) m_scopes.get(i)).contains(namespaceUri))
				return false;
		}
		((Set) m_scopes.get(m_scopes.size() - 1)).add(namespaceUri);
		return true;
	}
}
