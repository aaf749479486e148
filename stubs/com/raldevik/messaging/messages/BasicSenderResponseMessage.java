// Stand-in for the messaging layer's outgoing response: collects the media type and the content, or hands out the given stream for a streamed body.
package com.raldevik.messaging.messages;

import com.raldevik.protocol.mime.MimeType;

import java.io.IOException;
import java.io.OutputStream;

public class BasicSenderResponseMessage implements SenderResponseMessage, StreamingResponseMessage
{
	private MimeType m_mediaType;
	private MessageContent m_content = new BasicMessageContent();
	private final OutputStream m_stream;
	private boolean m_streamed;

	/**
	 * @param mediaType the media type the response starts with (a caller usually passes the
	 *	request's)
	 * @param stream where a streamed body is written; null if the body cannot be streamed
	 */
	public BasicSenderResponseMessage(MimeType mediaType, OutputStream stream)
	{
		m_mediaType = mediaType;
		m_stream = stream;
	}

	public MessageContent getMessageContent()
	{
		return m_content;
	}

	public void setMessageContent(MessageContent content)
	{
		m_content = content;
	}

	public MimeType getMediaType()
	{
		return m_mediaType;
	}

	public void setMediaType(MimeType type)
	{
		m_mediaType = type;
	}

	public OutputStream streamResponse() throws IOException
	{
		if (m_stream == null)
			throw new IOException("this response cannot be streamed");
		m_streamed = true;
		return m_stream;
	}

	/** True once the body was handed out as a stream; the content then holds no bytes to send. */
	public boolean isStreamed()
	{
		return m_streamed;
	}
}
