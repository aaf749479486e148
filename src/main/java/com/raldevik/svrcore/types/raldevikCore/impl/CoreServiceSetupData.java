package com.raldevik.svrcore.types.raldevikCore.impl;

import com.raldevik.svrcore.types.raldevikCore.ICoreServiceSetupData;
import com.raldevik.svrcore.types.setupdata.impl.AbstractServiceSetupData;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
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
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Data class for the raldevikCore namespace. It adds two properties to AbstractServiceSetupData.
 * Every serialize, deserialize, copy and namespace pass runs the parent's part first, then this
 * class's own propDescs.
 */
public class CoreServiceSetupData extends AbstractServiceSetupData implements ICoreServiceSetupData
{
    /**
     * Create a new, empty CoreServiceSetupData
     */
    public CoreServiceSetupData() {
        // The no-argument form starts with an empty runtime type map rather than null.
        this( Utilities.emptyMap() );
    }

    /**
     * Create a new CoreServiceSetupData with the given runtimeTypes
     */
    public CoreServiceSetupData( java.util.Map runtimeTypes ) {
        super( runtimeTypes );
    }

    /**
     * Neither field is checked: the setters accept null and the getters return whatever was set.
     */
    private String _containerServiceURL;
    private IServiceList _startupServices;

    public String getContainerServiceURL() {
        return _containerServiceURL;
    }

    public void setContainerServiceURL(String theContainerServiceURL) {
        this._containerServiceURL = theContainerServiceURL;
    }

    public IServiceList getStartupServices() {
        return _startupServices;
    }

    public void setStartupServices(IServiceList theStartupServices) {
        this._startupServices = theStartupServices;
    }

    /**
     * The array is not in case order. The switches below use 0 for ContainerServiceURL and 1 for
     * StartupServices, which matches the fifth constructor argument of each descriptor, not its
     * position here. Keep descriptors and switch cases in step when adding a property.
     */
    private static SOAPropertyDescriptor propDescs[] =
    {
      // StartupServices property
      new SOAPropertyDescriptor( 
                                new QName(
                                           "http://schemas.raldevik.com/svrcore/types/raldevikCore",
                                           "StartupServices"
                                         ),
                                "startupServices",
                                IServiceList.class,
                                20,
                                1,
                                1,
                                "StartupServices",
                                "http://schemas.raldevik.com/svrcore/types/raldevikCore"
                               ),
      // ContainerServiceURL property
      new SOAPropertyDescriptor( 
                                new QName(
                                           "http://schemas.raldevik.com/svrcore/types/raldevikCore",
                                           "ContainerServiceURL"
                                         ),
                                "containerServiceURL",
                                 null,
                                8,
                                0,
                                1,
                                "ContainerServiceURL",
                                "http://schemas.raldevik.com/svrcore/types/raldevikCore"
                               ),
    };

    /**
     * Only properties declared by ICoreServiceSetupData are answered here; any other declaring
     * class goes up to the superclass. The test is identity on Class objects, so a different
     * interface passed as clazz is never handled here.
     */
    public Object getSOAProperty ( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) {
        if ( clazz != ICoreServiceSetupData.class )
            return super.getSOAProperty( index, clazz, holder, forSDI );
        switch ( index ) {
        case 0:
            return getContainerServiceURL();
        case 1:
            return getStartupServices();
        default:
            // An unknown index is reported through Utilities.unknownProperty; if that returns
            // normally, the caller gets null.
            Utilities.unknownProperty( index, clazz );
            return null;
        }

    }

    /**
     * Same dispatch as getSOAProperty. A value of the wrong type makes the cast throw
     * ClassCastException. Null passes both casts and clears the field.
     */
    public void setSOAProperty ( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
        if ( clazz != ICoreServiceSetupData.class )
            super.setSOAProperty( index, clazz, holder, value, forSDI );
        else
        switch ( index ) {
        case 0:
            setContainerServiceURL((String)value);
            break;
        case 1:
            setStartupServices((IServiceList)value);
            break;
        default:
            Utilities.unknownProperty( index, clazz );
        }

    }

