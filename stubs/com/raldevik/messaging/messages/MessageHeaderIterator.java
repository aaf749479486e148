// Stand-in for the messaging layer's iterator over a message's headers; each element is a java.util.Map.Entry of name to value.
package com.raldevik.messaging.messages;

import java.util.Iterator;

public interface MessageHeaderIterator extends Iterator
{
}
