/*
 * Supplies the type-mapping and deserialization setup for the notificationConsumer interface
 * namespace, sharing one SOAManagerImpl per distinct set of extra manager classes across all
 * instances. Non-imported constructors go through initImpl, which looks up or creates the impl in
 * the static impls map under a lock and then takes the mutable deserializer obtained from it for
 * this instance. The nested SOAManagerImpl declares no global elements, faults, default types or
 * schema mappings of its own. It contributes by registering the managers of imported schemas
 * through an addSelf chain that uses a namespace-keyed map to stop repeats and cycles.
 */
package com.raldevik.svrcore.interfaces.notificationConsumer.manager;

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
     * Shared by every SOAManager: the key is a Set of extra manager classes, or null when none
     * were given, so array order and duplicates don't change it; {A,B} and {B,A,A} reach the same
     * impl.
     */
    private static Map impls = new HashMap();
    private SOAManagerImpl myImpl;
    private Deserializer myDeser;

    public SOAManager() {
        this(false);
    }

    /**
     * An imported manager gets a fresh impl in imported mode and bypasses the cache, so myDeser
     * stays null and getDeserializer returns null for it.
     */
    public SOAManager(boolean imported) {
        if(imported) {
            myImpl = new SOAManagerImpl(true);
        } else {
            initImpl(null);
        }
    }

    public SOAManager(Class[] managersToAdd) {
        initImpl(managersToAdd);
    }


    /**
     * Clears the cache for all instances; existing managers keep their impls, and the next
     * initImpl finds an empty map and calls registerManager again.
     */
    public void cleanup() {
        synchronized(impls) {
            impls.clear();
        }
    }

    public Deserializer getDeserializer() {
        return myDeser;
    }

    public String getTargetNamespace() {
        return myImpl.getTargetNamespace();
    }

    /**
     * Builds a throwaway manager with no extra classes, so the result comes from the null-keyed
     * cache entry.
     */
    public static Deserializer getDefaultDeserializer() {
        return (new SOAManager()).getDeserializer();
    }

    public static void addSelf(String topNS, Map importedManagers) {
        SOAManagerImpl.addSelf(topNS, importedManagers);
    }

    private void initImpl(Class[] managersToAdd) {
        Set setKey = null;
        // Null and empty arrays both leave the key null.
        if(managersToAdd != null && managersToAdd.length != 0) {
            setKey = new HashSet(Arrays.asList(managersToAdd));
        }

        synchronized(impls) {
            // When the cache is empty this instance is passed to registerManager and no lookup is
            // done; otherwise the impl stored under the key, if any, is reused.
            if(impls.isEmpty()) {
                registerManager(this);
            } else {
                myImpl = (SOAManagerImpl)impls.get(setKey);
            }
            // A cache miss, or the empty-cache path, creates the impl and stores it under the key
            // so later managers with the same class set share it.
            if(myImpl == null) {
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(setKey, myImpl);
            }
        }
        // Runs after the lock is released; myImpl is already fixed for this instance at this
        // point.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    static class SOAManagerImpl extends SOAManagerImplBase {
        public SOAManagerImpl() {
            super(false);
        }

        public SOAManagerImpl(Class[] managersToAdd) {
            super(managersToAdd, false);
        }

        protected SOAManagerImpl(boolean imported) {
            super(imported);
        }

        protected static String getTargetNamespaceForClass() {
            return "http://schemas.raldevik.com/svrcore/interfaces/notificationConsumer";
        }

        public String getTargetNamespace() {
            return getTargetNamespaceForClass();
        }

        /**
         * Adds this namespace's impl unless it is the top namespace being built or is already in
         * the map; the entry is stored before recursing, so a cycle of imports that comes back
         * here returns early instead of recursing forever.
         */
        static void addSelf(String topNS, Map importedManagers) {
            String ns = getTargetNamespaceForClass();
            if(topNS.equals(ns)) {
                return;
            }
            if(importedManagers.get(ns) != null) {
                return;
            }
            SOAManagerImpl m = new SOAManagerImpl(true);
            importedManagers.put(ns, m);
            m.addImportedManagers(importedManagers, topNS);
        }

        /**
         * Empty array: this interface namespace defines no global elements itself.
         */
        protected GlobalElementDef[] getGlobalElements() {
            GlobalElementDef[] globals = new GlobalElementDef[0];
            return globals;
        }

        protected FaultClassDef[] getFaultClasses() {
            FaultClassDef[] faults = new FaultClassDef[0];
            return faults;
        }

        protected MappingDef[] getDefaultTypes() {
            MappingDef[] types = new MappingDef[0];
            return types;
        }

        protected SchemaTypeMapDef[] getSchemaMappings() {
            SchemaTypeMapDef[] entries = new SchemaTypeMapDef[0];
            return entries;
        }

        // Registers the managers of the schemas this interface imports.
        protected void addImportedManagers(Map importedManagers, String currentTns) {
            // Each imported manager's addSelf gets the current namespace, so it skips itself when
            // that matches and then adds its own imports in turn.
            com.raldevik.util.soa.types.manager.SOAManager.addSelf(currentTns, importedManagers);
            com.raldevik.svrcore.types.notification.manager.SOAManager.addSelf(currentTns, importedManagers);
            com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(currentTns, importedManagers);
        }
    }
}
