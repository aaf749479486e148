package com.raldevik.util.soa.utils;

/**
 * Carries primitive property values (and enum values made from strings) between the runtime and
 * the generated accessor switches.
 */
public class PropertyDataHolder
{
	public int intValue;
	public long longValue;
	public double doubleValue;
	public boolean booleanValue;
	public Object objectValue;
}
