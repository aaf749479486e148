package com.raldevik.svrcore.util;

import com.raldevik.svrcore.types.backplane.impl.EndpointIDPair;
import com.raldevik.util.xml.QName;

/** Index Endpoints IDs. */
public interface EndpointIDIndexer
{

	/**
	 * Returns the endpointIDs for a specified user web service.
	 *
	 * @param userWebServiceName
	 *            User Web service name.
	 * @return EndpointIDPair.
	 */
	EndpointIDPair getEndpointIDsByUserWebServiceName(QName userWebServiceName);
}
