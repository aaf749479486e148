package com.raldevik.util.xml;

import javax.xml.XMLConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Small DOM helpers for namespace declarations.
 */
public class DOM
{
	private DOM()
	{
	}

	/** Declares prefix (null or empty: the default namespace) for uri on the element. */
	public static void addNamespaceAttr(Element elm, String prefix, String uri)
	{
		String name = prefix == null || prefix.length() == 0
			? XMLConstants.XMLNS_ATTRIBUTE : XMLConstants.XMLNS_ATTRIBUTE + ':' + prefix;
		elm.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, name, uri);
	}

	/** Creates (without attaching it) the element {uri}local named prefix:local that declares
		its own prefix. */
	public static Element createElementWithNamespaceDecl(Document doc, String uri,
		String prefix, String local)
	{
		String qname = prefix == null || prefix.length() == 0 ? local : prefix + ':' + local;
		Element elm = doc.createElementNS(uri, qname);
		addNamespaceAttr(elm, prefix, uri);
		return elm;
	}
}
