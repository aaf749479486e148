/*
 * Adds the IOmnipotentIdentity type on top of SimpleIdentity for the SOA serialization framework,
 * and declares no properties of its own, since propDescs is empty. The contents, attribute,
 * namespace, deserialization and copy methods each hand off to a static counterpart that takes any
 * IOmnipotentIdentity. That counterpart first runs the matching SimpleIdentity step, then passes
 * this type's descriptors to Utilities or DeserializationUtilities under the
 * "OmnipotentIdentityVersion" tag. The property accessors forward any request whose clazz is not
 * IOmnipotentIdentity.class to the superclass, so every index addressed to this type ends at
 * Utilities.unknownProperty.
 */
package com.raldevik.svrcore.types.identity.impl;

import com.raldevik.svrcore.types.identity.IOmnipotentIdentity;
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
 * Abstract, so instances come from subclasses; this class declares no instance fields, only the
 * static descriptor array.
 */
public abstract class OmnipotentIdentity_Base
    extends SimpleIdentity implements IOmnipotentIdentity
{
    /**
     * Hands the values map to SimpleIdentity's constructor unchanged.
     */
    protected OmnipotentIdentity_Base( Map valuesMap )
    {
        super(valuesMap);
    }
    
    protected OmnipotentIdentity_Base()
    {
        // The no-argument form substitutes Utilities.emptyMap() rather than passing null up the
        // constructor chain.
        this(Utilities.emptyMap());
    }
    
    // This type declares no properties of its own.
    private static SOAPropertyDescriptor[] propDescs =
    new SOAPropertyDescriptor[] {
    };
    
    /**
     * Each class level answers only when clazz is its own interface and forwards anything else to
     * super, so the clazz argument, not the index alone, selects which level interprets the index.
     */
    public Object getSOAProperty( 
        int index,
        Class clazz,
        PropertyDataHolder holder,
        boolean forSDI )
        {
        // Reference comparison of Class objects: for example, ISimpleIdentity.class with index 0
        // is forwarded and SimpleIdentity returns the name.
        if ( clazz != IOmnipotentIdentity.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);
        
        // No property is declared here, so every index addressed to IOmnipotentIdentity falls to
        // default.
        switch(index)
            {
            default: 
                // If unknownProperty returns normally, the caller receives null.
                Utilities.unknownProperty(index, clazz);
                return null;
            }
        }
    
    /**
     * The write counterpart of getSOAProperty, with the same clazz-based routing; value goes to
     * the superclass untouched.
     */
    public void setSOAProperty( 
        int index, 
        Class clazz,
        PropertyDataHolder holder,
        Object value,
        boolean forSDI )
        {
        if ( clazz != IOmnipotentIdentity.class)
            { 
                super.setSOAProperty( index, clazz, holder, value, forSDI);
            // This return keeps a forwarded call from also reaching the switch below, which would
            // report the index as unknown for this type.
            return;
            }
        
        switch(index)
            {
            // Any index addressed to IOmnipotentIdentity is reported as unknown and nothing is
            // stored.
            default: Utilities.unknownProperty(index, clazz);
            }
        }
    
    /**
     * Same routing as getSOAProperty for data-class reads; this type declares none, so only the
     * forward to super can yield a value.
     */
    public Object getSOAPropertyAsDataClass( 
        int index, 
        Class clazz, 
        PropertyDataHolder holder,
        boolean forSDI )
        throws TypeNotFoundException
        {
        if ( clazz != IOmnipotentIdentity.class )
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        
        switch(index)
            {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
            }
        }
    
    /**
     * The data-class write counterpart; the forward to super is the only path that can change
     * state.
     */
    public void setSOAPropertyAsDataClass( 
        int index,
        Class clazz,
        PropertyDataHolder holder,
        Object value,
        boolean forSDI )
        {
        if ( clazz != IOmnipotentIdentity.class )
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
     * Builds a DOM element under parent, with tagUri and tagLocal naming the element.
     */
    public Element serializeFragment( Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal )
        throws SerializationException  
        {
        // Only tagLocal is tested: a caller passing a tagUri with a null tagLocal has that URI
        // replaced by the identity schema namespace.
        if ( tagLocal == null )
            {
            tagUri = "http://schemas.raldevik.com/svrcore/types/identity";
            tagLocal = "OmnipotentIdentity";
            }
        return Utilities.serializeFragment( this, parent, namespaces, tagUri, tagLocal );
        }
    
    /**
     * Routes to the static form, which also accepts any other IOmnipotentIdentity implementation.
     */
    public void serializeContents( Element element, NamespaceGenerator namespaces )
        throws SerializationException
    {
        OmnipotentIdentity_Base.serializeContents( this, element, namespaces );
    }
    
    /**
     * Inherited content goes out first through SimpleIdentity, then this type's descriptors; with
     * propDescs empty, the second call has no properties of this type to write.
     */
    static public void serializeContents( IOmnipotentIdentity object, Element element, NamespaceGenerator namespaces )
        throws SerializationException
        {
        SimpleIdentity.serializeContents( object, element, namespaces );
        Utilities.serializeContents( object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity",  "OmnipotentIdentityVersion", IOmnipotentIdentity.class );
        }
    
    /**
     * The string-output twin of serializeFragment, writing through an XMLCreator, with the same
     * default element name; runtimeTypeTag is passed on unchanged.
     */
    public void serializeFragmentToString( XMLCreator creator, NamespaceGenerator namespaces, 
                                           String tagUri, String tagLocal, String runtimeTypeTag )
    throws SerializationException
    {
    if ( tagLocal == null )
        {
        tagUri = "http://schemas.raldevik.com/svrcore/types/identity";
        tagLocal = "OmnipotentIdentity";
        }
    Utilities.serializeFragmentToString( this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag );
    }
    
    public void serializeContentsToString( XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
    OmnipotentIdentity_Base.serializeContentsToString( this, creator, namespaces );
    }
    
/**
 * The only difference from serializeContentsToString below is the leading true flag given to
 * Utilities.serializeContentsToString, which selects the attribute pass.
 */
public static void serializeAttributesToString( IOmnipotentIdentity object, XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
    SimpleIdentity.serializeAttributesToString( object, creator, namespaces );
    Utilities.serializeContentsToString( true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity",  "OmnipotentIdentityVersion", IOmnipotentIdentity.class );
    }

/**
 * SimpleIdentity's contents are emitted before this type's, keeping the inherited items first in
 * the output.
 */
static public void serializeContentsToString( IOmnipotentIdentity object, XMLCreator creator, NamespaceGenerator namespaces )
    throws SerializationException
    {
    SimpleIdentity.serializeContentsToString( object, creator, namespaces );
    Utilities.serializeContentsToString( false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "OmnipotentIdentityVersion", IOmnipotentIdentity.class );
    }

/**
 * The Fast Infoset twin of serializeFragmentToString; a null tagLocal again selects
 * "OmnipotentIdentity" in the identity namespace.
 */
public void serializeFragmentToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces,
                                           String tagUri, String tagLocal, String runtimeTypeTag )
    throws SerializationException, IOException
    {
    if ( tagLocal == null )
        {
        tagUri = "http://schemas.raldevik.com/svrcore/types/identity";
        tagLocal = "OmnipotentIdentity";
        }
    Utilities.serializeFragmentToFI( this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag );
    }
    
public void serializeContentsToFI( FastInfosetSerializer fiss, NamespaceGenerator namespaces )
    throws SerializationException, IOException
    {
    OmnipotentIdentity_Base.serializeContentsToFI( this, fiss, namespaces );
    }
    
/**
 * As with the string form, only the boolean flag (true here, false in serializeContentsToFI)
 * separates the attribute pass from the contents pass.
 */
public static void serializeAttributesToFI( IOmnipotentIdentity object, FastInfosetSerializer fiss, NamespaceGenerator namespaces )
    throws SerializationException, IOException
    {
    SimpleIdentity.serializeAttributesToFI( object, fiss, namespaces );
    Utilities.serializeContentsToFI( true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "OmnipotentIdentityVersion", IOmnipotentIdentity.class );
    }

/**
 * Chains SimpleIdentity first, then this type's empty descriptor list; IOException from the
 * serializer propagates alongside SerializationException.
 */
static public void serializeContentsToFI( IOmnipotentIdentity object, FastInfosetSerializer fiss, NamespaceGenerator namespaces )
    throws SerializationException, IOException
    {
    SimpleIdentity.serializeContentsToFI( object, fiss, namespaces );
    Utilities.serializeContentsToFI( false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", "OmnipotentIdentityVersion", IOmnipotentIdentity.class );
    }

    public void collectNamespaces( NamespaceGenerator namespaces )
    {
        OmnipotentIdentity_Base.collectNamespaces( this, namespaces );
    }
    
    /**
     * Registers namespaces from the superclass chain, then from this type's descriptors under the
     * identity schema URI.
     */
    public static void collectNamespaces( IOmnipotentIdentity object, NamespaceGenerator namespaces )
    {
        SimpleIdentity.collectNamespaces( object, namespaces );
        Utilities.collectNamespaces( object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/identity", IOmnipotentIdentity.class ) ;
    }
    
    
    public void deserializeContents( Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx )
        throws DeserializationException  
        {
        OmnipotentIdentity_Base.deserializeContents(this, deser, children, valuesMap, dctx);
        }
    
    /**
     * Both steps read from one shared ChildIterator, with SimpleIdentity's step run first, so it
     * consumes children before DeserializationUtilities sees the rest.
     */
    public static void deserializeContents( IOmnipotentIdentity object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx )
        throws DeserializationException
    {
        // A null valuesMap becomes an empty map here, so both later steps receive a non-null map.
        if ( valuesMap == null )
            valuesMap = Utilities.emptyMap();
        SimpleIdentity.deserializeContents( object, deser, children, valuesMap, dctx );
        DeserializationUtilities.deserializeContents(object,
                                                             deser,
                                                             children,
                                                             valuesMap,
                                                             dctx,
                                                             propDescs,
                                                             "http://schemas.raldevik.com/svrcore/types/identity",
                                                             "OmnipotentIdentityVersion",
                                                             null, IOmnipotentIdentity.class);
    }

    /**
     * The two-argument clone passes 1 as clonePersistenceState; callers needing another state use
     * the three-argument overload.
     */
    public DataClass clone( Deserializer deser, Map valuesMap )
        throws SerializationException
    {
        return OmnipotentIdentity_Base.clone( this, deser, valuesMap, 1 );
    }
    
    public DataClass clone( Deserializer deser, Map valuesMap, int clonePersistenceState )
        throws SerializationException
    {
        return OmnipotentIdentity_Base.clone( this, deser, valuesMap, clonePersistenceState );
    }
    
    /**
     * Creates, fills, then finalizes a copy; with deser null, Utilities.newInstance(object,
     * valuesMap) makes the instance, otherwise deser.newInstance(IOmnipotentIdentity.class,
     * valuesMap) does.
     */
    public static IOmnipotentIdentity clone( IOmnipotentIdentity object, Deserializer deser, Map valuesMap, int clonePersistenceState )
        throws SerializationException
    {
        IOmnipotentIdentity newObj = (IOmnipotentIdentity) 
            ( deser == null ? 
                Utilities.newInstance( object, valuesMap ) : deser.newInstance( IOmnipotentIdentity.class, valuesMap ) );
        // copyFrom is invoked on the new object with the original as src, so the new object's own
        // class decides which copyFrom override runs.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        // Runs only after copying, so deserializationComplete sees the copied values.
        newObj.deserializationComplete();
        return newObj;
    }
    
    public void copyFrom( Deserializer deser, Map valuesMap, IOmnipotentIdentity src, int clonePersistenceState )
        throws SerializationException
    {
        OmnipotentIdentity_Base.copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }
    
    /**
     * Copies SimpleIdentity's properties first, then this type's (none); Utilities.copyFrom takes
     * src before object, the reverse of this method's parameter order.
     */
    public static void copyFrom( IOmnipotentIdentity object, Deserializer deser, Map valuesMap, IOmnipotentIdentity src, int clonePersistenceState ) 
          throws SerializationException
      {
      SimpleIdentity.copyFrom( object, deser, valuesMap, src, clonePersistenceState);
      Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IOmnipotentIdentity.class );
      }
    
    /**
     * Returns the schema type constant declared on IOmnipotentIdentity.
     */
    public QName getSchemaType()
    {
        return IOmnipotentIdentity.s_schemaType;
    }
}
