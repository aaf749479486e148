// Stand-in for the messaging layer's content forms (facets) a message content can hold.
package com.raldevik.messaging.messages;

public final class MessageContentFacet
{
	public static final MessageContentFacet BYTES = new MessageContentFacet("BYTES");
	public static final MessageContentFacet STRING = new MessageContentFacet("STRING");
	public static final MessageContentFacet DOCUMENT = new MessageContentFacet("DOCUMENT");
	public static final MessageContentFacet DATA_CLASS = new MessageContentFacet("DATA_CLASS");

	private final String m_name;

	private MessageContentFacet(String name)
	{
		m_name = name;
	}

	public String toString()
	{
		return m_name;
	}
}
