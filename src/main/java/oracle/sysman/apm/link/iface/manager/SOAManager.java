/*
 * Registers the SOA manager for the link/iface namespace. Its nested implementation maps each
 * request and response interface to an implementation class name, and maps schema types to those
 * interfaces and to two exception classes. Every non-imported instance draws its implementation
 * from a static cache keyed by the set of extra manager classes, so instances asking for the same
 * set share one. Each such instance then keeps the deserializer that the shared implementation's
 * getMutableDeserializer returns. The static addSelf adds this namespace to a map of imported
 * managers and chains on to the model types manager.
 */
package oracle.sysman.apm.link.iface.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.apm.link.iface.ApmAccessException;
import oracle.sysman.apm.link.iface.ApmLinkException;
import oracle.sysman.apm.link.iface.IDeleteApmItems;
import oracle.sysman.apm.link.iface.IDeleteApmItemsForTarget;
import oracle.sysman.apm.link.iface.IDeleteApmItemsForTargetResponse;
import oracle.sysman.apm.link.iface.IDeleteApmItemsResponse;
import oracle.sysman.apm.link.iface.IGetApmItems;
import oracle.sysman.apm.link.iface.IGetApmItemsForTarget;
import oracle.sysman.apm.link.iface.IGetApmItemsForTargetResponse;
import oracle.sysman.apm.link.iface.IGetApmItemsResponse;
import oracle.sysman.apm.link.iface.IGetLinkableApmItems;
import oracle.sysman.apm.link.iface.IGetLinkableApmItemsResponse;
import oracle.sysman.apm.link.iface.ILinkApmItemsToTarget;
import oracle.sysman.apm.link.iface.ILinkApmItemsToTargetResponse;
import oracle.sysman.apm.link.iface.IPutApmItems;
import oracle.sysman.apm.link.iface.IPutApmItemsResponse;
import oracle.sysman.apm.link.iface.IUnlinkApmItemsFromTarget;
import oracle.sysman.apm.link.iface.IUnlinkApmItemsFromTargetResponse;

public class SOAManager extends SOAManagerBase
{
  /**
   * Static cache from a Set of manager classes, or null when none were given, to the
   * SOAManagerImpl built for that set; every access synchronizes on this map itself.
   */
  private static Map impls;
  /**
   * Shared with every other instance built with the same manager set, except on the imported path,
   * where it belongs to this instance alone.
   */
  private SOAManagerImpl myImpl;
  /**
   * Assigned only at the end of initImpl, so it stays null for instances made with isImported
   * true.
   */
  private Deserializer myDeser;

  public SOAManager()
  {
    this(false);
  }

  /**
   * With isImported true a fresh implementation is built outside the cache and initImpl is
   * skipped, so getDeserializer then returns null.
   */
  public SOAManager(boolean isImported)
  {
    if (isImported)
      myImpl = new SOAManagerImpl(true);
    else
      initImpl(null);
  }

  /**
   * A null or empty array yields the same null cache key as the no-argument constructor, so those
   * instances share one implementation.
   */
  public SOAManager(Class[] managersToAdd)
  {
    initImpl(managersToAdd);
  }

  /**
   * Empties the cache for all instances; instances already built keep their implementation, and
   * the next non-imported constructor rebuilds an entry and calls registerManager again.
   */
  public void cleanup()
  {
    synchronized (impls) {
      impls.clear();
    }
  }

  public Deserializer getDeserializer()
  {
    return this.myDeser;
  }

  public String getTargetNamespace() {
    return this.myImpl.getTargetNamespace();
  }

  /**
   * Each call constructs a new instance, which goes through initImpl and so reuses the cached
   * implementation for the null key.
   */
  public static Deserializer getDefaultDeserializer()
  {
    return new SOAManager().getDeserializer();
  }

  public static void addSelf(String topNS, Map importedManagers) {
    SOAManager.SOAManagerImpl.addSelf(topNS, importedManagers);
  }

  /**
   * Converting to a HashSet makes the key ignore order and duplicates: {A, B, A} and {B, A} both
   * give the key {A, B} and share one implementation.
   */
  private void initImpl(Class[] managersToAdd)
  {
    Set toAdd;
    if ((managersToAdd == null) || (managersToAdd.length == 0))
      toAdd = null;
    else
      toAdd = new HashSet(Arrays.asList(managersToAdd));

    synchronized (impls) {
      // The first construction, and the first after cleanup, finds the cache empty, calls
      // registerManager, and leaves myImpl null so the branch below builds the entry.
      if (impls.isEmpty())
      {
        registerManager(this);
      }
      else {
        this.myImpl = ((SOAManagerImpl)impls.get(toAdd));
      }

      // Reached on a cache miss or on first construction; the new implementation is stored under
      // the key so later instances with the same set reuse it.
      if (this.myImpl == null)
      {
        this.myImpl = new SOAManagerImpl(managersToAdd);
        impls.put(toAdd, this.myImpl);
      }
    }

    // Runs outside the lock and reads only the implementation this instance already holds.
    this.myDeser = this.myImpl.getDeserializer().getMutableDeserializer();
  }

