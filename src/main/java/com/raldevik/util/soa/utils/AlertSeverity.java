package com.raldevik.util.soa.utils;

/**
 * The severity an alert is raised with (named only as a parameter type of the alert methods).
 */
public class AlertSeverity
{
}
