/*
 * Registers and caches the schema manager for the statusinterface namespace and gives each
 * instance a deserializer taken from its implementation. A static map, shared by all instances and
 * locked on itself, holds one implementation per set of extra manager classes. The nested
 * implementation contributes no elements, faults or mappings and imports two other namespaces'
 * managers through a recursive addSelf that writes into a caller-supplied map.
 */
package com.raldevik.svrcore.interfaces.statusinterface.manager;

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
    * A null key stands for no extra classes; a HashMap accepts it.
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
      // Imported instances get a fresh implementation outside the cache, and getDeserializer then
      // returns null.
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
      // Clears the shared cache for all instances, so later constructions rebuild their
      // implementations.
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
      // An empty array and null both map to the null key, so they share an implementation.
      if (managersToAdd==null || managersToAdd.length==0)
         toAdd = null;
      else
         toAdd = new HashSet(Arrays.asList(managersToAdd));
      synchronized (impls)
      {
         // On the first construction the cache is empty, so this instance registers and falls
         // through to create the first entry.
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
      // Every non-imported instance takes its deserializer from the shared implementation via
      // getMutableDeserializer.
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
         return "http://schemas.raldevik.com/svrcore/interfaces/statusinterface";
      }
      public String getTargetNamespace()
      {
         return "http://schemas.raldevik.com/svrcore/interfaces/statusinterface";
      }
      static void addSelf(String topNS, Map importedManagers)
      {
         String targetNamespace = getTargetNamespaceForClass();
         // Returning here keeps the starting namespace out of its own import map.
         if (topNS.equals(targetNamespace))
            return;
         if (importedManagers.get(targetNamespace) != null)
            return;
         // Entries are created only once per map, so repeated or cyclic imports do nothing.
         SOAManagerImpl manager = new SOAManagerImpl(true);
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
         com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace,importedManagers);
         // Both calls receive the same top namespace and map, so shared imports are added once.
         com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace,importedManagers);
      }
   }
}
