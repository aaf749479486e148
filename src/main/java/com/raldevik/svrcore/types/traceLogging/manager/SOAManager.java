/*
 * Registry for the traceLogging types: it maps each interface to an implementation class name,
 * schema types and global elements to interfaces, and links in the managers of the namespaces this
 * one imports. Each SOAManager shares an SOAManagerImpl cached in the static impls map, keyed by
 * the set of extra manager classes (null when there are none). Each manager then keeps its own
 * mutable deserializer taken from that shared impl. addSelf builds the tree of imported managers
 * keyed by namespace, skipping the top namespace and any namespace already present.
 */
package com.raldevik.svrcore.types.traceLogging.manager;

import com.raldevik.svrcore.types.traceLogging.ILimitItem;
import com.raldevik.svrcore.types.traceLogging.ILimitValue;
import com.raldevik.svrcore.types.traceLogging.ILimits;
import com.raldevik.svrcore.types.traceLogging.ILogIdLimit;
import com.raldevik.svrcore.types.traceLogging.ISearch;
import com.raldevik.svrcore.types.traceLogging.ITimeLimit;
import com.raldevik.svrcore.types.traceLogging.ITraceLogInfo;
import com.raldevik.svrcore.types.traceLogging.ITraceMessage;
import com.raldevik.svrcore.types.traceLogging.ITraceMessages;
import com.raldevik.svrcore.types.traceLogging.ITraceMessagesInFile;
import com.raldevik.svrcore.types.traceLogging.ITraceMessagesInFiles;
import com.raldevik.svrcore.types.traceLogging.ITraceQuery;
import com.raldevik.svrcore.types.traceLogging.ITraceQueryResult;
import com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;
import com.raldevik.util.xml.QName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SOAManager for this type package.
 */

