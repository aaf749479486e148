package com.raldevik.util.fastinfoset;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.stream.XMLStreamException;

import com.sun.xml.fastinfoset.stax.StAXDocumentSerializer;

/**
 * Writes a Fast Infoset document to a stream, one element at a time. A null prefix or namespace
 * is taken as none.
 */
public class FastInfosetSerializer
{
	private final OutputStream m_out;
	private final StAXDocumentSerializer m_writer;
	private int m_depth;

	public FastInfosetSerializer(OutputStream out)
	{
		m_out = out;
		m_writer = new StAXDocumentSerializer(out);
	}

	public void beginDocument() throws IOException
	{
		try
		{
			m_writer.writeStartDocument();
		}
		catch (XMLStreamException e)
		{
			throw failed(e);
		}
	}

	/** Opens the element {nsUri}local named with prefix. */
	public void beginElement(String prefix, String nsUri, String local) throws IOException
	{
		try
		{
			m_writer.writeStartElement(str(prefix), local, str(nsUri));
			m_depth++;
		}
		catch (XMLStreamException e)
		{
			throw failed(e);
		}
	}

	/** Declares prefix (null or empty: the default namespace) on the element just begun. */
	public void addNamespaceAttribute(String prefix, String uri) throws IOException
	{
		try
		{
			if (str(prefix).length() == 0)
				m_writer.writeDefaultNamespace(str(uri));
			else
				m_writer.writeNamespace(prefix, str(uri));
		}
		catch (XMLStreamException e)
		{
			throw failed(e);
		}
	}

	/** Adds an attribute to the element just begun. */
	public void addAttribute(String prefix, String uri, String local, String value)
		throws IOException
	{
		try
		{
			m_writer.writeAttribute(str(prefix), str(uri), local, value);
		}
		catch (XMLStreamException e)
		{
			throw failed(e);
		}
	}

	public void writeText(String text) throws IOException
	{
		try
		{
			m_writer.writeCharacters(str(text));
		}
		catch (XMLStreamException e)
		{
			throw failed(e);
		}
	}

	/** Closes the innermost open element. */
	public void endElement() throws IOException
	{
		if (m_depth == 0)
			throw new IllegalStateException("No element open");
		try
		{
			m_writer.writeEndElement();
			m_depth--;
		}
		catch (XMLStreamException e)
		{
			throw failed(e);
		}
	}

	/** Closes open elements until depth of them remain open. */
	public void endElement(int depth) throws IOException
	{
		while (m_depth > depth)
			endElement();
	}

	/** Closes every open element and ends the document. */
	public void endDocument() throws IOException
	{
		endElement(0);
		try
		{
			m_writer.writeEndDocument();
		}
		catch (XMLStreamException e)
		{
			throw failed(e);
		}
	}

	/** Flushes the document to the stream, which stays open. */
	public void close() throws IOException
	{
		try
		{
			m_writer.close();
		}
		catch (XMLStreamException e)
		{
			throw failed(e);
		}
		m_out.flush();
	}

	private static String str(String s)
	{
		return s == null ? "" : s;
	}

	private static IOException failed(XMLStreamException e)
	{
		return new IOException(e.getMessage(), e);
	}
}
