package com.raldevik.wsclient;

import com.raldevik.protocol.TransportException;

import java.util.HashMap;
import java.util.Map;

/**
 * The process-wide client side: endpoints by address, made once and shared by the proxies.
 */
public final class WSClient
{
	private static final Map s_endpoints = new HashMap();

	private WSClient()
	{
	}

	/** The endpoint for the address, made on first use. */
	public static WSEndpoint getEndpoint(String url) throws TransportException
	{
		synchronized (s_endpoints)
		{
			WSEndpoint ep = (WSEndpoint) s_endpoints.get(url);
			if (ep == null)
			{
				ep = new WSEndpoint(url);
				s_endpoints.put(url, ep);
			}
			return ep;
		}
	}

	/** Forgets every endpoint. */
	public static void reset()
	{
		synchronized (s_endpoints)
		{
			s_endpoints.clear();
		}
	}
}
