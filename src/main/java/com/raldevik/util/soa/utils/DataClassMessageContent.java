/*
 * Adds setup, Fast Infoset choice, owner assignment and streaming output to the DataClassMessage
 * reading operations on message content.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.messaging.MessageConversionException;
import com.raldevik.messaging.messages.MessageContent;
import com.raldevik.messaging.messages.MessageContentOwner;

import java.io.OutputStream;

public interface DataClassMessageContent extends DataClassMessage, MessageContent {
    void setup() throws SOAPFaultException;

    void setUseFastInfoset(boolean fi);

    void setOwner(MessageContentOwner owner);

    void streamContent(OutputStream out) throws MessageConversionException;

}
