package com.raldevik.util;

/**
 * Names used when service URLs are mapped to WCF (IIS hosted) endpoints.
 */
public class WCFConvertUrl
{
	/** The file extension of an IIS hosted WCF service. */
	public static final String WCF_IIS_SERVICE_NAME_EXT = ".svc";

	/** The dispatcher that fronts every service of a WCF deployment. */
	public static final String WCF_RALDEVIK_SERVICE = "raldevik" + WCF_IIS_SERVICE_NAME_EXT;

	private WCFConvertUrl()
	{
	}
}
