// Stand-in for the module manager's backplane: loads the module descriptions, creates the modules and runs their life-cycle steps.
package com.raldevik.modman;

import com.raldevik.util.xmlaccess.utils.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ModmanBackplane implements IModmanBackplane
{
	/** Backplanes whose modules have been created and not yet destroyed. */
	private static List s_live = new ArrayList();

	private ModmanContainer m_container;
	private List m_classNames = new ArrayList();
	private List m_modules = new ArrayList();

	public ModmanBackplane(ModmanContainer container)
	{
		m_container = container;
	}

	/** Asks the container for its finders and reads the module class names they lead to. */
	public void loadDescriptions(ErrorList errs)
	{
		ModelLoader loader = new ModelLoader();
		m_container.addContainerModuleFinders(loader, errs);
		m_classNames = loader.loadModuleClassNames(errs);
	}

	/** Creates one module per described class (no-arg constructor); failures go to errs. */
	public void createModules(ErrorList errs)
	{
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if (cl == null)
			cl = ModmanBackplane.class.getClassLoader();
		for (Iterator i = m_classNames.iterator(); i.hasNext();)
		{
			String name = (String) i.next();
			try
			{
				Class cls = Class.forName(name, true, cl);
				if (m_container.allowRuntimeModuleChecks() && !ModmanModule.class.isAssignableFrom(cls))
				{
					errs.addError(name + " is not a module", null);
					continue;
				}
				m_modules.add((ModmanModule) cls.getDeclaredConstructor().newInstance());
			}
			catch (Exception ex)
			{
				errs.addError("Cannot create module " + name, ex);
			}
		}
		synchronized (s_live)
		{
			s_live.add(this);
		}
	}

	public void initializeModules()
	{
		for (Iterator i = m_modules.iterator(); i.hasNext();)
			((ModmanModule) i.next()).initialize(this);
	}

	public void initializeModulesComplete()
	{
		for (Iterator i = m_modules.iterator(); i.hasNext();)
			((ModmanModule) i.next()).initializationComplete(this);
	}

	/** Destroys the modules, last created first, and forgets them. */
	public void destroyModules()
	{
		for (int i = m_modules.size() - 1; i >= 0; i--)
			((ModmanModule) m_modules.get(i)).destroy(this);
		m_modules.clear();
		synchronized (s_live)
		{
			s_live.remove(this);
		}
	}

	/** Destroys the modules of every backplane still live. */
	public static void clear()
	{
		List live;
		synchronized (s_live)
		{
			live = new ArrayList(s_live);
		}
		for (Iterator i = live.iterator(); i.hasNext();)
			((ModmanBackplane) i.next()).destroyModules();
	}
}