  static
  {
    impls = new HashMap();
  }

  static class SOAManagerImpl extends SOAManagerImplBase
  {
    /**
     * These names repeat the implementation class names used in getDefaultTypes.
     */
    public static final String DELETEAPMITEMS_0 = "oracle.sysman.apm.link.iface.impl.DeleteApmItems";
    public static final String DELETEAPMITEMSFORTARGET_1 = "oracle.sysman.apm.link.iface.impl.DeleteApmItemsForTarget";
    public static final String DELETEAPMITEMSFORTARGETRESPONSE_2 = "oracle.sysman.apm.link.iface.impl.DeleteApmItemsForTargetResponse";
    public static final String DELETEAPMITEMSRESPONSE_3 = "oracle.sysman.apm.link.iface.impl.DeleteApmItemsResponse";
    public static final String GETAPMITEMS_4 = "oracle.sysman.apm.link.iface.impl.GetApmItems";
    public static final String GETAPMITEMSFORTARGET_5 = "oracle.sysman.apm.link.iface.impl.GetApmItemsForTarget";
    public static final String GETAPMITEMSFORTARGETRESPONSE_6 = "oracle.sysman.apm.link.iface.impl.GetApmItemsForTargetResponse";
    public static final String GETAPMITEMSRESPONSE_7 = "oracle.sysman.apm.link.iface.impl.GetApmItemsResponse";
    public static final String GETLINKABLEAPMITEMS_8 = "oracle.sysman.apm.link.iface.impl.GetLinkableApmItems";
    public static final String GETLINKABLEAPMITEMSRESPONSE_9 = "oracle.sysman.apm.link.iface.impl.GetLinkableApmItemsResponse";
    public static final String LINKAPMITEMSTOTARGET_10 = "oracle.sysman.apm.link.iface.impl.LinkApmItemsToTarget";
    public static final String LINKAPMITEMSTOTARGETRESPONSE_11 = "oracle.sysman.apm.link.iface.impl.LinkApmItemsToTargetResponse";
    public static final String PUTAPMITEMS_12 = "oracle.sysman.apm.link.iface.impl.PutApmItems";
    public static final String PUTAPMITEMSRESPONSE_13 = "oracle.sysman.apm.link.iface.impl.PutApmItemsResponse";
    public static final String UNLINKAPMITEMSFROMTARGET_14 = "oracle.sysman.apm.link.iface.impl.UnlinkApmItemsFromTarget";
    public static final String UNLINKAPMITEMSFROMTARGETRESPONSE_15 = "oracle.sysman.apm.link.iface.impl.UnlinkApmItemsFromTargetResponse";

    public SOAManagerImpl()
    {
      super(false);
    }

    public SOAManagerImpl(Class[] managersToAdd) {
      super(managersToAdd, false);
    }

    protected SOAManagerImpl(boolean isImported) {
      super(isImported);
    }

    /**
     * A static form of the namespace is needed because addSelf runs with no instance to call
     * getTargetNamespace on.
     */
    protected static String getTargetNamespaceForClass() {
      return "http://apm.sysman.oracle/link/iface";
    }

    public String getTargetNamespace() {
      return "http://apm.sysman.oracle/link/iface";
    }

    /**
     * A NullPointerException results if topNS is null. Registration is skipped when this namespace
     * is the top namespace or is already in the map.
     */
    static void addSelf(String topNS, Map importedManagers) {
      String targetNamespace = getTargetNamespaceForClass();

      if (topNS.equals(targetNamespace)) {
        return;
      }

      if (importedManagers.get(targetNamespace) != null)
        return;

      // The entry is stored before addImportedManagers recurses, so a namespace chain that leads
      // back here finds it present and stops.
      SOAManagerImpl manager = new SOAManagerImpl(true);
      importedManagers.put(targetNamespace, manager);
      manager.addImportedManagers(importedManagers, topNS);
    }

    /**
     * This namespace declares no global elements.
     */
    protected GlobalElementDef[] getGlobalElements()
    {
      GlobalElementDef[] globals = new GlobalElementDef[0];return globals;
    }
    /**
     * No fault classes are registered; the two exceptions appear only in getSchemaMappings.
     */
    protected FaultClassDef[] getFaultClasses() { FaultClassDef[] faults = new FaultClassDef[0]; return faults;
    }

