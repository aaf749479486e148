package com.raldevik.util.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes XML as text into a buffer, one element at a time. A start tag takes attributes until
 * the next content is written; an element closed with no content is written as an empty tag.
 * Text and attribute values are escaped. More than one top-level element may be written, so the
 * text may be a fragment.
 */
public class XMLCreator
{
	private final StringBuffer m_buf = new StringBuffer();
	/** Qualified names of the open elements, outermost first. */
	private final ArrayList m_open = new ArrayList();
	/** For each open element, the namespace declarations written on it (prefix to uri; "" is
		the default namespace), or null. */
	private final ArrayList m_decls = new ArrayList();
	/** Whether the start tag of the innermost open element still takes attributes. */
	private boolean m_inStart;
	private boolean m_rootForgotten;

	/**
	 * @param xmlDeclaration whether the text begins with an XML declaration (UTF-8)
	 */
	public XMLCreator(boolean xmlDeclaration)
	{
		if (xmlDeclaration)
			m_buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	}

	/** Opens an element.
		@param qname the element's qualified name, prefix:local or local
		@return the depth: the number of elements open before this one */
	public int beginElement(String qname)
	{
		closeStart();
		int depth = m_open.size();
		m_buf.append('<').append(qname);
		m_open.add(qname);
		m_decls.add(null);
		m_inStart = true;
		return depth;
	}

	/** Adds an attribute to the element just begun. */
	public void addAttr(String qname, String value)
	{
		if (!m_inStart)
			throw new IllegalStateException("No start tag open for attribute " + qname);
		if (qname.equals(XMLConstants.XMLNS_ATTRIBUTE))
			declared("", value);
		else if (qname.startsWith(XMLConstants.XMLNS_ATTRIBUTE + ':'))
			declared(qname.substring(6), value);
		m_buf.append(' ').append(qname).append("=\"");
		escape(value, true);
		m_buf.append('"');
	}

	/** Declares prefix (null or empty: the default namespace) for uri on the element just
		begun. */
	public void addNamespaceAttr(String prefix, String uri)
	{
		addAttr(prefix == null || prefix.length() == 0 ? XMLConstants.XMLNS_ATTRIBUTE
			: XMLConstants.XMLNS_ATTRIBUTE + ':' + prefix, uri == null ? "" : uri);
	}

	/** Writes escaped text into the open element; null writes nothing. */
	public void writeText(String text)
	{
		closeStart();
		if (text != null)
			escape(text, false);
	}

	/** Closes the innermost open element. */
	public void endElement()
	{
		if (m_open.isEmpty())
			throw new IllegalStateException("No element open");
		String qname = (String) m_open.remove(m_open.size() - 1);
		m_decls.remove(m_decls.size() - 1);
		if (m_inStart)
			m_buf.append("/>");
		else
			m_buf.append("</").append(qname).append('>');
		m_inStart = false;
	}

	/** Closes open elements until depth of them remain open. */
	public void endElement(int depth)
	{
		while (m_open.size() > depth)
			endElement();
	}

	/** Closes every open element. */
	public void endAllElements()
	{
		endElement(0);
	}

	/** Ends the start tag of the innermost element, so that all written so far is in the
		buffer. */
	public void flush()
	{
		closeStart();
	}

	/** Tells that the caller will not close the root element (nor the elements open inside it
		now): getBuffer and toString then answer the text with the end tags of every element
		still open. */
	public void forgetRootElement()
	{
		m_rootForgotten = true;
	}

