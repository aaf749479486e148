package com.raldevik.util.soa.utils;

import com.raldevik.util.xml.QName;

/**
 * Describes one property of a generated data class: its XML name, Java property, value class,
 * type code, index in the accessor switches and flags.
 */
public class SOAPropertyDescriptor
{
	public static final int TYPE_INT = 3;
	public static final int TYPE_LONG = 4;
	public static final int TYPE_DOUBLE = 6;
	public static final int TYPE_BOOLEAN = 7;
	public static final int TYPE_STRING = 8;
	public static final int TYPE_ENUM = 9;
	public static final int TYPE_QNAME = 10;
	public static final int TYPE_DATE = 11;
	public static final int TYPE_DATACLASS = 20;
	public static final int TYPE_MARKER = 21;
	public static final int TYPE_XML = 22;

	public static final int OPTIONAL = 0x1;
	public static final int REPEATED = 0x4;
	public static final int ATTRIBUTE = 0x8;
	public static final int BOXED = 0x10;
	public static final int SUBSTITUTION_HEAD = 0x1000;

	private final QName m_element;
	private final String m_property;
	private final Class m_valueClass;
	private final int m_type;
	private final int m_index;
	private final int m_flags;

	public SOAPropertyDescriptor(QName element, String property, Class valueClass, int type,
		int index, int flags, String xmlLocalName, String xmlNamespace)
	{
		m_element = element;
		m_property = property;
		m_valueClass = valueClass;
		m_type = type;
		m_index = index;
		m_flags = flags;
	}

	/** The form that a value class written as (String) null selects; it names no class. */
	public SOAPropertyDescriptor(QName element, String property, Object valueClass, int type,
		int index, int flags, String xmlLocalName, String xmlNamespace)
	{
		this(element, property, (Class) valueClass, type, index, flags, xmlLocalName, xmlNamespace);
	}

	public QName getElement()
	{
		return m_element;
	}

	public String getProperty()
	{
		return m_property;
	}

	public Class getValueClass()
	{
		return m_valueClass;
	}

	public int getType()
	{
		return m_type;
	}

	public int getIndex()
	{
		return m_index;
	}

	public boolean isMarker()
	{
		return m_type == TYPE_MARKER;
	}

	public boolean isAttribute()
	{
		return (m_flags & ATTRIBUTE) != 0;
	}

	public boolean isOptional()
	{
		return (m_flags & OPTIONAL) != 0;
	}

	public boolean isRepeated()
	{
		return (m_flags & REPEATED) != 0;
	}

	/** Whether the value travels in the holder: a primitive neither boxed nor repeated. */
	public boolean isHeldPrimitive()
	{
		return (m_type == TYPE_INT || m_type == TYPE_LONG || m_type == TYPE_DOUBLE
			|| m_type == TYPE_BOOLEAN) && (m_flags & (BOXED | REPEATED)) == 0;
	}

	/** Whether any member element of the head's substitution group may stand here. */
	public boolean isSubstitutable()
	{
		return (m_flags & SUBSTITUTION_HEAD) != 0;
	}
}
