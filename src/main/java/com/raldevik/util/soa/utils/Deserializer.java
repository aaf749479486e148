package com.raldevik.util.soa.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.raldevik.util.soa.types.SOAException;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;

/**
 * The registry that reading XML needs: which class implements each data-class interface, which
 * class each schema type stands for, and the global elements with their substitution groups.
 * Built by a manager from its own and its imported managers' definitions.
 */
public class Deserializer implements InstanceCreator
{
	/** Every definition of every manager built so far: used where no Deserializer is given. */
	static final Deserializer s_all = new Deserializer();

	/** Interface to implementing Class (or its name while not loaded). */
	private final Map m_impls;
	/** Schema type QName to Class. */
	private final Map m_types;
	/** Global element QName to GlobalElementDef. */
	private final Map m_elements;
	/** Fault element QName to fault Class. */
	private final Map m_faults;

	Deserializer()
	{
		m_impls = new HashMap();
		m_types = new HashMap();
		m_elements = new HashMap();
		m_faults = new HashMap();
	}

	private Deserializer(Deserializer from)
	{
		synchronized (from)
		{
			m_impls = new HashMap(from.m_impls);
			m_types = new HashMap(from.m_types);
			m_elements = new HashMap(from.m_elements);
			m_faults = new HashMap(from.m_faults);
		}
	}

	/** Adds a manager's definitions; those already present win. */
	void addDefinitions(SOAManagerImplBase impl)
	{
		SOAManagerImplBase.MappingDef[] mappings = impl.getDefaultTypes();
		SOAManagerImplBase.SchemaTypeMapDef[] types = impl.getSchemaMappings();
		SOAManagerImplBase.GlobalElementDef[] elements = impl.getGlobalElements();
		SOAManagerImplBase.FaultClassDef[] faults = impl.getFaultClasses();
		addDefinitions(mappings, types, elements, faults);
		if (this != s_all)
			s_all.addDefinitions(mappings, types, elements, faults);
	}

	private synchronized void addDefinitions(SOAManagerImplBase.MappingDef[] mappings,
		SOAManagerImplBase.SchemaTypeMapDef[] types, SOAManagerImplBase.GlobalElementDef[] elements,
		SOAManagerImplBase.FaultClassDef[] faults)
	{
		for (int i = 0; mappings != null && i < mappings.length; i++)
		{
			if (!m_impls.containsKey(mappings[i].m_iface))
				m_impls.put(mappings[i].m_iface, mappings[i].m_implClassName);
		}
		for (int i = 0; types != null && i < types.length; i++)
		{
			if (!m_types.containsKey(types[i].m_schemaType))
				m_types.put(types[i].m_schemaType, types[i].m_class);
		}
		for (int i = 0; elements != null && i < elements.length; i++)
		{
			if (!m_elements.containsKey(elements[i].m_element))
				m_elements.put(elements[i].m_element, elements[i]);
		}
		for (int i = 0; faults != null && i < faults.length; i++)
		{
			if (!m_faults.containsKey(faults[i].m_element))
				m_faults.put(faults[i].m_element, faults[i].m_faultClass);
		}
	}

	/** A copy of this Deserializer that takes registrations of its own. */
	public Deserializer getMutableDeserializer()
	{
		return new Deserializer(this);
	}

	public Object newInstance(Class iface) throws DeserializationException
	{
		return newInstance(iface, Utilities.emptyMap());
	}

	/** A new instance of the class registered for iface (or of iface itself when it is a
		concrete class, such as a fault class). */
	public Object newInstance(Class iface, Map valuesMap) throws DeserializationException
	{
		return Utilities.instantiate(implementationOf(iface), valuesMap);
	}

	/** Registers impl as the implementation of iface; answers iface's schema type as
		{namespace}local, or null. */
	public String registerClass(Class iface, Class impl)
	{
		QName type = Utilities.schemaTypeOf(iface);
		synchronized (this)
		{
			m_impls.put(iface, impl);
			if (type != null && !m_types.containsKey(type))
				m_types.put(type, iface);
		}
		return type == null ? null : type.toString();
	}

	/** Registers the class named className, loaded beside relatedClass (or iface), as the
		implementation of iface. */
	public String registerClass(Class iface, String className, Class relatedClass)
	{
		Class near = relatedClass != null ? relatedClass : iface;
		try
		{
			return registerClass(iface, Class.forName(className, true, near.getClassLoader()));
		}
		catch (ClassNotFoundException e)
		{
			throw new DeserializationException("No class " + className + " for " + iface.getName(), e);
		}
	}

	/** The class that implements iface. */
	Class implementationOf(Class iface) throws DeserializationException
	{
		if (!iface.isInterface() && !Modifier.isAbstract(iface.getModifiers()))
			return iface;
		Object impl;
		synchronized (this)
		{
			impl = m_impls.get(iface);
		}
		if (impl == null && this != s_all)
			return s_all.implementationOf(iface);
		if (impl == null)
			throw new DeserializationException("No implementation is registered for " + iface.getName());
		if (impl instanceof String)
		{
			try
			{
				impl = Class.forName((String) impl, true, iface.getClassLoader());
			}
			catch (ClassNotFoundException e)
			{
				throw new DeserializationException("No class " + impl + " for " + iface.getName(), e);
			}
			synchronized (this)
			{
				m_impls.put(iface, impl);
			}
		}
		return (Class) impl;
	}

