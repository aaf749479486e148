// Stand-in for the messaging layer's caching message content: keeps bytes, string and document forms and converts between them.
package com.raldevik.messaging.messages;

import com.raldevik.messaging.MessageConversionException;
import com.raldevik.protocol.mime.MimeType;
import com.raldevik.util.fastinfoset.FastInfoSetParser;
import com.raldevik.util.soap.SOAPDom;
import com.raldevik.util.xmlaccess.DocumentInstance;
import com.raldevik.util.xmlaccess.DocumentInstanceFactory;
import com.raldevik.util.xmlaccess.ParserFeatures;
import com.raldevik.util.xmlaccess.XmlCursor;
import com.sun.xml.fastinfoset.dom.DOMDocumentSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public abstract class MessageContentCache implements MessageContent
{
	protected byte[] m_bytes;
	protected String m_string;
	protected String m_encoding;
	protected boolean m_hasContent;
	protected boolean m_invalid;

	private DocumentInstance m_doc;
	private boolean m_modified;
	private boolean m_changed;

	protected DocumentInstance getDoc()
	{
		return m_doc;
	}

	protected void setDoc(DocumentInstance doc)
	{
		m_doc = doc;
		if (doc != null)
			m_hasContent = true;
	}

	/** Marks the content as set anew: it is modified and changed. */
	protected void markModified()
	{
		m_modified = true;
		m_changed = true;
	}

	/** True when the bytes are Fast Infoset: the encoding is the Fast Infoset media subtype. */
	public boolean useFastInfoset()
	{
		return MimeType.FAST_INFOSET.getSubType().equalsIgnoreCase(m_encoding);
	}

	/** Serializes the document to bytes: Fast Infoset when useFastInfoset(), else text in the document's encoding. */
	protected void setBytesFromDoc() throws MessageConversionException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (useFastInfoset())
		{
			try
			{
				DOMDocumentSerializer fi = new DOMDocumentSerializer();
				fi.setOutputStream(out);
				fi.serialize(m_doc.getDOM());
			}
			catch (IOException e)
			{
				throw new MessageConversionException("cannot serialize the document: " + e.getMessage(), e);
			}
			m_encoding = MimeType.FAST_INFOSET.getSubType();
		}
		else
			transform(new StreamResult(out), m_doc.getEncoding());
		m_bytes = out.toByteArray();
	}

	protected void setStringFromDoc() throws MessageConversionException
	{
		StringWriter out = new StringWriter();
		transform(new StreamResult(out), m_doc.getEncoding());
		m_string = out.toString();
	}

	private void transform(Result result, String encoding) throws MessageConversionException
	{
		try
		{
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, encoding);
			t.transform(new DOMSource(m_doc.getDOM()), result);
		}
		catch (Exception e)
		{
			throw new MessageConversionException("cannot serialize the document: " + e.getMessage(), e);
		}
	}

	/** Encodes the string in the given encoding. */
	protected void setBytesFromString(String encoding) throws MessageConversionException
	{
		try
		{
			m_bytes = m_string.getBytes(encoding);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new MessageConversionException("unsupported encoding " + encoding, e);
		}
	}

	protected void setStringFromBytes() throws MessageConversionException
	{
		String enc = (m_encoding != null) ? m_encoding : "UTF-8";
		try
		{
			m_string = new String(m_bytes, enc);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new MessageConversionException("unsupported encoding " + enc, e);
		}
	}

	/** Parses the bytes (XML text, or Fast Infoset when useFastInfoset()) into the document. */
	protected void setDocFromBytes() throws MessageConversionException
	{
		if (m_bytes == null)
			throw new MessageConversionException("no bytes to parse");
		try
		{
			XmlCursor cursor;
			if (useFastInfoset())
				cursor = new XmlCursor(new FastInfoSetParser(new ByteArrayInputStream(m_bytes)));
			else
			{
				InputSource src = new InputSource(new ByteArrayInputStream(m_bytes));
				src.setEncoding(m_encoding);
				cursor = DocumentInstanceFactory.createXmlCursor(src, null);
			}
			setDoc(DocumentInstanceFactory.create(cursor.getRootElement().getOwnerDocument(), true));
		}
		catch (Exception e)
		{
			throw new MessageConversionException("cannot parse the content: " + e.getMessage(), e);
		}
	}

	/** The SOAP 1.1 Header of the document, made (before Body) when it has none. */
	public Element getSOAPHeader() throws MessageConversionException
	{
		if (m_doc == null)
			getDocumentContent();
		if (m_doc == null)
			return null;
		Element env = m_doc.getDOM().getDocumentElement();
		for (Node kid = env.getFirstChild(); kid != null; kid = kid.getNextSibling())
		{
			if (kid instanceof Element && SOAPDom.SOAP11_ENV_NS.equals(kid.getNamespaceURI())
				&& "Header".equals(kid.getLocalName()))
				return (Element) kid;
		}
		return SOAPDom.SOAP1_1.createHeader(env);
	}

	public String getEncoding()
	{
		return m_encoding;
	}

	public void setEncoding(String encoding)
	{
		m_encoding = encoding;
	}

	/** Nothing here reports to an owner, so none is kept. */
	public void setOwner(MessageContentOwner owner)
	{
	}

	public boolean isModified()
	{
		return m_modified;
	}

	public void clearModified()
	{
		m_modified = false;
	}

	public void setInvalid()
	{
		m_invalid = true;
	}

	public boolean bytesExistForEncoding(String encoding)
	{
		return m_bytes != null && encoding != null && encoding.equalsIgnoreCase(m_encoding);
	}

	/** The parsers here take no settings (see ParserFeatures). */
	public void setPreferredParserFeatures(ParserFeatures features)
	{
	}

	public boolean hasChanged()
	{
		return m_changed;
	}

	public void setUnchanged()
	{
		m_changed = false;
	}

	/** The document was changed in place: forms derived from it are dropped. */
	public void documentInvalidated(DocumentInstance doc)
	{
		if (doc == m_doc)
		{
			m_bytes = null;
			m_string = null;
			m_changed = true;
		}
	}
}
