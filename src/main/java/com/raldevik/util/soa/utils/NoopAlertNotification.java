package com.raldevik.util.soa.utils;

import com.raldevik.util.text.TextManager;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An alert that goes to no notification service: send() only logs its message, with the key and
 * info values, to the given logger (none when the logger is null).
 */
public class NoopAlertNotification implements IAlertNotification
{
	private String m_key;
	private Level m_severity;
	private Throwable m_rootCause;
	private Logger m_logger;
	private String m_message;
	private Map m_infoValues;

	public NoopAlertNotification(String key, Level severity, Logger logger, TextManager msgs,
		String msgId, Object[] args, Map infoValues)
	{
		this(key, severity, null, logger, msgs, msgId, args, infoValues);
	}

	public NoopAlertNotification(String key, Level severity, Throwable rootCause, Logger logger,
		TextManager msgs, String msgId, Object[] args, Map infoValues)
	{
		this(key, severity, logger, msgs.getText(msgId, args), infoValues);
		m_rootCause = rootCause;
	}

	public NoopAlertNotification(String key, Level severity, Logger logger, String alertMessage,
		Map infoValues)
	{
		m_key = key;
		m_severity = severity;
		m_logger = logger;
		m_message = alertMessage;
		m_infoValues = infoValues;
	}

	public void send()
	{
		if (m_logger == null || !m_logger.isLoggable(m_severity))
			return;
		String text = "[" + m_key + "] " + m_message;
		if (m_infoValues != null && !m_infoValues.isEmpty())
			text += " " + m_infoValues;
		m_logger.log(m_severity, text, m_rootCause);
	}
}