	/** The class registered for a schema type, or null. */
	synchronized Class classForSchemaType(QName type)
	{
		Class cls = (Class) m_types.get(type);
		if (cls == null && this != s_all)
			return s_all.classForSchemaType(type);
		return cls;
	}

	/** The global element named element, or null. */
	synchronized SOAManagerImplBase.GlobalElementDef elementDef(QName element)
	{
		SOAManagerImplBase.GlobalElementDef def = (SOAManagerImplBase.GlobalElementDef) m_elements.get(element);
		if (def == null && this != s_all)
			return s_all.elementDef(element);
		return def;
	}

	/** Whether element is head or, through its substitution group chain, a member of it. */
	boolean isMember(QName element, QName head)
	{
		for (int depth = 0; element != null && depth < 32; depth++)
		{
			if (element.equals(head))
				return true;
			SOAManagerImplBase.GlobalElementDef def = elementDef(element);
			element = def == null ? null : def.m_head;
		}
		return false;
	}

	/** The global element of head's substitution group that fits value best (the one whose
		interface is the most derived that value implements), or null. */
	static SOAManagerImplBase.GlobalElementDef memberElementFor(QName head, Object value)
	{
		SOAManagerImplBase.GlobalElementDef best = null;
		Object[] defs;
		synchronized (s_all)
		{
			defs = s_all.m_elements.values().toArray();
		}
		for (int i = 0; i < defs.length; i++)
		{
			SOAManagerImplBase.GlobalElementDef def = (SOAManagerImplBase.GlobalElementDef) defs[i];
			if (def.m_iface == null || !def.m_iface.isInstance(value) || !s_all.isMember(def.m_element, head))
				continue;
			if (best == null || best.m_iface.isAssignableFrom(def.m_iface))
				best = def;
		}
		return best;
	}

	/**
	 * The exception a received SOAP fault stands for: the fault class that its detail entry is
	 * mapped to (by xsi:type, element or schema type name), built from the fault and then read
	 * from the entry; else a plain SOAPFaultException with the fault's code, string and actor.
	 */
	public SOAPFaultException getDetailedException(SOAPFaultGrok fault, Map valuesMap)
		throws DeserializationException
	{
		Element entry = fault.getDetailEntry();
		Class cls = entry == null ? null : faultClassFor(entry);
		if (cls == null)
			return new SOAPFaultException(fault.getFaultCode(), fault.getFaultString(), fault.getFaultActor());
		SOAPFaultException ex;
		try
		{
			Constructor ctor = cls.getConstructor(new Class[] { SOAPFaultGrok.class });
			ex = (SOAPFaultException) ctor.newInstance(new Object[] { fault });
		}
		catch (InvocationTargetException e)
		{
			throw new DeserializationException("Cannot create " + cls.getName() + ": "
				+ e.getTargetException(), e.getTargetException());
		}
		catch (Exception e)
		{
			throw new DeserializationException("Cannot create " + cls.getName() + ": " + e, e);
		}
		DeserializationUtilities.read((DataClass) ex, this, ChildIterator.createChildIterator(entry),
			valuesMap, new DeserializationContext());
		if (ex instanceof SOAException)
		{
			Element trace = Utilities.findDetailChild(fault.getDetail(), Utilities.STACK_TRACE);
			if (trace != null)
				((SOAException) ex).setRemoteStackTrace(trace.getTextContent());
		}
		return ex;
	}

	// the fault class for a detail entry, or null
	private Class faultClassFor(Element entry)
	{
		Class cls = null;
		QName type = DeserializationUtilities.xsiType(entry);
		QName name = ChildIterator.nameOf(entry);
		if (type != null)
			cls = classForSchemaType(type);
		if (cls == null)
		{
			synchronized (this)
			{
				cls = (Class) m_faults.get(name);
			}
		}
		if (cls == null)
			cls = classForSchemaType(name);
		if (cls == null)
			cls = faultForDefaultElement(name);
		return cls != null && SOAPFaultException.class.isAssignableFrom(cls)
			&& DataClass.class.isAssignableFrom(cls) ? cls : null;
	}

	// the registered fault class whose default element is name: each is asked once to write
	// itself with no element name given
	private Class faultForDefaultElement(QName name)
	{
		Object[] classes;
		synchronized (this)
		{
			classes = m_types.values().toArray();
		}
		Document scratch = null;
		for (int i = 0; i < classes.length; i++)
		{
			Class cls = (Class) classes[i];
			if (!SOAPFaultException.class.isAssignableFrom(cls) || !DataClass.class.isAssignableFrom(cls))
				continue;
			QName element;
			synchronized (this)
			{
				if (m_faults.containsValue(cls))
					continue;
			}
			try
			{
				if (scratch == null)
					scratch = Utilities.createDocument();
				DataClass probe = (DataClass) Utilities.instantiate(cls, null);
				element = ChildIterator.nameOf(probe.serializeFragment(scratch, new NamespaceGenerator(), null, null));
				scratch.removeChild(scratch.getDocumentElement());
			}
			catch (Exception e)
			{
				scratch = null;
				continue;
			}
			synchronized (this)
			{
				if (!m_faults.containsKey(element))
					m_faults.put(element, cls);
			}
			if (element.equals(name))
				return cls;
		}
		return null;
	}
}
