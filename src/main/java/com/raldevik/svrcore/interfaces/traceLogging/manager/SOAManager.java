/*
 * Builds and caches the deserialization setup for the trace-logging namespace. Each SOAManager
 * picks a SOAManagerImpl from a static map shared by all instances and keyed by the set of extra
 * manager classes, so managers with the same extras reuse one implementation. It then keeps a
 * mutable deserializer taken from that implementation. SOAManagerImpl declares no elements, faults
 * or mappings of its own; through addSelf it merges the implementations of the namespaces it
 * imports into a map keyed by namespace.
 */
package com.raldevik.svrcore.interfaces.traceLogging.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase{
    
    public SOAManager() {
        this(false);
    }     
      
    public SOAManager(boolean imported) {
    	// The imported path builds an implementation directly, bypassing the cache, and leaves
    	// myDeser unset, so getDeserializer returns null on such an instance.
    	if (imported) {
    		myImpl = new SOAManagerImpl(imported);
    	} else {
    		initImpl(null);
    	}
    	}
    
    public SOAManager(Class[] addedManagers) {
	  	initImpl(addedManagers);
    }

    
    public void cleanup() {
  	  // After the shared cache is cleared, the next manager created finds it empty, registers
  	  // itself again and builds a fresh implementation.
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
    
	public static void addSelf(String ns, Map importedManagers) {
		SOAManagerImpl.addSelf(ns, importedManagers);
	}
	
	

   private void initImpl(Class[] addedManagers) {
  	 Set addedSet;
  	 // Converting to a set makes the key ignore order and duplicates, so [A, B] and [B, A, A]
  	 // share one cached implementation; null and an empty array both map to the null key.
  	 if (addedManagers != null && addedManagers.length != 0) {
  		 addedSet = new HashSet(Arrays.asList(addedManagers));
  	 } else {
  		 addedSet = null;
  	 }
  	 synchronized (impls) {
  		 // The first manager registers itself and skips the lookup, leaving myImpl null so that an
  		 // implementation is built and cached just below.
  		 if (impls.isEmpty()){ //first manager created: register it
  			 SOAManagerBase.registerManager(this);
  			 } else {
  			     myImpl = (SOAManagerImpl)impls.get(addedSet);
  			 }
         if (myImpl == null) {
         	myImpl = new SOAManagerImpl(addedManagers);
            impls.put(addedSet, myImpl);
         }
   	 }
  	 // Runs outside the lock, after every branch above has set myImpl.
  	 myDeser = myImpl.getDeserializer().getMutableDeserializer();
   }
   
   private static Map impls = new HashMap();
   private SOAManagerImpl myImpl;
   private Deserializer myDeser;

  static class SOAManagerImpl extends SOAManagerImplBase{
      
      public SOAManagerImpl() {
          super(false);
      }
      
      public SOAManagerImpl(Class[] addedManagers) {
          super(addedManagers, false);
      }
      
      protected SOAManagerImpl(boolean imported) {
    	  super(imported);
      }
      
      protected static String getTargetNamespaceForClass() {
        return "http://schemas.raldevik.com/svrcore/interfaces/traceLogging";
      }
    
      /**
       * This merges this namespace's implementation into importedManagers, keyed by
       * namespace.
       */
      static void addSelf(String ns, Map importedManagers) {
    	String targetNS = getTargetNamespaceForClass();
        if (ns.equals(targetNS)) {
        	return;  //it is the same/TOP namespace, no need to add itself to itself
        }
        if (importedManagers.get(targetNS) != null) {
        	return;  //it has been added already
        }
        SOAManagerImpl im = new SOAManagerImpl(true);
        // Storing the entry before importing its dependencies lets the already-added check stop
        // the recursion when namespaces import each other.
        importedManagers.put(targetNS, im);
        im.addImportedManagers(importedManagers, ns);
      }
      
      public String getTargetNamespace() {
        return "http://schemas.raldevik.com/svrcore/interfaces/traceLogging";
      }
    
      //declared own static elements
      protected SOAManagerImplBase.GlobalElementDef[] getGlobalElements() {
        SOAManagerImplBase.GlobalElementDef[] globals = new SOAManagerImplBase.GlobalElementDef[] {
        };
        return globals;
      }
      
      protected SOAManagerImplBase.FaultClassDef[] getFaultClasses() {
        SOAManagerImplBase.FaultClassDef[] faults = new SOAManagerImplBase.FaultClassDef[] {
        };
        return faults;
      }
    
      //default type mappings
      protected SOAManagerImplBase.MappingDef[] getDefaultTypes() {
        SOAManagerImplBase.MappingDef[] defaults = new SOAManagerImplBase.MappingDef[] {
        };
        return defaults;
      }
    
      protected SOAManagerImplBase.SchemaTypeMapDef[] getSchemaMappings() {
        SOAManagerImplBase.SchemaTypeMapDef[] localMappings = new SOAManagerImplBase.SchemaTypeMapDef[] {
        };
        return localMappings;
      }
    
    protected void addImportedManagers(Map importedManagers, String ns) {
    	com.raldevik.util.soa.types.manager.SOAManager.addSelf(ns, importedManagers);
    	com.raldevik.svrcore.types.traceLogging.manager.SOAManager.addSelf(ns, importedManagers);
    	
		com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(ns, importedManagers);
		
    }
    
  } //class SOAManagerImpl

}
