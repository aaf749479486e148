package com.raldevik.util.soa.utils;

/**
 * A service endpoint as the security configuration service is told about it.
 */
public interface ServiceEndpointInformation
{
}
