package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.types.SOAException;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * For use on the wire; a serializable exception.  Class Desc: SChema for the setup data types used by the SvrCore component
 *  * for storing and retrieving configuration/setup data.
 *  *
 *  * instanceName: Java class "com.raldevik.svrcore.types.setupdata.ValidationException" of Java package com.raldevik.svrcore.types.setupdata
 *
 */
public class ValidationException
    extends com.raldevik.util.soa.types.SOAException
    implements com.raldevik.util.soa.utils.DataClass
{
   //---------------------------------------------------------------
   // Constructors
   //---------------------------------------------------------------

   public ValidationException( com.raldevik.util.soap.SOAPFaultGrok grok )
   {
      // This constructor never sets errors, so getErrors returns null until a property set or
      // deserialization supplies one.
      super( grok );
   }

   public ValidationException( com.raldevik.util.xml.QName faultcode, String faultstring, String faultactor,
                               com.raldevik.cdo.IErrorList errors )
   {
      // The superclass stores the fault fields first. The errors list is attached afterwards and
      // may be null; it is stored as given.
      super( faultcode, faultstring, faultactor );
      setErrors( errors );
   }

   public ValidationException( String faultcode, String faultstring, String faultactor,
                               com.raldevik.cdo.IErrorList errors )
   {
      // A plain string fault code is qualified with the SOAP 1.1 envelope namespace. For example,
      // "Client" becomes Client in that namespace.
      this( new com.raldevik.util.xml.QName( "http://schemas.xmlsoap.org/soap/envelope/", faultcode ),
            faultstring, faultactor, errors );
   }

   //---------------------------------------------------------------
   // Accessor Methods
   //---------------------------------------------------------------

   /**
    * @property-type com.raldevik.cdo.IErrorList
    *
    * @required
    */
   public com.raldevik.cdo.IErrorList  getErrors()

   {
      return _errors;
   }

   /**
    * The setter is private. Errors changes only through the constructors, setSOAProperty id 0, or
    * framework copy and deserialization.
    */
   private void setErrors( com.raldevik.cdo.IErrorList theErrors  )

   {
      _errors = theErrors;
   }


   /**
    * Class Instance Desc: Instance of type com.raldevik.svrcore.types.setupdata.ValidationException.
    */
   private com.raldevik.cdo.IErrorList  _errors;

   /**
    * The position of each descriptor in this array must match the case labels in getSOAProperty
    * and setSOAProperty. Errors is at index 0 and is handled by case 0. Adding a property needs
    * both a new descriptor here and a matching case in each switch.
    */
   private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs =
   {
      new com.raldevik.util.soa.utils.SOAPropertyDescriptor(
         new com.raldevik.util.xml.QName( "http://schemas.raldevik.com/svrcore/types/setupdata", "Errors" ), "errors", com.raldevik.cdo.IErrorList.class,
             20, 0,
                 0, "Errors", "http://schemas.raldevik.com/svrcore/types/setupdata")
   };
   public Object getSOAProperty( int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI )
   {
      // Property ids are numbered separately for each class in the hierarchy. Id 0 means the
      // errors property only when the caller is this exact class. Calls on behalf of any other
      // class go to SOAException, so its own id 0 does not collide with this one.
      if( clazz != com.raldevik.svrcore.types.setupdata.ValidationException.class )
         return super.getSOAProperty( index, clazz, holder, forSDI );

      switch( index )
      {
      case 0:
         return getErrors();
      default:
         com.raldevik.util.soa.utils.Utilities.unknownProperty( index, clazz );
      }
      // This is reached only when unknownProperty returns normally for an unrecognised id. The
      // caller then gets null.
      return null;
   }

   public void setSOAProperty( int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI )
   {
      if( clazz != com.raldevik.svrcore.types.setupdata.ValidationException.class )
      {
         super.setSOAProperty( index, clazz, holder, value, forSDI );
         return;
      }

      switch( index )
      {
      case 0:
         // The value is cast without a check. Anything that is not an IErrorList, other than null,
         // fails here with a ClassCastException.
         setErrors( (com.raldevik.cdo.IErrorList)value );
         break;
      default:
         com.raldevik.util.soa.utils.Utilities.unknownProperty( index, clazz );
      }
   }

   public Object getSOAPropertyAsDataClass( int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI )
      throws com.raldevik.util.soa.utils.TypeNotFoundException
   {
      if (clazz != com.raldevik.svrcore.types.setupdata.ValidationException.class)
         return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

      // There are deliberately no cases here. Errors is read only through getSOAProperty, so every
      // id that reaches this switch for this class is reported as unknown.
      switch( index )
      {
      default:
         com.raldevik.util.soa.utils.Utilities.unknownProperty( index, clazz );
      }
      return null;
   }

   public void setSOAPropertyAsDataClass( int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder,
                                          Object value, boolean forSDI )
   {
      if (clazz != com.raldevik.svrcore.types.setupdata.ValidationException.class)
      {
         super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
         return;
      }

      // As in getSOAPropertyAsDataClass, no property of this class is set through the data-class
      // path. Every id is reported as unknown.
      switch( index )
      {
      default:
         com.raldevik.util.soa.utils.Utilities.unknownProperty( index, clazz );
      }
   }

   /**
    * Serialization method from the com.raldevik.util.soa.utils.DataClass
    * interface.
    *
    * Serializes this ValidationException to a node in a DOM document.
    *
    * @param parent the node to which this ValidationException should be
    *        serialized; cannot be null
    * @param namespaces an object that generates prefixes--one for each
    *        namespace--when asked
    * @param tagUri the namespace URI for the tag used to wrap this fragment; can
    *        be null, in which case the object's schema type is used to wrap
    *        this fragment
    * @param tagLocal the local name of the tag used to wrap this fragment; can
    *        be null, in which case the object's schema type is used to wrap
    *        this fragment
    *
    * @return the node to which this ValidationException was serialized
    *
    * @throws SerializationException if a serious serialization error occurs
    */
   public Element serializeFragment( Node parent, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagUri, String tagLocal )
      throws com.raldevik.util.soa.utils.SerializationException
   {
      // Only tagLocal is tested. When it is null, any tagUri the caller passed is replaced as
      // well. The default wrapper is ValidationFault, not the schema type name
      // ValidationException.
      if ( tagLocal == null )
      {
         tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
         tagLocal = "ValidationFault";
      }

      return com.raldevik.util.soa.utils.Utilities.serializeFragment(
         this, parent, namespaces, tagUri, tagLocal );
   }

   /**
    * Serializes this ValidationException into an XML DOM structure. Only the
    * contents of this ValidationException will be serialized, and not the
    * element itself.
    *
    * @param element the node that will be populated with the contents of this
    *        ValidationException; cannot be null
    * @param namespaces an object that generates prefixes--one for each
    *        namespace--when asked
    *
    * @throws SerializationException if a serious serialization error occurs
    */
   public void serializeContents( Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
         throws com.raldevik.util.soa.utils.SerializationException
   {
      ValidationException.serializeContents( this, element, namespaces );
   }

   /**
    * Serializes the contents of the given ValidationException to the provided
    * XML element using the provided namespaces object.
    *
    * @param object The ValidationException whose contents are being serialized
    * @param element The DOM element to which the contents of the
    *                ValidationException are being serialized
    * @param namespaces The namespaces object that can be used to generate
    *                   namespace and prefix strings for serialization
    */
   public static void serializeContents( ValidationException object, Element element,
      com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
         throws com.raldevik.util.soa.utils.SerializationException
   {
      // The superclass fields are written before this class's properties. deserializeContents
      // reads them in the same order from one child iterator, so the two calls must not be
      // swapped.
      SOAException.serializeContents( object, element, namespaces );

      // The namespace and the version tag name ValidationExceptionVersion are repeated in every
      // serializer and in deserializeContents. They must stay identical or written data will not
      // read back.
      com.raldevik.util.soa.utils.Utilities.serializeContents(
         object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "ValidationExceptionVersion",
         ValidationException.class );
   }

   /**
    * Serialize this data object to a "fragment" of XML string.
    *
    * @param creator
    *           The internal XML string creator class dude
    * @param namespaces
    *           The internal namespace generator class dude
    * @param tagUri
    *           The URI of the tag to wrap the string if the tagLocal is not
    *           null
    * @param tagLocal
    *           The local name of the tag to wrap the string being serialized if
    *           it is not null, can be null as well if tagUri is also null and
    *           then the object just has one added to it.
    * @param runtimeTypeTag
    *           The runtime type name if domain types allowed and the runtime
    *           type is different than the current object being serialized
    *           currently it is a string from this object but some classes use a
    *           number, an MBR Number for example
    *
    * @exception SerializationException
    */
   public void serializeFragmentToString( com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces,
                                          String tagUri, String tagLocal, String runtimeTypeTag )
      throws com.raldevik.util.soa.utils.SerializationException
   {
      // This uses the same defaulting rule as serializeFragment. Keep the three fragment methods
      // in step so that DOM, string and Fast Infoset output use the same element.
      if ( tagLocal == null )
      {
         tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
         tagLocal = "ValidationFault";
      }

      com.raldevik.util.soa.utils.Utilities.serializeFragmentToString(
         this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag );
   }

   /**
    * Serialize the contents of an object to an XMLCreator Element
    *
    * @param creator
    *           The internal XML string creator class dude
    * @param namespaces
    *           The internal namespace generator class dude
    *
    * @exception SerializationException
    */
   public void serializeContentsToString( com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
      throws com.raldevik.util.soa.utils.SerializationException
   {
      ValidationException.serializeContentsToString( this, creator, namespaces );
   }

   /**
    * Serialize the contents of an object to an XMLCreator Element
    *
    * @param object
    *           The ValidationException whose attributes (and only attributes)
    *           are being serialized
    * @param creator
    *           The internal XML string creator class dude
    * @param namespaces
    *           The internal namespace generator class dude
    *
    * @exception SerializationException
    */
   public static void serializeAttributesToString( ValidationException object, com.raldevik.util.xml.XMLCreator creator,
                                                   com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
      throws com.raldevik.util.soa.utils.SerializationException
   {
      // Attributes are written in a separate pass. The superclass attributes go first, in the same
      // order as the contents pass.
      SOAException.serializeAttributesToString( object, creator, namespaces );

      // The true flag selects the attributes-only pass. serializeContentsToString passes false for
      // the element contents.
      com.raldevik.util.soa.utils.Utilities.serializeContentsToString( true, object, creator, namespaces,
         propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "ValidationExceptionVersion",
         ValidationException.class );
   }

   /**
    * Serialize the contents of an object to an XMLCreator Element
    *
    * @param object
    *           The ValidationException whose contents are being serialized
    * @param creator
    *           The internal XML string creator class dude
    * @param namespaces
    *           The internal namespace generator class dude
    *
    * @exception SerializationException
    */
   public static void serializeContentsToString( ValidationException object, com.raldevik.util.xml.XMLCreator creator,
                                                 com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
      throws com.raldevik.util.soa.utils.SerializationException
   {
      // Superclass contents come first here as well, matching the DOM and deserialization order.
      SOAException.serializeContentsToString( object, creator, namespaces );

      com.raldevik.util.soa.utils.Utilities.serializeContentsToString( false, object, creator, namespaces,
         propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "ValidationExceptionVersion",
         ValidationException.class );
   }

   /*
    * Serialize this data object to a "fragment" using Fast Infoset
    *
    * @param fiss
    *           The internal Fast Infoset serializer class dude
    * @param namespaces
    *           The internal namespace generator class dude
    * @param tagUri
    *           The URI of the tag to wrap the FI info if the tagLocal is not
    *           null
    * @param tagLocal
    *           The local name of the tag to wrap the FI info being serialized if
    *           it is not null, can be null as well if tagUri is also null and
    *           then the object just has one added to it.
    * @param runtimeTypeTag
    *           The runtime type name if domain types allowed and the runtime
    *           type is different than the current object being serialized
    *           currently it is a string from this object but some classes use a
    *           number, an MBR Number for example
    *
    * @exception SerializationException
    */
   public void serializeFragmentToFI( com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces,
                                      String tagUri, String tagLocal, String runtimeTypeTag )
      throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
   {
      // This uses the same defaulting as the DOM and string fragment methods, so Fast Infoset
      // output wraps in ValidationFault too.
      if ( tagLocal == null )
      {
         tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
         tagLocal = "ValidationFault";
      }

      com.raldevik.util.soa.utils.Utilities.serializeFragmentToFI(
         this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag );
   }

   /**
    * Serialize the contents of an object using Fast Infoset
    *
    * @param fiss
    *           The internal Fast Infoset serializer class dude
    * @param namespaces
    *           The internal namespace generator class dude
    *
    * @exception SerializationException
    */
   public void serializeContentsToFI( com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
      throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
   {
      ValidationException.serializeContentsToFI( this, fiss, namespaces );
   }

   /**
    * Serialize the contents of an object using Fast Infoset
    *
    * @param object
    *           The ValidationException whose attributes (and only attributes)
    *           are being serialized
    * @param fiss
    *           The internal Fast Infoset serializer class dude
    * @param namespaces
    *           The internal namespace generator class dude
    *
    * @exception SerializationException
    */
   public static void serializeAttributesToFI( ValidationException object, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
                                               com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
      throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
   {
      // This is the Fast Infoset counterpart of serializeAttributesToString. The superclass goes
      // first, then this class's attributes through the true flag.
      SOAException.serializeAttributesToFI( object, fiss, namespaces );

      com.raldevik.util.soa.utils.Utilities.serializeContentsToFI( true, object, fiss, namespaces,
         propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "ValidationExceptionVersion",
         ValidationException.class );
   }

   /**
    * Serialize the contents of an object using Fast Infoset
    *
    * @param object
    *           The ValidationException whose contents are being serialized
    * @param fiss
    *           The internal Fast Infoset serializer class dude
    * @param namespaces
    *           The internal namespace generator class dude
    *
    * @exception SerializationException
    */
   public static void serializeContentsToFI( ValidationException object, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
                                             com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
      throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
   {
      // Superclass contents come before this class's properties, in the same order as the other
      // serializers.
      SOAException.serializeContentsToFI( object, fiss, namespaces );

      com.raldevik.util.soa.utils.Utilities.serializeContentsToFI( false, object, fiss, namespaces,
         propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "ValidationExceptionVersion",
         ValidationException.class );
   }

   /**
    * Generates namespaces for a serialization operation. This is internal to the
    * serialization framework, and not for general use.
    *
    * @param namespaces The sink where namespaces should be added.
    *
    */
   public void collectNamespaces( com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
   {
      ValidationException.collectNamespaces( this, namespaces );
   }

   /**
    * Generates namespaces for a serialization operation. This is internal to the
    * serialization framework, and not for general use.
    *
    * @param object the object for which namespaces are to be collected
    * @param namespaces The sink where namespaces should be added.
    *
    */
   public static void collectNamespaces( ValidationException object, com.raldevik.util.soa.utils.NamespaceGenerator namespaces )
   {
      // Superclass namespaces are collected first. The prefixes must exist before any serializer
      // asks for them.
      SOAException.collectNamespaces( object, namespaces );

      com.raldevik.util.soa.utils.Utilities.collectNamespaces( object, namespaces,
         propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", ValidationException.class );
   }

   /**
    * Set the values of the given object's properties.
    *
    * <p/> This is internal to the serialization process, and not for general
    * use.
    *
    * @param deser The Deserializer object that may be used for deferred
    *              processing.
    * @param childIterator A ChildIterator over the children of the given node.
    * @param valuesMap The map of property values seen so far.
    * @param dctx this list can be augmented by classes with super types that contain all non-data ident attributes
    *
    * @throws DeserializationException If deserialization fails.
    */
   public void deserializeContents( com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator childIterator,
                                    Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx )
      throws com.raldevik.util.soa.utils.DeserializationException
   {
      ValidationException.deserializeContents( this, deser, childIterator, valuesMap, dctx );
   }

   /**
    * Set the values of the given object's properties.
    *
    * <p/> This is internal to the serialization process, and not for general
    * use.
    *
    * @param object The object to hydrate with the data values
    * @param deser The Deserializer object that may be used for deferred
    *              processing.
    * @param childIterator A ChildIterator over the children of the given node.
    * @param valuesMap The map of property values seen so far.
    * @param dctx this list can be augmented by classes with super types that contain all non-data ident attributes
    *
    * @throws DeserializationException If deserialization fails.
    */
   public static void deserializeContents( ValidationException object, com.raldevik.util.soa.utils.Deserializer deser,
                                           com.raldevik.util.soa.utils.ChildIterator childIterator, Map valuesMap,
                                           com.raldevik.util.soa.utils.DeserializationContext dctx )
      throws com.raldevik.util.soa.utils.DeserializationException
   {
      // A null map is replaced before the superclass call, so both levels receive the same
      // non-null map. Values recorded by one level stay visible to the other.
      if ( valuesMap == null )
         valuesMap = com.raldevik.util.soa.utils.Utilities.emptyMap();

      // Superclass fields are restored first, consuming their children from the shared iterator.
      // Only then are this class's properties read.
      SOAException.deserializeContents( object, deser, childIterator, valuesMap, dctx );

      com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(
         object, deser, childIterator, valuesMap, dctx, propDescs,
         "http://schemas.raldevik.com/svrcore/types/setupdata", "ValidationExceptionVersion", null,
         ValidationException.class );
   }

   /**
    * Return a deep clone of this object using an optional deserializer to do
    * deferred processing achieving lazy loads.
    * This will also clone the persistence establishment state.
    *
    * @param deser The Deserializer object that may be used for deferred
    *              processing.
    * @param valuesMap The map of property values seen so far.
    *
    * @return DataClass The deep clone of this object
    *
    * @throws SerializationException if a serious serialization error occurs
    */
   public com.raldevik.util.soa.utils.DataClass clone( com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap )
         throws com.raldevik.util.soa.utils.SerializationException
   {
      // This always passes 1, the preserve mode listed in the clone docs, so persistence state is
      // carried over.
      return clone(this, deser, valuesMap, 1);
   }

   /**
    * Return a deep clone of this object using an optional deserializer to do
    * deferred processing achieving lazy loads.
    *
    * @param deser The Deserializer object that may be used for deferred
    *              processing.
    * @param valuesMap The map of property values seen so far.
    * @param clonePersistenceState can be 1,2 or 3. (preserve, discard, make child)
    *
    * @return DataClass The deep clone of this object
    *
    * @throws SerializationException if a serious serialization error occurs
    */
   public com.raldevik.util.soa.utils.DataClass clone( com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, int clonePersistenceState )
         throws com.raldevik.util.soa.utils.SerializationException
   {
      return clone(this, deser, valuesMap, clonePersistenceState);
   }

   /**
    * Return a deep clone of this object using an optional deserializer to do
    * deferred processing achieving lazy loads
    *
    * @param object the object from which the clone is to come
    * @param deser The Deserializer object that may be used for deferred
    *              processing.
    * @param valuesMap The map of property values seen so far.
    * @param clonePersistenceState can be 1,2 or 3. (preserve, discard, make child)
    *
    * @return ValidationException object that is the clone of this object
    *
    * @throws SerializationException if a serious serialization error occurs
    */
   public static ValidationException clone( ValidationException object, com.raldevik.util.soa.utils.Deserializer deser,
                                            Map valuesMap, int clonePersistenceState )
         throws com.raldevik.util.soa.utils.SerializationException
   {
      // Without a deserializer, the new instance is built from the source object itself. With one,
      // the deserializer creates this exact class, so deferred loading can be attached to the
      // copy.
      ValidationException newObj = (ValidationException)( deser == null ?
         com.raldevik.util.soa.utils.Utilities.newInstance( object, valuesMap ) : deser.newInstance( com.raldevik.svrcore.types.setupdata.ValidationException.class, valuesMap ) );

      // Properties are copied into the fresh instance before it is marked complete. Any completion
      // logic therefore sees the copied values.
      newObj.copyFrom( deser, valuesMap, object, clonePersistenceState );

      // This is called only after every level has been copied, so the clone is never handed out
      // half-filled.
      newObj.deserializationComplete();

      return newObj;
   }

   /**
    * Copy properties from a source object to this one. This is internal to the
    * serialization framework, and not for general use.
    *
    * <p/>If the object is lazy and additional data is needed, use the
    * deser.getNode( src, contentsMarker ) method to re-establish the object's
    * content model.
    *
    * @param deser The Deserializer object that may be used for deferred
    *              processing.
    * @param valuesMap The map of property values seen so far.
    * @param src The source object from which to see new values.
    * @param clonePersistenceState can be 1,2 or 3. (preserve, discard, make child)
    *
    * @throws SerializationException
    */
   public void copyFrom( com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, ValidationException src, int clonePersistenceState )
      throws com.raldevik.util.soa.utils.SerializationException
   {
      ValidationException.copyFrom( this, deser, valuesMap, src, clonePersistenceState );
   }

   /**
    * Copy properties from a source object to an object. This is internal to the
    * serialization framework, and not for general use.
    *
    * @param object the object to which the properties are to be copied
    * @param deser The Deserializer object that may be used for deferred
    *              processing.
    * @param valuesMap The map of property values seen so far.
    * @param src The source object from which to see new values.
    * @param clonePersistenceState can be 1,2 or 3. (preserve, discard, make child)
    *
    * @throws SerializationException
    */
   public static void copyFrom( ValidationException object, com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, ValidationException src,
                                int clonePersistenceState )
      throws com.raldevik.util.soa.utils.SerializationException
   {
      // Superclass fields are copied before this class's properties, in the same order as
      // serialization.
      SOAException.copyFrom( object, deser, valuesMap, src, clonePersistenceState );

      // The argument order is source first, then target. This is the reverse of this method's own
      // object and src parameters.
      com.raldevik.util.soa.utils.Utilities.copyFrom( src, object, deser, propDescs, valuesMap, 
                                                        clonePersistenceState, null, ValidationException.class );
   }

   /**
    * The schema type for this class.
    */
   public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName(
      "http://schemas.raldevik.com/svrcore/types/setupdata", "ValidationException" );

   /**
    * Return the schema type represented by this class.
    */
   public com.raldevik.util.xml.QName getSchemaType()
   {
      // The schema type names the type ValidationException, while the default wire element is
      // ValidationFault. The two are not interchangeable.
      return s_schemaType;
   }

}
