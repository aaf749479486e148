/*
 * Supplies the type-mapping manager for the properties schema namespace, mapping IProperties and
 * IProperty to implementation class names and to their schema types. Non-imported managers share a
 * static cache of SOAManagerImpl instances keyed by the set of extra manager classes, synchronize
 * on that cache, and each takes a mutable deserializer from its shared impl. Imported managers
 * build their own impl and get no deserializer. The static addSelf path puts an imported impl for
 * this namespace into a caller's map and then lets it add the compatibility manager's namespace.
 */
package com.raldevik.svrcore.types.properties.manager;

import com.raldevik.svrcore.types.properties.IProperties;
import com.raldevik.svrcore.types.properties.IProperty;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase {

    private SOAManagerImpl myImpl;
    /**
     * Set only in initImpl, so it stays null after the imported constructor and getDeserializer
     * then returns null.
     */
    private Deserializer myDeser;
    
    public SOAManager() { this(false); }
    public SOAManager(boolean isImported) {
        if (isImported) {
            myImpl = new SOAManagerImpl(true);
        } else {
            initImpl(null);
        }
    }
    /**
     * Arrays holding the same classes in any order or with repeats reach the same cache entry,
     * because initImpl turns them into a HashSet key.
     */
    public SOAManager(Class[] managersToAdd) { initImpl(managersToAdd); }

    /**
     * Empties the static cache shared by all managers; existing managers keep their impl, and the
     * next non-imported construction registers itself and builds a fresh impl.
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

    public static Deserializer getDefaultDeserializer() {
        return new SOAManager().getDeserializer();
    }

    public static void addSelf(String topNS, Map importedManagers) {
        SOAManagerImpl.addSelf(topNS, importedManagers);
    }

    private void initImpl(Class[] managersToAdd) {
        final Set toAdd;
        // Null and empty arrays both become the null key, which HashMap accepts, so they share one
        // impl.
        if (managersToAdd == null || managersToAdd.length == 0) {
            toAdd = null;
        } else {
            toAdd = new HashSet(Arrays.asList(managersToAdd));
        }

        synchronized (impls) {
            // Only a manager built into an empty cache is registered with the base class; its
            // myImpl is still null here, so the step below also creates and caches its impl.
            if (impls.isEmpty()) {
                SOAManagerBase.registerManager(this);
            } else {
                myImpl = (SOAManagerImpl) impls.get(toAdd);
            }
            if (myImpl == null) {
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(toAdd,myImpl);
            }
        }
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    private static Map impls = new HashMap();

    static class SOAManagerImpl extends SOAManagerImplBase {

        public static final String PROPERTIES_0 = "com.raldevik.svrcore.types.properties.impl.Properties";
        public static final String PROPERTY_1 = "com.raldevik.svrcore.types.properties.impl.Property";

        public SOAManagerImpl() {

            super(false);

        }

        public SOAManagerImpl(Class[] managersToAdd) {

            super(managersToAdd,false);

        }

        protected SOAManagerImpl(boolean isImported) {

            super(isImported);

        }

        protected static String getTargetNamespaceForClass() {
            return "http://schemas.raldevik.com/svrcore/types/properties";
        }

        public String getTargetNamespace() {
            return "http://schemas.raldevik.com/svrcore/types/properties";
        }

        static void addSelf(String topNS, Map importedManagers) {
            String targetNamespace = getTargetNamespaceForClass();
            // Stops at the top namespace itself and at namespaces already in the map; putting the
            // new impl in before recursing makes any later addSelf for this namespace on the same
            // map return early.
            if (topNS.equals(targetNamespace)) return;
            if (importedManagers.get(targetNamespace) != null) return;
            SOAManagerImpl manager = new SOAManagerImpl(true);
            importedManagers.put(targetNamespace,manager);
            manager.addImportedManagers(importedManagers,topNS);
        }

        protected GlobalElementDef[] getGlobalElements() {

            GlobalElementDef[] globals = new GlobalElementDef[0];
            return globals;

        }

        protected FaultClassDef[] getFaultClasses() {

            FaultClassDef[] faults = new FaultClassDef[0];
            return faults;

        }

        protected MappingDef[] getDefaultTypes() {

            MappingDef[] types = new MappingDef[2];
            types[0] = new MappingDef(IProperties.class,PROPERTIES_0);
            types[1] = new MappingDef(IProperty.class,PROPERTY_1);
            return types;

        }

        protected SchemaTypeMapDef[] getSchemaMappings() {

            SchemaTypeMapDef[] entries = new SchemaTypeMapDef[2];
            entries[0] = new SchemaTypeMapDef(IProperty.s_schemaType, IProperty.class);
            entries[1] = new SchemaTypeMapDef(IProperties.s_schemaType, IProperties.class);
            return entries;

        }

        protected void addImportedManagers(Map importedManagers, String targetNamespace) {

            com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);


        }

    }

}
