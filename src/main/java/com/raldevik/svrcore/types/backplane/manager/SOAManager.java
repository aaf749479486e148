/*
 * Supplies the serialization manager for the backplane type namespace, which maps three
 * endpoint-pair interfaces to implementation class names and schema types. Each SOAManager takes a
 * SOAManagerImpl from a static cache keyed by its set of extra manager classes, so instances built
 * with the same set share one impl. Each instance then keeps its own mutable deserializer from
 * that impl. The static addSelf path builds a separate imported impl and chains to the
 * compatibility manager.
 */
package com.raldevik.svrcore.types.backplane.manager;

import com.raldevik.svrcore.types.backplane.IEndpointIDPair;
import com.raldevik.svrcore.types.backplane.IIndexedEndpointIDPair;
import com.raldevik.svrcore.types.backplane.IIndexedEndpointIDPairList;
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
	 * Shared by all instances and guarded by its own lock. Keys are null (no extra managers) or a
	 * HashSet of manager classes, so order and duplicates don't matter: {A, B} and {B, A, A} reuse
	 * one impl.
	 */
	private static Map impls = new HashMap();

	private SOAManagerImpl myImpl;
	private Deserializer myDeser;

	public SOAManager() {
		this(false);
	}

	public SOAManager(boolean isImported) {
		// An imported manager gets a fresh impl outside the cache and never reaches initImpl, so
		// myDeser stays null for it.
		if (isImported) {
			this.myImpl = new SOAManagerImpl(true);
		}
		else {
			initImpl(null);
		}
	}
	
	public SOAManager(Class[] managersToAdd) {
		initImpl(managersToAdd);
	}

	public void cleanup() {
		// Empties the cache for every instance. Managers already built keep their impl, and the
		// next initImpl sees an empty map and registers again.
		synchronized(impls) {
			impls.clear();
		}
	}

	public Deserializer getDeserializer() {
		return myDeser;
	}

	public String getTargetNamespace() {
		return this.myImpl.getTargetNamespace();
	}

	public static Deserializer getDefaultDeserializer() {
		// Constructs a manager on each call, but after the first call the impl comes from the
		// cache.
		return new SOAManager().getDeserializer();
	}

	public static void addSelf(String topNS, Map importedManagers) {
		SOAManagerImpl.addSelf(topNS, importedManagers);
	}

	private void initImpl(Class[] managersToAdd) {
		Set toAdd;
		
		if (managersToAdd == null || managersToAdd.length == 0) {
			toAdd = null;
		}
		else {
			toAdd = new HashSet(Arrays.asList(managersToAdd));
		}
		
		synchronized(impls) {
			// An empty cache means this is the first manager since start or since cleanup, so it
			// registers itself. myImpl is still null here, so a new impl is always built below.
			if (impls.isEmpty()) {
				SOAManagerBase.registerManager(this);
			}
			else {
				this.myImpl = (SOAManagerImpl)impls.get(toAdd);
			}
			
			// The lookup and the insert share one lock, so two threads asking for the same key
			// cannot both build an impl.
			if (this.myImpl == null) {
				this.myImpl = new SOAManagerImpl(managersToAdd);
				impls.put(toAdd, this.myImpl);
			}
		}
		this.myDeser = this.myImpl.getDeserializer().getMutableDeserializer();
	}

	static class SOAManagerImpl extends SOAManagerImplBase {
		public static final String ENDPOINTIDPAIR_0 = "com.raldevik.svrcore.types.backplane.impl.EndpointIDPair";
		public static final String INDEXEDENDPOINTIDPAIR_1 = "com.raldevik.svrcore.types.backplane.impl.IndexedEndpointIDPair";
		public static final String INDEXEDENDPOINTIDPAIRLIST_2 = "com.raldevik.svrcore.types.backplane.impl.IndexedEndpointIDPairList";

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
			return "http://schemas.raldevik.com/svrcore/types/backplane";
		}

		public String getTargetNamespace() {
			return getTargetNamespaceForClass();
		}

		static void addSelf(String topNS, Map importedManagers) {
			String targetNamespace = SOAManagerImpl.getTargetNamespaceForClass();
			// Nothing is added when this namespace is the top one or is already present. topNS
			// must be non-null.
			if (topNS.equals(targetNamespace)) {
				return;
			}
			if (importedManagers.get(targetNamespace) != null) {
				return;
			}
			// The impl goes into the map before addImportedManagers runs, so a chain that leads
			// back here stops at the get check above.
			SOAManagerImpl manager = new SOAManagerImpl(true);
			importedManagers.put(targetNamespace, manager);
			manager.addImportedManagers(importedManagers, topNS);
		}

		protected GlobalElementDef[] getGlobalElements() {
			GlobalElementDef[] globals = new GlobalElementDef[0];
			return globals;
		}

		protected FaultClassDef[] getFaultClasses() {
			FaultClassDef[] faults = new FaultClassDef[0];
			return faults;
		}

		protected MappingDef[] getDefaultTypes() {
			MappingDef[] types = {
				new MappingDef(IEndpointIDPair.class, ENDPOINTIDPAIR_0),
				new MappingDef(IIndexedEndpointIDPair.class, INDEXEDENDPOINTIDPAIR_1),
				new MappingDef(IIndexedEndpointIDPairList.class, INDEXEDENDPOINTIDPAIRLIST_2),
			};
			return types;
		}

		protected SchemaTypeMapDef[] getSchemaMappings() {
			SchemaTypeMapDef[] entries = {
				new SchemaTypeMapDef(IIndexedEndpointIDPair.s_schemaType, IIndexedEndpointIDPair.class),
				new SchemaTypeMapDef(IEndpointIDPair.s_schemaType, IEndpointIDPair.class),
				new SchemaTypeMapDef(IIndexedEndpointIDPairList.s_schemaType, IIndexedEndpointIDPairList.class),
			};
			return entries;
		}

		protected void addImportedManagers(Map importedManagers, String targetNamespace) {
			com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);
		}
	}

}
