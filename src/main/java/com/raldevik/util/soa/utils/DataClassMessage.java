/*
 * Declares the shared operations for reading a data-class message: the operation name and
 * namespace, the content and SOAP header elements, and typed deserialization of the content.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.messaging.MessageConversionException;

import org.w3c.dom.Element;

/**
 * Common Interface between DataClassHttpRequestMessage and DataClassMessageContent
 * used with DataClassMessageUtils.getDataClassContent routines.
 *
 */
public interface DataClassMessage {
    String getOperation() throws MessageConversionException, SOAPFaultException;

    String getOperationNS() throws MessageConversionException, SOAPFaultException;

    Element getContentElement() throws MessageConversionException, SOAPFaultException;

    /**
     * Deserializes the content as the given interface type; nullOK is passed through to say
     * whether absent content is allowed.
     */
    DataClass getDataClassContent(Class iface, boolean nullOK)
            throws DeserializationException, SerializationException, SOAPFaultException;

    Element getSOAPHeader() throws MessageConversionException;

}
