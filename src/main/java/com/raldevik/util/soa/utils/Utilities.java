/*
 * Writes generated data-class objects as XML in three forms (a DOM tree, text through XMLCreator,
 * or Fast Infoset) by walking their SOAPropertyDescriptor arrays. It also copies those objects,
 * makes instances of them by reflection, and builds SOAP 1.1 envelopes and fault documents. Each
 * public serialize method wraps its target in an Out subclass and hands off to writeFragment or
 * writeProperties. Those call back into the data class, which calls the contents methods here
 * again, so control alternates between object and utility at each nesting level. One
 * NamespaceGenerator is shared by the whole walk, and two static caches are guarded by locking
 * their maps.
 */
package com.raldevik.util.soa.utils;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.xml.XMLConstants;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.IServiceCallRecord;
import com.raldevik.util.soap.SOAPDom;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.DOM;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;
import com.raldevik.util.xmlaccess.DocumentInstanceFactory;

/**
 * The binding runtime behind the generated data classes: writes their properties as XML (DOM,
 * text or Fast Infoset) as their SOAPropertyDescriptors describe, copies them, and makes
 * instances.
 */
public class Utilities
{
	/**
	 * Namespace of the xsi:type and xsi:nil attributes that the writers add.
	 */
	static final String XSI_NS = NamespaceGenerator.XSI_NS;

	/**
	 * Holds only static members, so no instance is made.
	 */
	private Utilities()
	{
	}

	/** An empty, unmodifiable map. */
	public static Map emptyMap()
	{
		// The shared map is unmodifiable, so a caller that puts into it gets
		// UnsupportedOperationException; instantiate uses it in place of a null map.
		return Collections.EMPTY_MAP;
	}

	/** Reports an index that no accessor switch answers. */
	public static void unknownProperty(int index, Class iface)
	{
		// A null iface shows as "null" in the message instead of causing a NullPointerException.
		throw new IllegalArgumentException("Unknown property " + index + " of "
			+ (iface == null ? null : iface.getName()));
	}

	/** Reports a type written with no element name while it has no default element. */
	public static void noGlobalElementForType(QName schemaType) throws SerializationException
	{
		throw new SerializationException("No element name given for type " + schemaType
			+ ", which has no global element");
	}

	// ------------------------------------------------------------------ DOM

	public static Element serializeFragment(DataClass self, Node parent, NamespaceGenerator namespaces,
		String tagUri, String tagLocal) throws SerializationException
	{
		try
		{
			writeFragment(self, new DomOut(parent, namespaces), tagUri, tagLocal, null);
			// The element just opened by out.start is the parent's last child, because children
			// written by contents go inside that element, not beside it.
			return (Element) parent.getLastChild();
		}
		catch (IOException e)
		{
			// The Out methods declare IOException though the DOM writer never throws it; it is
			// rewrapped with its cause kept.
			throw new SerializationException(e.getMessage(), e);
		}
	}

	public static void serializeContents(DataClass obj, Element element, NamespaceGenerator namespaces,
		SOAPropertyDescriptor[] propDescs, String ns, String versionName, Class iface)
		throws SerializationException
	{
		try
		{
			// Both flags are true because the DOM writer has no separate attribute pass
			// (DomOut.attributes does nothing), so attributes and child elements go out together.
			writeProperties(obj, new DomOut(element, namespaces), propDescs, iface, true, true);
		}
		catch (IOException e)
		{
			throw new SerializationException(e.getMessage(), e);
		}
	}

	// ------------------------------------------------------------------ text

