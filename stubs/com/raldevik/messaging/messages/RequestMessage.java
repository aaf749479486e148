// Stand-in for the messaging layer's request message.
package com.raldevik.messaging.messages;

public interface RequestMessage
{
	MessageContent getMessageContent();
}
