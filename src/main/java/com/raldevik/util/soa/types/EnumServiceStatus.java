/*
 * Models a service's overall state as shared instances looked up by name, ignoring case. Each
 * constructed instance registers itself in a static map under its lowercased name, and getInstance
 * reads that map.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.soa.utils.DeserializationException;

import java.util.HashMap;
import java.util.Map;

/**
 * The overall state of a service.
 */
public class EnumServiceStatus {
    /**
     * Declared before the constants because their constructors register into it during static
     * initialization; declared after them, it would still be null.
     */
    private static final Map elements = new HashMap();

    public static final EnumServiceStatus RUNNING = new EnumServiceStatus("RUNNING", true);
    public static final EnumServiceStatus SETUP_REQUIRED = new EnumServiceStatus("SETUP_REQUIRED", true);
    public static final EnumServiceStatus DEGRADED = new EnumServiceStatus("DEGRADED", true);
    public static final EnumServiceStatus FAULTED = new EnumServiceStatus("FAULTED", true);

    private boolean _predefined = false;
    private final String stringValue;

    private EnumServiceStatus(String stringValue, boolean predefined) {
        this.stringValue = stringValue;
        _predefined = predefined;
        String lookupName = stringValue.toLowerCase();
        elements.put(lookupName, this);
    }

    public String toString() {
        return stringValue;
    }

    public static EnumServiceStatus getInstance(String stringValue) throws DeserializationException {
        synchronized (elements) {
            // A null name throws NullPointerException here.
            String lookupName = stringValue.toLowerCase();
            EnumServiceStatus instance = (EnumServiceStatus) elements.get(lookupName);
            if (instance == null) {
                // An empty name is never registered, so it yields null.
                if ("".equals(stringValue) ) return null;
                // The new instance registers itself, so getInstance("Paused") then
                // getInstance("PAUSED") return one object, whose toString is "Paused".
                instance = new EnumServiceStatus(stringValue, false);
            }
            return instance;
        }
    }

    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName("http://schemas.raldevik.com/util/soa/types","EnumServiceStatus");
    public com.raldevik.util.xml.QName getSchemaType() {
        return s_schemaType;
    }
}
