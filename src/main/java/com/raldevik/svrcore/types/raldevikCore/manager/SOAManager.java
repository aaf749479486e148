/*
 * Registers the raldevikCore namespace's types with the SOA framework and hands out deserializers
 * for them. A non-imported SOAManager takes a SOAManagerImpl from a static map shared by all
 * instances, keyed by the set of imported manager classes, and asks that impl for a mutable
 * deserializer. The impl reports the target namespace, global elements,
 * interface-to-implementation mappings and schema-type mappings. Through addSelf and
 * addImportedManagers it also fills a namespace-to-impl map shared with the other managers it
 * imports.
 */
package com.raldevik.svrcore.types.raldevikCore.manager;

import com.raldevik.svrcore.types.raldevikCore.ICoreServiceSetupData;
import com.raldevik.svrcore.types.raldevikCore.ObjectNotFoundException;
import com.raldevik.svrcore.types.setupdata.IAbstractServiceSetupData;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;
import com.raldevik.util.xml.QName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SOA Manager class.
 *
 */
public class SOAManager extends SOAManagerBase {
  private SOAManagerImpl myImpl;
  private Deserializer myDeser;
  /**
   * Shared by every instance and guarded by synchronizing on itself; the null key holds the impl
   * used when no manager classes are imported.
   */
  private static Map<Set<Class>, SOAManagerImpl> impls = new HashMap<Set<Class>, SOAManagerImpl>();

  /**
   * Constructor
   */
  public SOAManager() {
    this( false );
  }

  /**
   * Constructor
   * @param isImported Whether this manager is created as an imported manager.
   */
  public SOAManager( boolean isImported ) {
    // This path builds a private impl and does not set myDeser, so getDeserializer returns null
    // for an imported manager.
    if ( isImported ) {
      myImpl = new SOAManagerImpl( true );
    } else {
      initImpl( null );
    }
  }

  /**
   * Constructor
   * @param managersToAdd Array of SOA Manager classes to import.
   */
  public SOAManager( java.lang.Class[] managersToAdd ) {
    initImpl( managersToAdd);
  }

  public void cleanup() {
    synchronized (impls) {
      // After clearing, the next initImpl finds the map empty, registers that manager with
      // SOAManagerBase again and builds new impls.
      impls.clear();
    }
  }

  /**
   * Returns the Deserializer instance used by this SOAManager
   * @return The Deserializer.
   */
  public Deserializer getDeserializer() {
    return myDeser;
  }

  /**
   * Returns the target namespace being used
   * @return the target namespace
   */
  public String getTargetNamespace() {
    return myImpl.getTargetNamespace();
  }

  /**
   * Returns the Deserializer of a newly created default SOAManager
   * @return The default Deserializer.
   */
  public static Deserializer getDefaultDeserializer() {
    // Each call builds a new manager, which takes the shared impl under the null key and asks it
    // for a mutable deserializer.
    return (new SOAManager()).getDeserializer( );
  }

  public static void addSelf( String currentTargetNamespace, 
                                  java.util.Map importedManagers )
  {
    SOAManagerImpl.addSelf(currentTargetNamespace, importedManagers);
  }

  // Impls are shared per set of imported manager classes (null when none).
  private void initImpl (Class[] allManagersToAdd ) {
	// A null or zero-length array maps to the null key, so both reuse one impl; the HashSet makes
	// the key ignore order and duplicates, so {A, B} and {B, A, A} share an impl.
	Set<Class> key = (allManagersToAdd == null || allManagersToAdd.length == 0) ? 
      (Set<Class>)null : new HashSet(Arrays.asList( allManagersToAdd ));
    synchronized (impls) {
      // Only the first caller while the map is empty registers itself; myImpl is still null then,
      // so the block below creates and stores the first impl.
      if (impls.isEmpty())
        SOAManagerBase.registerManager(this);
      else
        myImpl = impls.get( key );
      if (myImpl == null) {
        myImpl = new SOAManagerImpl( allManagersToAdd );
        impls.put( key, myImpl );
      }
    }
    // Runs outside the lock; each manager asks the shared impl for its own mutable deserializer.
    myDeser = myImpl.getDeserializer().getMutableDeserializer();
  }


