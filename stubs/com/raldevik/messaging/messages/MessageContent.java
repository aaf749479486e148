// Stand-in for the messaging layer's message content: the body of a message as bytes, string or document.
package com.raldevik.messaging.messages;

import com.raldevik.messaging.MessageConversionException;
import com.raldevik.util.xmlaccess.DocumentInstance;

public interface MessageContent
{
	/** The number of bytes held, or -1 when no bytes have been made. */
	int getBytesSize();

	String getEncoding();

	DocumentInstance getDocumentContent() throws MessageConversionException;

	void setDocumentContent(DocumentInstance doc) throws MessageConversionException;

	boolean hasFacet(MessageContentFacet facet);

	byte[] getBytesContent() throws MessageConversionException;

	String getStringContent() throws MessageConversionException;

	void setStringContent(String content) throws MessageConversionException;
}
