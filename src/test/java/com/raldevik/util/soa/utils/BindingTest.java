package com.raldevik.util.soa.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.raldevik.svrcore.types.assertiontypes.AssertionTypesCreator;
import com.raldevik.svrcore.types.assertiontypes.IAssertionSimpleIdentity;
import com.raldevik.svrcore.types.assertiontypes.ISimpleIdentityAssertionToken;
import com.raldevik.svrcore.types.properties.IProperties;
import com.raldevik.svrcore.types.properties.IProperty;
import com.raldevik.svrcore.types.properties.PropertiesCreator;
import com.raldevik.svrcore.types.traceLogging.DirectionType;
import com.raldevik.svrcore.types.traceLogging.ILimitItem;
import com.raldevik.svrcore.types.traceLogging.ILimits;
import com.raldevik.svrcore.types.traceLogging.ISearch;
import com.raldevik.svrcore.types.traceLogging.ITimeLimit;
import com.raldevik.svrcore.types.traceLogging.ITraceQuery;
import com.raldevik.svrcore.types.traceLogging.ILogIdLimit;
import com.raldevik.svrcore.types.traceLogging.ResultOrderType;
import com.raldevik.svrcore.types.traceLogging.TraceLoggingCreator;
import com.raldevik.svrcore.types.urservicetypes.ServiceNotReadyException;
import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfoSetParser;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.IServiceCallRecord;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.XMLCreator;
import com.raldevik.util.xmlaccess.XmlCursor;

/**
 * Generated types made by their Creators from their managers' deserializers, written in each
 * form and read back.
 */
public class BindingTest
{
	/**
	 * Namespace of the trace-logging types, used in the hand-written XML of the later tests.
	 */
	private static final String TL = "http://schemas.raldevik.com/svrcore/types/traceLogging";

	/**
	 * One deserializer for each type package; each is used both to create objects through that
	 * package's Creator and to read them back.
	 */
	private final Deserializer traceDeser =
		new com.raldevik.svrcore.types.traceLogging.manager.SOAManager().getDeserializer();
	private final Deserializer tokenDeser =
		new com.raldevik.svrcore.types.assertiontypes.manager.SOAManager().getDeserializer();
	private final Deserializer propsDeser =
		new com.raldevik.svrcore.types.properties.manager.SOAManager().getDeserializer();

	/** A query with nested search and limits (a substitution-group member inside), enums, an
		unset optional element, a boxed and a held int. */
	private ITraceQuery query()
	{
		// Start and end hold different LimitValue members, a time limit and a log-id limit, so
		// reading back must pick the concrete type for each.
		ITimeLimit time = TraceLoggingCreator.newTimeLimit(traceDeser);
		time.setTime(1234567890123L);
		ILimitItem start = TraceLoggingCreator.newLimitItem(traceDeser);
		start.setInclusive(true);
		start.setLimitValue(time);
		ILogIdLimit id = TraceLoggingCreator.newLogIdLimit(traceDeser);
		// The ampersand and angle bracket must be escaped on writing and restored on reading.
		id.setLogId("log-7 & <more>");
		ILimitItem end = TraceLoggingCreator.newLimitItem(traceDeser);
		end.setLimitValue(id);
		ILimits limits = TraceLoggingCreator.newLimits(traceDeser);
		limits.setStart(start);
		limits.setEnd(end);
		ISearch search = TraceLoggingCreator.newSearch(traceDeser);
		search.setDirection(DirectionType.BACKWARD);
		search.setLimits(limits);
		// MaxToReturn takes a plain int and MaxToSearch a boxed Integer; the optional Contains is
		// left unset and is checked to read back as null.
		search.setMaxToReturn(40);
		search.setMaxToSearch(Integer.valueOf(900));
		ITraceQuery query = TraceLoggingCreator.newTraceQuery(traceDeser);
		query.setSearch(search);
		query.setResultOrder(ResultOrderType.NEWESTTOOLDEST);
		return query;
	}

	/** Attributes (one optional, left out) and a nested data class with attributes. */
	private ISimpleIdentityAssertionToken token()
	{
		IAssertionSimpleIdentity who = AssertionTypesCreator.newAssertionSimpleIdentity(tokenDeser);
		who.setName("alice");
		who.setRealm("lab");
		ISimpleIdentityAssertionToken token = AssertionTypesCreator.newSimpleIdentityAssertionToken(tokenDeser);
		token.setSimpleIdentity(who);
		// The quotes in the issuer must be escaped inside an attribute value; the nonce attribute
		// is never set.
		token.setIssuer("issuer \"one\"");
		token.setIssuerProof("proof");
		token.setIssueInstant("2026-12-17T03:00:00Z");
		return token;
	}

