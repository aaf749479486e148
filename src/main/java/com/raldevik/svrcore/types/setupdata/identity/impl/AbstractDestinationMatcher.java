/*
 * Connects the IAbstractDestinationMatcher data type to the shared SOA serialization utilities
 * without declaring any properties of its own. Its descriptor table is empty, so each property
 * accessor either sends a request for another class up to DataClassBase or treats the index as
 * unknown. Every serialization, namespace, deserialization and copy operation has an instance form
 * that passes this to a static form. The static form hands the object, the empty descriptor table,
 * a fixed namespace URI and a version name to Utilities or DeserializationUtilities. Because the
 * static forms accept any IAbstractDestinationMatcher, they can also be called for implementers
 * that do not extend this class.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractDestinationMatcher;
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
 * Abstract, so an instance only comes into being through a subclass constructor that reaches one
 * of the protected constructors below.
 */
public abstract class AbstractDestinationMatcher extends DataClassBase
    implements IAbstractDestinationMatcher
{
    /**
     * Nothing is read from valuesMap. With no explicit super call, DataClassBase's no-argument
     * constructor runs and nothing else is set here.
     */
    protected AbstractDestinationMatcher ( Map valuesMap )
    {
    }

    protected AbstractDestinationMatcher ( )
    {
        // Sends the no-argument form through the map constructor with an empty map, so both entry
        // points end in the same body.
        this( Utilities.emptyMap() );
    }

    
    /**
     * There are zero descriptors, so every utility call below is told this type contributes no
     * properties, and each switch has only a default branch.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[0];

    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
    	
        // Class objects are compared by identity, so any class other than the interface itself,
        // subtypes included, is handled by DataClassBase.
        if ( clazz != IAbstractDestinationMatcher.class ) {
            return super.getSOAProperty( index, clazz, holder, forSDI );
        }

        switch ( index )
        {
          default:
            // Example: index 0 with clazz equal to the interface lands here because no case
            // exists; if this call returns, the method yields null.
            Utilities.unknownProperty( index, clazz );
            break;
        }
        return null;
    }

    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
    	
        // Uses the same routing as the getter. The early return stops a forwarded write from also
        // reaching the unknown-property path.
        if ( clazz != IAbstractDestinationMatcher.class ) {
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
        // This is the data-class variant of the getter, with the same forwarding rule and the same
        // null result for indices of this interface.
        if ( clazz != IAbstractDestinationMatcher.class ) {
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

        // Forwarding and the default branch mirror setSOAProperty, so both setters treat indices
        // of this interface the same way.
        if ( clazz != IAbstractDestinationMatcher.class ) {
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
        // Passes this to the static form, so the instance and static paths share one
        // implementation.
        serializeContents( this, element, ng );
    }

    public static void serializeContents(IAbstractDestinationMatcher obj, Element element, NamespaceGenerator ng) throws SerializationException
    {
        // The namespace URI and version-name literals repeat in every call below, so an edit must
        // touch each copy.
        Utilities.serializeContents( obj, element, ng, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractDestinationMatcherVersion",
            IAbstractDestinationMatcher.class );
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

		public static void serializeAttributesToString(IAbstractDestinationMatcher obj, XMLCreator xmlCreator, NamespaceGenerator namespaceGen ) throws SerializationException
		{
		  // Differs from the contents variant only in the leading true flag; the descriptors,
		  // namespace and version name are the same.
		  Utilities.serializeContentsToString( true, obj, xmlCreator, namespaceGen, propDescs,
		      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
		      "AbstractDestinationMatcherVersion",
		      IAbstractDestinationMatcher.class );
		}

    public static void serializeContentsToString(IAbstractDestinationMatcher obj, XMLCreator xmlCreator, NamespaceGenerator namespaceGen ) throws SerializationException
    {
        // Passes false where the attribute variant passes true, and leaves every other argument
        // unchanged.
        Utilities.serializeContentsToString( false, obj, xmlCreator, namespaceGen, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractDestinationMatcherVersion",
            IAbstractDestinationMatcher.class );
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

		public static void serializeAttributesToFI(IAbstractDestinationMatcher obj, FastInfosetSerializer fis, NamespaceGenerator namespaceGen ) throws SerializationException, IOException
		{
		  // Fast Infoset counterpart of the string attribute call, again with true as the flag.
		  Utilities.serializeContentsToFI( true, obj, fis, namespaceGen, propDescs,
		      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
		      "AbstractDestinationMatcherVersion",
		      IAbstractDestinationMatcher.class );
		}
    public static void serializeContentsToFI(IAbstractDestinationMatcher obj, FastInfosetSerializer fis, NamespaceGenerator namespaceGen ) throws SerializationException, IOException
    {
        // The Fast Infoset contents pass uses false, with the same arguments as its attribute
        // form.
        Utilities.serializeContentsToFI( false, obj, fis, namespaceGen, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractDestinationMatcherVersion",
            IAbstractDestinationMatcher.class );
    }
    // End of Fast Infoset based serialization
        
    public void collectNamespaces(NamespaceGenerator ng)
    {
        collectNamespaces( this, ng );
    }

    public static void collectNamespaces(IAbstractDestinationMatcher obj, NamespaceGenerator ng) 
    {
        // Unlike the serialize and deserialize calls, this one takes no version name.
        Utilities.collectNamespaces( obj, ng, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            IAbstractDestinationMatcher.class );
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException  
    {
        deserializeContents( this, deser, children, valuesMap, dctx );
    }

    public static void deserializeContents(IAbstractDestinationMatcher obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException  
    {
        // A null map is swapped for an empty one, so the utility always receives a map.
        if ( valuesMap == null) {
          valuesMap = Utilities.emptyMap();
        }

        // Uses the same descriptor table, namespace and version name as the serializers, so
        // reading and writing agree on those values.
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx,
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractDestinationMatcherVersion",
            null,
            IAbstractDestinationMatcher.class);
    }

    /**
     * Does nothing, since this class holds no state that needs finishing once deserialization
     * ends.
     */
    public void deserializationComplete() throws DeserializationException
    {
    }

    public void copyFrom(Deserializer deser, Map valuesMap, IAbstractDestinationMatcher src, int clonePersistenceState) throws SerializationException
    {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }

    public static void copyFrom(IAbstractDestinationMatcher obj, Deserializer deser, Map valuesMap,
            IAbstractDestinationMatcher src, int clonePersistenceState) throws SerializationException
    {
        // The utility takes the source before the target, the reverse of this method's parameter
        // order. The call ends with a null and the interface class, as in deserialization.
        Utilities.copyFrom( src, obj, deser, propDescs, valuesMap, clonePersistenceState, null,
            IAbstractDestinationMatcher.class );
    }

    public QName getSchemaType()
    {
        // s_schemaType is not declared in this class, so it resolves from a supertype or the
        // implemented interface.
        return s_schemaType;
    }
}
