// Stand-in for the messaging layer's plain message content: holds what was set (bytes, string or document) and makes the other forms on demand.
package com.raldevik.messaging.messages;

import com.raldevik.messaging.MessageConversionException;
import com.raldevik.util.xmlaccess.DocumentInstance;

/**
 * Keeps whichever form was set last and derives bytes, string or document from it on first
 * request; setting a string or document drops the other forms first.
 */
public class BasicMessageContent extends MessageContentCache
{
	public BasicMessageContent()
	{
	}

	public BasicMessageContent(byte[] bytes, String encoding)
	{
		m_bytes = bytes;
		m_encoding = encoding;
	}

	private void clear()
	{
		m_bytes = null;
		m_string = null;
		setDoc(null);
		markModified();
	}

	public int getBytesSize()
	{
		return (m_bytes == null) ? -1 : m_bytes.length;
	}

	public boolean hasFacet(MessageContentFacet facet)
	{
		if (facet == MessageContentFacet.BYTES)
			return m_bytes != null;
		if (facet == MessageContentFacet.STRING)
			return m_string != null;
		if (facet == MessageContentFacet.DOCUMENT)
			return getDoc() != null;
		return false;
	}

	public byte[] getBytesContent() throws MessageConversionException
	{
		if (m_bytes == null)
		{
			if (getDoc() != null)
			{
				m_encoding = getDoc().getEncoding();
				setBytesFromDoc();
			}
			else if (m_string != null)
			{
				if (m_encoding == null)
					m_encoding = "UTF-8";
				setBytesFromString(m_encoding);
			}
		}
		return m_bytes;
	}

	public String getStringContent() throws MessageConversionException
	{
		if (m_string == null)
		{
			if (getDoc() != null)
				setStringFromDoc();
			else if (m_bytes != null)
				setStringFromBytes();
		}
		return m_string;
	}

	public void setStringContent(String content) throws MessageConversionException
	{
		clear();
		m_string = content;
	}

	public DocumentInstance getDocumentContent() throws MessageConversionException
	{
		if (getDoc() == null && getBytesContent() != null)
			setDocFromBytes();
		return getDoc();
	}

	public void setDocumentContent(DocumentInstance doc) throws MessageConversionException
	{
		clear();
		setDoc(doc);
	}
}
