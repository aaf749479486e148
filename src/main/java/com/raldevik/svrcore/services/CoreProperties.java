package com.raldevik.svrcore.services;

/**
 * Contains property names used on <code>HTTPCommand</code>s to track 
 * state and information, such as the current service being deployed 
 * to or the transaction ID of an ongoing transaction.
 */
public final class CoreProperties
{
	/**
	 * Every name carries the "com.raldevik.svrcore." prefix, which keeps it apart from other
	 * properties set on the same command.
	 */
	public static final String CURRENT_SERVICE = "com.raldevik.svrcore.CurrentService";
	public static final String LOCAL_CONTAINER_SERVICE_URL = "com.raldevik.svrcore.LocalContainerServiceURL";
	public static final String SPHERE_URL = "com.raldevik.svrcore.SphereURL";
	public static final String CLIENT_IP_ADDRESS = "com.raldevik.svrcore.ClientIP";
	public static final String TASK_EXCHANGE_ID = "com.raldevik.svrcore.MessageExchangeId";
	public static final String REQ_MSG = "com.raldevik.svrcore.RequestMessage";
	public static final String RESP_MSG = "com.raldevik.svrcore.ResponseMessage";
	
	/**
	 * Constants only; no instances.
	 */
	private CoreProperties() {}
}
