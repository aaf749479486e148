package com.raldevik.util.xmlaccess;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

import com.raldevik.util.fastinfoset.FastInfoSetParser;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.xml.XMLCreator;

class XmlCursorTest
{
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	/** The same envelope written as text (the wrapper left to the creator, as the content cache
		does) and as Fast Infoset reads back as equal DOM trees. */
	@Test
	void textAndFastInfosetReadBackEqual() throws Exception
	{
		XMLCreator text = new XMLCreator(false);
		text.beginElement("s:Envelope");
		text.addNamespaceAttr("s", ENV);
		text.beginElement("s:Body");
		text.beginElement("n:op");
		text.addNamespaceAttr("n", "urn:x");
		text.flush();
		text.forgetRootElement();
		text.beginElement("n:params");
		text.addNamespaceAttr("xsi", XSI);
		text.addAttr("xsi:nil", "true");
		text.writeText("a<&>\"b");
		text.endElement(1);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		FastInfosetSerializer fi = new FastInfosetSerializer(bytes);
		fi.beginDocument();
		fi.beginElement("s", ENV, "Envelope");
		fi.addNamespaceAttribute("s", ENV);
		fi.beginElement("s", ENV, "Body");
		fi.beginElement("n", "urn:x", "op");
		fi.addNamespaceAttribute("n", "urn:x");
		fi.beginElement("n", "urn:x", "params");
		fi.addNamespaceAttribute("xsi", XSI);
		fi.addAttribute("xsi", XSI, "nil", "true");
		fi.writeText("a<&>\"b");
		fi.endElement(1);
		fi.endDocument();
		fi.close();

		XmlCursor fromText = new XmlCursor(new InputSource(new StringReader(text.toString())));
		XmlCursor fromFI = new XmlCursor(
			new FastInfoSetParser(new ByteArrayInputStream(bytes.toByteArray())));
		assertTrue(fromText.getRootElement().isEqualNode(fromFI.getRootElement()));
	}
}
