// Stand-in for the module manager's description loader: reads <modules><module class="..."/></modules> from what its finders find.
package com.raldevik.modman;

import com.raldevik.modman.finders.ModmanModuleFinder;
import com.raldevik.modman.resources.URLResource;
import com.raldevik.util.xmlaccess.utils.ErrorList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ModelLoader
{
	private List m_finders = new ArrayList();

	public void addModuleFinder(ModmanModuleFinder finder)
	{
		m_finders.add(finder);
	}

	/**
	 * The module class names of every description the finders find, in order. A source or a
	 * description that cannot be read is recorded in errs and skipped.
	 */
	public List loadModuleClassNames(ErrorList errs)
	{
		List names = new ArrayList();
		for (Iterator f = m_finders.iterator(); f.hasNext();)
		{
			ModmanModuleFinder finder = (ModmanModuleFinder) f.next();
			List found = new ArrayList();
			try
			{
				finder.findModules(found);
			}
			catch (IOException ex)
			{
				errs.addError("Cannot search " + finder.getSourceName(), ex);
				continue;
			}
			for (Iterator r = found.iterator(); r.hasNext();)
			{
				URLResource res = (URLResource) r.next();
				try
				{
					InputStream in = res.openStream();
					Document doc;
					try
					{
						doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
					}
					finally
					{
						in.close();
					}
					NodeList modules = doc.getElementsByTagName("module");
					for (int i = 0; i < modules.getLength(); i++)
						names.add(((Element) modules.item(i)).getAttribute("class"));
				}
				catch (Exception ex)
				{
					errs.addError("Cannot read module description " + res, ex);
				}
			}
		}
		return names;
	}
}
