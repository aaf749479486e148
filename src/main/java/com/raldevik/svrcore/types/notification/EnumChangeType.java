/*
 * Implements an open-ended enumeration of change kinds, keyed case-insensitively by lowercased
 * name in one static map. Class initialization registers four predefined values. getInstance
 * returns the registered value, or creates and registers a non-predefined one for an unknown name,
 * so any name resolves to a single shared instance.
 */
package com.raldevik.svrcore.types.notification;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.xml.QName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EnumChangeType {
	// Must be initialized before the predefined values, whose constructors register in it
	private static final Map elements = new HashMap();

	private boolean _predefined;

	// Predefined values
	public static final EnumChangeType CREATE = new EnumChangeType("Create", true);
	public static final EnumChangeType DELETE = new EnumChangeType("Delete", true);
	public static final EnumChangeType UPDATE = new EnumChangeType("Update", true);
	public static final EnumChangeType STRUCTURALCHANGE = new EnumChangeType("StructuralChange", true);

	private final String stringValue;

	private EnumChangeType(String name, boolean predefined) {
		// -- String name; the string value of this object
		// -- boolean predefined; true for the declared values of this enumeration,
		// false for values created on lookup
		stringValue = name;
		_predefined = predefined;
		// The lowercased name is the key, so "create" and "CREATE" both find CREATE, while
		// toString keeps the original case.
		String lookupName = name.toLowerCase();
		elements.put(lookupName, this);
	}

	public String toString() {
		return stringValue;
	}

	public boolean isPredefined() {
		return _predefined;
	}

	public static boolean isPredefined(String string) {
		synchronized (elements) {
			// A null argument throws NullPointerException here.
			String lookupName = string.toLowerCase();
			EnumChangeType sinstance = (EnumChangeType) elements.get(lookupName);
			return ((sinstance != null) && sinstance._predefined);
		}
	}

	public static EnumChangeType getInstance(String name) throws DeserializationException {
		synchronized (elements) {
			String lookupName = name.toLowerCase();
			EnumChangeType instance = (EnumChangeType) elements.get(lookupName);
			if (instance == null) {
				// An empty name yields null and is not registered.
				if ("".equals(name)) return null;
				// The new value stays registered, so later lookups return this same instance and
				// getStringValues(false) includes it.
				instance = new EnumChangeType(name, false);
			}
			return instance;
		}
	}

	public static Set getStringValues() {
		return getStringValues(true);
	}

	/**
	 * Returns a new set of the original-case names, which holds just the four declared names when
	 * predefinedOnly is true.
	 */
	public static Set getStringValues(boolean predefinedOnly) {
		synchronized (elements) {
			Set keys = new HashSet();
			Iterator iter = elements.values().iterator();
			while (iter.hasNext()) {
				EnumChangeType sinstance = (EnumChangeType) iter.next();
				if (!predefinedOnly || sinstance._predefined) {
					keys.add(sinstance.stringValue);
				}
			}
			return keys;
		}
	}

	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/notification", "EnumChangeType");
	public QName getSchemaType() {
		return s_schemaType;
	}
}
