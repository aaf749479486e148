package com.raldevik.svrcore.services;

/**
 * These constants are used within the BTM domain object layer to
 * define various types of events which occur in the course
 * of interaction, monitoring and administration.
 * 
 */
public final class CoreEvents
{
	/**
	 * Dialect names for domain object kinds. All share the "Cdo" prefix.
	 */
	public static final String DIALECT_APPLIEDPOLICY = "CdoAppliedPolicy";
	public static final String DIALECT_BUSINESSOBJECT = "CdoBusinessObject";
	public static final String DIALECT_CONTAINER = "CdoContainer";
	public static final String DIALECT_ENDPOINT = "CdoEndpoint";
	public static final String DIALECT_GATEWAY = "CdoGateway";
	public static final String DIALECT_INTERFACE = "CdoInterface";
	public static final String DIALECT_NETWORKNODE = "CdoNetworkNode";
	public static final String DIALECT_POLICY = "CdoPolicy";
	public static final String DIALECT_SCHEDULE = "CdoSchedule";
	public static final String DIALECT_SERVICE = "CdoService";
	public static final String DIALECT_SERVICEDESCRIPTOR = "CdoServiceDescriptor";
	public static final String DIALECT_TRANSACTION = "CdoTransaction";
	public static final String DIALECT_OBJECTGROUP = "CdoObjectGroup";
	
	
	/**
	 * Change-event dialects use a "Dialect_" prefix instead of "Cdo", so they cannot collide with
	 * the object dialects above.
	 */
	public static final String DIALECT_OWNERSHIP_CHANGE = "Dialect_OwnershipChange";
	public static final String DIALECT_ADDRESS_CHANGE = "Dialect_AddressChange";
	public static final String DIALECT_MONITOR_GROUP_CHANGE = "Dialect_MonitorGroupChange";
	
	/**
	 * Event name for a modified agent (e.g. its status).
	 */
	public static final String CDO_AGENT = "CdoAgent";
	/**
	 * Event name for a modified intermediary (e.g. its status).
	 */
	public static final String CDO_INTERMEDIARY = "CdoIntermediary";
	
	/**
	 * Constants only; no instances.
	 */
	private CoreEvents() {}
}