    /**
     * Neither property of this class has a data-class form, so for ICoreServiceSetupData every
     * index ends in unknownProperty.
     */
    public Object getSOAPropertyAsDataClass ( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    throws TypeNotFoundException {
        if ( clazz != ICoreServiceSetupData.class )
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
        switch ( index ) {
        default:
            Utilities.unknownProperty( index, clazz );
            return null;
        }

    }

    /**
     * No property here is set as a data class; every index for ICoreServiceSetupData is reported
     * as unknown.
     */
    public void setSOAPropertyAsDataClass ( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI ) {
        if ( clazz != ICoreServiceSetupData.class )
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
        else
        switch ( index ) {
        default:
            Utilities.unknownProperty( index, clazz );
        }

    }

    /**
     * Serialize this object.
     * @param parentNode The new element will be added to this node.
     * @param namespaces Namespaces to use.
     * @param nsUri If tagLocalName is not null, this argument gives the namespace
     *        URI for the tag, else it is ignored.
     * @param tagLocalName The local name of the element to add.  If this is null,
     *        local name and namespace URI are both taken from the current object.
     * @return The new element (created within parentNode).
     */
    public Element serializeFragment( Node parentNode, NamespaceGenerator namespaces, String nsUri, String tagLocalName )
    throws SerializationException {
        // A null tagLocalName replaces both names with this type's own element and discards any
        // nsUri passed in. With a non-null tagLocalName, nsUri is used as given.
        if ( tagLocalName == null ) {
            nsUri = "http://schemas.raldevik.com/svrcore/types/raldevikCore";
            tagLocalName = "CoreServiceSetupData";
        }
        return Utilities.serializeFragment( this, parentNode, namespaces, nsUri, tagLocalName );
    }

    /**
     * Serialize this object's contents (not attributes).
     * @param el Element to serialize contents into (as child nodes and/or attributes).
     * @param namespaces Namespaces to use
     */
    public void serializeContents( Element el, NamespaceGenerator namespaces )
    throws SerializationException {
        // Routes to the static form so any ICoreServiceSetupData implementation shares the same
        // serialization path.
        serializeContents( (ICoreServiceSetupData)this, el, namespaces );
    }

    /**
     * Serialize this object's contents (not attributes).
     * @param object The object to serialize.
     * @param el Element to serialize contents into (as child nodes).
     * @param namespaces Namespaces to use
     */
    public static void serializeContents( ICoreServiceSetupData object, Element el, NamespaceGenerator namespaces )
    throws SerializationException {
        // Parent contents are written before this type's properties; deserializeContents reads
        // them back in the same order.
        AbstractServiceSetupData.serializeContents( object, el, namespaces );
        Utilities.serializeContents( object, el, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/raldevikCore", "CoreServiceSetupDataVersion", ICoreServiceSetupData.class );
    }


    /**
      * Serialize this object's fragment (element + contents) to the XMLCreator.
      * @param xmlc XMLCreator used for serialization.
      * @param ns NamespaceGenerator to use
      * @param nsUri If tagLocalName is not null, this argument gives the namespace
      * URI for the tag, else it is ignored.
      * @param tagLocalName The local name of the element to add.  If this is null,
      * local name and namespace URI are both taken from the current object.
      * @param runtimeType Runtime type tag passed on to the serializer.
      */
    public void serializeFragmentToString( XMLCreator xmlc, NamespaceGenerator ns, String nsUri, String tagLocalName, String runtimeType )
    throws SerializationException {
        // Same naming rule as serializeFragment: a null tagLocalName overrides nsUri.
        if ( tagLocalName == null ) {
            nsUri = "http://schemas.raldevik.com/svrcore/types/raldevikCore";
            tagLocalName = "CoreServiceSetupData";
        }
        Utilities.serializeFragmentToString( this, xmlc, ns, nsUri, tagLocalName, runtimeType );
    }

    /**
     * Serialize this object's contents (not attributes)
     * @param xmlc XMLCreator used for serialization.
     * @param ns NamespaceGenerator to use
     */
    public void serializeContentsToString( XMLCreator xmlc, NamespaceGenerator ns )
    throws SerializationException {
        serializeContentsToString( (ICoreServiceSetupData)this, xmlc, ns );
    }

    /**
     * Serialize this object's attributes.
     * @param object The object whose attributes are to be serialized.
     * @param xmlc XMLCreator used for serialization.
     * @param ns NamespaceGenerator to use
     */
    public static void serializeAttributesToString( ICoreServiceSetupData object, XMLCreator xmlc, NamespaceGenerator ns )
    throws SerializationException {
        AbstractServiceSetupData.serializeAttributesToString( object, xmlc, ns );
        // The leading true selects the attribute pass; serializeContentsToString passes false for
        // the child-content pass over the same propDescs.
        Utilities.serializeContentsToString( true, object, xmlc, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/raldevikCore", "CoreServiceSetupDataVersion", ICoreServiceSetupData.class );
    }

    /**
     * Serialize this object's contents (not attributes).
     * @param object The object whose contents are to be serialized.
     * @param xmlc XMLCreator used for serialization.
     * @param ns NamespaceGenerator to use
     */
    public static void serializeContentsToString( ICoreServiceSetupData object, XMLCreator xmlc, NamespaceGenerator ns )
    throws SerializationException {
        AbstractServiceSetupData.serializeContentsToString( object, xmlc, ns );
        Utilities.serializeContentsToString( false, object, xmlc, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/raldevikCore", "CoreServiceSetupDataVersion", ICoreServiceSetupData.class );
    }


    /**
      * Serialize this object to a fastinfoset.
      * @param fis_serializer The FastInfosetSerializer instance to use for
      * serialization.
      * @param ns NamespaceGenerator to use
      * @param nsUri If tagLocalName is not null, this argument gives the namespace
      * URI for the tag, else it is ignored.
      * @param tagLocalName The local name of the element to add.  If this is null,
      * local name and namespace URI are both taken from the current object.
      * @param runtimeType Runtime type tag passed on to the serializer.
      */
    public void serializeFragmentToFI( FastInfosetSerializer fis_serializer, NamespaceGenerator ns, String nsUri, String tagLocalName, String runtimeType )
    throws SerializationException, java.io.IOException {
        // Same naming rule as serializeFragment: a null tagLocalName overrides nsUri.
        if ( tagLocalName == null ) {
            nsUri = "http://schemas.raldevik.com/svrcore/types/raldevikCore";
            tagLocalName = "CoreServiceSetupData";
        }
        Utilities.serializeFragmentToFI( this, fis_serializer, ns, nsUri, tagLocalName, runtimeType );
    }

    /**
     * Serialize this object contents to a fastinfoset.
     * @param fis_serializer The FastInfosetSerializer instance to use for serialization.
     * @param ns NamespaceGenerator to use
     */
    public void serializeContentsToFI( FastInfosetSerializer fis_serializer, NamespaceGenerator ns )
    throws SerializationException, java.io.IOException {
        serializeContentsToFI( (ICoreServiceSetupData)this, fis_serializer, ns );
    }

    /**
     * Serialize this object's attributes to a fastinfoset
     * @param object The object whose attributes are to be serialized.
     * @param fis_serializer The FastInfosetSerializer instance to use for serialization.
     * @param ns NamespaceGenerator to use
     */
    public static void serializeAttributesToFI( ICoreServiceSetupData object, FastInfosetSerializer fis_serializer, NamespaceGenerator ns )
    throws SerializationException, java.io.IOException {
        AbstractServiceSetupData.serializeAttributesToFI( object, fis_serializer, ns );
        // Same true/false split as the string form: true here writes attributes, false in
        // serializeContentsToFI writes contents.
        Utilities.serializeContentsToFI( true, object, fis_serializer, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/raldevikCore", "CoreServiceSetupDataVersion", ICoreServiceSetupData.class );
    }

    /**
     * Serialize this object contents to a fastinfoset
     * @param object The object whose contents are to be serialized.
     * @param fis_serializer The FastInfosetSerializer instance to use for serialization.
     * @param ns NamespaceGenerator to use
     */
    public static void serializeContentsToFI( ICoreServiceSetupData object, FastInfosetSerializer fis_serializer, NamespaceGenerator ns )
    throws SerializationException, java.io.IOException {
        AbstractServiceSetupData.serializeContentsToFI( object, fis_serializer, ns );
        Utilities.serializeContentsToFI( false, object, fis_serializer, ns, propDescs, "http://schemas.raldevik.com/svrcore/types/raldevikCore", "CoreServiceSetupDataVersion", ICoreServiceSetupData.class );
    }


    /**
     * Collect and record in the given NamespaceGenerator any namespace URIs
     * that may need to be recorded in the generated XML.
     * @param nsGen NamespaceGenerator to add to.
     */
    public void collectNamespaces( NamespaceGenerator nsGen) {
        collectNamespaces( (ICoreServiceSetupData) this, nsGen );
    }

    /**
     * Collect and record in the given NamespaceGenerator any namespace URIs
     * of the given object that may need to be recorded in the generated XML.
     * @param object The object whose namespaces are to be collected.
     * @param nsGen NamespaceGenerator to add to.
     */
    public static void collectNamespaces( ICoreServiceSetupData object, NamespaceGenerator nsGen ) {
        AbstractServiceSetupData.collectNamespaces( object, nsGen );
        // Parent namespaces are recorded first, then those used by this type's properties.
        Utilities.collectNamespaces( object, nsGen, propDescs, "http://schemas.raldevik.com/svrcore/types/raldevikCore", ICoreServiceSetupData.class );
    }


    /**
     * Deserialize the given node values into this object.
     * @param deser The Deserializer to use for the deserialization.
     * @param childIter ChildIterator to use for finding/reading the data.
     * @param valuesMap The resolution for any xsi:type attributes encountered.
     * @param dctx The DeserializationContext to be used for collecting grouped children, etc.
     */
    public void deserializeContents( Deserializer deser, ChildIterator childIter, java.util.Map valuesMap, DeserializationContext dctx )
    throws DeserializationException {
        deserializeContents( this, deser, childIter, valuesMap, dctx );
    }

    /**
     * Deserialize the given node values into the given object.
     * @param object The object which is to be deserialized.
     * @param deser Deserializer to use
     * @param childIter ChildIterator to use for reading/finding the data
     * @param valuesMap The resolution for any xsi:type attributes encountered.
     * @param dctx DeserializationContext to use for collecting grouped children, etc.
     */
    public static void deserializeContents( ICoreServiceSetupData object, Deserializer deser, ChildIterator childIter, java.util.Map valuesMap, DeserializationContext dctx )
    throws DeserializationException {
        // A null map becomes empty before either pass, so neither the parent nor
        // DeserializationUtilities receives null.
        if (valuesMap == null) 
            valuesMap = Utilities.emptyMap();
        // The parent runs first on the same ChildIterator, so its children are consumed before
        // this type's. This mirrors the order serializeContents writes them; changing one order
        // without the other misreads the data.
        AbstractServiceSetupData.deserializeContents( object, deser, childIter, valuesMap, dctx );
        DeserializationUtilities.deserializeContents( object, deser, childIter, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/raldevikCore", "CoreServiceSetupDataVersion", null, ICoreServiceSetupData.class );
    }

    /**
     * DataClass clone.
     * @param deser Deserializer to use to get a new instance of the DataClass to clone to.
     * @param valuesMap Types resolving map.
     * @return DataClass Copy of this object
     */
    public DataClass clone( Deserializer deser, java.util.Map valuesMap )
    throws SerializationException {
        // The short form always clones with persistence state 1.
        return clone( this, deser, valuesMap, 1 );
    }

    /**
     * DataClass clone.
     * @param deser Deserializer to use to get a new instance of the DataClass to clone to.
     * @param valuesMap Types resolving map.
     * @param clonePersistenceState Persistence state used while cloning.
     * @return DataClass Copy of this object
     */
    public DataClass clone( Deserializer deser, java.util.Map valuesMap, int clonePersistenceState )
    throws SerializationException {
        return clone( this, deser, valuesMap, clonePersistenceState );
    }

    /**
     * DataClass clone.
     * @param object Object to clone.
     * @param deser Deserializer to use to get a new instance; if null, a new instance of the object's class is used.
     * @param valuesMap Types resolving map.
     * @param clonePersistenceState see clone( Deserializer deser, Map valuesMap, int clonePersistenceState )
     * @return ICoreServiceSetupData Copy of given object
     */
    public static ICoreServiceSetupData clone( ICoreServiceSetupData object, Deserializer deser, java.util.Map valuesMap, int clonePersistenceState )
    throws SerializationException {
        // Without a Deserializer the copy is built from the source object and valuesMap. With
        // one, the Deserializer picks the class for ICoreServiceSetupData, which need not be the
        // source's class.
        ICoreServiceSetupData newObject = (ICoreServiceSetupData)
            ( ( deser == null ) ? Utilities.newInstance( object, valuesMap ) : deser.newInstance( ICoreServiceSetupData.class, valuesMap ) );
        newObject.copyFrom( deser, valuesMap, object, clonePersistenceState );
        // Called only after copyFrom has filled every field, the parent's included.
        newObject.deserializationComplete();
        return newObject;
    }

    /**
     * Copy contents from the given object to this object.
     * @param deser Deserializer to use
     * @param valuesMap Types resolving map.
     * @param src Source object from which to copy
     * @param clonePersistenceState Persistence state used while copying.
     */
    public void copyFrom( Deserializer deser, java.util.Map valuesMap, ICoreServiceSetupData src, int clonePersistenceState )
    throws SerializationException {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }

    /**
     * Copy contents from the given source object to the given destination object.
     * @param object Object to copy into
     * @param deser Deserializer to use
     * @param valuesMap Types resolving map.
     * @param src Source object from which to copy
     * @param clonePersistenceState see void copyFrom( Deserializer, Map, ICoreServiceSetupData, int )
     */
    public static void copyFrom( ICoreServiceSetupData object, Deserializer deser, java.util.Map valuesMap, ICoreServiceSetupData src, int clonePersistenceState )
    throws SerializationException
    {
        // Parent fields are copied first, then this type's two properties through propDescs.
        AbstractServiceSetupData.copyFrom( object, deser, valuesMap, src, clonePersistenceState );
        Utilities.copyFrom( src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ICoreServiceSetupData.class );
    }

/**
    * Returns the QName that uniquely
    * identifies this Schema type.
   */
  public com.raldevik.util.xml.QName getSchemaType() {
    // The value comes from the interface, so every implementation reports the same schema type.
    return ICoreServiceSetupData.s_schemaType;
  }

}
