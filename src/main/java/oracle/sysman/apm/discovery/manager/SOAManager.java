/*
 * Registers the discovery namespace, which has no mappings of its own, and hands out deserializers
 * from a cached shared implementation. Construction runs initImpl, which reuses or creates a
 * SOAManagerImpl in the static impls cache, keyed by the set of extra manager classes. All of its
 * content comes from imports: addImportedManagers pulls in the discovery interface manager and two
 * further managers through their addSelf methods.
 */
package oracle.sysman.apm.discovery.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *  Manager class for the SOA object model
 */
public class SOAManager
extends SOAManagerBase
{
  /**
   * Static and locked on itself, so every instance of this class shares one implementation per
   * key, where the key is null for no extra classes or else a set of them.
   */
  private static Map impls = new HashMap();
  private SOAManagerImpl myImpl;
  private Deserializer myDeser;

  public SOAManager()
  {
    this(false);
  }

  /**
   * The imported path builds a private implementation and bypasses the cache and myDeser.
   */
  public SOAManager(boolean isImported)
  {
    if (isImported)
      myImpl = new SOAManagerImpl(true);
    else
      initImpl(null);
  }

  public SOAManager(Class[] managersToAdd)
  {
    initImpl(managersToAdd);
  }

  public void cleanup()
  {
    synchronized (impls)
    {
      impls.clear();
    }
  }

  public Deserializer getDeserializer()
  { return myDeser; }

  public String getTargetNamespace()
  { return myImpl.getTargetNamespace(); }

  public static Deserializer getDefaultDeserializer()
  {
    return new SOAManager().getDeserializer();
  }

  public static void addSelf(String topNS, Map importedManagers)
  {
    SOAManagerImpl.addSelf(topNS, importedManagers);
  }

  static class SOAManagerImpl
  extends SOAManagerImplBase
  {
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
    { return "http://apm.sysman.oracle/discovery"; }

    public String getTargetNamespace()
    { return getTargetNamespaceForClass(); }

    /**
     * Returns early for the top namespace or for one already in the map. Inserting before
     * recursing stops the cycle with the discovery interface manager, which imports this namespace
     * back.
     */
    static void addSelf(String topNS, Map importedManagers)
    {
      String targetNamespace = getTargetNamespaceForClass();
      if (topNS.equals(targetNamespace))
        return;
      if (importedManagers.get(targetNamespace) != null)
        return;
      SOAManagerImpl manager = new SOAManagerImpl(true);
      importedManagers.put(targetNamespace, manager);
      manager.addImportedManagers(importedManagers, topNS);
    }

    protected GlobalElementDef[] getGlobalElements()
    {
      GlobalElementDef[] globals = new GlobalElementDef[]
      {
      };
      return globals;
    }

    protected FaultClassDef[] getFaultClasses()
    {
      FaultClassDef[] faults = new FaultClassDef[]
      {
      };
      return faults;
    }

    /**
     * This namespace defines no interface mappings and no schema mappings; the types come from the
     * imported managers.
     */
    protected MappingDef[] getDefaultTypes()
    {
      MappingDef[] types = new MappingDef[]
      {
      };
      return types;
    }

    protected SchemaTypeMapDef[] getSchemaMappings()
    {
      SchemaTypeMapDef[] entries = new SchemaTypeMapDef[]
      {
      };
      return entries;
    }

    protected void addImportedManagers(Map importedManagers, String targetNamespace)
    {
      oracle.sysman.apm.discovery.iface.manager.SOAManager.addSelf(targetNamespace, importedManagers);
      com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
      com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace, importedManagers);
    }
  }

  /**
   * Null and an empty array both use the null key, and a non-empty array becomes a set, so [A, B]
   * and [B, A] share one cached implementation.
   */
  private void initImpl(Class[] managersToAdd)
  {
    Set toAdd;
    if (managersToAdd == null || managersToAdd.length == 0)
      toAdd = null;
    else
      toAdd = new HashSet(Arrays.asList(managersToAdd));

    synchronized (impls)
    {
      if (impls.isEmpty())
      {
        registerManager(this);
      }
      else
      {
        myImpl = (SOAManagerImpl) impls.get(toAdd);
      }

      // A miss, or an empty cache that left myImpl unset, creates the implementation and caches it
      // under toAdd for later managers.
      if (myImpl == null)
      {
        myImpl = new SOAManagerImpl(managersToAdd);
        impls.put(toAdd, myImpl);
      }
    }

    // keep a mutable copy of the shared implementation's deserializer
    myDeser = myImpl.getDeserializer().getMutableDeserializer();
  }
}
