/*
 * Declares how code raises alerts: the send methods raise one directly, while the create methods
 * answer an IAlertNotification to be delivered by its send(). Each alert carries a key, log Level
 * and logger, either a message looked up in a TextManager by id and arguments or a ready message
 * text, and a map of extra values.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.util.text.TextManager;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * What a service offers for building and sending alerts.
 */
public interface IAlertNotificationService
{
	void sendAlertNotification(String key, Level severity, Logger logger, TextManager msgs,
		String msgId, Object[] args, Map infoValues);

	void sendAlertNotification(String key, Level severity, Throwable rootCause, Logger logger,
		TextManager msgs, String msgId, Object[] args, Map infoValues);

	IAlertNotification createAlertNotification(String key, Level severity, Logger logger,
		TextManager msgs, String msgId, Object[] args, Map infoValues);

	IAlertNotification createAlertNotification(String key, Level severity, Throwable rootCause,
		Logger logger, TextManager msgs, String msgId, Object[] args, Map infoValues);

	IAlertNotification createAlertNotification(String key, Level severity, Logger logger,
		String alertMessage, Map infoValues);

	/**
	 * This form adds source, topic, subtopic and event, and keeps the AlertSeverity apart from the
	 * Level used for logging.
	 */
	IAlertNotification createAlertNotification(String key, String source, String topic,
		String subtopic, String event, AlertSeverity severity, Throwable rootCause, Logger logger,
		Level logLevel, TextManager msgs, String msgId, Object[] args, Map infoValues);

	IAlertNotification createAlertNotification(String key, String source, String topic,
		String subtopic, String event, AlertSeverity severity, Throwable rootCause, Logger logger,
		Level logLevel, String alertMessage, Map infoValues);
}
