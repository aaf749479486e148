/*
 * Models a string enumeration of setup data sources as singleton objects held in a static map
 * keyed by the lowercased name. The four predefined constants register themselves as they are
 * built, and getInstance adds a non-predefined instance for any other non-empty name, so later
 * lookups of that name return the same object. The static lookup and listing methods synchronize
 * on the map.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DeserializationException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EnumSetupDataSource {
    /**
     * Declared before the constants because their constructor puts into it; static initializers
     * run in text order, so moving it below them would leave it null during their construction.
     */
    private static final Map elements = new HashMap();

    public static final EnumSetupDataSource DEFAULTS = new EnumSetupDataSource("DEFAULTS", true);
    public static final EnumSetupDataSource DEPLOYMENT = new EnumSetupDataSource("DEPLOYMENT", true);
    public static final EnumSetupDataSource EXPLICIT_SET = new EnumSetupDataSource("EXPLICIT_SET", true);
    public static final EnumSetupDataSource UNKNOWN = new EnumSetupDataSource("UNKNOWN", true);

    private boolean _predefined = false;
    private final String stringValue;

    private EnumSetupDataSource(String stringValue, boolean predefined) {
        this.stringValue = stringValue;
        _predefined = predefined;
        String lookupName = stringValue.toLowerCase();
        elements.put(lookupName, this);
    }

    public String toString() {
        return stringValue;
    }

    public boolean isPredefined() {
        return _predefined;
    }

    public static boolean isPredefined(String stringValue) {
        synchronized (elements) {
            String lookupName = stringValue.toLowerCase();
            EnumSetupDataSource sinstance = (EnumSetupDataSource) elements.get(lookupName);
            return (sinstance != null && sinstance._predefined);
        }
    }

    /**
     * Lookup ignores case, so deployment returns DEPLOYMENT; an unknown name such as Custom
     * creates and registers a non-predefined instance keeping that spelling, while the empty
     * string returns null and adds nothing.
     */
    public static EnumSetupDataSource getInstance(String stringValue) throws DeserializationException {
        synchronized (elements) {
            String lookupName = stringValue.toLowerCase();
            EnumSetupDataSource instance = (EnumSetupDataSource) elements.get(lookupName);
            if (instance == null) {
                if ("".equals(stringValue) ) return null;
                instance = new EnumSetupDataSource(stringValue, false);
            }
            return instance;
        }
    }

    public static Set getStringValues() {
        return getStringValues(true);
    }

    /**
     * Returns a new set of names in their registered spelling; with predefinedOnly false it also
     * holds names added through getInstance.
     */
    public static Set getStringValues(boolean predefinedOnly) {
        synchronized (elements) {
            Set keys = new HashSet();
            for (Iterator iter = elements.values().iterator(); iter.hasNext(); ) {
                EnumSetupDataSource sinstance = (EnumSetupDataSource)iter.next();
                if (predefinedOnly && !sinstance._predefined) continue;
                keys.add(sinstance.stringValue);
            }
            return keys;
        }
    }

    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/setupdata","EnumSetupDataSource");
    public com.raldevik.util.xml.QName getSchemaType() {
        return s_schemaType;
    }
}
