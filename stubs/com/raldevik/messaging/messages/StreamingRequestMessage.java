// Stand-in for the messaging layer's request message whose body can be read as a stream.
package com.raldevik.messaging.messages;

import java.io.IOException;
import java.io.InputStream;

public interface StreamingRequestMessage extends RequestMessage
{
	InputStream getRequestStream() throws IOException;
}
