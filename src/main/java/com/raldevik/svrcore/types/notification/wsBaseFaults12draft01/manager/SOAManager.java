/*
 * Supplies the type manager for the WS-BaseFaults schema namespace. Each instance pairs its own
 * deserializer with a SOAManagerImpl held in a static cache keyed by the requested set of manager
 * classes, so managers asking for the same set share one implementation. The static addSelf path
 * lets a top-level manager add this namespace and its imports to a namespace-to-implementation
 * map.
 */
package com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.manager;

import com.raldevik.svrcore.types.notification.wsBaseFaults12draft01.BaseFaultType;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase
{
  /**
   * Shared by every instance and guarded by locking on itself. Keys are null or a HashSet of
   * classes, so order and duplicates don't matter: {A,B} and {B,A,A} reach one implementation.
   */
  private static Map impls = new HashMap();
  
  private SOAManagerImpl myImpl;
  private Deserializer myDeser;
  
  
  public SOAManager()
  {
    this(false);
  }
  
  /**
   * Creates a manager built for the given set of manager classes.
   * Managers for the same set of classes are shared.
   */
  public SOAManager(final Class[] managersToAdd)
  {
    initImpl(managersToAdd);
  }
  
  /**
   * With isImported true, the shared cache is bypassed and myDeser stays unassigned.
   */
  public SOAManager(final boolean isImported)
  {
    if (isImported)
      myImpl = new SOAManagerImpl(true);
    else
      initImpl(null);
  }
  
  /**
   * Clears the cache for all instances, so the next initImpl finds it empty and registers its
   * manager again.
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
    return new SOAManager().getDeserializer();
  }
  
  public static void addSelf(final String topNS, final Map importedManagers)
  {
    SOAManagerImpl.addSelf(topNS, importedManagers);
  }
  
  private void initImpl(final Class[] managersToAdd)
  {
    Set toAdd;
    // A null array and a zero-length array both become the null key, which HashMap accepts.
    if (managersToAdd == null || managersToAdd.length == 0)
      toAdd = null;
    else
      toAdd = new HashSet(Arrays.asList(managersToAdd));
    
    synchronized (impls)
    {
      // Only a manager entering an empty cache is registered; it skips the lookup, leaving myImpl
      // null so the block below creates and caches the implementation.
      if (impls.isEmpty())
        SOAManagerBase.registerManager(this);
      else
        myImpl = (SOAManagerImpl) impls.get(toAdd);
      if (myImpl == null)
      {
        myImpl = new SOAManagerImpl(managersToAdd);
        impls.put(toAdd, myImpl);
      }
    }
    // Taken from the shared implementation's deserializer after the lock is released.
    myDeser = myImpl.getDeserializer().getMutableDeserializer();
  }
  
  static class SOAManagerImpl extends SOAManagerImplBase
  {
    public SOAManagerImpl()
    {
      super(false);
    }
    
    /**
     * Creates an implementation built for the given set of manager classes.
     */
    public SOAManagerImpl(final Class[] managersToAdd)
    {
      super(managersToAdd, false);
    }
    
    protected SOAManagerImpl(final boolean isImported)
    {
      // non public - used for imported managers
      super(isImported);
    }

    protected static String getTargetNamespaceForClass()
    {
      return "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd";
    }
    
    public String getTargetNamespace()
    {
      return "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-BaseFaults-1.2-draft-01.xsd";
    }
    
    // this may be called for a namespace that is already imported,
    // so we need to make sure we don't add a manager more than once.
    static void addSelf(final String topNS, final Map importedManagers)
    {
      final String targetNamespace = getTargetNamespaceForClass();
      if (topNS.equals(targetNamespace))
        return; // 'this' is the job of the top level manager
      
      if (importedManagers.get(targetNamespace) != null)
        return; // we've already been added
      
      // The entry is stored before this namespace's own imports are walked, so an import chain
      // leading back here hits the check above and stops instead of recursing.
      final SOAManagerImpl me = new SOAManagerImpl(true);
      importedManagers.put(targetNamespace, me);
      me.addImportedManagers(importedManagers, topNS);
    }
    
    protected GlobalElementDef[] getGlobalElements()
    {
      GlobalElementDef[] globals = new GlobalElementDef[0];
      return globals;
    }
    
    protected FaultClassDef[] getFaultClasses()
    {
      FaultClassDef[] faults = new FaultClassDef[0];
      return faults;
    }
    
    protected MappingDef[] getDefaultTypes()
    {
      MappingDef[] types = new MappingDef[0];
      return types;
    }
    
    /**
     * BaseFaultType's schema type is the single mapping; global elements, fault classes and
     * default types are all empty.
     */
    protected SchemaTypeMapDef[] getSchemaMappings()
    {
      SchemaTypeMapDef[] entries = new SchemaTypeMapDef[] {
          new SchemaTypeMapDef(BaseFaultType.s_schemaType, BaseFaultType.class),
      };
      return entries;
    }
    
    protected void addImportedManagers(final Map importedManagers,
                                         final String targetNamespace)
    {
      // The namespace received is forwarded as the top namespace, so each imported manager skips
      // itself if it matches and skips any namespace already in the map.
      com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
      com.raldevik.svrcore.types.notification.ws200303Addressing.manager.SOAManager.addSelf(targetNamespace, importedManagers);
    }
  }
}
