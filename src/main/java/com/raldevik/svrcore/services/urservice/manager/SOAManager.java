/*
 * Provides cached schema managers for the urservice namespace and hands out deserializers built
 * from them. A static map shares one SOAManagerImpl per distinct set of extra manager classes, so
 * repeated proxies reuse the same implementation while each SOAManager takes its own mutable
 * deserializer from it. The nested SOAManagerImpl defines no elements, faults, types or mappings
 * of its own. Instead it pulls in the util.soa types and urservicetypes managers through addSelf,
 * which fills a map of imported managers keyed by namespace.
 */
package com.raldevik.svrcore.services.urservice.manager;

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
     * Keyed by a Set of manager classes, or by null when none were given; it is shared by all
     * instances and guarded by synchronizing on the map itself.
     */
    private static Map impls = new HashMap();
    
    private SOAManagerImpl myImpl;
    private Deserializer myDeser;
    
    public SOAManager() {
        this(false);
    }
    
    /**
     * With isImported true, a fresh uncached impl is made and myDeser stays null, so
     * getDeserializer returns null for that instance.
     */
    public SOAManager(boolean isImported) {
        if(isImported) {
            myImpl = new SOAManagerImpl(true);
        }
        else {
            initImpl(null);
        }
    }

    public SOAManager(Class[] managersToAdd) {
        initImpl(managersToAdd);
    }
    
    /**
     * Clears the static cache for every instance, not just this one, so the next initImpl finds it
     * empty and registers with SOAManagerBase again.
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
    
    public static Deserializer getDefaultDeserializer() {
        return new SOAManager().getDeserializer();
    }
    
    public static void addSelf(String topNS, Map importedManagers) {
        SOAManagerImpl.addSelf(topNS, importedManagers);
    }
    
    private void initImpl(Class[] managersToAddArr) {
    	Set managersToAdd;
        // Null and empty arrays both map to the null key, and the HashSet makes order and
        // duplicates irrelevant, so {A, B, A} and {B, A} hit the same entry.
        if(managersToAddArr == null || managersToAddArr.length == 0) {
        	managersToAdd = null;
        }
        else {
        	managersToAdd = new HashSet(Arrays.asList(managersToAddArr));
        }
        
        synchronized(impls) {
            // Only the first manager to find the cache empty registers with SOAManagerBase; it
            // skips the lookup, leaving myImpl null so the block below creates and caches the
            // impl.
            if(impls.isEmpty()) {
                SOAManagerBase.registerManager(this);
            }
            else {
				myImpl = (SOAManagerImpl)impls.get(managersToAdd);
            }
            if(myImpl == null) {
                // The impl receives the original array, while the cache key is the set built from
                // it.
                myImpl = new SOAManagerImpl(managersToAddArr);
	            impls.put(managersToAdd, myImpl);
            }
        }
        // This runs outside the lock, and each SOAManager takes a mutable deserializer from the
        // shared impl instead of using the impl's own.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }
    
    static class SOAManagerImpl extends SOAManagerImplBase {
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
            return "http://schemas.raldevik.com/svrcore/services/urservice"; 
        }
        
        public String getTargetNamespace() {
            return getTargetNamespaceForClass();
        }
        
        static void addSelf(String topNS, Map importedManagers) {
            String targetNamespace = getTargetNamespaceForClass();
            // The top-level namespace belongs to the manager doing the importing, so it is not
            // added to its own imports.
            if(topNS.equals(targetNamespace)) {
                // We are at the top, doesn't make sense to add ourself
                return;
            }
            if(importedManagers.get(targetNamespace) != null) {
                // this manager (and so all of its imports) is already in the 
                // map, do NOT add it again
                return;
            }
            // Inserting the entry before recursing means an import cycle finds this namespace
            // already present and stops.
            SOAManagerImpl manager = new SOAManagerImpl(true);
            importedManagers.put(targetNamespace, manager);
            manager.addImportedManagers(importedManagers, topNS);       
        }        
        
        /**
         * All four definition methods return empty arrays, so this namespace contributes nothing
         * of its own.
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
        
        protected MappingDef[] getDefaultTypes() {
            MappingDef[] types = {
            }; 


            return types; 
        }
        
        protected SchemaTypeMapDef[] getSchemaMappings() {
            SchemaTypeMapDef[] entries = {
            }; 


            return entries; 
        }
        
        /**
         * Passes the top namespace down, so each imported manager applies the same self and
         * duplicate checks.
         */
        protected void addImportedManagers(Map importedManagers, String targetNamespace) {
            com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
            com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace, importedManagers);
        }
    }
}