	/** Writes a DOM node (element, text, comment, processing instruction, or the children of a
		document or fragment) as text. Namespace declarations that the node's names need and
		that are not in scope here are added. */
	public void appendDOMNode(Node node)
	{
		switch (node.getNodeType())
		{
		case Node.ELEMENT_NODE:
			appendElement((Element) node);
			break;
		case Node.TEXT_NODE:
		case Node.CDATA_SECTION_NODE:
			writeText(node.getNodeValue());
			break;
		case Node.COMMENT_NODE:
			closeStart();
			m_buf.append("<!--").append(node.getNodeValue()).append("-->");
			break;
		case Node.PROCESSING_INSTRUCTION_NODE:
			closeStart();
			m_buf.append("<?").append(node.getNodeName()).append(' ')
				.append(node.getNodeValue()).append("?>");
			break;
		case Node.DOCUMENT_NODE:
		case Node.DOCUMENT_FRAGMENT_NODE:
		case Node.ENTITY_REFERENCE_NODE:
			for (Node kid = node.getFirstChild(); kid != null; kid = kid.getNextSibling())
				appendDOMNode(kid);
			break;
		default:
			break;
		}
	}

	/** The text written so far (see forgetRootElement). */
	public StringBuffer getBuffer()
	{
		StringBuffer text = new StringBuffer(m_buf);
		if (m_rootForgotten && !m_open.isEmpty())
		{
			int i = m_open.size() - 1;
			text.append(m_inStart ? "/>" : "</" + m_open.get(i) + '>');
			while (--i >= 0)
				text.append("</").append(m_open.get(i)).append('>');
		}
		else if (m_inStart)
			text.append('>');
		return text;
	}

	public String toString()
	{
		return getBuffer().toString();
	}

	private void appendElement(Element elm)
	{
		beginElement(elm.getNodeName());
		NamedNodeMap attrs = elm.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++)
		{
			Attr attr = (Attr) attrs.item(i);
			addAttr(attr.getName(), attr.getValue());
		}
		declareIfNeeded(elm.getPrefix(), elm.getNamespaceURI());
		for (int i = 0; i < attrs.getLength(); i++)
		{
			Attr attr = (Attr) attrs.item(i);
			if (attr.getPrefix() != null
				&& !XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI()))
				declareIfNeeded(attr.getPrefix(), attr.getNamespaceURI());
		}
		for (Node kid = elm.getFirstChild(); kid != null; kid = kid.getNextSibling())
			appendDOMNode(kid);
		endElement();
	}

	private void declareIfNeeded(String prefix, String uri)
	{
		if (prefix == null)
			prefix = "";
		if (uri == null)
			uri = "";
		if (prefix.length() > 0 && uri.length() == 0)
			return;
		if (!uri.equals(lookup(prefix)))
			addNamespaceAttr(prefix, uri);
	}

	// the namespace bound to prefix in the open elements ("" for none)
	private String lookup(String prefix)
	{
		if (prefix.equals(XMLConstants.XML_NS_PREFIX))
			return XMLConstants.XML_NS_URI;
		for (int i = m_decls.size() - 1; i >= 0; i--)
		{
			Map decls = (Map) m_decls.get(i);
			if (decls != null && decls.containsKey(prefix))
				return (String) decls.get(prefix);
		}
		return "";
	}

	private void declared(String prefix, String uri)
	{
		int top = m_decls.size() - 1;
		Map decls = (Map) m_decls.get(top);
		if (decls == null)
		{
			decls = new HashMap();
			m_decls.set(top, decls);
		}
		decls.put(prefix, uri);
	}

	private void closeStart()
	{
		if (m_inStart)
		{
			m_buf.append('>');
			m_inStart = false;
		}
	}

	private void escape(String s, boolean attr)
	{
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
			case '&': m_buf.append("&amp;"); break;
			case '<': m_buf.append("&lt;"); break;
			case '>': m_buf.append("&gt;"); break;
			case '"': m_buf.append(attr ? "&quot;" : "\""); break;
			case '\r': m_buf.append("&#13;"); break;
			case '\n': m_buf.append(attr ? "&#10;" : "\n"); break;
			case '\t': m_buf.append(attr ? "&#9;" : "\t"); break;
			default: m_buf.append(c);
			}
		}
	}
}
