package com.raldevik.svrcore.paths;

import com.raldevik.util.WCFConvertUrl;

/**
 * A collection of Strings which represent placement and services within the layers of Factories.
 * URLs relative to the server.
 *
 */
public final class CorePaths
{
	// Deployments
	// These are the strings that the server knows as deployment points
	// and map to layers. The Service names are then specified as paths
	// underneath these layers.
	/** Default deployment path for agents.  "eProxy" by default. */
	public static final String DEFAULT_AGENT_DEPLOYMENT = "eProxy";
	/** Default deployment path for monitor tasks. "btmmonitor" by default. */
	public static final String DEFAULT_MONITOR_DEPLOYMENT = "btmmonitor";
	/** Default deployment path for container services. "btmcontainer" by default. */
	public static final String DEFAULT_CS_DEPLOYMENT = "btmcontainer";
	/** Default deployment path for non-specific command services. "btmcentral" by default. */
	public static final String DEFAULT_CMDSVC_DEPLOYMENT = "btmcentral";
	/** Default deployment path for data brokers. "btmcentral" by default. */
	public static final String DEFAULT_DBROKER_DEPLOYMENT = "btmcentral";
	/** Default deployment path for the service registry. "btmcentral" by default. */
	public static final String DEFAULT_SPHERE_DEPLOYMENT = "btmcentral";

	/** Default deployment path for the LTA service. "btmcontainer" by default. */
	public static final String DEFAULT_LTA_DEPLOYMENT = "btmcontainer";
	/** Default deployment path for the DTA service. "btmcentral" by default. */
	public static final String DEFAULT_DTA_DEPLOYMENT = "btmcentral";
	/** Default deployment path for the EXM service. "btmtransaction" by default. */
	public static final String DEFAULT_EXM_DEPLOYMENT = "btmtransaction";
	/** Default deployment path for the ExMService service. "btmtransaction" by default. */
	public static final String DEFAULT_EXMSERVICE_DEPLOYMENT = "btmtransaction";
	/** Default deployment path for the Policy Manager service. "btmcentral" by default. */
	public static final String DEFAULT_POLICYMGR_DEPLOYMENT = "btmcentral";
	/** Default deployment path for the Logging Service. "btmcontainer" by default. */
	public static final String DEFAULT_LOGGING_DEPLOYMENT = "btmcontainer";
	/** Default deployment path for the Notifier Service. "btmcentral" by default. */
	public static final String DEFAULT_NOTIFIER_DEPLOYMENT = "btmcentral";
	/**
	 * Default deployment path for the Identity Assertion Service.
	 * "btmcentral" by default.
	 */
	public static final String DEFAULT_IDENTITY_ASSERTION_DEPLOYMENT = "btmcentral";
	
	// Services
	// The default paths to various services
	// as they are known to the container (service context).

	/** The default agent service type/name ("AgentService" by default). */
	public static final String DEFAULT_AGENT_TYPE = "AgentService";
	/** Default URL for the Agent Service ("agent" by default). */
	public static final String DEFAULT_AGENT_URL = "agent";
	/** Default suffix added to service URLs ("/agent/agent/" by default). */
	public static final String AGENT_SUFFIX = "/agent/agent/";
	/** Default agent monitor service type ("AgentService" by default). */
	public static final String DEFAULT_MONITOR_TYPE = "AgentService";
	/** Default agent monitor service URL ("agent" by default). */
	public static final String DEFAULT_MONITOR_URL = "agent";
	/** Default container service type/name ("ContainerService" by default). */
	public static final String DEFAULT_CS_TYPE = "ContainerService";
	/** Default URL for the Container Service ("container" by default). */
	public static final String DEFAULT_CS_URL = "container";
	/** Default suffix added to service URLs ("/btmcontainer/container/" by default). */
	public static final String CONTAINER_SUFFIX = "/btmcontainer/container/";
	/**
	 * Command service type. It is deployed under DEFAULT_CMDSVC_DEPLOYMENT ("btmcentral").
	 */
	public static final String DEFAULT_CMDSVC_TYPE = "CommandService";
	/**
	 * Following the pattern of CONTAINER_SUFFIX, this would sit at "/btmcentral/command/".
	 */
	public static final String DEFAULT_CMDSVC_URL = "command";
	/** Default URL for the Core Service ("core" by default). This Command
	 * Service receives requests directed towards the container, and localizes
	 * them appropriately. This
	 * is on the "level" of the ContainerService, although it is also used for
	 * an agent.
	 */
	public static final String DEFAULT_CORESVC_URL = "core";
	/** Default suffix added to service URLs ("/agent/core/" by default). */
	public static final String CORE_SUFFIX = "/agent/core/";
	/**
	 * The data broker shares "btmcentral" with the command, sphere, DTA, policy manager and
	 * notifier services, so their URLs must stay distinct.
	 */
	public static final String DEFAULT_DBROKER_TYPE = "DataBrokerService";
	/**
	 * Link service URL below repeats this value as its prefix.
	 */
	public static final String DEFAULT_DBROKER_URL = "dbroker";
	/**
	 * Nested under DEFAULT_DBROKER_URL as a literal, so changing "dbroker" there does not update
	 * this value. Both must change together.
	 */
	public static final String DEFAULT_LINKSVC_URL = "dbroker/linkService";
	/** Default URL for the Discovery Service ("sphere/discoveryService" by default). */
	public static final String DEFAULT_APMDISCO_URL = "sphere/discoveryService";
	/** Default URL for the Status Web Service ("sphere/statusService" by default). */
	public static final String DEFAULT_APMSTATUS_URL = "sphere/statusService";

