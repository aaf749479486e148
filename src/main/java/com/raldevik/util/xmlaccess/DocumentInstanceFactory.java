package com.raldevik.util.xmlaccess;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Creates documents, document instances and cursors.
 */
public final class DocumentInstanceFactory
{
	private DocumentInstanceFactory()
	{
	}

	/**
	 * Wraps a DOM document. The instance holds the given document itself (no copy), whether or not
	 * the caller hands it over for good (owned).
	 */
	public static DocumentInstance create(Document doc, boolean owned)
	{
		return new DocumentInstance(doc);
	}

	/** A new, empty, namespace-aware DOM document. */
	public static Document newDocument()
	{
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			return dbf.newDocumentBuilder().newDocument();
		}
		catch (ParserConfigurationException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/** A cursor over the XML text of the source; the parser is always namespace-aware. */
	public static XmlCursor createXmlCursor(InputSource src, ParserFeatures features)
	{
		return new XmlCursor(src);
	}
}
