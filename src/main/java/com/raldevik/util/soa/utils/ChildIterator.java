package com.raldevik.util.soa.utils;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import com.raldevik.util.xml.QName;
import com.raldevik.util.xmlaccess.XmlCursor;

/**
 * Walks the child elements of one parent element, in document order. The parent's own name and
 * attributes stay reachable, since a data class reads its attributes from there.
 */
public class ChildIterator
{
	private final Element m_parent;
	/** The current child element, or null past the last one. */
	private Element m_child;

	private ChildIterator(Element parent)
	{
		m_parent = parent;
		m_child = nextElement(parent.getFirstChild());
	}

	/** Iterates the children of element. */
	public static ChildIterator createChildIterator(Element element)
	{
		return new ChildIterator(element);
	}

	/** Iterates the children of the document element that cursor reads. */
	public static ChildIterator createChildIterator(XmlCursor cursor)
		throws IOException, SAXException
	{
		return new ChildIterator(cursor.getRootElement());
	}

	/** The name of the parent element. */
	public QName getParent() throws IOException, SAXException
	{
		return nameOf(m_parent);
	}

	/** The name of the current child, or null when no child is left. */
	public QName getChild() throws IOException, SAXException
	{
		return m_child == null ? null : nameOf(m_child);
	}

	/** The current child, owned by target (a copy when it lives in another document). */
	public Element getElement(Document target) throws IOException, SAXException
	{
		if (m_child == null || m_child.getOwnerDocument() == target)
			return m_child;
		return (Element) target.importNode(m_child, true);
	}

	/** Moves past the current child. */
	public void consume() throws IOException, SAXException
	{
		next();
	}

	/** Iterates the children of the current child. */
	public ChildIterator createChild() throws IOException, SAXException
	{
		return m_child == null ? null : new ChildIterator(m_child);
	}

	Element getParentElement()
	{
		return m_parent;
	}

	Element getChildElement()
	{
		return m_child;
	}

	void next()
	{
		if (m_child != null)
			m_child = nextElement(m_child.getNextSibling());
	}

	static QName nameOf(Node node)
	{
		String local = node.getLocalName();
		return new QName(node.getNamespaceURI(), local == null ? node.getNodeName() : local);
	}

	private static Element nextElement(Node node)
	{
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE)
			node = node.getNextSibling();
		return (Element) node;
	}
}
