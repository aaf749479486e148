package com.raldevik.util.soa.utils;

/**
 * State of one deserialization, handed through every deserializeContents call.
 */
public class DeserializationContext
{
}
