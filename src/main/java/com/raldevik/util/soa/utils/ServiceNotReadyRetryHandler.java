/*
 * Retry policy that treats ServiceNotReadyException and certain transport failures as retryable.
 * When a failure qualifies, an optional chained handler gets the final say, so chaining can only
 * narrow which failures are retried.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.types.urservicetypes.ServiceNotReadyException;

public class ServiceNotReadyRetryHandler implements RetryHandler
{
  private RetryHandler chained;

  public ServiceNotReadyRetryHandler()
  {
  }

  public ServiceNotReadyRetryHandler(RetryHandler chained)
  {
    this.chained = chained;
  }

  public boolean retry(Proxy proxy, Exception ex, int failureCount)
  {
    boolean retryable = false;

    if (ex instanceof ServiceNotReadyException)
    {
      retryable = true;
    }
    else if(ex instanceof TransportException)
    {
      TransportException te = (TransportException)ex;

      // A connection that could not be made counts as retryable.
      if (te.getReason() == TransportException.CONNECT_FAILED)
      {
        retryable = true;
      }
      else if(te.getMessage() != null && te.getMessage().indexOf("Address already in use: connect") != -1)
      {
        retryable = true;
      }
    }

    if(retryable)
    {
      // Failures that are not retryable return false without consulting the chained handler.
      return (chained == null) ? true : chained.retry(proxy, ex, failureCount);
    }

    return false;
  }
}
