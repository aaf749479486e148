package com.raldevik.svrcore.types.notification.manager;

import com.raldevik.svrcore.types.notification.INotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.INotifications;
import com.raldevik.svrcore.types.notification.ISubscription;
import com.raldevik.svrcore.types.notification.ISubscriptionResponse;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *
 * Object Serialization Manager for WSDL.
 *
 */
public class SOAManager extends SOAManagerBase
{

    /**
     * Construct a new instance.
     */
    public SOAManager()
    {
      // The no-argument form takes the non-imported path, so it uses a cached implementation
      // through initImpl.
      this(false);
    }

    /**
     * Construct a new instance with the imported flag.
     */
    public SOAManager(boolean imported)
    {
        // An imported manager gets its own implementation, which is not put in the shared cache.
        // myDeser is assigned only in initImpl, so it stays unset on this path.
        if (imported)
            myImpl = new SOAManagerImpl(true);
        else
            initImpl(null);
    }

    /**
     * Initialize with alternate Imported SOAManagers
     */
    public SOAManager(Class[] managersToAdd)
    {
        initImpl(managersToAdd);
    }

    /**
     * Clean up this ObjectSerializationManager.
     */
    public void cleanup()
    {
        // Clears the static cache that every instance uses. Managers already built keep their
        // implementation. The next constructor that calls initImpl starts from an empty cache and
        // registers again.
        synchronized(impls)
        {
            impls.clear();
        }
    }

    /**
     * Convenience method to get the Deserializer being used by this manager.
     * @return The deserializer used to deserialize these classes.
     */
    public Deserializer getDeserializer()
    {
        return myDeser;
    }

    /**
     * Convenience method to get the Target Namespace of this deserializer.
     * @return the targetnamespace
     */
    public String getTargetNamespace()
    {
        return myImpl.getTargetNamespace();
    }

     /**
     * Get a default mutable deserializer.
     * @return a Mutable deserializer.
     */
    public static Deserializer getDefaultDeserializer()
    {
        // Each call builds a new manager and so hands out a fresh mutable deserializer. The
        // underlying implementation still comes from the shared cache.
        return (new SOAManager()).getDeserializer();
    }

    /**
     * Add self and all of the imports.
     *
     * @param topNS - the primary service's namespace
     * @param importedManagers - the Map of Managers
     */
    public static void addSelf(String topNS,Map importedManagers)
    {
        SOAManagerImpl.addSelf(topNS, importedManagers);
    }

    /**
     * Finds or creates the shared implementation for this set of extra managers. The cache key is
     * a set, so array order and duplicate entries never yield a new implementation. A null array
     * and an empty array both map to the null key.
     */
    private void initImpl(Class[] managersToAdd)
    {
        Set toAdd = null;

        if ((managersToAdd != null) && (managersToAdd.length != 0))
            toAdd = new HashSet(Arrays.asList(managersToAdd));

        // Every read and write of the static cache happens under its own lock, so two constructors
        // racing on the same key build only one implementation.
        synchronized(impls)
        {
            // The first manager to arrive registers itself before anything is cached. myImpl is
            // still null afterwards, so the block below creates and caches the implementation.
            if (impls.isEmpty())
                registerManager(this);
            else
                myImpl = (SOAManagerImpl)impls.get(toAdd);

            if (myImpl == null)
            {
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(toAdd,myImpl);
            }
        }

        // This runs outside the lock, and each manager wraps the shared deserializer in its own
        // mutable one.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    /* IMPLEMENTATION */

    private static Map impls = new HashMap();
    private SOAManagerImpl myImpl;
    private Deserializer myDeser;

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

        protected SOAManagerImpl(boolean imported)
        {
            super(imported);
        }

        /**
         * Must return the same namespace as getTargetNamespace. This static form is what addSelf
         * uses, since no instance exists there.
         */
        protected static String getTargetNamespaceForClass()
        {
            return "http://schemas.raldevik.com/svrcore/types/notification";
        }

        public String getTargetNamespace()
        {
            return "http://schemas.raldevik.com/svrcore/types/notification";
        }


        /**
         * Adds an imported implementation for this namespace and then asks each import to add
         * itself. topNS must not be null, since equals is called on it.
         */
        static void addSelf(String topNS, Map importedManagers)
        {
            // If this is the WSDL, don't add imports.
            String wsdlNS = getTargetNamespaceForClass();

            if (topNS.equals(wsdlNS))
                return;

            // If this manager was already added to the map, return.

            if (importedManagers.get(wsdlNS) != null)
                return;

            SOAManagerImpl myMgr = new SOAManagerImpl(true);

            // The entry is stored before the imports are walked. If the walk leads back here, the
            // lookup above finds this entry and the recursion stops.
            importedManagers.put(wsdlNS,myMgr);

            myMgr.addImportedManagers(importedManagers,topNS);
        }


        protected GlobalElementDef[] getGlobalElements()
        {
            GlobalElementDef[] globals =
            {
            };
            return globals;
        }

        /**
         * The numeric suffix of each runtime constant below is its position in this array:
         * NotificationMessageHolderType 0, Notifications 1, Subscription 2, SubscriptionResponse
         * 3.
         */
        protected MappingDef[] getDefaultTypes()
        {
            // ordering must be consistent with runtime constants
            MappingDef[] types =
            {

                new MappingDef(INotificationMessageHolderType.class, "com.raldevik.svrcore.types.notification.impl.NotificationMessageHolderType")
              , new MappingDef(INotifications.class, "com.raldevik.svrcore.types.notification.impl.Notifications")
              , new MappingDef(ISubscription.class, "com.raldevik.svrcore.types.notification.impl.Subscription")
              , new MappingDef(ISubscriptionResponse.class, "com.raldevik.svrcore.types.notification.impl.SubscriptionResponse")

            };
            return types;
        }

        protected FaultClassDef[] getFaultClasses()
        {
            FaultClassDef[] faults =
            {
            };
            return faults;
        }

        protected SchemaTypeMapDef[] getSchemaMappings()
        {
            SchemaTypeMapDef[] entries =
            {

                new SchemaTypeMapDef(ISubscription.s_schemaType, ISubscription.class)
              , new SchemaTypeMapDef(INotifications.s_schemaType, INotifications.class)
              , new SchemaTypeMapDef(ISubscriptionResponse.s_schemaType, ISubscriptionResponse.class)
              , new SchemaTypeMapDef(INotificationMessageHolderType.s_schemaType, INotificationMessageHolderType.class)

            };
            return entries;
        }
        /**
         * Each imported package's manager is asked to add itself to the same map, with the same
         * namespace to skip.
         */
        protected void addImportedManagers(Map importedManagers, String targetNamespace)
        {

              com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.cdo.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.notification.ws200303Addressing.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.manager.SOAManager.addSelf(targetNamespace, importedManagers);

        }

        /* Runtime class constants */

        public static final String NOTIFICATIONMESSAGEHOLDERTYPE_0 = "com.raldevik.svrcore.types.notification.impl.NotificationMessageHolderType";
        public static final String NOTIFICATIONS_1 = "com.raldevik.svrcore.types.notification.impl.Notifications";
        public static final String SUBSCRIPTION_2 = "com.raldevik.svrcore.types.notification.impl.Subscription";
        public static final String SUBSCRIPTIONRESPONSE_3 = "com.raldevik.svrcore.types.notification.impl.SubscriptionResponse";

    }

}
