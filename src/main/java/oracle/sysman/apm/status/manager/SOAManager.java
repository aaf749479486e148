/*
 * Provides the manager for the status namespace: each instance wraps an inner implementation and
 * hands out its own mutable deserializer. Non-imported construction looks up or creates a shared
 * implementation in a static cache keyed by the set of extra manager classes, under a lock on that
 * cache. The static addSelf puts this namespace's implementation into a caller's map of imported
 * managers, then pulls in three further namespaces the same way. cleanup empties the cache for
 * every instance.
 */
package oracle.sysman.apm.status.manager;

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
    static class SOAManagerImpl extends SOAManagerImplBase
    {
        public SOAManagerImpl() { super(false); }

        public SOAManagerImpl(Class[] managersToAdd) {
            super(managersToAdd, false);
        }

        protected SOAManagerImpl(boolean isImported) {
            super(isImported);
        }

        protected static String getTargetNamespaceForClass() {
            return "http://apm.sysman.oracle/status";
        }

        public String getTargetNamespace() {
            return getTargetNamespaceForClass();
        }

        static void addSelf(String topNS, Map importedManagers) {
            String targetNamespace = getTargetNamespaceForClass();
            if (topNS.equals(targetNamespace)) { return; }
            if (importedManagers.get(targetNamespace) != null) { return; }
            SOAManagerImpl manager = new SOAManagerImpl(true);
            importedManagers.put(targetNamespace, manager);
            manager.addImportedManagers(importedManagers, topNS);
        }

        /**
         * This and the next three hooks each return a new empty array, so this namespace
         * contributes no definitions of its own.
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

        protected void addImportedManagers(Map importedManagers, String targetNamespace) {
            // imported managers
            com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            oracle.sysman.apm.status.iface.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace, importedManagers);
        }
    }

    /**
     * Keys are a Set of manager classes, or null when none were given; values are SOAManagerImpl
     * instances.
     */
    private static Map impls = new HashMap();
    private SOAManagerImpl myImpl;
    private Deserializer myDeser;

    public SOAManager() { this(false); }

    public SOAManager(boolean isImported) {
        // The imported path skips the cache and leaves myDeser unset, so getDeserializer returns
        // null for such instances.
        if (isImported)
          myImpl = new SOAManagerImpl(true);
        else
          initImpl(null);
    }

    public SOAManager(Class[] managersToAdd) {
        initImpl(managersToAdd);
    }

    /**
     * Instances already built keep their myImpl; the next initImpl finds the cache empty and
     * registers again.
     */
    public void cleanup() { synchronized(impls) { impls.clear(); } }

    public Deserializer getDeserializer() { return myDeser; }

    public String getTargetNamespace() { return myImpl.getTargetNamespace(); }

    public static Deserializer getDefaultDeserializer() {
        return (new SOAManager()).getDeserializer();
    }

    public static void addSelf(String topNS, Map importedManagers) { SOAManagerImpl.addSelf(topNS, importedManagers); }

    private void initImpl(Class[] managersToAdd) {
        Set toAdd = null;
        // A null or empty array both leave the key null, so they share one cache entry.
        if (managersToAdd != null && managersToAdd.length != 0)
            toAdd = new HashSet(Arrays.asList(managersToAdd));
        // impls caches one implementation per set of added managers
        synchronized(impls) {
            // On an empty cache, no lookup happens, so myImpl stays null and a new implementation
            // is always built and cached.
            if (impls.isEmpty()) { SOAManagerBase.registerManager(this); }
            else { myImpl = (SOAManagerImpl) impls.get(toAdd); }
            if (myImpl == null) {
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(toAdd, myImpl);
            }
        }
        // The implementation may be shared, but each manager gets its own mutable deserializer
        // from it.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }
}
