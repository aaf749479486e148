// Stand-in for the messaging layer's list of the parts of a multipart message.
package com.raldevik.messaging.messages;

public interface MessagePartList
{
}