	/**
	 * Same values as DEFAULT_EXM_TYPE and DEFAULT_EXM_URL. Both name pairs refer to one service
	 * and should stay in step.
	 */
	public static final String DEFAULT_EXMSERVICE_TYPE = "ExMService";
	/**
	 * Deployed under "btmtransaction", like DEFAULT_EXM_DEPLOYMENT.
	 */
	public static final String DEFAULT_EXMSERVICE_URL = "exmservice";
	/**
	 * Dependency traffic analysis type, deployed under DEFAULT_DTA_DEPLOYMENT ("btmcentral").
	 */
	public static final String DEFAULT_DTA_TYPE = "DependencyTrafficAnalysisService";
	/**
	 * Short URL for the DTA service. Its type name is spelled out in full above.
	 */
	public static final String DEFAULT_DTA_URL = "dta";
	/** Default service type/name for the EXM Service ("ExMService" by default). */
	public static final String DEFAULT_EXM_TYPE = "ExMService";
	/** Default service URL for the EXM Service ("exmservice" by default). */
	public static final String DEFAULT_EXM_URL = "exmservice";
	/**
	 * Local traffic analysis type. It is deployed under "btmcontainer", beside the container
	 * service.
	 */
	public static final String DEFAULT_LTA_TYPE = "LocalTrafficAnalysisService";
	/**
	 * Would sit at "/btmcontainer/lta/", following the pattern of CONTAINER_SUFFIX.
	 */
	public static final String DEFAULT_LTA_URL = "lta";
	/** Default service type/name for the Policy Manager Service ("PolicyManagerService" by default). */
	public static final String DEFAULT_POLICYMGR_TYPE = "PolicyManagerService";
	/** Default service URL for the Policy Manager ("policymanager" by default). */
	public static final String DEFAULT_POLICYMGR_URL = "policymanager";
	/**
	 * Service registry type, deployed under DEFAULT_SPHERE_DEPLOYMENT ("btmcentral").
	 */
	public static final String DEFAULT_SPHERE_TYPE = "SphereService";
	/**
	 * The discovery and status URLs hard-code this "sphere/" prefix and must follow any change
	 * here.
	 */
	public static final String DEFAULT_SPHERE_URL = "sphere";
	/**
	 * Second URL for the same registry service. It is not used by the discovery or status URLs.
	 */
	public static final String DEFAULT_SPHERE_URL_ALT = "serviceregistry";
	/** Default service type/name for the Logging Service ("LoggingService" by default). */
	public static final String DEFAULT_LOGGING_TYPE = "LoggingService";
	/** Default service URL for the Logging Service ("logging" by default). */
	public static final String DEFAULT_LOGGING_URL = "logging";
	/**
	 * Default service type/name for the Identity Assertion Service
	 * ("IdentityAssertionService" by default).
	 */
	public static final String DEFAULT_IDENTITY_ASSERTION_TYPE = "IdentityAssertionService";
	/**
	 * Default service URL for the Identity Assertion Service ("assertionauthority" by default).
	 */
	public static final String DEFAULT_IDENTITY_ASSERTION_URL = "assertionauthority"; 


