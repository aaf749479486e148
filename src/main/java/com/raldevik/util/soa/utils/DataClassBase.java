/*
 * Gives the generated data classes their shared defaults. Each property accessor reports the
 * requested index and interface through Utilities.unknownProperty, and deserializationComplete
 * does nothing. The three serialize entry points first have the object gather its namespaces into
 * the generator, then write the element. Concrete subclasses must still supply the fragment,
 * contents, namespace-collecting and clone methods of DataClass.
 */
package com.raldevik.util.soa.utils;

import java.io.IOException;

import org.w3c.dom.Node;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.xml.XMLCreator;

/**
 * Root of the generated data classes. Property requests for an interface that no class of the
 * chain answers end here as unknown properties.
 */
public abstract class DataClassBase implements DataClass
{
	public DataClassBase()
	{
	}

	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		// Reports the index and interface through Utilities.unknownProperty; null is answered only
		// if that call returns.
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		Utilities.unknownProperty(index, clazz);
	}

	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
		throws TypeNotFoundException
	{
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		Utilities.unknownProperty(index, clazz);
	}

	public void deserializationComplete() throws DeserializationException
	{
	}

	public void serialize(Node parent, NamespaceGenerator namespaces, String ns, String localName)
		throws SerializationException
	{
		// Collecting first gives every namespace the object uses its prefix before any element of
		// the tree is written.
		collectNamespaces(namespaces);
		serializeFragment(parent, namespaces, ns, localName);
	}

	public void serializeToString(XMLCreator creator, NamespaceGenerator namespaces, String ns, String localName)
		throws SerializationException
	{
		collectNamespaces(namespaces);
		// Same order as serialize, for the text writer; no runtime type tag is passed.
		serializeFragmentToString(creator, namespaces, ns, localName, null);
	}

	public void serializeToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String ns, String localName)
		throws SerializationException, IOException
	{
		collectNamespaces(namespaces);
		// Same order again, for the Fast Infoset writer, with no runtime type tag.
		serializeFragmentToFI(fiss, namespaces, ns, localName, null);
	}
}
