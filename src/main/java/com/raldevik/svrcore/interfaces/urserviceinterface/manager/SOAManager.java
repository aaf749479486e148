package com.raldevik.svrcore.interfaces.urserviceinterface.manager;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** SOAManager for the urserviceinterface namespace.
 *  <p>
 */
public class SOAManager extends SOAManagerBase
{
	/**
	 * Static cache shared by every instance, keyed by the set of extra manager classes, with null
	 * for none. Guarded by synchronizing on the map itself.
	 */
	private static Map impls = new HashMap();
	private SOAManagerImpl myImpl;
	private Deserializer myDeser;

    /** Default constructor. */
	public SOAManager() { this(false); }
	/**
	* Constructor used by imported managers.
	*
	* @param   isImported true if this manager is being constructed as an
	*          imported manager
	*/
	public SOAManager(boolean isImported) 
	{
		// Imported managers get their own impl, bypass the cache and never set myDeser, so
		// getDeserializer returns null for them.
		if (isImported)
			myImpl = new SOAManagerImpl(true);
		else
			initImpl(null); 
	}
    /** 
     * Constructor that allows uninitialized imports to be resolved.
     * 
     * @param managersToAdd - Array of managers to initialize from schemas.
     */
    public SOAManager(Class[] managersToAdd)
    {
		initImpl(managersToAdd);
    }
    /**
     * Clears the cache for all instances, so the next non-imported construction builds a new impl.
     */
    public void cleanup() { synchronized(impls) { impls.clear(); } }
    public Deserializer getDeserializer() { return myDeser; }
    public String getTargetNamespace() {  return myImpl.getTargetNamespace();  }
    
    /** Returns the deserializer of a newly created default manager. 
     * @return Deserializer
     */
    public static Deserializer getDefaultDeserializer()
    {
		// Builds a full manager on every call, which can fill the shared cache.
		return (new SOAManager()).getDeserializer();
    }
 
    /*
     * Registers this namespace's manager (and its imports) in importedManagers.
     */
    public static void addSelf(String topNS, Map importedManagers)
    {
		SOAManagerImpl.addSelf(topNS, importedManagers);
    }
    private void initImpl(Class[] managersToAdd)
	{
		Set toAdd = null;
		
		// An empty array is treated like null, so both map to the null key.
		if ((managersToAdd != null) && (managersToAdd.length != 0))
			toAdd = new HashSet(Arrays.asList(managersToAdd));
		synchronized(impls)
		{
			if (impls.isEmpty())
				registerManager(this);
			else
				myImpl = (SOAManagerImpl)impls.get(toAdd);
			// An impl is created and cached only if none exists for this key. The lock stops two
			// threads from each building one.
			if (myImpl == null)
			{
				myImpl = new SOAManagerImpl(managersToAdd);
				impls.put(toAdd, myImpl);
			}
		}
		// Each instance takes its deserializer from the impl it shares.
		myDeser = myImpl.getDeserializer().getMutableDeserializer();
	}

	static class SOAManagerImpl extends SOAManagerImplBase
	{
		public SOAManagerImpl() { super(false); }
		public SOAManagerImpl(Class[] managersToAdd)
		{
			super(managersToAdd, false);
		}
		protected SOAManagerImpl(boolean isImported) { super(isImported); }
		protected static String getTargetNamespaceForClass() 
		{
			return  "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface";
		}
		public String getTargetNamespace() { return  SOAManagerImpl.getTargetNamespaceForClass(); }

		static void addSelf(String topNS, Map importedManagers)
		{
			String targetNamespace = SOAManagerImpl.getTargetNamespaceForClass();
			// Both early returns stop recursion when namespaces import each other or import the
			// top namespace.
			if (topNS.equals(targetNamespace))
				return; // Top already has / will have this in its import stack
			// shouldn't need to visit if the importedManagers already has this
				// namespace defined as a manager
			if (importedManagers.get(targetNamespace) != null)
				return;
			// ensure _all_ manager classes get into importedManagers!!
			SOAManagerImpl manager = new SOAManagerImpl(true);
			// Put before recursing, so a cycle back to this namespace ends at the get check above.
			importedManagers.put(targetNamespace, manager);
			// now recurse if there is any more imports
			manager.addImportedManagers(importedManagers, topNS);
		}
		/**
		 * This namespace defines no globals, faults, types or mappings of its own; it only pulls
		 * in imports.
		 */
		protected GlobalElementDef[] getGlobalElements()
		{
			GlobalElementDef[] globals = new GlobalElementDef[0];
			return globals;
		}
		protected FaultClassDef[] getFaultClasses()
		{
			FaultClassDef[] faults = new FaultClassDef[0];
			return faults;
		}
		protected MappingDef[] getDefaultTypes()
		{
			MappingDef[] types = new MappingDef[0];
			return types;
		}
		protected SchemaTypeMapDef[] getSchemaMappings()
		{
			SchemaTypeMapDef[] entries = new SchemaTypeMapDef[0];
			return entries;
		}
		/**
		 * The parameter carries the top namespace, not this one, so each import skips only the
		 * top.
		 */
		protected void addImportedManagers(Map importedManagers, String targetNamespace)
		{
			com.raldevik.util.soa.types.manager.SOAManager.addSelf(targetNamespace, importedManagers);
			com.raldevik.svrcore.types.urservicetypes.manager.SOAManager.addSelf(targetNamespace, importedManagers);
		}
	}
}
