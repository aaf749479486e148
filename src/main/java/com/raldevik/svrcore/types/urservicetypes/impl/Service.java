/*
 * Holds a service record with three properties (a list of alternate relative URLs, a relative URL
 * and a service type) and fits it into the SOA data-class framework. The fields are reachable by
 * integer index through getSOAProperty and setSOAProperty. DOM, string XML and Fast Infoset
 * output, namespace collection, deserialization and copying are handed to Utilities or
 * DeserializationUtilities together with the shared static propDescs table. Each instance method
 * forwards to a static twin that takes any IService. Cloning creates a new instance, copies into
 * it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.urservicetypes.impl;

import com.raldevik.svrcore.types.urservicetypes.IService;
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
 * SOA data class Service.
 */
public class Service extends DataClassBase
		implements IService
{
	/**
	 * All three fields start as null until a setter or setSOAProperty assigns them.
	 */
	public Service(Map valuesMap)
	{
	}
	
	/**
	 * Delegates to the map constructor with Utilities.emptyMap(), so both construction paths run
	 * the same body.
	 */
	public Service()
	{
		this(Utilities.emptyMap());
	}

	/**
	 * Stored and returned by reference with no copy, so a caller that changes the list it got from
	 * the getter changes this object's list; setSOAProperty index 0 reaches this field.
	 */
	private TypedList _alternateRelativeURL;
	public TypedList getAlternateRelativeURL() { return _alternateRelativeURL; }
	public void setAlternateRelativeURL(TypedList theAlternateRelativeURL) { _alternateRelativeURL = theAlternateRelativeURL; }

	private String _relativeURL;
	public String getRelativeURL() { return _relativeURL; }
	public void setRelativeURL(String theRelativeURL) { _relativeURL = theRelativeURL; }

	private String _serviceType;
	public String getServiceType() { return _serviceType; }
	public void setServiceType(String theServiceType) { _serviceType = theServiceType; }

	/**
	 * Descriptor table shared by all instances and passed to the content, attribute, namespace,
	 * deserialization and copy helpers below. The fifth constructor argument matches the switch
	 * indexes: RelativeURL carries 1, ServiceType 2 and AlternateRelativeURL 0, even though
	 * AlternateRelativeURL sits fourth in the array, so array position is not the property index.
	 * The third entry has no QName or name.
	 */
	private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "RelativeURL"), "relativeURL", null, 8, 1, '\0', "RelativeURL", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceType"), "serviceType", null, 8, 2, '\0', "ServiceType", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
		new SOAPropertyDescriptor(null, null, null, 21, -1, 2048, null, null),
		new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "AlternateRelativeURL"), "alternateRelativeURL", null, 8, 0, 4, "AlternateRelativeURL", "http://schemas.raldevik.com/svrcore/types/urservicetypes")
	};

