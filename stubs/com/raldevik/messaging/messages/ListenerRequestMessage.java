// Stand-in for the messaging layer's request message as a listener received it.
package com.raldevik.messaging.messages;

import com.raldevik.messaging.MessageFormatter;
import com.raldevik.messaging.WebMethod;
import com.raldevik.messaging.service.MessageListener;
import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.util.security.RequestIdentity;

/**
 * A request as a listener received it: path, method, SOAP action, media type and headers with
 * setters, plus identity, timing and id values with getters only.
 */
public interface ListenerRequestMessage extends RequestMessage
{
	MessageListener getMessageListener();

	String getReceivedByBaseAddress();

	WebMethod getWebMethod();

	void setWebMethod(WebMethod method);

	String getSoapAction();

	void setSoapAction(String action);

	String getRequestPath();

	void setRequestPath(String path);

	String getRequestUri();

	String getClientAddress();

	RequestIdentity getRequestIdentity();

	long getStartTimeMillis();

	String getMsgFingerprint();

	String getInteractionId();

	String getRequestId();

	String getMessageId();

	Object getNativeMessage();

	MimeType getMediaType();

	void setMediaType(MimeType type);

	String getMessageTypeName();

	String getMessageHeader(String name);

	void addMessageHeader(String name, String value);

	void setMessageHeader(String name, String value);

	MessageHeaderIterator getMessageHeaders();

	boolean isMultiPart() throws MessageException;

	MessagePartList getPartList() throws MessageException;

	void setPartList(MessagePartList parts) throws MessageException;

	void flushChanges() throws MessageException;

	void dumpProperties(MessageFormatter fmt);
}
