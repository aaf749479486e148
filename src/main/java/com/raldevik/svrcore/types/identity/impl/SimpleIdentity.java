/*
 * Holds an identity's name, realm and locale preference as plain strings and exposes them to the
 * SOA serialization framework. The framework reaches them through index-based accessors and a
 * descriptor array. The DOM, XMLCreator and Fast Infoset serialization methods, along with
 * namespace collection, deserialization and copying, each run AbstractIdentity's step before
 * applying this class's descriptors. As a result, inherited content always precedes name, realm
 * and localePreference. Cloning builds a fresh instance, copies into it through copyFrom and then
 * calls deserializationComplete, in that order.
 */
package com.raldevik.svrcore.types.identity.impl;

import com.raldevik.svrcore.types.identity.ISimpleIdentity;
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

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Concrete, unlike OmnipotentIdentity_Base, which extends it and adds no properties of its own.
 */
public class SimpleIdentity
    extends AbstractIdentity implements ISimpleIdentity
{
    /**
     * Passes the values map unchanged to AbstractIdentity's constructor.
     */
    public SimpleIdentity( Map valuesMap )
    {
        super(valuesMap);
    }
    
    public SimpleIdentity()
    {
        // Substitutes an empty map rather than passing null up the chain.
        this(Utilities.emptyMap());
    }
    
    /**
     * No validation on any of the three fields: each starts as null and the setters accept null or
     * any string.
     */
    private String _name;
    private String _realm;
    private String _localePreference;
    
    
    public String getName()
    {
        return _name;
    }
    
    /**
     * Stores the reference as given; setSOAProperty with index 0 also arrives here.
     */
    public void setName(String theName)
    {
        _name = theName;
    }
    
    public String getRealm()
    {
        return _realm;
    }
    
    public void setRealm(String theRealm)
    {
        _realm = theRealm;
    }
    
    public String getLocalePreference()
    {
        return _localePreference;
    }
    
    public void setLocalePreference(String theLocalePreference)
    {
        _localePreference = theLocalePreference;
    }
    
    // Serialization descriptors; the fifth argument is the property index used by get/setSOAProperty.
    private static SOAPropertyDescriptor[] propDescs =
        new SOAPropertyDescriptor[] {
    new SOAPropertyDescriptor( new QName( "http://schemas.raldevik.com/svrcore/types/identity",  "Realm" ), "realm", null, 8, 1, 1, "Realm",  "http://schemas.raldevik.com/svrcore/types/identity" ),
    new SOAPropertyDescriptor( new QName( "http://schemas.raldevik.com/svrcore/types/identity",  "Name" ), "name", null, 8, 0, 0, "Name",  "http://schemas.raldevik.com/svrcore/types/identity" ),
    new SOAPropertyDescriptor( null, null, null, 21, -1, 2048, null,  null ),
    new SOAPropertyDescriptor( new QName( "http://schemas.raldevik.com/svrcore/types/identity",  "localePreference" ), "localePreference", null, 8, 2, 1, "localePreference",  "http://schemas.raldevik.com/svrcore/types/identity" ),
    };
    
    /**
     * Cases 0, 1 and 2 match the indexes in the descriptors (Name 0, Realm 1, localePreference 2)
     * even though the array lists Realm first; a new property needs a descriptor and a case in
     * both this and setSOAProperty with the same index.
     */
    public Object getSOAProperty( 
        int index,
        Class clazz,
        PropertyDataHolder holder,
        boolean forSDI )
        {
        // Any other clazz is forwarded, so indexes 0 to 2 mean name, realm and localePreference
        // only when clazz is exactly ISimpleIdentity.class.
        if ( clazz != ISimpleIdentity.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        
        switch(index)
            {
            case 0:
                return getName();
                
            case 1:
                return getRealm();
                
            case 2:
                return getLocalePreference();

            // For ISimpleIdentity, any index outside 0 to 2 lands here and yields null if
            // unknownProperty returns.
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
            }
        }
    
    /**
     * value is cast to String, so a non-String for indexes 0 to 2 throws ClassCastException before
     * the field changes, while null passes the cast and clears the field.
     */
    public void setSOAProperty( 
        int index, 
        Class clazz,
        PropertyDataHolder holder,
        Object value,
        boolean forSDI )
        {
        if ( clazz != ISimpleIdentity.class )
            {
                super.setSOAProperty( index, clazz, holder, value, forSDI);
            // Keeps forwarded writes from falling into the switch and being reported as unknown
            // here.
            return;
            }
        
        switch(index)
            {
            case 0:
                setName( (String) value );
                break;
                
            case 1:
                setRealm( (String) value );
                break;
                
            case 2:
                setLocalePreference( (String) value );
                break;

            // Unknown indexes store nothing.
            default: Utilities.unknownProperty(index, clazz);
            }
        }
    
    /**
     * None of the three string properties is served as a data class, so requests for
     * ISimpleIdentity end at unknownProperty and only forwarded requests can return a value.
     */
    public Object getSOAPropertyAsDataClass( 
        int index, Class clazz, 
        PropertyDataHolder holder,
        boolean forSDI )
        throws TypeNotFoundException
        {
        if ( clazz != ISimpleIdentity.class )
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        
        switch(index)
            {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
            }
        }
    
    /**
     * Data-class writes likewise only take effect through the forward to super.
     */
    public void setSOAPropertyAsDataClass( 
        int index,
        Class clazz,
        PropertyDataHolder holder,
        Object value,
        boolean forSDI )
        {
        if ( clazz != ISimpleIdentity.class )
            {
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI);
            return;
            }
        
        switch(index)
            {
            default:
                Utilities.unknownProperty(index, clazz);
            }
        }
    
    /**
     * A null tagLocal selects the element name "SimpleIdentity" in the identity namespace;
     * OmnipotentIdentity_Base overrides this with its own default name.
     */
    public Element serializeFragment( Node parent, NamespaceGenerator namespaces, 
                                          String tagUri, String tagLocal )
        throws SerializationException  
        {
        if ( tagLocal == null )
            {
            tagUri = "http://schemas.raldevik.com/svrcore/types/identity";
            tagLocal = "SimpleIdentity";
            }
        return Utilities.serializeFragment( this, parent, namespaces, tagUri, tagLocal );
        }
    
    public void serializeContents( Element element, NamespaceGenerator namespaces )
        throws SerializationException  
        {
        SimpleIdentity.serializeContents( this, element, namespaces );
        }
    
    /**
     * AbstractIdentity's content is written first, then the three properties listed in propDescs,
     * under the "SimpleIdentityVersion" tag.
     */
    static public void serializeContents( ISimpleIdentity object, Element element, NamespaceGenerator namespaces )
        throws SerializationException 
        {
        AbstractIdentity.serializeContents( object, element, namespaces );
        Utilities.serializeContents( object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity",  "SimpleIdentityVersion",  ISimpleIdentity.class );
        }
    
    /**
     * The XMLCreator twin of serializeFragment, with the same null-tagLocal default;
     * runtimeTypeTag is passed on unchanged.
     */
    public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, 
                                               String tagUri, String tagLocal, String runtimeTypeTag )
        throws SerializationException
        {
        if ( tagLocal == null )
            {
            tagUri = "http://schemas.raldevik.com/svrcore/types/identity";
            tagLocal = "SimpleIdentity";
            }
        Utilities.serializeFragmentToString( this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag );
        }
    
    /**
     * Routes to the static form so any ISimpleIdentity implementation shares the same path.
     */
    public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces ) 
        throws SerializationException
        {
        SimpleIdentity.serializeContentsToString( this, creator, namespaces );
        }
    
