/*
 * A SOAP fault exception built on ServiceFaultedException, which also carries a service status,
 * adding one string property, error, to the SOA data-class machinery. Property calls that name
 * this class use index 0 for error; any other class is forwarded to the superclass. Serialization
 * to DOM, strings and Fast Infoset, and also namespace collection, deserialization and copying,
 * all run the superclass step first and then hand this class's single-entry descriptor table to
 * the Utilities helpers. Instance methods delegate to static forms that take the object
 * explicitly. Cloning creates an instance, copies fields into it, then calls
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.ServiceFaultedException;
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
 * Extending ServiceFaultedException rather than SOAException gives this fault the status object
 * that the constructors pass to the superclass.
 */
public class ServiceSetSecurityException extends ServiceFaultedException
                       implements DataClass {
	/**
	 * Builds from a parsed SOAP fault; error remains null here until something sets it through
	 * setSOAProperty with this class.
	 */
	public ServiceSetSecurityException( SOAPFaultGrok grok ){
		super( grok );
	}
	/**
	 * Code, string, actor and status go to the superclass; only error is stored by this class,
	 * null included.
	 */
	public ServiceSetSecurityException(QName faultcode, String faultstring, String faultactor, 
			IServiceStatus status,
			String error) {
		super(faultcode, faultstring, faultactor, status);
		setError( error );
	}
	/**
	 * Turns a plain fault code string into a QName in the SOAP envelope namespace, then delegates
	 * to the QName constructor with the other arguments unchanged.
	 */
	public ServiceSetSecurityException(String faultcode, String faultstring, String faultactor, 
			IServiceStatus status,
			String error) {
		this( new QName("http://schemas.xmlsoap.org/soap/envelope/", faultcode),
			faultstring, faultactor, status, error);
	}
	/////////////////////////////////////////////////////////////////////
	// accessors
	/////////////////////////////////////////////////////////////////////
	private String _error;
	public String getError() {
		return _error;
	}
	/**
	 * Private, so after construction error can be changed only through setSOAProperty index 0.
	 */
	private void setError( String theError )
	{
		_error = theError;
	}

	/////////////////////////////////////////////////////////////////////
	// data class
	/////////////////////////////////////////////////////////////////////
	private static SOAPropertyDescriptor [] propDescs = new SOAPropertyDescriptor [] {
		new SOAPropertyDescriptor(
			new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "error"), "error", null, 0x08, 0, 0, "error", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
	};

	/**
	 * Only index 0 (error) belongs to this class. Other indexes go to Utilities.unknownProperty,
	 * and null is returned if it returns. A different clazz sends the call up to the superclass,
	 * which holds the inherited properties.
	 */
	public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
	{
		if (clazz!= ServiceSetSecurityException.class)
			return super.getSOAProperty(index, clazz, holder, forSDI);
		switch (index){
			case 0: return getError();
			default:
			Utilities.unknownProperty(index,clazz);
		}
		return null;
	}

	/**
	 * The value for index 0 is cast to String, so a value of another type throws
	 * ClassCastException. Calls naming another class go to the superclass.
	 */
	public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz!= ServiceSetSecurityException.class) {
			super.setSOAProperty(index, clazz, holder, value, forSDI);
			return;
		}
		switch (index){
			case 0:
				setError( (String) value );
				break;
			default:
				Utilities.unknownProperty(index, clazz);
		}
	}

	/**
	 * This class has no data-class properties, so every index for it is reported as unknown, with
	 * null returned if the report returns.
	 */
	public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
			throws TypeNotFoundException
	{
		if (clazz!= ServiceSetSecurityException.class)
			return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
		switch (index){
			default:
				Utilities.unknownProperty(index,clazz);
		}
		return null;
	}

	/**
	 * Like the getter above, every index for this class is reported as unknown, and nothing is
	 * stored.
	 */
	public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
	{
		if (clazz!= ServiceSetSecurityException.class) {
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
		// With no element name, the namespace and name both take the defaults, and any tagUri
		// passed in is dropped.
		if ( elementName == null ) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			elementName = "ServiceSetSecurityFault";
		}
		// The default element name is ServiceSetSecurityFault, while s_schemaType names the type
		// ServiceSetSecurityException.
		return Utilities.serializeFragment(this, parent, ns, tagUri, elementName);
	}

	public void serializeContents(Element theElement, NamespaceGenerator ns)
		throws SerializationException
	{
		serializeContents(this, theElement, ns);
	}

	/**
	 * Superclass content, including whatever it writes for status, is written before error. The
	 * helper receives the name ServiceSetSecurityExceptionVersion with the types namespace.
	 */
	static public void serializeContents(ServiceSetSecurityException object, Element theElement, NamespaceGenerator ns)
		throws SerializationException
	{
		// Serialize any fields of super and childclasses (in that order)
		ServiceFaultedException.serializeContents(object, theElement, ns);
		Utilities.serializeContents(object, theElement, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSetSecurityExceptionVersion", ServiceSetSecurityException.class);
	}

	/**
	 * Same defaulting as serializeFragment. runtimeTypeTag goes to the helper unchanged.
	 */
	public void serializeFragmentToString(XMLCreator xmlc, NamespaceGenerator ns, String tagUri, String elementName, String runtimeTypeTag)
		throws SerializationException
	{
		if ( elementName == null ) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			elementName = "ServiceSetSecurityFault";
		}
		Utilities.serializeFragmentToString(this, xmlc, ns, tagUri, elementName, runtimeTypeTag);
	}

	public void serializeContentsToString(XMLCreator xmlc, NamespaceGenerator ns)
		throws SerializationException
	{
		serializeContentsToString(this, xmlc, ns);
	}

	/**
	 * Matches serializeContentsToString except for the superclass method it calls first and the
	 * true flag it passes to the helper.
	 */
	static public void serializeAttributesToString(ServiceSetSecurityException object, XMLCreator xmlc, NamespaceGenerator ns)
		throws SerializationException
	{
		ServiceFaultedException.serializeAttributesToString(object, xmlc, ns);
		Utilities.serializeContentsToString(true, object, xmlc, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSetSecurityExceptionVersion", ServiceSetSecurityException.class);
	}

	static public void serializeContentsToString(ServiceSetSecurityException object, XMLCreator xmlc, NamespaceGenerator ns)
		throws SerializationException
	{
		ServiceFaultedException.serializeContentsToString(object, xmlc, ns);
		Utilities.serializeContentsToString(false, object, xmlc, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSetSecurityExceptionVersion", ServiceSetSecurityException.class);
	}

	/**
	 * Fast Infoset form with the same default namespace and name. IOException from the serializer
	 * is passed to the caller.
	 */
	public void serializeFragmentToFI(FastInfosetSerializer fis, NamespaceGenerator ns, String tagUri, String elementName, String runtimeTypeTag)
		throws SerializationException, IOException
	{
		if ( elementName == null ) {
			tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
			elementName = "ServiceSetSecurityFault";
		}
		Utilities.serializeFragmentToFI(this, fis, ns, tagUri, elementName, runtimeTypeTag);
	}

	public void serializeContentsToFI(FastInfosetSerializer fis, NamespaceGenerator ns)
		throws SerializationException, IOException
	{
		serializeContentsToFI(this, fis, ns);
	}

	/**
	 * Pairs with serializeContentsToFI, and the two differ only in the flag and the superclass
	 * step they run.
	 */
	static public void serializeAttributesToFI(ServiceSetSecurityException object, FastInfosetSerializer fis, NamespaceGenerator ns)
		throws SerializationException, IOException
	{
		ServiceFaultedException.serializeAttributesToFI(object, fis, ns);
		Utilities.serializeContentsToFI(true, object, fis, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSetSecurityExceptionVersion", ServiceSetSecurityException.class);
	}

	static public void serializeContentsToFI(ServiceSetSecurityException object, FastInfosetSerializer fis, NamespaceGenerator ns)
		throws SerializationException, IOException
	{
		ServiceFaultedException.serializeContentsToFI(object, fis, ns);
		Utilities.serializeContentsToFI(false, object, fis, ns, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                            "ServiceSetSecurityExceptionVersion", ServiceSetSecurityException.class);
	}

	public void collectNamespaces(NamespaceGenerator namespaceGen)
	{
		// Collect namespaces used by child classes (super class gets called automatically)
		collectNamespaces(this, namespaceGen);
	}

	static public void collectNamespaces(ServiceSetSecurityException object, NamespaceGenerator namespaceGen)
	{
		// Collect namespaces used by super and/or child classes
		ServiceFaultedException.collectNamespaces(object, namespaceGen);
		// Adds the namespaces from this class's descriptor and types namespace after the
		// superclass's own.
		Utilities.collectNamespaces( object, namespaceGen, propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",
		                             ServiceSetSecurityException.class);
	}

	/////////////////////////////////////////////////////////////////////
	// deserialization code
	/////////////////////////////////////////////////////////////////////
	public void deserializeContents(Deserializer deserializer, ChildIterator children, Map valuesMap, DeserializationContext ctxt)
		throws DeserializationException
	{
		deserializeContents(this, deserializer, children, valuesMap, ctxt);
	}

	static public void deserializeContents(ServiceSetSecurityException object, Deserializer deserializer, ChildIterator children, Map valuesMap,
			DeserializationContext ctxt)
		throws DeserializationException
	{
		// A null valuesMap becomes an empty map before it is handed to the superclass and the
		// helper.
		if (valuesMap == null) valuesMap = Utilities.emptyMap();
		// Deserialize any fields of super and childclasses (in that order)
		ServiceFaultedException.deserializeContents( object,deserializer, children, valuesMap, ctxt );
		// Both steps read from the same children iterator and valuesMap, with the superclass step
		// going first.
		DeserializationUtilities.deserializeContents( object,deserializer, children, valuesMap, ctxt, propDescs,
			"http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceSetSecurityExceptionVersion", null, ServiceSetSecurityException.class);
	}

	public DataClass clone(Deserializer deser,Map valuesMap) throws SerializationException
	{
		// Same as the three-argument form with clonePersistenceState 1.
		return clone(this, deser, valuesMap, 1); 
	}
	/**
	 * clonePersistenceState passes unchanged through clone to both copyFrom steps.
	 */
	public DataClass clone(Deserializer deser,Map valuesMap,int clonePersistenceState) throws SerializationException
	{
		return clone(this, deser, valuesMap, clonePersistenceState);
	}

	static public ServiceSetSecurityException clone(ServiceSetSecurityException object, Deserializer deser, Map valuesMap,int clonePersistenceState)
		throws SerializationException
	{
		// The deserializer, when given, creates the instance; otherwise Utilities.newInstance
		// does, both with valuesMap.
		ServiceSetSecurityException newObj = (ServiceSetSecurityException) (deser==null ? Utilities.newInstance(object,valuesMap) :
												               deser.newInstance(ServiceSetSecurityException.class,valuesMap));
		// Copying comes before deserializationComplete, so that call sees the copied status and
		// error.
		newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
		newObj.deserializationComplete();
		return newObj;
	}

	public void copyFrom(Deserializer deser,Map valuesMap, ServiceSetSecurityException object, int clonePersistenceState) throws SerializationException
	{
		copyFrom(this, deser, valuesMap, object, clonePersistenceState);
	}

	static public void copyFrom(ServiceSetSecurityException destObject, Deserializer deser, Map valuesMap, ServiceSetSecurityException object, int clonePersistenceState)
		throws SerializationException
	{
		// Copy the super class fields first, then this class's own properties
		ServiceFaultedException.copyFrom(destObject, deser, valuesMap, object,clonePersistenceState);
		// Utilities.copyFrom takes the source object before the destination, the reverse of this
		// method's own parameter order.
		Utilities.copyFrom(object, destObject,deser, propDescs,valuesMap,clonePersistenceState,null, ServiceSetSecurityException.class);
	}

    /////////////////////////////////////////////////////////////////////
    // SOA Base Class
    /////////////////////////////////////////////////////////////////////

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceSetSecurityException");
    /**
     * Every instance returns the same shared schema type constant.
     */
    public QName getSchemaType(){return s_schemaType;}

}
