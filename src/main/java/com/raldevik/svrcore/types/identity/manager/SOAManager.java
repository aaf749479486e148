/*
 * Gives the identity-types schema namespace a serialization manager. The public SOAManager obtains
 * a SOAManagerImpl from a static cache keyed by the set of extra manager classes, so managers
 * built with the same configuration share one impl. Each non-imported manager then keeps its own
 * deserializer taken from that impl. The nested SOAManagerImpl supplies the namespace's tables:
 * global elements, default implementation class names, schema type mappings and an empty fault
 * list. It also chains namespace imports through addSelf into the compatibility manager.
 */
package com.raldevik.svrcore.types.identity.manager;

import com.raldevik.svrcore.types.identity.IAbstractIdentity;
import com.raldevik.svrcore.types.identity.IAnonymousIdentity;
import com.raldevik.svrcore.types.identity.IIdentityHolder;
import com.raldevik.svrcore.types.identity.IOmnipotentIdentity;
import com.raldevik.svrcore.types.identity.ISimpleIdentity;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;
import com.raldevik.util.xml.QName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase
{
    /**
     * Either shared through the impls cache or, for imported managers, built privately and never
     * cached.
     */
    private SOAManagerImpl myImpl;

    // shared impls, keyed by the set of added managers
    private static Map impls = new HashMap();

    /**
     * Set only in initImpl, so it stays null for managers built with isImported true.
     */
    private Deserializer myDeser;

    // imported means that the manager is autoimported by another
    public SOAManager()
    {
        // Takes the non-imported path, so it ends in initImpl(null) and the cache entry under the
        // null key.
        this(false);
    }

    public SOAManager(boolean isImported)
    {
        if (isImported)
        {
            // Bypasses the shared cache and leaves myDeser unset.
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
     * Clears the cache for all instances, while managers already built keep their impls. The next
     * construction finds the map empty and registers itself again.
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

    public static Deserializer getDefaultDeserializer()
    {
        // Each call builds a new non-imported manager, which resolves to the impl cached under the
        // null key.
        return (new SOAManager()).getDeserializer();
    }

    public static void addSelf(String topNS, Map importedManagers)
    {
        SOAManagerImpl.addSelf(topNS, importedManagers);
    }

    /**
     * A null array and an empty array both become the null key. Because the key is a Set, element
     * order and duplicates are ignored: {A, B} and {B, A, A} resolve to the same impl.
     */
    private void initImpl(Class[] managersToAdd)
    {
        Set toAdd = null;

        if (managersToAdd != null && managersToAdd.length != 0)
        {
            toAdd = new HashSet(Arrays.asList(managersToAdd));
        }

        // enforce only one impl of the same configuration is ever created
        synchronized (impls)
        {
            // When nothing is cached yet, no lookup happens. myImpl is then null unless
            // registerManager sets it, and the null check below builds and caches an impl.
            if (impls.isEmpty())
            {
                // the first manager registers itself
                registerManager(this);
            }
            else
            {
                myImpl = (SOAManagerImpl) impls.get(toAdd);
            }

            if (myImpl == null)
            {
                // The impl receives the original array, while the cache key is the deduplicated
                // set.
                myImpl = new SOAManagerImpl(managersToAdd);

                impls.put(toAdd, myImpl);
            }
        }
        // Runs after the lock is released, on whichever impl was found or built.
        myDeser = myImpl.getDeserializer().getMutableDeserializer();
    }

    static class SOAManagerImpl extends SOAManagerImplBase
    {
        /**
         * These strings match the implementation class names listed in getDefaultTypes.
         */
        public static final String ANONYMOUSIDENTITY_0 = "com.raldevik.svrcore.types.identity.impl.AnonymousIdentity";
        public static final String IDENTITYHOLDER_1 = "com.raldevik.svrcore.types.identity.impl.IdentityHolder";
        public static final String OMNIPOTENTIDENTITY_2 = "com.raldevik.svrcore.types.identity.impl.OmnipotentIdentity";
        public static final String SIMPLEIDENTITY_3 = "com.raldevik.svrcore.types.identity.impl.SimpleIdentity";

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
            return "http://schemas.raldevik.com/svrcore/types/identity";
        }

        public String getTargetNamespace()
        {
            return "http://schemas.raldevik.com/svrcore/types/identity";
        }

        /**
         * Registers this namespace's impl into importedManagers, then lets it register its own
         * imports.
         */
        static void addSelf(String topNS, Map importedManagers)
        {
            String targetNamespace = getTargetNamespaceForClass();
            // Nothing is added when this namespace is the top-level one being built.
            if (topNS.equals(targetNamespace))
            {
                return;
            }

            // An entry already present stops the recursion, so cyclic imports end.
            if (importedManagers.get(targetNamespace) != null)
            {
                return;
            }

            SOAManagerImpl manager = new SOAManagerImpl(true);
            // The put must come before addImportedManagers; otherwise a cycle back to this
            // namespace would not find the entry and would recurse without end.
            importedManagers.put(targetNamespace, manager);
            manager.addImportedManagers(importedManagers, topNS);
        }

        /**
         * Each entry pairs an element QName, a second QName from this namespace (null only for
         * AbstractIdentity), and the interface it binds to.
         */
        protected GlobalElementDef[] getGlobalElements()
        {
            GlobalElementDef[] globals =
            {
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/identity", "OmnipotentIdentity"),
                                     new QName("http://schemas.raldevik.com/svrcore/types/identity", "SimpleIdentity"),
                                     IOmnipotentIdentity.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentity"),
                                     null,
                                     IAbstractIdentity.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/identity", "SimpleIdentity"),
                                     new QName("http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentity"),
                                     ISimpleIdentity.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/identity", "SimpleIdentity"),
                                     new QName("http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentity"),
                                     ISimpleIdentity.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/identity", "AnonymousIdentity"),
                                     new QName("http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentity"),
                                     IAnonymousIdentity.class),
                new GlobalElementDef(new QName("http://schemas.raldevik.com/svrcore/types/identity", "AbstractIdentity"),
                                     null,
                                     IAbstractIdentity.class)
            };

            return globals;
        }

        protected FaultClassDef[] getFaultClasses()
        {
            // An empty array, not null, so callers can iterate without a null check.
            FaultClassDef[] faults =
            {
            };

            return faults;
        }

        /**
         * Implementation classes are given by name as strings, not class literals. IIdentityHolder
         * has a default type here but no global element.
         */
        protected MappingDef[] getDefaultTypes()
        {
            MappingDef[] types =
            {
                new MappingDef(IAnonymousIdentity.class, "com.raldevik.svrcore.types.identity.impl.AnonymousIdentity"),
                new MappingDef(IIdentityHolder.class, "com.raldevik.svrcore.types.identity.impl.IdentityHolder"),
                new MappingDef(IOmnipotentIdentity.class, "com.raldevik.svrcore.types.identity.impl.OmnipotentIdentity"),
                new MappingDef(ISimpleIdentity.class, "com.raldevik.svrcore.types.identity.impl.SimpleIdentity")
            };

            return types;
        }

        protected SchemaTypeMapDef[] getSchemaMappings()
        {
            // Each entry uses the interface's own s_schemaType constant. IAbstractIdentity appears
            // among the global elements but has no schema mapping here.
            SchemaTypeMapDef[] entries =
            {
                new SchemaTypeMapDef(IOmnipotentIdentity.s_schemaType, IOmnipotentIdentity.class),
                new SchemaTypeMapDef(IAnonymousIdentity.s_schemaType, IAnonymousIdentity.class),
                new SchemaTypeMapDef(ISimpleIdentity.s_schemaType, ISimpleIdentity.class),
                new SchemaTypeMapDef(IIdentityHolder.s_schemaType, IIdentityHolder.class)
            };

            return entries;
        }

        /**
         * The targetNamespace received is the topNS passed from addSelf, so the compatibility
         * manager sees the same top namespace and map.
         */
        protected void addImportedManagers(Map importedManagers, String targetNamespace)
        {
            com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);
        }
    }

}
