package com.raldevik.wsclient;

import com.raldevik.protocol.TransportException;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.protocol.mime.MimeTypeFormatException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * An HTTP endpoint of a web service: posts a message to its URL and reads the reply.
 */
public class WSEndpoint
{
	private final URL m_url;

	/**
	 * @throws TransportException (BAD_ADDRESS) if the address is not an http URL
	 */
	public WSEndpoint(String url) throws TransportException
	{
		try
		{
			m_url = new URL(url);
		}
		catch (MalformedURLException e)
		{
			throw new TransportException(TransportException.BAD_ADDRESS, "bad endpoint address " + url, e);
		}
		if (!"http".equals(m_url.getProtocol()))
			throw new TransportException(TransportException.BAD_ADDRESS, "not an http address: " + url);
	}

	/**
	 * Posts the body and reads the reply, whatever its HTTP status.
	 * @param soapAction the SOAPAction header value, sent quoted; null sends an empty one
	 * @throws TransportException if the exchange fails
	 */
	public Reply post(byte[] body, String contentType, String soapAction) throws TransportException
	{
		try
		{
			HttpURLConnection conn = (HttpURLConnection) m_url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", contentType);
			conn.setRequestProperty("SOAPAction", (soapAction == null) ? "" : '"' + soapAction + '"');
			conn.setFixedLengthStreamingMode(body.length);
			try (OutputStream out = conn.getOutputStream())
			{
				out.write(body);
			}

			int status = conn.getResponseCode();
			byte[] buf = new byte[0];
			try (InputStream in = (status >= 400) ? conn.getErrorStream() : conn.getInputStream())
			{
				if (in != null)
					buf = in.readAllBytes();
			}
			MimeType type = null;
			String ct = conn.getContentType();
			if (ct != null)
			{
				try
				{
					type = new MimeType(ct);
				}
				catch (MimeTypeFormatException e)
				{
					// an unreadable content type is treated as none
				}
			}
			return new Reply(status, type, buf);
		}
		catch (ConnectException e)
		{
			throw new TransportException(TransportException.CONNECT_FAILED, e.getMessage() + ": " + m_url, e);
		}
		catch (NoRouteToHostException e)
		{
			throw new TransportException(TransportException.CONNECT_FAILED, e.getMessage() + ": " + m_url, e);
		}
		catch (UnknownHostException e)
		{
			throw new TransportException(TransportException.UNKNOWN_HOST, "unknown host: " + m_url, e);
		}
		catch (SocketTimeoutException e)
		{
			throw new TransportException(TransportException.TIMEOUT, e.getMessage() + ": " + m_url, e);
		}
		catch (IOException e)
		{
			throw new TransportException(TransportException.IO_FAILURE, e.getMessage() + ": " + m_url, e);
		}
	}

	public String toString()
	{
		return m_url.toString();
	}

	/** The reply to a post: HTTP status, media type (null if none) and body bytes. */
	public static class Reply
	{
		private final int m_status;
		private final MimeType m_mediaType;
		private final byte[] m_body;

		Reply(int status, MimeType mediaType, byte[] body)
		{
			m_status = status;
			m_mediaType = mediaType;
			m_body = body;
		}

		public int getStatus()
		{
			return m_status;
		}

		public MimeType getMediaType()
		{
			return m_mediaType;
		}

		public byte[] getBody()
		{
			return m_body;
		}
	}
}
