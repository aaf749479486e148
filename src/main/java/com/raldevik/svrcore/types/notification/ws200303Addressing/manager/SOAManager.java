/*
 * Supplies the type-mapping registry for the WS-Addressing namespace returned by
 * getTargetNamespaceForClass, where the only mapped type is IEndpointReferenceType. Constructors
 * look up a shared SOAManagerImpl in a static cache keyed by the set of extra manager classes, and
 * each instance then takes its own mutable copy of that impl's deserializer. The nested
 * SOAManagerImpl declares the namespace, the type and schema mappings, and an addSelf hook that
 * registers an imported impl in a caller's namespace map.
 */
package com.raldevik.svrcore.types.notification.ws200303Addressing.manager;

import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase {
  public SOAManager() {
    this(false);
  }

  /**
   * With isImported true the impl is built directly and the cache is not used. initImpl does not
   * run, so myDeser stays null and getDeserializer returns null for that instance.
   */
  public SOAManager(boolean isImported) {
    // only add self if not creating for after the fact addition
    if(isImported) {
      myImpl = new SOAManagerImpl(true);
    }
    else
      initImpl(null);
  }

  public SOAManager(Class[] managersToAdd) {
    initImpl(managersToAdd);
  }

  /**
   * Only the static cache is emptied; instances already built keep their myImpl and myDeser.
   */
  public void cleanup() {
    synchronized(impls) {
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
   * Builds a new default SOAManager on every call, so each caller gets its own mutable
   * deserializer over the cached default impl.
   */
  public static Deserializer getDefaultDeserializer() {
    return (new SOAManager()).getDeserializer();
  }

  public static void addSelf(String topNS, Map importedManagers) {
    SOAManagerImpl.addSelf(topNS, importedManagers);
  }

  // private stuff --------------------------------

  private void initImpl(Class[] managersToAdd) {
    // A null array and an empty array both give a null key, and HashMap accepts null, so the two
    // share one cached impl. A non-empty array becomes a set, so element order and duplicates do
    // not change the key.
    Set toAdd;
    if(managersToAdd == null || managersToAdd.length == 0)
      toAdd = null;
    else
      toAdd = new HashSet(Arrays.asList(managersToAdd));

    // we only have one object passed back for a given set of SOAManagers
    // registered, so track the SOAManagerImpl for it.
    synchronized(impls) {
      // if impls is empty, register ourself first
      if(impls.isEmpty())
        registerManager(this);
      else
        myImpl = (SOAManagerImpl)impls.get(toAdd);

      // Reached on a cache miss, or when impls was empty and myImpl is still null after
      // registerManager. The new impl is stored under the same key, so later constructions with
      // the same class set reuse it.
      if(myImpl == null) {
        myImpl = new SOAManagerImpl(managersToAdd);
        impls.put(toAdd, myImpl);
      }
    }

    // get a mutable deserializer to work with
    myDeser = myImpl.getDeserializer().getMutableDeserializer();
  }

  private static Map impls = new HashMap();
  
  private SOAManagerImpl myImpl;
  private Deserializer myDeser;

  static class SOAManagerImpl extends SOAManagerImplBase {
    public static final String ENDPOINTREFERENCETYPE_0="com.raldevik.svrcore.types.notification.ws200303Addressing.impl.EndpointReferenceType";

    public SOAManagerImpl() {
      super(false);
    }
    public SOAManagerImpl(Class[] managersToAdd) {
      super(managersToAdd, false);
    }
    protected SOAManagerImpl(boolean isImported) {
      super(isImported);
    }

  protected static String getTargetNamespaceForClass() {
    return "http://schemas.xmlsoap.org/ws/2003/03/addressing";
  }

    public String getTargetNamespace() {
      return getTargetNamespaceForClass();
    }

    /**
     * topNS must be non-null because equals is called on it.
     */
    static void addSelf(String topNS, Map importedManagers) {
      String targetNamespace = getTargetNamespaceForClass(); 
      // don't add if this is already top level
      if(topNS.equals(targetNamespace))
        return;
      if(importedManagers.get(targetNamespace) != null)
        return;
      // The impl goes into the map before addImportedManagers runs, so a repeated addSelf for this
      // namespace during that walk finds it and returns early.
      SOAManagerImpl manager = new SOAManagerImpl(true);
      importedManagers.put(targetNamespace, manager);
      manager.addImportedManagers(importedManagers, topNS);
    }

    protected GlobalElementDef[] getGlobalElements() {
      GlobalElementDef[] globals = new GlobalElementDef[ 
            0
          ];
      return globals;
    }

    protected FaultClassDef[] getFaultClasses() {
      FaultClassDef[] faults = new FaultClassDef[ 
            0
          ];
      return faults;
    }

    protected MappingDef[] getDefaultTypes() {
      MappingDef[] types = new MappingDef[]{    new MappingDef(IEndpointReferenceType.class, ENDPOINTREFERENCETYPE_0) };

      return types;
    }

    protected SchemaTypeMapDef[] getSchemaMappings() {
      SchemaTypeMapDef[] entries = new SchemaTypeMapDef[]{
        new SchemaTypeMapDef(IEndpointReferenceType.s_schemaType, IEndpointReferenceType.class)
      };
      return entries;
    } 

    protected void addImportedManagers(Map importedManagers, String targetNamespace) {
      //nothing to add
    }
 }
}
