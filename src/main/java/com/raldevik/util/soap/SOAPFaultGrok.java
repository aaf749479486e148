package com.raldevik.util.soap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.raldevik.util.xml.QName;

/**
 * Reads the parts of a SOAP 1.1 Fault element: faultcode, faultstring, faultactor and detail.
 */
public class SOAPFaultGrok
{
	private final Element m_fault;

	private SOAPFaultGrok(Element fault)
	{
		m_fault = fault;
	}

	/** Whether q (the first child of Body) is the Fault of the envelope namespace envNs. */
	public static boolean isSOAPFault(String envNs, QName q)
	{
		return q != null && envNs != null && envNs.equals(q.getNamespace())
			&& "Fault".equals(q.getLocalname());
	}

	/** Answers a grok for a SOAP 1.1 Fault element, or null for any other element. */
	public static SOAPFaultGrok createIfFault(Element faultElement)
	{
		if (faultElement == null
			|| !SOAPDom.SOAP11_ENV_NS.equals(faultElement.getNamespaceURI())
			|| !"Fault".equals(faultElement.getLocalName()))
			return null;
		return new SOAPFaultGrok(faultElement);
	}

	/** The faultcode, its prefix resolved in the scope of the faultcode element. */
	public QName getFaultCode()
	{
		Element code = child(m_fault, "faultcode");
		if (code == null)
			return null;
		String text = code.getTextContent().trim();
		int colon = text.indexOf(':');
		String prefix = colon < 0 ? null : text.substring(0, colon);
		return new QName(code.lookupNamespaceURI(prefix), text.substring(colon + 1));
	}

	public String getFaultString()
	{
		return text(child(m_fault, "faultstring"));
	}

	public String getFaultActor()
	{
		return text(child(m_fault, "faultactor"));
	}

	/** The detail element, or null. */
	public Element getDetail()
	{
		return child(m_fault, "detail");
	}

	/** The first element inside detail, or null. */
	public Element getDetailEntry()
	{
		Element detail = getDetail();
		return detail == null ? null : child(detail, null);
	}

	private static String text(Element elm)
	{
		return elm == null ? null : elm.getTextContent();
	}

	// the first element child with that local name (any name if null)
	private static Element child(Element parent, String local)
	{
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n.getNodeType() == Node.ELEMENT_NODE
				&& (local == null || local.equals(n.getLocalName())))
				return (Element) n;
		}
		return null;
	}
}