// SOA property access methods.

	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		// Indexes are scoped per interface: a request for any other class goes to DataClassBase,
		// and only IService.class selects the cases below.
		if (clazz != IService.class)
			return super.getSOAProperty(index, clazz, holder, forSDI);

		// Example: getSOAProperty(1, IService.class, holder, false) returns getRelativeURL(), and
		// holder and forSDI do not change the result.
		switch (index)
		{
		case 0:
			{
    			return getAlternateRelativeURL();
    		}
		case 1:
			{
    			return getRelativeURL();
    		}
		case 2:
			{
    			return getServiceType();
    		}
		// Null reaches the caller only if Utilities.unknownProperty returns instead of throwing.
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}
	}

	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IService.class)
		{
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}

		// For this class's own properties, holder and forSDI are not used, and the value is
		// stored as given.
		switch (index)
		{
		// The cast throws ClassCastException when value is not a TypedList; a null value passes
		// the cast and clears the field.
		case 0:
			{
    			setAlternateRelativeURL((TypedList)value);
    		}
    		break;
		// Indexes 1 and 2 expect a String, and a value of another type fails the cast before any
		// field changes.
		case 1:
    		{
    			setRelativeURL((String)value);
    		}
    		break;
		case 2:
    		{
    			setServiceType((String)value);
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
		if (clazz != IService.class)
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

		// There is no case, so under IService.class every index ends in Utilities.unknownProperty;
		// none of the three properties is offered as a data class.
		switch (index)
		{
		default:
			Utilities.unknownProperty(index, clazz);
			return null;
		}

	}

	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != IService.class)
		{
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}

		// Mirrors the getter above: no IService property accepts a data-class value.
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
		// A missing element name is reported to Utilities.noGlobalElementForType together with
		// this type's schema QName.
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
	 * Static so that any IService implementation can be written with this class's descriptor table
	 * and namespace; "ServiceVersion" is passed alongside them.
	 */
	public static void serializeContents(IService object, Element elem, NamespaceGenerator namespaces)
			throws SerializationException
	{
		Utilities.serializeContents(object, elem, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceVersion", IService.class);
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
	 * The attribute and content variants pass the same arguments except the leading flag, which is
	 * true here and false in serializeContentsToString.
	 */
	public static void serializeAttributesToString(IService object, XMLCreator xmlc, NamespaceGenerator namespaces)
			throws SerializationException
	{
		Utilities.serializeContentsToString(true, object, xmlc, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceVersion", IService.class);
	}

	public static void serializeContentsToString(IService object, XMLCreator xmlc, NamespaceGenerator namespaces)
			throws SerializationException
	{
		Utilities.serializeContentsToString(false, object, xmlc, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceVersion", IService.class);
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
	 * Fast Infoset counterpart of the string pair: true for attributes and false for contents,
	 * with the same table, namespace and "ServiceVersion".
	 */
	public static void serializeAttributesToFI(IService object, FastInfosetSerializer ser, NamespaceGenerator namespaces)
			throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(true, object, ser, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceVersion", IService.class);
	}

	public static void serializeContentsToFI(IService object, FastInfosetSerializer ser, NamespaceGenerator namespaces)
			throws SerializationException, IOException
	{
		Utilities.serializeContentsToFI(false, object, ser, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceVersion", IService.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}

	/**
	 * Unlike the serializers, this call passes no "ServiceVersion" name, only the namespace and
	 * the descriptor table.
	 */
	public static void collectNamespaces(IService object, NamespaceGenerator namespaces)
	{
		Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", IService.class);
	}

// Deserialization methods.

	public void deserializeContents(Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext context)
			throws DeserializationException
	{
		deserializeContents(this, deser, iter, valuesMap, context);
	}

	public static void deserializeContents(IService object, Deserializer deser, ChildIterator iter, Map valuesMap, DeserializationContext context)
			throws DeserializationException
	{
		// A null map is replaced with Utilities.emptyMap() so the helper always receives a map.
		if (valuesMap == null)
			valuesMap = Utilities.emptyMap();
		DeserializationUtilities.deserializeContents(object, deser, iter, valuesMap, context, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceVersion", null, IService.class);
	}

	/**
	 * Clone calls this after copyFrom, so any check added here also runs on every clone.
	 */
	public void deserializationComplete()
			throws DeserializationException
	{
	}

// Cloning and copying methods.

	public DataClass clone(Deserializer deser, Map values)
			throws SerializationException
	{
		// Passes 1 as the persist state; use the three-argument overload to choose another.
		return clone(this, deser, values, 1);
	}

	public DataClass clone(Deserializer deser, Map values, int clonePersistState)
			throws SerializationException
	{
		return clone(this, deser, values, clonePersistState);
	}

	public static IService clone(IService src, Deserializer deser, Map values, int persistState)
			throws SerializationException
	{
		// Without a deserializer, Utilities.newInstance builds the object from src and values;
		// with one, the deserializer creates an IService from values. Copying before
		// deserializationComplete lets that step see the filled fields.
		IService newObj = (IService)((deser == null) ? Utilities.newInstance(src, values) : deser.newInstance(IService.class, values));
		newObj.copyFrom(deser, values, src, persistState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser, Map valuesMap, IService src, int persistState)
			throws SerializationException
	{
		copyFrom(this, deser, valuesMap, src, persistState);
	}

	public static void copyFrom(IService object, Deserializer deser, Map valuesMap, IService src, int persistState)
			throws SerializationException
	{
		// Utilities.copyFrom takes the source first and the target second, so src is read and
		// object is written.
		Utilities.copyFrom(src, object, deser, propDescs, valuesMap, persistState, null, IService.class);
	}

	public QName getSchemaType()
	{
		// The same QName is handed to Utilities.noGlobalElementForType when a serializer gets no
		// element name.
		return s_schemaType;
	}

}
