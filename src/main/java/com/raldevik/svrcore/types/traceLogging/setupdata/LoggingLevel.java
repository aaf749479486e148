/*
 * Provides an extensible, case-insensitive set of logging level names. The predefined constants
 * and any names first seen at runtime register themselves in one shared map keyed by the
 * lower-cased name, so all spelling variants of a name resolve to one instance. Lookups and
 * listing lock that map.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.xml.QName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LoggingLevel
{
	private final static Map elements;
	static {
		elements = new HashMap();
	}
	private boolean _predefined;
	public final static LoggingLevel ALL = new LoggingLevel("ALL",true);
	public final static LoggingLevel CONFIG = new LoggingLevel("CONFIG",true);
	public final static LoggingLevel FINE = new LoggingLevel("FINE",true);
	public final static LoggingLevel FINER = new LoggingLevel("FINER",true);
	public final static LoggingLevel FINEST = new LoggingLevel("FINEST",true);
	public final static LoggingLevel INFO = new LoggingLevel("INFO",true);
	public final static LoggingLevel OFF = new LoggingLevel("OFF",true);
	public final static LoggingLevel SEVERE = new LoggingLevel("SEVERE",true);
	public final static LoggingLevel STARTUP = new LoggingLevel("STARTUP",true);
	public final static LoggingLevel WARNING = new LoggingLevel("WARNING",true);
	public final static LoggingLevel NOTSET = new LoggingLevel("NOTSET",true);

	private final String stringValue;

	/**
	 * Creating an instance is enough to register it; for example, the FINE constant is stored
	 * under the key "fine", while toString keeps "FINE".
	 */
	private LoggingLevel(final String name, boolean predefined){
		this.stringValue = name;
		_predefined = predefined;
		String lookupName = name.toLowerCase();
		elements.put(lookupName,this);
	}

	public String toString(){
		return stringValue;
	}

	public boolean isPredefined(){
		return _predefined;
	}
            
	public static boolean isPredefined(String string)
	{
		boolean predefined;
		synchronized (elements) {
			String lookupName = string.toLowerCase();
			LoggingLevel sinstance = (LoggingLevel) elements.get(lookupName);
			// False both for names never seen and for names added at runtime through getInstance.
			predefined = sinstance!=null && sinstance._predefined;
		}
		return predefined;
	}
            
	public static LoggingLevel getInstance(String name) throws DeserializationException
	{
		synchronized (elements) {
			// A null name throws NullPointerException here; a lookup such as "Fine" returns the
			// FINE constant.
			String lookupName = name.toLowerCase();
			LoggingLevel instance = (LoggingLevel) elements.get(lookupName);
			if(instance==null){
				if("".equals(name))
					return null;
				// An unknown non-empty name becomes a non-predefined instance that stays
				// registered, so getInstance("Debug") followed by getInstance("debug") returns one
				// object whose toString is "Debug"; an empty name returns null instead.
				instance = new LoggingLevel(name,false);
			}
			return instance;
		}
	}

	public static Set getStringValues(){
		return getStringValues(true);
	}

	public static Set getStringValues(boolean predefinedOnly){
		synchronized (elements) {
			// A new set is built on each call, so callers may change it without touching the
			// registry.
			Set keys = new HashSet();
			Iterator iter = elements.values().iterator();
			while(iter.hasNext()){
				LoggingLevel sinstance = ((LoggingLevel) iter.next());
				if(predefinedOnly && !sinstance._predefined) continue;
				keys.add(sinstance.stringValue);
			}
			return keys;
		}
	}

    public final static QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata","LoggingLevel");

    public QName getSchemaType(){
        return s_schemaType;
    }
}
