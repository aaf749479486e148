// Stand-in for the messaging layer's message content: the body of a message as bytes, string or document.
package com.raldevik.messaging.messages;

import com.raldevik.messaging.MessageConversionException;
import com.raldevik.util.xmlaccess.DocumentInstance;
import com.raldevik.util.xmlaccess.ParserFeatures;

import org.w3c.dom.Element;

public interface MessageContent
{
	/** The number of bytes held, or -1 when no bytes have been made. */
	int getBytesSize();

	boolean hasContent();

	String getEncoding();

	void setEncoding(String encoding);

	boolean isModified();

	void setInvalid();

	void clearModified();

	boolean bytesExistForEncoding(String encoding);

	void setPreferredParserFeatures(ParserFeatures features);

	Element getSOAPHeader() throws MessageConversionException;

	DocumentInstance getDocumentContent() throws MessageConversionException;

	void setDocumentContent(DocumentInstance doc) throws MessageConversionException;

	boolean hasChanged();

	void setUnchanged();

	void documentInvalidated(DocumentInstance doc);

	boolean hasFacet(MessageContentFacet facet);

	byte[] getBytesContent() throws MessageConversionException;

	void setBytesContent(byte[] bytes) throws MessageConversionException;

	String getStringContent() throws MessageConversionException;

	void setStringContent(String content) throws MessageConversionException;
}
