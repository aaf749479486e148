package com.raldevik.util.soa.utils;

/**
 * An alert built by a service; send() delivers it.
 */
public interface IAlertNotification
{
	void send();
}
