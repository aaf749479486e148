package com.raldevik.util.soa.utils;

import java.util.Map;

import org.w3c.dom.Element;

import com.raldevik.util.soap.SOAPDom;

/**
 * Reads a whole data class from the children (and attributes) of an element.
 */
public class StandardDeserializer
{
	private StandardDeserializer()
	{
	}

	/**
	 * Reads an iface (or the subtype its element's xsi:type names) from data. No data, or an
	 * element marked xsi:nil, gives null when nullOK, else a DeserializationException. An
	 * iterator over a SOAP Body reads from the operation element it holds.
	 */
	public static DataClass deserialize(Deserializer deser, ChildIterator data, Class iface, Map valuesMap,
		boolean nullOK) throws DeserializationException
	{
		if (data != null && data.getChildElement() != null
			&& SOAPDom.SOAP11_ENV_NS.equals(data.getParentElement().getNamespaceURI())
			&& "Body".equals(data.getParentElement().getLocalName()))
			data = ChildIterator.createChildIterator(data.getChildElement());
		if (data == null || DeserializationUtilities.isNil(data.getParentElement()))
		{
			if (nullOK)
				return null;
			throw new DeserializationException("No content for " + iface.getName());
		}
		if (deser == null)
			deser = Deserializer.s_all;
		Element parent = data.getParentElement();
		Class cls = DeserializationUtilities.classFor(parent, null, iface, deser);
		DataClass obj = (DataClass) deser.newInstance(cls, valuesMap);
		return DeserializationUtilities.read(obj, deser, data, valuesMap, new DeserializationContext());
	}
}
