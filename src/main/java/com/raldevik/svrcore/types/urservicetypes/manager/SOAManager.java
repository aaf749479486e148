/*
 * SOAManager supplies the type manager for the urservicetypes namespace. Non-import instances
 * share one SOAManagerImpl per set of extra manager classes through a static map guarded by its
 * own lock, and each instance takes its own mutable copy of that impl's deserializer. The nested
 * SOAManagerImpl gives the base class the namespace, the interface-to-implementation class names,
 * the schema-type-to-class table, and empty global-element and fault lists. addSelf registers an
 * import-mode impl under its namespace in a caller's map and then asks two other managers to add
 * themselves to the same map.
 */
package com.raldevik.svrcore.types.urservicetypes.manager;

import com.raldevik.svrcore.types.urservicetypes.BadServiceTypeException;
import com.raldevik.svrcore.types.urservicetypes.IDeployedService;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.IService;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.svrcore.types.urservicetypes.IServiceTypeDefinition;
import com.raldevik.svrcore.types.urservicetypes.IServiceTypeDefintionList;
import com.raldevik.svrcore.types.urservicetypes.IStatus;
import com.raldevik.svrcore.types.urservicetypes.IdentityAssertionException;
import com.raldevik.svrcore.types.urservicetypes.IdentityEstablishmentException;
import com.raldevik.svrcore.types.urservicetypes.InvalidLicenseException;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.OperationNotAllowedException;
import com.raldevik.svrcore.types.urservicetypes.ServiceInitializationException;
import com.raldevik.svrcore.types.urservicetypes.ServiceNotConfiguredException;
import com.raldevik.svrcore.types.urservicetypes.ServiceNotReadyException;
import com.raldevik.svrcore.types.urservicetypes.ServiceSecurityException;
import com.raldevik.svrcore.types.urservicetypes.ServiceSetSecurityException;
import com.raldevik.svrcore.types.urservicetypes.ServiceShuttingDownException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Public entry point; the heavy lifting is in SOAManagerImpl and the base classes.
 */
public class SOAManager extends SOAManagerBase {

  // static map used to implement singleton behavior
  private static Map impls

    = new HashMap();

  private SOAManagerImpl myImpl;
  /**
   * Stays null for a manager built with isImport true, because that path skips initImpl.
   */
  private Deserializer myDeser;

  public SOAManager() { this(false); }
  
  /**
   * The import path builds a fresh impl that is neither cached in impls nor used to set up a
   * deserializer, so getDeserializer returns null for such a manager.
   */
  public SOAManager(boolean isImport) {
    if (isImport) {
      myImpl = new SOAManagerImpl(true);
    }
    else {
      initImpl(null);
    }
  }

  public SOAManager(Class[] managersToAdd) {
    initImpl(managersToAdd);
  }
		
