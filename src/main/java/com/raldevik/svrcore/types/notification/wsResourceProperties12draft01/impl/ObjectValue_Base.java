/*
 * Provides the shared serialization, deserialization, copying and indexed property-access plumbing
 * for object-value data classes, while declaring no properties of its own. Its descriptor table is
 * empty, and every property switch has only a default branch. Calls scoped to IObjectValue.class
 * therefore find nothing, and calls for any other class are passed up to DataClassBase. Each
 * instance method forwards to a static overload that takes the target object as _this. Every
 * static overload hands the empty table, the schema namespace string and IObjectValue.class to
 * Utilities or DeserializationUtilities, which do the actual work.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl;

import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IObjectValue;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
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

public abstract class ObjectValue_Base extends DataClassBase implements IObjectValue
{

    /**
     * The body is empty, so the map is not stored and no field is set; only the implicit
     * no-argument DataClassBase constructor runs.
     */
    protected ObjectValue_Base( Map valuesMap )
    {
        
    }

    /**
     * Passes Utilities.emptyMap() rather than null, so both constructors go through the map
     * constructor.
     */
    protected ObjectValue_Base( )
    {
        this( Utilities.emptyMap( ) );
    }

    /**
     * Zero descriptors. Every serialize, collect, deserialize and copy call below passes this
     * empty table, so this level declares no properties for those helpers to process.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[0];

    /**
     * Properties are addressed by the pair of index and declaring class. A clazz other than
     * IObjectValue.class belongs to an ancestor and goes to DataClassBase. For IObjectValue.class,
     * every index, 0 included, reaches unknownProperty because no cases exist, and null is
     * returned if that call returns.
     */
    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
        if ( clazz != IObjectValue.class )
            return super.getSOAProperty( index, clazz, holder, forSDI );
        switch ( index )
        {
        default:
            Utilities.unknownProperty( index, clazz );
            return null;
        }
    }

    /**
     * Same dispatch as getSOAProperty: other classes go up to the superclass, and for
     * IObjectValue.class any index is reported as unknown without the value being stored anywhere.
     */
    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != IObjectValue.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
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
     * The data-class accessors follow the same rule. With no properties declared, index 5 for
     * IObjectValue.class, for example, goes straight to unknownProperty.
     */
    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    throws TypeNotFoundException
    {
        if ( clazz != IObjectValue.class )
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
        if ( clazz != IObjectValue.class )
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


    public void serializeContents( Element parent, NamespaceGenerator namespaces )
    throws SerializationException
    {
        serializeContents( this, parent, namespaces );
    }

    /**
     * The static form accepts any IObjectValue as _this. It passes the literal
     * "ObjectValueVersion" to Utilities alongside the namespace string and the descriptor table.
     */
    public static void serializeContents( IObjectValue _this, Element parent, NamespaceGenerator namespaces )
    throws SerializationException
    {
        Utilities.serializeContents( _this, parent, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ObjectValueVersion", IObjectValue.class );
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
     * The leading boolean is true here, in the attribute method, and false in
     * serializeContentsToString. All other arguments are identical between the two.
     */
    public static void serializeAttributesToString( IObjectValue _this, XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
        Utilities.serializeContentsToString( true, _this, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ObjectValueVersion", IObjectValue.class );
    }

    public static void serializeContentsToString( IObjectValue _this, XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
        Utilities.serializeContentsToString( false, _this, creator, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ObjectValueVersion", IObjectValue.class );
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
     * The Fast Infoset variants use the same true/false split as the string writers, and they can
     * also raise IOException from the FastInfosetSerializer.
     */
    public static void serializeAttributesToFI( IObjectValue _this, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI( true, _this, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ObjectValueVersion", IObjectValue.class );
    }

    public static void serializeContentsToFI( IObjectValue _this, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI( false, _this, fiss, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ObjectValueVersion", IObjectValue.class );
    }

    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        collectNamespaces( this, namespaces );
    }

    public static void collectNamespaces( IObjectValue _this, NamespaceGenerator namespaces )
    {
        // Unlike the serialize and deserialize calls, namespace collection passes no version
        // literal.
        Utilities.collectNamespaces( _this, namespaces, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", IObjectValue.class );
    }

    public void deserializeContents( Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context )
    throws DeserializationException
    {
        deserializeContents( this, deser, children, valuesMap, context );
    }

    public static void deserializeContents( IObjectValue _this, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context )
    throws DeserializationException
    {
        // A null valuesMap is swapped for Utilities.emptyMap(), so DeserializationUtilities always
        // receives a map. The trailing null argument is passed as is.
        if ( valuesMap == null )
            valuesMap = Utilities.emptyMap( );
        DeserializationUtilities.deserializeContents( _this, deser, children, valuesMap, context, propDescs, "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ObjectValueVersion", null, IObjectValue.class );
    }

    /**
     * This completion hook is empty, so there is nothing to finish after deserialization at this
     * level.
     */
    public void deserializationComplete( )
    throws DeserializationException
    {
    }

    public void copyFrom( Deserializer deser, Map valuesMap, IObjectValue obj, int clonePersistenceState )
    throws SerializationException
    {
        copyFrom( this, deser, valuesMap, obj, clonePersistenceState );
    }

    public static void copyFrom( IObjectValue _this, Deserializer deser, Map valuesMap, IObjectValue obj, int clonePersistenceState )
    throws SerializationException
    {
        // Utilities.copyFrom takes the source first: obj is the object read from and _this the one
        // written to. clonePersistenceState is passed through unchanged.
        Utilities.copyFrom( obj, _this, deser, propDescs, valuesMap, clonePersistenceState, null, IObjectValue.class );
    }

    /**
     * Returns the interface constant, so every subclass reports the IObjectValue schema QName
     * unless it overrides this method.
     */
    public QName getSchemaType( )
    {
        return IObjectValue.s_schemaType;
    }


}
