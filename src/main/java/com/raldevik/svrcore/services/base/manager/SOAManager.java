/*
 * Supplies the serialization manager for this package's namespace and caches its implementations.
 * Non-imported SOAManager instances share SOAManagerImpl objects from a static map keyed by the
 * set of extra manager classes, and each instance takes its own mutable deserializer from the
 * shared one. The static addSelf path registers this namespace in a map of imported managers and
 * then pulls in the managers of the namespaces it depends on.
 */
package com.raldevik.svrcore.services.base.manager;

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
	 * Shared by all instances and guarded by synchronizing on the map itself; the key is a Set of
	 * manager classes, or null when none were given.
	 */
	private static Map impls = new HashMap();
	private SOAManagerImpl myImpl;
	private Deserializer myDeser;

	public SOAManager()
	{
		this(false);	
	} // ctor

	/**
	 * The imported path builds an impl outside the cache and sets no deserializer, so
	 * getDeserializer returns null on such an instance.
	 */
	public SOAManager(boolean isImported)
	{
		if (isImported) {
			myImpl = new SOAManagerImpl(true);
		} else {
			initImpl(null);
		}
	} // ctor

	public SOAManager(Class[] managersToAdd)
	{
		initImpl(managersToAdd);
	} // ctor

	/**
	 * Empties the cache for every instance; managers already built keep their impl, and the next
	 * initImpl finds the map empty and runs registerManager again.
	 */
	public void cleanup()
	{
		synchronized (impls) {
			impls.clear();
		}
	}

	public Deserializer getDeserializer()
	{
		return myDeser;
	} // getDeserializer

	public String getTargetNamespace()
	{
		return myImpl.getTargetNamespace();
	} // getTargetNamespace

	public static Deserializer getDefaultDeserializer()
	{
		// call the constructor
		return new SOAManager().getDeserializer();
	} // getDefaultDeserializer

	public static void addSelf(String topNS, Map importedManagers)
	{
		SOAManagerImpl.addSelf(topNS, importedManagers);
	} // addSelf

	private void initImpl(Class[] managersToAdd)
	{
		Set toAdd;
		// Null and empty arrays both give a null key, and the Set ignores order and repeats, so
		// {A, B}, {B, A} and {A, B, A} all share one impl.
		if (managersToAdd != null && managersToAdd.length != 0) {
			toAdd = new HashSet(Arrays.asList(managersToAdd));
		} else {
			toAdd = null;
		}
		synchronized (impls) {
			// An empty cache skips the lookup, so the impl is built below and stored under toAdd.
			if (impls.isEmpty()) {
				registerManager(this);
			} else {
				myImpl = (SOAManagerImpl)impls.get(toAdd);
			}
			if (myImpl == null) {
				// create the implementation based on manager list
				myImpl = new SOAManagerImpl(managersToAdd);
				impls.put(toAdd, myImpl);
			}
		}
		// Each instance takes its deserializer from getMutableDeserializer on the shared impl
		// rather than using the impl's own deserializer.
		myDeser = myImpl.getDeserializer().getMutableDeserializer();
	} // initImpl() 


	static class SOAManagerImpl extends SOAManagerImplBase {
	
		public SOAManagerImpl()
		{
			super(false);
		} // SOAManagerImpl()
		
		public SOAManagerImpl(Class[] managersToAdd)
		{
			super(managersToAdd, false);
		} // SOAManagerImpl(Class[])
		
		protected SOAManagerImpl(boolean isImported)
		{
			super(isImported);
		} // SOAManagerImpl(boolean isImported)
				
		protected static String getTargetNamespaceForClass()
		{
			return "http://schemas.raldevik.com/svrcore/services/base";
		}

		public String getTargetNamespace()
		{
			return "http://schemas.raldevik.com/svrcore/services/base";
		}


		static void addSelf(String topNS, Map importedManagers)
		{
			String targetNamespace = getTargetNamespaceForClass();

			// Stops at the top namespace or at one already in the map, and stores this manager
			// before recursing, so cycles among namespaces end; topNS must not be null.
			if (topNS.equals(targetNamespace)) return;

			if (importedManagers.get(targetNamespace) != null)
				return;
		
			SOAManagerImpl manager = new SOAManagerImpl(true);
		
			importedManagers.put(targetNamespace, manager);

			manager.addImportedManagers(importedManagers, topNS);
		}

		/**
		 * The empty arrays here and below mean this namespace adds no element, fault, type or
		 * schema mappings of its own and only links in imported namespaces.
		 */
		protected GlobalElementDef[] getGlobalElements()
		{
			GlobalElementDef[] globals = new GlobalElementDef[] {
			};
			return globals;
		}

		protected FaultClassDef[] getFaultClasses()
		{
			FaultClassDef[] faults = new FaultClassDef[] {
			};
			return faults;
		} // getFaultClasses

		protected MappingDef[] getDefaultTypes()
		{
			MappingDef[] types = new MappingDef[] {
			};
			return types;
		} // getDefaultTypes

		protected SchemaTypeMapDef[] getSchemaMappings()
		{
			SchemaTypeMapDef[] entries = new SchemaTypeMapDef[] {
			};
			return entries;
		} // getSchemaMappings()

		/**
		 * targetNamespace here is the caller's top namespace, passed on so that each dependency
		 * can skip it.
		 */
		protected void addImportedManagers(Map importedManagers, String targetNamespace)
		{
			com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
			com.raldevik.cdo.manager.SOAManager.addSelf(targetNamespace, importedManagers);
			com.raldevik.svrcore.types.traceLogging.manager.SOAManager.addSelf(targetNamespace, importedManagers);
			com.raldevik.svrcore.types.properties.manager.SOAManager.addSelf(targetNamespace, importedManagers);
			com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace, importedManagers);
			com.raldevik.svrcore.types.setupdata.manager.SOAManager.addSelf(targetNamespace, importedManagers);
		} // addImportedManagers


	} // class SOAManagerImpl

} // class