	public static void serializeFragmentToString(DataClass self, XMLCreator creator,
		NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
		throws SerializationException
	{
		try
		{
			// runtimeTypeTag is an already prefixed xsi:type value, such as the one writeElement
			// builds, or null for none.
			writeFragment(self, new TextOut(creator, namespaces), tagUri, tagLocal, runtimeTypeTag);
		}
		catch (IOException e)
		{
			throw new SerializationException(e.getMessage(), e);
		}
	}

	/** Writes the attributes (attributePass true) or the child elements (false) of obj. */
	public static void serializeContentsToString(boolean attributePass, DataClass obj, XMLCreator creator,
		NamespaceGenerator namespaces, SOAPropertyDescriptor[] propDescs, String ns, String versionName,
		Class iface) throws SerializationException
	{
		try
		{
			// A streamed element cannot take an attribute after its first child, so writeFragment
			// runs the attribute pass before the contents pass; each call writes only one of the
			// two.
			writeProperties(obj, new TextOut(creator, namespaces), propDescs, iface, attributePass,
				!attributePass);
		}
		catch (IOException e)
		{
			throw new SerializationException(e.getMessage(), e);
		}
	}

	// ------------------------------------------------------------------ Fast Infoset

	public static void serializeFragmentToFI(DataClass self, FastInfosetSerializer fiss,
		NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
		throws SerializationException, IOException
	{
		// Unlike the text path, IOException from the Fast Infoset stream is passed on unwrapped.
		writeFragment(self, new FIOut(fiss, namespaces), tagUri, tagLocal, runtimeTypeTag);
	}

	/** Writes the attributes (attributePass true) or the child elements (false) of obj. */
	public static void serializeContentsToFI(boolean attributePass, DataClass obj, FastInfosetSerializer fiss,
		NamespaceGenerator namespaces, SOAPropertyDescriptor[] propDescs, String ns, String versionName,
		Class iface) throws SerializationException, IOException
	{
		writeProperties(obj, new FIOut(fiss, namespaces), propDescs, iface, attributePass, !attributePass);
	}

	// ------------------------------------------------------------------ namespaces, copies

	/** Gives a prefix to every namespace that the elements of obj use. */
	public static void collectNamespaces(DataClass obj, NamespaceGenerator namespaces,
		SOAPropertyDescriptor[] propDescs, String ns, Class iface)
	{
		for (int i = 0; i < propDescs.length; i++)
		{
			SOAPropertyDescriptor desc = propDescs[i];
			// Attributes are written unqualified by writeProperties, so only element properties
			// need a prefix.
			if (desc.isMarker() || desc.isAttribute())
				continue;
			if (desc.getElement() != null)
				namespaces.getPrefix(desc.getElement().getNamespace());
			// Only data-class values are walked further; text, primitive and XML values add no
			// namespaces beyond their element's.
			if (desc.getType() != SOAPropertyDescriptor.TYPE_DATACLASS)
				continue;
			Object value = getValue(obj, desc, iface);
			// A repeated property comes back as a List; items that are not data classes are
			// skipped.
			if (value instanceof List)
			{
				for (Iterator it = ((List) value).iterator(); it.hasNext();)
				{
					Object item = it.next();
					if (item instanceof DataClass)
						((DataClass) item).collectNamespaces(namespaces);
				}
			}
			else if (value instanceof DataClass)
				((DataClass) value).collectNamespaces(namespaces);
		}
	}

	/** Copies the properties of src that propDescs describe into dst; data classes are cloned,
		lists, dates and XML copied, so that dst shares no mutable value with src. */
	public static void copyFrom(DataClass src, DataClass dst, Deserializer deser,
		SOAPropertyDescriptor[] propDescs, Map valuesMap, int clonePersistenceState, Object unused,
		Class iface) throws SerializationException
	{
		for (int i = 0; i < propDescs.length; i++)
		{
			SOAPropertyDescriptor desc = propDescs[i];
			// Markers carry no value, so they are neither read nor set.
			if (desc.isMarker())
				continue;
			Object value = getValue(src, desc, iface);
			// A TypedList is rebuilt with the same element type and each item copied, so dst gets
			// its own list.
			if (value instanceof TypedList)
			{
				TypedList from = (TypedList) value;
				TypedList to = new TypedList(from.getElementType());
				for (Iterator it = from.iterator(); it.hasNext();)
					to.add(copyValue(it.next(), deser, valuesMap, clonePersistenceState));
				value = to;
			}
			else
				value = copyValue(value, deser, valuesMap, clonePersistenceState);
			// setValue puts a boxed primitive back into the holder, so held primitives round-trip
			// through getValue.
			setValue(dst, desc, iface, value);
		}
	}

	private static Object copyValue(Object value, Deserializer deser, Map valuesMap, int state)
		throws SerializationException
	{
		// Nested data classes are cloned with the same valuesMap and persistence state.
		if (value instanceof DataClass)
			return ((DataClass) value).clone(deser, valuesMap, state);
		// Dates are copied by their millisecond value, and XML elements are deep-cloned within
		// their own document.
		if (value instanceof Date)
			return new Date(((Date) value).getTime());
		if (value instanceof Element)
			return ((Element) value).cloneNode(true);
		// Any other value, such as a String or a boxed number, is returned as it is and shared
		// between src and dst.
		return value;
	}

	/** A new instance of the prototype's own class. */
	public static Object newInstance(DataClass prototype, Map valuesMap) throws SerializationException
	{
		// Uses the runtime class, so a subclass prototype yields the subclass.
		return instantiate(prototype.getClass(), valuesMap);
	}

	/** Makes an instance of a concrete data or fault class: through its (Map) constructor, else
		its no-arg constructor, else (for fault classes) its (SOAPFaultGrok) constructor with no
		fault. */
	static Object instantiate(Class cls, Map valuesMap) throws DeserializationException
	{
		// Ensures a (Map) constructor never receives null.
		if (valuesMap == null)
			valuesMap = emptyMap();
		Constructor[] ctors = cls.getConstructors();
		Constructor noArg = null;
		Constructor grok = null;
		try
		{
			// Only public constructors are seen; a (Map) constructor is used at once, while no-arg
			// and (SOAPFaultGrok) ones are remembered for the fallbacks below.
			for (int i = 0; i < ctors.length; i++)
			{
				Class[] params = ctors[i].getParameterTypes();
				if (params.length == 1 && params[0] == Map.class)
					return ctors[i].newInstance(new Object[] { valuesMap });
				if (params.length == 0)
					noArg = ctors[i];
				else if (params.length == 1 && params[0] == SOAPFaultGrok.class)
					grok = ctors[i];
			}
			if (noArg != null)
				return noArg.newInstance(new Object[0]);
			if (grok != null)
				return grok.newInstance(new Object[] { null });
		}
		catch (InvocationTargetException e)
		{
			// Reports the exception thrown inside the constructor, not the reflective wrapper.
			throw new DeserializationException("Cannot create " + cls.getName() + ": "
				+ e.getTargetException(), e.getTargetException());
		}
		catch (Exception e)
		{
			// Covers reflective failures such as an abstract class or an inaccessible constructor.
			throw new DeserializationException("Cannot create " + cls.getName() + ": " + e, e);
		}
		// Reached when no public constructor has one of the three shapes.
		throw new DeserializationException("Cannot create " + cls.getName()
			+ ": it has no usable constructor");
	}

	// ------------------------------------------------------------------ documents

	/** A new, empty, namespace-aware Document. */
	public static Document createDocument()
	{
		return DocumentInstanceFactory.newDocument();
	}

	/** A new SOAP 1.1 envelope holding a copy of soapHeader (if any) and a Body; answers the
		Body. */
	public static Element createSOAPWrapper(Element soapHeader)
	{
		Document doc = createDocument();
		Element envelope = SOAPDom.SOAP1_1.createEnvelope(doc);
		// The header belongs to another document, so it is imported; appending it before the Body
		// keeps the order SOAP requires.
		if (soapHeader != null)
			envelope.appendChild(doc.importNode(soapHeader, true));
		// Callers reach the document through the returned Body's getOwnerDocument.
		return SOAPDom.SOAP1_1.createBody(envelope);
	}

	/** A writer holding the start of a SOAP 1.1 envelope (with soapHeader, if any) and of its
		Body, in which the caller writes the Body's content. */
	public static XMLCreator createSOAPWrapperToSerialize(Element soapHeader)
	{
		XMLCreator creator = new XMLCreator(false);
		// Envelope and Body are left open, so the caller must end both after writing the Body's
		// content.
		creator.beginElement(ENV_PREFIX + ":Envelope");
		creator.addNamespaceAttr(ENV_PREFIX, SOAPDom.SOAP11_ENV_NS);
		if (soapHeader != null)
			creator.appendDOMNode(soapHeader);
		creator.beginElement(ENV_PREFIX + ":Body");
		return creator;
	}

	/** Writes the start of a SOAP 1.1 envelope (with soapHeader, if any) and of its Body. */
	public static void serializeSOAPWrapperToFI(FastInfosetSerializer fiss, Element soapHeader)
		throws IOException
	{
		fiss.beginElement(ENV_PREFIX, SOAPDom.SOAP11_ENV_NS, "Envelope");
		fiss.addNamespaceAttribute(ENV_PREFIX, SOAPDom.SOAP11_ENV_NS);
		if (soapHeader != null)
			new FIOut(fiss, new NamespaceGenerator()).raw(soapHeader);
		fiss.beginElement(ENV_PREFIX, SOAPDom.SOAP11_ENV_NS, "Body");
	}

	/**
	 * Prefix used by the text and Fast Infoset envelopes; the DOM envelope's prefix comes from
	 * SOAPDom and is read back from the Body.
	 */
	private static final String ENV_PREFIX = "soapenv";

	/** The detail element that carries a remote stack trace. */
	static final QName STACK_TRACE = new QName("http://schemas.raldevik.com/util/soa/types", "RemoteStackTrace");

	/**
	 * A SOAP 1.1 fault document for t. A SOAPFaultException gives its code, string and actor;
	 * a typed fault (a data class) also writes itself as the detail entry, under its default
	 * element and with its schema type. Any other Throwable is a Server fault with its message.
	 */
	public static Document createFaultFromThrowable(Throwable t)
	{
		// With no stack trace or call record, a detail element is written only when t is a data
		// class.
		return createFaultFromThrowable(t, null, null);
	}

	/** The fault document for t, with the remote stack trace and the record of the call that
		failed (if given) beside its detail entry. */
	public static Document createFaultFromThrowable(Throwable t, String stackTrace,
		IServiceCallRecord callRecord)
	{
		Element body = createSOAPWrapper(null);
		Document doc = body.getOwnerDocument();
		// The Fault element reuses the envelope's prefix, so it needs no new declaration.
		String envPrefix = body.getPrefix();
		Element fault = doc.createElementNS(SOAPDom.SOAP11_ENV_NS, envPrefix + ":Fault");
		body.appendChild(fault);
		QName code = null;
		String string = null;
		String actor = null;
		// Only a SOAPFaultException supplies code, string and actor; any null among them falls
		// back below.
		if (t instanceof SOAPFaultException)
		{
			SOAPFaultException sfe = (SOAPFaultException) t;
			code = sfe.getFaultCode();
			string = sfe.getFaultString();
			actor = sfe.getFaultActor();
		}
		if (code == null)
			code = new QName(SOAPDom.SOAP11_ENV_NS, "Server");
		if (string == null)
			string = t.getMessage() != null ? t.getMessage() : t.toString();
		// Fault children are unqualified in SOAP 1.1, so faultPart creates them with no namespace.
		Element codeElm = faultPart(fault, "faultcode", null);
		if (code.getNamespace() == null || code.getNamespace().length() == 0)
			codeElm.setTextContent(code.getLocalname());
		else
		{
			// A QName in text content needs its prefix in scope; for the default Server code the
			// envelope's prefix is found. A code {urn:x}Bad, with urn:x not in scope, gets
			// xmlns:fc="urn:x" on faultcode and the text fc:Bad.
			String prefix = codeElm.lookupPrefix(code.getNamespace());
			if (prefix == null)
			{
				prefix = "fc";
				DOM.addNamespaceAttr(codeElm, prefix, code.getNamespace());
			}
			codeElm.setTextContent(prefix + ':' + code.getLocalname());
		}
		faultPart(fault, "faultstring", string);
		if (actor != null)
			faultPart(fault, "faultactor", actor);
		// An empty detail element is not written when there is nothing to put in it.
		if (!(t instanceof DataClass) && stackTrace == null && callRecord == null)
			return doc;
		Element detail = faultPart(fault, "detail", null);
		NamespaceGenerator namespaces = new NamespaceGenerator();
		if (t instanceof DataClass)
		{
			DataClass entry = (DataClass) t;
			QName type = entry.getSchemaType();
			Element elm;
			try
			{
				// Prefixes are assigned before writing so that the entry's element can declare
				// them.
				entry.collectNamespaces(namespaces);
				try
				{
					// Null names ask for the entry's default element; the retry below handles the
					// case where this throws SerializationException.
					elm = entry.serializeFragment(detail, namespaces, null, null);
				}
				catch (SerializationException e)
				{
					// no default element: the schema type names it
					elm = entry.serializeFragment(detail, namespaces, type.getNamespace(), type.getLocalname());
				}
				// Both the xsi and the fault type namespaces are declared on the entry itself, so
				// the xsi:type value fty:Local resolves there.
				DOM.addNamespaceAttr(elm, "xsi", XSI_NS);
				DOM.addNamespaceAttr(elm, "fty", type.getNamespace());
				elm.setAttributeNS(XSI_NS, "xsi:type", "fty:" + type.getLocalname());
			}
			catch (SerializationException e)
			{
				// the fault goes without its entry
				while (detail.getFirstChild() != null)
					detail.removeChild(detail.getFirstChild());
			}
		}
		if (stackTrace != null)
		{
			// The trace element declares its own namespace with the prefix st.
			Element trace = DOM.createElementWithNamespaceDecl(doc, STACK_TRACE.getNamespace(), "st",
				STACK_TRACE.getLocalname());
			trace.setTextContent(stackTrace);
			detail.appendChild(trace);
		}
		if (callRecord != null)
		{
			QName type = callRecord.getSchemaType();
			try
			{
				// The call record is written under its schema type's name with its own generator;
				// a failure leaves it out and the fault is still returned.
				callRecord.serialize(detail, new NamespaceGenerator(), type.getNamespace(), type.getLocalname());
			}
			catch (SerializationException e)
			{
				// the fault goes without its call record
			}
		}
		return doc;
	}

	private static Element faultPart(Element parent, String name, String text)
	{
		// Text null leaves the element empty; appending at the end makes call order the child
		// order.
		Element elm = parent.getOwnerDocument().createElementNS(null, name);
		if (text != null)
			elm.setTextContent(text);
		parent.appendChild(elm);
		return elm;
	}

	/** The first child of detail named name, or null. */
	static Element findDetailChild(Element detail, QName name)
	{
		// A null detail, as from a fault with none, yields null instead of an exception.
		if (detail == null)
			return null;
		for (Node n = detail.getFirstChild(); n != null; n = n.getNextSibling())
		{
			// Only element children are compared, by their full namespace and local name; the
			// first match wins.
			if (n.getNodeType() == Node.ELEMENT_NODE && ChildIterator.nameOf(n).equals(name))
				return (Element) n;
		}
		return null;
	}

	// ------------------------------------------------------------------ property access

	/** The value of a property; held primitives come boxed. */
	static Object getValue(DataClass obj, SOAPropertyDescriptor desc, Class iface)
	{
		// A fresh holder per call keeps one read's primitive from leaking into another.
		PropertyDataHolder holder = new PropertyDataHolder();
		Object value = obj.getSOAProperty(desc.getIndex(), iface, holder, false);
		// A held primitive comes back as null with its value in the holder; the descriptor type
		// picks the field, so an int property holding 7 yields Integer 7. Every other type falls
		// to Boolean.
		if (value == null && desc.isHeldPrimitive())
		{
			switch (desc.getType())
			{
			case SOAPropertyDescriptor.TYPE_INT:
				return new Integer(holder.intValue);
			case SOAPropertyDescriptor.TYPE_LONG:
				return new Long(holder.longValue);
			case SOAPropertyDescriptor.TYPE_DOUBLE:
				return new Double(holder.doubleValue);
			default:
				return Boolean.valueOf(holder.booleanValue);
			}
		}
		return value;
	}

	/** Sets a property; a primitive goes both in the holder and as the value. */
	static void setValue(DataClass obj, SOAPropertyDescriptor desc, Class iface, Object value)
	{
		PropertyDataHolder holder = new PropertyDataHolder();
		// The value's runtime class picks the holder field; objectValue is set in every case,
		// including null.
		if (value instanceof Integer)
			holder.intValue = ((Integer) value).intValue();
		else if (value instanceof Long)
			holder.longValue = ((Long) value).longValue();
		else if (value instanceof Double)
			holder.doubleValue = ((Double) value).doubleValue();
		else if (value instanceof Boolean)
			holder.booleanValue = ((Boolean) value).booleanValue();
		holder.objectValue = value;
		obj.setSOAProperty(desc.getIndex(), iface, holder, value, false);
	}

	// ------------------------------------------------------------------ writing

	private static void writeFragment(DataClass self, Out out, String tagUri, String tagLocal,
		String runtimeTypeTag) throws SerializationException, IOException
	{
		// Order matters for the streamed writers: the element opens, its xsi:type and attributes
		// follow, then its children, then the close.
		out.start(tagUri, tagLocal);
		if (runtimeTypeTag != null)
		{
			// For a tag such as ns2:Sub, the prefix ns2 is mapped back to its namespace and
			// declared unless in scope; an unprefixed tag declares only xsi.
			int colon = runtimeTypeTag.indexOf(':');
			if (colon > 0)
				out.declare(out.m_namespaces.getNamespace(runtimeTypeTag.substring(0, colon)));
			out.declare(XSI_NS);
			out.attr(XSI_NS, "type", runtimeTypeTag);
		}
		out.attributes(self);
		out.contents(self);
		out.end();
	}

	private static void writeProperties(DataClass obj, Out out, SOAPropertyDescriptor[] propDescs,
		Class iface, boolean attributes, boolean elements) throws SerializationException, IOException
	{
		for (int i = 0; i < propDescs.length; i++)
		{
			SOAPropertyDescriptor desc = propDescs[i];
			if (desc.isMarker())
				continue;
			if (desc.isAttribute())
			{
				if (!attributes)
					continue;
				Object value = getValue(obj, desc, iface);
				if (value != null)
					out.attr(null, desc.getElement().getLocalname(), toText(value, desc, out));
				continue;
			}
			if (!elements)
				continue;
			Object value = getValue(obj, desc, iface);
			// A repeated property writes one element per list item; a null or empty list writes
			// nothing.
			if (desc.isRepeated())
			{
				if (value != null)
				{
					for (Iterator it = ((List) value).iterator(); it.hasNext();)
						writeElement(it.next(), desc, out);
				}
			}
			else if (value != null || !desc.isOptional())
				writeElement(value, desc, out);
		}
	}

	private static void writeElement(Object value, SOAPropertyDescriptor desc, Out out)
		throws SerializationException, IOException
	{
		QName name = desc.getElement();
		// A null data class skips this branch and is written as nil below.
		if (value != null && desc.getType() == SOAPropertyDescriptor.TYPE_DATACLASS)
		{
			DataClass dc = (DataClass) value;
			// The declared type comes from the s_schemaType constant of the property's value
			// class.
			QName declared = schemaTypeOf(desc.getValueClass());
			// For a substitution group, the member element matching the value replaces both the
			// element name and the declared type.
			if (desc.isSubstitutable())
			{
				SOAManagerImplBase.GlobalElementDef member = Deserializer.memberElementFor(name, dc);
				if (member != null)
				{
					name = member.m_element;
					declared = schemaTypeOf(member.m_iface);
				}
			}
			QName actual = dc.getSchemaType();
			String typeTag = null;
			// xsi:type is written only when the value's schema type differs from the declared one.
			// Asking for prefixes here queues their declarations for the nested element's start.
			if (actual != null && !actual.equals(declared))
			{
				out.m_namespaces.getPrefix(XSI_NS);
				typeTag = out.m_namespaces.qualify(actual.getNamespace(), actual.getLocalname());
			}
			out.fragment(dc, name.getNamespace(), name.getLocalname(), typeTag);
			return;
		}
		// A property with no element name holds wildcard XML; the element itself is copied, not
		// wrapped.
		if (name == null)
		{
			// wildcard content: the element itself; an absent one is left out
			if (value != null)
				out.raw((Element) value);
			return;
		}
		out.start(name.getNamespace(), name.getLocalname());
		if (value == null)
		{
			// A null non-optional value becomes, for example, <name xsi:nil="true"/>.
			out.declare(XSI_NS);
			out.attr(XSI_NS, "nil", "true");
		}
		else if (desc.getType() == SOAPropertyDescriptor.TYPE_XML)
			out.rawContent((Element) value);
		else
			out.text(toText(value, desc, out));
		out.end();
	}

	private static String toText(Object value, SOAPropertyDescriptor desc, Out out) throws IOException
	{
		if (value instanceof QName)
		{
			QName q = (QName) value;
			// A QName with no namespace is written bare; otherwise its prefix is declared on the
			// open element unless already in scope.
			if (q.getNamespace() == null || q.getNamespace().length() == 0)
				return q.getLocalname();
			String prefix = out.m_namespaces.getPrefix(q.getNamespace());
			out.declare(q.getNamespace());
			return prefix + ':' + q.getLocalname();
		}
		if (value instanceof Date)
		{
			// Dates go out in UTC, so new Date(0) gives 1970-01-01T00:00:00.000Z.
			GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
			cal.setTime((Date) value);
			return datatypes().newXMLGregorianCalendar(cal).toXMLFormat();
		}
		// Other values use toString, so Integer 7 gives "7" and Boolean.TRUE gives "true".
		return value.toString();
	}

	static DatatypeFactory datatypes()
	{
		try
		{
			// A new factory is made on each call; a configuration failure becomes an unchecked
			// exception.
			return DatatypeFactory.newInstance();
		}
		catch (DatatypeConfigurationException e)
		{
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * Holds null for classes without the constant, so containsKey, not a null get, tells a cached
	 * miss from no lookup.
	 */
	private static final Map s_schemaTypes = new HashMap();

	/** The s_schemaType constant of a data-class interface or class, or null. */
	static QName schemaTypeOf(Class cls)
	{
		if (cls == null)
			return null;
		synchronized (s_schemaTypes)
		{
			if (s_schemaTypes.containsKey(cls))
				return (QName) s_schemaTypes.get(cls);
			QName type = null;
			try
			{
				// getField finds public fields, including inherited ones; any failure, such as no
				// field or a wrong type, leaves null.
				type = (QName) cls.getField("s_schemaType").get(null);
			}
			catch (Exception e)
			{
				// no schema type
			}
			s_schemaTypes.put(cls, type);
			return type;
		}
	}

	/**
	 * Maps class name plus method name to the found Method, or to null when none was found, so the
	 * search runs once per key.
	 */
	private static final Map s_attributeWriters = new HashMap();

	/** Runs the static attribute pass (serializeAttributesToString or ...ToFI) of obj's class,
		which starts with its superclasses' own. */
	private static void attributePass(DataClass obj, String method, Class writerClass, Object writer,
		NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		Method m;
		String key = obj.getClass().getName() + '#' + method;
		synchronized (s_attributeWriters)
		{
			if (s_attributeWriters.containsKey(key))
				m = (Method) s_attributeWriters.get(key);
			else
			{
				m = findAttributePass(obj.getClass(), method, writerClass);
				s_attributeWriters.put(key, m);
			}
		}
		if (m == null)
			return;
		try
		{
			// Static method, so the receiver is null; arguments follow the (obj, writer,
			// namespaces) shape that findAttributePass matched.
			m.invoke(null, new Object[] { obj, writer, namespaces });
		}
		catch (InvocationTargetException e)
		{
			// The method's own exception is rethrown as its own type where it fits the declared
			// ones; anything else is wrapped.
			Throwable t = e.getTargetException();
			if (t instanceof SerializationException)
				throw (SerializationException) t;
			if (t instanceof IOException)
				throw (IOException) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new SerializationException(t.toString(), t);
		}
		catch (IllegalAccessException e)
		{
			throw new SerializationException(e.toString(), e);
		}
	}

	private static Method findAttributePass(Class cls, String method, Class writerClass)
	{
		// Searches from obj's class up to, but not including, Object, so the nearest class
		// declaring a match wins.
		for (Class c = cls; c != null && c != Object.class; c = c.getSuperclass())
		{
			Method[] methods = c.getDeclaredMethods();
			for (int i = 0; i < methods.length; i++)
			{
				Method m = methods[i];
				Class[] params = m.getParameterTypes();
				// The first parameter must accept obj's class, while the writer and generator
				// parameters must match exactly.
				if (m.getName().equals(method) && Modifier.isStatic(m.getModifiers())
					&& params.length == 3 && params[0].isAssignableFrom(cls)
					&& params[1] == writerClass && params[2] == NamespaceGenerator.class)
				{
					// Needed so a non-public method can be invoked.
					m.setAccessible(true);
					return m;
				}
			}
		}
		return null;
	}

	/** One output form: DOM, text or Fast Infoset. */
	abstract static class Out
	{
		/**
		 * Shared with every nested fragment of the same write, so prefixes stay consistent
		 * throughout.
		 */
		final NamespaceGenerator m_namespaces;

		Out(NamespaceGenerator namespaces)
		{
			m_namespaces = namespaces;
		}

		/** Opens an element, declaring the namespaces given prefixes since the last element and
			its own. */
		void start(String ns, String local) throws IOException
		{
			// The name is qualified before the new scope opens; pending prefixes and the element's
			// own namespace are then declared on it.
			String qname = m_namespaces.qualify(ns, local);
			open(ns, m_namespaces.getPrefix(ns), local, qname);
			m_namespaces.pushScope();
			List pending = m_namespaces.takePending();
			for (int i = 0; i < pending.size(); i++)
				declare((String) pending.get(i));
			declare(ns);
		}

		void end() throws IOException
		{
			// Popping before closing drops this element's declarations from scope for its
			// following siblings.
			m_namespaces.popScope();
			close();
		}

		/** Declares uri on the open element unless it is in scope. */
		void declare(String uri) throws IOException
		{
			// Writes a declaration only when the generator reports uri as new in the current
			// scope.
			if (m_namespaces.declare(uri))
				declare(m_namespaces.getPrefix(uri), uri);
		}

		abstract void open(String ns, String prefix, String local, String qname) throws IOException;

		abstract void close() throws IOException;

		abstract void declare(String prefix, String uri) throws IOException;

		/** An attribute of the open element; ns null for an unqualified one. */
		abstract void attr(String ns, String local, String value) throws IOException;

		abstract void text(String text) throws IOException;

		/** Writes a nested data class as the element {ns}local. */
		abstract void fragment(DataClass value, String ns, String local, String typeTag)
			throws SerializationException, IOException;

		abstract void attributes(DataClass self) throws SerializationException, IOException;

		abstract void contents(DataClass self) throws SerializationException, IOException;

		/** Writes an XML element as it is. */
		abstract void raw(Element elm) throws IOException;

		/** Writes the attributes and the children of an XML element into the open element. */
		void rawContent(Element elm) throws IOException
		{
			NamedNodeMap attrs = elm.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++)
			{
				Attr attr = (Attr) attrs.item(i);
				String ns = attr.getNamespaceURI();
				// Namespace declaration attributes are dropped, because prefixes here come from
				// the generator; namespaced attributes are redeclared under its prefixes.
				if (ns == null && !attr.getName().startsWith("xmlns"))
					attr(null, attr.getName(), attr.getValue());
				else if (ns != null && !XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(ns))
				{
					declare(ns);
					attr(ns, attr.getLocalName(), attr.getValue());
				}
			}
			for (Node kid = elm.getFirstChild(); kid != null; kid = kid.getNextSibling())
			{
				// Element children are copied whole, text and CDATA as text; comments and
				// processing instructions are dropped.
				if (kid.getNodeType() == Node.ELEMENT_NODE)
					raw((Element) kid);
				else if (kid.getNodeType() == Node.TEXT_NODE
					|| kid.getNodeType() == Node.CDATA_SECTION_NODE)
					text(kid.getNodeValue());
			}
		}
	}

	static class DomOut extends Out
	{
		private final Document m_doc;
		/**
		 * Moves down in open and back up in close, so it is always the element being filled.
		 */
		private Node m_current;

		DomOut(Node parent, NamespaceGenerator namespaces)
		{
			super(namespaces);
			m_current = parent;
			// The parent may be the document itself, whose getOwnerDocument would be null.
			m_doc = parent.getNodeType() == Node.DOCUMENT_NODE ? (Document) parent
				: parent.getOwnerDocument();
		}

		void open(String ns, String prefix, String local, String qname)
		{
			// An empty namespace becomes null so the element is unqualified.
			Element elm = m_doc.createElementNS(ns == null || ns.length() == 0 ? null : ns, qname);
			m_current.appendChild(elm);
			m_current = elm;
		}

		void close()
		{
			m_current = m_current.getParentNode();
		}

		void declare(String prefix, String uri)
		{
			DOM.addNamespaceAttr((Element) m_current, prefix, uri);
		}

		void attr(String ns, String local, String value)
		{
			if (ns == null)
				((Element) m_current).setAttributeNS(null, local, value);
			else
				((Element) m_current).setAttributeNS(ns, m_namespaces.qualify(ns, local), value);
		}

		void text(String text)
		{
			m_current.appendChild(m_doc.createTextNode(text));
		}

		void fragment(DataClass value, String ns, String local, String typeTag)
			throws SerializationException
		{
			// The nested object appends its own element; m_current moves to it only while xsi:type
			// is added, then goes back.
			Element elm = value.serializeFragment(m_current, m_namespaces, ns, local);
			if (typeTag != null)
			{
				Node saved = m_current;
				m_current = elm;
				m_namespaces.pushScope();
				// The nested write's scope is already popped, so domDeclare checks the DOM's own
				// declarations instead.
				domDeclare(elm, XSI_NS);
				int colon = typeTag.indexOf(':');
				if (colon > 0)
					domDeclare(elm, m_namespaces.getNamespace(typeTag.substring(0, colon)));
				attr(XSI_NS, "type", typeTag);
				m_namespaces.popScope();
				m_current = saved;
			}
		}

		// declares uri on elm unless elm or an ancestor does
		private void domDeclare(Element elm, String uri)
		{
			String prefix = m_namespaces.getPrefix(uri);
			// The nearest declaration of the prefix decides: the same uri needs nothing, and a
			// different one is redeclared on elm.
			for (Node n = elm; n != null && n.getNodeType() == Node.ELEMENT_NODE; n = n.getParentNode())
			{
				Attr decl = ((Element) n).getAttributeNodeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix);
				if (decl != null)
				{
					if (uri.equals(decl.getValue()))
						return;
					break;
				}
			}
			declare(prefix, uri);
		}

		void attributes(DataClass self)
		{
			// the DOM pass writes attributes with the contents
		}

		void contents(DataClass self) throws SerializationException
		{
			// m_current is the element writeFragment just opened.
			self.serializeContents((Element) m_current, m_namespaces);
		}

		void raw(Element elm)
		{
			// Deep import, since elm may belong to another document.
			m_current.appendChild(m_doc.importNode(elm, true));
		}
	}

	static class TextOut extends Out
	{
		private final XMLCreator m_creator;

		TextOut(XMLCreator creator, NamespaceGenerator namespaces)
		{
			super(namespaces);
			m_creator = creator;
		}

		void open(String ns, String prefix, String local, String qname)
		{
			m_creator.beginElement(qname);
		}

		void close()
		{
			m_creator.endElement();
		}

		void declare(String prefix, String uri)
		{
			m_creator.addNamespaceAttr(prefix, uri);
		}

		void attr(String ns, String local, String value)
		{
			// Namespaced attributes get the generator's prefix; unqualified ones keep their bare
			// local name.
			m_creator.addAttr(ns == null ? local : m_namespaces.qualify(ns, local), value);
		}

		void text(String text)
		{
			m_creator.writeText(text);
		}

		void fragment(DataClass value, String ns, String local, String typeTag)
			throws SerializationException
		{
			// The nested object writes to the same creator with the same generator.
			value.serializeFragmentToString(m_creator, m_namespaces, ns, local, typeTag);
		}

		void attributes(DataClass self) throws SerializationException, IOException
		{
			// Finds, by reflection, a static serializeAttributesToString(obj, XMLCreator,
			// NamespaceGenerator) on obj's class or a superclass.
			attributePass(self, "serializeAttributesToString", XMLCreator.class, m_creator, m_namespaces);
		}

		void contents(DataClass self) throws SerializationException
		{
			self.serializeContentsToString(m_creator, m_namespaces);
		}

		void raw(Element elm)
		{
			m_creator.appendDOMNode(elm);
		}
	}

	static class FIOut extends Out
	{
		private final FastInfosetSerializer m_fiss;

		FIOut(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
		{
			super(namespaces);
			m_fiss = fiss;
		}

		void open(String ns, String prefix, String local, String qname) throws IOException
		{
			// Fast Infoset takes prefix, namespace and local name apart, so the joined qname is
			// unused.
			m_fiss.beginElement(prefix, ns, local);
		}

		void close() throws IOException
		{
			m_fiss.endElement();
		}

		void declare(String prefix, String uri) throws IOException
		{
			m_fiss.addNamespaceAttribute(prefix, uri);
		}

		void attr(String ns, String local, String value) throws IOException
		{
			// Unqualified attributes get a null prefix and namespace.
			m_fiss.addAttribute(ns == null ? null : m_namespaces.getPrefix(ns), ns, local, value);
		}

		void text(String text) throws IOException
		{
			m_fiss.writeText(text);
		}

		void fragment(DataClass value, String ns, String local, String typeTag)
			throws SerializationException, IOException
		{
			value.serializeFragmentToFI(m_fiss, m_namespaces, ns, local, typeTag);
		}

		void attributes(DataClass self) throws SerializationException, IOException
		{
			// Same reflective lookup as the text writer, for serializeAttributesToFI taking a
			// FastInfosetSerializer.
			attributePass(self, "serializeAttributesToFI", FastInfosetSerializer.class, m_fiss, m_namespaces);
		}

		void contents(DataClass self) throws SerializationException, IOException
		{
			self.serializeContentsToFI(m_fiss, m_namespaces);
		}

		/** Writes elm with its own prefixes, declaring on it each that it uses. */
		void raw(Element elm) throws IOException
		{
			// Nodes made without namespace support have no local name, so the node name is used.
			String local = elm.getLocalName() == null ? elm.getNodeName() : elm.getLocalName();
			m_fiss.beginElement(elm.getPrefix(), elm.getNamespaceURI(), local);
			// Tracks the prefixes declared on this element alone; each nested element starts a new
			// set and redeclares what it uses.
			Set declared = new HashSet();
			rawDeclare(declared, elm.getPrefix(), elm.getNamespaceURI());
			NamedNodeMap attrs = elm.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++)
			{
				Attr attr = (Attr) attrs.item(i);
				String ans = attr.getNamespaceURI();
				if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(ans))
					rawDeclare(declared, attr.getPrefix() == null ? null : attr.getLocalName(), attr.getValue());
				else
				{
					if (ans != null)
						rawDeclare(declared, attr.getPrefix(), ans);
					m_fiss.addAttribute(attr.getPrefix(), ans,
						attr.getLocalName() == null ? attr.getName() : attr.getLocalName(), attr.getValue());
				}
			}
			for (Node kid = elm.getFirstChild(); kid != null; kid = kid.getNextSibling())
			{
				if (kid.getNodeType() == Node.ELEMENT_NODE)
					raw((Element) kid);
				else if (kid.getNodeType() == Node.TEXT_NODE
					|| kid.getNodeType() == Node.CDATA_SECTION_NODE)
					m_fiss.writeText(kid.getNodeValue());
			}
			m_fiss.endElement();
		}

		private void rawDeclare(Set declared, String prefix, String uri) throws IOException
		{
			// Null stands for the default namespace; a prefix bound to an empty namespace is
			// skipped, since XML 1.0 cannot undeclare a prefix.
			if (prefix == null)
				prefix = "";
			if ((uri == null || uri.length() == 0) && prefix.length() > 0)
				return;
			// Only the first declaration of each prefix on an element is written; a later one with
			// another uri is ignored.
			if (declared.add(prefix))
				m_fiss.addNamespaceAttribute(prefix, uri);
		}
	}
}
