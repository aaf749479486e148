/*
 * Keeps one shared instance per case-insensitive name in a static map, with three predefined
 * values created when the class loads. getInstance returns the registered instance for a name or
 * registers a new non-predefined one, and the query methods read the same map under its lock.
 */
package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.xml.QName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Generated from type and element component : http://schemas.raldevik.com/svrcore/types/traceLogging:DirectionType
 */

public class DirectionType {
    /**
     * Must be declared before the constants below, since static initializers run in order and each
     * constructor call stores itself here.
     */
    private static final Map elements = new HashMap();

    // predefined enumeration values
    private boolean _predefined;

    public static final DirectionType FORWARD = new DirectionType("forward", true);

    public static final DirectionType BACKWARD = new DirectionType("backward", true);

    public static final DirectionType CENTERED = new DirectionType("centered", true);

    // internal String used for methods
    private final String stringValue;

	// private constructor
	
	private DirectionType(String name, boolean predefined) {
		stringValue = name;
		_predefined = predefined;
		// Lowercasing the key makes "Forward" find FORWARD, while toString keeps the case it was
		// created with.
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
		synchronized(elements) {
			String lookupName = string.toLowerCase();
			DirectionType sinstance = (DirectionType)elements.get(lookupName);
			return (sinstance != null && sinstance._predefined);
		}
	}

	public static DirectionType getInstance(String name)
		throws DeserializationException {
		synchronized (elements) {
			String lookupName = name.toLowerCase();
			DirectionType instance =
				(DirectionType)elements.get(lookupName);
			if (instance == null) {
			    // An empty name yields null and registers nothing.
			    if ("".equals(name))
			        return null;
				// The constructor registers the new instance, so a later call with "Up" or "up"
				// returns this same non-predefined object.
				instance = new DirectionType(name, false);
			}
			return instance;
		}
	}

	public static Set getStringValues() {
		return getStringValues(true);  
	}

	public static Set getStringValues(boolean predefinedOnly) {
		synchronized (elements) {
			Set keys = new HashSet();
			Iterator iter = elements.values().iterator();
			DirectionType sinstance;
			while (iter.hasNext()) {
				sinstance = (DirectionType)iter.next();
				// With predefinedOnly true, only "forward", "backward" and "centered" are
				// returned.
				if (predefinedOnly && !sinstance._predefined)
				    continue;
				keys.add(sinstance.stringValue);
			}
			return keys;
		}
	}

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "DirectionType");
    
    public QName getSchemaType() {
        return s_schemaType;
    }

}
