package com.raldevik.svrcore.util;

/**
 * ResourceNames is the namespace definition for groups of resource names.
 *
 */
public final class ResourceNames
{

	private ResourceNames()
	{
		/* Not instantiable. All members public, necessitating private constructor */
	}

	/**
	 * Convenience method for formating service name. serviceName(ResourceNames.SPHERE, null) yields
	 * "Sphere Service(UNKNOWN URL)"
	 *
	 * @param serviceType
	 *            service type
	 * @param url
	 *            service URL, may be <code>null</code>
	 * @return formatted service name
	 */
	public static String serviceName(final String serviceType, final String url)
	{
		// serviceName(DTA, "x") yields "DTA Service(x)". There is no space before the parenthesis.
		return (serviceType + '(' + ((url != null) ? url : UNKNOWN_URL) + ')');
	}

	/**
	 * Uses the same null substitution as serviceName, without the type prefix.
	 */
	public static String makeUrlDesc(final String url)
	{
		return ((url != null) ? url : UNKNOWN_URL);
	}

	public static final String CONTAINER = "Container Service";
	public static final String DEPLOY = "Deployment Service";
	public static final String DTA = "DTA Service";
	public static final String LTA = "LTA Service";
	public static final String POLICY_MANAGER = "Policy Manager Service";
	public static final String SERVICE_REGISTRY = "Service Registry Service";
	public static final String SPHERE = "Sphere Service";
	public static final String AGENT = "Agent Service";
	public static final String NOTIFIER = "Notifier Service";
	/**
	 * Substituted for every null URL, so changing it changes every formatted name.
	 */
	public static final String UNKNOWN_URL = "UNKNOWN URL";

	public static final String MANAGEMENT_INTERMEDIARY = "Management Intermediary";
	public static final String DATA_BROKER = "Data Broker Service";
	public static final String REGISTRY_MGMT = "Registry Management Service";

	// database config
	public static final String DB = "database";
	public static final String DATABASE_CONFIG = "Database Configuration";

}