    /**
     * Sixteen pairs, one for each request and response interface, each naming the class that
     * implements it by its fully qualified string name.
     */
    protected MappingDef[] getDefaultTypes() {
      MappingDef[] types = { new MappingDef(IDeleteApmItems.class, "oracle.sysman.apm.link.iface.impl.DeleteApmItems"), new MappingDef(IDeleteApmItemsForTarget.class, "oracle.sysman.apm.link.iface.impl.DeleteApmItemsForTarget"), new MappingDef(IDeleteApmItemsForTargetResponse.class, "oracle.sysman.apm.link.iface.impl.DeleteApmItemsForTargetResponse"), new MappingDef(IDeleteApmItemsResponse.class, "oracle.sysman.apm.link.iface.impl.DeleteApmItemsResponse"), new MappingDef(IGetApmItems.class, "oracle.sysman.apm.link.iface.impl.GetApmItems"), new MappingDef(IGetApmItemsForTarget.class, "oracle.sysman.apm.link.iface.impl.GetApmItemsForTarget"), new MappingDef(IGetApmItemsForTargetResponse.class, "oracle.sysman.apm.link.iface.impl.GetApmItemsForTargetResponse"), new MappingDef(IGetApmItemsResponse.class, "oracle.sysman.apm.link.iface.impl.GetApmItemsResponse"), new MappingDef(IGetLinkableApmItems.class, "oracle.sysman.apm.link.iface.impl.GetLinkableApmItems"), new MappingDef(IGetLinkableApmItemsResponse.class, "oracle.sysman.apm.link.iface.impl.GetLinkableApmItemsResponse"), new MappingDef(ILinkApmItemsToTarget.class, "oracle.sysman.apm.link.iface.impl.LinkApmItemsToTarget"), new MappingDef(ILinkApmItemsToTargetResponse.class, "oracle.sysman.apm.link.iface.impl.LinkApmItemsToTargetResponse"), new MappingDef(IPutApmItems.class, "oracle.sysman.apm.link.iface.impl.PutApmItems"), new MappingDef(IPutApmItemsResponse.class, "oracle.sysman.apm.link.iface.impl.PutApmItemsResponse"), new MappingDef(IUnlinkApmItemsFromTarget.class, "oracle.sysman.apm.link.iface.impl.UnlinkApmItemsFromTarget"), new MappingDef(IUnlinkApmItemsFromTargetResponse.class, "oracle.sysman.apm.link.iface.impl.UnlinkApmItemsFromTargetResponse") };

      return types;
    }
    /**
     * Eighteen entries: the sixteen interfaces from getDefaultTypes plus ApmAccessException and
     * ApmLinkException, each keyed by the class's static s_schemaType.
     */
    protected SchemaTypeMapDef[] getSchemaMappings() {
      SchemaTypeMapDef[] entries = { new SchemaTypeMapDef(ILinkApmItemsToTargetResponse.s_schemaType, ILinkApmItemsToTargetResponse.class), new SchemaTypeMapDef(IUnlinkApmItemsFromTargetResponse.s_schemaType, IUnlinkApmItemsFromTargetResponse.class), new SchemaTypeMapDef(IGetApmItemsForTarget.s_schemaType, IGetApmItemsForTarget.class), new SchemaTypeMapDef(IGetLinkableApmItems.s_schemaType, IGetLinkableApmItems.class), new SchemaTypeMapDef(ApmAccessException.s_schemaType, ApmAccessException.class), new SchemaTypeMapDef(IGetApmItems.s_schemaType, IGetApmItems.class), new SchemaTypeMapDef(IPutApmItemsResponse.s_schemaType, IPutApmItemsResponse.class), new SchemaTypeMapDef(IUnlinkApmItemsFromTarget.s_schemaType, IUnlinkApmItemsFromTarget.class), new SchemaTypeMapDef(IDeleteApmItems.s_schemaType, IDeleteApmItems.class), new SchemaTypeMapDef(IPutApmItems.s_schemaType, IPutApmItems.class), new SchemaTypeMapDef(IGetApmItemsForTargetResponse.s_schemaType, IGetApmItemsForTargetResponse.class), new SchemaTypeMapDef(IDeleteApmItemsForTargetResponse.s_schemaType, IDeleteApmItemsForTargetResponse.class), new SchemaTypeMapDef(ILinkApmItemsToTarget.s_schemaType, ILinkApmItemsToTarget.class), new SchemaTypeMapDef(IDeleteApmItemsForTarget.s_schemaType, IDeleteApmItemsForTarget.class), new SchemaTypeMapDef(IGetLinkableApmItemsResponse.s_schemaType, IGetLinkableApmItemsResponse.class), new SchemaTypeMapDef(IDeleteApmItemsResponse.s_schemaType, IDeleteApmItemsResponse.class), new SchemaTypeMapDef(ApmLinkException.s_schemaType, ApmLinkException.class), new SchemaTypeMapDef(IGetApmItemsResponse.s_schemaType, IGetApmItemsResponse.class) };

      return entries;
    }

    /**
     * The top namespace is passed through unchanged, so the model types manager skips registering
     * itself when it is the top.
     */
    protected void addImportedManagers(Map importedManagers, String targetNamespace)
    {
      oracle.sysman.apm.model.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
    }
  }
}
