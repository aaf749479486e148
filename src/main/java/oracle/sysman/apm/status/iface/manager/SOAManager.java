/*
 * Keeps a static cache of SOAManagerImpl objects keyed by the set of imported manager classes, so
 * managers built with the same set share one impl. Each non-imported SOAManager takes its
 * deserializer from that shared impl. The first manager built while the cache is empty registers
 * itself with SOAManagerBase. The nested impl fixes the target namespace, maps IGetEMStatus and
 * IGetEMStatusResponse to implementation class names and schema types, and declares no global
 * elements or fault classes.
 */
package oracle.sysman.apm.status.iface.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.apm.status.iface.IGetEMStatus;
import oracle.sysman.apm.status.iface.IGetEMStatusResponse;

/**
 * This is the main SOAManager.
 */
public class SOAManager extends SOAManagerBase
{
    /**
     * Keyed by null when there are no imported managers, otherwise by a HashSet of the classes, so
     * array order and duplicates do not create separate entries; every access synchronizes on the
     * map itself.
     */
    private static Map impls = new HashMap();
    private SOAManagerImpl myImpl;
    private Deserializer myDeser;

    public SOAManager() {
        this(false);
    }

    /**
     * An imported manager gets its own uncached impl and never sets myDeser, so getDeserializer
     * returns null for it.
     */
    public SOAManager(boolean isImported) {
        if ( isImported ) {
            myImpl = new SOAManagerImpl(true);
        } else {
            initImpl(null);
        }
    }

    public SOAManager(Class[] managersToAdd) {
        initImpl(managersToAdd);
    }

    /**
     * Clears the cache for every instance; existing managers keep their impl, and the next manager
     * built sees an empty map and registers with SOAManagerBase again.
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
     * Builds a full non-imported manager on each call; once the cache holds an impl for the null
     * key, only the per-instance deserializer is new.
     */
    public static Deserializer getDefaultDeserializer() {
        return new SOAManager().getDeserializer();
    }

    public static void addSelf(String topLevelNS, Map importedManagers) {
        SOAManagerImpl.addSelf(topLevelNS, importedManagers);
    }

    private void initImpl(Class[] managersToAdd) {
        Set importedManagersSet;
        // A null array and an empty array both give the null key, so new SOAManager() and new
        // SOAManager(new Class[0]) share one impl.
        if (managersToAdd == null || managersToAdd.length == 0) {
            importedManagersSet = null;
        } else {
            importedManagersSet = new HashSet(Arrays.asList(managersToAdd));
        }
        synchronized(impls) {
            // When the cache is empty myImpl is still null, so this path always builds and caches
            // a new impl below.
            if (impls.isEmpty()) {
                SOAManagerBase.registerManager(this);
            } else {
                myImpl = (SOAManagerImpl)impls.get(importedManagersSet);
                // It might still be null here; that is handled just below
            }
            if ( myImpl == null ) {
                // no cached impl for this set of imported managers yet
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(importedManagersSet, myImpl);
            }
        }
        // Runs outside the lock; by now myImpl is set on every path through the branches above.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }
    static class SOAManagerImpl extends SOAManagerImplBase
    {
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
            return "http://apm.sysman.oracle/status/iface";
        }
        public String getTargetNamespace() {
            return "http://apm.sysman.oracle/status/iface";
        }
        /**
         * Adds an imported impl for this namespace at most once: nothing happens when it is the
         * top-level namespace or already in the map. Otherwise the new impl is put in the map and
         * asked to add its own imports, of which this one has none.
         */
        static void addSelf(String topLevelNS, Map importedManagers) {
            String myNS = getTargetNamespaceForClass();
            // if we are already at the toplevel, then we don't need to add ourselves
            if ( topLevelNS.equals(myNS) ) {
                return;
            }
            // if our namespace has already got a manager, there is nothing to add
            if ( importedManagers.get(myNS) != null ) {
                return;
            }
            SOAManagerImpl impl = new SOAManagerImpl(true);
            importedManagers.put(myNS, impl);
            impl.addImportedManagers(importedManagers, topLevelNS);
        }
        protected void addImportedManagers(Map importedManagers, String topLevelNS) {
        }
        protected GlobalElementDef[] getGlobalElements() {
            GlobalElementDef[] globEls = new GlobalElementDef[] {
            };
            return globEls;
        }
        protected FaultClassDef[] getFaultClasses() {
            FaultClassDef[] faultClasses = new FaultClassDef[] {
            };
            return faultClasses;
        }
        /**
         * Implementation classes are named by string, so the constants below must keep matching
         * the impl package.
         */
        protected MappingDef[] getDefaultTypes() {
            MappingDef[] mappings = new MappingDef[] {
            new MappingDef(
                IGetEMStatus.class,
                GETEMSTATUS_0
            ),
            new MappingDef(
                IGetEMStatusResponse.class,
                GETEMSTATUSRESPONSE_1
            ),
            };
            return mappings;
        }
        protected SchemaTypeMapDef[] getSchemaMappings() { 
            SchemaTypeMapDef[] mappings = new SchemaTypeMapDef[] { 
            new SchemaTypeMapDef(
                IGetEMStatusResponse.s_schemaType, IGetEMStatusResponse.class
            ),
            new SchemaTypeMapDef(
                IGetEMStatus.s_schemaType, IGetEMStatus.class
            ),
            }; 
            return mappings; 
        }
        // constants for impl classes
        public static final String GETEMSTATUS_0 = "oracle.sysman.apm.status.iface.impl.GetEMStatus";
        public static final String GETEMSTATUSRESPONSE_1 = "oracle.sysman.apm.status.iface.impl.GetEMStatusResponse";
    }
}
