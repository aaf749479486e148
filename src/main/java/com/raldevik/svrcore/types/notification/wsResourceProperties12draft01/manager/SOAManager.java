/*
 * Registers the data types of the draft resource-properties namespace and builds the shared
 * implementation object that supplies their deserializer. Each non-imported SOAManager looks up or
 * creates a SOAManagerImpl in the static impls map, keyed by the set of manager classes it was
 * given, and then takes a mutable deserializer from it. The nested SOAManagerImpl lists global
 * elements, interface-to-class defaults and schema-type mappings for CdoObjectValue, StringValue
 * and ResourcePropertyValueChangeNotificationType. addSelf adds an imported-mode impl to a
 * namespace map and passes the map on to the cdo package's manager.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.manager;

import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.ICdoObjectValue;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IObjectValue;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IResourcePropertyValueChangeNotificationType;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;
import com.raldevik.util.xml.QName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SOA Manager for package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.<br>
 * Target Namespace: "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd"<br>
 */
public class SOAManager extends SOAManagerBase
{
    /**
     * Shared by all instances and keyed by the set of manager classes; null is the key for the
     * default set. Every read and write happens while holding this map's lock.
     */
    private static Map impls = new HashMap();
    /**
     * Shared with other managers built with the same manager set, except in imported mode, where
     * it is created for this instance alone.
     */
    private SOAManagerImpl myImpl;
    /**
     * Set only by initImpl. An imported-mode manager leaves it null, so getDeserializer returns
     * null there.
     */
    private Deserializer myDeser;

    public SOAManager()
    {
        this(false);
    }

    public SOAManager(boolean imported)
    {
        if (imported) {
            // Imported mode skips both the impls cache and the deserializer setup.
            myImpl = new SOAManagerImpl(true);
        } else {
            initImpl(null);
        }
    }

    public SOAManager(Class[] managers)
    {
        initImpl(managers);
    }

    public void cleanup()
    {
        synchronized (impls) {
            // Clears the registry for every SOAManager, not just this one. Managers already built
            // keep their impl, and the next initImpl finds an empty map and calls registerManager
            // again.
            impls.clear();
        }
    }

    public Deserializer getDeserializer()
    {
        return myDeser;
    }

    public String getTargetNamespace()
    {
        return myImpl.getTargetNamespace();
    }

    public static Deserializer getDefaultDeserializer()
    {
        // Each call builds a new default manager, which reuses the cached default impl if one
        // exists, and returns that manager's deserializer.
        return (new SOAManager()).getDeserializer();
    }

    public static void addSelf(String targetNS, Map importedManagers)
    {
        SOAManagerImpl.addSelf(targetNS, importedManagers);
    }

