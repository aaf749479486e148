/*
 * Holds process-wide static state for the SOA deployment, shared by every caller through static
 * setters and getters, since the class cannot be instantiated. This state is a synchronized
 * registry from service name to service class, plus references to the ur service, the deployment
 * unit, the message service and its listeners, the security configuration service, secured-service
 * support, and an agent management URL. When the class is first loaded it registers a
 * deployment-unit lifecycle listener. That listener's destroy event calls clear(), so the state
 * set during one deployment does not survive into the next.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.DeploymentUnitLifecycleDriver;
import com.raldevik.messaging.service.MessageListener;
import com.raldevik.messaging.service.MessageService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SOADeploymentData
{
  private SOADeploymentData()
  {
  }

  /**
   * Synchronized so that puts and gets from different threads on the same map do not interfere.
   */
  static private Map services = Collections.synchronizedMap(new HashMap());
  static private IUrService urservice;
  static private DeploymentUnit m_du;
  static private MessageService m_ms;
  static private SecurityConfigurationService m_securitySvc;
  static private ISecuredServiceSupport m_secured;
  static private MessageListener m_listener;
  static private MessageListener m_agentListener;
  /**
   * Default management URL, returned until setAgentMgmtUrl replaces it.
   */
  static private String m_agentMgmtUrl = "/raldevik/management";


  /**
   * Runs once per class load, so exactly one SOADDListener is registered for the lifetime of this
   * class.
   */
  static
  {
    DeploymentUnitLifecycleDriver.getInstance().addDeploymentUnitLifecycleListener(new SOADDListener());
  }

  static public void addServiceType(String serviceName, Class serviceClass)
  {
    services.put(serviceName, serviceClass);
  }

  static public Class getServiceType(String name)
  {
    // Returns null for a name that was never added; the cast holds because addServiceType only
    // stores Class values.
    return (Class) services.get(name);
  }

  static public Iterator getServiceTypeNames()
  {
    // The iterator walks the live key set rather than a copy, so later adds or a clear are visible
    // through it.
    return services.keySet().iterator();
  }

  static public void initialize(IUrService ur)
  {
    urservice = ur;
  }

  static class SOADDListener implements DeploymentUnitLifecycleListener
  {
    public void pause()
    {
    }

    public void resume()
    {
    }

    public void destroy()
    {
      clear();
    }
  }

  /**
   * Resets the service registry and most references, while m_secured and m_agentMgmtUrl keep their
   * current values.
   */
  public static void clear()
  {
    urservice = null;
    services.clear();
    m_ms = null;
    m_listener = null;
    m_agentListener = null;
    m_securitySvc = null;
    m_du = null;

    // Runs after the fields are reset, so active managers are cleaned up once no service
    // references remain here.
    SOAManagerBase.cleanupActiveManagers();
  }

  static public void setDeploymentUnit(DeploymentUnit du)
  {
    m_du = du;
  }


  static public IUrService getUrService()
  {
    return urservice;
  }
  /**
   * Returns null until a deployment unit has been set; otherwise it makes url relative to the
   * string form of the unit's deployment URI.
   */
  static public String getRelativeToDeployment(String url)
  {
    if (m_du == null)
    {
      return null;
    }
    return URLProcessor.getRelativeURL(m_du.getDeploymentURI()
                                           .toString(), url);
  }

  static public boolean hasUrService()
  {
    return urservice != null;
  }

  public static void setMessageService(MessageService ms)
  {
    m_ms = ms;
  }

  public static boolean hasMessageService()
  {
    // Needs both the service and the message listener, so calling setMessageService alone still
    // makes this return false.
    return m_ms != null && m_listener != null;
  }

  public static MessageService getMessageService()
  {
    return m_ms;
  }

  static public void setSecurityConfigurationService(SecurityConfigurationService secSvc)
  {
    m_securitySvc = secSvc;
  }

  static public boolean hasSecurityConfigurationService()
  {
    return m_securitySvc != null;
  }

  static public SecurityConfigurationService getSecurityConfigurationService()
  {
    return m_securitySvc;
  }

  public static void setMessageListener(MessageListener listener)
  {
    m_listener = listener;
  }

  public static MessageListener getMessageListener()
  {
    return m_listener;
  }

  public static void setAgentListener(MessageListener listener)
  {
    m_agentListener = listener;
  }

  public static MessageListener getAgentListener()
  {
    return m_agentListener;
  }

  public static void setAgentMgmtUrl(String url)
  {
    m_agentMgmtUrl = url;
  }

  public static String getAgentMgmtUrl()
  {
    return m_agentMgmtUrl;
  }

  public static void setSecuredServiceSupport(ISecuredServiceSupport support)
  {
    m_secured = support;
  }

  public static ISecuredServiceSupport getSecuredServiceSupport()
  {
    return m_secured;
  }
}
