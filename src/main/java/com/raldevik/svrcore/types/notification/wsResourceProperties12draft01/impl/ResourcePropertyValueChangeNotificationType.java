/*
 * Holds a notification payload made of two object values, a new one and an old one, and connects
 * them to the generic serialization framework. The fields can be reached directly through the
 * getters and setters. They can also be reached by index through getSOAProperty and
 * setSOAProperty, where index 0 is the new value and 1 the old one. The propDescs table gives the
 * framework each property's element name, type and index. Serialize, collect, deserialize, copy
 * and clone calls all forward to static overloads that pass propDescs and the interface class to
 * Utilities or DeserializationUtilities. Cloning creates an instance, copies fields into it, then
 * runs deserializationComplete.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl;

import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IObjectValue;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IResourcePropertyValueChangeNotificationType;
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

public class ResourcePropertyValueChangeNotificationType extends DataClassBase implements IResourcePropertyValueChangeNotificationType
{

    /**
     * Both fields start null. Within this class, only the two setters assign them.
     */
    private IObjectValue _newValue;
    private IObjectValue _oldValue;

    /**
     * The constructor body is empty: the map is not stored and both value fields remain null.
     */
    public ResourcePropertyValueChangeNotificationType( Map valuesMap )
    {
        
    }

    /**
     * Passes Utilities.emptyMap() rather than null to the map constructor.
     */
    public ResourcePropertyValueChangeNotificationType( )
    {
        this( Utilities.emptyMap( ) );
    }

    public IObjectValue getNewValue( )
    {
        return _newValue;
    }

    /**
     * Stores the reference as given, without copying it; passing null clears the value.
     */
    public void setNewValue( IObjectValue theNewValue )
    {
        _newValue = theNewValue;
    }

    public IObjectValue getOldValue( )
    {
        return _oldValue;
    }

    /**
     * Like setNewValue, this keeps the caller's reference, so later changes to that object are
     * seen here.
     */
    public void setOldValue( IObjectValue theOldValue )
    {
        _oldValue = theOldValue;
    }

    /**
     * The fifth constructor argument is the property index used by the switches below. OldValue
     * carries 1 and NewValue carries 0, so the table order is not the index order. Keep these
     * numbers in step with the case labels when adding or reordering properties. Both entries use
     * the same namespace and IObjectValue.class as their type.
     */
    private static SOAPropertyDescriptor[] propDescs = 
    {
        new SOAPropertyDescriptor( new QName( "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "OldValue" ), "oldValue", IObjectValue.class, 20, 1, 0x00800000, "OldValue", "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd" ),
        new SOAPropertyDescriptor( new QName( "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "NewValue" ), "newValue", IObjectValue.class, 20, 0, 0x00800000, "NewValue", "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd" )
    };

    /**
     * For the interface class, index 0 returns getNewValue() and index 1 returns getOldValue();
     * for example, the OldValue descriptor's index 1 lands on case 1. Other classes are deferred
     * to DataClassBase. Unknown indexes go to unknownProperty, and null is returned if that call
     * returns.
     */
    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
        if ( clazz != IResourcePropertyValueChangeNotificationType.class )
            return super.getSOAProperty( index, clazz, holder, forSDI );
        switch ( index )
        {
        case 0:
            return getNewValue( );
        case 1:
            return getOldValue( );
        default:
            Utilities.unknownProperty( index, clazz );
            return null;
        }
    }

    /**
     * The value is cast to IObjectValue before it is stored, so an object of another type throws
     * ClassCastException. A null value passes the cast and clears the field.
     */
    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != IResourcePropertyValueChangeNotificationType.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }
        switch ( index )
        {
        case 0:
            setNewValue( (IObjectValue) value );
            break;
        case 1:
            setOldValue( (IObjectValue) value );
            break;
        default:
            Utilities.unknownProperty( index, clazz );
            break;
        }
    }

    /**
     * Unlike getSOAProperty, this path has no cases, so even indexes 0 and 1 for the interface
     * class reach unknownProperty.
     */
    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    throws TypeNotFoundException
    {
        if ( clazz != IResourcePropertyValueChangeNotificationType.class )
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
        switch ( index )
        {
        default:
            Utilities.unknownProperty( index, clazz );
            return null;
        }
    }

    public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != IResourcePropertyValueChangeNotificationType.class )
        {
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
            return;
        }
        switch ( index )
        {
        default:
            Utilities.unknownProperty( index, clazz );
            break;
        }
    }


    /**
     * A null elementName is first passed to Utilities.noGlobalElementForType together with
     * s_schemaType. After that, the fragment is delegated to Utilities with the given tag URI and
     * name.
     */
    public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String elementName )
    throws SerializationException
    {
        if ( elementName == null )
            Utilities.noGlobalElementForType( s_schemaType );
        return Utilities.serializeFragment( this, parent, namespaces, tagUri, elementName );
    }

    public void serializeContents( Element parent, NamespaceGenerator namespaces )
    throws SerializationException
    {
        serializeContents( this, parent, namespaces );
    }

    public static void serializeContents( IResourcePropertyValueChangeNotificationType _this, Element parent, NamespaceGenerator namespaces )
    throws SerializationException
    {
        Utilities.serializeContents( _this, parent, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ResourcePropertyValueChangeNotificationTypeVersion", IResourcePropertyValueChangeNotificationType.class );
    }

    /**
     * This is the string form of serializeFragment. It makes the same null elementName check and
     * also passes runtimeTypeTag through to Utilities.
     */
    public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String elementName, String runtimeTypeTag )
    throws SerializationException
    {
        if ( elementName == null )
            Utilities.noGlobalElementForType( s_schemaType );
        Utilities.serializeFragmentToString( this, creator, namespaces, tagUri, elementName, runtimeTypeTag );
    }

    public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
        serializeContentsToString( this, creator, namespaces );
    }

    public void serializeAttributesToString( XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
        serializeAttributesToString( this, creator, namespaces );
    }

    /**
     * The leading boolean is true for the attribute pass and false for the content pass below. The
     * descriptors, namespace, version literal and class are the same in both.
     */
    public static void serializeAttributesToString( IResourcePropertyValueChangeNotificationType _this, XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
        Utilities.serializeContentsToString( true, _this, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ResourcePropertyValueChangeNotificationTypeVersion", IResourcePropertyValueChangeNotificationType.class );
    }

    public static void serializeContentsToString( IResourcePropertyValueChangeNotificationType _this, XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
        Utilities.serializeContentsToString( false, _this, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ResourcePropertyValueChangeNotificationTypeVersion", IResourcePropertyValueChangeNotificationType.class );
    }

    /**
     * The Fast Infoset fragment writer mirrors the string version, including the null elementName
     * check and the runtimeTypeTag pass-through.
     */
    public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String elementName, String runtimeTypeTag ) 
    throws SerializationException, IOException
    {
        if ( elementName == null )
            Utilities.noGlobalElementForType( s_schemaType );
        Utilities.serializeFragmentToFI( this, fiss, namespaces, tagUri, elementName, runtimeTypeTag );
    }

    public void serializeContentsToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException
    {
        serializeContentsToFI( this, fiss, namespaces );
    }

    public void serializeAttributesToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException
    {
        serializeAttributesToFI( this, fiss, namespaces );
    }

    /**
     * Uses the same true/false split as the string writers, and FastInfosetSerializer failures
     * surface as IOException.
     */
    public static void serializeAttributesToFI( IResourcePropertyValueChangeNotificationType _this, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI( true, _this, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ResourcePropertyValueChangeNotificationTypeVersion", IResourcePropertyValueChangeNotificationType.class );
    }

    public static void serializeContentsToFI( IResourcePropertyValueChangeNotificationType _this, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI( false, _this, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ResourcePropertyValueChangeNotificationTypeVersion", IResourcePropertyValueChangeNotificationType.class );
    }

    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        collectNamespaces( this, namespaces );
    }

    /**
     * Hands both descriptors to Utilities.collectNamespaces, with no version literal.
     */
    public static void collectNamespaces( IResourcePropertyValueChangeNotificationType _this, NamespaceGenerator namespaces )
    {
        Utilities.collectNamespaces( _this, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", IResourcePropertyValueChangeNotificationType.class );
    }

    public void deserializeContents( Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context )
    throws DeserializationException
    {
        deserializeContents( this, deser, children, valuesMap, context );
    }

    public static void deserializeContents( IResourcePropertyValueChangeNotificationType _this, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context )
    throws DeserializationException
    {
        // A null valuesMap becomes Utilities.emptyMap(), so DeserializationUtilities always gets a
        // map.
        if ( valuesMap == null )
            valuesMap = Utilities.emptyMap( );
        DeserializationUtilities.deserializeContents( _this, deser, children, valuesMap, context, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ResourcePropertyValueChangeNotificationTypeVersion", null, IResourcePropertyValueChangeNotificationType.class );
    }

    /**
     * This completion hook is empty. Clone still calls it after copyFrom, so an override would see
     * the filled object.
     */
    public void deserializationComplete( )
    throws DeserializationException
    {
    }

    /**
     * Uses clonePersistenceState 1 when the caller supplies none.
     */
    public DataClass clone( Deserializer deser, Map valuesMap )
    throws SerializationException
    {
        return clone( this, deser, valuesMap, 1 );
    }

    public DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState )
    throws SerializationException
    {
        return clone( this, deser, valuesMap, clonePersistenceState );
    }

    public static IResourcePropertyValueChangeNotificationType clone( IResourcePropertyValueChangeNotificationType _this, Deserializer deser, Map valuesMap, int clonePersistenceState )
    throws SerializationException
    {
        // Without a Deserializer, the copy comes from Utilities.newInstance based on _this. With
        // one, deser.newInstance builds it from the interface class. Both paths receive the same
        // valuesMap.
        IResourcePropertyValueChangeNotificationType newObj = (IResourcePropertyValueChangeNotificationType) ((deser == null) ? Utilities.newInstance( _this, valuesMap ) : deser.newInstance( IResourcePropertyValueChangeNotificationType.class, valuesMap ));
        // The fields are copied before deserializationComplete runs, so the hook sees both values
        // already set.
        newObj.copyFrom( deser, valuesMap, _this, clonePersistenceState );
        newObj.deserializationComplete( );
        return newObj;
    }

    public void copyFrom( Deserializer deser, Map valuesMap, IResourcePropertyValueChangeNotificationType obj, int clonePersistenceState )
    throws SerializationException
    {
        copyFrom( this, deser, valuesMap, obj, clonePersistenceState );
    }

    public static void copyFrom( IResourcePropertyValueChangeNotificationType _this, Deserializer deser, Map valuesMap, IResourcePropertyValueChangeNotificationType obj, int clonePersistenceState )
    throws SerializationException
    {
        // The source comes first in Utilities.copyFrom: obj is read and _this is written, with
        // propDescs listing the two properties and clonePersistenceState passed unchanged.
        Utilities.copyFrom( obj, _this, deser, propDescs, valuesMap, clonePersistenceState, null, IResourcePropertyValueChangeNotificationType.class );
    }

    /**
     * Returns the interface constant rather than a per-instance value.
     */
    public QName getSchemaType( )
    {
        return IResourcePropertyValueChangeNotificationType.s_schemaType;
    }


}
