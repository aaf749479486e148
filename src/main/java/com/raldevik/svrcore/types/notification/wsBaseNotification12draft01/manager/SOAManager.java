/*
 * Registers the XML schema mappings for one notification namespace and hands out deserializers
 * built from them. Each SOAManager looks up a shared SOAManagerImpl in a static cache keyed by the
 * set of extra manager classes it was given. On a miss it creates and caches one, then takes a
 * mutable deserializer from that impl. The nested impl lists the interface-to-class and
 * schema-type-to-class mappings. Through addSelf and addImportedManagers it walks imported
 * namespaces into a map so that each one is added at most once.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.manager;

import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicExpressionType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicItem;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.InvalidTopicExpressionFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.NoCurrentMessageOnTopicFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ResourceUnknownFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.SubscribeCreationFailedFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicNotSupportedFaultType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.TopicPathDialectUnknownFaultType;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase {
   
   /**
    * Cache of impls shared by all instances, keyed by a HashSet of manager classes or by null for
    * none; every access is synchronized on the map itself.
    */
   @SuppressWarnings("unchecked")
   private static Map impls = new HashMap();

   private Deserializer myDeser;
   private SOAManagerImpl myImpl;
   
   public SOAManager() {
      this(false);
   }

   /**
    * With isImported true an impl is built directly, bypassing the cache and registration, and
    * myDeser is never assigned, so getDeserializer then returns null.
    */
   public SOAManager(boolean isImported) {
      if (isImported) {
         myImpl = new SOAManagerImpl(true);
      } else {
         initImpl(null);
      }
   }
   
   /**
    * To create a default deserializer
    *
    */
   public static Deserializer getDefaultDeserializer() {
      // Builds a throwaway manager on each call; it reuses the cached default impl under the null
      // key and returns the mutable deserializer that manager obtained.
      return new SOAManager().getDeserializer();
   }
   
   public static void addSelf(String topNS, Map importedManagers) {
      SOAManagerImpl.addSelf(topNS, importedManagers);
   }

   public SOAManager(Class[] managersToAdd) {
      initImpl(managersToAdd);
   }

   private void initImpl(Class[] managersToAdd) {
      Set toAdd;
      // A null array and an empty array both map to the null key, and a HashSet makes the key
      // independent of order and duplicates: {A, B} and {B, A, A} share one impl.
      if (managersToAdd == null || managersToAdd.length == 0) {
         toAdd = null;
      } else {
         toAdd = new HashSet(Arrays.asList(managersToAdd));
      }
      synchronized (impls) {
         // Only a manager created while the cache is empty registers itself with SOAManagerBase;
         // myImpl is still null on that path, so the block below creates and caches the impl.
         if (impls.isEmpty()) {
            SOAManagerBase.registerManager(this);
         } else {
            myImpl = (SOAManagerImpl) impls.get(toAdd);
         }
         // Creating the impl on a miss happens under the same lock as the lookup, so two threads
         // asking for the same key end up with one cached impl.
         if (myImpl == null) {
            myImpl = new SOAManagerImpl(managersToAdd);
            impls.put(toAdd, myImpl);
         }
      }
      // Each manager keeps what getMutableDeserializer returns from the shared impl's
      // deserializer, not the impl's deserializer itself.
      myDeser = myImpl.getDeserializer().getMutableDeserializer();
   }
   
   /**
    * Empties the shared cache for every instance; existing managers keep their impl, and the next
    * initImpl finds the cache empty and registers again.
    */
   public void cleanup() {
      synchronized (impls) {
         impls.clear();
      }
   }

   public Deserializer getDeserializer() {
      return myDeser;
   }

   public String getTargetNamespace() {
      return myImpl.getTargetNamespace();
   }
   
   static class SOAManagerImpl extends SOAManagerImplBase {
       
      public static final String TOPICEXPRESSIONTYPE_0 = "com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.impl.TopicExpressionType";
      public static final String TOPICITEM_1 = "com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.impl.TopicItem";

      public SOAManagerImpl() {
         super(false);
      }

      public SOAManagerImpl(Class[] managersToAdd) {
         super(managersToAdd, false);
      }

      protected SOAManagerImpl(boolean isImported) {
         super(isImported);
      }


      protected static String getTargetNamespaceForClass() {
         return "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
      }

      public String getTargetNamespace() {
         return "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd";
      }

      static void addSelf(String topNS, Map importedManagers) {
         String targetNamespace = getTargetNamespaceForClass();
         // Stops when the namespace is the top one being built or is already in the map; putting
         // the new manager in the map before addImportedManagers runs means an import cycle
         // leading back here hits the second check and ends.
         if (topNS.equals(targetNamespace)) {
            return;
         }
         if (null != importedManagers.get(targetNamespace)) {
            return;
         }
         SOAManagerImpl manager = new SOAManagerImpl(true);
         importedManagers.put(targetNamespace, manager);
         manager.addImportedManagers(importedManagers, topNS);
      }

      /**
       * This namespace declares no global elements and no fault classes of its own; both arrays
       * are empty.
       */
      protected GlobalElementDef[] getGlobalElements() {
         GlobalElementDef[] globals = {
            };
         return globals;
      }

      protected FaultClassDef[] getFaultClasses() {
         FaultClassDef[] faults = {
            };
         return faults;
      }

      /**
       * Binds each interface to the name of its implementation class, given as a string through
       * the two constants above.
       */
      protected MappingDef[] getDefaultTypes() {
         MappingDef[] types = {
            new MappingDef(ITopicExpressionType.class, TOPICEXPRESSIONTYPE_0),
            new MappingDef(ITopicItem.class, TOPICITEM_1),
         };
         return types;
      }

      /**
       * Maps each schema type QName to its Java type; the fault types map to their own classes,
       * the topic types to interfaces.
       */
      protected SchemaTypeMapDef[] getSchemaMappings() {
         SchemaTypeMapDef[] entries = {
            new SchemaTypeMapDef(TopicPathDialectUnknownFaultType.s_schemaType, TopicPathDialectUnknownFaultType.class),
            new SchemaTypeMapDef(ITopicExpressionType.s_schemaType, ITopicExpressionType.class),
            new SchemaTypeMapDef(ITopicItem.s_schemaType, ITopicItem.class),
            new SchemaTypeMapDef(SubscribeCreationFailedFaultType.s_schemaType, SubscribeCreationFailedFaultType.class),
            new SchemaTypeMapDef(ResourceUnknownFaultType.s_schemaType, ResourceUnknownFaultType.class),
            new SchemaTypeMapDef(InvalidTopicExpressionFaultType.s_schemaType, InvalidTopicExpressionFaultType.class),
            new SchemaTypeMapDef(NoCurrentMessageOnTopicFaultType.s_schemaType, NoCurrentMessageOnTopicFaultType.class),
            new SchemaTypeMapDef(TopicNotSupportedFaultType.s_schemaType, TopicNotSupportedFaultType.class),
            };
         return entries;
      }

      /**
       * Adds the managers this namespace imports, passing the top namespace on unchanged so each
       * one's own addSelf can skip it.
       */
      protected void addImportedManagers(Map importedManagers, String targetNamespace) {
             com.raldevik.cdo.manager.SOAManager.addSelf(targetNamespace, importedManagers);
             com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.manager.SOAManager.addSelf(targetNamespace, importedManagers);
      }
   }

}