  /**
   * Unregisters all the ManagerImpls of this SOA Manager.
   */
  public void cleanup() {
    synchronized(impls) {
      // Clears the cache for every SOAManager; existing instances keep their impl, and the next
      // initImpl takes the empty-map branch again.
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
    // Each call builds a new manager, which reuses the cached impl after the first and yields a
    // fresh mutable deserializer.
    return new SOAManager().getDeserializer();
  }
  
  public static void addSelf(String topNS, Map importedManagers) {
    SOAManagerImpl.addSelf(topNS,importedManagers);
  }

  private void initImpl(Class[] managersToAdd) {
    Set key = null;
    // A null array and an empty array both give the key null, so they share one cache entry; the
    // HashSet makes the key ignore order and duplicates, e.g. {A,B} and {B,A,B} find the same
    // impl.
    if (managersToAdd != null && managersToAdd.length != 0) {
      key = new HashSet(Arrays.asList(managersToAdd));
    }

    synchronized(impls) {      
      // On first use registerManager from the base class is called instead of a lookup; the null
      // check below then creates and caches an impl if none is set yet.
      if (impls.isEmpty()) {
        registerManager(this);
      } else {
        myImpl = (SOAManagerImpl) impls.get(key);
      }
            
      // Cache miss: the new impl is stored under the key while the lock is held, so concurrent
      // callers with the same key share one impl.
      if (myImpl == null) {
        myImpl = new SOAManagerImpl(managersToAdd);
        impls.put(key,myImpl);
      }
    }
    // Runs outside the lock; each manager gets its own mutable deserializer derived from the
    // shared impl's.
    this.myDeser = myImpl.getDeserializer().getMutableDeserializer();    
  }

  
  /**
   * Describes this namespace's types to SOAManagerImplBase; the outer class decides how instances
   * are cached.
   */
  static class SOAManagerImpl extends SOAManagerImplBase {
  	/**
  	 * Implementation classes are named by string; the numeric suffixes follow the order of the
  	 * entries in getDefaultTypes.
  	 */
  	static final public String DEPLOYEDSERVICE_0
       = "com.raldevik.svrcore.types.urservicetypes.impl.DeployedService";
   	static final public String DEPLOYEDSERVICELIST_1
       = "com.raldevik.svrcore.types.urservicetypes.impl.DeployedServiceList";
   	static final public String SERVICE_2
       = "com.raldevik.svrcore.types.urservicetypes.impl.Service";
   	static final public String SERVICELIST_3
       = "com.raldevik.svrcore.types.urservicetypes.impl.ServiceList";
   	static final public String SERVICETYPEDEFINITION_4
       = "com.raldevik.svrcore.types.urservicetypes.impl.ServiceTypeDefinition";
   	static final public String SERVICETYPEDEFINTIONLIST_5
       = "com.raldevik.svrcore.types.urservicetypes.impl.ServiceTypeDefintionList";
   	static final public String STATUS_6
       = "com.raldevik.svrcore.types.urservicetypes.impl.Status";
    
    public SOAManagerImpl() {
      super(false);
    }
    
    public SOAManagerImpl(Class[] managersToAdd) {
      super(managersToAdd,false);
    }

    /**
     * Import-mode constructor, used by addSelf and by the outer SOAManager(true).
     */
    protected SOAManagerImpl(boolean isImport) {
      super(isImport);
    }
    
    protected static String getTargetNamespaceForClass() {
      return "http://schemas.raldevik.com/svrcore/types/urservicetypes";
    }
    
    public String getTargetNamespace() {
      return getTargetNamespaceForClass();
    }

    static void addSelf(String topNS, Map importedManagers) {
      String targetNS = getTargetNamespaceForClass();
      // The top-level namespace is not added as an import of itself; a null topNS throws
      // NullPointerException here.
      if (topNS.equals(targetNS)) {
        return;
      }
      
      // An existing entry for this namespace means it was already added, so no second impl is
      // created.
      Object obj = importedManagers.get(targetNS);
      if (obj != null) {
        return; 
      }

      SOAManagerImpl impl = new SOAManagerImpl(true);
      // The impl is stored before addImportedManagers runs, so if an imported manager leads back
      // to this namespace, the lookup above ends the recursion.
      importedManagers.put(targetNS,impl);
      impl.addImportedManagers(importedManagers,topNS);
    }

    protected GlobalElementDef[] getGlobalElements() { 
      // Empty, which is why Status reports noGlobalElementForType when asked to serialize with a
      // null tag.
      GlobalElementDef[] globals
                   = new GlobalElementDef[]  {

      };
      return globals;
    }

    protected FaultClassDef[] getFaultClasses() {

    // Empty, although the exception classes are still mapped by schema type in getSchemaMappings.
    FaultClassDef[] faults = new  FaultClassDef[] {};
    return faults;
    }

    protected MappingDef[] getDefaultTypes() {
      // Maps each interface to the implementation class name declared above.
      MappingDef[] types
                   = new MappingDef[] {
         new MappingDef( IDeployedService.class,   DEPLOYEDSERVICE_0 )
         , new MappingDef( IDeployedServiceList.class,   DEPLOYEDSERVICELIST_1 )
         , new MappingDef( IService.class,   SERVICE_2 )
         , new MappingDef( IServiceList.class,   SERVICELIST_3 )
         , new MappingDef( IServiceTypeDefinition.class,   SERVICETYPEDEFINITION_4 )
         , new MappingDef( IServiceTypeDefintionList.class,   SERVICETYPEDEFINTIONLIST_5 )
         , new MappingDef( IStatus.class,   STATUS_6 )
      };
      return types;
    }
    
    protected SchemaTypeMapDef[] getSchemaMappings() {   
      // Maps each schema type QName, taken from the class's s_schemaType constant, to its
      // interface or exception class.
      SchemaTypeMapDef[] entries
        = new SchemaTypeMapDef[] {
          new SchemaTypeMapDef( IServiceTypeDefintionList.s_schemaType, IServiceTypeDefintionList.class )
      , new SchemaTypeMapDef( IdentityEstablishmentException.s_schemaType, IdentityEstablishmentException.class )
      , new SchemaTypeMapDef( InvalidLicenseException.s_schemaType, InvalidLicenseException.class )
      , new SchemaTypeMapDef( ServiceSetSecurityException.s_schemaType, ServiceSetSecurityException.class )
      , new SchemaTypeMapDef( IdentityAssertionException.s_schemaType, IdentityAssertionException.class )
      , new SchemaTypeMapDef( ServiceSecurityException.s_schemaType, ServiceSecurityException.class )
      , new SchemaTypeMapDef( IServiceTypeDefinition.s_schemaType, IServiceTypeDefinition.class )
      , new SchemaTypeMapDef( IService.s_schemaType, IService.class )
      , new SchemaTypeMapDef( IServiceList.s_schemaType, IServiceList.class )
      , new SchemaTypeMapDef( ServiceShuttingDownException.s_schemaType, ServiceShuttingDownException.class )
      , new SchemaTypeMapDef( BadServiceTypeException.s_schemaType, BadServiceTypeException.class )
      , new SchemaTypeMapDef( OperationNotAllowedException.s_schemaType, OperationNotAllowedException.class )
      , new SchemaTypeMapDef( ServiceNotConfiguredException.s_schemaType, ServiceNotConfiguredException.class )
      , new SchemaTypeMapDef( IDeployedService.s_schemaType, IDeployedService.class )
      , new SchemaTypeMapDef( ServiceInitializationException.s_schemaType, ServiceInitializationException.class )
      , new SchemaTypeMapDef( IDeployedServiceList.s_schemaType, IDeployedServiceList.class )
      , new SchemaTypeMapDef( ServiceNotReadyException.s_schemaType, ServiceNotReadyException.class )
      , new SchemaTypeMapDef( IStatus.s_schemaType, IStatus.class )
      , new SchemaTypeMapDef( InvalidURLException.s_schemaType, InvalidURLException.class )
     };
     return entries;
    }

  protected void addImportedManagers(Map importedManagers, String ns) {
    // Both calls receive the same map and the top-level namespace, so every manager in the import
    // chain registers into one shared map.
    com.raldevik.util.soa.types.manager.SOAManager.addSelf(ns,importedManagers);    
    com.raldevik.compatibility.manager.SOAManager.addSelf(ns,importedManagers);
  }

  }
}
