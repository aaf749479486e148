package com.raldevik.util.soa.utils;

/**
 * The severity an alert is raised with, by name.
 */
public class AlertSeverity
{
	private String m_name;

	public AlertSeverity(String name)
	{
		m_name = name;
	}

	public String toString()
	{
		return m_name;
	}
}
