package com.raldevik.protocol;

/**
 * A message could not be carried to or from its endpoint. The reason code says why; a connection
 * that could not be made (nothing listening yet) is the one a retry may cure.
 */
public class TransportException extends MessageException
{
	/** The endpoint address is not a usable URL. */
	public static final int BAD_ADDRESS = 1;
	/** Reading or writing the exchange failed after the connection was made. */
	public static final int IO_FAILURE = 2;
	/** The host name could not be resolved. */
	public static final int UNKNOWN_HOST = 3;
	/** The endpoint did not answer in time. */
	public static final int TIMEOUT = 4;
	/** The endpoint answered with an HTTP status that carries no SOAP message. */
	public static final int BAD_STATUS = 5;
	/** No connection could be made to the endpoint. */
	public static final int CONNECT_FAILED = 12;

	private final int m_reason;

	public TransportException(int reason, String message)
	{
		super(message);
		m_reason = reason;
	}

	public TransportException(int reason, String message, Throwable cause)
	{
		super(message, cause);
		m_reason = reason;
	}

	public int getReason()
	{
		return m_reason;
	}
}
