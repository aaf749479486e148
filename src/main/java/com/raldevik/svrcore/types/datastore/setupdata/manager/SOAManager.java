/*
 * Supplies a Deserializer configured for the datastore setupdata schema. SOAManagerImpl instances
 * are cached in a static map keyed by the set of extra manager classes, so managers built with the
 * same set share one impl, while each SOAManager takes its own mutable copy of that impl's
 * deserializer. The nested impl declares the global elements, the schema type to interface
 * mappings and the default implementation class names. It also links to the general setupdata
 * manager through addSelf, which records each namespace once in a shared map. cleanup empties the
 * cache for all instances.
 */
package com.raldevik.svrcore.types.datastore.setupdata.manager;

import com.raldevik.svrcore.types.datastore.setupdata.IAbstractDBServiceSetupData;
import com.raldevik.svrcore.types.datastore.setupdata.ICachableType;
import com.raldevik.svrcore.types.datastore.setupdata.ICacheSetting;
import com.raldevik.svrcore.types.datastore.setupdata.IDatastoreSetup;
import com.raldevik.svrcore.types.setupdata.IAbstractServiceSetupData;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;
import com.raldevik.util.xml.QName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager
extends SOAManagerBase
{
    /**
     * Shared by every instance and guarded by synchronizing on itself. Keys are null for the
     * default configuration or a HashSet of manager classes.
     */
    private static Map impls = new HashMap();
    private SOAManagerImpl myImpl;
    private Deserializer myDeser;

    public SOAManager()
    {
        this(false);
    }

    /**
     * An imported manager builds its own impl, bypasses the cache and never sets myDeser, so
     * getDeserializer returns null for it.
     */
    public SOAManager(boolean isImportedManager)
    {
        if (isImportedManager)
        {
            myImpl = new SOAManagerImpl(true);
        }
        else
        {
            initImpl(null);
        }
    }


    public SOAManager(Class[] managersToAdd)
    {
        initImpl(managersToAdd);
    }

    /**
     * Existing instances keep their impl and deserializer. The next non-imported construction
     * finds the map empty, registers itself again and builds a fresh impl.
     */
    public void cleanup()
    {
        synchronized (impls)
        {
            impls.clear();
        }
    }

    public Deserializer getDeserializer()
    {
        return myDeser;
    }

    public String getTargetNamespace()
    {
        return myImpl.getTargetNamespace();
    }

    /**
     * Builds a new SOAManager on each call, so each caller gets its own mutable deserializer while
     * the cached impl is reused.
     */
    public static Deserializer getDefaultDeserializer()
    {
        return new SOAManager().getDeserializer();
    }

    public static void addSelf(String topNS, Map importedManagers)
    {
        SOAManagerImpl.addSelf(topNS, importedManagers);
    }

    private void initImpl(Class[] managersToAdd)
    {
        Set implKey;
        // A null or empty array both map to the null key and share the default impl. Otherwise a
        // HashSet is used, so order and duplicates are ignored: {A, B} and {B, A, A} hit the same
        // entry.
        if (managersToAdd == null || managersToAdd.length == 0)
            implKey = null;
        else
            implKey = new HashSet(Arrays.asList(managersToAdd));
        synchronized (impls)
        {
            // An empty cache means first use or use after cleanup. This manager is registered and
            // the lookup is skipped, leaving myImpl null so the block below creates and caches a
            // new impl.
            if (impls.isEmpty())
            {
                SOAManagerBase.registerManager(this);
            }
            else
            {
                myImpl = (SOAManagerImpl)impls.get(implKey);
            }
            if (myImpl == null)
            {
                myImpl = new SOAManagerImpl(managersToAdd);
                impls.put(implKey, myImpl);
            }
        }
        // Runs outside the lock; each instance derives its own mutable deserializer from the
        // shared impl's deserializer.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    static class SOAManagerImpl
    extends SOAManagerImplBase
    {

        /**
         * These names match the strings that getDefaultTypes binds to the three interfaces.
         */
        public static final String CACHABLETYPE_0 = "com.raldevik.svrcore.types.datastore.setupdata.impl.CachableType";
        public static final String CACHESETTING_1 = "com.raldevik.svrcore.types.datastore.setupdata.impl.CacheSetting";
        public static final String DATASTORESETUP_2 = "com.raldevik.svrcore.types.datastore.setupdata.impl.DatastoreSetup";

        public SOAManagerImpl()
        {
            super(false);
        }

        public SOAManagerImpl(Class[] managersToAdd)
        {
            super(managersToAdd, false);
        }

        protected SOAManagerImpl(boolean isImported)
        {
            super(isImported);
        }


        protected static String getTargetNamespaceForClass()
        {
            return "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
        }

        public String getTargetNamespace()
        {
            return "http://schemas.raldevik.com/svrcore/types/datastore/setupdata";
        }

        /**
         * topNS must not be null. The new manager is put in the map before its imports are
         * added, so a cycle of imports stops at the lookup instead of recursing.
         */
        static void addSelf(String topNS, Map importedManagers)
        {
            String myTargetNamespace = getTargetNamespaceForClass();
            // The namespace being built at the top level is not added as its own import.
            if (topNS.equals(myTargetNamespace))
                return;
            // An existing entry means this namespace is already recorded, so each namespace
            // appears at most once in the map.
            Object o = importedManagers.get(myTargetNamespace);
            if (o != null)
                return;
            SOAManagerImpl myManager = new SOAManagerImpl(true);
            importedManagers.put(myTargetNamespace, myManager);
            myManager.addImportedManagers(importedManagers, topNS);
        }


        /**
         * Declares two global elements. The DB entry's second QName refers to the
         * AbstractServiceSetupData element, which has null in that position.
         */
        protected GlobalElementDef [] getGlobalElements()
        {
            GlobalElementDef [] globals = {
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "AbstractServiceSetupData"), null, IAbstractServiceSetupData.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "AbstractDBServiceSetupData"), new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "AbstractServiceSetupData"), IAbstractDBServiceSetupData.class),
            };
            return globals;
        }

        protected FaultClassDef [] getFaultClasses()
        {
            // This schema declares no fault classes, so the array is empty.
            FaultClassDef [] faults = {
            };
            return faults;
        }

        protected SchemaTypeMapDef [] getSchemaMappings()   // qname->dataclass
        {
            // Maps each of the three schema type QNames to its interface; deserialization resolves
            // element types through these entries.
            SchemaTypeMapDef[] mappings = {
                new SchemaTypeMapDef(ICachableType.s_schemaType, ICachableType.class),
                new SchemaTypeMapDef(IDatastoreSetup.s_schemaType, IDatastoreSetup.class),
                new SchemaTypeMapDef(ICacheSetting.s_schemaType, ICacheSetting.class),
            };
            return mappings;
        }

        protected MappingDef [] getDefaultTypes()   // java->dataclass
        {
            // Binds each interface to its implementation class by name, as a string.
            MappingDef [] mappings = {
                new MappingDef(com.raldevik.svrcore.types.datastore.setupdata.ICachableType.class, "com.raldevik.svrcore.types.datastore.setupdata.impl.CachableType"),
                new MappingDef(com.raldevik.svrcore.types.datastore.setupdata.ICacheSetting.class, "com.raldevik.svrcore.types.datastore.setupdata.impl.CacheSetting"),
                new MappingDef(com.raldevik.svrcore.types.datastore.setupdata.IDatastoreSetup.class, "com.raldevik.svrcore.types.datastore.setupdata.impl.DatastoreSetup"),
            };
            return mappings;
        }


        /**
         * Chains into the setupdata manager with the same map and targetNamespace.
         */
        protected void addImportedManagers(Map importedManagers, String targetNamespace)
        {
            com.raldevik.svrcore.types.setupdata.manager.SOAManager.addSelf(targetNamespace, importedManagers);
        }
    }

}
