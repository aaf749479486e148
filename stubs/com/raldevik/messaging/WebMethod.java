// Stand-in for the messaging layer's HTTP request method of a received message.
package com.raldevik.messaging;

public final class WebMethod
{
	public static final WebMethod GET = new WebMethod("GET");
	public static final WebMethod POST = new WebMethod("POST");

	private final String m_name;

	private WebMethod(String name)
	{
		m_name = name;
	}

	/** The constant for GET or POST (any case), else null. */
	public static WebMethod forName(String name)
	{
		if (GET.m_name.equalsIgnoreCase(name))
			return GET;
		if (POST.m_name.equalsIgnoreCase(name))
			return POST;
		return null;
	}

	public String toString()
	{
		return m_name;
	}
}
