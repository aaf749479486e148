/*
 * Holds a single TypedList, the service property, whose descriptor names IService.class as its
 * entry type, as an SOA data class. The list sits at property index 0 for getSOAProperty and
 * setSOAProperty. A one-entry propDescs table is handed to the Utilities and
 * DeserializationUtilities helpers for DOM, string XML and Fast Infoset output, namespace
 * collection, deserialization and copying. Instance methods forward to static versions that take
 * any IServiceList, and clone builds a new instance, copies into it and then calls
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.urservicetypes.impl;

import com.raldevik.svrcore.types.urservicetypes.IService;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * SOA data class ServiceList.
 */
public class ServiceList extends DataClassBase
		implements IServiceList
{
	/**
	 * The service list starts as null until setService or setSOAProperty assigns one.
	 */
	public ServiceList(Map valuesMap)
	{
	}
	
	/**
	 * Delegates with Utilities.emptyMap(), so both constructors run the same body.
	 */
	public ServiceList()
	{
		this(Utilities.emptyMap());
	}

	/**
	 * The reference is kept as given, and getService returns that same TypedList object.
	 */
	private TypedList _service;
	public TypedList getService() { return _service; }
	public void setService(TypedList theService) { _service = theService; }

	/**
	 * The only descriptor. It passes IService.class where Service's descriptors pass null, and its
	 * fifth argument, 0, matches case 0 in the switches below.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "Service"), "service", IService.class, 20, 0, 4, "Service", "http://schemas.raldevik.com/svrcore/types/urservicetypes")
	};

// SOA property access methods.

	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		// Other interface classes go to DataClassBase; under IServiceList.class only index 0 is
		// handled here.
		if (clazz != IServiceList.class)
			return super.getSOAProperty(index, clazz, holder, forSDI);

		// Example: getSOAProperty(0, IServiceList.class, null, false) returns getService(), while
		// index 1 falls through to unknownProperty.
		switch (index)
		{
		case 0:
			{
    			return getService();
    		}
		// Null is returned only if Utilities.unknownProperty returns instead of throwing.
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}
	}

	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IServiceList.class)
		{
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		// holder and forSDI play no part for the service property. The list reference is
		// stored as given.
		switch (index)
		{
		// A value that is not a TypedList throws ClassCastException at the cast; null clears the
		// list.
		case 0:
			{
    			setService((TypedList)value);
    		}
    		break;
		default:
			Utilities.unknownProperty(index, clazz);
			break;
		}
	}

	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
			throws TypeNotFoundException
	{
		if (clazz != IServiceList.class)
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

		// No index is served as a data class, so every index under IServiceList.class goes to
		// unknownProperty.
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}

	}

	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IServiceList.class)
		{
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}

		// Same as the getter: the service property cannot be set as a data class.
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
			break;
		}
	}

// End of SOA property access methods.

// Serialization methods.

	public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String namespaceURI, String localName)
			throws SerializationException
	{
		// A missing element name is reported with this type's schema QName.
		if (localName == null)
			Utilities.noGlobalElementForType(s_schemaType);
		
		return Utilities.serializeFragment(this, parent, namespaces, namespaceURI, localName);
	}

	public void serializeContents(Element elem, NamespaceGenerator namespaces)
			throws SerializationException
	{
		serializeContents(this, elem, namespaces);
	}

	/**
	 * Writes with "ServiceListVersion" where Service uses "ServiceVersion"; the namespace string
	 * is the same in both classes.
	 */
	public static void serializeContents(IServiceList object, Element elem, NamespaceGenerator namespaces)
			throws SerializationException
	{
		Utilities.serializeContents(object, elem, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceListVersion", IServiceList.class);
	}

	public void serializeFragmentToString(XMLCreator xmlc, NamespaceGenerator namespaces, String namespaceURI, String localName,
			String runtimeTypeTag)
			throws SerializationException
	{
		if (localName == null)
			Utilities.noGlobalElementForType(s_schemaType);
		Utilities.serializeFragmentToString(this, xmlc, namespaces, namespaceURI, localName, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator xmlc, NamespaceGenerator namespaces)
			throws SerializationException
	{
		serializeContentsToString(this, xmlc, namespaces);
	}

	public void serializeAttributesToString(XMLCreator xmlc, NamespaceGenerator namespaces)
			throws SerializationException
	{
		serializeAttributesToString(this, xmlc, namespaces);
	}

	/**
	 * Differs from serializeContentsToString only in the leading flag: true for attributes, false
	 * for contents.
	 */
	public static void serializeAttributesToString(IServiceList object, XMLCreator xmlc, NamespaceGenerator namespaces)
			throws SerializationException
	{
		Utilities.serializeContentsToString(true, object, xmlc, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceListVersion", IServiceList.class);
	}

	public static void serializeContentsToString(IServiceList object, XMLCreator xmlc, NamespaceGenerator namespaces)
			throws SerializationException
	{
		Utilities.serializeContentsToString(false, object, xmlc, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceListVersion", IServiceList.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer ser, NamespaceGenerator namespaces, String namespaceURI, String localName,
			String runtimeTypeTag)
			throws SerializationException, IOException
	{
		if (localName == null)
			Utilities.noGlobalElementForType(s_schemaType);

		Utilities.serializeFragmentToFI(this, ser, namespaces, namespaceURI, localName, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer ser, NamespaceGenerator namespaces)
			throws SerializationException, IOException
	{
		serializeContentsToFI(this, ser, namespaces);
	}

	public void serializeAttributesToFI(FastInfosetSerializer ser, NamespaceGenerator namespaces)
			throws SerializationException, IOException
	{
		serializeAttributesToFI(this, ser, namespaces);
	}

	/**
	 * Fast Infoset form of the same split, with true for attributes and false for contents.
	 */
	public static void serializeAttributesToFI(IServiceList object, FastInfosetSerializer ser, NamespaceGenerator namespaces)
			throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(true, object, ser, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceListVersion", IServiceList.class);
	}

	public static void serializeContentsToFI(IServiceList object, FastInfosetSerializer ser, NamespaceGenerator namespaces)
			throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(false, object, ser, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceListVersion", IServiceList.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}

	/**
	 * Passes only the namespace and descriptor table, with no "ServiceListVersion" name.
	 */
	public static void collectNamespaces(IServiceList object, NamespaceGenerator namespaces)
	{
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", IServiceList.class);
	}

// Deserialization methods.

	public void deserializeContents(Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext context)
			throws DeserializationException
	{
		deserializeContents(this, deser, iter, valuesMap, context);
	}

	public static void deserializeContents(IServiceList object, Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext context)
			throws DeserializationException
	{
		// A null map becomes Utilities.emptyMap() before it is passed down.
		if (valuesMap == null)
			valuesMap = Utilities.emptyMap();
		DeserializationUtilities.deserializeContents(object, deser, iter, valuesMap, context, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceListVersion", null, IServiceList.class);
	}

	/**
	 * Runs after copyFrom in clone, so logic placed here also applies to cloned lists.
	 */
	public void deserializationComplete()
			throws DeserializationException
	{
	}

// Cloning and copying methods.

	public DataClass clone(Deserializer deser, Map values)
			throws SerializationException
	{
		// Uses 1 as the persist state; the overload below lets the caller choose.
		return clone(this, deser, values, 1);
	}

	public DataClass clone(Deserializer deser, Map values, int clonePersistState)
			throws SerializationException
	{
		return clone(this, deser, values, clonePersistState);
	}

	public static IServiceList clone(IServiceList src, Deserializer deser, Map values, int persistState)
			throws SerializationException
	{
		// Without a deserializer, Utilities.newInstance creates the copy from src and values; with
		// one, deser.newInstance is asked for an IServiceList.
		IServiceList newObj = (IServiceList)((deser == null) ? Utilities.newInstance(src, values) : deser.newInstance(IServiceList.class, values));
		newObj.copyFrom(deser, values, src, persistState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser, Map valuesMap, IServiceList src, int persistState)
			throws SerializationException
	{
		copyFrom(this, deser, valuesMap, src, persistState);
	}

	public static void copyFrom(IServiceList object, Deserializer deser, Map valuesMap, IServiceList src, int persistState)
			throws SerializationException
	{
		// Utilities.copyFrom reads src, its first argument, and writes object, its second.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, persistState, null, IServiceList.class);
	}

	public QName getSchemaType()
	{
		// Also used in the null-localName checks of the fragment serializers.
		return s_schemaType;
	}

}
