/*
 * Parses a media type string once, keeping the lower-cased type and subtype, a map of parameters
 * and the trimmed text. Equality and hashing use only type and subtype. FAST_INFOSET is built
 * through create, which turns a parse error into an unchecked exception.
 */
package com.raldevik.protocol.mime;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A media type: type/subtype with optional parameters. Two media types are equal when their type
 * and subtype are, ignoring case and parameters (so "text/xml; charset=utf-8" equals "text/xml").
 */
public class MimeType
{
	public static final MimeType FAST_INFOSET = create("application/fastinfoset");

	private final String m_type;
	private final String m_subType;
	private final Map m_params = new HashMap();
	private final String m_text;

	public MimeType(String text) throws MimeTypeFormatException
	{
		if (text == null)
			throw new MimeTypeFormatException("null media type");
		m_text = text.trim();
		StringTokenizer st = new StringTokenizer(m_text, ";");
		// StringTokenizer skips empty tokens, so a leading ';' is ignored, and blank input fails
		// the check below.
		String full = st.hasMoreTokens() ? st.nextToken().trim() : "";
		int slash = full.indexOf('/');
		// Rejects "/xml" (slash first), "text/" (slash last), "a/b/c" (second slash) and text with
		// no slash.
		if (slash <= 0 || slash == full.length() - 1 || full.indexOf('/', slash + 1) != -1)
			throw new MimeTypeFormatException("not a media type: " + text);
		m_type = full.substring(0, slash).trim().toLowerCase(Locale.ENGLISH);
		m_subType = full.substring(slash + 1).trim().toLowerCase(Locale.ENGLISH);
		while (st.hasMoreTokens())
		{
			String param = st.nextToken().trim();
			// Skips a blank part, as in "text/xml; ;q=1".
			if (param.length() == 0)
				continue;
			int eq = param.indexOf('=');
			// Rejects a part with no '=' or with an empty name, such as "charset" or "=utf-8".
			if (eq <= 0)
				throw new MimeTypeFormatException("bad parameter in media type: " + text);
			String value = param.substring(eq + 1).trim();
			// Strips one pair of enclosing quotes; a lone quote character stays as it is.
			if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
				value = value.substring(1, value.length() - 1);
			// Names are lower-cased and values keep their case. A repeated name keeps its last
			// value.
			m_params.put(param.substring(0, eq).trim().toLowerCase(Locale.ENGLISH), value);
		}
	}

	private static MimeType create(String text)
	{
		try
		{
			return new MimeType(text);
		}
		catch (MimeTypeFormatException e)
		{
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	public String getSubType()
	{
		return m_subType;
	}

	/** Returns the value of the named parameter (name in any case), or null. */
	public String getParameter(String name)
	{
		return (String) m_params.get(name.toLowerCase(Locale.ENGLISH));
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof MimeType))
			return false;
		MimeType m = (MimeType) o;
		return m_type.equals(m.m_type) && m_subType.equals(m.m_subType);
	}

	public int hashCode()
	{
		return m_type.hashCode() * 31 + m_subType.hashCode();
	}

	public String toString()
	{
		// Returns the trimmed input with its parameters, so two equal instances can print
		// differently.
		return m_text;
	}
}