	/** A repeated element. */
	private IProperties properties()
	{
		TypedList list = new TypedList(IProperty.class);
		for (int i = 0; i < 3; i++)
		{
			IProperty p = PropertiesCreator.newProperty(propsDeser);
			p.setName("n" + i);
			p.setValue("v" + i);
			list.add(p);
		}
		IProperties props = PropertiesCreator.newProperties(propsDeser);
		props.setProperty(list);
		return props;
	}

	/**
	 * Serializes under the fixed root Root in urn:test; an original and its read-back copy written
	 * this way give equal strings exactly when their contents match.
	 */
	private static String text(DataClass obj) throws Exception
	{
		XMLCreator creator = new XMLCreator(false);
		obj.serializeToString(creator, new NamespaceGenerator(), "urn:test", "Root");
		return creator.toString();
	}

	private static DataClass read(Deserializer deser, XmlCursor cursor, Class iface) throws Exception
	{
		// Reading starts at the children of the cursor's current element, and iface names the type
		// to build.
		return StandardDeserializer.deserialize(deser, ChildIterator.createChildIterator(cursor), iface, null, false);
	}

	private static DataClass viaDom(DataClass obj, Deserializer deser, Class iface) throws Exception
	{
		Document doc = Utilities.createDocument();
		// The object is written into a fresh DOM document and read back from its document element.
		obj.serialize(doc, new NamespaceGenerator(), "urn:test", "Root");
		return StandardDeserializer.deserialize(deser, ChildIterator.createChildIterator(doc.getDocumentElement()),
			iface, null, false);
	}

	private static DataClass viaText(DataClass obj, Deserializer deser, Class iface) throws Exception
	{
		return read(deser, new XmlCursor(new InputSource(new StringReader(text(obj)))), iface);
	}

