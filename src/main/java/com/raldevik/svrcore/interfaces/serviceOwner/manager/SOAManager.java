package com.raldevik.svrcore.interfaces.serviceOwner.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
  * A SOAManager is used to hold mapping information for a 
* specific name space.  Multiple SOAManagers are typically
* used in a single application to handle different name spaces
* of interest.
*
*
*/

public class SOAManager extends SOAManagerBase
{
    /**
     * Shared by every SOAManager instance and keyed by the set of additional manager classes, or
     * null when there are none. All access goes through synchronized(impls).
     */
    private static Map impls = new HashMap(); //set of managers (with different imports)
    private SOAManagerImpl myImpl;
    private Deserializer  myDeser;

    public SOAManager()
    {
    this(false);
    }

    /**
    * for use by subclasses only
    * @internal
    */
    public SOAManager(boolean isImported)
    {
    // An imported manager bypasses the shared cache and registration and builds its own
    // implementation.
    if (isImported)
        myImpl = new SOAManagerImpl(true);
    else
        initImpl(null);
    }

    /**
    * @param additionalSOAManagers -- other SOAManagers that can be used for inner objects
    */
    public SOAManager(Class[] additionalSOAManagers)
    {
    initImpl(additionalSOAManagers);
    }

    /**
    * discards cached implementation info -- use with caution
    */
    public void cleanup()
    {
    // Clears the static cache for all instances, not only this one. The next initImpl after this
    // registers a manager again and rebuilds the implementations.
    synchronized (impls)
    {
        impls.clear();
    }
    }

    /**
    * Get primary deserializer for this manager
    * This deserializer contains all mapping information needed for
    * the namespace supported by this manager.
    *
    * @return deserializer
    */
    public Deserializer getDeserializer()
    {
    return myDeser;
    }


    /**
    * Get target namespace for this manager
    *
    * @return target namespace
    */
    public String getTargetNamespace()
    {
    return myImpl.getTargetNamespace();
    }

    /**
    * Get default deserializer (for target namespace) -- 
    * equivalent to calling <code>new SOAManager().getDeserializer()</code>
    *
    * @return deserializer
    */

    public static Deserializer getDefaultDeserializer()
    {
    // Builds a new manager on each call; the cached implementation is still reused through impls.
    return (new SOAManager()).getDeserializer();
    }

    //public -- users should not call this!
    public static void addSelf(String topLevelNamespace,
                               Map importedManagers)
    {
        SOAManagerImpl.addSelf(topLevelNamespace, importedManagers);
    }

    @SuppressWarnings("unchecked")
    private void initImpl(Class[] additionalSOAManagers)
    {
    Set importSet;
    // Null and empty arrays both give the key null. Order and duplicates do not matter: {A, B} and
    // {B, A, A} select the same cached entry.
    if (additionalSOAManagers != null && additionalSOAManagers.length != 0)
        importSet = new HashSet(Arrays.asList(additionalSOAManagers));
    else
        importSet = null;

    //all we need to do is locate the correct SOAManagerImplBase
    //Once we have correct impl, all other SOAManagerBase methods can be
    //mimiced in this class using calls to the impl

    synchronized (impls)
    {
        // Only the first manager, or the first after cleanup(), registers with SOAManagerBase.
        // With an empty cache there is nothing to look up, so myImpl stays null and is created
        // below.
        if (impls.isEmpty())
        {
        SOAManagerBase.registerManager(this);
        }
        else
        {
        myImpl = (SOAManagerImpl) impls.get(importSet);
        }
        if (myImpl == null)
        {
        // Built from the original array, but cached under the de-duplicated set.
        myImpl    = new SOAManagerImpl(additionalSOAManagers);
        impls.put(importSet, myImpl);
        }
    }
    //now we have an impl -- initialize a private deserializer
    myDeser  = myImpl.getDeserializer().getMutableDeserializer();
    }




static class SOAManagerImpl extends SOAManagerImplBase
{
    public SOAManagerImpl()
    {
    super(false);
    }

    public SOAManagerImpl(Class[] additionalSOAManagers)
    {
    super(additionalSOAManagers, false);
    }

    protected SOAManagerImpl(boolean isImported)
    {
    super(isImported);
    }


    protected static String getTargetNamespaceForClass()
    {
    return "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner";
    }

    public String getTargetNamespace()
    {
    return "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner";
    }

    static void addSelf(String topLevelNamespace, Map importedManagers)
    {
    String targetNS = getTargetNamespaceForClass();

    // No entry is added when this namespace is the top-level one or is already present. Storing
    // the entry before addImportedManagers makes any import cycle that leads back here stop at the
    // second check.
    if (topLevelNamespace.equals(targetNS))
        //yes, string equality
        return;

    if (importedManagers.get(targetNS) != null)
        return; //check to see if someone already added it

    SOAManagerImpl impl = new SOAManagerImpl(true);

    importedManagers.put(targetNS, impl);

    impl.addImportedManagers(importedManagers, topLevelNamespace);
    }

   /**
    * This namespace defines no global elements, faults, default types or schema mappings; it only
    * pulls in the imported namespaces below.
    */
   protected GlobalElementDef[] getGlobalElements()    {

        GlobalElementDef[] globals = new GlobalElementDef [0];

        return globals;
    }

    protected FaultClassDef[] getFaultClasses()
    {
        FaultClassDef[] faults = new FaultClassDef[0];
        return faults;
    }


    protected MappingDef[] getDefaultTypes()
    {
        MappingDef[] types = new MappingDef [0];

        return types;
    }

    protected SchemaTypeMapDef[] getSchemaMappings()
    {
        SchemaTypeMapDef[] entries = new SchemaTypeMapDef[0];
        return entries;
    }


    /**
     * Adds the three namespaces this schema imports into the same map. Each one skips itself if it
     * is already present.
     */
    protected void addImportedManagers(Map importedManagers, String topLevelNamespace)
    {
        com.raldevik.util.soa.types.manager.SOAManager.addSelf(topLevelNamespace, importedManagers);
        com.raldevik.cdo.manager.SOAManager.addSelf(topLevelNamespace, importedManagers);
        com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(topLevelNamespace, importedManagers);
    }
}// SOAManagerImpl class
}
