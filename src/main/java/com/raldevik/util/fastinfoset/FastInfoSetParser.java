package com.raldevik.util.fastinfoset;

import java.io.InputStream;

import javax.xml.stream.XMLStreamReader;

import com.sun.xml.fastinfoset.stax.StAXDocumentParser;

/**
 * Reads a Fast Infoset document from a stream as StAX events.
 */
public class FastInfoSetParser
{
	private final XMLStreamReader m_reader;

	public FastInfoSetParser(InputStream in)
	{
		m_reader = new StAXDocumentParser(in);
	}

	/** The reader over the document, positioned at its start. */
	public XMLStreamReader getReader()
	{
		return m_reader;
	}
}