	private static DataClass viaFI(DataClass obj, Deserializer deser, Class iface) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		FastInfosetSerializer fiss = new FastInfosetSerializer(bytes);
		// The Fast Infoset stream is begun, written, ended and closed before its bytes are taken,
		// so the parser gets a complete document.
		fiss.beginDocument();
		obj.serializeToFI(fiss, new NamespaceGenerator(), "urn:test", "Root");
		fiss.endDocument();
		fiss.close();
		return read(deser, new XmlCursor(new FastInfoSetParser(new ByteArrayInputStream(bytes.toByteArray()))), iface);
	}

	/**
	 * form selects the path: 0 goes through a DOM, 1 through text, any other value through Fast
	 * Infoset.
	 */
	private void roundTrip(int form) throws Exception
	{
		// The three arrays run in parallel: each object is read back with its own package's
		// deserializer and interface.
		DataClass[] objects = { query(), token(), properties() };
		Deserializer[] desers = { traceDeser, tokenDeser, propsDeser };
		Class[] ifaces = { ITraceQuery.class, ISimpleIdentityAssertionToken.class, IProperties.class };
		DataClass[] back = new DataClass[objects.length];
		for (int i = 0; i < objects.length; i++)
		{
			back[i] = form == 0 ? viaDom(objects[i], desers[i], ifaces[i])
				: form == 1 ? viaText(objects[i], desers[i], ifaces[i]) : viaFI(objects[i], desers[i], ifaces[i]);
			assertEquals(text(objects[i]), text(back[i]));
		}
		ITraceQuery q = (ITraceQuery) back[0];
		// assertSame checks that the enum comes back as the very same constant, not just an equal
		// value.
		assertSame(DirectionType.BACKWARD, q.getSearch().getDirection());
		assertEquals(1234567890123L, ((ITimeLimit) q.getSearch().getLimits().getStart().getLimitValue()).getTime());
		assertEquals("log-7 & <more>", ((ILogIdLimit) q.getSearch().getLimits().getEnd().getLimitValue()).getLogId());
		assertEquals(null, q.getSearch().getContains());
	}

	@Test
	public void domRoundTrip() throws Exception
	{
		roundTrip(0);
	}

	@Test
	public void textRoundTrip() throws Exception
	{
		roundTrip(1);
	}

	@Test
	public void fastInfosetRoundTrip() throws Exception
	{
		roundTrip(2);
	}

	@Test
	public void cloneGivesEqualIndependentCopy() throws Exception
	{
		ITraceQuery query = query();
		// clone must copy nested objects: the limits differ in identity, and changing the copy's
		// start leaves the original inclusive.
		ITraceQuery copy = (ITraceQuery) query.clone(traceDeser, null);
		assertEquals(text(query), text(copy));
		assertNotSame(query.getSearch().getLimits(), copy.getSearch().getLimits());
		copy.getSearch().getLimits().getStart().setInclusive(false);
		assertTrue(query.getSearch().getLimits().getStart().getInclusive());

		IProperties props = properties();
		IProperties other = PropertiesCreator.newProperties(propsDeser);
		// After copyFrom with 1, the copy's list and its elements are separate: changing one
		// copied element and removing another leave the original's three values as they were.
		other.copyFrom(propsDeser, null, props, 1);
		assertEquals(text(props), text(other));
		((IProperty) other.getProperty().get(0)).setValue("changed");
		other.getProperty().remove(2);
		assertEquals("v0", ((IProperty) props.getProperty().get(0)).getValue());
		assertEquals(3, props.getProperty().size());
	}

	private static XmlCursor cursor(String xml)
	{
		return new XmlCursor(new InputSource(new StringReader(xml)));
	}

	@Test
	public void xsiTypeReadsSubtype() throws Exception
	{
		// No Start element is given and xsi:type on LimitValue names TimeLimit, so the reader must
		// build that subtype from the attribute alone.
		String xml = "<t:Limits xmlns:t='" + TL + "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
			+ "<t:End><t:Inclusive>false</t:Inclusive><t:LimitValue xsi:type='t:TimeLimit'><t:Time>42</t:Time>"
			+ "</t:LimitValue></t:End></t:Limits>";
		ILimits limits = (ILimits) read(traceDeser, cursor(xml), ILimits.class);
		assertEquals(42L, ((ITimeLimit) limits.getEnd().getLimitValue()).getTime());
	}

	@Test
	public void faultDocumentReadsBackAsItsTypedException() throws Exception
	{
		Deserializer deser = new com.raldevik.svrcore.types.urservicetypes.manager.SOAManager().getDeserializer();
		ServiceNotReadyException sent = new ServiceNotReadyException("Server", "not ready", "actor", "http://127.0.0.1/svc");
		IServiceCallRecord call = (IServiceCallRecord) deser.newInstance(IServiceCallRecord.class);
		call.setServiceName("svc");
		// In the fault document the envelope's last child is the Body, and the Body's first child
		// is the Fault element.
		Element fault = (Element) Utilities.createFaultFromThrowable(sent, "remote trace", call).getDocumentElement()
			.getLastChild().getFirstChild();
		// The typed exception keeps the URL, the remote stack trace given to
		// createFaultFromThrowable, the fault string and the fault code.
		SOAPFaultException back = deser.getDetailedException(SOAPFaultGrok.createIfFault(fault), null);
		assertEquals("http://127.0.0.1/svc", ((ServiceNotReadyException) back).getUrl());
		assertEquals("remote trace", ((ServiceNotReadyException) back).getRemoteStackTrace());
		assertEquals("not ready", back.getFaultString());
		assertEquals(sent.getFaultCode(), back.getFaultCode());
		// without xsi:type the entry is known by the fault's default element
		SOAPFaultGrok grok = SOAPFaultGrok.createIfFault(fault);
		// Removing xsi:type from the detail entry leaves only the entry's element to identify the
		// exception class.
		grok.getDetailEntry().removeAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
		assertEquals(ServiceNotReadyException.class, deser.getDetailedException(grok, null).getClass());

		// An ordinary Java exception has no typed detail, so it reads back as a plain
		// SOAPFaultException whose fault string is the exception's message.
		fault = (Element) Utilities.createFaultFromThrowable(new IllegalStateException("boom")).getDocumentElement()
			.getLastChild().getFirstChild();
		back = deser.getDetailedException(SOAPFaultGrok.createIfFault(fault), null);
		assertEquals(SOAPFaultException.class, back.getClass());
		assertEquals("boom", back.getFaultString());
	}

	@Test
	public void malformedInputNamesTheElement() throws Exception
	{
		// The text many cannot be read as a number, so the exception message must name
		// MaxToReturn.
		String notANumber = "<t:Search xmlns:t='" + TL + "'><t:MaxToReturn>many</t:MaxToReturn>"
			+ "<t:Direction>forward</t:Direction></t:Search>";
		DeserializationException e = assertThrows(DeserializationException.class,
			() -> read(traceDeser, cursor(notANumber), ISearch.class));
		assertTrue(e.getMessage().contains("MaxToReturn"), e.getMessage());

		// Valid values followed by an element Search does not define must give an exception naming
		// that element.
		String stray = "<t:Search xmlns:t='" + TL + "'><t:MaxToReturn>1</t:MaxToReturn>"
			+ "<t:Direction>forward</t:Direction><t:Stray/></t:Search>";
		e = assertThrows(DeserializationException.class, () -> read(traceDeser, cursor(stray), ISearch.class));
		assertTrue(e.getMessage().contains("Stray"), e.getMessage());
	}
}
