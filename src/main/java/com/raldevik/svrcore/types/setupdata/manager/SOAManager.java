package com.raldevik.svrcore.types.setupdata.manager;

import com.raldevik.svrcore.types.setupdata.DefaultValueException;
import com.raldevik.svrcore.types.setupdata.IDatabaseConnection;
import com.raldevik.svrcore.types.setupdata.IDelayedItem;
import com.raldevik.svrcore.types.setupdata.IDelayedItems;
import com.raldevik.svrcore.types.setupdata.INotifierSettings;
import com.raldevik.svrcore.types.setupdata.IRawXML;
import com.raldevik.svrcore.types.setupdata.ISchemaURL;
import com.raldevik.svrcore.types.setupdata.ISetupData;
import com.raldevik.svrcore.types.setupdata.ISetupDataStatus;
import com.raldevik.svrcore.types.setupdata.ISetupDataXML;
import com.raldevik.svrcore.types.setupdata.SequenceException;
import com.raldevik.svrcore.types.setupdata.ValidationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class acts as the facade for all classes generated for the
 * setupdata schema namespace.
 */

public class SOAManager extends SOAManagerBase {

  /**
   * Maps the set of added manager classes (null when none are added) to the
   * SOAManagerImpl built for that set.
   */
  private static Map impls = new HashMap();

  private SOAManagerImpl myImpl;
  private Deserializer myDeser;

  /** 
   * Constructor. Equivalent to SOAManager(false).
   *
   */

  public SOAManager(){
    this(false);
  }
  
  /** 
   * Constructor. An imported manager gets its own SOAManagerImpl; otherwise
   * the SOAManagerImpl already registered for no added managers is reused,
   * or created if there is none yet.
   *
   */

  public SOAManager(boolean isImported){
    if (isImported){
      // The shared map is bypassed and myDeser is never set on this path, so getDeserializer
      // returns null for an imported manager.
      myImpl = new SOAManagerImpl(true);
    }
    else
      initImpl(null);
  }
  
  /** 
   * Constructor. Uses the SOAManagerImpl registered for the given set of
   * managers, creating it if needed.
   *
   */

  public SOAManager(Class[] managersToAdd ){
    initImpl(managersToAdd);
  }
  
  /**
   * Empties the map shared by all managers. Managers already built keep their impls, and later
   * ones get fresh impls.
   */
  public void cleanup(){
    synchronized (impls) {
      impls.clear();
    }
  }

  /**
   * Get a mutable deserializer
   *
   */

  public  Deserializer getDeserializer(){
    return myDeser;
  }

  /**
   * Get the targetNamespace associated with this manager.
   *
   */
   
  public String getTargetNamespace(){
    return myImpl.getTargetNamespace();
  }
  
  /**
   * Get the deserializer of a default manager.
   *
   */

  public static Deserializer getDefaultDeserializer(){
    // Builds a new manager on each call. The impl comes from the cache, but the deserializer is
    // requested from it each time.
    return new SOAManager().getDeserializer();
  }

  /**
   * Populate map with entry for self if not already present.
   *
   */
   
  public static void addSelf(String topNS, Map importedManagers){
    SOAManagerImpl.addSelf( topNS, importedManagers );
  }

  /**
   * Looks up the SOAManagerImpl cached for the given managers; if there is
   * none, creates and caches one. Then takes a mutable copy of its deserializer.
   *
   */
   
  private void initImpl(Class[] managersToAdd){

    Set toAdd;
    // A set is used as the key, so order and duplicates do not matter: {A, B} and {B, A, A} share
    // one impl. A null or empty array maps to the null key, the same as the no-argument
    // constructor.
    if (managersToAdd != null && managersToAdd.length != 0)
      toAdd = new HashSet(Arrays.asList(managersToAdd));
    else
      toAdd = null;

    synchronized (impls){
      // The first non-imported manager registers itself with the base class. myImpl is still null
      // then, so the block below builds the impl. After cleanup empties the map, the next manager
      // registers again.
      if (impls.isEmpty()){
        // nothing registered yet; register this manager.
          SOAManagerBase.registerManager(this);
        }
      else {
        myImpl = (SOAManagerImpl) impls.get(toAdd);
      }

      // Creating and caching happen under the same lock, so two threads asking for the same set
      // cannot both create an impl.
      if (myImpl == null) {    
        // no cached impl for this set of managers; create one and cache it.

        myImpl = new SOAManagerImpl(managersToAdd);

        impls.put(toAdd, myImpl);
      }
    }
    // Runs outside the lock. Each manager holds its own deserializer from the shared impl.
    myDeser = myImpl.getDeserializer().getMutableDeserializer();
  }

/*****************************************************************************************************************************************************/

  static class SOAManagerImpl extends SOAManagerImplBase {

    /*
     * Implementation class names for the mapped interfaces.
     */

    public static final String DATABASECONNECTION_0 = 
		"com.raldevik.svrcore.types.setupdata.impl.DatabaseConnection";

    public static final String DELAYEDITEM_1 = 
		"com.raldevik.svrcore.types.setupdata.impl.DelayedItem";

    public static final String DELAYEDITEMS_2 = 
		"com.raldevik.svrcore.types.setupdata.impl.DelayedItems";

    public static final String NOTIFIERSETTINGS_3 = 
		"com.raldevik.svrcore.types.setupdata.impl.NotifierSettings";

    public static final String RAWXML_4 = 
		"com.raldevik.svrcore.types.setupdata.impl.RawXML";

    public static final String SCHEMAURL_5 = 
		"com.raldevik.svrcore.types.setupdata.impl.SchemaURL";

