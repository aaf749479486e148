package com.raldevik.util.xmlaccess;

/**
 * Parser settings a message content may be asked to prefer; the parsers here are always
 * namespace-aware and non-validating, so it carries no settings of its own.
 */
public class ParserFeatures
{
}
