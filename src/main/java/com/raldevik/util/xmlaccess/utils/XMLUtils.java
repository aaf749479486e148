package com.raldevik.util.xmlaccess.utils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * DOM copying helpers.
 */
public final class XMLUtils
{
	private static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

	private XMLUtils()
	{
	}

	/** Copies the namespace declarations (xmlns attributes) of from onto to. */
	public static void copyNSDecls(Element from, Element to)
	{
		NamedNodeMap attrs = from.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++)
		{
			Attr a = (Attr) attrs.item(i);
			if (XMLNS_NS.equals(a.getNamespaceURI()))
				to.setAttributeNS(XMLNS_NS, a.getName(), a.getValue());
		}
	}

	/** Appends deep copies of the children of from to to, in document order. */
	public static void copyChildren(Element from, Element to)
	{
		for (Node kid = from.getFirstChild(); kid != null; kid = kid.getNextSibling())
			to.appendChild(to.getOwnerDocument().importNode(kid, true));
	}
}
