/*
 * Supplies the SOA manager for the serviceDescriptorOwner namespace, which the proxy builds on
 * creation. Instances share SOAManagerImpl objects through a static cache that locks on itself and
 * is keyed by the set of extra manager classes. Each instance then takes its own mutable
 * deserializer from the shared impl. The static addSelf route instead adds an imported impl to a
 * caller's map and recurses into the namespaces this one imports.
 */
package com.raldevik.svrcore.interfaces.serviceDescriptorOwner.manager;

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
   * Cache shared by all instances; the key is a HashSet of classes, or null when none are given.
   */
  private static Map impls = new HashMap();
  private SOAManagerImpl myImpl;
  private Deserializer myDeser;

  public SOAManager() {
    this(false);
  }

  public SOAManager(boolean _importedFlag) {
    // True skips initImpl, so such a manager has an impl but a null deserializer.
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
    // Clears entries for every instance, so later managers rebuild impls and registerManager runs
    // again on the next empty map.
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
    return new SOAManager().getDeserializer();
  }

  public static void addSelf(String _topNS, Map _importedManagers) {
    SOAManagerImpl.addSelf(_topNS, _importedManagers);
  }

  private void initImpl(Class[] managersToAdd) {
    Set toAdd;
    // Null and an empty array both become the null key, so both reach the same impl.
    if (managersToAdd == null || managersToAdd.length == 0) {
      toAdd = null;
    } else {
      toAdd = new HashSet(Arrays.asList(managersToAdd));
    }

    synchronized (impls) {
      // The first manager into an empty cache calls registerManager and skips the lookup; later
      // ones look up their key and build only on a miss.
      if (impls.isEmpty()) {
        registerManager(this);
      } else {
        myImpl = (SOAManagerImpl) impls.get(toAdd);
      }

      if (myImpl == null) {
        // The impl receives the original array, while the key is the deduplicated set.
        myImpl = new SOAManagerImpl(managersToAdd);
        impls.put(toAdd, myImpl);
      }
    }

    // Each instance keeps the result of getMutableDeserializer rather than holding the impl's
    // deserializer directly.
    myDeser = myImpl.getDeserializer().getMutableDeserializer();
  }
  static class SOAManagerImpl extends SOAManagerImplBase {
    protected static String getTargetNamespaceForClass() {
      return "http://schemas.raldevik.com/svrcore/interfaces/serviceDescriptorOwner";
    }

    public String getTargetNamespace() {
      return "http://schemas.raldevik.com/svrcore/interfaces/serviceDescriptorOwner";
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
      // An import back to the top namespace, or a second arrival at one already in the map, ends
      // the recursion here.
      if (_topNS.equals(_targetNamespace)) return;
      if (_importedManagers.get(_targetNamespace) != null) return;
      // Built with the imported flag and put into the map before its own imports are walked, so a
      // cycle returns at the check above.
      SOAManagerImpl _manager = new SOAManagerImpl(true);
      _importedManagers.put(_targetNamespace, _manager);
      _manager.addImportedManagers(_importedManagers, _topNS);
    }

    /**
     * All four definition getters return empty arrays; this namespace's types come from the
     * managers it imports.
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
      // These four are the packages of the types the service descriptor operations use:
      // IStringType and IEmpty, ICdoServiceDescriptor, OperationNotAllowedException and
      // ObjectNotFoundException.
      com.raldevik.util.soa.types.manager.SOAManager.addSelf(_targetNamespace, _importedManagers);
      com.raldevik.cdo.manager.SOAManager.addSelf(_targetNamespace, _importedManagers);
      com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(_targetNamespace, _importedManagers);
      com.raldevik.svrcore.types.raldevikCore.manager.SOAManager.addSelf(_targetNamespace, _importedManagers);
    }
  }
}
