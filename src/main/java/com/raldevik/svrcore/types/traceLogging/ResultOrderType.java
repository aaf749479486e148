/*
 * Acts as an open enumeration of result orders, keyed by lowercase name, that accepts unknown
 * names. The two predefined values register themselves when the class loads. getInstance returns a
 * registered value or creates and registers a non-predefined one, and the static queries read the
 * same registry under a lock on the map.
 */
package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.xml.QName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("ALL")
public class ResultOrderType
{
  /**
   * Must stay declared above the constants at the bottom, because static fields initialize in
   * order and the constructor puts each new value into this map.
   */
  private static final Map elements = new HashMap();
  private boolean _predefined;
  
  private ResultOrderType(String name, boolean predefined)
  {
    this.stringValue = name;
    _predefined = predefined;
    String lookup = name.toLowerCase();
    // A later name that differs only in case replaces an earlier entry here; getInstance avoids
    // this by looking up before constructing.
    elements.put(lookup, this);
  }
  
  public String toString()
  {
    return stringValue;
  }
  
  public boolean isPredefined()
  {
    return _predefined;
  }
  
  public static boolean isPredefined(String name)
  {
    synchronized(elements)
    {
      String lookup = name.toLowerCase();
      ResultOrderType instance = (ResultOrderType) elements.get(lookup);
      return instance != null && instance._predefined;
    }
  }
  
  public static ResultOrderType getInstance(String name)
    throws DeserializationException
  {
    synchronized(elements)
    {
      String lookup = name.toLowerCase();
      ResultOrderType instance = (ResultOrderType) elements.get(lookup);
      if (instance == null)
      {
        // An unknown empty name yields null instead of creating a value with an empty name.
        if ("".equals(name)) return null;
        // The constructor registers the new value, so getInstance("Custom") followed by
        // getInstance("custom") returns the same object, whose toString keeps the first spelling,
        // "Custom".
        instance = new ResultOrderType(name, false);
      }
      return instance;
    }
  }
  
  public static Set getStringValues()
  {
    return getStringValues(true);
  }

  /**
   * Returns the names as first spelled, not the lowercase keys; with predefinedOnly true and
   * nothing else registered the set is oldestToNewest and newestToOldest.
   */
  public static Set getStringValues(boolean predefinedOnly)
  {
    synchronized (elements)
    {
      Set keys = new HashSet();
      for (Iterator iter = elements.values().iterator(); iter.hasNext();)
      {
        ResultOrderType instance = (ResultOrderType) iter.next();
        if (predefinedOnly && ! instance._predefined) continue;
        keys.add(instance.stringValue);
      }
      return keys;
    }
  }
  
  public final static ResultOrderType OLDESTTONEWEST = new ResultOrderType("oldestToNewest", true);
  public final static ResultOrderType NEWESTTOOLDEST = new ResultOrderType("newestToOldest", true);


  private final String stringValue;


  public final static QName            s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                                "ResultOrderType");
  public QName getSchemaType() { return s_schemaType; }

}
