package com.raldevik.util.soa.utils;

/**
 * Marks a client proxy for exactly one service interface. Each implementing class also has a
 * public static getInterfaceProxyNamespace() naming that interface's namespace.
 */
public interface InterfaceProxy
{
}
