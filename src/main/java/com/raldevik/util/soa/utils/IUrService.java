/*
 * Describes a top-level URL service that starts up with the container. It dispatches XML messages
 * by path and query, looks up service URLs either as one String or as an array (with all-matches
 * and relative options), reports invalid URLs with or without a reason, and rewrites a service's
 * top-level WSDL read from a stream.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.StartupService;
import com.raldevik.messaging.MessageConversionException;
import com.raldevik.messaging.messages.ListenerRequestMessage;
import com.raldevik.messaging.messages.ResponseMessage;
import com.raldevik.messaging.messages.SenderResponseMessage;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.transform.TransformerException;

public interface IUrService extends StartupService {
   String getBaseURL();

   void processXMLMessage(ListenerRequestMessage request, SenderResponseMessage response, String path, String query) throws Exception;

   String[] findServiceURL(DeploymentUnit deploymentUnit, String serviceType, String name, String namespace, boolean findAll, boolean relative);

   String findServiceURL(DeploymentUnit deploymentUnit, String serviceType, String name, String namespace);

   void invalidURL(String url, ResponseMessage response) throws IOException, TransformerException, MessageConversionException;

   void invalidURL(String url, String reason, ResponseMessage response) throws IOException, TransformerException, MessageConversionException;

   /**
    * The longer form adds a rewriteImports flag; the shorter one takes only the secure flag.
    */
   String modifyTopLevelWsdl(InputStream wsdl, ServiceBase service, boolean secure, boolean rewriteImports) throws Exception;

   String modifyTopLevelWsdl(InputStream wsdl, ServiceBase service, boolean secure) throws Exception;
}
