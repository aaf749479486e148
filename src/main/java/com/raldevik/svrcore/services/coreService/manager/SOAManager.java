package com.raldevik.svrcore.services.coreService.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Manager for the coreService namespace. Every instance of this class draws its impl from one
 * static cache, keyed by the set of extra manager classes.
 */
public class SOAManager extends SOAManagerBase {
    public SOAManager() {
        this(false);
    }

    /**
     * When isImported is true, the impl is built directly and is neither looked up in nor stored
     * in the cache. myDeser is never set on this path, so getDeserializer returns null.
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
        // Once the map is empty, the next initImpl calls registerManager again and builds fresh
        // impls. Managers created earlier keep their old impl.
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
        // The impl comes from the cache under the null key, so repeated calls share one impl. Only
        // the step through getMutableDeserializer runs again on each call.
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
     * A null array and an empty array both use the key null, so they share one impl. The key is a
     * HashSet, so order and repeats don't matter: {A,B} and {B,A,A} map to the same entry.
     */
    private void initImpl(Class[] managersToAdd) {
        Set toAdd;
        if (managersToAdd == null || managersToAdd.length == 0) {
            toAdd = null;
        } else {
            toAdd = new HashSet(Arrays.asList(managersToAdd));
        }
        
        // The lock on the shared cache keeps two threads from each building and storing an impl
        // for the same key.
        synchronized (impls) {
            // An empty cache can hold nothing to look up. myImpl is still null at this point, so
            // the block below creates the impl.
            if (impls.isEmpty()) {
                // register only the first time someone newly creates an object
                registerManager(this);
            } else {
                myImpl = (SOAManagerImpl)impls.get(toAdd);
            }
            if (myImpl == null) {
                // The original array, not the set, is passed on. The first array seen for a key
                // decides what that key's impl is built from.
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(toAdd, myImpl);
            }
        }

        // This runs outside the lock. It only reads the impl this instance already holds.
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
            // This string is the key under which addSelf records this manager, so it must differ
            // from every imported manager's namespace.
            return "http://schemas.raldevik.com/svrcore/services/coreService";
        }
        
        public String getTargetNamespace() {
            return getTargetNamespaceForClass();
        }
        
        /** see doc for same method in SOAManager */
        static void addSelf(String topNS, Map importedManagers) {
            String targetNamespace = getTargetNamespaceForClass();
            // topNS must not be null. The namespace that started the import is never added as an
            // import of itself.
            if (topNS.equals(targetNamespace)) {
                return;
            }
            if (importedManagers.get(targetNamespace) != null) {
                return;
            }
            // The entry is stored before the imports are walked. If another manager imports this
            // one again, it finds the entry at the check above and stops, so cycles end.
            SOAManagerImpl manager = new SOAManagerImpl(true);
            importedManagers.put(targetNamespace, manager);
            // topNS is passed on, not this namespace, so the starting namespace stays excluded at
            // every depth.
            manager.addImportedManagers(importedManagers, topNS);
        }

        /** 
         * Returns an array GlobalElementDef containing all global elements
         * accessible using this SOAManager. If this Manager is representing
         * multiple namespaces, the array will still be in one piece, consisting
         * of everything in the combination of namespaces.
         */
        protected GlobalElementDef[] getGlobalElements() {
            // This manager defines no global elements of its own. Its content comes through the
            // managers it imports.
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
            // Each call skips namespaces already in the map, so each manager is added at most once
            // whatever the order.
            com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.cdo.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.traceLogging.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.properties.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.setupdata.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.raldevikCore.manager.SOAManager.addSelf(targetNamespace, importedManagers);
        }
    }

    // data members
    private static Map impls = new HashMap();
    /**
     * This stays null for managers built with isImported true.
     */
    private Deserializer myDeser;
    private SOAManagerImpl myImpl;
}