/**
 * The attribute pass: the true flag is the only difference from the call in
 * serializeContentsToString below.
 */
public static void serializeAttributesToString( ISimpleIdentity object, XMLCreator creator, NamespaceGenerator namespaces ) 
    throws SerializationException
    {
    AbstractIdentity.serializeAttributesToString( object, creator, namespaces );
    Utilities.serializeContentsToString( true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity",  "SimpleIdentityVersion", ISimpleIdentity.class );
    }

/**
 * The contents pass uses false, after AbstractIdentity's contents have been written.
 */
static public void serializeContentsToString( ISimpleIdentity object, XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
    AbstractIdentity.serializeContentsToString( object, creator, namespaces );
    Utilities.serializeContentsToString( false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "SimpleIdentityVersion", ISimpleIdentity.class );
    }

/**
 * The Fast Infoset twin of serializeFragmentToString; serializer IOException propagates.
 */
public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces,
                                       String tagUri, String tagLocal, String runtimeTypeTag )
    throws SerializationException, IOException
    {
    if ( tagLocal == null )
        {
        tagUri = "http://schemas.raldevik.com/svrcore/types/identity";
        tagLocal = "SimpleIdentity";
        }
    Utilities.serializeFragmentToFI( this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag );
    }
    
public void serializeContentsToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException 
    {
    SimpleIdentity.serializeContentsToFI( this, fiss, namespaces );
    }
    
