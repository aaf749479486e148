// Stand-in for the messaging layer's request message that knows its operation and application protocol.
package com.raldevik.messaging.messages;

public interface OperationAwareRequestMessage extends RequestMessage
{
	String getOperationName();

	String getApplicationProtocolName();
}
