/*
 * Caches SOA manager implementations for the notificationProducer namespace and links in the
 * managers of the namespaces it imports. A non-imported SOAManager looks up a shared
 * SOAManagerImpl in the static impls map, keyed by its extra manager classes. On a miss it creates
 * and stores one, then keeps its own mutable deserializer from it. The static addSelf route
 * instead builds imported impls into a caller's map and recurses through addImportedManagers.
 */
package com.raldevik.svrcore.interfaces.notificationProducer.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase {
  /**
   * Keyed by a Set of manager classes, or null for none; HashMap accepts the null key, so every
   * caller without extra managers shares one impl. Access is guarded by locking on the map itself.
   */
  private static Map impls = new HashMap();
  private SOAManagerImpl myImpl;
  private Deserializer myDeser;

  public SOAManager() {
    this(false);
  }

  public SOAManager(boolean _importedFlag) {
    // Imported managers bypass the cache and initImpl, so myDeser is never set and getDeserializer
    // returns null for them.
    if (_importedFlag) {
      myImpl = new SOAManagerImpl(true);
    } else {
      initImpl(null);
    }
  }

  public SOAManager(Class[] managersToAdd) {
    initImpl(managersToAdd);
  }

  public void cleanup() {
    // Empties the cache for every instance; the next initImpl then sees an empty map and calls
    // registerManager again.
    synchronized (impls) {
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
    // Uses the no-extra-managers key, so after the first call this reuses the cached shared impl.
    return new SOAManager().getDeserializer();
  }

  public static void addSelf(String _topNS, Map _importedManagers) {
    SOAManagerImpl.addSelf(_topNS, _importedManagers);
  }

  private void initImpl(Class[] managersToAdd) {
    Set toAdd;
    // A Set drops order and duplicates, so {A, B} and {B, A, A} map to the same cached impl.
    if (managersToAdd == null || managersToAdd.length == 0) {
      toAdd = null;
    } else {
      toAdd = new HashSet(Arrays.asList(managersToAdd));
    }

    synchronized (impls) {
      // Only when nothing is cached yet is registerManager called; the lookup is skipped, leaving
      // myImpl null so the check below builds and stores the first impl.
      if (impls.isEmpty()) {
        registerManager(this);
      } else {
        myImpl = (SOAManagerImpl) impls.get(toAdd);
      }

      if (myImpl == null) {
        myImpl = new SOAManagerImpl(managersToAdd);
        impls.put(toAdd, myImpl);
      }
    }

    // Runs outside the lock, on whichever impl was found or created.
    myDeser = myImpl.getDeserializer().getMutableDeserializer();
  }
  static class SOAManagerImpl extends SOAManagerImplBase {
    protected static String getTargetNamespaceForClass() {
      return "http://schemas.raldevik.com/svrcore/interfaces/notificationProducer";
    }

    public String getTargetNamespace() {
      return "http://schemas.raldevik.com/svrcore/interfaces/notificationProducer";
    }

    public SOAManagerImpl() {
      super(false);
    }

    public SOAManagerImpl(Class[] managersToAdd) {
      super(managersToAdd, false);
    }

    protected SOAManagerImpl(boolean _importedFlag) {
      super(_importedFlag);
    }

    static void addSelf(String _topNS, Map _importedManagers) {
      String _targetNamespace = getTargetNamespaceForClass();
      // Stops for the namespace being built at the top and for one already present, so each
      // namespace enters the map at most once.
      if (_topNS.equals(_targetNamespace)) return;
      if (_importedManagers.get(_targetNamespace) != null) return;
      SOAManagerImpl _manager = new SOAManagerImpl(true);
      // Stored before recursing, so a cycle of imports finds this entry and returns.
      _importedManagers.put(_targetNamespace, _manager);
      _manager.addImportedManagers(_importedManagers, _topNS);
    }

    /**
     * This namespace defines no elements, faults, types or schema mappings; the four getters
     * return empty arrays, and its content comes only from its imports.
     */
    protected GlobalElementDef[] getGlobalElements() {
      GlobalElementDef[] globals = new GlobalElementDef[0];
      return globals;
    }

    protected FaultClassDef[] getFaultClasses() {
      FaultClassDef[] faults = new FaultClassDef[0];
      return faults;
    }

    protected MappingDef[] getDefaultTypes() {

      MappingDef[] types = new MappingDef[0];
      return types;
    }

    protected SchemaTypeMapDef[] getSchemaMappings() {

      SchemaTypeMapDef[] entries = new SchemaTypeMapDef[0];
      return entries;
    }
    protected void addImportedManagers(Map _importedManagers, String _targetNamespace) {
      // The parameter carries the top namespace from addSelf, passed on so each imported manager
      // skips it.
      com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.manager.SOAManager.addSelf(_targetNamespace, _importedManagers);
      com.raldevik.util.soa.types.manager.SOAManager.addSelf(_targetNamespace, _importedManagers);
      com.raldevik.svrcore.types.notification.manager.SOAManager.addSelf(_targetNamespace, _importedManagers);
      com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(_targetNamespace, _importedManagers);
    }
  }
}