/**
 * Mirrors serializeAttributesToString: AbstractIdentity first, then this class's descriptors with
 * the true flag.
 */
public static void serializeAttributesToFI( ISimpleIdentity object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException
    {
    AbstractIdentity.serializeAttributesToFI( object, fiss, namespaces );
    Utilities.serializeContentsToFI( true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "SimpleIdentityVersion", ISimpleIdentity.class );
    }

/**
 * Contents pass for Fast Infoset, chained in the same order as the DOM and string forms.
 */
static public void serializeContentsToFI( ISimpleIdentity object, FastInfosetSerializer fiss, NamespaceGenerator namespaces ) 
    throws SerializationException, IOException
    {
    AbstractIdentity.serializeContentsToFI( object, fiss, namespaces );
    Utilities.serializeContentsToFI( false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "SimpleIdentityVersion", ISimpleIdentity.class );
    }

    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        SimpleIdentity.collectNamespaces( this, namespaces );
    }
    
    /**
     * Superclass namespaces are registered first, then those named by this class's descriptors
     * under the identity schema URI.
     */
    public static void collectNamespaces( ISimpleIdentity object, NamespaceGenerator namespaces )
    {
        AbstractIdentity.collectNamespaces( object, namespaces );
        Utilities.collectNamespaces( object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", ISimpleIdentity.class ) ;
    }
    
    public void deserializeContents( Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx )
        throws DeserializationException 
        {
        SimpleIdentity.deserializeContents( this, deser, children, valuesMap, dctx );
        }
    
    /**
     * A null valuesMap is replaced with an empty one before both steps, and both steps read from
     * one ChildIterator.
     */
    public static void deserializeContents( ISimpleIdentity object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx )
        throws DeserializationException 
    {
        if ( valuesMap == null )
            valuesMap = Utilities.emptyMap();
        // AbstractIdentity consumes its children from the shared iterator before
        // DeserializationUtilities reads name, realm and localePreference.
        AbstractIdentity.deserializeContents( object, deser, children, valuesMap, dctx );
        DeserializationUtilities.deserializeContents(object,
                                                             deser,
                                                             children,
                                                             valuesMap,
                                                             dctx,
                                                             propDescs,
                                                             "http://schemas.raldevik.com/svrcore/types/identity",
                                                             "SimpleIdentityVersion",
                                                             null, ISimpleIdentity.class);
    }

    /**
     * Fixes clonePersistenceState at 1; the three-argument overload lets callers choose.
     */
    public DataClass clone( Deserializer deser, Map valuesMap )
        throws SerializationException
    {
        return SimpleIdentity.clone( this, deser, valuesMap, 1 );
    }
    
    public DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState )
        throws SerializationException
    {
        return SimpleIdentity.clone( this, deser, valuesMap, clonePersistenceState );
    }
    
    /**
     * For example, with deser null, Utilities.newInstance(object, valuesMap) supplies the
     * instance, otherwise deser.newInstance(ISimpleIdentity.class, valuesMap) does; the new object
     * then copies from object and is finalized.
     */
    public static ISimpleIdentity clone( ISimpleIdentity object, Deserializer deser, Map valuesMap, 
                                           int clonePersistenceState )
        throws SerializationException
    {
        ISimpleIdentity newObj = (ISimpleIdentity) 
            ( deser == null ? 
                Utilities.newInstance( object, valuesMap ) : deser.newInstance( ISimpleIdentity.class, valuesMap ) );
        // Dispatches on the new object's class, so a subclass instance runs its own copyFrom and
        // copies its extra properties too.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        // Called only after copying, so it sees the filled-in values.
        newObj.deserializationComplete();
        return newObj;
    }
    
    public void copyFrom( Deserializer deser, Map valuesMap, 
                          ISimpleIdentity src, int clonePersistenceState )
        throws SerializationException
    {
        SimpleIdentity.copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }
    
    /**
     * Copies inherited properties first, then the three descriptors here; note that
     * Utilities.copyFrom takes src before object.
     */
    public static void copyFrom( ISimpleIdentity object, Deserializer deser, Map valuesMap, 
                                 ISimpleIdentity src, int clonePersistenceState ) 
          throws SerializationException
    {
    AbstractIdentity.copyFrom( object, deser, valuesMap, src, clonePersistenceState);
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ISimpleIdentity.class );
    }
    
    /**
     * Returns the schema type constant declared on ISimpleIdentity.
     */
    public QName getSchemaType()
    {
        return ISimpleIdentity.s_schemaType;
    }
}
