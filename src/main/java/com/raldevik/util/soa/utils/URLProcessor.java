package com.raldevik.util.soa.utils;

/**
 * Relative service URLs in one canonical form: no leading or trailing slash, no empty segments.
 */
public class URLProcessor
{
	private URLProcessor()
	{
	}

	public static String makeCanonical(String url)
	{
		if (url == null)
			return null;
		StringBuffer buf = new StringBuffer();
		String[] parts = url.trim().split("/");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].length() == 0)
				continue;
			if (buf.length() > 0)
				buf.append('/');
			buf.append(parts[i]);
		}
		return buf.toString();
	}

	/**
	 * The canonical part of url below base, or null when url does not lie below base.
	 */
	public static String getRelativeURL(String base, String url)
	{
		if (base == null || url == null)
			return null;
		String b = base.endsWith("/") ? base : base + "/";
		if (url.startsWith(b))
			return makeCanonical(url.substring(b.length()));
		if (url.equals(base) || url.equals(b.substring(0, b.length() - 1)))
			return "";
		return null;
	}
}