    public static final String SETUPDATA_6 = 
		"com.raldevik.svrcore.types.setupdata.impl.SetupData";

    public static final String SETUPDATASTATUS_7 = 
		"com.raldevik.svrcore.types.setupdata.impl.SetupDataStatus";

    public static final String SETUPDATAXML_8 = 
		"com.raldevik.svrcore.types.setupdata.impl.SetupDataXML";


    /**
     * plain constructor. Builds a non-imported manager impl.
     *
     */
    
    public SOAManagerImpl(){
      super( false );
    }
        
    /**
     * Constructor. Builds a non-imported manager impl with the given
     * managers added.
     *
     */
    
    public SOAManagerImpl(Class[] managersToAdd){
      super( managersToAdd, false );
    }
    
    /**
     * Constructor. Parameter indicates whether this is the imported
     * manager impl (true) or not (false).
     *
     */
    
    protected SOAManagerImpl(boolean isImported){
      super( isImported );
    }

    /**
     * Get the targetNamespace of this manager class.
     * <P>
     *
     */

    protected static String getTargetNamespaceForClass(){
      return "http://schemas.raldevik.com/svrcore/types/setupdata";
    }

    /**
     * Get the targetNamespace of this class.
     *
     * <P>
     *
     */

    public String getTargetNamespace(){
      return SOAManagerImpl.getTargetNamespaceForClass();
    }

    /**
     * populate map with an imported manager for this namespace if not present,
     * then add the managers it imports.
     *
     */

    static void addSelf(String topNS, Map importedManagers){
      String targetNamespace = SOAManagerImpl.getTargetNamespaceForClass();

      // topNS must not be null. The top-level namespace is never added as its own import.
      if (topNS.equals(targetNamespace))
        return;

      // The entry is put before the imports are added, so a namespace that imports this one back
      // stops here, and the recursion ends.
      if (importedManagers.get( targetNamespace ) != null)
        return;

      SOAManagerImpl manager = new SOAManagerImpl(true);

      importedManagers.put( targetNamespace, manager );
      // Passes the top namespace on, so nested managers also skip it.
      manager.addImportedManagers(importedManagers, topNS);
    }

    /**
     * Get the set of global elements to register.
     * <P>
     * There are currently no global elements.
     */

    protected GlobalElementDef[] getGlobalElements(){
      GlobalElementDef[] globals = {
       };
       return globals;
    }

   /**
     * Get the faults for this service
     * <P>
     *
     */

    protected FaultClassDef[] getFaultClasses(){
      FaultClassDef[] faults = {
      };
    	return faults;
    }

    /**
     * Get mapping definitions for known types.
     */

    protected MappingDef[] getDefaultTypes(){
	    // Each interface is paired with its implementation class by name, so renaming an
	    // implementation class means updating its constant above.
	    SOAManagerImplBase.MappingDef[] types = {
	        new SOAManagerImplBase.MappingDef(IDatabaseConnection.class, DATABASECONNECTION_0),
	        new SOAManagerImplBase.MappingDef(IDelayedItem.class, DELAYEDITEM_1),
	        new SOAManagerImplBase.MappingDef(IDelayedItems.class, DELAYEDITEMS_2),
	        new SOAManagerImplBase.MappingDef(INotifierSettings.class, NOTIFIERSETTINGS_3),
	        new SOAManagerImplBase.MappingDef(IRawXML.class, RAWXML_4),
	        new SOAManagerImplBase.MappingDef(ISchemaURL.class, SCHEMAURL_5),
	        new SOAManagerImplBase.MappingDef(ISetupData.class, SETUPDATA_6),
	        new SOAManagerImplBase.MappingDef(ISetupDataStatus.class, SETUPDATASTATUS_7),
	        new SOAManagerImplBase.MappingDef(ISetupDataXML.class, SETUPDATAXML_8)
	    };
	    return types;
    }

    /**
     * Get schema mappings
     */

    protected SOAManagerImplBase.SchemaTypeMapDef[] getSchemaMappings(){
	    // The three exception types have schema mappings but no entry in getDefaultTypes.
	    SOAManagerImplBase.SchemaTypeMapDef[] entries = { 
	        new SOAManagerImplBase.SchemaTypeMapDef(IDelayedItem.s_schemaType, IDelayedItem.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(IDelayedItems.s_schemaType, IDelayedItems.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(ISchemaURL.s_schemaType, ISchemaURL.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(INotifierSettings.s_schemaType, INotifierSettings.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(IRawXML.s_schemaType, IRawXML.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(DefaultValueException.s_schemaType, DefaultValueException.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(ISetupDataXML.s_schemaType, ISetupDataXML.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(ISetupData.s_schemaType, ISetupData.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(SequenceException.s_schemaType, SequenceException.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(ValidationException.s_schemaType, ValidationException.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(ISetupDataStatus.s_schemaType, ISetupDataStatus.class),
	        new SOAManagerImplBase.SchemaTypeMapDef(IDatabaseConnection.s_schemaType, IDatabaseConnection.class)
	    };
	    return entries;
    }
    
    /**
     * The parameter holds the top namespace passed in from addSelf, not this manager's namespace.
     */
    protected void addImportedManagers(Map importedManagers, String targetNamespace){
    	com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);
    	
		com.raldevik.svrcore.types.setupdata.identity.manager.SOAManager.addSelf(targetNamespace, importedManagers);
    	
		com.raldevik.svrcore.types.traceLogging.setupdata.manager.SOAManager.addSelf(targetNamespace, importedManagers);
		
  	}  
  }
}
