// Stand-in for the messaging layer's received request: built from the request path, headers, media type and body.
package com.raldevik.messaging.messages;

import com.raldevik.messaging.MessageFormatter;
import com.raldevik.messaging.WebMethod;
import com.raldevik.messaging.service.MessageListener;
import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.util.security.RequestIdentity;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds a received request in memory: headers go into a case-insensitive map, and a SOAPAction
 * value wrapped in double quotes is kept without them, so "urn:op" in quotes becomes urn:op. The
 * byte-array constructor wraps the body in a BasicMessageContent whose encoding is the media
 * type's charset. The listener, client address, identity and id getters return null, and
 * setPartList always throws.
 */
public class BasicListenerRequestMessage implements ListenerRequestMessage
{
	private final MessageContent m_content;
	private final Map m_headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
	private final long m_start = System.currentTimeMillis();
	private String m_path;
	private MimeType m_mediaType;
	private WebMethod m_method;
	private String m_soapAction;

	/**
	 * @param headers header name to value (String); the SOAPAction header, unquoted, gives the
	 *	SOAP action
	 * @param body the body; its encoding is the media type's charset
	 */
	public BasicListenerRequestMessage(String path, Map headers, MimeType mediaType, byte[] body)
	{
		this(path, headers, mediaType,
			new BasicMessageContent(body, (mediaType != null) ? mediaType.getParameter("charset") : null));
	}

	public BasicListenerRequestMessage(String path, Map headers, MimeType mediaType, MessageContent content)
	{
		m_path = path;
		m_mediaType = mediaType;
		m_content = content;
		if (headers != null)
			m_headers.putAll(headers);
		String action = getMessageHeader("SOAPAction");
		if (action != null && action.length() >= 2 && action.startsWith("\"") && action.endsWith("\""))
			action = action.substring(1, action.length() - 1);
		m_soapAction = action;
	}

	public MessageContent getMessageContent()
	{
		return m_content;
	}

	public MessageListener getMessageListener()
	{
		return null;
	}

	public String getReceivedByBaseAddress()
	{
		return null;
	}

	public WebMethod getWebMethod()
	{
		return m_method;
	}

	public void setWebMethod(WebMethod method)
	{
		m_method = method;
	}

	public String getSoapAction()
	{
		return m_soapAction;
	}

	public void setSoapAction(String action)
	{
		m_soapAction = action;
	}

	public String getRequestPath()
	{
		return m_path;
	}

	public void setRequestPath(String path)
	{
		m_path = path;
	}

	public String getRequestUri()
	{
		return m_path;
	}

	public String getClientAddress()
	{
		return null;
	}

	public RequestIdentity getRequestIdentity()
	{
		return null;
	}

	public long getStartTimeMillis()
	{
		return m_start;
	}

	public String getMsgFingerprint()
	{
		return null;
	}

	public String getInteractionId()
	{
		return null;
	}

	public String getRequestId()
	{
		return null;
	}

	public String getMessageId()
	{
		return null;
	}

	public Object getNativeMessage()
	{
		return null;
	}

	public MimeType getMediaType()
	{
		return m_mediaType;
	}

	public void setMediaType(MimeType type)
	{
		m_mediaType = type;
	}

	public String getMessageTypeName()
	{
		return (m_mediaType != null) ? m_mediaType.getSubType() : null;
	}

	public String getMessageHeader(String name)
	{
		return (String) m_headers.get(name);
	}

	public void addMessageHeader(String name, String value)
	{
		String old = getMessageHeader(name);
		m_headers.put(name, (old == null) ? value : old + ", " + value);
	}

	public void setMessageHeader(String name, String value)
	{
		m_headers.put(name, value);
	}

	public MessageHeaderIterator getMessageHeaders()
	{
		final Iterator it = m_headers.entrySet().iterator();
		return new MessageHeaderIterator()
		{
			public boolean hasNext()
			{
				return it.hasNext();
			}

			public Object next()
			{
				return it.next();
			}
		};
	}

	/** The body is always one part. */
	public boolean isMultiPart() throws MessageException
	{
		return false;
	}

	public MessagePartList getPartList() throws MessageException
	{
		return null;
	}

	public void setPartList(MessagePartList parts) throws MessageException
	{
		throw new MessageException("multipart messages are not supported");
	}

	public void flushChanges() throws MessageException
	{
	}

	public void dumpProperties(MessageFormatter fmt)
	{
		fmt.addProperty("path", m_path);
		fmt.addProperty("method", String.valueOf(m_method));
		fmt.addProperty("soapAction", m_soapAction);
		fmt.addProperty("mediaType", String.valueOf(m_mediaType));
		for (Iterator i = m_headers.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry e = (Map.Entry) i.next();
			fmt.addProperty((String) e.getKey(), (String) e.getValue());
		}
	}
}