  static class SOAManagerImpl extends SOAManagerImplBase {
    public static final String CORESERVICESETUPDATA_0 = "com.raldevik.svrcore.types.raldevikCore.impl.CoreServiceSetupData";

    public SOAManagerImpl() {
      super( false );
    }

    public SOAManagerImpl( java.lang.Class[] managersToAdd ) {
      super( managersToAdd, false );
    }

    protected SOAManagerImpl( boolean isImported ) {
      super( isImported );
    }

    protected static String getTargetNamespaceForClass() {
      return "http://schemas.raldevik.com/svrcore/types/raldevikCore";
    }

    /**
     * Returns the target namespace being used
     * @return the target namespace
     */
    public String getTargetNamespace() {
      return getTargetNamespaceForClass();
    }

    /*package*/ static void addSelf( String currentTargetNamespace, 
                                     java.util.Map importedManagers )
    {
      final String tns = getTargetNamespaceForClass();
      
      // Only add this manager if its namespace is neither the current one
      // nor already among the imported managers.
      if( !currentTargetNamespace.equals( tns ) &&
          ( importedManagers.get( tns ) == null ) )
      {
        final SOAManagerImpl mgr = new SOAManagerImpl(true);
        // The impl is put in the map before its imports are added, so a cyclic import that comes
        // back to this namespace finds the entry and stops.
        importedManagers.put( tns, mgr );
        mgr.addImportedManagers( importedManagers, currentTargetNamespace );
      }
    }

    protected GlobalElementDef[] getGlobalElements() {
      // The CoreServiceSetupData element is paired with the AbstractServiceSetupData QName, while
      // the AbstractServiceSetupData element has null in that position.
      GlobalElementDef[] globals = {
                  new GlobalElementDef( 
                                   new QName(
                                       "http://schemas.raldevik.com/svrcore/types/raldevikCore",
                                       "CoreServiceSetupData"),
                                   new QName(
                                       "http://schemas.raldevik.com/svrcore/types/setupdata",
                                       "AbstractServiceSetupData"
                                   ),
                                   ICoreServiceSetupData.class ),
                  new GlobalElementDef( 
                                   new QName(
                                       "http://schemas.raldevik.com/svrcore/types/setupdata",
                                       "AbstractServiceSetupData"),
                                   null,
                                   IAbstractServiceSetupData.class )
      };
      return globals;
    }

    protected FaultClassDef[] getFaultClasses() {
      // This namespace declares no fault classes.
      FaultClassDef[] faults = {
      };
      return faults;
    }

    // Interface-to-implementation class mappings.
    protected MappingDef[] getDefaultTypes() {
      // The implementation is named by a string, so the class is not referenced directly here.
      MappingDef[] types = {
        new MappingDef(ICoreServiceSetupData.class, "com.raldevik.svrcore.types.raldevikCore.impl.CoreServiceSetupData"),
      };
      return types;
    }
    // Schema type-to-class mappings.
    protected SchemaTypeMapDef[] getSchemaMappings() {
      // ObjectNotFoundException is mapped here as well, although it is absent from the element and
      // default-type tables.
      SchemaTypeMapDef[] entries = {
        new SchemaTypeMapDef(ObjectNotFoundException.s_schemaType, ObjectNotFoundException.class),
        new SchemaTypeMapDef(ICoreServiceSetupData.s_schemaType, ICoreServiceSetupData.class),
      };
      return entries;
    }


    protected void addImportedManagers( java.util.Map importedManagers,
      String currentTargetNamespace )
    {
      // Each call adds that namespace's impl to the shared map unless it is present or current,
      // and that impl then adds its own imports in turn.
      com.raldevik.compatibility.manager.SOAManager.addSelf(
                                 currentTargetNamespace, importedManagers);
            com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(
                                 currentTargetNamespace, importedManagers);
            com.raldevik.svrcore.types.setupdata.manager.SOAManager.addSelf(
                                 currentTargetNamespace, importedManagers);
          }
  }
}
