package com.raldevik.util.soa.utils;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.raldevik.util.xml.QName;

/**
 * The shared part of a generated manager: the namespace's type mappings, global elements and
 * imports, and the Deserializer built from them (with every imported manager's, and those of the
 * extra managers named at construction).
 */
public abstract class SOAManagerImplBase
{
	private final Class[] m_managersToAdd;
	private Deserializer m_deserializer;

	public SOAManagerImplBase(boolean isImported)
	{
		this(null, isImported);
	}

	public SOAManagerImplBase(Class[] managersToAdd, boolean isImported)
	{
		m_managersToAdd = managersToAdd;
	}

	public abstract String getTargetNamespace();

	protected abstract GlobalElementDef[] getGlobalElements();

	protected abstract FaultClassDef[] getFaultClasses();

	protected abstract MappingDef[] getDefaultTypes();

	protected abstract SchemaTypeMapDef[] getSchemaMappings();

	/** Puts an imported implementation for each namespace this one imports (see the managers'
		static addSelf) into importedManagers. */
	protected abstract void addImportedManagers(Map importedManagers, String topNamespace);

	/** The Deserializer of this namespace and all it imports, built on first use. */
	public synchronized Deserializer getDeserializer()
	{
		if (m_deserializer == null)
		{
			Deserializer deser = new Deserializer();
			deser.addDefinitions(this);
			String ns = getTargetNamespace();
			Map imported = new LinkedHashMap();
			addImportedManagers(imported, ns);
			if (m_managersToAdd != null)
			{
				for (int i = 0; i < m_managersToAdd.length; i++)
					addManager(m_managersToAdd[i], ns, imported);
			}
			for (Iterator it = imported.values().iterator(); it.hasNext();)
				deser.addDefinitions((SOAManagerImplBase) it.next());
			m_deserializer = deser;
		}
		return m_deserializer;
	}

	// calls the manager class's static addSelf(String, Map)
	private static void addManager(Class manager, String topNamespace, Map imported)
	{
		try
		{
			manager.getMethod("addSelf", new Class[] { String.class, Map.class })
				.invoke(null, new Object[] { topNamespace, imported });
		}
		catch (InvocationTargetException e)
		{
			throw new IllegalArgumentException("Cannot add manager " + manager.getName() + ": "
				+ e.getTargetException());
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException("Cannot add manager " + manager.getName() + ": " + e);
		}
	}

	/** A global element: a substitution-group head (head null) or a member of head's group. */
	public static class GlobalElementDef
	{
		final QName m_element;
		final QName m_head;
		final Class m_iface;

		public GlobalElementDef(QName element, QName substitutionHead, Class iface)
		{
			m_element = element;
			m_head = substitutionHead;
			m_iface = iface;
		}
	}

	/** A fault element and the fault class it is read into. */
	public static class FaultClassDef
	{
		final QName m_element;
		final Class m_faultClass;

		public FaultClassDef(QName element, Class faultClass)
		{
			m_element = element;
			m_faultClass = faultClass;
		}
	}

	/** A data-class interface and the name of the class that implements it. */
	public static class MappingDef
	{
		final Class m_iface;
		final String m_implClassName;

		public MappingDef(Class iface, String implClassName)
		{
			m_iface = iface;
			m_implClassName = implClassName;
		}
	}

	/** A schema type and its data-class interface (or fault class). */
	public static class SchemaTypeMapDef
	{
		final QName m_schemaType;
		final Class m_class;

		public SchemaTypeMapDef(QName schemaType, Class cls)
		{
			m_schemaType = schemaType;
			m_class = cls;
		}
	}
}
