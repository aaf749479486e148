/*
 * Supplies the modman model loader with a single module finder that locates the module list. The
 * constructor captures the current deployment unit from the factory, and if that fails the unit is
 * left null. When the loader asks for modules, the finder checks three sources in turn. It first
 * takes an alternate file named by an extension property, then the all-modules resource inside the
 * deployment unit, and finally the "com.raldevik.modules.xml" services resource.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.DeploymentUnitFactory;
import com.raldevik.modman.ModelLoader;
import com.raldevik.modman.ModmanContainer;
import com.raldevik.modman.finders.ModmanModuleFinder;
import com.raldevik.modman.finders.ServicesResourceModuleFinder;
import com.raldevik.modman.resources.URLResource;
import com.raldevik.util.Extension;
import com.raldevik.util.ResourceURL;
import com.raldevik.util.UriUtil;
import com.raldevik.util.text.TextManager;
import com.raldevik.util.xmlaccess.utils.ErrorList;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;

public class SOAModmanContainer implements ModmanContainer
{

  public static final String ALL_MODULES_RESOURCE = "/WEB-INF/application/resources/allmodules.xml";
  public static final String EXT_COMPONENT_NAME = "com.raldevik.SOAModmanContainer";
  public static final String ALT_ALLMODULESFILE_PROP = "alt.allmodules.file";

  private static TextManager errors = Package.errors;

  private DeploymentUnit m_du;

  public SOAModmanContainer()
  {
    try
    {
      // Any failure leaves m_du null, which makes findModules skip the deployment-unit lookup.
      m_du = DeploymentUnitFactory.getFactory().getInstance();
    }
    catch (Exception ex)
    {
    }
  }

  public boolean allowRuntimeModuleChecks()
  {
    return true;
  }

  public void addContainerModuleFinders(ModelLoader loader, ErrorList errs)
  {
    // Only this one finder is added; errs is not used.
    loader.addModuleFinder(new SOAModuleFinder());
  }

  private class SOAModuleFinder implements ModmanModuleFinder
  {
    SOAModuleFinder()
    {
    }

    public String getSourceName()
    {
      return "classpath stuff";
    }

    public void findModules(Collection found) throws IOException
    {
      String errMsg = null;
      ResourceURL url = null;

      // A null result, the default passed here, means no alternate file is configured.
      String altAllModulesFile = Extension.getProperty(EXT_COMPONENT_NAME,
          ALT_ALLMODULESFILE_PROP, null, getClass());

      if (altAllModulesFile != null)
      {
        File f = new File(altAllModulesFile);

        // A configured file that does not exist is a hard failure instead of a fall-through to the
        // other sources; the message names the component, the property and the path.
        if (!f.exists())
        {
          errMsg = errors.getText("altAllModules-FileNotFound",
              new Object[]
                     {EXT_COMPONENT_NAME, ALT_ALLMODULESFILE_PROP, altAllModulesFile});

          throw new RuntimeException(errMsg);
        }

        try
        {
          // Turns the file into a canonical file URI, then a URL, so it can be loaded like any
          // other resource.
          url = new ResourceURL(new URL(UriUtil.fileToCanonicalUri(f)));
        }
        catch (Exception ex)
        {
          errMsg = errors.getText("altAllModules-Exception",
              new Object[]
                     {EXT_COMPONENT_NAME, ALT_ALLMODULESFILE_PROP, altAllModulesFile, ex});

          throw new RuntimeException(errMsg, ex);
        }

      }
      else if (m_du != null)
      {
        try
        {
          // A failed lookup is ignored and leaves url null, just as a missing resource does, so
          // control reaches the services-resource fallback.
          url = m_du.getResource(ALL_MODULES_RESOURCE);
        }
        catch (Exception ex)
        {
          //ignore
        }
      }

      // Exactly one source is added: either the URL found above or whatever the fallback finder
      // reports.
      if (url != null)
      {
        found.add(new URLResource(url));
      }
      else
      {
        // Fall back to the services resource

        ModmanModuleFinder finder = new ServicesResourceModuleFinder(
            "com.raldevik.modules.xml", getClass());

        finder.findModules(found);
      }
    }
  }

}
