package com.raldevik.util.soa.utils;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.wsclient.WSClient;
import com.raldevik.wsclient.WSEndpoint;

import org.w3c.dom.Element;

/**
 * The base of every client proxy. An operation's request is built as a SOAP 1.1 message, carried
 * by the proxy's pipeline, and its reply is read with the proxy's own deserializer (from
 * getDeserializer()), which also turns a SOAP fault into the typed exception its detail names.
 */
public abstract class ProxyBase extends BaseBase
{
	private static final String CONTENT_TYPE = "text/xml; charset=utf-8";

	private final Pipeline m_pipeline;
	private RetryHandler m_retryHandler;

	/**
	 * A proxy that posts to the service at the URL over HTTP.
	 * @throws TransportException if the URL is not an http address
	 */
	protected ProxyBase(String url) throws TransportException
	{
		this(WSClient.getEndpoint(url));
	}

	/** A proxy that posts to the endpoint over HTTP. */
	protected ProxyBase(WSEndpoint endpoint)
	{
		this(new HttpPipeline(endpoint));
	}

	/** A proxy whose requests travel through the given pipeline. */
	protected ProxyBase(Pipeline pipeline)
	{
		m_pipeline = pipeline;
	}

	/**
	 * Sends the payload as the request of an operation and answers the reply.
	 * @param opNS namespace of the request elements
	 * @param opLocal the request element (the Body's child)
	 * @param paramsLocal the operation element inside it, holding the payload's fields
	 * @param nullBodyOK whether a null payload is sent (as xsi:nil) rather than refused
	 * @param soapAction the SOAPAction, or null
	 */
	protected DataClassMessage sendAndGetPayload(DataClass payload, String opNS, String opLocal,
		String paramsLocal, boolean nullBodyOK, String soapAction)
		throws MessageException, SerializationException, SOAPFaultException
	{
		return send(DataClassMessageContentCacheFactory.create(this, payload, opNS, opLocal,
			paramsLocal, nullBodyOK), soapAction);
	}

	/** As the DataClass form; the element's children (and namespace declarations) are sent. */
	protected DataClassMessage sendAndGetPayload(Element payload, String opNS, String opLocal,
		String paramsLocal, boolean nullBodyOK, String soapAction)
		throws MessageException, SerializationException, SOAPFaultException
	{
		return send(DataClassMessageContentCacheFactory.create(this, payload, opNS, opLocal,
			paramsLocal, nullBodyOK), soapAction);
	}

	/** The handler asked whether a failed send is tried again; with none (the default) a send is tried once. */
	public void setRetryHandler(RetryHandler handler)
	{
		m_retryHandler = handler;
	}

	private DataClassMessage send(DataClassMessageContent request, String soapAction)
		throws MessageException, SerializationException, SOAPFaultException
	{
		for (int failures = 1;; failures++)
		{
			try
			{
				DataClassMessageContent reply = m_pipeline.send(this, request, soapAction);
				// parse now, so a SOAP fault in the reply is thrown here as its typed exception
				reply.setup();
				return reply;
			}
			catch (Exception ex)
			{
				if (m_retryHandler == null
					|| !m_retryHandler.retry(this instanceof Proxy ? (Proxy) this : null, ex, failures))
					throw ex;
			}
		}
	}

	/**
	 * The path a request travels to its service and back.
	 */
	public interface Pipeline
	{
		/**
		 * Carries the request and answers the reply as a content owned by the proxy, so that the
		 * proxy's deserializer reads it.
		 */
		DataClassMessageContent send(ProxyBase proxy, DataClassMessageContent request, String soapAction)
			throws MessageException, SerializationException, SOAPFaultException;
	}

	/**
	 * Posts the request as SOAP 1.1 over HTTP. A reply with an XML body (or any body with status
	 * 200) is parsed as SOAP, whatever its status, so a fault sent with 500 becomes its exception;
	 * a reply without one is a TransportException.
	 */
	static class HttpPipeline implements Pipeline
	{
		private final WSEndpoint m_endpoint;

		HttpPipeline(WSEndpoint endpoint)
		{
			m_endpoint = endpoint;
		}

		public DataClassMessageContent send(ProxyBase proxy, DataClassMessageContent request, String soapAction)
			throws MessageException, SerializationException, SOAPFaultException
		{
			WSEndpoint.Reply reply = m_endpoint.post(request.getBytesContent(), CONTENT_TYPE, soapAction);
			MimeType type = reply.getMediaType();
			boolean xml = type != null
				&& (type.getSubType().equals("xml") || type.getSubType().endsWith("+xml"));
			if (reply.getBody().length == 0 || !(xml || reply.getStatus() == 200))
			{
				throw new TransportException(TransportException.BAD_STATUS,
					"HTTP " + reply.getStatus() + " without a SOAP reply from " + m_endpoint);
			}
			return DataClassMessageContentCacheFactory.create(proxy, reply.getBody(),
				(type != null) ? type.getParameter("charset") : null);
		}
	}
}
