/*
 * Builds and caches the manager implementation for the link namespace and gives each SOAManager
 * its own mutable deserializer taken from that shared implementation. Non-imported construction
 * goes through initImpl, which keys a static map by the set of extra manager classes, or by null
 * when there are none, so callers asking for the same set share one implementation; whoever finds
 * the map empty also registers itself with SOAManagerBase. Imported construction skips the cache
 * entirely. The static addSelf walk puts this namespace into an import map once and then visits
 * the namespaces it references, and cleanup empties the shared cache for all instances.
 */
package oracle.sysman.apm.link.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase
{
   /**
    * Shared by every instance and guarded by synchronizing on the map itself; HashMap allows the
    * null key used when no extra managers are given.
    */
   private static Map impls = new HashMap();

   private SOAManagerImpl myImpl;
   private Deserializer myDeser;

   public SOAManager()
   {
      this(false);
   }

   public SOAManager(boolean isImported)
   {
      // An imported manager builds its own implementation and never runs initImpl, so myDeser
      // stays null and getDeserializer returns null for it.
      if (isImported)
      {
         myImpl = new SOAManagerImpl(true);
      }
      else
      {
         initImpl(null);
      }
   }

   public SOAManager(Class[] managersToAdd)
   {
      initImpl(managersToAdd);
   }

   public void cleanup()
   {
      // Clears the cache for all instances, so the next non-imported constructor sees an empty map
      // and registers itself as the default again.
      synchronized (SOAManager.impls)
      {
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
      // Each call constructs a new manager, so the caller always gets a fresh mutable deserializer
      // even when the implementation is cached.
      return new SOAManager().getDeserializer();
   }

   public static void addSelf(String topNS, Map importedManagers)
   {
      SOAManagerImpl.addSelf(topNS, importedManagers);
   }

   private void initImpl(Class[] managersToAdd)
   {
      Set toAdd;
      // A set makes the key ignore order and duplicates: {A,B} and {B,A,A} find the same
      // implementation, while an empty array is treated the same as null.
      if (managersToAdd != null && managersToAdd.length != 0)
         toAdd = new HashSet(Arrays.asList(managersToAdd));
      else
         toAdd = null;

      synchronized (SOAManager.impls)
      {
         // The first manager created registers itself as the default manager.
         if (SOAManager.impls.isEmpty())
         {
            // In this branch myImpl is still null, so the block below always creates and caches a
            // new implementation.
            SOAManagerBase.registerManager(this);
         }
         else
         {
            myImpl = (SOAManagerImpl)SOAManager.impls.get(toAdd);
         }

         if (myImpl == null)
         {
            myImpl = new SOAManagerImpl(managersToAdd);
            SOAManager.impls.put(toAdd, myImpl);
         }
      }

      // Runs outside the lock; each instance gets its own mutable copy, so changes through it stay
      // out of the shared implementation's deserializer.
      myDeser = myImpl.getDeserializer().getMutableDeserializer();
   }

   static class SOAManagerImpl extends SOAManagerImplBase
   {
      public SOAManagerImpl()
      {
         super(false);
      }

      public SOAManagerImpl(Class[] managersToAdd)
      {
         super(managersToAdd, false);
      }

      protected SOAManagerImpl(boolean isImported)
      {
         super(isImported);
      }

      protected static String getTargetNamespaceForClass()
      {
         return "http://apm.sysman.oracle/link";
      }

      public String getTargetNamespace()
      {
         return getTargetNamespaceForClass();
      }

      static void addSelf(String topNS, Map importedManagers)
      {
         String targetNamespace = getTargetNamespaceForClass();
    
         // Skip when the top namespace is our own
         if (topNS.equals(targetNamespace)) return;

         // If we have already appeared in the import tree
         if (importedManagers.get(targetNamespace) != null) return;

         // okay, we haven't appeared yet, so add ourselves and look at imported entities
         SOAManagerImpl manager = new SOAManagerImpl(true);
         // The entry is stored before recursing, so when a referenced namespace leads back here
         // the check above finds it and the walk stops instead of looping.
         importedManagers.put(targetNamespace, manager);
         manager.addImportedManagers(importedManagers, topNS);
      }

      /**
       * This and the three methods below return empty tables, so the link namespace contributes no
       * elements, faults, types or schema mappings of its own.
       */
      protected GlobalElementDef[] getGlobalElements()
      {
         GlobalElementDef[] globals = new GlobalElementDef[] {
         };
         return globals;
      }

      protected FaultClassDef[] getFaultClasses()
      {
         FaultClassDef[] faults = new FaultClassDef[] {
         };
         return faults;
      }

      protected MappingDef[] getDefaultTypes()
      {
         MappingDef[] types = new MappingDef[] {
         };
         return types;
      }

      protected SchemaTypeMapDef[] getSchemaMappings()
      {
         SchemaTypeMapDef[] entries = new SchemaTypeMapDef[] {
         };
         return entries;
      }

      protected void addImportedManagers(Map importedManagers, String targetNamespace)
      {
         // Import managers from any other namespaces we reference
         com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
         // Each referenced manager's addSelf repeats the same two skip checks, so one already in
         // the map is not added again.
         com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace, importedManagers);
         oracle.sysman.apm.link.iface.manager.SOAManager.addSelf(targetNamespace, importedManagers);
      }
   }

}
