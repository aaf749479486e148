// Stand-in for the messaging layer's response message.
package com.raldevik.messaging.messages;

import com.raldevik.protocol.mime.MimeType;

public interface ResponseMessage
{
	MessageContent getMessageContent();

	void setMessageContent(MessageContent content);

	MimeType getMediaType();
}
