// Stand-in for the messaging layer's response message whose body can be written as a stream.
package com.raldevik.messaging.messages;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamingResponseMessage extends ResponseMessage
{
	/** Marks a content whose bytes went out through streamResponse(). */
	byte[] BYTES_STREAMED = new byte[0];

	OutputStream streamResponse() throws IOException;
}
