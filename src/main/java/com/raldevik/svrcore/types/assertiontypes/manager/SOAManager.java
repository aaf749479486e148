/*
 * Registers this schema's data types with the SOA runtime. Each SOAManager wraps a SOAManagerImpl,
 * which holds the interface-to-class and schema-type mappings, and keeps a deserializer taken from
 * that impl. Impls are cached in a static map shared by all instances, so managers built with the
 * same set of extra manager classes reuse one impl. Impls for imported namespaces are built
 * separately through addSelf, which passes one namespace map along the chain of imports.
 */
package com.raldevik.svrcore.types.assertiontypes.manager;

import com.raldevik.svrcore.types.assertiontypes.IAssertionSimpleIdentity;
import com.raldevik.svrcore.types.assertiontypes.ISimpleIdentityAssertionToken;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registry for data types generated for the schema with target namespace:
 * http://schemas.raldevik.com/svrcore/types/assertiontypes
 */
public class SOAManager extends SOAManagerBase
{
	/**
	 * The key is a Set of manager classes, or null when none were given. The map is read and
	 * written only while locked on the map itself.
	 */
	private static Map impls = new HashMap();
	
	private SOAManagerImpl myImpl;
	private Deserializer myDeser;

	public SOAManager()
	{
		this(false);
	}

	public SOAManager(boolean isImported)
	{
		// An imported instance builds a private impl and bypasses the shared cache entirely.
		if (isImported)
			myImpl = new SOAManagerImpl(true);
		else
			initImpl(null);
	}
	public SOAManager(Class[] managersToAdd)
	{
		initImpl(managersToAdd);
	}

	/**
	 * Empties the cache for every instance, so the next initImpl calls registerManager again and
	 * builds fresh impls.
	 */
	public void cleanup()
	{
		synchronized (impls)
		{
			impls.clear();
		}
	}

	public Deserializer getDeserializer()
	{
		return myDeser;
	}

	public String getTargetNamespace()
	{
		return myImpl.getTargetNamespace();
	}

	/**
	 * Builds a throwaway default manager, which goes through the shared cache, and returns its
	 * deserializer.
	 */
	public static Deserializer getDefaultDeserializer()
	{
		return (new SOAManager()).getDeserializer();
	}

	public static void addSelf(String topNS, Map importedManagers)
	{
		SOAManagerImpl.addSelf(topNS, importedManagers);
	}

	private void initImpl(Class[] managersToAdd)
	{
		// Null and empty arrays both give a null key. A HashSet key ignores order and duplicates,
		// so {A, B} and {B, A, A} share one impl.
		Set toAdd = ((managersToAdd == null || managersToAdd.length == 0) ? null : new HashSet(Arrays.asList(managersToAdd)));

		synchronized (impls)
		{
			// registerManager runs only while the cache is empty. myImpl stays null on that path,
			// so the block below builds and caches the first impl.
			if (impls.isEmpty())
				registerManager(this);
			else
				myImpl = (SOAManagerImpl) impls.get(toAdd);

			if (myImpl == null)
			{
				myImpl = new SOAManagerImpl(managersToAdd);
				impls.put(toAdd, myImpl);
			}
		}

		// Runs outside the lock, so each instance takes its own mutable deserializer from a
		// possibly shared impl.
		myDeser = myImpl.getDeserializer().getMutableDeserializer();
	}

	static class SOAManagerImpl extends SOAManagerImplBase
	{
		public static final String ASSERTIONSIMPLEIDENTITY_0			= "com.raldevik.svrcore.types.assertiontypes.impl.AssertionSimpleIdentity";
		public static final String SIMPLEIDENTITYASSERTIONTOKEN_1			= "com.raldevik.svrcore.types.assertiontypes.impl.SimpleIdentityAssertionToken";
		public SOAManagerImpl()
		{
			super(false);
		}

		public SOAManagerImpl(Class[] managersToAdd)
		{
			super(managersToAdd, false);
		}

		protected SOAManagerImpl(boolean isImported)
		{
			super(isImported);
		}

		protected static String getTargetNamespaceForClass()
		{
			return "http://schemas.raldevik.com/svrcore/types/assertiontypes";
		}
		
		public String getTargetNamespace()
		{
			return getTargetNamespaceForClass();
		}
		
		static void addSelf(String topNS, Map importedManagers)
		{
			String targetNamespace = getTargetNamespaceForClass();
		
			if (topNS.equals(targetNamespace))
				return; // target namespace is the same as the top namespace
		
			if (importedManagers.get(targetNamespace) != null)
				return; // namespace already added
		
			SOAManagerImpl manager = new SOAManagerImpl(true);
			// The impl is stored before addImportedManagers recurses, so an import cycle that
			// leads back here stops at the already-added check.
			importedManagers.put(targetNamespace, manager);
			manager.addImportedManagers(importedManagers, topNS);
		}

		protected GlobalElementDef[] getGlobalElements()
		{
			GlobalElementDef[] globals =
			{
			};
			return globals;
		}


		protected FaultClassDef[] getFaultClasses()
		{
			FaultClassDef[] faults =
			{
			};
			return faults;
		}

		/**
		 * Maps each data interface to its implementation class by name, while getSchemaMappings
		 * maps each schema QName to the same interface.
		 */
		protected MappingDef[] getDefaultTypes()
		{
			MappingDef[] types =
			{
				new MappingDef(IAssertionSimpleIdentity.class, ASSERTIONSIMPLEIDENTITY_0),
				new MappingDef(ISimpleIdentityAssertionToken.class, SIMPLEIDENTITYASSERTIONTOKEN_1)
			};
			return types;
		}

		protected SchemaTypeMapDef[] getSchemaMappings()
		{
			SchemaTypeMapDef[] entries =
			{
				new SchemaTypeMapDef(IAssertionSimpleIdentity.s_schemaType, IAssertionSimpleIdentity.class),
				new SchemaTypeMapDef(ISimpleIdentityAssertionToken.s_schemaType, ISimpleIdentityAssertionToken.class)
			};
			return entries;
		}

		/**
		 * Receives topNS from addSelf and passes it on, so the compatibility namespace is
		 * registered under the same top namespace.
		 */
		protected void addImportedManagers(Map importedManagers, String targetNamespace)
		{
			com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);
		}

		
	}

	

}
