// Stand-in for the messaging layer's formatter that a message writes its properties to.
package com.raldevik.messaging;

public interface MessageFormatter
{
	void addProperty(String name, String value);
}
