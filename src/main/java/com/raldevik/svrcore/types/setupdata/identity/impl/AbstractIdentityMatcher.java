/*
 * Connects the IAbstractIdentityMatcher data type to the shared SOA serialization utilities while
 * declaring no properties of its own. With an empty descriptor table, each property accessor
 * either sends a request for another class to DataClassBase or reports the index as unknown. Each
 * serialization, namespace, deserialization and copy operation is an instance method that passes
 * this to a static twin. The twin gives the object, the empty descriptors, a fixed namespace URI
 * and a version name to Utilities or DeserializationUtilities. The static twins take any
 * IAbstractIdentityMatcher, so they serve implementers outside this class hierarchy as well.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityMatcher;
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

/**
 * Abstract, so it is only instantiated through a subclass constructor that calls one of the
 * protected constructors below.
 */
public abstract class AbstractIdentityMatcher extends DataClassBase
    implements IAbstractIdentityMatcher
{
    /**
     * The map argument is not read. The implicit super() runs DataClassBase's no-argument
     * constructor, and nothing else is initialized.
     */
    protected AbstractIdentityMatcher ( Map valuesMap )
    {
    }

    protected AbstractIdentityMatcher ( )
    {
        // Delegates with an empty map, so both constructors finish in the same body.
        this( Utilities.emptyMap() );
    }

    
    /**
     * An empty descriptor array tells every utility call that this type adds no properties, which
     * is why each switch holds only a default branch.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[0];

    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
    	
        // Compares Class objects by identity, so any other class, including a subtype of the
        // interface, goes to DataClassBase.
        if ( clazz != IAbstractIdentityMatcher.class ) {
            return super.getSOAProperty( index, clazz, holder, forSDI );
        }

        switch ( index )
        {
          default:
            // Example: index 3 with clazz equal to the interface matches no case and reaches this
            // call; if it returns, null is the result.
            Utilities.unknownProperty( index, clazz );
            break;
        }
        return null;
    }

    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
    	
        // Routes the same way as the getter, and the early return keeps a forwarded write out of
        // the unknown-property branch.
        if ( clazz != IAbstractIdentityMatcher.class ) {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }
        switch (index)
        {
          default:
            Utilities.unknownProperty( index, clazz );
            break;
        }
    }

    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
        throws TypeNotFoundException
    {
        // Data-class getter with the same forwarding rule and the same null result for this
        // interface's indices.
        if ( clazz != IAbstractIdentityMatcher.class ) {
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
        }

        switch ( index )
        {
          default:
            Utilities.unknownProperty( index, clazz );
            break;
        }
        return null;
    }

    
    public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {

        // Mirrors setSOAProperty, so both setters treat this interface's indices alike.
        if ( clazz != IAbstractIdentityMatcher.class ) {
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

            
    // Element based serialization
    public void serializeContents(Element element, NamespaceGenerator ng) throws SerializationException
    {
        // Hands this to the static form, so instance and static callers share one implementation.
        serializeContents( this, element, ng );
    }

    public static void serializeContents(IAbstractIdentityMatcher obj, Element element, NamespaceGenerator ng) throws SerializationException
    {
        // The namespace URI and version-name literals recur in each utility call below, and every
        // copy must change together.
        Utilities.serializeContents( obj, element, ng, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityMatcherVersion",
            IAbstractIdentityMatcher.class );
    }
    // End of Element based serialization
    
    // String based serialization
    public void serializeContentsToString(XMLCreator xmlCreator, NamespaceGenerator namespaceGen ) throws SerializationException
    {
        serializeContentsToString( this, xmlCreator, namespaceGen );
    }

 		public void serializeAttributesToString(XMLCreator xmlCreator, NamespaceGenerator namespaceGen ) throws SerializationException
		{
		  serializeAttributesToString( this, xmlCreator, namespaceGen );
		}

		public static void serializeAttributesToString(IAbstractIdentityMatcher obj, XMLCreator xmlCreator, NamespaceGenerator namespaceGen ) throws SerializationException
		{
		  // Only the leading true flag separates this from the contents variant; the other
		  // arguments match.
		  Utilities.serializeContentsToString( true, obj, xmlCreator, namespaceGen, propDescs,
		      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
		      "AbstractIdentityMatcherVersion",
		      IAbstractIdentityMatcher.class );
		}

    public static void serializeContentsToString(IAbstractIdentityMatcher obj, XMLCreator xmlCreator, NamespaceGenerator namespaceGen ) throws SerializationException
    {
        // Passes false in place of the attribute variant's true, with everything else the same.
        Utilities.serializeContentsToString( false, obj, xmlCreator, namespaceGen, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractIdentityMatcherVersion",
            IAbstractIdentityMatcher.class );
    }
    // Fast Infoset based serialization
    public void serializeContentsToFI( FastInfosetSerializer fis, NamespaceGenerator namespaceGen ) throws SerializationException, IOException
    {
        serializeContentsToFI( this, fis, namespaceGen );
    }
    
 		public void serializeAttributesToFI( FastInfosetSerializer fis, NamespaceGenerator namespaceGen ) throws SerializationException, IOException
		{
		  serializeAttributesToFI( this, fis, namespaceGen );
		}

		public static void serializeAttributesToFI(IAbstractIdentityMatcher obj, FastInfosetSerializer fis, NamespaceGenerator namespaceGen ) throws SerializationException, IOException
		{
		  // Fast Infoset version of the string attribute call, with true as the flag again.
		  Utilities.serializeContentsToFI( true, obj, fis, namespaceGen, propDescs,
		      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
		      "AbstractIdentityMatcherVersion",
		      IAbstractIdentityMatcher.class );
		}
    public static void serializeContentsToFI(IAbstractIdentityMatcher obj, FastInfosetSerializer fis, NamespaceGenerator namespaceGen ) throws SerializationException, IOException
    {
        // The contents pass in Fast Infoset form uses false and otherwise mirrors the attribute
        // form.
        Utilities.serializeContentsToFI( false, obj, fis, namespaceGen, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractIdentityMatcherVersion",
            IAbstractIdentityMatcher.class );
    }
    // End of Fast Infoset based serialization
        
    public void collectNamespaces(NamespaceGenerator ng)
    {
        collectNamespaces( this, ng );
    }

    public static void collectNamespaces(IAbstractIdentityMatcher obj, NamespaceGenerator ng) 
    {
        // No version name is passed here, unlike the serialize and deserialize calls.
        Utilities.collectNamespaces( obj, ng, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            IAbstractIdentityMatcher.class );
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException  
    {
        deserializeContents( this, deser, children, valuesMap, dctx );
    }

    public static void deserializeContents(IAbstractIdentityMatcher obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException  
    {
        // Replaces a null map with an empty one, so the utility never receives null for it.
        if ( valuesMap == null) {
          valuesMap = Utilities.emptyMap();
        }

        // Uses the same descriptors, namespace and version name as the serializers, so written and
        // read forms agree on them.
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx,
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractIdentityMatcherVersion",
            null,
            IAbstractIdentityMatcher.class);
    }

    /**
     * Empty, since this class holds no state to finalize after deserialization.
     */
    public void deserializationComplete() throws DeserializationException
    {
    }

    public void copyFrom(Deserializer deser, Map valuesMap, IAbstractIdentityMatcher src, int clonePersistenceState) throws SerializationException
    {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }

    public static void copyFrom(IAbstractIdentityMatcher obj, Deserializer deser, Map valuesMap,
            IAbstractIdentityMatcher src, int clonePersistenceState) throws SerializationException
    {
        // The source goes before the target here, the reverse of this method's parameter order. A
        // null and the interface class close the call, as in deserialization.
        Utilities.copyFrom( src, obj, deser, propDescs, valuesMap, clonePersistenceState, null,
            IAbstractIdentityMatcher.class );
    }

    public QName getSchemaType()
    {
        // s_schemaType has no declaration in this class, so it resolves from a supertype or the
        // implemented interface.
        return s_schemaType;
    }
}
