/*
 * Turns the XML of one element into the properties of a generated data class, driven by its
 * SOAPropertyDescriptors. deserializeContents takes attributes from the iterator's parent and
 * consumes matching children in descriptor order. For each child, readElement chooses one of three
 * paths: a nested data class, whose class comes from classFor and which is read recursively
 * through read; a copied DOM subtree; or text converted by fromText. The Deserializer supplies
 * implementations, schema types and substitution groups, and read rejects leftover children before
 * completing the object.
 */
package com.raldevik.util.soa.utils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.raldevik.util.TypedList;
import com.raldevik.util.xml.QName;

/**
 * Reads the properties of a generated data class from XML, as its SOAPropertyDescriptors
 * describe: attributes from the parent element, then the child elements in descriptor order.
 */
public class DeserializationUtilities
{
	private DeserializationUtilities()
	{
	}

	/**
	 * Reads the properties that propDescs describe from the attributes of the iterator's parent
	 * and from its children, consuming each child it places. A required element that is absent
	 * and a value that does not read as its type end in a DeserializationException naming the
	 * element. Children left over are for a subclass's call, or an error of the caller's.
	 */
	public static void deserializeContents(DataClass obj, Deserializer deser, ChildIterator children,
		Map valuesMap, DeserializationContext dctx, SOAPropertyDescriptor[] propDescs, String ns,
		String versionName, Map clauseKeys, Class iface) throws DeserializationException
	{
		// With no Deserializer given, the registry of every manager built so far is used.
		if (deser == null)
			deser = Deserializer.s_all;
		Element parent = children.getParentElement();
		for (int i = 0; i < propDescs.length; i++)
		{
			SOAPropertyDescriptor desc = propDescs[i];
			// Markers take no value from the XML and are skipped.
			if (desc.isMarker())
				continue;
			if (desc.isAttribute())
			{
				String local = desc.getElement().getLocalname();
				// Attributes are looked up without a namespace, by the local name of the
				// descriptor's element; an absent attribute leaves the property unset, whether or
				// not it is optional.
				Attr attr = parent.getAttributeNodeNS(null, local);
				if (attr != null)
					Utilities.setValue(obj, desc, iface,
						fromText(attr.getValue(), desc, obj, iface, parent, "attribute " + local));
				continue;
			}
			if (desc.isRepeated())
			{
				TypedList list = null;
				// Takes consecutive matching children; the list is made on the first match, so
				// zero matches leave the property untouched rather than set to an empty list.
				while (matches(children.getChildElement(), desc, deser))
				{
					if (list == null)
						list = new TypedList(elementClass(desc));
					list.add(readElement(children.getChildElement(), desc, obj, iface, deser, valuesMap, dctx));
					children.next();
				}
				if (list != null)
					Utilities.setValue(obj, desc, iface, list);
			}
			else if (matches(children.getChildElement(), desc, deser))
			{
				Utilities.setValue(obj, desc, iface,
					readElement(children.getChildElement(), desc, obj, iface, deser, valuesMap, dctx));
				children.next();
			}
			else if (!desc.isOptional())
			{
				// Children are taken strictly in order, so a required element that appears after a
				// later property's element is also reported here as missing.
				throw new DeserializationException("Element "
					+ (desc.getElement() == null ? desc.getProperty() : desc.getElement().toString())
					+ " is missing in " + ChildIterator.nameOf(parent));
			}
		}
	}

	/** Reads obj from the iterator's parent and children, which it must all place, and completes
		it. */
	static DataClass read(DataClass obj, Deserializer deser, ChildIterator children, Map valuesMap,
		DeserializationContext dctx) throws DeserializationException
	{
		// The object's deserializeContents must consume every child; whatever it leaves is an
		// element no property could place.
		obj.deserializeContents(deser, children, valuesMap, dctx);
		Element left = children.getChildElement();
		if (left != null)
		{
			throw new DeserializationException("Element " + ChildIterator.nameOf(left)
				+ " cannot be placed in " + ChildIterator.nameOf(children.getParentElement()));
		}
		// Completion runs only once every child has been placed.
		obj.deserializationComplete();
		return obj;
	}

