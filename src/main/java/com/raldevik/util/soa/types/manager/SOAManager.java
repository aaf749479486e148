/*
 * Supplies the deserializer and type registry for this schema namespace's data classes, mapping
 * each data interface to an implementation class name and each schema type to a Java class.
 * Non-imported managers share SOAManagerImpl instances through a static cache keyed by the extra
 * manager classes requested. The first manager built while that cache is empty also registers
 * itself with SOAManagerBase. Imported managers, made by addSelf or the boolean constructor,
 * bypass the cache.
 */
package com.raldevik.util.soa.types.manager;

import com.raldevik.util.soa.types.IBooleanType;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.ILongType;
import com.raldevik.util.soa.types.INVSet;
import com.raldevik.util.soa.types.IResourceStatus;
import com.raldevik.util.soa.types.IServiceCallRecord;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringType;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.types.SOAException;
import com.raldevik.util.soa.types.ServiceFaultedException;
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
     * Set only by initImpl, so it stays null for imported managers.
     */
    private Deserializer myDeser;
    
    public SOAManager() { this(false); }
    public SOAManager(boolean isImported) {
        // A fresh impl outside the cache; this manager never registers with SOAManagerBase.
        if (isImported) {
            myImpl = new SOAManagerImpl(true);
        } else {
            initImpl(null);
        }
    }
    public SOAManager(Class[] managersToAdd) { initImpl(managersToAdd); }

    /**
     * Clears the cache shared by every SOAManager; built managers keep their impls, and the next
     * non-imported manager finds the cache empty and registers again.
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

    /**
     * Each call builds a manager, but its impl comes from the cache whenever one exists for the
     * null key.
     */
    public static Deserializer getDefaultDeserializer() {
        return new SOAManager().getDeserializer();
    }

    public static void addSelf(String topNS, Map importedManagers) {
        SOAManagerImpl.addSelf(topNS, importedManagers);
    }

    private void initImpl(Class[] managersToAdd) {
        final Set toAdd;
        // Null and empty arrays share the null key, and the set ignores order and duplicates, so
        // {A,B} and {B,A,A} reuse one impl.
        if (managersToAdd == null || managersToAdd.length == 0) {
            toAdd = null;
        } else {
            toAdd = new HashSet(Arrays.asList(managersToAdd));
        }

        synchronized (impls) {
            // Skipping the lookup leaves myImpl null, so this first manager always creates and
            // caches a new impl below.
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

    /**
     * Keyed by a Set of classes or by null, which HashMap accepts; every access synchronizes on
     * the map.
     */
    private static Map impls = new HashMap();

    static class SOAManagerImpl extends SOAManagerImplBase {

        public static final String EMPTY_0 = "com.raldevik.util.soa.types.impl.Empty";
        public static final String SERVICESTATUS_1 = "com.raldevik.util.soa.types.impl.ServiceStatus";
        public static final String RESOURCESTATUS_2 = "com.raldevik.util.soa.types.impl.ResourceStatus";
        public static final String STRINGTYPELIST_3 = "com.raldevik.util.soa.types.impl.StringTypeList";
        public static final String STRINGTYPE_4 = "com.raldevik.util.soa.types.impl.StringType";
        public static final String BOOLEANTYPE_5 = "com.raldevik.util.soa.types.impl.BooleanType";
        public static final String LONGTYPE_6 = "com.raldevik.util.soa.types.impl.LongType";
        public static final String NVSET_7 = "com.raldevik.util.soa.types.impl.NVSet";
        public static final String SERVICECALLRECORD_8 = "com.raldevik.util.soa.types.impl.ServiceCallRecord";

        public SOAManagerImpl() {

            super(false);

        }

        public SOAManagerImpl(Class[] managersToAdd) {

            super(managersToAdd,false);

        }

        protected SOAManagerImpl(boolean isImported) {

            super(isImported);

        }

        /**
         * Static twin of getTargetNamespace, needed because addSelf has no instance; both must
         * return the same namespace.
         */
        protected static String getTargetNamespaceForClass() {
            return "http://schemas.raldevik.com/util/soa/types";
        }

        public String getTargetNamespace() {
            return "http://schemas.raldevik.com/util/soa/types";
        }

        static void addSelf(String topNS, Map importedManagers) {
            String targetNamespace = getTargetNamespaceForClass();
            // A null topNS throws NullPointerException here. The entry is put before
            // addImportedManagers, so a nested call for this namespace stops at the presence
            // check.
            if (topNS.equals(targetNamespace)) return;
            if (importedManagers.get(targetNamespace) != null) return;
            SOAManagerImpl manager = new SOAManagerImpl(true);
            importedManagers.put(targetNamespace,manager);
            manager.addImportedManagers(importedManagers,topNS);
        }

        /**
         * Declares no global elements; getFaultClasses likewise declares no fault classes.
         */
        protected GlobalElementDef[] getGlobalElements() {

            GlobalElementDef[] globals = new GlobalElementDef[0];
            return globals;

        }

        protected FaultClassDef[] getFaultClasses() {

            FaultClassDef[] faults = new FaultClassDef[0];
            return faults;

        }

        /**
         * The numeric suffix of each class-name constant matches its index here; the two exception
         * classes have no entry.
         */
        protected MappingDef[] getDefaultTypes() {

            MappingDef[] types = new MappingDef[9];
            types[0] = new MappingDef(IEmpty.class,EMPTY_0);
            types[1] = new MappingDef(IServiceStatus.class,SERVICESTATUS_1);
            types[2] = new MappingDef(IResourceStatus.class,RESOURCESTATUS_2);
            types[3] = new MappingDef(IStringTypeList.class,STRINGTYPELIST_3);
            types[4] = new MappingDef(IStringType.class,STRINGTYPE_4);
            types[5] = new MappingDef(IBooleanType.class,BOOLEANTYPE_5);
            types[6] = new MappingDef(ILongType.class,LONGTYPE_6);
            types[7] = new MappingDef(INVSet.class,NVSET_7);
            types[8] = new MappingDef(IServiceCallRecord.class,SERVICECALLRECORD_8);
            return types;

        }

        protected SchemaTypeMapDef[] getSchemaMappings() {

            // Two more entries than getDefaultTypes, for the exception classes; adding an entry
            // needs this size raised, or the assignment throws ArrayIndexOutOfBoundsException.
            SchemaTypeMapDef[] entries = new SchemaTypeMapDef[11];
            entries[0] = new SchemaTypeMapDef(IEmpty.s_schemaType, IEmpty.class);
            entries[1] = new SchemaTypeMapDef(IServiceStatus.s_schemaType, IServiceStatus.class);
            entries[2] = new SchemaTypeMapDef(IResourceStatus.s_schemaType, IResourceStatus.class);
            entries[3] = new SchemaTypeMapDef(IStringTypeList.s_schemaType, IStringTypeList.class);
            entries[4] = new SchemaTypeMapDef(IStringType.s_schemaType, IStringType.class);
            entries[5] = new SchemaTypeMapDef(IBooleanType.s_schemaType, IBooleanType.class);
            entries[6] = new SchemaTypeMapDef(ILongType.s_schemaType, ILongType.class);
            entries[7] = new SchemaTypeMapDef(INVSet.s_schemaType, INVSet.class);
            entries[8] = new SchemaTypeMapDef(IServiceCallRecord.s_schemaType, IServiceCallRecord.class);
            entries[9] = new SchemaTypeMapDef(SOAException.s_schemaType, SOAException.class);
            entries[10] = new SchemaTypeMapDef(ServiceFaultedException.s_schemaType, ServiceFaultedException.class);
            return entries;

        }

        /**
         * Empty, so addSelf pulls in no further managers through this impl.
         */
        protected void addImportedManagers(Map importedManagers, String targetNamespace) {



        }

    }

}
