/*
 * Represents a SOAP fault that extends the URL-carrying IdentityEstablishmentException with a
 * TypedList of trusted assertion authorities, and hooks it into the DataClass framework for DOM,
 * string and Fast Infoset output, reading, cloning and copying. Each static operation works in
 * layers: it first calls the matching IdentityEstablishmentException static method, which calls
 * SOAException's, and only then handles this level's one-entry propDescs table through Utilities
 * or DeserializationUtilities. Property lookups go the other way, keyed by a Class token, so calls
 * naming a parent class are passed up and each level numbers its own properties from 0. The list's
 * setter is private, so outside the constructors setSOAProperty is this class's own route to
 * change it.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.TypedList;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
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

public class IdentityAssertionException
        extends IdentityEstablishmentException
        implements DataClass
{
    // Constructors

    public IdentityAssertionException( SOAPFaultGrok soapfaultgrok ){
        // Builds the fault from an already parsed SOAP fault; the list is not touched here, so it
        // stays null until a property set fills it.
        super( soapfaultgrok );
    }


    /**
     * The standard fault fields and url go to the parent first, then the list is stored as given,
     * with no copy or null check, so the caller's list object is shared with this fault.
     */
    public IdentityAssertionException( QName faultcode, String faultstring, String faultactor, String url, TypedList trustedAssertionAuthority ){
        super( faultcode, faultstring, faultactor, url );
	setTrustedAssertionAuthority( trustedAssertionAuthority );
    }


    /**
     * Wraps a bare fault code in the SOAP envelope namespace before delegating; for example
     * "Server" becomes the QName with local part Server in that namespace.
     */
    public IdentityAssertionException( String faultcode, String faultstring, String faultactor, String url, TypedList trustedAssertionAuthority ){
        this( new QName( "http://schemas.xmlsoap.org/soap/envelope/", faultcode ),
        faultstring, faultactor, url, trustedAssertionAuthority );
    }



    // Accessor and Mutator methods

    public TypedList getTrustedAssertionAuthority() {
        // Returns the stored list itself, so changes the caller makes to it are seen by this fault
        // and by later serialization.
        return _trustedAssertionAuthority;
    }
    /**
     * Private: after construction, values arrive through setSOAProperty index 0.
     */
    private void setTrustedAssertionAuthority( TypedList theTrustedAssertionAuthority ){
        _trustedAssertionAuthority = theTrustedAssertionAuthority;
    }


    // DataClass property lookup utilities
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]{
        new SOAPropertyDescriptor(
            new QName( "http://schemas.raldevik.com/svrcore/types/urservicetypes", "trustedAssertionAuthority" ), "trustedAssertionAuthority", null, 
            8, 0, 4, "trustedAssertionAuthority", "http://schemas.raldevik.com/svrcore/types/urservicetypes" ),

    };


    /**
     * Dispatch is on the class token, not on getClass(): a request naming
     * IdentityEstablishmentException or SOAException is forwarded up, so index 0 with this class
     * means trustedAssertionAuthority, while index 0 with IdentityEstablishmentException.class
     * means url.
     */
    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
        if (clazz != IdentityAssertionException.class) {
            return super.getSOAProperty( index, clazz, holder, forSDI );
        }

        switch( index ){
        case 0:
	  return getTrustedAssertionAuthority();

        // Any index other than 0 is reported through Utilities.unknownProperty; if that call
        // returns, control falls through to return null.
        default:
            Utilities.unknownProperty( index, clazz );
        }

	return null;
    }


    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
        if (clazz != IdentityAssertionException.class) {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }

        switch( index ){
        case 0:
	  // The cast makes a value of any other type fail with ClassCastException; null is accepted
	  // and clears the list.
	  setTrustedAssertionAuthority( (TypedList) value );
            break;

        default:
            Utilities.unknownProperty( index, clazz );
            break;
        }
    }


    /**
     * This level has no properties handled as nested data classes, so after the class check every
     * index goes to unknownProperty, and null is returned if that call returns.
     */
    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    throws
        TypeNotFoundException
    {
        if (clazz != IdentityAssertionException.class) {
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
        }

        switch( index ){
        default:
            Utilities.unknownProperty( index, clazz );
	}

	return null;
    }


    /**
     * As in the getter above, every index that reaches this level is unknown; nothing is stored.
     */
    public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
        if (clazz != IdentityAssertionException.class) {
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
        // The default applies only when localName is null, and then namespaceURI is replaced too,
        // so a namespace passed with a null name is dropped; the default element name
        // IdentityAssertionFault differs from the schema type name in s_schemaType.
        if (localName == null) {
            namespaceURI = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            localName = "IdentityAssertionFault";
        }
        return Utilities.serializeFragment( this, containingElement, namespaceGenerator, namespaceURI, localName );
    }


    public void serializeContents( Element element, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
	serializeContents( this, element, namespaceGenerator );
    }


    public static void serializeContents( IdentityAssertionException object,
        Element element, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
        // The parent's contents are written before this level's list, so the inherited properties
        // come first in the element; swapping these two calls would change that order.
        IdentityEstablishmentException.serializeContents( object, element, namespaceGenerator );
        Utilities.serializeContents( object, element, namespaceGenerator, IdentityAssertionException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityAssertionExceptionVersion", IdentityAssertionException.class );
    }


    public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaceGenerator, String namespaceURI,
	String localName, String runtimeTypeTag ) throws SerializationException {
        // Same defaulting rule as serializeFragment: both name and namespace are replaced only
        // when localName is null.
        if (localName == null) {
            namespaceURI = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            localName = "IdentityAssertionFault";
        }

        Utilities.serializeFragmentToString( this, creator, namespaceGenerator, namespaceURI, localName, runtimeTypeTag );
    }


    public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
	serializeContentsToString( this, creator, namespaceGenerator );
    }


    public static void serializeAttributesToString( IdentityAssertionException object,
        XMLCreator creator, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
        IdentityEstablishmentException.serializeAttributesToString( object, creator, namespaceGenerator );
        // The true flag selects the attribute pass; serializeContentsToString below runs the same
        // table with false for the element pass, and both passes put the parent level first.
        Utilities.serializeContentsToString( true, object, creator, namespaceGenerator, IdentityAssertionException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityAssertionExceptionVersion", IdentityAssertionException.class );
    }


    public static void serializeContentsToString( IdentityAssertionException object,
        XMLCreator creator, NamespaceGenerator namespaceGenerator )
	throws SerializationException
    {
        IdentityEstablishmentException.serializeContentsToString( object, creator, namespaceGenerator );
        // Element pass for the string writer, again parent before this level's list.
        Utilities.serializeContentsToString( false, object, creator, namespaceGenerator, IdentityAssertionException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityAssertionExceptionVersion", IdentityAssertionException.class );
    }


    public void serializeFragmentToFI( FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator, String namespaceURI,
	String localName, String runtimeTypeTag ) throws SerializationException, IOException {
        // Same default element name and namespace as the DOM and string paths, so all three
        // outputs agree.
        if (localName == null) {
            namespaceURI = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            localName = "IdentityAssertionFault";
        }

        Utilities.serializeFragmentToFI( this, serializer, namespaceGenerator, namespaceURI, localName, runtimeTypeTag );
    }


    public void serializeContentsToFI( FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator )
	throws SerializationException, IOException
    {
	serializeContentsToFI( this, serializer, namespaceGenerator );
    }


    public static void serializeAttributesToFI( IdentityAssertionException object,
        FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator )
	throws SerializationException, IOException
    {
        IdentityEstablishmentException.serializeAttributesToFI( object, serializer, namespaceGenerator );
        // Fast Infoset counterpart of the string attribute pass, with the same parent-first order.
        Utilities.serializeContentsToFI( true, object, serializer, namespaceGenerator, IdentityAssertionException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityAssertionExceptionVersion", IdentityAssertionException.class );
    }


    public static void serializeContentsToFI( IdentityAssertionException object,
        FastInfosetSerializer serializer, NamespaceGenerator namespaceGenerator )
	throws SerializationException, IOException
    {
        IdentityEstablishmentException.serializeContentsToFI( object, serializer, namespaceGenerator );
        // Fast Infoset element pass, parent first, then the trustedAssertionAuthority table entry.
        Utilities.serializeContentsToFI( false, object, serializer, namespaceGenerator, IdentityAssertionException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityAssertionExceptionVersion", IdentityAssertionException.class );
    }


    public void collectNamespaces( NamespaceGenerator namespaceGenerator ){
        collectNamespaces( this, namespaceGenerator );
    }


    public static void collectNamespaces( IdentityAssertionException theDataClass,
        NamespaceGenerator namespaceGenerator ){
        IdentityEstablishmentException.collectNamespaces( theDataClass, namespaceGenerator );
        // Namespaces are gathered parent first, then this level's types namespace from propDescs,
        // before any of the writers above need them.
        Utilities.collectNamespaces( theDataClass, namespaceGenerator, IdentityAssertionException.propDescs,  "http://schemas.raldevik.com/svrcore/types/urservicetypes", IdentityAssertionException.class );
    }


    // DataClass deserialization
    public void deserializeContents( Deserializer deserializer, ChildIterator childrenIt, Map valueMap,
        DeserializationContext dctx ) throws com.raldevik.util.soa.utils.DeserializationException {
        // Instance entry point; all work is in the static method so the chain of parent calls
        // stays in one place.
        IdentityAssertionException.deserializeContents( this, deserializer, childrenIt, valueMap, dctx );
    }


    public static void deserializeContents( IdentityAssertionException theDataClass,
            Deserializer deserializer, ChildIterator childrenIt, Map valueMap,
            DeserializationContext dctx )
    throws com.raldevik.util.soa.utils.DeserializationException {
        // A null map is swapped for an empty one before the parent call, so every level of the
        // chain reads with the same non-null map.
        if (valueMap == null)
            valueMap = Utilities.emptyMap();

        // Both levels draw from one childrenIt, the parent first, matching the parent-first order
        // the serializers write.
        IdentityEstablishmentException.deserializeContents( theDataClass, deserializer, childrenIt, valueMap, dctx );
        DeserializationUtilities.deserializeContents( theDataClass, deserializer, childrenIt, valueMap, dctx, IdentityAssertionException.propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityAssertionExceptionVersion", null, IdentityAssertionException.class );
    }


    // Clone and copyFrom
    public DataClass clone( Deserializer deserializer, Map valuesMap ) throws SerializationException {
        // Uses persistence state 1 when the caller gives none.
        return clone( this, deserializer, valuesMap, 1 );
    }


    public DataClass clone( Deserializer deserializer, Map valuesMap, int clonePersistenceState ) throws SerializationException {
        return clone( this, deserializer, valuesMap, clonePersistenceState );
    }


    public static IdentityAssertionException clone( IdentityAssertionException theDataClass, Deserializer deserializer, Map valuesMap, int clonePersistenceState )
        throws SerializationException {
        // Without a deserializer the instance comes from Utilities, otherwise from the
        // deserializer. Either way valuesMap is passed on, so creation and field copying share
        // one table.
        IdentityAssertionException newObj = (IdentityAssertionException) (deserializer == null ? Utilities.newInstance( theDataClass, valuesMap ) : deserializer.newInstance( IdentityAssertionException.class, valuesMap) );
	// Fields are copied before deserializationComplete runs, so that hook sees a fully filled
	// object rather than an empty new instance.
	newObj.copyFrom( deserializer, valuesMap, theDataClass, clonePersistenceState );
	newObj.deserializationComplete();
	return newObj;
    }


    public void copyFrom( Deserializer deserializer, Map valuesMap, IdentityAssertionException source, int clonePersistenceState )
        throws SerializationException {
        copyFrom( this, deserializer, valuesMap, source, clonePersistenceState );
    }


    public static void copyFrom( IdentityAssertionException theDataClass, Deserializer deserializer, Map valuesMap, IdentityAssertionException source, int clonePersistenceState )
	throws SerializationException {
        // Inherited fields, the url among them, are copied before this level's list.
        IdentityEstablishmentException.copyFrom( theDataClass, deserializer, valuesMap, source, clonePersistenceState );
        // Copies the trustedAssertionAuthority entry from source into theDataClass using the same
        // one-entry table the serializers use, passing valuesMap and the persistence state
        // through.
        Utilities.copyFrom( source, theDataClass, deserializer, IdentityAssertionException.propDescs, valuesMap, clonePersistenceState, null, IdentityAssertionException.class );
    }



    // Instance Variables
    private TypedList _trustedAssertionAuthority;


    /**
     * Schema type name, which is IdentityAssertionException, not the IdentityAssertionFault
     * element name used by default when serializing.
     */
    public static final QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/urservicetypes", "IdentityAssertionException" );
    public QName getSchemaType() {
        return s_schemaType;
    }
}
