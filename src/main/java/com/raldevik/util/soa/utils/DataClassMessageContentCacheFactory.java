/*
 * Wraps message content in a DataClassMessageContent whose real work is done by one
 * DataClassMessageContentCacheImpl variant, picked from the kind of source given: a stream, a data
 * class, a DOM element, a document or raw bytes. The static create methods only choose a Wrapper
 * constructor. Copying an existing MessageContent takes the richest facet the source offers, in
 * the order data class, then document, then bytes, and also carries over bytes where they exist.
 * The Wrapper forwards almost every call to its current implementation. setBytesContent and
 * setDocumentContent instead swap in a new implementation, and setStringContent always throws.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.messaging.MessageConversionException;
import com.raldevik.messaging.messages.MessageContent;
import com.raldevik.messaging.messages.MessageContentFacet;
import com.raldevik.messaging.messages.MessageContentOwner;
import com.raldevik.messaging.messages.RequestMessage;
import com.raldevik.messaging.messages.StreamingRequestMessage;
import com.raldevik.util.xmlaccess.DocumentInstance;
import com.raldevik.util.xmlaccess.ParserFeatures;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public final class DataClassMessageContentCacheFactory {
   private DataClassMessageContentCacheFactory() {
   }

   /**
    * Copies from any MessageContent without carrying over its SOAP header, since the chained
    * constructor passes copySOAPHeader as false.
    */
   public static DataClassMessageContent create(BaseBase soaOwner, MessageContent src) throws SerializationException, SOAPFaultException, MessageConversionException {
      return new Wrapper(soaOwner, src);
   }

   public static DataClassMessageContent create(BaseBase soaOwner, RequestMessage src) throws SerializationException, SOAPFaultException, MessageConversionException {
      // A streaming request whose content holds no bytes yet (size 0 or less) is read straight
      // from its request stream, using the content's encoding. Any other request is copied from
      // its message content, including the SOAP header.
      if (src instanceof StreamingRequestMessage && src.getMessageContent().getBytesSize() <= 0) {
         StreamingRequestMessage sreq = (StreamingRequestMessage)src;
         return new Wrapper(soaOwner, sreq, src.getMessageContent().getEncoding());
      } else {
         return new Wrapper(soaOwner, src.getMessageContent(), true);
      }
   }

   public static DataClassMessageContent create(BaseBase soaOwner, DataClass messageBody, String opNS, String opLocal, String paramsLocal, boolean nullBodyOK) {
      return new Wrapper(soaOwner, messageBody, opNS, opLocal, paramsLocal, nullBodyOK);
   }

   public static DataClassMessageContent create(BaseBase soaOwner, Element messageBody, String opNS, String opLocal, String paramsLocal, boolean nullBodyOK) {
      return new Wrapper(soaOwner, messageBody, opNS, opLocal, paramsLocal, nullBodyOK);
   }

   public static DataClassMessageContent create(BaseBase soaOwner, DocumentInstance doc) {
      return new Wrapper(soaOwner, doc);
   }

   public static DataClassMessageContent create(BaseBase soaOwner, byte[] bytes, String encoding) {
      return new Wrapper(soaOwner, bytes, encoding);
   }

   static class Wrapper implements DataClassMessageContent {
      /**
       * The implementation all calls go to; setBytesContent and setDocumentContent replace it, so
       * it can change during the Wrapper's life.
       */
      private DataClassMessageContentCacheImpl wrapped;

      Wrapper(BaseBase soaOwner, MessageContent src) throws SerializationException, SOAPFaultException, MessageConversionException {
         this(soaOwner, src, false);
      }

      Wrapper(BaseBase soaOwner, StreamingRequestMessage src, String encoding) throws SerializationException, SOAPFaultException, MessageConversionException {
         // An IOException from opening the request stream is rethrown as
         // MessageConversionException, keeping the original as the cause.
         try {
            this.wrapped = new DataClassMessageContentCacheImpl.StreamBased(soaOwner, src.getRequestStream(), encoding);
         } catch (IOException e) {
            throw new MessageConversionException("Unable to get request stream", e);
         }
      }

      Wrapper(BaseBase soaOwner, MessageContent src, boolean copySOAPHeader) throws SerializationException, SOAPFaultException, MessageConversionException {
         boolean copyBytesToo = false;
         // A Wrapper is unwrapped first so the facet checks and the cast to
         // DataClassMessageContentCacheImpl below act on the real implementation; a Wrapper itself
         // could not be cast.
         if (src instanceof Wrapper) {
            src = ((Wrapper)src).wrapped;
         }

         if (src.hasFacet(MessageContentFacet.DATA_CLASS)) {
            DataClassMessageContentCacheImpl dcsrc = (DataClassMessageContentCacheImpl)src;
            // The body is fetched with no interface type and nullOK true. A non-null body is
            // cloned with the owner's deserializer and a new HashMap copied from the owner's
            // values map, so the clone never writes into the owner's own map.
            DataClass body = dcsrc.getDataClassContent(null, true);
            if (body != null) {
               Map modifiableMap = new HashMap(soaOwner.getValuesMap());
               body = body.clone(soaOwner.getDeserializer(), modifiableMap, 1);
            }

            // The new data-class copy keeps the source's operation namespace, operation name and
            // params string, and always allows a null body.
            this.wrapped = new DataClassMessageContentCacheImpl.DataClassBased(soaOwner, body, dcsrc.getOperationNS(), dcsrc.getOperation(), dcsrc.getParamsString(), true);
            // The SOAP header is copied only on the request path, where create(RequestMessage)
            // passes true.
            if (copySOAPHeader) {
               this.wrapped.setSOAPHeader(dcsrc.m_soapHeader);
            }

            // The source encoding is passed here with null bytes; the source's real bytes, if it
            // has any, are cloned in the final step below.
            this.wrapped.cloneBytes(null, dcsrc.getEncoding());
            copyBytesToo = true;
         } else if (src.hasFacet(MessageContentFacet.DOCUMENT)) {
            // setup() is run right away for this copy, whereas create(DocumentInstance) builds a
            // DocumentBased without calling it.
            this.wrapped = new DataClassMessageContentCacheImpl.DocumentBased(soaOwner, src.getDocumentContent());
            this.wrapped.setup();
            copyBytesToo = true;
         } else {
            // A source with none of the data-class, document or bytes facets cannot be copied and
            // fails with IllegalStateException.
            if (!src.hasFacet(MessageContentFacet.BYTES)) {
               throw new IllegalStateException("MessageContentCache has no content");
            }

            this.wrapped = new DataClassMessageContentCacheImpl.ByteArrayBased(soaOwner, src.getBytesContent(), src.getEncoding());
         }

         // Only the data-class and document branches set copyBytesToo. The bytes branch already
         // built its implementation from the source bytes, so it needs no second copy.
         if (copyBytesToo && src.hasFacet(MessageContentFacet.BYTES)) {
            this.wrapped.cloneBytes(src.getBytesContent(), src.getEncoding());
         }

      }

      Wrapper(BaseBase soaOwner, DataClass messageBody, String opNS, String opLocal, String paramsLocal, boolean nullBodyOK) {
         this.wrapped = new DataClassMessageContentCacheImpl.DataClassBased(soaOwner, messageBody, opNS, opLocal, paramsLocal, nullBodyOK);
      }

      Wrapper(BaseBase soaOwner, Element messageBody, String opNS, String opLocal, String paramsLocal, boolean nullBodyOK) {
         this.wrapped = new DataClassMessageContentCacheImpl.ElementBased(soaOwner, messageBody, opNS, opLocal, paramsLocal, nullBodyOK);
      }

      Wrapper(BaseBase soaOwner, DocumentInstance doc) {
         this.wrapped = new DataClassMessageContentCacheImpl.DocumentBased(soaOwner, doc);
      }

      Wrapper(BaseBase soaOwner, byte[] bytes, String encoding) {
         this.wrapped = new DataClassMessageContentCacheImpl.ByteArrayBased(soaOwner, bytes, encoding);
      }

      /**
       * This and the other plain accessors forward to wrapped, so their results depend on
       * whichever implementation is current at the time of the call.
       */
      public int getBytesSize() {
         return this.wrapped.getBytesSize();
      }

      public boolean hasContent() {
         return this.wrapped.hasContent();
      }

      public String getEncoding() {
         return this.wrapped.getEncoding();
      }

      public boolean isModified() {
         return this.wrapped.isModified();
      }

      public void setInvalid() {
         this.wrapped.setInvalid();
      }

      public void clearModified() {
         this.wrapped.clearModified();
      }

      public void setOwner(MessageContentOwner messageContentOwner) {
         this.wrapped.setOwner(messageContentOwner);
      }

      public void streamContent(OutputStream outstr) throws MessageConversionException {
         this.wrapped.streamContent(outstr);
      }

      public void setEncoding(String encoding) {
         this.wrapped.setEncoding(encoding);
      }

      public boolean bytesExistForEncoding(String encoding) {
         return this.wrapped.bytesExistForEncoding(encoding);
      }

      public void setPreferredParserFeatures(ParserFeatures parserFeatures) {
         this.wrapped.setPreferredParserFeatures(parserFeatures);
      }

      public Element getSOAPHeader() throws MessageConversionException {
         return this.wrapped.getSOAPHeader();
      }

      public DocumentInstance getDocumentContent() throws MessageConversionException {
         return this.wrapped.getDocumentContent();
      }

      public boolean hasChanged() {
         return this.wrapped.hasChanged();
      }

      public void setUnchanged() {
         this.wrapped.setUnchanged();
      }

      public void documentInvalidated(DocumentInstance documentInstance) {
         this.wrapped.documentInvalidated(documentInstance);
      }

      public Element getContentElement() throws MessageConversionException, SOAPFaultException {
         return this.wrapped.getContentElement();
      }

      public DataClass getDataClassContent(Class interfaceType, boolean nullOK) throws DeserializationException, SerializationException, SOAPFaultException {
         return this.wrapped.getDataClassContent(interfaceType, nullOK);
      }

      public String getOperation() throws MessageConversionException, SOAPFaultException {
         return this.wrapped.getOperation();
      }

      public String getOperationNS() throws MessageConversionException, SOAPFaultException {
         return this.wrapped.getOperationNS();
      }

      public boolean hasFacet(MessageContentFacet messageContentFacet) {
         return this.wrapped.hasFacet(messageContentFacet);
      }

      public byte[] getBytesContent() throws MessageConversionException {
         return this.wrapped.getBytesContent();
      }

      public void setBytesContent(byte[] bytes) throws MessageConversionException {
         // The old implementation is dropped; only its SOA owner is reused. The new one starts
         // with a null encoding and then also has setBytesContent applied, so an earlier data
         // class, document or SOAP header no longer shows through this Wrapper.
         this.wrapped = new DataClassMessageContentCacheImpl.ByteArrayBased(this.wrapped.getSoaBase(), bytes, null);
         this.wrapped.setBytesContent(bytes);
      }

      public String getStringContent() throws MessageConversionException {
         return this.wrapped.getStringContent();
      }

      public void setStringContent(String content) throws MessageConversionException {
         // String content is never accepted here; every call throws UnsupportedOperationException.
         throw new UnsupportedOperationException("setStringContent");
      }

      public void setDocumentContent(DocumentInstance documentInstance) throws MessageConversionException {
         // Like setBytesContent, this discards the current implementation except for its SOA
         // owner; setup() is not called on the new DocumentBased.
         this.wrapped = new DataClassMessageContentCacheImpl.DocumentBased(this.wrapped.getSoaBase(), documentInstance);
      }

      public void setup() throws SOAPFaultException {
         this.wrapped.setup();
      }

      public void setUseFastInfoset(boolean useFI) {
         this.wrapped.setUseFastInfoset(useFI);
      }
   }
}
