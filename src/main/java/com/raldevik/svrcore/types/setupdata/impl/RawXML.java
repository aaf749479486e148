package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.IRawXML;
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
 * Implementation of the IRawXML data type.
 */
public class RawXML
    extends DataClassBase
    implements IRawXML
{
    /**
     * XML schema deserialization constructor.
     *
     * @param valuesMap
     *      Map provided by the deserializer; not used.
     */
    public RawXML( Map valuesMap )
    {
    }


    /**
     * Default constructor.
     */
    public RawXML()
    {
        // No defaults are applied on either constructor path, so xmlContent starts as null.
        this( Utilities.emptyMap() );
    }


    /**
     * Get the xmlContent field.
     *
     * @return  The xmlContent field.
     */
      public Element getXmlContent()
      {
          // Returns the same Element object that was set, not a copy.
          return _xmlContent;
      }


    /**
     * Set the xmlContent field.
     *
     * @param theXmlContent
     *      The new xmlContent value.
     */
      public void setXmlContent(Element theXmlContent)
      {
          // Only the reference is stored, so later changes to the element made elsewhere show up
          // through getXmlContent.
          _xmlContent = theXmlContent;
      }
      private Element _xmlContent;


    /**
     * The single descriptor has property index 0, which must match the case 0 label in
     * getSOAProperty and setSOAProperty. Its local name "xmlContent" is the element name used in
     * the XML, so renaming it changes the wire format.
     */
    private static SOAPropertyDescriptor propDescs[] =
    {
        new SOAPropertyDescriptor
        (
            new QName
            (
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "xmlContent"
            ),
            "xmlContent",
            /* XmlSchemaType     */ null,
            /* dataType          */ 22,
            /* property index    */ 0,
            /* flags             */ 0,
                      /* globalElementName */ "xmlContent",
            /* globalElementNamespace */ "http://schemas.raldevik.com/svrcore/types/setupdata"
        )
    };


    /**
     * Get a property by ID. Simple values are returned by placing them in the
     * caller-provided PropertyDataHolder to avoid boxing.
     *
     * @param  index    Index of that property in the property array.
     * @param  clazz    The soa interface to use.
     * @param  holder   Used to return primitive values.
     * @param  forSDI   If true, raw data objects are required.
     *
     * @return          The object value of that property, if it is a boxed type.
     */
    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
        // The comparison is on Class identity. Only requests made for exactly IRawXML are handled
        // here; any other interface, including a subinterface, is passed to DataClassBase.
        if ( clazz != IRawXML.class )
            return super.getSOAProperty( index, clazz, holder, forSDI );

        switch ( index )
        {
            case 0:
                // The element is returned as an object; the holder is not used for this type.
                return getXmlContent();

            default:
                // Any index other than 0 is reported here. If the report returns, the method ends
                // with null.
                Utilities.unknownProperty( index, clazz );
        }
        return null;
    }


    /**
     * Set a property by ID. Simple values are passed in the caller-provided
     * PropertyDataHolder to avoid boxing.
     *
     * @param  index    Index of that property in the property array.
     * @param  clazz    The soa interface to use.
     * @param  holder   Used to pass primitive values.
     * @param  value   The object value to set, if the property is a boxed type.
     * @param  forSDI   If true, raw data objects are required.
     */
    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        // This is the same exact-class check as in getSOAProperty; other interfaces go to
        // DataClassBase.
        if ( clazz != IRawXML.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }

        switch ( index )
        {
            case 0:
                // value is cast without a check, so a value that is not an Element raises
                // ClassCastException.
                setXmlContent( (Element)value );
                break;

            default:
                // Any index other than 0 is reported rather than silently ignored.
                Utilities.unknownProperty( index, clazz );
        }
    }


    /**
     * Get a data class property by ID. This type has none of its own.
     *
     * @param   index   Index of that property in the property array.
     * @param   clazz   The soa interface to use.
     * @param   holder  Holder for simple values.
     * @param   forSDI   If true, raw data objects are required.
     *
     * @return          The object value of that property, if it is a boxed type.
     */
    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) throws TypeNotFoundException
    {
        if ( clazz != IRawXML.class )
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );

        // The element property is not handled as a data class, so every index for IRawXML lands in
        // the default branch.
        switch ( index )
        {

            default:
                Utilities.unknownProperty( index, clazz );
        }
        return null;
    }


    /**
     * Set a data class property by ID. This type has none of its own.
     *
     * @param   index   Index of that property in the property array.
     * @param   clazz   The soa interface to use.
     * @param   holder  Holder for simple values.
     * @param   value  Value for complex values.
     * @param   forSDI   If true, raw data objects are required.
     */
    public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != IRawXML.class )
        {
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
            return;
        }

        // No property of this type is a data class, so every index for this interface is reported
        // as unknown.
        switch ( index )
        {

            default:
                Utilities.unknownProperty( index, clazz );
        }
    }


    /**
     * Serializes this object in a fragment.
     *
     * @param   parent  The parent tag under which this object should be serialized.
     * @param   nsgen   Optional namespace generator providing access to implicitly
                        declared namespaces buffered until later serialization.
     * @param   tagUri  The tag URI to use.
     * @param   tagName The tag name to use; null is reported as the type having no global element.
     *
     * @return          The serialized fragment element.
     */
    public Element serializeFragment( Node parent, NamespaceGenerator nsgen, String tagUri, String tagName )
        throws SerializationException
    {
      // The type has no global element of its own, so callers must supply a tag name. A null name
      // is reported through Utilities before serialization is attempted.
      if (tagName == null)
        Utilities.noGlobalElementForType( IRawXML.s_schemaType );
        return Utilities.serializeFragment( this, parent, nsgen, tagUri, tagName );
    }


    /**
     * Serializes the contents of this object in a previously created element.
     *
     * @param   parent      Element to serialize into.
     * @param   nsgen       Optional namespace generator providing access to implicitly
                            declared namespaces buffered until later serialization.
     */
    public void serializeContents( Element parent, NamespaceGenerator nsgen )
     throws SerializationException
     {
        serializeContents( this, parent, nsgen );
    }


    /**
     * Serializes the contents of the specified object in a previously created element.
     *
     * @param   obj         Object to serialize.
     * @param   parent      Element to serialize into.
     * @param   nsgen       Optional namespace generator providing access to implicitly
                            declared namespaces buffered until later serialization.
     */
    public static void serializeContents( IRawXML obj, Element parent, NamespaceGenerator nsgen )
        throws SerializationException
    {
        // The DOM, string and FI paths all pass the same propDescs, namespace and "RawXMLVersion"
        // name. Changing one of these in a single method makes that output format differ from the
        // others.
        Utilities.serializeContents( obj, parent, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "RawXMLVersion", IRawXML.class );
    }


    /**
     * Serialize this datatype into an XMLCreator as an element.
     *
     * @param creator           The XMLCreator receiving the XML data.
     * @param nsgen         The namespace manager for this serialization.
     * @param tagUri        The URI of the new tag.
     * @param tagName       The name of the new tag; null is reported as the type having no global element.
     * @param runtimeTypeTag  Passed through to the fragment serializer.
     */
    public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator nsgen, String tagUri, String tagName, String runtimeTypeTag )
        throws SerializationException
    {
      if (tagName == null)
        Utilities.noGlobalElementForType( IRawXML.s_schemaType );
        Utilities.serializeFragmentToString( this, creator, nsgen, tagUri, tagName, runtimeTypeTag );
    }


    /**
     * Serialize contents of this datatype as a sequence of elements.
     *
     * @param creator           The XMLCreator receiving the XML data.
     * @param nsgen         The namespace manager for this serialization.
     */
    public void serializeContentsToString( XMLCreator creator, NamespaceGenerator nsgen )
      throws SerializationException
    {
        serializeContentsToString( this, creator, nsgen );
    }


    /**
     * Serialize attributes of this datatype.
     *
     * @param creator           The XMLCreator receiving the XML data.
     * @param nsgen         The namespace manager for this serialization.
     */
    public void serializeAttributesToString( XMLCreator creator, NamespaceGenerator nsgen )
      throws SerializationException
    {
        serializeAttributesToString( this, creator, nsgen );
    }


    /**
     * Serialize attributes of the supplied datatype.
     *
     * @param obj           Object to serialize
     * @param creator           The XMLCreator receiving the XML data.
     * @param nsgen         The namespace manager for this serialization.
     */
    public static void serializeAttributesToString( IRawXML obj, XMLCreator creator, NamespaceGenerator nsgen )
      throws SerializationException
    {
        // The leading true selects the attribute pass over the same descriptor table that
        // serializeContentsToString walks with false.
        Utilities.serializeContentsToString( true, obj, creator, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "RawXMLVersion", IRawXML.class );
    }


    /**
     * Serialize the supplied datatype as a sequence of elements.
     *
     * @param obj           Object to serialize
     * @param creator           The XMLCreator receiving the XML data.
     * @param nsgen         The namespace manager for this serialization.
     */
    public static void serializeContentsToString( IRawXML obj, XMLCreator creator, NamespaceGenerator nsgen )
      throws SerializationException
    {
        // Passing false selects element contents; the attribute pass uses true with the same
        // arguments.
        Utilities.serializeContentsToString( false, obj, creator, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "RawXMLVersion", IRawXML.class );
    }


    /**
     * Serialize this datatype into the FI serializer as an element.
     *
     * @param serializer    The FI serializer
     * @param nsgen         The namespace manager for this serialization.
     * @param tagUri        The URI of the new tag.
     * @param tagName       The name of the new tag; null is reported as the type having no global element.
     * @param runtimeTypeTag  Passed through to the fragment serializer.
     */
    public void serializeFragmentToFI( FastInfosetSerializer serializer, NamespaceGenerator nsgen, String tagUri, String tagName, String runtimeTypeTag )
        throws SerializationException, IOException
    {
      if (tagName == null)
        Utilities.noGlobalElementForType( IRawXML.s_schemaType );
        Utilities.serializeFragmentToFI( this, serializer, nsgen, tagUri, tagName, runtimeTypeTag );
    }


    /**
     * Serialize contents of this datatype via the FI serializer.
     *
     * @param serializer    The FI serializer
     * @param nsgen         The namespace manager for this serialization.
     */
    public void serializeContentsToFI( FastInfosetSerializer serializer, NamespaceGenerator nsgen )
      throws SerializationException, IOException
    {
        serializeContentsToFI( this, serializer, nsgen );
    }


    /**
     * Serialize attributes of this datatype via the FI serializer.
     *
     * @param serializer    The FI serializer
     * @param nsgen         The namespace manager for this serialization.
     */
    public void serializeAttributesToFI( FastInfosetSerializer serializer, NamespaceGenerator nsgen )
      throws SerializationException, IOException
    {
        serializeAttributesToFI( this, serializer, nsgen );
    }


    /**
     * Serialize attributes of the supplied object via the FI serializer.
     *
     * @param obj           The object to serialize
     * @param serializer    The FI serializer
     * @param nsgen         The namespace manager for this serialization.
     */
    public static void serializeAttributesToFI( IRawXML obj, FastInfosetSerializer serializer, NamespaceGenerator nsgen )
      throws SerializationException, IOException
    {
        // Passing true selects the attribute pass for Fast Infoset output, mirroring
        // serializeAttributesToString.
        Utilities.serializeContentsToFI( true, obj, serializer, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "RawXMLVersion", IRawXML.class );
    }


    /**
     * Serialize the supplied object via the FI serializer.
     *
     * @param obj           The object to serialize
     * @param serializer    The FI serializer
     * @param nsgen         The namespace manager for this serialization.
     */
    public static void serializeContentsToFI( IRawXML obj, FastInfosetSerializer serializer, NamespaceGenerator nsgen )
      throws SerializationException, IOException
    {
        // Passing false selects element contents for Fast Infoset output, mirroring
        // serializeContentsToString.
        Utilities.serializeContentsToFI( false, obj, serializer, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "RawXMLVersion", IRawXML.class );
    }


    /**
     * Collect namespaces provided by the listed properties (retrieved from SOAPropertyDescriptor)
     * into the specified NamespaceGenerator.
     *
     * @param   gen     The namespace generator that will have these namespaces added.
     */
    public void collectNamespaces( NamespaceGenerator gen )
    {
        collectNamespaces( this, gen );
    }


    /**
     * Collect namespaces provided by the listed properties (retrieved from SOAPropertyDescriptor)
     * into the specified NamespaceGenerator.
     *
     * @param   obj     The object to collect namespaces from
     * @param   gen     The namespace generator that will have these namespaces added.
     */
    public static void collectNamespaces( IRawXML obj, NamespaceGenerator gen )
    {
        // Namespaces are taken from the same descriptor table used for serialization.
        Utilities.collectNamespaces( obj, gen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", IRawXML.class );
    }


    /**
     * Deserializes the contents of this object from the supplied child nodes.
     *
     * @param   deser       Optional deserializer instance performing the deserialization.
     * @param   children    Iterator over the child nodes providing the XML data.
     * @param   valuesMap   Map supplied by the caller; an empty map is used if null.
     * @param   dctx        DeserializationContext
     */
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }


    /**
     * Deserializes the contents of the supplied object from the supplied child nodes.
     *
     * @param   obj         Object to deserialize
     * @param   deser       Optional deserializer instance performing the deserialization.
     * @param   children    Iterator over the child nodes providing the XML data.
     * @param   valuesMap   Map supplied by the caller; an empty map is used if null.
     * @param   dctx        DeserializationContext
     */
    public static void deserializeContents( IRawXML obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // A null map is replaced with an empty one so DeserializationUtilities always receives a
        // map.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        // This must use the same descriptor table, namespace and version name as the serialize
        // methods, or written data will not read back into xmlContent.
        DeserializationUtilities.deserializeContents( obj, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "RawXMLVersion", null, IRawXML.class);
    }


    /**
     * Overrideable method called when an object is done being deserialized or cloned.
     * Derived classes may override this method to perform any post-deserialization
     * processing.
     *
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }


    /**
     * Clones this object as this type.
     *
     * @param deser         Optional deserializer instance used to create the new object.
     * @param valuesMap     Map used to track objects cloned during the cloning process.
     *
     * @throws SerializationException
     *                      If the cloning fails.
     *
     * @return              The newly cloned object.
     */
    public DataClass clone( Deserializer deser, Map valuesMap )
        throws SerializationException
    {
        // The persistence-state argument is fixed at 1; use the three-argument form to pass a
        // different value.
        return clone( this, deser, valuesMap, 1 );
    }


    /**
     * Clones this object as this type.
     *
     * @param deser                 Optional deserializer instance used to create the new object.
     * @param valuesMap             Map used to track objects cloned during the cloning process.
     * @param clonePersistenceState Indicates how we should clone the various persistence-related
     *                              states contained by the object.
     *
     * @throws SerializationException
     *                      If the cloning fails.
     *
     * @return              The newly cloned object.
     */
    public DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState )
        throws SerializationException
    {
        return clone( this, deser, valuesMap, clonePersistenceState );
    }


    /**
     * Clones the supplied object as this type.
     *
     * @param src           The source to clone.
     * @param deser         Optional deserializer instance used to create the new object.
     * @param valuesMap     Map used to track objects cloned during the cloning process.
     * @param clonePersistenceState Indicates how we should clone the various persistence-related
     *                              states contained by the object.
     *
     * @throws SerializationException
     *                      If the cloning fails.
     *
     * @return              The newly cloned object.
     */
    public static IRawXML clone( IRawXML src, Deserializer deser, Map valuesMap, int clonePersistenceState )
        throws SerializationException
    {
        // Without a deserializer, the new object is created from src by Utilities.newInstance.
        // With one, creation is keyed on the IRawXML interface rather than on src.
        IRawXML rval =
            ( deser == null )
            ? (IRawXML)Utilities.newInstance( src, valuesMap )
            : (IRawXML)deser.newInstance( IRawXML.class, valuesMap );
        // The content is copied before deserializationComplete runs, so an override of that hook
        // sees the copied element, just as it does after deserialization.
        rval.copyFrom( deser, valuesMap, src, clonePersistenceState );
        rval.deserializationComplete();
        return rval;
    }


    /**
     * Copies into this object from the supplied object.
     *
     * @param deser         Optional deserializer instance.
     * @param valuesMap     Map used to track objects cloned during the cloning process.
     * @param src           The source object to copy from.
     * @param clonePersistenceState    Indicates how much state information must be
     *                                 copied from the source object.
     * @throws SerializationException
     */
    public void copyFrom( Deserializer deser, Map valuesMap, IRawXML src, int clonePersistenceState )
        throws SerializationException
    {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }


    /**
     * Copies into the destination from the supplied object.
     *
     * @param dst           The destination to copy into.
     * @param deser         Optional deserializer instance.
     * @param valuesMap     Map used to track objects cloned during the cloning process.
     * @param src           The source object to copy from.
     * @param clonePersistenceState    Indicates how much state information must be
     *                                 copied from the source object.
     * @throws SerializationException
     */
    public static void copyFrom( IRawXML dst, Deserializer deser, Map valuesMap, IRawXML src, int clonePersistenceState )
     throws SerializationException
    {
         // propDescs is the only field list passed here, so a property added to this class needs a
         // descriptor before it is copied.
         Utilities.copyFrom( src, dst, deser, propDescs, valuesMap, clonePersistenceState, null, IRawXML.class );
    }


    /**
     * Get the XML schema type for this object.
     *
     * @return      The associated XML schema type.
     */
    public QName getSchemaType()
    {
        // This is the same QName that the null-tag checks report.
        return IRawXML.s_schemaType;
    }
}
