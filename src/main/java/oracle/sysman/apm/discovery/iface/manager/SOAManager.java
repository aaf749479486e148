/*
 * Registers the type mappings for the discovery interface namespace and hands out deserializers
 * built from them. A manager built without the imported flag runs initImpl, which looks up a
 * SOAManagerImpl in the static impls cache by the set of extra manager classes, creates and caches
 * one on a miss, and takes a mutable deserializer from it. The nested implementation supplies the
 * mapping tables and, through addSelf, pulls in the model-types and discovery-types managers as
 * imports.
 */
package oracle.sysman.apm.discovery.iface.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.apm.discovery.iface.ApmDiscoveryException;
import oracle.sysman.apm.discovery.iface.IDiscoverApmSystem;
import oracle.sysman.apm.discovery.iface.IDiscoverApmSystemResponse;

/**
 *  Manager class for the SOA object model
 */
public class SOAManager
extends SOAManagerBase
{
  /**
   * Shared by every instance of this class: it maps the set of extra manager classes, or null for
   * none, to one SOAManagerImpl, and every access locks the map itself.
   */
  private static Map impls = new HashMap();
  private SOAManagerImpl myImpl;
  private Deserializer myDeser;

  public SOAManager()
  {
    this(false);
  }

  /**
   * An imported manager gets its own implementation and skips initImpl, so it neither reads nor
   * fills the shared cache and leaves myDeser unassigned.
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

  /**
   * Empties the static cache for all instances, so the next non-imported construction builds a new
   * implementation, while existing managers keep their own myImpl.
   */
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
    { return "http://apm.sysman.oracle/discovery/iface"; }

    public String getTargetNamespace()
    { return getTargetNamespaceForClass(); }

    /**
     * Putting the entry into the map before calling addImportedManagers ends the recursion: the
     * discovery manager imports this one and this one imports it back, and that second visit finds
     * its namespace already present and returns. The top namespace, not this one, is passed on, so
     * nested managers compare against it.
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

    protected MappingDef[] getDefaultTypes()
    {
      MappingDef[] types = new MappingDef[]
      {
        new MappingDef(IDiscoverApmSystem.class, DISCOVERAPMSYSTEM_0),
        new MappingDef(IDiscoverApmSystemResponse.class, DISCOVERAPMSYSTEMRESPONSE_1)
      };
      return types;
    }

    protected SchemaTypeMapDef[] getSchemaMappings()
    {
      SchemaTypeMapDef[] entries = new SchemaTypeMapDef[]
      {
        new SchemaTypeMapDef(ApmDiscoveryException.s_schemaType, ApmDiscoveryException.class),
        new SchemaTypeMapDef(IDiscoverApmSystemResponse.s_schemaType, IDiscoverApmSystemResponse.class),
        new SchemaTypeMapDef(IDiscoverApmSystem.s_schemaType, IDiscoverApmSystem.class)
      };
      return entries;
    }

    protected void addImportedManagers(Map importedManagers, String targetNamespace)
    {
      oracle.sysman.apm.model.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
      oracle.sysman.apm.discovery.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
    }

    public static final String DISCOVERAPMSYSTEM_0 = "oracle.sysman.apm.discovery.iface.impl.DiscoverApmSystem";
    public static final String DISCOVERAPMSYSTEMRESPONSE_1 = "oracle.sysman.apm.discovery.iface.impl.DiscoverApmSystemResponse";
  }

  /**
   * The class array becomes a set, so order and repeats don't matter: {A, B} and {B, A, A} share
   * one key and one implementation, and null and an empty array both use the null key.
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

      // Reached on a cache miss, or when the cache was empty and myImpl is still unset; storing
      // under toAdd lets later managers with the same classes reuse it.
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
