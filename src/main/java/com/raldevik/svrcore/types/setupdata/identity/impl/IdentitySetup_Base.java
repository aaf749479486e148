/*
 * Holds an identity setup made of ComponentIdentity, IdentityTxmRules and
 * MessageIdentityEstablishers parts, and moves them through DOM, string XML and Fast Infoset
 * serialization, deserialization, cloning and index-based property access. Each instance method
 * forwards to a static twin typed on IIdentitySetup. The twins pass this class's three-entry
 * propDescs table to Utilities or DeserializationUtilities and chain no parent step, so only these
 * three parts are written, read and copied. The generic accessors answer only IIdentitySetup.class
 * and hand every other class to DataClassBase.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IComponentIdentity;
import com.raldevik.svrcore.types.setupdata.identity.IIdentitySetup;
import com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRules;
import com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablishers;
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
 * Declared abstract, so every instance is of a subclass such as IdentitySetup. clone leaves the
 * choice of that subclass to Utilities.newInstance or the Deserializer.
 */
public abstract
    class 
        IdentitySetup_Base 
            extends 
                com.raldevik.util.soa.utils.DataClassBase

    implements 
        IIdentitySetup
{
    /**
     * Constructor
     */
    
    protected IdentitySetup_Base( Map valuesMap )
    {
    }
    
    /**
     * Passes Utilities.emptyMap() to the map-taking constructor, whose body does not use the map.
     */
    protected IdentitySetup_Base()
    {
        this( Utilities.emptyMap() );
    }
    
    
    /**
     * The getters return the stored references and the setters store what they are given, null
     * included, without copying or checking.
     */
    public IComponentIdentity getComponentIdentity(
        )
    {
        return _componentIdentity;
    }

    public void setComponentIdentity(
        IComponentIdentity theComponentIdentity
        )
    {
        _componentIdentity = theComponentIdentity;
    }

    /**
     * Each part starts null, because no field has an initializer and neither constructor sets one.
     */
    private IComponentIdentity _componentIdentity;    
    
    // IdentityTxmRules
    public IIdentityTxmRules getIdentityTxmRules(
        )
    {
        return _identityTxmRules;
    }

    public void setIdentityTxmRules(
        IIdentityTxmRules theIdentityTxmRules
        )
    {
        _identityTxmRules = theIdentityTxmRules;
    }

    private IIdentityTxmRules _identityTxmRules;
    
    // MessageIdentityEstablishers
    public IMessageIdentityEstablishers getMessageIdentityEstablishers(
        )
    {
        return _messageIdentityEstablishers;
    }

    public void setMessageIdentityEstablishers(
        IMessageIdentityEstablishers theMessageIdentityEstablishers
        )
    {
        _messageIdentityEstablishers = theMessageIdentityEstablishers;
    }

    private IMessageIdentityEstablishers _messageIdentityEstablishers;
    
    // Generic property access.
    
    private static SOAPropertyDescriptor[] propDescs =
    {
        new SOAPropertyDescriptor( new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentIdentity" ), "componentIdentity", IComponentIdentity.class, 0x14, 0, 0, "ComponentIdentity", "http://schemas.raldevik.com/svrcore/types/setupdata/identity" ),
        new SOAPropertyDescriptor( new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablishers" ), "messageIdentityEstablishers", IMessageIdentityEstablishers.class, 0x14, 2, 0, "MessageIdentityEstablishers", "http://schemas.raldevik.com/svrcore/types/setupdata/identity" ),
        new SOAPropertyDescriptor( new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRules" ), "identityTxmRules", IIdentityTxmRules.class, 0x14, 1, 0, "IdentityTxmRules", "http://schemas.raldevik.com/svrcore/types/setupdata/identity" ),
    };
    
    /**
     * Case numbers are 0 for ComponentIdentity, 1 for IdentityTxmRules and 2 for
     * MessageIdentityEstablishers. propDescs lists them in the order 0, 2, 1 by the number each
     * descriptor carries after its flag value, so array position is not the case number. Any class
     * other than exactly IIdentitySetup.class, compared by reference, goes to DataClassBase. An
     * unknown index for this interface goes to Utilities.unknownProperty and yields null if that
     * call returns.
     */
    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
        if ( clazz != IIdentitySetup.class )
        {
            return super.getSOAProperty( index, clazz, holder, forSDI );
        }

        switch ( index )
        {
            case 0 : return getComponentIdentity();
            case 1 : return getIdentityTxmRules();
            case 2 : return getMessageIdentityEstablishers();
            default: Utilities.unknownProperty( index, clazz ); return null;
        }
    }

    /**
     * Each case casts to the property's interface type before calling the setter, so a value of
     * the wrong type throws ClassCastException and leaves the field unchanged.
     */
    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != IIdentitySetup.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }

        switch ( index )
        {
            case 0 : setComponentIdentity((IComponentIdentity )value); break;
            case 1 : setIdentityTxmRules((IIdentityTxmRules )value); break;
            case 2 : setMessageIdentityEstablishers((IMessageIdentityEstablishers )value); break;

            default: Utilities.unknownProperty( index, clazz );
        }
    }

    /**
     * No IIdentitySetup property is returned in data-class form: every index for this interface
     * reaches the default branch.
     */
    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI ) 

        throws TypeNotFoundException
    {
        if ( clazz != IIdentitySetup.class )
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
     * Likewise accepts no IIdentitySetup index; only other interface classes reach DataClassBase.
     */
    public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != IIdentitySetup.class )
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
     * Defaults the tag to IdentitySetup in this schema namespace only when tagName is null. A null
     * tagNS with a non-null tagName is passed on unchanged.
     */
    public org.w3c.dom.Element serializeFragment( org.w3c.dom.Node parent, NamespaceGenerator namespaces, String tagNS, String tagName ) throws SerializationException
    {
        if ( tagName == null )
        {
            tagNS   = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagName = "IdentitySetup";
        }
        
        return Utilities.serializeFragment( this, parent, namespaces, tagNS, tagName );
    }

    public void serializeContents( org.w3c.dom.Element dataElement, NamespaceGenerator namespaces ) throws SerializationException
    {
        serializeContents( this, dataElement, namespaces );
    }

    public static void serializeContents( IIdentitySetup data, org.w3c.dom.Element dataElement, NamespaceGenerator namespaces ) throws SerializationException
    {
        // Writes only this class's three properties, driven by propDescs; no parent step runs
        // before them.
        Utilities.serializeContents( data, dataElement, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentitySetupVersion", IIdentitySetup.class );
    }

    /**
     * Uses the same tag defaulting as serializeFragment; runtimeType is passed through untouched.
     */
    public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, String tagNS, String tagName, String runtimeType ) throws SerializationException
    {
        if ( tagName == null )
        {
            tagNS   = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagName = "IdentitySetup";
        }
        
        Utilities.serializeFragmentToString( this, creator, namespaces, tagNS, tagName, runtimeType );
    }

    public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException
    {
        serializeContentsToString( this, creator, namespaces );
    }

    public void serializeAttributesToString( XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException
    {
        serializeAttributesToString( this, creator, namespaces );
    }

    public static void serializeAttributesToString( IIdentitySetup data, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException
    {
        // The true here and the false in serializeContentsToString are the only difference between
        // the attribute and content passes; both use the same table and version name.
        Utilities.serializeContentsToString( true, data, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentitySetupVersion", IIdentitySetup.class );
    }

    public static void serializeContentsToString( IIdentitySetup data, XMLCreator creator, NamespaceGenerator namespaces ) throws SerializationException
    {
        Utilities.serializeContentsToString( false, data, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentitySetupVersion", IIdentitySetup.class );
    }

    public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagNS, String tagName, String runtimeType ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        if ( tagName == null )
        {
            tagNS   = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagName = "IdentitySetup";
        }
        
        // Uses the same tag defaulting as the DOM and string forms, writing to the Fast Infoset
        // serializer instead.
        Utilities.serializeFragmentToFI( this, fiss, namespaces, tagNS, tagName, runtimeType );
    }

    public void serializeContentsToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        serializeContentsToFI( this, fiss, namespaces );
    }

    public void serializeAttributesToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        serializeAttributesToFI( this, fiss, namespaces );
    }

    public static void serializeAttributesToFI( IIdentitySetup data, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        // The Fast Infoset attribute pass passes true, and the contents method below passes false,
        // with the same table and version name.
        Utilities.serializeContentsToFI( true, data, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentitySetupVersion", IIdentitySetup.class );
    }

    public static void serializeContentsToFI( IIdentitySetup data, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        Utilities.serializeContentsToFI( false, data, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentitySetupVersion", IIdentitySetup.class );
    }

    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        collectNamespaces( this, namespaces );
    }

    public static void collectNamespaces( IIdentitySetup data, NamespaceGenerator namespaces )
    {
        // Collects namespaces for the three descriptors under this schema namespace; with no
        // parent step, nothing else is added.
        Utilities.collectNamespaces( data, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", IIdentitySetup.class );
    }

    public void deserializeContents( Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException
    {
        deserializeContents( this, deser, children, valuesMap, dctx );
    }

    public static void deserializeContents( IIdentitySetup data, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException
    {
        // A null map is swapped for an empty one so DeserializationUtilities never receives null.
        if ( valuesMap == null )
        {
            valuesMap = Utilities.emptyMap();
        }

        // Reading is driven entirely by propDescs, so a part that should be read back needs a
        // descriptor in that table.
        DeserializationUtilities.deserializeContents( data, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentitySetupVersion", null, IIdentitySetup.class );
    }

    /**
     * Empty hook that clone calls after copyFrom; it is public and not final, so a subclass can
     * override it to act once every property is set.
     */
    public void deserializationComplete() throws DeserializationException
    {
    }

    public DataClass clone( Deserializer deser, Map valuesMap ) throws SerializationException
    {
        // The two-argument clone fixes clonePersistenceState at 1; the three-argument form lets a
        // caller choose.
        return clone( this, deser, valuesMap, 1 );
    }

    public DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException
    {
        return clone( this, deser, valuesMap, clonePersistenceState );
    }

    public static IIdentitySetup clone( IIdentitySetup src, Deserializer deser, Map valuesMap, int clonePersistenceState ) throws SerializationException
    {
        // With no Deserializer the instance comes from Utilities.newInstance based on src;
        // otherwise the Deserializer is asked for an IIdentitySetup by interface.
        IIdentitySetup dest = (IIdentitySetup )(( deser == null ) ? Utilities.newInstance( src, valuesMap ) : deser.newInstance( IIdentitySetup.class, valuesMap ));
        dest.copyFrom( deser, valuesMap, src, clonePersistenceState );
        // Runs after copying, so a clone goes through the same completion hook as a deserialized
        // object; here that hook does nothing unless a subclass overrides it.
        dest.deserializationComplete();
        return dest;
    }

    public void copyFrom( Deserializer deser, Map valuesMap, IIdentitySetup src, int clonePersistenceState ) throws SerializationException
    {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }

    public static void copyFrom( IIdentitySetup dest, Deserializer deser, Map valuesMap, IIdentitySetup src, int clonePersistenceState ) throws SerializationException
    {
        // Copies the three parts as described by propDescs. There is no parent copy step, so
        // fields outside that table are not carried over by this method.
        Utilities.copyFrom( src, dest, deser, propDescs, valuesMap, clonePersistenceState, null, IIdentitySetup.class );
    }


    public QName getSchemaType(
        )
    {
        // Returns the interface's shared schema constant, the same for every instance.
        return IIdentitySetup.s_schemaType;
    }
}
