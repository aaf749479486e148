// Stand-in for the messaging layer's owner of a message content (the message it belongs to).
package com.raldevik.messaging.messages;

public interface MessageContentOwner
{
}
