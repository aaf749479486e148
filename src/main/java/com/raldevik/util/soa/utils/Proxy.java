package com.raldevik.util.soa.utils;

/**
 * Marks a client proxy for a whole service (several interfaces).
 */
public interface Proxy
{
}
