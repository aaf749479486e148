package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.xml.QName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A simple type representing 'status' as related to setup data.
 * <br><br>
 * The simple type can be in one of the following states:<ul>
 * <li><b>ACCEPTED</b> - the service has accepted the data item.
 * <li><b>DELAYED</b> - the service attempted to accept the data item, but this was
 * not possible.
 * </ul>
 * 
 */
public class StatusType
{
   /**
    * This field must be declared before ACCEPTED and DELAYED. Their constructors register in it
    * during static initialization and would hit a null map otherwise.
    */
   private static final Map elements = new HashMap();
   private boolean _predefined;

   /**
    * ACCEPTED - the service has accepted the data item.
    */
   public static final StatusType ACCEPTED = new StatusType("ACCEPTED", true);

   /**
    * DELAYED - the service attempted to accept the data item, but this was
    * not possible.
    */
   public static final StatusType DELAYED = new StatusType("DELAYED", true);

   /** The string value of the simple type */
   private final String stringValue;

   private StatusType(String newValue, boolean predefined)
   {
      stringValue = newValue;
      this._predefined = predefined;
      // The key is lowercased, so "Accepted" and "ACCEPTED" find the same instance, while toString
      // keeps the spelling first registered.
      String key = newValue.toLowerCase();
      elements.put(key, this);
   }

   /** Returns the string representation of the simple type */
   public String toString()
   {
      return stringValue;
   }

   /** Returns true if this is a predefined enumerated value */
   public boolean isPredefined()
   {
      return _predefined;
   }


   /**
    * Checks if the given string is a predefined StatusType instance.
    * @return <code>true</code> is the given string is a predefined
    * StatusType instance.
    */
   public static boolean isPredefined(String newValue)
   {
      synchronized (elements)
      {
         // A null string throws NullPointerException here.
         String key = newValue.toLowerCase();
         StatusType sinstance = (StatusType)elements.get(key);
         return (sinstance != null && sinstance._predefined);
      }
   }

   /**
    * Finds or creates a StatusType instance which represents the given string.
    * If an instance is requested which is not one of the predefined values,
    * a new instance will be created.
    */
   public static StatusType getInstance(String newValue)
         throws DeserializationException
   {
      synchronized (elements)
      {
         String key = newValue.toLowerCase();
         StatusType sinstance = (StatusType)elements.get(key);
         if (sinstance == null)
         {
            // An empty string yields null rather than a new instance.
            if ("".equals(newValue))
               return null;
            // The constructor registers the new value. Later lookups return this same instance,
            // and isPredefined reports false for it.
            sinstance = new StatusType(newValue, false);
         }
         return sinstance;
      }
   }

   /**
    * Returns a set of the predefined simple type values as Strings.
    */
   public static Set getStringValues()
   {
      return getStringValues(true);
   }

   /**
    * Returns a set of the simple type values as Strings.
    * @param predefinedValuesOnly If true, only the predefined
    * values are returned.  Otherwise, all values are returned,
    * including new values.
    */
   public static Set getStringValues(boolean predefinedValuesOnly)
   {
      synchronized (elements)
      {
         // A new set is built on every call, so callers may change it without touching the
         // registry.
         Set keys = new HashSet();
         for (Iterator iter = elements.values().iterator(); iter.hasNext();)
         {
            StatusType sinstance = (StatusType)iter.next();
            if (predefinedValuesOnly && !sinstance._predefined)
               continue;
            keys.add(sinstance.stringValue);
         }
         return keys;
      }
   }

   /** The schema type for this simpletype. */
   public static final QName s_schemaType =
      new QName("http://schemas.raldevik.com/svrcore/types/setupdata","StatusType");
   public QName getSchemaType() {
      return s_schemaType;
   }

}
