/*
 * Registers and caches the schema manager for the setupdata namespace and gives each instance a
 * deserializer built from it. All instances share a static map of implementations keyed by the set
 * of extra manager classes, so constructions with equal sets reuse one implementation. The nested
 * implementation declares nothing of its own and pulls in four other namespaces' managers through
 * addSelf, which records each namespace in a shared map before recursing.
 */
package com.raldevik.svrcore.interfaces.setupdata.manager;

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
    * Keyed by a Set of extra classes, or null when none are given; every read and write
    * synchronizes on the map itself.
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
      // An imported instance skips the cache and never sets myDeser, so getDeserializer returns
      // null for it.
      if (isImported)
         myImpl = new SOAManagerImpl(true);
      else
         initImpl(null);
   }
   public SOAManager(Class[] managersToAdd)
   {
      initImpl(managersToAdd);
   }

   public void cleanup()
   {
      // Empties the cache for every instance; the next initImpl then finds it empty and registers
      // again.
      synchronized (impls)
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
      return new SOAManager().getDeserializer();
   }
   public static void addSelf(String topNS, Map importedManagers)
   {
      SOAManagerImpl.addSelf(topNS,importedManagers);
   }

   private void initImpl(Class[] managersToAdd)
   {
      Set toAdd;
      // A set key ignores order and repeats, so {A, B} and {B, A, A} share one implementation.
      if (managersToAdd==null || managersToAdd.length==0)
         toAdd = null;
      else
         toAdd = new HashSet(Arrays.asList(managersToAdd));
      synchronized (impls)
      {
         // Only the construction that finds the cache empty registers; myImpl is still null then,
         // so the block below creates and caches the first implementation.
         if (impls.isEmpty())
            SOAManagerBase.registerManager(this);
         else
            myImpl = (SOAManagerImpl)impls.get(toAdd);
         if (myImpl == null)
         {
            myImpl = new SOAManagerImpl(managersToAdd);
            impls.put(toAdd,myImpl);
         }
      }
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
         super(managersToAdd,false);
      }
      protected SOAManagerImpl(boolean isImported)
      {
         super(isImported);
      }
      protected static String getTargetNamespaceForClass()
      {
         return "http://schemas.raldevik.com/svrcore/interfaces/setupdata";
      }
      public String getTargetNamespace()
      {
         return "http://schemas.raldevik.com/svrcore/interfaces/setupdata";
      }
      static void addSelf(String topNS, Map importedManagers)
      {
         String targetNamespace = getTargetNamespaceForClass();
         // Skips the namespace that started the import; topNS must be non-null or equals throws.
         if (topNS.equals(targetNamespace))
            return;
         if (importedManagers.get(targetNamespace) != null)
            return;
         SOAManagerImpl manager = new SOAManagerImpl(true);
         // Stored before recursing so an import chain leading back here finds the entry and stops.
         importedManagers.put(targetNamespace,manager);
         manager.addImportedManagers(importedManagers,topNS);
      }
      protected GlobalElementDef[] getGlobalElements()
      {
         GlobalElementDef[] globals =
            new GlobalElementDef[0];
         return globals;
      }
      protected FaultClassDef[] getFaultClasses()
      {
         FaultClassDef[] faults =
            new FaultClassDef[0];
         return faults;
      }
      protected MappingDef[] getDefaultTypes()
      {
         MappingDef[] types =
            new MappingDef[0];
         return types;
      }
      protected SchemaTypeMapDef[] getSchemaMappings()
      {
         SchemaTypeMapDef[] entries =
            new SchemaTypeMapDef[0];
         return entries;
      }
      protected void addImportedManagers(Map importedManagers, String targetNamespace)
      {
         // The top namespace is passed on unchanged so every nested addSelf can still skip it.
         com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace,importedManagers);
         com.raldevik.svrcore.types.properties.manager.SOAManager.addSelf(targetNamespace,importedManagers);
         com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace,importedManagers);
         com.raldevik.svrcore.types.setupdata.manager.SOAManager.addSelf(targetNamespace,importedManagers);
      }
   }
}
