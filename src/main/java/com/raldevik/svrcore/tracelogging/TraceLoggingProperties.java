package com.raldevik.svrcore.tracelogging;

/**
 * Holds only constant property keys and entry type codes; the private constructor keeps it from
 * being instantiated.
 */
public final class TraceLoggingProperties {

	private TraceLoggingProperties() { }

	/**
	 * A property that indicates the name of the logger.
	 * Typically will be a fully qualified java class name.
	 */
	public static final String LOGGER_NAME = "loggerName";

	/**
	 * A property that indicates the logging level of the logger.
	 */
	public static final String LOGGER_LEVEL = "loggerLevel";

	/**
	 * A property that indicates the name of the class that produced the logging output.
	 * Typically will be a fully qualified java class name.
	 */
	public static final String CLASS_NAME = "className";

	/**
	 * A property that indicates the name of the method that produced the logging output.
	 */
	public static final String METHOD_NAME = "methodName";

	/**
	 * A property that indicates the id of the categorized message
	 * associated with the exchange of messages between, say, a client and a server.
	 */
	public static final String MESSAGE_EXCHANGE_ID = "messageExchangeId";

	/**
	 * A property that indicates the name of the user associated to the logging output.
	 */
	public static final String USER_NAME = "userName";

	/**
	 * A property that indicates the IP Address where the logging output originated.
	 */
	public static final String CLIENT_IP = "clientIPAddress";

	/*
	   The known entry types; all of them are listed in ENTRY_TYPES.
	 */
	public static final int ENTRY_TYPE = 0x1;
	/**
	 * Every entry type constant must also be listed in this array, so a new type needs adding here
	 * as well as declaring.
	 */
	public static final int[] ENTRY_TYPES = new int[] {
		ENTRY_TYPE
	};

	/**
	 * Property used in Alert Notifications to define an id of the alert entry.
	 */
	public static final String ALERT_ID = "alertNotificationId";
}