	/** The class a data-class element is read into: its xsi:type's, else its global element's
		when it stands for another, else the declared one. */
	static Class classFor(Element elm, QName declaredElement, Class declared, Deserializer deser)
		throws DeserializationException
	{
		Class cls = declared;
		QName name = ChildIterator.nameOf(elm);
		// A name other than the declared element is a substitution: its global element definition,
		// when it carries an interface, gives the class.
		if (declaredElement != null && !name.equals(declaredElement))
		{
			SOAManagerImplBase.GlobalElementDef def = deser.elementDef(name);
			if (def != null && def.m_iface != null)
				cls = def.m_iface;
		}
		// An xsi:type overrides both, but must map to a known class assignable to the declared
		// one; a type mapping to an unrelated class throws.
		QName type = xsiType(elm);
		if (type != null)
		{
			Class typed = deser.classForSchemaType(type);
			if (typed == null)
				throw new DeserializationException("Element " + name + " has the unknown type " + type);
			if (declared != null && !declared.isAssignableFrom(typed))
				throw new DeserializationException("Element " + name + " has the type " + type
					+ ", which is not a " + declared.getName());
			cls = typed;
		}
		return cls;
	}

	static QName xsiType(Element elm)
	{
		String type = elm.getAttributeNS(Utilities.XSI_NS, "type");
		// DOM answers an empty string for a missing attribute, so empty and null both mean no
		// xsi:type.
		return type == null || type.length() == 0 ? null : resolve(type.trim(), elm);
	}

	static boolean isNil(Element elm)
	{
		String nil = elm.getAttributeNS(Utilities.XSI_NS, "nil");
		// Only the two true literals count; "false", "0" or an absent attribute read as not nil.
		return "true".equals(nil) || "1".equals(nil);
	}

	private static QName resolve(String qname, Element context)
	{
		// With no colon, indexOf gives -1, so the whole string is the local part and the default
		// namespace applies; "tns:Order" splits into prefix "tns" and local "Order".
		int colon = qname.indexOf(':');
		String prefix = colon < 0 ? null : qname.substring(0, colon);
		return new QName(context.lookupNamespaceURI(prefix), qname.substring(colon + 1));
	}

	private static boolean matches(Element child, SOAPropertyDescriptor desc, Deserializer deser)
	{
		if (child == null)
			return false;
		// A descriptor with no element name accepts whatever child comes next.
		if (desc.getElement() == null)
			return true;
		QName name = ChildIterator.nameOf(child);
		return name.equals(desc.getElement())
			|| desc.isSubstitutable() && deser.isMember(name, desc.getElement());
	}

	private static Object readElement(Element child, SOAPropertyDescriptor desc, DataClass obj, Class iface,
		Deserializer deser, Map valuesMap, DeserializationContext dctx) throws DeserializationException
	{
		// A nil element yields null for any property type, before its type is consulted.
		if (isNil(child))
			return null;
		switch (desc.getType())
		{
		case SOAPropertyDescriptor.TYPE_DATACLASS:
			Class cls = classFor(child, desc.getElement(), desc.getValueClass(), deser);
			DataClass value = (DataClass) deser.newInstance(cls, valuesMap);
			// The nested object gets its own iterator over the child, so read fails if any
			// grandchild stays unplaced.
			return read(value, deser, ChildIterator.createChildIterator(child), valuesMap, dctx);
		case SOAPropertyDescriptor.TYPE_XML:
			// XML properties keep a deep copy of the element, still owned by the source document.
			return child.cloneNode(true);
		default:
			// Simple values may hold text but no child elements; their text content is the
			// concatenated text below the element.
			for (Node kid = child.getFirstChild(); kid != null; kid = kid.getNextSibling())
			{
				if (kid.getNodeType() == Node.ELEMENT_NODE)
					throw new DeserializationException("Element " + ChildIterator.nameOf(kid)
						+ " cannot be placed in " + ChildIterator.nameOf(child));
			}
			return fromText(child.getTextContent(), desc, obj, iface, child,
				"element " + ChildIterator.nameOf(child));
		}
	}

