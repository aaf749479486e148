/*
 * Turns XML text or a Fast Infoset stream into a namespace-aware DOM the first time the root
 * element is asked for, then keeps that root. Each constructor sets one input. getRootElement
 * parses the text source if one is set; otherwise it replays the Fast Infoset reader's StAX events
 * into an empty document through build. After a successful read both inputs are dropped, so later
 * calls return the kept root without reading input again.
 */
package com.raldevik.util.xmlaccess;

import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.raldevik.util.fastinfoset.FastInfoSetParser;
import com.raldevik.util.xml.DOM;

/**
 * A parsed XML document, read from XML text or from Fast Infoset on first use into a
 * namespace-aware DOM.
 */
public class XmlCursor
{
	private FastInfoSetParser m_fastInfoset;
	private InputSource m_source;
	private Element m_root;

	public XmlCursor(FastInfoSetParser parser)
	{
		m_fastInfoset = parser;
	}

	public XmlCursor(InputSource source)
	{
		m_source = source;
	}

	/** Reads the whole document (once) and answers its document element.
		@throws IOException if the input cannot be read
		@throws SAXException if the input is not a well-formed document */
	public Element getRootElement() throws IOException, SAXException
	{
		if (m_root == null)
		{
			try
			{
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				// Secure processing is on, and external entities and the external DTD are not
				// loaded while the text source is parsed.
				factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				Document doc;
				if (m_source != null)
					doc = factory.newDocumentBuilder().parse(m_source);
				else
				{
					doc = factory.newDocumentBuilder().newDocument();
					build(m_fastInfoset.getReader(), doc);
				}
				// The inputs are cleared only after success; if parsing throws, m_root stays null
				// and a later call tries again.
				m_root = doc.getDocumentElement();
				m_source = null;
				m_fastInfoset = null;
			}
			catch (ParserConfigurationException e)
			{
				// Configuration and stream errors are rethrown as SAXException, so callers handle
				// only IOException and SAXException.
				throw new SAXException(e);
			}
			catch (XMLStreamException e)
			{
				throw new SAXException(e.getMessage(), e);
			}
		}
		return m_root;
	}

	// appends the reader's events, up to the end of the document, to doc
	private static void build(XMLStreamReader reader, Document doc) throws XMLStreamException
	{
		// parent is the innermost open node: START_ELEMENT descends into the new element and
		// END_ELEMENT climbs back, so the first element becomes the document element.
		Node parent = doc;
		while (reader.hasNext())
		{
			switch (reader.next())
			{
			case XMLStreamConstants.START_ELEMENT:
				Element elm = doc.createElementNS(uri(reader.getNamespaceURI()),
					qname(reader.getPrefix(), reader.getLocalName()));
				// Each namespace declaration becomes an xmlns attribute; a null uri becomes "", so
				// undeclaring the default namespace is written as xmlns="".
				for (int i = 0; i < reader.getNamespaceCount(); i++)
				{
					String ns = reader.getNamespaceURI(i);
					DOM.addNamespaceAttr(elm, reader.getNamespacePrefix(i), ns == null ? "" : ns);
				}
				for (int i = 0; i < reader.getAttributeCount(); i++)
				{
					elm.setAttributeNS(uri(reader.getAttributeNamespace(i)),
						qname(reader.getAttributePrefix(i), reader.getAttributeLocalName(i)),
						reader.getAttributeValue(i));
				}
				parent.appendChild(elm);
				parent = elm;
				break;
			case XMLStreamConstants.END_ELEMENT:
				parent = parent.getParentNode();
				break;
			case XMLStreamConstants.CHARACTERS:
			case XMLStreamConstants.CDATA:
			case XMLStreamConstants.SPACE:
				// Text outside the document element is dropped, but comments and processing
				// instructions there are kept.
				if (parent != doc)
					parent.appendChild(doc.createTextNode(reader.getText()));
				break;
			case XMLStreamConstants.COMMENT:
				parent.appendChild(doc.createComment(reader.getText()));
				break;
			case XMLStreamConstants.PROCESSING_INSTRUCTION:
				parent.appendChild(doc.createProcessingInstruction(reader.getPITarget(),
					reader.getPIData()));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * An empty namespace becomes null, so names are unqualified: uri("") gives null and
	 * qname(null, "a") gives "a".
	 */
	private static String uri(String uri)
	{
		return uri == null || uri.length() == 0 ? null : uri;
	}

	private static String qname(String prefix, String local)
	{
		return prefix == null || prefix.length() == 0 ? local : prefix + ':' + local;
	}
}
