/*
 * Supplies the deserializer and target namespace for the msglog types by sharing one
 * SOAManagerImpl for each distinct set of added manager classes, cached in a static map that every
 * access locks. The public constructors, except the imported one, go through initImpl. initImpl
 * turns the class array into a set key, reuses the cached impl or builds and caches a new one, and
 * then asks that impl for a mutable deserializer. The nested impl maps two setup-data interfaces
 * to implementation class names and schema types. Its addSelf registers impls for other
 * namespaces, recursing through two further managers.
 */
package com.raldevik.svrcore.types.msglog.manager;

import com.raldevik.svrcore.types.msglog.IIndexerSetupData;
import com.raldevik.svrcore.types.msglog.IMsgLogSetupData;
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
	 * impls maps each set of added manager classes (or null for none) to the
	 * implementation built for it.
	 */
	private static Map impls = new HashMap();

	/**
	 * myImpl is the implementation for this instance.
	 */
	private SOAManagerImpl myImpl;
	/**
	 * Assigned only in initImpl, so it stays null for an instance built with isImported true.
	 */
	private Deserializer myDeser;

	public SOAManager() {
		this(false);
	}

	public SOAManager(boolean isImported) {
		// An imported instance gets a fresh impl that bypasses the cache, and getDeserializer then
		// returns null.
		if (isImported) {
			myImpl = new SOAManagerImpl(true);
		} else {
			initImpl(null);
		}
	}

	public SOAManager(Class managersToAdd[]) {
		initImpl(managersToAdd);
	}

	/**
	 * Releases cached resources.
	 */
	public void cleanup() {
		// Clearing the cache means the next construction builds new impls, while instances already
		// created keep the impls they hold.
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
		// Each call constructs a whole new manager, which goes through the cache, and returns its
		// deserializer.
		return new SOAManager().getDeserializer();
	}

	/**
	 * This method populates the map 'importedManagers' with appropriate manager
	 * instances from those required by this target namespace.
	 * @param topNS the Target Namespace of the enclosing Exposes/WSDL
	 * @param importedManagers a Map of target namespace URI's to Managers
	 */
	public static void addSelf(String topNS, Map importedManagers) {
		SOAManagerImpl.addSelf(topNS, importedManagers);
	}

	private void initImpl(Class[] managersToAdd) {
		Set toAdd;
		// Null and empty arrays share the null key, so both reuse the same cached impl.
		if (managersToAdd == null || managersToAdd.length == 0) {
		  toAdd = null;
		} else {
		  // Using a set makes the key ignore order and duplicates, so {A, B} and {B, A, A} map to
		  // the same impl.
		  toAdd = new HashSet(Arrays.asList(managersToAdd));
		}

		synchronized (impls) {
			// When the cache is empty, registerManager is called with this instance instead of
			// doing a lookup; if myImpl is still null afterwards, the next block builds one.
			if (impls.isEmpty()) {
				registerManager(this);
			} else {
				myImpl = (SOAManagerImpl) impls.get(toAdd);
			}
			if (myImpl == null) {
				// The impl receives the original array, not the set used as the key.
				myImpl = new SOAManagerImpl(managersToAdd);
				impls.put(toAdd, myImpl);
			}
		}
		myDeser = myImpl.getDeserializer().getMutableDeserializer();
	}

	static class SOAManagerImpl extends SOAManagerImplBase {
		// Type names
		public static final String INDEXERSETUPDATA_0 = "com.raldevik.svrcore.types.msglog.impl.IndexerSetupData";
		public static final String MSGLOGSETUPDATA_1 = "com.raldevik.svrcore.types.msglog.impl.MsgLogSetupData";

		/**
		 * Constructor - creates a SOAManagerImpl.
		 */
		public SOAManagerImpl() {
			super(false);
		}
		/**
		 * Constructor - creates a SOAManagerImpl.
		 */
		public SOAManagerImpl(Class[] managersToAdd) {
			super(managersToAdd, false);
		}

		protected SOAManagerImpl(boolean isImported) {
			super(isImported);
		}

		protected static String getTargetNamespaceForClass() {
			return "http://schemas.raldevik.com/svrcore/types/msglog";
		}

		public String getTargetNamespace() {
			return "http://schemas.raldevik.com/svrcore/types/msglog";
		}

		static void addSelf(String topNS, Map importedManagers) {
			String targetNamespace = getTargetNamespaceForClass();
			// Returning early for the enclosing namespace or for one already present stops the
			// recursion when managers import each other.
			if (topNS.equals(targetNamespace)) return;
			if (importedManagers.get(targetNamespace) != null) return;
			// The new manager is put in the map before its own imports are added, so any recursive
			// addSelf for this namespace sees it and stops.
			SOAManagerImpl manager = new SOAManagerImpl(true);
			importedManagers.put(targetNamespace, manager);
			manager.addImportedManagers(importedManagers, topNS);
		}

		/**
		 * The msglog namespace declares no global elements, so an empty array is returned.
		 */
		protected GlobalElementDef[] getGlobalElements() {
			GlobalElementDef[] globals = new GlobalElementDef[] {
			};
			return globals;
		}

		/**
		 * No fault classes are declared for this namespace.
		 */
		protected FaultClassDef[] getFaultClasses() {
			FaultClassDef[] faults = new FaultClassDef[] {
			};
			return faults;
		}

		/**
		 * Each entry pairs an interface with the implementation class name held in the constants
		 * above.
		 */
		protected MappingDef[] getDefaultTypes() {
			MappingDef[] types = new MappingDef[] {
				// java interfaces to implementation class names
				new MappingDef(com.raldevik.svrcore.types.msglog.IIndexerSetupData.class, INDEXERSETUPDATA_0),
				new MappingDef(com.raldevik.svrcore.types.msglog.IMsgLogSetupData.class, MSGLOGSETUPDATA_1)
			};
			return types;
		}

		protected SchemaTypeMapDef[] getSchemaMappings() {
			SchemaTypeMapDef[] entries = new SchemaTypeMapDef[] {
				new SchemaTypeMapDef(IMsgLogSetupData.s_schemaType, IMsgLogSetupData.class),
				new SchemaTypeMapDef(IIndexerSetupData.s_schemaType, IIndexerSetupData.class)
			};
			return entries;
		}

		/**
		 * The namespace of the enclosing document is passed on, so neither imported manager
		 * registers itself for that namespace.
		 */
		protected void addImportedManagers(Map importedManagers, String targetNamespace) {
			com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);
			com.raldevik.svrcore.types.datastore.setupdata.manager.SOAManager.addSelf(targetNamespace, importedManagers);
		}
	}
}
