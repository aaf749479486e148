package com.raldevik.util.soap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.raldevik.util.xml.DOM;

/**
 * Builds the DOM elements of a SOAP envelope for one SOAP version.
 */
public class SOAPDom
{
	/** The SOAP 1.1 envelope namespace. */
	public static final String SOAP11_ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/** SOAP 1.1 envelopes. */
	public static final SOAPDom SOAP1_1 = new SOAPDom(SOAP11_ENV_NS, "soapenv");

	private final String m_namespace;
	private final String m_prefix;

	private SOAPDom(String namespace, String prefix)
	{
		m_namespace = namespace;
		m_prefix = prefix;
	}

	/** Creates an Envelope declaring its prefix; it becomes the document element of a
		document that has none. */
	public Element createEnvelope(Document doc)
	{
		Element env = DOM.createElementWithNamespaceDecl(doc, m_namespace, m_prefix, "Envelope");
		if (doc.getDocumentElement() == null)
			doc.appendChild(env);
		return env;
	}

	/** Creates a Body as the last child of the envelope. */
	public Element createBody(Element envelope)
	{
		Element body = createChild(envelope, "Body");
		envelope.appendChild(body);
		return body;
	}

	/** Creates a Header as the first child of the envelope. */
	public Element createHeader(Element envelope)
	{
		Element header = createChild(envelope, "Header");
		envelope.insertBefore(header, envelope.getFirstChild());
		return header;
	}

	private Element createChild(Element envelope, String local)
	{
		String prefix = envelope.getPrefix();
		return envelope.getOwnerDocument().createElementNS(m_namespace,
			prefix == null ? local : prefix + ':' + local);
	}
}
