/*
 * Registers the three trace-logging setup interfaces with the SOA framework, mapping each to an
 * implementation class name and a schema type, and hands out a deserializer built from that
 * registration. Non-imported constructors share one static cache of SOAManagerImpl objects, keyed
 * by the set of extra manager classes, so managers built with the same set reuse one impl while
 * each gets its own mutable deserializer from it. The imported constructor bypasses the cache. The
 * static addSelf adds this namespace to a caller's map of imported managers and then asks the
 * compatibility manager to add itself.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata.manager;

import com.raldevik.svrcore.types.traceLogging.setupdata.ILoggerSetting;
import com.raldevik.svrcore.types.traceLogging.setupdata.ILoggerSettings;
import com.raldevik.svrcore.types.traceLogging.setupdata.ITraceLoggingSetup;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SOAManagerBase;
import com.raldevik.util.soa.utils.SOAManagerImplBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SOAManager extends SOAManagerBase
{
	/**
	 * Cache shared by all instances and guarded by its own lock; the key is a HashSet of extra
	 * manager classes, or null when none were given, so {A,B} and {B,A} map to the same impl.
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
		// Imported managers get a fresh impl and are never cached; myDeser stays null on this
		// path, so getDeserializer returns null for them.
		if (isImported)
		{
			myImpl = new SOAManagerImpl(true);
		} else
		{
			initImpl(null);
		}
	}
	
	public SOAManager(Class[] managersToAdd)
	{
		initImpl(managersToAdd);
	}

	public void cleanup()
	{
		// Clears the cache for every instance; existing managers keep their impl, but the next
		// non-imported construction finds the cache empty and calls registerManager again.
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

	public static Deserializer getDefaultDeserializer()
	{
		// Builds a non-imported manager with no extra classes, so it uses the cache entry under
		// the null key.
		return new SOAManager().getDeserializer();
	}

    public static void addSelf(String topNS, Map importedManagers)
    {
        SOAManagerImpl.addSelf(topNS, importedManagers);
    }

	private void initImpl(Class[] managersToAdd)
	{
		Set toAdd = null;
		// A null array and a zero-length array both leave the key null and share one cache entry.
		if (managersToAdd != null && managersToAdd.length != 0)
		{
			toAdd = new HashSet(Arrays.asList(managersToAdd));
		}
		synchronized (impls)
		{
			// Only the first construction after startup or cleanup calls registerManager, and it
			// skips the lookup, so myImpl is still null and a new impl is created and cached
			// below.
			if (impls.isEmpty())
			{
				registerManager(this);
			} else
			{
				myImpl = (SOAManagerImpl) impls.get(toAdd);
			}
			if (myImpl == null)
			{
				myImpl = new SOAManagerImpl(managersToAdd);
				impls.put(toAdd, myImpl);
			}
		}
		// Runs outside the lock; each manager gets its own mutable deserializer derived from the
		// possibly shared impl.
		this.myDeser = this.myImpl.getDeserializer().getMutableDeserializer();
	}

	static class SOAManagerImpl extends SOAManagerImplBase
	{
		/**
		 * Implementation class names, kept as strings, that getDefaultTypes pairs with the
		 * matching interfaces.
		 */
		public static final String LOGGERSETTING_0 = "com.raldevik.svrcore.types.traceLogging.setupdata.impl.LoggerSetting";

		public static final String LOGGERSETTINGS_1 = "com.raldevik.svrcore.types.traceLogging.setupdata.impl.LoggerSettings";

		public static final String TRACELOGGINGSETUP_2 = "com.raldevik.svrcore.types.traceLogging.setupdata.impl.TraceLoggingSetup";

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

		/**
		 * Static so the static addSelf can read the namespace; it must return the same value as
		 * getTargetNamespace.
		 */
		protected static String getTargetNamespaceForClass()
		{
			return "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata";
		}

		public String getTargetNamespace()
		{
			return "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata";
		}

        static void addSelf(String topNS, Map importedManagers)
        {
            String targetNamespace = getTargetNamespaceForClass();
            // don't import ourself if it's the top namespace
            if (topNS.equals(targetNamespace))
                return;
            // don't re-add an existing entry
            if (importedManagers.get(targetNamespace) != null)
                return;

            // The entry is put into the map before recursing, so an import chain that leads back
            // to this namespace stops at the existing-entry check.
            SOAManagerImpl manager = new SOAManagerImpl(true);
            importedManagers.put(targetNamespace, manager);
            manager.addImportedManagers(importedManagers, topNS);
        }

		protected GlobalElementDef[] getGlobalElements()
		{
			// No global elements are declared for this namespace, so a zero-length array is
			// returned.
			java.util.List l = new java.util.ArrayList();

			GlobalElementDef[] globals = new GlobalElementDef[l.size()];
			globals = (GlobalElementDef[]) l.toArray(globals);
			return globals;
		}

		protected FaultClassDef[] getFaultClasses()
		{
			// No fault classes are declared for this namespace, so the result is likewise empty.
			java.util.List l = new java.util.ArrayList();

			FaultClassDef[] faults = new FaultClassDef[l.size()];
			faults = (FaultClassDef[]) l.toArray(faults);
			return faults;
		}

		protected MappingDef[] getDefaultTypes()
		{
			java.util.List l = new java.util.ArrayList();
			// Pairs each interface with its implementation class name, for example ILoggerSetting
			// with LOGGERSETTING_0.
			l.add(new MappingDef(ILoggerSetting.class, LOGGERSETTING_0));
			l.add(new MappingDef(ILoggerSettings.class, LOGGERSETTINGS_1));
			l.add(new MappingDef(ITraceLoggingSetup.class, TRACELOGGINGSETUP_2));

			MappingDef[] types = new MappingDef[l.size()];
			types = (MappingDef[]) l.toArray(types);
			return types;
		}

		protected SchemaTypeMapDef[] getSchemaMappings()
		{
			java.util.List l = new java.util.ArrayList();
			// Maps each interface's schema QName back to the interface.
			l.add(new SchemaTypeMapDef(ITraceLoggingSetup.s_schemaType, ITraceLoggingSetup.class));
			l.add(new SchemaTypeMapDef(ILoggerSetting.s_schemaType, ILoggerSetting.class));
			l.add(new SchemaTypeMapDef(ILoggerSettings.s_schemaType, ILoggerSettings.class));

			SchemaTypeMapDef[] entries = new SchemaTypeMapDef[l.size()];
			entries = (SchemaTypeMapDef[]) l.toArray(entries);
			return entries;
		}

        protected void addImportedManagers(Map importedManagers, String targetNamespace)
        {
            // The parameter carries the top namespace passed down from addSelf, so the
            // compatibility manager's own self-check compares against the top namespace and not
            // this one.
            com.raldevik.compatibility.manager.SOAManager.addSelf(targetNamespace, importedManagers);
        }

	}
}
