/*
 * An ArrayList that checks elements passed to add, set and addAll against the type given at
 * construction, and throws ClassCastException before the list changes. Null elements pass, and a
 * null type turns checking off.
 */
package com.raldevik.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A list that holds only instances of the class it was made with (subclasses included).
 */
public class TypedList extends ArrayList
{
	private final Class m_elementType;

	public TypedList(Class elementType)
	{
		m_elementType = elementType;
	}

	public Class getElementType()
	{
		return m_elementType;
	}

	/**
	 * Returns o unchanged so that callers can wrap the argument inline.
	 */
	private Object check(Object o)
	{
		if (o != null && m_elementType != null && !m_elementType.isInstance(o))
			throw new ClassCastException(o.getClass().getName() + " is not a " + m_elementType.getName());
		return o;
	}

	public boolean add(Object o)
	{
		return super.add(check(o));
	}

	public void add(int index, Object o)
	{
		super.add(index, check(o));
	}

	public Object set(int index, Object o)
	{
		return super.set(index, check(o));
	}

	public boolean addAll(Collection c)
	{
		// Checks all elements before adding any, so one bad element leaves the list unchanged.
		for (Iterator i = c.iterator(); i.hasNext();)
			check(i.next());
		return super.addAll(c);
	}

	public boolean addAll(int index, Collection c)
	{
		for (Iterator i = c.iterator(); i.hasNext();)
			check(i.next());
		return super.addAll(index, c);
	}
}
