package com.raldevik.util.xmlaccess;

import org.w3c.dom.Document;

/**
 * A parsed XML document held as a namespace-aware DOM, with the character encoding its text form
 * uses.
 */
public class DocumentInstance
{
	private final Document m_dom;

	DocumentInstance(Document dom)
	{
		m_dom = dom;
	}

	public Document getDOM()
	{
		return m_dom;
	}

	/** The encoding the document declared or was read in; UTF-8 for a document built in memory. */
	public String getEncoding()
	{
		String enc = m_dom.getXmlEncoding();
		if (enc == null)
			enc = m_dom.getInputEncoding();
		return (enc != null) ? enc : "UTF-8";
	}
}
