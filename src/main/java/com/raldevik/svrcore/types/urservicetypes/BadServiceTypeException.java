/*
 * A SOAP fault exception that adds one string property, serviceType, to the fault code, string and
 * actor held by SOAException. Property access by index is dispatched on the class argument: calls
 * naming this class handle index 0, and all other calls go to the superclass, so each level of the
 * hierarchy serves only its own properties. Every static serialize, namespace, deserialize and
 * copy helper runs SOAException's version first and then the Utilities call with propDescs. As a
 * result the parent's data always precedes serviceType. When no tag name is given, the fragment
 * serializers write an element named BadServiceTypeFault.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.SOAException;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

public class BadServiceTypeException extends SOAException implements DataClass
{
	/**
	 * Builds the exception from a parsed SOAP fault; serviceType is not assigned in this
	 * constructor.
	 */
	public BadServiceTypeException(SOAPFaultGrok grok)
	{
		super(grok);
	}

	public BadServiceTypeException(QName faultcode, String faultstring, String faultactor, String serviceType)
	{
		super(faultcode, faultstring, faultactor);
		setServiceType(serviceType);
	}

	public BadServiceTypeException(String faultcode, String faultstring, String faultactor, String serviceType)
	{
		// A plain string code is qualified with the SOAP 1.1 envelope namespace, so "Client"
		// becomes a QName in that namespace with local part Client.
		this(new QName("http://schemas.xmlsoap.org/soap/envelope/", faultcode), faultstring, faultactor, serviceType);
	}

	public String getServiceType()
	{
		return _serviceType;
	}

	/**
	 * Private: serviceType changes only through the constructors or setSOAProperty index 0.
	 */
	private void setServiceType(String theServiceType)
	{
		_serviceType = theServiceType;
	}

	private String _serviceType;

	/**
	 * The single descriptor sits at position 0, matching the only index that getSOAProperty and
	 * setSOAProperty handle for this class.
	 */
	private static SOAPropertyDescriptor[] propDescs = {new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "serviceType"),
			"serviceType", null, 8,
			0, 0, "serviceType", "http://schemas.raldevik.com/svrcore/types/urservicetypes")};

	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		// Example: index 0 with SOAException.class is answered by the superclass, while index 0
		// with this class returns serviceType; any other index with this class goes to
		// unknownProperty and yields null.
		if (clazz != BadServiceTypeException.class) return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index)
		{
			case 0:
				return getServiceType();
		}
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != BadServiceTypeException.class)
		{
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index)
		{
			case 0:
				// The value must be a String, or the cast throws ClassCastException.
				setServiceType((String) value);
				return;
		}
		Utilities.unknownProperty(index, clazz);
	}

	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
	{
		if (clazz != BadServiceTypeException.class) return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		// This class has no properties that are data classes, so every index that names this class
		// falls through to unknownProperty.
		switch (index)
		{
		}
		Utilities.unknownProperty(index, clazz);
		return null;
	}

	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz != BadServiceTypeException.class)
		{
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index)
		{
		}
		Utilities.unknownProperty(index, clazz);
	}

	public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal) throws SerializationException
	{
		// When tagLocal is null, tagUri is replaced as well, so a namespace passed with a null
		// local name is ignored.
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			tagLocal = "BadServiceTypeFault";
		}
		return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
	}

	public void serializeContents(org.w3c.dom.Element parent, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws SerializationException
	{
		serializeContents(this, parent, namespaces);
	}

	public static void serializeContents(BadServiceTypeException obj, org.w3c.dom.Element parent, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws SerializationException
	{
		// The parent's content is written before serviceType; deserializeContents reads in the
		// same order, so the two must change together.
		SOAException.serializeContents(obj, parent, namespaces);
		Utilities.serializeContents(obj, parent, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "BadServiceTypeExceptionVersion", BadServiceTypeException.class);
	}

	public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			tagLocal = "BadServiceTypeFault";
		}
		Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		serializeContentsToString(this, creator, namespaces);
	}

	public static void serializeAttributesToString(BadServiceTypeException obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		// Same as serializeContentsToString except for the leading flag, which is true here.
		SOAException.serializeAttributesToString(obj, creator, namespaces);
		Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "BadServiceTypeExceptionVersion", BadServiceTypeException.class);
	}

	public static void serializeContentsToString(BadServiceTypeException obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
	{
		// Parent content comes first, mirroring the DOM serializer.
		SOAException.serializeContentsToString(obj, creator, namespaces);
		Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "BadServiceTypeExceptionVersion", BadServiceTypeException.class);
	}

	public void serializeFragmentToFI(FastInfosetSerializer fiOut, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws SerializationException, IOException
	{
		// Same default-tag rule as the DOM and string serializers, for Fast Infoset output.
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			tagLocal = "BadServiceTypeFault";
		}
		Utilities.serializeFragmentToFI(this, fiOut, namespaces, tagUri, tagLocal, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fiOut, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		serializeContentsToFI(this, fiOut, namespaces);
	}

	public static void serializeAttributesToFI(BadServiceTypeException obj, FastInfosetSerializer fiOut, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		SOAException.serializeAttributesToFI(obj, fiOut, namespaces);
		// Fast Infoset counterpart of serializeAttributesToString, with the flag set to true.
		Utilities.serializeContentsToFI(true, obj, fiOut, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "BadServiceTypeExceptionVersion", BadServiceTypeException.class);
	}

	public static void serializeContentsToFI(BadServiceTypeException obj, FastInfosetSerializer fiOut, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws SerializationException, IOException
	{
		SOAException.serializeContentsToFI(obj, fiOut, namespaces);
		Utilities.serializeContentsToFI(false, obj, fiOut, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "BadServiceTypeExceptionVersion", BadServiceTypeException.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaces)
	{
		collectNamespaces(this, namespaces);
	}

	public static void collectNamespaces(BadServiceTypeException obj, NamespaceGenerator namespaces)
	{
		// Collects the parent's namespaces and then this class's, so any namespace that
		// serviceType needs is declared before output.
		SOAException.collectNamespaces(obj, namespaces);
		Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", BadServiceTypeException.class);
	}

	public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
	{
		deserializeContents(this, deser, children, valuesMap, dctx);
	}

	public static void deserializeContents(BadServiceTypeException obj, com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
	{
		// A null map becomes an empty map, so both the parent and Utilities calls always receive a
		// non-null map.
		if (valuesMap == null) valuesMap = Utilities.emptyMap();
		SOAException.deserializeContents(obj, deser, children, valuesMap, dctx);
		com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "BadServiceTypeExceptionVersion", null, BadServiceTypeException.class);
	}

	public DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap) throws SerializationException
	{
		// Uses persistence state 1 when the caller gives none.
		return clone(this, deser, valuesMap, 1);
	}

	public DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int persistenceState) throws SerializationException
	{
		return clone(this, deser, valuesMap, persistenceState);
	}

	public static BadServiceTypeException clone(BadServiceTypeException src, com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int persistenceState) throws SerializationException
	{
		// Without a deserializer the instance comes from Utilities.newInstance on the source;
		// otherwise the deserializer creates it for this class.
		BadServiceTypeException tgt = (BadServiceTypeException) (deser == null ? Utilities.newInstance(src, valuesMap) : deser.newInstance(BadServiceTypeException.class, valuesMap));
		tgt.copyFrom(deser, valuesMap, src, persistenceState);
		// Called only after every property has been copied, so the new object is complete when it
		// is marked finished.
		tgt.deserializationComplete();
		return tgt;
	}

	public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, BadServiceTypeException src, int persistenceState) throws SerializationException
	{
		copyFrom(this, deser, valuesMap, src, persistenceState);
	}

	public static void copyFrom(BadServiceTypeException tgt, com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, BadServiceTypeException src, int persistenceState) throws SerializationException
	{
		SOAException.copyFrom(tgt, deser, valuesMap, src, persistenceState);
		// Parent fields are copied first, then serviceType through propDescs.
		Utilities.copyFrom(src, tgt, deser, propDescs, valuesMap, persistenceState, null, BadServiceTypeException.class);
	}

	public QName getSchemaType()
	{
		return s_schemaType;
	}

	/**
	 * This is the schema type name, which differs from the default element name
	 * BadServiceTypeFault used by the serializers.
	 */
	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "BadServiceTypeException");
}