	/** Default service type/name for the default Intermediary Registration Service. */
	public static final String DEFAULT_INTERMEDIARY_REGSVC_TYPE = "IntermediaryRegistrationService";
	/** Default service URL for the default Intermediary Registration Service. */
	public static final String DEFAULT_INTERMEDIARY_REGSVC_URL = "intermediaryregistration";
	/** Default deployment path for the default Intermediary Registration Service. */
	public static final String DEFAULT_INTERMEDIARY_REGSVC_DEPLOYMENT = "btmcentral";

	/** Default service type/name for a platform-specific intermediary. */
	public static final String DEFAULT_INTERMEDIARY_SVC_TYPE = "IntermediaryService";
	
	/** Service type for platform intermediary service */
	public static final String PLATFORM_INTERMEDIARY_SVC_TYPE = "PlatformIntermediaryService";
	/** Service URL for platform-specific intermediary. */
	public static final String PLATFORM_INTERMEDIARY_SVC_URL = "platformintermediary";
	/** Default deployment path for contained platform-specific intermediaries. */
	public static final String PLATFORM_INTERMEDIARY_SVC_DEPLOYMENT = "btmcontainer";

	/** flash tunneling translation service type. */
	public static final String DEFAULT_FLASH_TUNNEL_TYPE = "FlashTunnelService";
	/** flash tunneling translation service URL. */
	public static final String DEFAULT_FLASH_TUNNEL_URL = "flash_svc";

	/** correlation group editor service type. */
	public static final String DEFAULT_CORRELATION_EDITOR_TYPE = "CorrelationGroupEditorService";
	/** correlation group editor service URL. */
	public static final String DEFAULT_CORRELATION_EDITOR_URL = "cgedit_svc";
	
	
	// Performance features
	/** Default deployment path for the Statistician Service. "btmperformance" by default. */
	public static final String DEFAULT_STATISTICIAN_DEPLOYMENT = "btmperformance";
	/** Default service type/name for the Statistician Service ("StatisticianService" by default). */
	public static final String DEFAULT_STATISTICIAN_TYPE = "StatisticianService";
	/** Default service URL for the Statistician Service ("statistician" by default). */
	public static final String DEFAULT_STATISTICIAN_URL = "statistician";

	/**  Default deployment path for the Archivist Service. "btmperformance" by default. */
	public static final String DEFAULT_ARCHIVIST_DEPLOYMENT = "btmperformance";
	/** Default service type/name for the Archivist Service ("ArchivistService" by default). */
	public static final String DEFAULT_ARCHIVIST_TYPE = "ArchivistService";
	/** Default service URL for the Archivist Service ("archivist" by default). */
	public static final String DEFAULT_ARCHIVIST_URL = "archivist";

	/** Default deployment path for the Enforcer Service. "btmperformance" by default. */
	public static final String DEFAULT_ENFORCER_DEPLOYMENT = "btmperformance";
	/** Default service type/name for the Enforcer Service ("EnforcerService" by default). */
	public static final String DEFAULT_ENFORCER_TYPE = "EnforcerService";
	/** Default service URL for the Enforcer Service ("enforcer" by default). */
	public static final String DEFAULT_ENFORCER_URL = "enforcer";

	/** Default service type/name for the Notifier Service ("NotifierService" by default). */
	public static final String DEFAULT_NOTIFIER_TYPE = "NotifierService";
	/** Default service URL for the Notifier Service ("notifier" by default). */
	public static final String DEFAULT_NOTIFIER_URL = "notifier";
	/**
	 * Default service URL for the Notifier Service under container
	 * ("notifier/management" by default).
	 */
	public static final String DEFAULT_OLD_NOTIFIER__URL = "notifier/management"; 

	/* Default ASPNET suffix for services */
	public static final String DEFAULT_ASPNET_SUFFIX = ".asmx";
	
	/* ASP.NET DISPATCHER NAME FOR SERVICES */
	public static final String DEFAULT_ASPNET_DISPATCH_NAME = "soa.asmx";
	
	/* default WCF suffix for services */
	public static final String DEFAULT_WCF_SUFFIX = WCFConvertUrl.WCF_IIS_SERVICE_NAME_EXT;
	
	/* WCF DISPATCHER NAME FOR SERVICES */
	public static final String DEFAULT_WCF_DISPATCH_NAME = WCFConvertUrl.WCF_RALDEVIK_SERVICE;
	
	/**
	 * Constants only; no instances.
	 */
	private CorePaths() {}
}
