package com.raldevik.util.soa.utils;

/**
 * Thrown when security cannot be applied to, or removed from, a service endpoint.
 */
public class SecurityConfigurationException extends Exception
{
}