    private void initImpl(Class[] managers)
    {
        Set managersSet;
        // Null and empty arrays both map to the null key, so new SOAManager() and new
        // SOAManager(new Class[0]) share one impl.
        if (managers == null || managers.length == 0) {
            managersSet = null;
        } else {
            // A set makes the key ignore order and duplicates, so {A, B} and {B, A, A} find the
            // same impl.
            managersSet = new HashSet(Arrays.asList(managers));
        }
        synchronized (impls) {
            // The first manager after startup or cleanup registers itself. myImpl is still null on
            // that path, so the check below then creates and stores the impl.
            if (impls.isEmpty()) {
                registerManager(this);
            } else {
                myImpl = (SOAManagerImpl) impls.get(managersSet);
            }
            if (myImpl == null) {
                myImpl = new SOAManagerImpl(managers);
                impls.put(managersSet, myImpl);
            }
        }
        // Runs after the lock is released and touches only this instance's myImpl.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    static class SOAManagerImpl extends SOAManagerImplBase
    {
      public SOAManagerImpl()
      {
         this(false);
      }
      public SOAManagerImpl(Class[] managers)
      {
         super(managers, false);
      }

      protected SOAManagerImpl(boolean imported)
      {
          super(imported);
      }

      protected static String getTargetNamespaceForClass()
      {
          return "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd";
      }

      public String getTargetNamespace()
      {
          return "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd";
      }

      static void addSelf(String targetNS, Map importedManagers)
      {
          String myns = getTargetNamespaceForClass();
          // targetNS must not be null, since equals is called on it. When the caller's namespace
          // is this one, nothing is added.
          if (targetNS.equals(myns))
              return;
          // Already registered for this namespace.
          if (importedManagers.get(myns) != null)
              return;
          SOAManagerImpl manager = new SOAManagerImpl(true);
          // The map entry is stored before addImportedManagers runs, so if the import chain leads
          // back to this namespace, the check above finds the entry and stops.
          importedManagers.put(myns, manager);
          manager.addImportedManagers(importedManagers, targetNS);
      }

      /* Core implementation methods - contains package-specific code from here down */

      // Implementation class names
      public static final String CDOOBJECTVALUE_0 = "com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.CdoObjectValue";
      /**
       * The numeric suffixes follow the order of the entries in getDefaultTypes.
       */
      public static final String RESOURCEPROPERTYVALUECHANGENOTIFICATIONTYPE_1 = "com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.ResourcePropertyValueChangeNotificationType";
      public static final String STRINGVALUE_2 = "com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.StringValue";

      // Global Elements
      protected GlobalElementDef[] getGlobalElements()
      {
          // StringValue and CdoObjectValue give BaseObjectValue as their second QName, while the
          // BaseObjectValue entries give null.
          GlobalElementDef[] globals = new GlobalElementDef[]
          {
            new GlobalElementDef(
              new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
              "BaseObjectValue"),
              null,
              IObjectValue.class),
            new GlobalElementDef(
              new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
              "StringValue"),
              new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
              "BaseObjectValue"),
              IStringValue.class),
            new GlobalElementDef(
              new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
              "BaseObjectValue"),
              null,
              IObjectValue.class),
            new GlobalElementDef(
              new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
              "CdoObjectValue"),
              new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd",
              "BaseObjectValue"),
              ICdoObjectValue.class)
          };
          return globals;
      }

      // Fault Classes
      protected FaultClassDef[] getFaultClasses()
      {
          // This namespace has no fault classes, so an empty array is returned rather than null.
          FaultClassDef[] faults = new FaultClassDef[]
          {
          };
          return faults;
      }

      // Default Types
      protected MappingDef[] getDefaultTypes()
      {
          // Each interface is paired with the name of its implementation class in the impl
          // package, the same strings as the constants above.
          MappingDef[] types = new MappingDef[] {
             new MappingDef(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.ICdoObjectValue.class, "com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.CdoObjectValue"),
             new MappingDef(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IResourcePropertyValueChangeNotificationType.class, "com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.ResourcePropertyValueChangeNotificationType"),
             new MappingDef(com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue.class, "com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.StringValue"),
          };
          return types;
      }

      // Schema type to Data class mappings
      protected SchemaTypeMapDef[] getSchemaMappings()
      {
         // IObjectValue has no entry here; only the three interfaces that have defaults in
         // getDefaultTypes are mapped.
         SchemaTypeMapDef[] entries = new SchemaTypeMapDef[] {
             new SchemaTypeMapDef(ICdoObjectValue.s_schemaType, ICdoObjectValue.class),
             new SchemaTypeMapDef(IStringValue.s_schemaType, IStringValue.class),
             new SchemaTypeMapDef(IResourcePropertyValueChangeNotificationType.s_schemaType, IResourcePropertyValueChangeNotificationType.class),
         };
         return entries;
      }

      protected void addImportedManagers(Map importedManagers, String targetNS)
      {
          // Hands the map and the caller's target namespace to the cdo manager so it can add its
          // own entry.
          com.raldevik.cdo.manager.SOAManager.addSelf(targetNS, importedManagers);
      }
    }
}