	private static Object fromText(String text, SOAPropertyDescriptor desc, DataClass obj, Class iface,
		Element context, String what) throws DeserializationException
	{
		// Conversions use the trimmed text, while the default case answers the text untrimmed.
		String trimmed = text.trim();
		try
		{
			switch (desc.getType())
			{
			case SOAPropertyDescriptor.TYPE_INT:
				return Integer.valueOf(trimmed);
			case SOAPropertyDescriptor.TYPE_LONG:
				return Long.valueOf(trimmed);
			case SOAPropertyDescriptor.TYPE_DOUBLE:
				return Double.valueOf(trimmed);
			case SOAPropertyDescriptor.TYPE_BOOLEAN:
				if ("true".equals(trimmed) || "1".equals(trimmed))
					return Boolean.TRUE;
				if ("false".equals(trimmed) || "0".equals(trimmed))
					return Boolean.FALSE;
				throw new IllegalArgumentException("not a boolean");
			case SOAPropertyDescriptor.TYPE_ENUM:
				PropertyDataHolder holder = new PropertyDataHolder();
				// Enum values go through the class's own setter with the index encoded as
				// -(index+1), e.g. -4 for index 3 and -1 for index 0; the converted value is then
				// taken from holder.objectValue.
				obj.setSOAProperty(-(desc.getIndex() + 1), iface, holder, trimmed, false);
				return holder.objectValue;
			case SOAPropertyDescriptor.TYPE_QNAME:
				return resolve(trimmed, context);
			case SOAPropertyDescriptor.TYPE_DATE:
				return Utilities.datatypes().newXMLGregorianCalendar(trimmed).toGregorianCalendar().getTime();
			default:
				return text;
			}
		}
		catch (DeserializationException e)
		{
			// DeserializationException is itself unchecked, so it is rethrown here to keep the
			// wrapping below from burying its message.
			throw e;
		}
		catch (RuntimeException e)
		{
			// Parser failures such as NumberFormatException become one message naming the
			// attribute or element, e.g. Cannot read attribute count: "x1" is no int.
			throw new DeserializationException("Cannot read " + what + ": \"" + trimmed + "\" is no "
				+ typeName(desc.getType()), e);
		}
	}

	private static String typeName(int type)
	{
		switch (type)
		{
		case SOAPropertyDescriptor.TYPE_INT: return "int";
		case SOAPropertyDescriptor.TYPE_LONG: return "long";
		case SOAPropertyDescriptor.TYPE_DOUBLE: return "double";
		case SOAPropertyDescriptor.TYPE_BOOLEAN: return "boolean";
		case SOAPropertyDescriptor.TYPE_ENUM: return "value of its enumeration";
		case SOAPropertyDescriptor.TYPE_QNAME: return "QName";
		case SOAPropertyDescriptor.TYPE_DATE: return "dateTime";
		default: return "value";
		}
	}

	/**
	 * Element class of a repeated property's TypedList: boxed types for numbers and booleans,
	 * Date, QName, Element for XML, and the descriptor's value class for data classes, enums and
	 * other kinds.
	 */
	private static Class elementClass(SOAPropertyDescriptor desc)
	{
		switch (desc.getType())
		{
		case SOAPropertyDescriptor.TYPE_INT: return Integer.class;
		case SOAPropertyDescriptor.TYPE_LONG: return Long.class;
		case SOAPropertyDescriptor.TYPE_DOUBLE: return Double.class;
		case SOAPropertyDescriptor.TYPE_BOOLEAN: return Boolean.class;
		case SOAPropertyDescriptor.TYPE_STRING: return String.class;
		case SOAPropertyDescriptor.TYPE_QNAME: return QName.class;
		case SOAPropertyDescriptor.TYPE_DATE: return Date.class;
		case SOAPropertyDescriptor.TYPE_XML: return Element.class;
		default: return desc.getValueClass();
		}
	}
}
