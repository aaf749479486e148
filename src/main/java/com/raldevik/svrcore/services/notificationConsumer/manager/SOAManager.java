package com.raldevik.svrcore.services.notificationConsumer.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Manager for the notificationConsumer namespace. Its static cache is separate from that of every
 * other SOAManager class.
 */
public class SOAManager extends SOAManagerBase {
    public SOAManager() {
        this(false);
    }

    /**
     * An imported manager skips the cache and gets its own impl. Because initImpl never runs,
     * myDeser remains null.
     */
    public SOAManager(boolean isImported) {
        if (isImported) {
            myImpl = new SOAManagerImpl(true);
        } else {
            initImpl(null);
        }
    }

    /**
     * Prefer to use factory methods if possible: {@link
     * #getDefaultDeserializer}
     */
    public SOAManager(Class[] managersToAdd) {
        initImpl(managersToAdd);
    }

    /**
     * Clears the set of cached SOAManagerImplBase instances.
     * This is intended to be used very infrequently.
     * Calling this method is dangerous if any SOAManagers
     * are in use when this method is called.
     * Only use when a lack of stale state is needed.
     */
    public void cleanup() {
        // Clearing the cache makes the next initImpl register again and build new impls. Existing
        // instances still hold the impls they had.
        synchronized (impls) {
            impls.clear();
        }
    }

    /**
     * Returns the deserializer for the classes that are registered with this
     * SOAManager.
     */
    public Deserializer getDeserializer() {
        return myDeser;
    }
    
    /** 
     * Returns the target namespace of the manager implementation.
     *
     * @return the target namespace.
     */
    public String getTargetNamespace() {
        return myImpl.getTargetNamespace();
    }

    /** 
     * Utility method to get a Deserializer for general stand-alone use.
     */
    public static Deserializer getDefaultDeserializer() {
        // Each call creates a manager, but the impl is reused from the cache entry under the null
        // key.
        return new SOAManager().getDeserializer();
    }

    /**
     * Adds this Manager to the given map, if not already present.
     * All managers which the SOAManagerImpl subclasses depend on
     * will be added as well.
     *
     * @param topNS   If this equals the targetNamespace of this class, or if
     *                a SOAManager with that targetNamespace is already in the
     *                map, no action is taken.
     * @param importedManagers  a Map of target namespaces to SOAManagers. It
     *                is updated with entries for any new (imported) SOAManagers.
     */
    public static void addSelf(String topNS, Map importedManagers) {
    SOAManagerImpl.addSelf(topNS, importedManagers);
    }

    /**
     * Null and empty arrays both become the key null. Because the key is a set, arrays holding the
     * same classes in any order or with repeats share one impl.
     */
    private void initImpl(Class[] managersToAdd) {
        Set toAdd;
        if (managersToAdd == null || managersToAdd.length == 0) {
            toAdd = null;
        } else {
            toAdd = new HashSet(Arrays.asList(managersToAdd));
        }
        
        // The lookup and the store happen under one lock, so an impl is built at most once per
        // key.
        synchronized (impls) {
            // On an empty cache, nothing is looked up. registerManager is called, and myImpl stays
            // null so it is created just below.
            if (impls.isEmpty()) {
                // register only the first time someone newly creates an object
                registerManager(this);
            } else {
                myImpl = (SOAManagerImpl)impls.get(toAdd);
            }
            if (myImpl == null) {
                // The array as given is used. The first caller for a key decides what the shared
                // impl is built from.
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(toAdd, myImpl);
            }
        }

        // This runs outside the lock and only reads the impl already held.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    static class SOAManagerImpl extends SOAManagerImplBase {
        public SOAManagerImpl() {
            super(false);
        }

        public SOAManagerImpl(Class[] managersToAdd) {
            super(managersToAdd, false);
        }

        /** 
         * Creates an SOAManagerImpl; the flag is passed on to the base class.
         */
        protected SOAManagerImpl(boolean isImported) {
            super(isImported);
        }

        /**
         * This method is implemented once per SOAManager class, and
         * returns the targetNamespace associated with that manager without
         * instantiating other SOAManagers needlessly.
         */
        protected static String getTargetNamespaceForClass() {
            // This is the map key used by addSelf. It must not match the namespace of any manager
            // listed in addImportedManagers.
            return "http://schemas.raldevik.com/svrcore/services/notificationConsumer";
        }
        
        public String getTargetNamespace() {
            return getTargetNamespaceForClass();
        }
        
        /** see doc for same method in SOAManager */
        static void addSelf(String topNS, Map importedManagers) {
            String targetNamespace = getTargetNamespaceForClass();
            // topNS must be non-null. A manager is not listed as an import of the namespace that
            // started the walk.
            if (topNS.equals(targetNamespace)) {
                return;
            }
            if (importedManagers.get(targetNamespace) != null) {
                return;
            }
            // The map entry exists before the recursion starts. Any manager that leads back here
            // finds the entry and stops.
            SOAManagerImpl manager = new SOAManagerImpl(true);
            importedManagers.put(targetNamespace, manager);
            // The original topNS travels down, so it stays excluded at every level.
            manager.addImportedManagers(importedManagers, topNS);
        }

        /** 
         * Returns an array GlobalElementDef containing all global elements
         * accessible using this SOAManager. If this Manager is representing
         * multiple namespaces, the array will still be in one piece, consisting
         * of everything in the combination of namespaces.
         */
        protected GlobalElementDef[] getGlobalElements() {
            // No global elements are defined here. Types come from the imported managers.
            GlobalElementDef[] globals = new GlobalElementDef[0];
            return globals;
        }

        /** 
         * Returns an array FaultClassDef containing all fault classes mappings
         * registered in this SOAManager, including those mappings that are to be
         * used as defaults. If this Manager is representing multiple namespaces,
         * the array will still be in one piece, consisting of everything in 
         * the combination of namespaces.
         */
        protected FaultClassDef[] getFaultClasses() {
            FaultClassDef[] faults = new FaultClassDef[0];
            return faults;
        }

        /** 
         * Returns an array of MappingDef containing all mappings
         * registered in this SOAManager, including those mappings that are to be
         * used as defaults. If this Manager is representing multiple namespaces,
         * the array will still be in one piece, consisting of everything in 
         * the combination of namespaces.
         */
        protected MappingDef[] getDefaultTypes() {
            MappingDef[] types = new MappingDef[0];
            return types;
        }

        /** 
         * Returns an array of SchemaTypeMapDef that collectively define a mapping
         * between QNames identifying schema types and the MappingDefs for their
         * corresponding Java classes. The Java classes should be in this or one of
         * the imported SOAManagers.
         */
        protected SchemaTypeMapDef[] getSchemaMappings() {
            SchemaTypeMapDef[] entries = new SchemaTypeMapDef[0];
            return entries;
        }

        /**
         * Adds all system managers which have not already been added.
         *
         * @param importedManagers  contains an entry for all manager ns's that
         *                          have been added. If an entry already exists
         *                          for a manager's namespace, no action is
         *                          taken for it.
         * @param targetNamespace   the targetNamespace that caused the add of
         *                          this impl.
         */
        protected void addImportedManagers(Map importedManagers, String targetNamespace) {
            // Repeated namespaces are skipped by each addSelf, so every manager is added at most
            // once.
            com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.cdo.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.notification.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace, importedManagers);
        }
    }

    // data members
    private static Map impls = new HashMap();
    /**
     * This is null for managers made with isImported true.
     */
    private Deserializer myDeser;
    private SOAManagerImpl myImpl;
}
