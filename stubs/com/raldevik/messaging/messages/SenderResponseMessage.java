// Stand-in for the messaging layer's response message that the receiving side sends back.
package com.raldevik.messaging.messages;

import com.raldevik.protocol.mime.MimeType;

public interface SenderResponseMessage extends ResponseMessage
{
	void setMediaType(MimeType type);
}
