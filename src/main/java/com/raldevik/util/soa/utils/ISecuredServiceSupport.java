package com.raldevik.util.soa.utils;

/**
 * The deployment's support for secured services, held by SOADeploymentData.
 */
public interface ISecuredServiceSupport
{
}
