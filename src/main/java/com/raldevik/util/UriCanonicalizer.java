package com.raldevik.util;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Brings a URI to one spelling: dot segments removed, scheme and host in lower case, the
 * scheme's default port dropped and an empty path made "/".
 */
public class UriCanonicalizer
{
	private UriCanonicalizer()
	{
	}

	public static String canonicalize(String uri) throws URISyntaxException
	{
		URI u = new URI(uri).normalize();
		if (u.isOpaque() || u.getScheme() == null || u.getHost() == null)
			return u.toString();
		String scheme = u.getScheme().toLowerCase();
		int port = u.getPort();
		if ((port == 80 && scheme.equals("http")) || (port == 443 && scheme.equals("https")))
			port = -1;
		String path = u.getRawPath();
		if (path == null || path.length() == 0)
			path = "/";
		StringBuffer buf = new StringBuffer();
		buf.append(scheme).append("://");
		if (u.getRawUserInfo() != null)
			buf.append(u.getRawUserInfo()).append('@');
		buf.append(u.getHost().toLowerCase());
		if (port != -1)
			buf.append(':').append(port);
		buf.append(path);
		if (u.getRawQuery() != null)
			buf.append('?').append(u.getRawQuery());
		if (u.getRawFragment() != null)
			buf.append('#').append(u.getRawFragment());
		return buf.toString();
	}
}
