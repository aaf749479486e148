/*
 * Keeps a SOAP fault's three parts, which a subclass may replace later through setFault.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.util.xml.QName;

/**
 * A SOAP fault: its code, string and actor.
 */
public class SOAPFaultException extends Exception
{
	private QName m_faultcode;
	private String m_faultstring;
	private String m_faultactor;

	public SOAPFaultException(QName faultcode, String faultstring, String faultactor)
	{
		super(faultstring);
		m_faultcode = faultcode;
		m_faultstring = faultstring;
		m_faultactor = faultactor;
	}

	public QName getFaultCode()
	{
		return m_faultcode;
	}

	public String getFaultString()
	{
		return m_faultstring;
	}

	public String getFaultActor()
	{
		return m_faultactor;
	}

	/**
	 * Replaces all three parts at once; getMessage then reports the new fault string.
	 */
	protected void setFault(QName faultcode, String faultstring, String faultactor)
	{
		m_faultcode = faultcode;
		m_faultstring = faultstring;
		m_faultactor = faultactor;
	}

	/**
	 * Answers the current field rather than the text given to super, so a later setFault also
	 * changes the message.
	 */
	public String getMessage()
	{
		return m_faultstring;
	}
}
