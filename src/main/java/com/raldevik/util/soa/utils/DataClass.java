package com.raldevik.util.soa.utils;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

/**
 * A generated XML data class: its properties are reached through the index-keyed accessors that
 * its SOAPropertyDescriptors name, and it is written as XML (DOM, text or Fast Infoset) and read
 * back by the runtime.
 */
public interface DataClass
{
	Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI);

	void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI);

	/** Writes this object as a new element (its default element when tagLocal is null) under
		parent, and answers it. */
	Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
		throws SerializationException;

	void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException;

	void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri,
		String tagLocal, String runtimeTypeTag) throws SerializationException;

	void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
		throws SerializationException;

	void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri,
		String tagLocal, String runtimeTypeTag) throws SerializationException, IOException;

	void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
		throws SerializationException, IOException;

	void collectNamespaces(NamespaceGenerator namespaces);

	void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap,
		DeserializationContext dctx) throws DeserializationException;

	void deserializationComplete() throws DeserializationException;

	DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException;

	DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
		throws SerializationException;

	/** Writes this object, with the namespace declarations it needs, as a new element under
		parent (a Document or an Element). */
	void serialize(Node parent, NamespaceGenerator namespaces, String ns, String localName)
		throws SerializationException;

	void serializeToString(XMLCreator creator, NamespaceGenerator namespaces, String ns, String localName)
		throws SerializationException;

	void serializeToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String ns, String localName)
		throws SerializationException, IOException;

	QName getSchemaType();
}
