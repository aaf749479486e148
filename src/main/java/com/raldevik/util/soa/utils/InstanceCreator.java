package com.raldevik.util.soa.utils;

import java.util.Map;

/**
 * Makes instances of data-class interfaces (and fault classes).
 */
public interface InstanceCreator
{
	Object newInstance(Class iface) throws DeserializationException;

	Object newInstance(Class iface, Map valuesMap) throws DeserializationException;
}
