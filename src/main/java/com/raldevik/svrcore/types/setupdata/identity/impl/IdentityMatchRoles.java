/*
 * Holds a role list used for identity matching, and moves it through DOM, string XML and Fast
 * Infoset serialization, deserialization, cloning and index-based property access, together with
 * whatever AbstractIdentityMatcher contributes. Each instance method forwards to a static twin
 * typed on IIdentityMatchRoles. Each static twin first runs the matching AbstractIdentityMatcher
 * step and then hands this class's one-entry propDescs table to Utilities or
 * DeserializationUtilities, so inherited content is always handled before Role. The generic
 * accessors route by the requested interface class: IIdentityMatchRoles.class is answered here and
 * any other class goes to the superclass. clone builds a fresh instance, copies into it and then
 * calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IIdentityMatchRoles;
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
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.util.Map;

/**
 * Adds a single Role property on top of AbstractIdentityMatcher. The role list is stored exactly
 * as given, with no copy and no check.
 */
public 
    class 
        IdentityMatchRoles 
    extends 
        AbstractIdentityMatcher

    implements 

        IIdentityMatchRoles
{
    /**
     * Constructor
     */
    
    public IdentityMatchRoles( Map valuesMap )
    {
        // The values map goes only to AbstractIdentityMatcher; this class keeps nothing from it.
        super( valuesMap );
    }
    
    public IdentityMatchRoles()
    {
        // The no-argument form supplies Utilities.emptyMap(), so the superclass constructor gets a
        // map rather than null.
        this( Utilities.emptyMap() );
    }
    
    
    /**
     * IIdentityMatchRoles Properties
     */
    
    // Role
    public TypedList getRole(
        )
    {
        // Returns the stored list itself, so a caller changing its contents changes this object;
        // the field has no initializer, so the result is null until something sets it.
        return _role;
    }

    public void setRole(
        TypedList theRole
        )
    {
        _role = theRole;
    }

    /**
     * Backing field for Role, reached directly by getRole and setRole and, as index 0, through
     * getSOAProperty and setSOAProperty.
     */
    private TypedList _role;
    

    // Generic property access.
    
    private static SOAPropertyDescriptor[] propDescs =
    {
        new SOAPropertyDescriptor( new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "Role" ), "role", null, 0x08, 0, 4, "Role", "http://schemas.raldevik.com/svrcore/types/setupdata/identity" ),
    };
    
    /**
     * Reads a property addressed by the pair of interface class and index. The class test uses
     * reference equality, so only exactly IIdentityMatchRoles.class is answered here and every
     * other class is delegated upward. Example: index 0 with IIdentityMatchRoles.class returns
     * getRole(), while index 1 with that class falls to Utilities.unknownProperty and yields null
     * if that call returns.
     */
    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
        if ( clazz != IIdentityMatchRoles.class )
        {
            return super.getSOAProperty( index, clazz, holder, forSDI );
        }

        switch ( index )
        {
            case 0 : return getRole();
            default: Utilities.unknownProperty( index, clazz ); return null;
        }
    }

    /**
     * Mirrors getSOAProperty for writes. For index 0 the cast to TypedList runs before setRole, so
     * a value of another type throws ClassCastException and leaves _role unchanged.
     */
    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != IIdentityMatchRoles.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }

        switch ( index )
        {
            case 0 : setRole((TypedList )value); break;

            default: Utilities.unknownProperty( index, clazz );
        }
    }

    /**
     * No IIdentityMatchRoles property is offered in data-class form: for this interface every
     * index reaches the default branch, and null comes back after Utilities.unknownProperty.
     */
    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) 

        throws TypeNotFoundException
    {
        if ( clazz != IIdentityMatchRoles.class )
        {
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
        }

        switch ( index )
        {
            default:
                Utilities.unknownProperty( index, clazz );
                return null;
        }
    }

    /**
     * Likewise accepts no IIdentityMatchRoles index; only other interface classes get real
     * handling, through the superclass.
     */
    public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != IIdentityMatchRoles.class )
        {
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
            return;
        }

        switch ( index )
        {
            default: Utilities.unknownProperty( index, clazz );
        }
    }

    /**
     * The tag is defaulted only when tagName is null. A null tagNS paired with a non-null tagName
     * is passed on unchanged.
     */
    public org.w3c.dom.Element serializeFragment( org.w3c.dom.Node parent, NamespaceGenerator namespaces, String tagNS, String tagName ) throws SerializationException
    {
        if ( tagName == null )
        {
            tagNS   = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagName = "IdentityMatchRoles";
        }
        
        return Utilities.serializeFragment( this, parent, namespaces, tagNS, tagName );
    }

    public void serializeContents( org.w3c.dom.Element dataElement, NamespaceGenerator namespaces ) throws SerializationException
    {
        serializeContents( this, dataElement, namespaces );
    }

    public static void serializeContents( IIdentityMatchRoles data, org.w3c.dom.Element dataElement, NamespaceGenerator namespaces ) throws SerializationException
    {
        // The inherited part is written into dataElement first, so its output comes before Role.
        AbstractIdentityMatcher.serializeContents( data, dataElement, namespaces );
        
        Utilities.serializeContents( data, dataElement, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityMatchRolesVersion", IIdentityMatchRoles.class );
    }

    /**
     * Uses the same tag defaulting as serializeFragment, for the text writer; runtimeType is
     * handed through untouched.
     */
    public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagNS, String tagName, String runtimeType ) throws SerializationException
    {
        if ( tagName == null )
        {
            tagNS   = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagName = "IdentityMatchRoles";
        }
        
        Utilities.serializeFragmentToString( this, creator, namespaces, tagNS, tagName, runtimeType );
    }

    public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException
    {
        serializeContentsToString( this, creator, namespaces );
    }

    public static void serializeAttributesToString( IIdentityMatchRoles data, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException
    {
        AbstractIdentityMatcher.serializeAttributesToString( data, creator, namespaces );
        
        // The leading true is the only argument that differs from serializeContentsToString, which
        // passes false to the same Utilities method with the same table and version name.
        Utilities.serializeContentsToString( true, data, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityMatchRolesVersion", IIdentityMatchRoles.class );
    }

    public static void serializeContentsToString( IIdentityMatchRoles data, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException
    {
        AbstractIdentityMatcher.serializeContentsToString( data, creator, namespaces );
        
        Utilities.serializeContentsToString( false, data, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityMatchRolesVersion", IIdentityMatchRoles.class );
    }

    public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagNS, String tagName, String runtimeType ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        if ( tagName == null )
        {
            tagNS   = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagName = "IdentityMatchRoles";
        }
        
        Utilities.serializeFragmentToFI( this, fiss, namespaces, tagNS, tagName, runtimeType );
    }

    public void serializeContentsToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        serializeContentsToFI( this, fiss, namespaces );
    }

    public static void serializeAttributesToFI( IIdentityMatchRoles data, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        AbstractIdentityMatcher.serializeAttributesToFI( data, fiss, namespaces );
        
        // This is the Fast Infoset counterpart of the string attribute pass: true for attributes,
        // false in the contents method below, and the superclass step first in both.
        Utilities.serializeContentsToFI( true, data, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityMatchRolesVersion", IIdentityMatchRoles.class );
    }

    public static void serializeContentsToFI( IIdentityMatchRoles data, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        AbstractIdentityMatcher.serializeContentsToFI( data, fiss, namespaces );
        
        Utilities.serializeContentsToFI( false, data, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityMatchRolesVersion", IIdentityMatchRoles.class );
    }

    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        collectNamespaces( this, namespaces );
    }

    public static void collectNamespaces( IIdentityMatchRoles data, NamespaceGenerator namespaces )
    {
        // Namespaces come from the superclass part first, then from the Role descriptor under this
        // schema namespace.
        AbstractIdentityMatcher.collectNamespaces( data, namespaces );
        
        Utilities.collectNamespaces( data, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IIdentityMatchRoles.class );
    }

    public void deserializeContents( Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException
    {
        deserializeContents( this, deser, children, valuesMap, dctx );
    }

    public static void deserializeContents( IIdentityMatchRoles data, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException
    {
        // A null map is replaced before either step runs, so both the superclass and this class
        // read from a non-null map.
        if ( valuesMap == null )
        {
            valuesMap = Utilities.emptyMap();
        }

        // Both steps get the same ChildIterator, and the inherited part is read first, matching
        // the order in which the serializers write.
        AbstractIdentityMatcher.deserializeContents( data, deser, children, valuesMap, dctx );
        
        DeserializationUtilities.deserializeContents( data, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityMatchRolesVersion", null, IIdentityMatchRoles.class );
    }

    public DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException
    {
        // The two-argument clone fixes clonePersistenceState at 1; use the three-argument form to
        // pass another value.
        return clone( this, deser, valuesMap, 1 );
    }

    public DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException
    {
        return clone( this, deser, valuesMap, clonePersistenceState );
    }

    public static IIdentityMatchRoles clone( IIdentityMatchRoles src, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException
    {
        // With no Deserializer, the new object comes from Utilities.newInstance based on src. With
        // one, the Deserializer is asked for an IIdentityMatchRoles instance by interface rather
        // than by src's class.
        IIdentityMatchRoles dest = (IIdentityMatchRoles )(( deser == null ) ? Utilities.newInstance( src, valuesMap ) : deser.newInstance( IIdentityMatchRoles.class, valuesMap ));
        dest.copyFrom( deser, valuesMap, src, clonePersistenceState );
        // Runs after copying, so a clone passes through the same completion hook as a deserialized
        // object.
        dest.deserializationComplete();
        return dest;
    }

    public void copyFrom( Deserializer deser, Map valuesMap, IIdentityMatchRoles src, int clonePersistenceState ) throws SerializationException
    {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }

    public static void copyFrom( IIdentityMatchRoles dest, Deserializer deser, Map valuesMap, IIdentityMatchRoles src, int clonePersistenceState ) throws SerializationException
    {
        // Inherited fields are copied before Role, in the same order used by serialization and
        // deserialization.
        AbstractIdentityMatcher.copyFrom( dest, deser, valuesMap, src, clonePersistenceState );
        
        Utilities.copyFrom( src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, IIdentityMatchRoles.class );
    }


    public QName getSchemaType(
        )
    {
        // The schema type is the interface's constant, so every instance reports the same one.
        return IIdentityMatchRoles.s_schemaType;
    }
}
