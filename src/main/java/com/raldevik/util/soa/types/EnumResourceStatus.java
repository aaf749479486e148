/*
 * Provides one shared instance per resource status name, found case-insensitively through a static
 * map that each constructor fills.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.soa.utils.DeserializationException;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of one resource of a service.
 */
public class EnumResourceStatus {
    /**
     * Declared before the constants so the map exists when their constructors register them; moved
     * below, the first constructor would throw NullPointerException.
     */
    private static final Map elements = new HashMap();

    public static final EnumResourceStatus INITIAL = new EnumResourceStatus("INITIAL", true);
    public static final EnumResourceStatus OK = new EnumResourceStatus("OK", true);
    public static final EnumResourceStatus WARNING = new EnumResourceStatus("WARNING", true);
    public static final EnumResourceStatus SETUP_REQUIRED = new EnumResourceStatus("SETUP_REQUIRED", true);
    public static final EnumResourceStatus FAULTED = new EnumResourceStatus("FAULTED", true);

    private boolean _predefined = false;
    private final String stringValue;

    private EnumResourceStatus(String stringValue, boolean predefined) {
        this.stringValue = stringValue;
        _predefined = predefined;
        String lookupName = stringValue.toLowerCase();
        elements.put(lookupName, this);
    }

    public String toString() {
        return stringValue;
    }

    /**
     * Lookups lower-case the name, so "ok" and "Ok" both return OK. An unknown non-empty name
     * creates a non-predefined instance that registers itself, so later calls in any case return
     * it, keeping the first spelling for toString; the empty string yields null and a null name
     * throws.
     */
    public static EnumResourceStatus getInstance(String stringValue) throws DeserializationException {
        synchronized (elements) {
            String lookupName = stringValue.toLowerCase();
            EnumResourceStatus instance = (EnumResourceStatus) elements.get(lookupName);
            if (instance == null) {
                if ("".equals(stringValue) ) return null;
                instance = new EnumResourceStatus(stringValue, false);
            }
            return instance;
        }
    }

    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName("http://schemas.raldevik.com/util/soa/types","EnumResourceStatus");
    public com.raldevik.util.xml.QName getSchemaType() {
        return s_schemaType;
    }
}