public class SOAManager
    extends SOAManagerBase
{
    /**
     * Default constructor.
     */
    public SOAManager()
    {
        // No extra managers and not imported, so this goes through the cached initImpl path.
        this(false);
    }

    /**
     * Constructor for creating a manager for another manager
     * that imports us.
     */
    public SOAManager(boolean isImported)
    {
        if (isImported)
        {
            // An imported manager gets a fresh impl that is not cached, and myDeser stays
            // unassigned on this path.
            myImpl = new SOAManagerImpl(true);
        }
        else
        {
            initImpl(null);
        }
    }

    /**
     * Create a manager rooted in this one, including an additional set
     * of type managers.
     */
    public SOAManager(Class[] managersToAdd)
    {
        // A null or empty array behaves like the default constructor because initImpl maps both to
        // the null key.
        initImpl(managersToAdd);
    }

    /**
     * Clears all cached manager implementations.
     */
    public void cleanup() 
    {
        // After clearing, the next constructor finds the cache empty and registers a manager
        // again.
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

    public static Deserializer getDefaultDeserializer()
    {
        // Builds a new manager on each call; the impl still comes from the cache after the first
        // one.
        return (new SOAManager()).getDeserializer();
    }

    public static void addSelf(String topNS,Map importedManagers)
    {
        SOAManagerImpl.addSelf(topNS,importedManagers);
    }


    private void initImpl(Class[] managersToAdd)
    {
        Set toAdd;
        if (managersToAdd == null || managersToAdd.length == 0)
        {
            toAdd = null;
        }
        else
        {
            // A set makes the key ignore order and duplicates: {A, B} and {B, A, A} both map to
            // the same cached impl.
            toAdd = new HashSet(Arrays.asList(managersToAdd));
        }
            
        // Lookup and insertion sit in one locked block so two threads cannot both create an impl
        // for the same key.
        synchronized (impls) 
        {
            if (impls.isEmpty())
            {
                // An empty cache means this is the first manager since start-up or cleanup, so it
                // is registered with the base class; no lookup is needed since nothing is cached
                // yet.
                registerManager(this);
            }
            else 
            {
                // HashMap accepts the null key, so the default manager is cached and found under
                // null.
                myImpl = (SOAManagerImpl)impls.get(toAdd);
            }
            
            if (myImpl == null) 
            {
                myImpl = new SOAManagerImpl(managersToAdd);
                // The first call with a given key stores its impl here, so later managers with the
                // same key reuse it.
                impls.put(toAdd,myImpl);
            }
        }    
        // Done outside the lock: each manager gets its own mutable deserializer from the shared
        // impl.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    /*
     * SOAManagerImpl, one per distinct set of added managers.
     */
    static class SOAManagerImpl
        extends com.raldevik.util.soa.utils.SOAManagerImplBase
    {
        /**
         * Fully qualified implementation class names, passed as strings to getDefaultTypes.
         */
        public static final String LIMITITEM_0 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.LimitItem";
        public static final String LIMITS_1 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.Limits";
        public static final String LOGIDLIMIT_2 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.LogIdLimit";
        public static final String SEARCH_3 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.Search";
        public static final String TIMELIMIT_4 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.TimeLimit";
        public static final String TRACELOGINFO_5 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.TraceLogInfo";
        public static final String TRACEMESSAGE_6 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.TraceMessage";
        public static final String TRACEMESSAGES_7 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.TraceMessages";
        public static final String TRACEMESSAGESINFILE_8 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.TraceMessagesInFile";
        public static final String TRACEMESSAGESINFILES_9 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.TraceMessagesInFiles";
        public static final String TRACEQUERY_10 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.TraceQuery";
        public static final String TRACEQUERYRESULT_11 =
                                 "com.raldevik.svrcore.types.traceLogging.impl.TraceQueryResult";

        public SOAManagerImpl() 
        {
            super(false);
        }

        public SOAManagerImpl(Class[] managersToAdd) 
        {
            super(managersToAdd,false);
        }

        protected SOAManagerImpl(boolean isImported) 
        {
            super(isImported);
        }
        
        /**
         * Static so that addSelf can read the namespace without an instance.
         */
        protected static String getTargetNamespaceForClass()
        {
            return "http://schemas.raldevik.com/svrcore/types/traceLogging";
        }

        public String getTargetNamespace()
        {
                return "http://schemas.raldevik.com/svrcore/types/traceLogging";
        }

        static void addSelf(String topNS,Map importedManagers)
        {
            String targetNamespace = getTargetNamespaceForClass();
            // The manager that started the import walk is already the root, so it is not added as
            // an import of itself.
            if (topNS.equals(targetNamespace))
            {
                return;
            }

            // A namespace already in the map was reached through another import path, so it is
            // skipped.
            if (importedManagers.get(targetNamespace) != null)
            {
                return;
            }
            SOAManagerImpl manager = new SOAManagerImpl(true);
            // The new manager is put into the map before its own imports are added, so a cycle
            // that leads back to this namespace stops at the check above.
            importedManagers.put(targetNamespace,manager);
            // Recurses with the same top namespace, so every nested import is checked against the
            // same root.
            manager.addImportedManagers(importedManagers, topNS);
        }

        protected GlobalElementDef[] getGlobalElements()
        {
            // Each entry pairs an element QName with an optional second QName and the interface
            // bound to it; the LimitValue element appears twice in the array.
            GlobalElementDef[] globals =
            {
                new GlobalElementDef
			    (new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","LimitValue"),null,
				    ILimitValue.class),
                new GlobalElementDef
			    (new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","TimeLimit"),
				    new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","LimitValue"),
				    ITimeLimit.class),
                new GlobalElementDef
			    (new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","LimitValue"),null,
				    ILimitValue.class),
                new GlobalElementDef
			    (new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","LogIdLimit"),
				    new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","LimitValue"),
				    ILogIdLimit.class)
            };

            return globals;
        }

        protected FaultClassDef[] getFaultClasses()
        {
            FaultClassDef[] faults =
            {
            };
            // This type package declares no fault classes.
            return faults;
        }

        protected MappingDef[] getDefaultTypes()
        {
            // Maps each of the twelve interfaces to its implementation class by name.
            MappingDef[] types =
            {
                new MappingDef(ILimitItem.class,LIMITITEM_0),
                new MappingDef(ILimits.class,LIMITS_1),
                new MappingDef(ILogIdLimit.class,LOGIDLIMIT_2),
                new MappingDef(ISearch.class,SEARCH_3),
                new MappingDef(ITimeLimit.class,TIMELIMIT_4),
                new MappingDef(ITraceLogInfo.class,TRACELOGINFO_5),
                new MappingDef(ITraceMessage.class,TRACEMESSAGE_6),
                new MappingDef(ITraceMessages.class,TRACEMESSAGES_7),
                new MappingDef(ITraceMessagesInFile.class,TRACEMESSAGESINFILE_8),
                new MappingDef(ITraceMessagesInFiles.class,TRACEMESSAGESINFILES_9),
                new MappingDef(ITraceQuery.class,TRACEQUERY_10),
                new MappingDef(ITraceQueryResult.class,TRACEQUERYRESULT_11)
            };
            return types;
        }

        protected SchemaTypeMapDef[] getSchemaMappings()
        {
            // Maps schema type QNames to interfaces; it also lists InvalidConstraintException,
            // which has no entry in the default types above.
            SchemaTypeMapDef[] entries =
            {
                new SchemaTypeMapDef(ITraceQueryResult.s_schemaType,ITraceQueryResult.class),
                new SchemaTypeMapDef(ILimits.s_schemaType,ILimits.class),
                new SchemaTypeMapDef(InvalidConstraintException.s_schemaType,InvalidConstraintException.class),
                new SchemaTypeMapDef(ILogIdLimit.s_schemaType,ILogIdLimit.class),
                new SchemaTypeMapDef(ILimitItem.s_schemaType,ILimitItem.class),
                new SchemaTypeMapDef(ITimeLimit.s_schemaType,ITimeLimit.class),
                new SchemaTypeMapDef(ISearch.s_schemaType,ISearch.class),
                new SchemaTypeMapDef(ITraceLogInfo.s_schemaType,ITraceLogInfo.class),
                new SchemaTypeMapDef(ITraceMessage.s_schemaType,ITraceMessage.class),
                new SchemaTypeMapDef(ITraceMessages.s_schemaType,ITraceMessages.class),
                new SchemaTypeMapDef(ITraceQuery.s_schemaType,ITraceQuery.class),
                new SchemaTypeMapDef(ITraceMessagesInFile.s_schemaType,ITraceMessagesInFile.class),
                new SchemaTypeMapDef(ITraceMessagesInFiles.s_schemaType,ITraceMessagesInFiles.class)
            };
            return entries;
        }

        protected void addImportedManagers(Map importedManagers,String targetNamespace) 
        {
            // Each imported package adds itself under its own namespace, using the same top
            // namespace and map.
            com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace,importedManagers);
            com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace,importedManagers);
            com.raldevik.svrcore.types.traceLogging.setupdata.manager.SOAManager.addSelf(targetNamespace,importedManagers);
        }

    }


    /**
     * Shared by all instances and guarded by synchronizing on the map itself; keys are null or a
     * Set of manager classes.
     */
    private static Map impls = new HashMap();
    /**
     * The impl this manager reads its namespace and deserializer from.
     */
    private SOAManagerImpl myImpl;
    /**
     * Returned by getDeserializer; set only by initImpl.
     */
    private Deserializer myDeser;
}
