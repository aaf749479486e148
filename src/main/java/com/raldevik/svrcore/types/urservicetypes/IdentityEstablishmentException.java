/*
 * Represents a SOAP fault that adds a URL string to the fault code, string and actor held by
 * SOAException, and supplies the DataClass hooks for DOM, string and Fast Infoset output, reading,
 * cloning and copying. Each static operation first calls SOAException's version and then handles
 * this level's one-entry propDescs table, which names the url element. IdentityAssertionException
 * calls these same static methods before handling its own list, so this class is the middle step
 * of that chain. Property access takes a Class token, and requests naming another class are passed
 * to SOAException, so this level's index 0 is always url.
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

public class IdentityEstablishmentException
        extends SOAException
        implements DataClass
{
    // Constructors

    public IdentityEstablishmentException( SOAPFaultGrok soapfaultgrok ){
        // Builds the fault from an already parsed SOAP fault; url is not set here and stays null
        // until a property set fills it.
        super( soapfaultgrok );
    }


    public IdentityEstablishmentException( QName faultcode, String faultstring, String faultactor, String url ){
        // The fault code, string and actor go to SOAException; url is stored afterwards as given,
        // null included.
        super( faultcode, faultstring, faultactor );
	setUrl( url );
    }


    public IdentityEstablishmentException( String faultcode, String faultstring, String faultactor, String url ){
        // Wraps a bare code in the SOAP envelope namespace; for example "Client" becomes the QName
        // with local part Client in that namespace, then the QName constructor above runs.
        this( new QName( "http://schemas.xmlsoap.org/soap/envelope/", faultcode ),
        faultstring, faultactor, url );
    }



    // Accessor and Mutator methods

    public String getUrl() {
        // May be null when the fault was built from a SOAPFaultGrok or read from XML without a url
        // element.
        return _url;
    }
    /**
     * Private, so after construction url changes only through setSOAProperty index 0.
     */
    private void setUrl( String theUrl ){
        _url = theUrl;
    }


    // DataClass property lookup utilities
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{
        new SOAPropertyDescriptor(
            new QName( "http://schemas.raldevik.com/svrcore/types/urservicetypes", "url" ), "url", null, 
            8, 0, 0, "url", "http://schemas.raldevik.com/svrcore/types/urservicetypes" ),

    };


    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
        // Class-token dispatch: a request for SOAException's properties is forwarded, so the same
        // index can mean different fields at each level of the chain.
        if (clazz != IdentityEstablishmentException.class) {
            return super.getSOAProperty( index, clazz, holder, forSDI );
        }

        switch( index ){
        case 0:
	  return getUrl();

        default:
            // Any index but 0 goes to Utilities.unknownProperty; if that call returns, null is the
            // result.
            Utilities.unknownProperty( index, clazz );
        }

	return null;
    }


    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
        if (clazz != IdentityEstablishmentException.class) {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }

        switch( index ){
        case 0:
	  // A non-String value fails the cast with ClassCastException; null is stored as is.
	  setUrl( (String) value );
            break;

        default:
            Utilities.unknownProperty( index, clazz );
            break;
        }
    }


    /**
     * No property at this level is handled as a nested data class, so every index that passes the
     * class check is unknown.
     */
    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    throws
        TypeNotFoundException
    {
        if (clazz != IdentityEstablishmentException.class) {
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
        }

        switch( index ){
        default:
            Utilities.unknownProperty( index, clazz );
	}

	return null;
    }


    /**
     * As above: nothing at this level is set as a data class; unknown indexes are reported and
     * ignored.
     */
    public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
        if (clazz != IdentityEstablishmentException.class) {
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
            return;
        }

        switch( index ){
        default:
            Utilities.unknownProperty( index, clazz );
        }
    }


    // Serializers
    public Element serializeFragment( Node containingElement, NamespaceGenerator namespaceGenerator, String namespaceURI,
	String localName ) throws SerializationException {
        // Only a null localName triggers the default, and it also overwrites namespaceURI, so a
        // namespace passed alongside a null name is lost; the element name
        // IdentityEstablishmentFault is not the schema type name.
        if (localName == null) {
            namespaceURI = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            localName = "IdentityEstablishmentFault";
        }
        return Utilities.serializeFragment( this, containingElement, namespaceGenerator, namespaceURI, localName );
    }


    public void serializeContents( Element element, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
	serializeContents( this, element, namespaceGenerator );
    }


    public static void serializeContents( IdentityEstablishmentException object,
        Element element, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
        // SOAException's contents go first, then url, so the inherited fault fields precede url in
        // the element and in every subclass that calls this method.
        SOAException.serializeContents( object, element, namespaceGenerator );
        Utilities.serializeContents( object, element, namespaceGenerator, IdentityEstablishmentException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityEstablishmentExceptionVersion", IdentityEstablishmentException.class );
    }


    public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaceGenerator, String namespaceURI,
	String localName, String runtimeTypeTag ) throws SerializationException {
        // Same rule as serializeFragment: name and namespace default together only when localName
        // is null.
        if (localName == null) {
            namespaceURI = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            localName = "IdentityEstablishmentFault";
        }

        Utilities.serializeFragmentToString( this, creator, namespaceGenerator, namespaceURI, localName, runtimeTypeTag );
    }


    public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
	serializeContentsToString( this, creator, namespaceGenerator );
    }


    public static void serializeAttributesToString( IdentityEstablishmentException object,
        XMLCreator creator, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
        SOAException.serializeAttributesToString( object, creator, namespaceGenerator );
        // Attribute pass (true); the method below repeats it with false for the element pass, both
        // SOAException first.
        Utilities.serializeContentsToString( true, object, creator, namespaceGenerator, IdentityEstablishmentException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityEstablishmentExceptionVersion", IdentityEstablishmentException.class );
    }


    public static void serializeContentsToString( IdentityEstablishmentException object,
        XMLCreator creator, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
        SOAException.serializeContentsToString( object, creator, namespaceGenerator );
        // Element pass for the string writer, parent fields first and url last at this level.
        Utilities.serializeContentsToString( false, object, creator, namespaceGenerator, IdentityEstablishmentException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityEstablishmentExceptionVersion", IdentityEstablishmentException.class );
    }


    public void serializeFragmentToFI( FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator, String namespaceURI,
	String localName, String runtimeTypeTag ) throws SerializationException, IOException {
        // Same default name and namespace as the DOM and string writers.
        if (localName == null) {
            namespaceURI = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            localName = "IdentityEstablishmentFault";
        }

        Utilities.serializeFragmentToFI( this, serializer, namespaceGenerator, namespaceURI, localName, runtimeTypeTag );
    }


    public void serializeContentsToFI( FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator )
	throws SerializationException, IOException
    {
	serializeContentsToFI( this, serializer, namespaceGenerator );
    }


    public static void serializeAttributesToFI( IdentityEstablishmentException object,
        FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator )
	throws SerializationException, IOException
    {
        SOAException.serializeAttributesToFI( object, serializer, namespaceGenerator );
        // Fast Infoset attribute pass, parent first.
        Utilities.serializeContentsToFI( true, object, serializer, namespaceGenerator, IdentityEstablishmentException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityEstablishmentExceptionVersion", IdentityEstablishmentException.class );
    }


    public static void serializeContentsToFI( IdentityEstablishmentException object,
        FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator )
	throws SerializationException, IOException
    {
        SOAException.serializeContentsToFI( object, serializer, namespaceGenerator );
        // Fast Infoset element pass, parent first, then url.
        Utilities.serializeContentsToFI( false, object, serializer, namespaceGenerator, IdentityEstablishmentException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityEstablishmentExceptionVersion", IdentityEstablishmentException.class );
    }


    public void collectNamespaces( NamespaceGenerator namespaceGenerator ){
        collectNamespaces( this, namespaceGenerator );
    }


    public static void collectNamespaces( IdentityEstablishmentException theDataClass,
        NamespaceGenerator namespaceGenerator ){
        SOAException.collectNamespaces( theDataClass, namespaceGenerator );
        // SOAException namespaces are collected first, then the types namespace from propDescs.
        Utilities.collectNamespaces( theDataClass, namespaceGenerator, IdentityEstablishmentException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", IdentityEstablishmentException.class );
    }


    // DataClass deserialization
    public void deserializeContents( Deserializer deserializer, ChildIterator childrenIt, Map valueMap,
        DeserializationContext dctx ) throws com.raldevik.util.soa.utils.DeserializationException {
        // Instance entry point; IdentityAssertionException calls the static form directly instead,
        // passing its own instance.
        IdentityEstablishmentException.deserializeContents( this, deserializer, childrenIt, valueMap, dctx );
    }


    public static void deserializeContents( IdentityEstablishmentException theDataClass,
            Deserializer deserializer, ChildIterator childrenIt, Map valueMap,
            DeserializationContext dctx )
    throws com.raldevik.util.soa.utils.DeserializationException {
        // A null map is replaced before SOAException reads, so both levels share one non-null map.
        if (valueMap == null)
            valueMap = Utilities.emptyMap();

        // SOAException reads first from the shared iterator, then url, matching the order the
        // serializers write.
        SOAException.deserializeContents( theDataClass, deserializer, childrenIt, valueMap, dctx );
        DeserializationUtilities.deserializeContents( theDataClass, deserializer, childrenIt, valueMap, dctx, IdentityEstablishmentException.propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityEstablishmentExceptionVersion", null, IdentityEstablishmentException.class );
    }


    // Clone and copyFrom
    public DataClass clone( Deserializer deserializer, Map valuesMap ) throws SerializationException {
        // Uses persistence state 1 when none is given.
        return clone( this, deserializer, valuesMap, 1 );
    }


    public DataClass clone( Deserializer deserializer, Map valuesMap, int clonePersistenceState ) throws SerializationException {
        return clone( this, deserializer, valuesMap, clonePersistenceState );
    }


    public static IdentityEstablishmentException clone( IdentityEstablishmentException theDataClass, Deserializer deserializer, Map valuesMap, int clonePersistenceState )
        throws SerializationException {
        // Created by Utilities when no deserializer is given, otherwise by the deserializer.
        // valuesMap goes to both creation and copying.
        IdentityEstablishmentException newObj = (IdentityEstablishmentException) (deserializer == null ? Utilities.newInstance( theDataClass, valuesMap ) : deserializer.newInstance( IdentityEstablishmentException.class, valuesMap) );
	// Copying happens before deserializationComplete, so that hook runs on the filled object.
	newObj.copyFrom( deserializer, valuesMap, theDataClass, clonePersistenceState );
	newObj.deserializationComplete();
	return newObj;
    }


    public void copyFrom( Deserializer deserializer, Map valuesMap, IdentityEstablishmentException source, int clonePersistenceState )
        throws SerializationException {
        copyFrom( this, deserializer, valuesMap, source, clonePersistenceState );
    }


    public static void copyFrom( IdentityEstablishmentException theDataClass, Deserializer deserializer, Map valuesMap, IdentityEstablishmentException source, int clonePersistenceState )
	throws SerializationException {
        // SOAException's fields are copied first, then url from source through this level's table.
        SOAException.copyFrom( theDataClass, deserializer, valuesMap, source, clonePersistenceState );
        Utilities.copyFrom( source, theDataClass, deserializer, IdentityEstablishmentException.propDescs, valuesMap, clonePersistenceState, null, IdentityEstablishmentException.class );
    }



    // Instance Variables
    private String _url;


    /**
     * Schema type name for this fault, distinct from its default element name
     * IdentityEstablishmentFault.
     */
    public static final QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityEstablishmentException" );
    public QName getSchemaType() {
        return s_schemaType;
    }
}
