/*
 * Contract for applying or removing security configuration on service endpoints, one at a time or
 * in a batch. Each call may fail with a configuration error or report that the service is not yet
 * ready.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.svrcore.types.urservicetypes.ServiceNotReadyException;

public interface SecurityConfigurationService
{
  void secureServices(ServiceEndpointInformation[] endpoints) throws SecurityConfigurationException, ServiceNotReadyException;
  void secureService(ServiceEndpointInformation endpoint) throws SecurityConfigurationException, ServiceNotReadyException;
  void removeService(ServiceEndpointInformation endpoint) throws SecurityConfigurationException, ServiceNotReadyException;
}
