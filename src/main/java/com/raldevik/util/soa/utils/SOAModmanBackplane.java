/*
 * Lazily creates one shared backplane around either a given container or a new SOAModmanContainer,
 * and runs its module load and initialization sequence once. The first creation also registers a
 * lifecycle listener. On destroy, that listener calls clear(), which resets WSClient, destroys the
 * modules, drops the singleton and then clears the base backplane state. A later getInstance call
 * therefore builds a fresh backplane and registers another listener.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.container.DeploymentUnitLifecycleDriver;
import com.raldevik.modman.ModmanBackplane;
import com.raldevik.modman.ModmanContainer;
import com.raldevik.util.xmlaccess.utils.ErrorList;
import com.raldevik.wsclient.WSClient;

public class SOAModmanBackplane extends ModmanBackplane
{
  private ErrorList errors;
  static private SOAModmanBackplane m_bp;

  private SOAModmanBackplane()
  {
    this(null);
  }

  private SOAModmanBackplane(ModmanContainer ctr)
  {
    super((ctr == null) ? new SOAModmanContainer() : ctr);
  }

  static public SOAModmanBackplane getInstance()
  {
    return getInstance(null);
  }

  /**
   * The ctr argument matters only on the call that creates the instance; once m_bp exists it is
   * ignored.
   */
  static public synchronized SOAModmanBackplane getInstance(ModmanContainer ctr)
  {


    if (m_bp == null)
    {
      m_bp = new SOAModmanBackplane(ctr);
      m_bp.initialize();

      DeploymentUnitLifecycleDriver.getInstance().addDeploymentUnitLifecycleListener(new SMBLifecycleListener());
    }

    return m_bp;
  }

  /**
   *  This class listens to DU lifecycle events and clears the backplane when it gets
   *  a "destroy" message.
   */
  static class SMBLifecycleListener implements DeploymentUnitLifecycleListener
  {
    public void pause()
    {
    }

    public void resume()
    {
    }

    public void destroy()
    {
      SOAModmanBackplane.clear();
    }
  }

  public static synchronized void clear()
  {
    WSClient.reset();

    // destroy the backplane first
    if (null != m_bp)
    {
      // Modules are destroyed while the instance is still reachable, before the reference is
      // dropped and the base state cleared.
      m_bp.destroyModules();
      m_bp = null;
    }

    // complete the clear
    ModmanBackplane.clear();
  }

  /**
   * The order matters: descriptions must be loaded before modules are created from them, and
   * modules must be created before they are initialized. Problems go into one ErrorList that
   * callers read via getErrorList.
   */
  public void initialize()
  {
    errors = ErrorList.create();
    loadDescriptions(errors);
    createModules(errors);
    initializeModules();
    initializeModulesComplete();
  }

  public ErrorList getErrorList()
  {
    return errors;
  }
}
