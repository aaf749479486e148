/*
 * A SOAP fault exception that carries two extra string properties, error and url, and plugs them
 * into the shared SOA data-class machinery. Property access is by index and owning class: requests
 * naming this class are served from the two fields, and all other classes go to the SOAException
 * superclass. Each serialization route (DOM element, XML creator string, Fast Infoset) first runs
 * the superclass step and then passes this class's descriptor table to the Utilities helpers.
 * Namespace collection, deserialization and copying follow the same order. Instance methods
 * forward to static forms that take the object explicitly. Cloning creates a new instance, copies
 * superclass and then own fields into it, and marks deserialization complete.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.SOAException;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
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
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implementing DataClass lets the generic serializer, deserializer and clone helpers handle this
 * fault through the index-based property methods below.
 */
public class ServiceSecurityException extends SOAException
                       implements DataClass {
	/**
	 * Builds from an already parsed SOAP fault; this class does not set error or url here, so they
	 * stay null unless setSOAProperty is later called with this class.
	 */
	public ServiceSecurityException( SOAPFaultGrok grok ){
		super( grok );
	}
	/**
	 * The superclass stores code, string and actor first; error and url are then stored as given,
	 * and null values are kept as null.
	 */
	public ServiceSecurityException(QName faultcode, String faultstring, String faultactor, 
			String error, String url) {
		super(faultcode, faultstring, faultactor);
		setError( error );
		setUrl( url );
	}
	/**
	 * A plain fault code is wrapped in a QName under the SOAP envelope namespace, so "Client"
	 * becomes the qualified name Client in that namespace, and the QName constructor does the
	 * rest.
	 */
	public ServiceSecurityException(String faultcode, String faultstring, String faultactor, 
			String error, String url) {
		this( new QName("http://schemas.xmlsoap.org/soap/envelope/", faultcode),
			faultstring, faultactor, error, url);
	}
	/////////////////////////////////////////////////////////////////////
	// accessors
	/////////////////////////////////////////////////////////////////////
	private String _error;
	public String getError() {
		return _error;
	}
	/**
	 * Private, so after construction error changes only through the constructors or setSOAProperty
	 * index 0; the same holds for url through index 1.
	 */
	private void setError( String theError )
	{
		_error = theError;
	}
	private String _url;
	public String getUrl() {
		return _url;
	}
	private void setUrl( String theUrl )
	{
		_url = theUrl;
	}

	/////////////////////////////////////////////////////////////////////
	// data class
	/////////////////////////////////////////////////////////////////////
	private static SOAPropertyDescriptor [] propDescs = new SOAPropertyDescriptor [] {
		new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "error"), "error", null, 0x08, 0, 0, "error", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
		new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "url"), "url", null, 0x08, 1, 0, "url", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
	};

	/**
	 * Index is the position in propDescs for this class: 0 is error and 1 is url. A different
	 * clazz means the caller wants a superclass property, so the request is forwarded unchanged.
	 * Any other index is passed to Utilities.unknownProperty, and null is returned if that call
	 * comes back normally.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		if (clazz!= ServiceSecurityException.class)
			return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index){
			case 0: return getError();
			case 1: return getUrl();
			default:
			Utilities.unknownProperty(index,clazz);
		}
		return null;
	}

	/**
	 * The value is cast to String, so a non-String value for index 0 or 1 ends in a
	 * ClassCastException. Requests for other classes go to the superclass, with the same index and
	 * value.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz!= ServiceSecurityException.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index){
			case 0:
				setError( (String) value );
				break;
			case 1:
				setUrl( (String) value );
				break;
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * Neither property of this class is a data class, so every index asked for with this class is
	 * reported as unknown. Null is returned if the report returns.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
			throws TypeNotFoundException
	{
		if (clazz!= ServiceSecurityException.class)
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch (index){
			default:
				Utilities.unknownProperty(index,clazz);
		}
		return null;
	}

	/**
	 * Like the getter above, this has no data-class property of its own to set, so every index for
	 * this class goes to unknownProperty.
	 */
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz!= ServiceSecurityException.class) {
			super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index){
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}

	/////////////////////////////////////////////////////////////////////
	// serialization code
	/////////////////////////////////////////////////////////////////////
	public Element serializeFragment(Node parent, NamespaceGenerator ns, String tagUri, String elementName)
		throws SerializationException
	{
		// With no element name, both the namespace and the name fall back to the defaults, so an
		// tagUri passed with a null elementName is discarded.
		if ( elementName == null ) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			elementName = "ServiceSecurityFault";
		}
		// By default the element is named ServiceSecurityFault, which differs from the schema type
		// name ServiceSecurityException held in s_schemaType.
		return Utilities.serializeFragment(this, parent, ns, tagUri, elementName);
	}

	public void serializeContents(Element theElement, NamespaceGenerator ns)
		throws SerializationException
	{
		serializeContents(this, theElement, ns);
	}

	/**
	 * The helper writes error then url in propDescs order. It receives this class's types
	 * namespace, the name ServiceSecurityExceptionVersion, and the class used for property
	 * lookups.
	 */
	static public void serializeContents(ServiceSecurityException object, Element theElement, NamespaceGenerator ns)
		throws SerializationException
	{
		// Serialize any fields of super and childclasses (in that order)
		SOAException.serializeContents(object, theElement, ns);
		Utilities.serializeContents(object, theElement, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSecurityExceptionVersion", ServiceSecurityException.class);
	}

	/**
	 * Uses the same default namespace and element name as the DOM form. runtimeTypeTag is passed
	 * to the helper unchanged.
	 */
	public void serializeFragmentToString(XMLCreator xmlc, NamespaceGenerator ns, String tagUri, String elementName, String runtimeTypeTag)
		throws SerializationException
	{
		if ( elementName == null ) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			elementName = "ServiceSecurityFault";
		}
		Utilities.serializeFragmentToString(this, xmlc, ns, tagUri, elementName, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator xmlc, NamespaceGenerator ns)
		throws SerializationException
	{
		serializeContentsToString(this, xmlc, ns);
	}

	/**
	 * Differs from serializeContentsToString only in the superclass step it calls first and the
	 * true flag it passes to the helper. Both use the same descriptor table.
	 */
	static public void serializeAttributesToString(ServiceSecurityException object, XMLCreator xmlc, NamespaceGenerator ns)
		throws SerializationException
	{
		SOAException.serializeAttributesToString(object, xmlc, ns);
		Utilities.serializeContentsToString(true, object, xmlc, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSecurityExceptionVersion", ServiceSecurityException.class);
	}

	static public void serializeContentsToString(ServiceSecurityException object, XMLCreator xmlc, NamespaceGenerator ns)
		throws SerializationException
	{
		SOAException.serializeContentsToString(object, xmlc, ns);
		Utilities.serializeContentsToString(false, object, xmlc, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSecurityExceptionVersion", ServiceSecurityException.class);
	}

	/**
	 * Fast Infoset variant with the same defaults. IOException from the serializer is passed on to
	 * the caller.
	 */
	public void serializeFragmentToFI(FastInfosetSerializer fis, NamespaceGenerator ns, String tagUri, String elementName, String runtimeTypeTag)
		throws SerializationException, IOException
	{
		if ( elementName == null ) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			elementName = "ServiceSecurityFault";
		}
		Utilities.serializeFragmentToFI(this, fis, ns, tagUri, elementName, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fis, NamespaceGenerator ns)
		throws SerializationException, IOException
	{
		serializeContentsToFI(this, fis, ns);
	}

	/**
	 * Pairs with serializeContentsToFI, and again the two differ only in the true or false flag
	 * and the superclass method they call.
	 */
	static public void serializeAttributesToFI(ServiceSecurityException object, FastInfosetSerializer fis, NamespaceGenerator ns)
		throws SerializationException, IOException
	{
		SOAException.serializeAttributesToFI(object, fis, ns);
		Utilities.serializeContentsToFI(true, object, fis, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSecurityExceptionVersion", ServiceSecurityException.class);
	}

	static public void serializeContentsToFI(ServiceSecurityException object, FastInfosetSerializer fis, NamespaceGenerator ns)
		throws SerializationException, IOException
	{
		SOAException.serializeContentsToFI(object, fis, ns);
		Utilities.serializeContentsToFI(false, object, fis, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSecurityExceptionVersion", ServiceSecurityException.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaceGen)
	{
		// Collect namespaces used by child classes (super class gets called automatically)
		collectNamespaces(this, namespaceGen);
	}

	static public void collectNamespaces(ServiceSecurityException object, NamespaceGenerator namespaceGen)
	{
		// Collect namespaces used by super and/or child classes
		SOAException.collectNamespaces(object, namespaceGen);
		// Adds the namespaces of this class's descriptors and the types namespace after the
		// superclass has added its own.
		Utilities.collectNamespaces( object, namespaceGen, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                             ServiceSecurityException.class);
	}

	/////////////////////////////////////////////////////////////////////
	// deserialization code
	/////////////////////////////////////////////////////////////////////
	public void deserializeContents(Deserializer deserializer, ChildIterator children, Map valuesMap, DeserializationContext ctxt)
		throws DeserializationException
	{
		deserializeContents(this, deserializer, children, valuesMap, ctxt);
	}

	static public void deserializeContents(ServiceSecurityException object, Deserializer deserializer, ChildIterator children, Map valuesMap,
			DeserializationContext ctxt)
		throws DeserializationException
	{
		// A null valuesMap is replaced with an empty map, so neither the superclass nor the helper
		// receives null.
		if (valuesMap == null) valuesMap = Utilities.emptyMap();
		// Deserialize any fields of super and childclasses (in that order)
		SOAException.deserializeContents( object,deserializer, children, valuesMap, ctxt );
		// The superclass step and this class's step share the same children iterator and
		// valuesMap, with the superclass going first.
		DeserializationUtilities.deserializeContents( object,deserializer, children, valuesMap, ctxt, propDescs,
			"http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceSecurityExceptionVersion", null, ServiceSecurityException.class);
	}

	public DataClass clone(Deserializer deser,Map valuesMap) throws SerializationException
	{
		// Same as calling the three-argument form with clonePersistenceState 1.
		return clone(this, deser, valuesMap, 1); 
	}
	/**
	 * The clonePersistenceState value is passed unchanged to the static clone and from there to
	 * every copyFrom step.
	 */
	public DataClass clone(Deserializer deser,Map valuesMap,int clonePersistenceState) throws SerializationException
	{
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	static public ServiceSecurityException clone(ServiceSecurityException object, Deserializer deser, Map valuesMap,int clonePersistenceState)
		throws SerializationException
	{
		// Without a deserializer the new instance comes from Utilities.newInstance; with one, the
		// deserializer creates it. valuesMap is passed in both cases.
		ServiceSecurityException newObj = (ServiceSecurityException) (deser==null ? Utilities.newInstance(object,valuesMap) :
												               deser.newInstance(ServiceSecurityException.class,valuesMap));
		// Fields are copied before deserializationComplete is called, so that call runs on an
		// object that already holds the source's values.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser,Map valuesMap, ServiceSecurityException object, int clonePersistenceState) throws SerializationException
	{
		copyFrom(this, deser, valuesMap, object, clonePersistenceState);
	}

	static public void copyFrom(ServiceSecurityException destObject, Deserializer deser, Map valuesMap, ServiceSecurityException object, int clonePersistenceState)
		throws SerializationException
	{
		// Copy the super class fields first, then this class's own properties
		SOAException.copyFrom(destObject, deser, valuesMap, object,clonePersistenceState);
		// The helper takes the source object first and the destination second, which is the
		// reverse of this method's parameter order.
		Utilities.copyFrom(object, destObject,deser, propDescs,valuesMap,clonePersistenceState,null, ServiceSecurityException.class);
	}

    /////////////////////////////////////////////////////////////////////
    // SOA Base Class
    /////////////////////////////////////////////////////////////////////

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceSecurityException");
    /**
     * Returns the shared constant, so every instance reports the same schema type.
     */
    public QName getSchemaType(){return s_schemaType;}

}
