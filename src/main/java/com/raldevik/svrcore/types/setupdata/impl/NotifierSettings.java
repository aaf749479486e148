package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.INotifierSettings;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.security.EncryptionEngine;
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
 * Implementation of the INotifierSettings data type.
 */
public class NotifierSettings
    extends DataClassBase
    implements INotifierSettings
{
    /**
     * Sets the default property values.
     */
    private void set__default__values()
    {
        // Both constructors reach this method, so a new instance starts with a throttle time of
        // 3600 instead of the long default of 0. The notifierURL, password and user fields stay
        // null until they are set.
        setSystemAlertThrottleTime( 3600 );
    }


    /**
     * XML schema deserialization constructor.
     *
     * @param valuesMap
     *      Map provided by the deserializer; not used.
     */
    public NotifierSettings( Map valuesMap )
    {
        // The map is ignored; the only work here is applying defaults. Any value set afterwards,
        // for example during deserialization, replaces the 3600 default.
        set__default__values();
    }


    /**
     * Default constructor.
     */
    public NotifierSettings()
    {
        // Routing through the map constructor keeps a single place where defaults are applied.
        this( Utilities.emptyMap() );
    }


    /**
     * Get the notifierURL field.
     *
     * @return  The notifierURL field.
     */
      public String getNotifierURL()
      {
          return _notifierURL;
      }


    /**
     * Set the notifierURL field.
     *
     * @param theNotifierURL
     *      The new notifierURL value.
     */
      public void setNotifierURL(String theNotifierURL)
      {
          _notifierURL = theNotifierURL;
      }
      private String _notifierURL;


    /**
     * Get the password field.
     *
     * @return  The password field.
     */
      public String getPassword()
      {
          // Returns the output of decrypt stored by setPassword, not the string that was passed to
          // it.
          return _password;
      }


    /**
     * Set the password field. The value is decrypted before it is stored.
     *
     * @param thePassword
     *      The new password value.
     */
      public void setPassword(String thePassword)
      {
          // The argument is run through EncryptionEngine.decrypt before it is stored, and
          // getPassword returns that result rather than the argument. Passing a value from
          // getPassword back into this setter runs it through decrypt a second time.
          _password = EncryptionEngine.decrypt( thePassword );
      }
      private String _password;


    /**
     * Get the systemAlertThrottleTime field.
     *
     * @return  The systemAlertThrottleTime field.
     */
      public long getSystemAlertThrottleTime()
      {
          return _systemAlertThrottleTime;
      }


    /**
     * Set the systemAlertThrottleTime field.
     *
     * @param theSystemAlertThrottleTime
     *      The new systemAlertThrottleTime value.
     */
      public void setSystemAlertThrottleTime(long theSystemAlertThrottleTime)
      {
          _systemAlertThrottleTime = theSystemAlertThrottleTime;
      }
      private long _systemAlertThrottleTime;


    /**
     * Get the user field.
     *
     * @return  The user field.
     */
      public String getUser()
      {
          return _user;
      }


    /**
     * Set the user field.
     *
     * @param theUser
     *      The new user value.
     */
      public void setUser(String theUser)
      {
          _user = theUser;
      }
      private String _user;


    /**
     * Each descriptor's property index must equal the case label used for that property in
     * getSOAProperty and setSOAProperty. The index is not the array position: User is second in
     * the array but has index 3, and Password is third with index 1. A new property needs a
     * descriptor with an unused index and matching cases in both switches.
     */
    private static SOAPropertyDescriptor propDescs[] =
    {
        new SOAPropertyDescriptor
        (
            new QName
            (
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "NotifierURL"
            ),
            "notifierURL",
            /* XmlSchemaType     */ null,
            /* dataType          */ 8,
            /* property index    */ 0,
            /* flags             */ 0,
                      /* globalElementName */ "NotifierURL",
            /* globalElementNamespace */ "http://schemas.raldevik.com/svrcore/types/setupdata"
        ),
        new SOAPropertyDescriptor
        (
            new QName
            (
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "User"
            ),
            "user",
            /* XmlSchemaType     */ null,
            /* dataType          */ 8,
            /* property index    */ 3,
            /* flags             */ 0,
                      /* globalElementName */ "User",
            /* globalElementNamespace */ "http://schemas.raldevik.com/svrcore/types/setupdata"
        ),
        new SOAPropertyDescriptor
        (
            new QName
            (
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "Password"
            ),
            "password",
            /* XmlSchemaType     */ null,
            /* dataType          */ 8,
            /* property index    */ 1,
            /* flags             */ 128,
                      /* globalElementName */ "Password",
            /* globalElementNamespace */ "http://schemas.raldevik.com/svrcore/types/setupdata"
        ),
        new SOAPropertyDescriptor
        (
            new QName
            (
                "http://schemas.raldevik.com/svrcore/types/setupdata",
                "SystemAlertThrottleTime"
            ),
            "systemAlertThrottleTime",
            /* XmlSchemaType     */ null,
            /* dataType          */ 4,
            /* property index    */ 2,
            /* flags             */ 0,
                      /* globalElementName */ "SystemAlertThrottleTime",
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
        // The comparison is on Class identity. Only requests made for exactly INotifierSettings
        // are handled here; any other interface, including a subinterface, is passed to
        // DataClassBase.
        if ( clazz != INotifierSettings.class )
            return super.getSOAProperty( index, clazz, holder, forSDI );

        // The case labels follow the property index values in propDescs: 0 notifierURL, 1
        // password, 2 systemAlertThrottleTime, 3 user.
        switch ( index )
        {
            case 0:
                return getNotifierURL();
            case 1:
                return getPassword();
            case 2:
                // The long throttle time comes back through holder.longValue rather than as a
                // boxed Long. This case breaks out to the final return null, so callers must read
                // the holder for index 2, and holder must not be null here.
                holder.longValue = getSystemAlertThrottleTime();
                break;
            case 3:
                return getUser();

            default:
                // Indexes outside 0 to 3 are reported here. If the report returns, the method ends
                // with null.
                Utilities.unknownProperty( index, clazz );
        }
        // Null is the result for the primitive throttle-time case and after an unknown index.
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
        if ( clazz != INotifierSettings.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }

        switch ( index )
        {
            case 0:
                // value is cast without a check, so a value that is not a String raises
                // ClassCastException. The same applies to index 3.
                setNotifierURL( (String)value );
                break;
            case 1:
                // This goes through setPassword, so a password set by index is decrypted before
                // storage, just like a direct call.
                setPassword( (String)value );
                break;
            case 2:
                // For index 2 the value is taken from holder.longValue and value is ignored, so
                // holder must not be null.
                setSystemAlertThrottleTime( holder.longValue );
                break;
            case 3:
                setUser( (String)value );
                break;

            default:
                // Indexes outside 0 to 3 are reported rather than silently ignored.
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
        if ( clazz != INotifierSettings.class )
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );

        // None of this type's properties is a data class, so every index for INotifierSettings
        // lands in the default branch.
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
        if ( clazz != INotifierSettings.class )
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
        Utilities.noGlobalElementForType( INotifierSettings.s_schemaType );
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
    public static void serializeContents( INotifierSettings obj, Element parent, NamespaceGenerator nsgen )
        throws SerializationException
    {
        // The DOM, string and FI paths all pass the same propDescs, namespace and
        // "NotifierSettingsVersion" name. Changing one of these in a single method makes that
        // output format differ from the others.
        Utilities.serializeContents( obj, parent, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "NotifierSettingsVersion", INotifierSettings.class );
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
        Utilities.noGlobalElementForType( INotifierSettings.s_schemaType );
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
    public static void serializeAttributesToString( INotifierSettings obj, XMLCreator creator, NamespaceGenerator nsgen )
      throws SerializationException
    {
        // The leading true selects the attribute pass over the same descriptor table that
        // serializeContentsToString walks with false.
        Utilities.serializeContentsToString( true, obj, creator, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "NotifierSettingsVersion", INotifierSettings.class );
    }


    /**
     * Serialize the supplied datatype as a sequence of elements.
     *
     * @param obj           Object to serialize
     * @param creator           The XMLCreator receiving the XML data.
     * @param nsgen         The namespace manager for this serialization.
     */
    public static void serializeContentsToString( INotifierSettings obj, XMLCreator creator, NamespaceGenerator nsgen )
      throws SerializationException
    {
        // Passing false selects element contents; the attribute pass uses true with the same
        // arguments.
        Utilities.serializeContentsToString( false, obj, creator, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "NotifierSettingsVersion", INotifierSettings.class );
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
        Utilities.noGlobalElementForType( INotifierSettings.s_schemaType );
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
    public static void serializeAttributesToFI( INotifierSettings obj, FastInfosetSerializer serializer, NamespaceGenerator nsgen )
      throws SerializationException, IOException
    {
        // Passing true selects the attribute pass for Fast Infoset output, mirroring
        // serializeAttributesToString.
        Utilities.serializeContentsToFI( true, obj, serializer, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "NotifierSettingsVersion", INotifierSettings.class );
    }


    /**
     * Serialize the supplied object via the FI serializer.
     *
     * @param obj           The object to serialize
     * @param serializer    The FI serializer
     * @param nsgen         The namespace manager for this serialization.
     */
    public static void serializeContentsToFI( INotifierSettings obj, FastInfosetSerializer serializer, NamespaceGenerator nsgen )
      throws SerializationException, IOException
    {
        // Passing false selects element contents for Fast Infoset output, mirroring
        // serializeContentsToString.
        Utilities.serializeContentsToFI( false, obj, serializer, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "NotifierSettingsVersion", INotifierSettings.class );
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
    public static void collectNamespaces( INotifierSettings obj, NamespaceGenerator gen )
    {
        // Namespaces are taken from the same descriptor table used for serialization, so a
        // property added there is covered here without other changes.
        Utilities.collectNamespaces( obj, gen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", INotifierSettings.class );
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
    public static void deserializeContents( INotifierSettings obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // A null map is replaced with an empty one so DeserializationUtilities always receives a
        // map.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();
        // This must use the same descriptor table, namespace and version name as the serialize
        // methods, or written data will not read back into the same properties.
        DeserializationUtilities.deserializeContents( obj, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "NotifierSettingsVersion", null, INotifierSettings.class);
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
    public static INotifierSettings clone( INotifierSettings src, Deserializer deser, Map valuesMap, int clonePersistenceState )
        throws SerializationException
    {
        // Without a deserializer, the new object is created from src by Utilities.newInstance.
        // With one, creation is keyed on the INotifierSettings interface rather than on src.
        INotifierSettings rval =
            ( deser == null )
            ? (INotifierSettings)Utilities.newInstance( src, valuesMap )
            : (INotifierSettings)deser.newInstance( INotifierSettings.class, valuesMap );
        // Properties are copied before deserializationComplete runs, so an override of that hook
        // sees the copied values, just as it does after deserialization.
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
    public void copyFrom( Deserializer deser, Map valuesMap, INotifierSettings src, int clonePersistenceState )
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
    public static void copyFrom( INotifierSettings dst, Deserializer deser, Map valuesMap, INotifierSettings src, int clonePersistenceState )
     throws SerializationException
    {
         // propDescs is the only field list passed here, so a property added to this class needs a
         // descriptor before it is copied.
         Utilities.copyFrom( src, dst, deser, propDescs, valuesMap, clonePersistenceState, null, INotifierSettings.class );
    }


    /**
     * Get the XML schema type for this object.
     *
     * @return      The associated XML schema type.
     */
    public QName getSchemaType()
    {
        // This is the same QName that the null-tag checks report.
        return INotifierSettings.s_schemaType;
    }
}
