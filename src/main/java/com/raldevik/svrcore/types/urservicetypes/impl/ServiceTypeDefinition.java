/*
 * Holds a class name and a service name as two string fields and exposes them to a generic SOA
 * data-binding framework. Framework code reads and writes the fields by integer index through
 * getSOAProperty and setSOAProperty, keyed on the interface class, and any other class goes to
 * DataClassBase. DOM, string XML and Fast Infoset output, deserialization, namespace collection
 * and copying each hand the shared propDescs table, the namespace URI and the version tag name to
 * Utilities or DeserializationUtilities. Instance methods forward to static overloads typed on
 * IServiceTypeDefinition, so the same logic serves any implementation of that interface. Cloning
 * builds a new instance, copies into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.urservicetypes.impl;

import com.raldevik.svrcore.types.urservicetypes.IServiceTypeDefinition;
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

import java.util.Map;

/**
 * The instance state is only _className and _serviceName; every format-specific step lives in the
 * static helpers, which take the object as a parameter instead of using this.
 */
public class ServiceTypeDefinition extends DataClassBase implements IServiceTypeDefinition
{
    // Construction
    public ServiceTypeDefinition( final Map valuesMap )
    {
    }

    /**
     * Passes Utilities.emptyMap() to the map constructor so both construction paths run the same
     * body; that body assigns nothing, so both fields start as null.
     */
    public ServiceTypeDefinition()
    {
        this( Utilities.emptyMap() );
    }
    
    // DataClass
    public String getClassName()
    {
        // Returns null until setClassName runs or setSOAProperty is called with index 0.
        return _className;
    }
    
    public void setClassName( final String theClassName )
    {
        // Also the target of setSOAProperty index 0, so framework writes and direct calls end in
        // the same field.
        _className = theClassName;
    }

    public String getServiceName()
    {
        // Returns null until setServiceName runs or setSOAProperty is called with index 1.
        return _serviceName;
    }

    public void setServiceName( final String theServiceName )
    {
        // Also the target of setSOAProperty index 1.
        _serviceName = theServiceName;
    }

    // DataClassBase
    @Override
    public Object getSOAProperty( final int index, final Class clazz,
                                  final PropertyDataHolder holder, final boolean forSDI )
    {
        // The test is exact class identity (!=), not instanceof, so a request naming any other
        // class, such as a supertype handled by DataClassBase, goes to super with all arguments
        // unchanged.
        if( clazz != IServiceTypeDefinition.class )
            return super.getSOAProperty( index, clazz, holder, forSDI );
        // Index 0 yields the class name and 1 the service name; for example getSOAProperty(1,
        // IServiceTypeDefinition.class, h, false) returns _serviceName. holder and forSDI are not
        // read at this level.
        switch( index )
        {
            case 0: return getClassName();
            case 1: return getServiceName();
            default:
                // Any other index is reported to Utilities.unknownProperty, and null is returned
                // if that call comes back normally.
                Utilities.unknownProperty( index, clazz );
                return null;
        }
    }

    @Override
    public void setSOAProperty( final int index, final Class clazz,
                                final PropertyDataHolder holder, final Object value, final boolean forSDI )
    {
        // Same exact-class routing as getSOAProperty, so a write for another class never reaches
        // this switch.
        if( clazz != IServiceTypeDefinition.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }
        switch( index )
        {
            // The casts mean a non-String value for index 0 or 1 throws ClassCastException before
            // the setter runs; a null value passes the cast and clears the field.
            case 0: setClassName( (String) value ); break;
            case 1: setServiceName( (String) value ); break;
            default: Utilities.unknownProperty( index, clazz ); break;
        }
    }
    
    @Override
    public Object getSOAPropertyAsDataClass( final int index, final Class clazz,
                                             final PropertyDataHolder holder, final boolean forSDI )
        throws TypeNotFoundException
    {
        // Neither property is handled as a nested data class, so this switch has only a default
        // and every index for this interface is reported as unknown.
        if( clazz != IServiceTypeDefinition.class )
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
        switch( index )
        {
            default:
                Utilities.unknownProperty( index, clazz );
                return null;
        }
    }

    @Override
    public void setSOAPropertyAsDataClass( final int index, final Class clazz,
                                           final PropertyDataHolder holder, final Object value, final boolean forSDI )
    {
        // Mirrors getSOAPropertyAsDataClass: other classes go to super, and every index for this
        // interface is reported unknown.
        if( clazz != IServiceTypeDefinition.class )
        {
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
            return;
        }
        switch( index )
        {
            default: Utilities.unknownProperty( index, clazz ); break;
        }
    }

    // SOASerializable
    public org.w3c.dom.Element serializeFragment( final org.w3c.dom.Node parent,
                                                  final NamespaceGenerator namespaces, final String namespace, final String tagName )
        throws SerializationException
    {
        // A null tagName is passed to Utilities.noGlobalElementForType with this type's schema
        // QName before any fragment is built.
        if( tagName == null )
            Utilities.noGlobalElementForType( IServiceTypeDefinition.s_schemaType );
        return Utilities.serializeFragment( this, parent, namespaces, namespace, tagName );
    }        

    public void serializeContents( final org.w3c.dom.Element element, final NamespaceGenerator namespaces )
        throws SerializationException
    {
        // Forwards to the static overload so the serialization path is the same whether called on
        // this class or through the interface.
        serializeContents( this, element, namespaces );
    }

    public static void serializeContents( final IServiceTypeDefinition object,
                                          final org.w3c.dom.Element element, final NamespaceGenerator namespaces )
        throws SerializationException
    {
        // Element content is driven by propDescs; the namespace URI, the tag name
        // "ServiceTypeDefinitionVersion" and the interface class (the same class the
        // getSOAProperty switch tests for) go with it.
        Utilities.serializeContents( object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes",
                                     "ServiceTypeDefinitionVersion", IServiceTypeDefinition.class );
    }

    public void serializeFragmentToString( final XMLCreator xmlCreator, final NamespaceGenerator namespaces, 
                                           final String namespace, final String tagName, final String runtimeTypeTag ) throws SerializationException
    {
        // Same null-tagName check as serializeFragment, done before the string writer is used.
        if( tagName == null )
            Utilities.noGlobalElementForType( IServiceTypeDefinition.s_schemaType );
        Utilities.serializeFragmentToString( this, xmlCreator, namespaces, namespace, tagName, runtimeTypeTag );
    }        

    public void serializeContentsToString( final XMLCreator xmlCreator, final NamespaceGenerator namespaces )
        throws SerializationException
    {
        serializeContentsToString( this, xmlCreator, namespaces );
    }

    public void serializeAttributesToString( final XMLCreator xmlCreator, final NamespaceGenerator namespaces )
        throws SerializationException
    {
        // Forwards to the static attribute pass; contents are written separately through
        // serializeContentsToString.
        serializeAttributesToString( this, xmlCreator, namespaces );
    }

    public static void serializeAttributesToString( final IServiceTypeDefinition object,
                                                    final XMLCreator xmlCreator, final NamespaceGenerator namespaces )
        throws SerializationException
    {
        // Shares Utilities.serializeContentsToString with the contents pass; the only difference
        // is the leading true here versus false there.
        Utilities.serializeContentsToString( true, object, xmlCreator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes",
                                             "ServiceTypeDefinitionVersion", IServiceTypeDefinition.class );
    }
    
    public static void serializeContentsToString( final IServiceTypeDefinition object,
                                                  final XMLCreator xmlCreator, final NamespaceGenerator namespaces )
        throws SerializationException
    {
        // Same arguments as the attribute pass except the leading false.
        Utilities.serializeContentsToString( false, object, xmlCreator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes",
                                             "ServiceTypeDefinitionVersion", IServiceTypeDefinition.class );
    }

    public void serializeFragmentToFI( final FastInfosetSerializer serializer, final NamespaceGenerator namespaces, 
                                       final String namespace, final String tagName, final String runtimeTypeTag ) throws SerializationException,
                                       java.io.IOException
    {
        // Same null-tagName check as the DOM and string paths, here before Fast Infoset output.
        if( tagName == null )
            Utilities.noGlobalElementForType( IServiceTypeDefinition.s_schemaType );
        Utilities.serializeFragmentToFI( this, serializer, namespaces, namespace, tagName, runtimeTypeTag );
    }        

    public void serializeContentsToFI( final FastInfosetSerializer serializer, final NamespaceGenerator namespaces )
        throws SerializationException, java.io.IOException
    {
        serializeContentsToFI( this, serializer, namespaces );
    }

    public void serializeAttributesToFI( final FastInfosetSerializer serializer, final NamespaceGenerator namespaces )
        throws SerializationException, java.io.IOException
    {
        serializeAttributesToFI( this, serializer, namespaces );
    }

    public static void serializeAttributesToFI( final IServiceTypeDefinition object,
                                                final FastInfosetSerializer serializer, final NamespaceGenerator namespaces )
        throws SerializationException, java.io.IOException
    {
        // Fast Infoset counterpart of the string attribute pass: leading true, with the same
        // descriptors, namespace and version tag.
        Utilities.serializeContentsToFI( true, object, serializer, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes",
                                             "ServiceTypeDefinitionVersion", IServiceTypeDefinition.class );
    }
    
    public static void serializeContentsToFI( final IServiceTypeDefinition object,
                                              final FastInfosetSerializer serializer, final NamespaceGenerator namespaces )
        throws SerializationException, java.io.IOException
    {
        // Same call as serializeAttributesToFI except for the leading false.
        Utilities.serializeContentsToFI( false, object, serializer, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes",
                                             "ServiceTypeDefinitionVersion", IServiceTypeDefinition.class );
    }

    public void collectNamespaces( final NamespaceGenerator namespaces )
    {
        collectNamespaces( this, namespaces );
    }

    public static void collectNamespaces( final IServiceTypeDefinition object, final NamespaceGenerator namespaces )
    {
        // Uses the same descriptors, namespace URI and interface class as serialization, but no
        // version tag.
        Utilities.collectNamespaces( object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", IServiceTypeDefinition.class );
    }

    // SOADeserializable
    public void deserializeContents( final Deserializer deserializer, final ChildIterator childIterator, Map valuesMap,
                                     final DeserializationContext deserializationContext ) throws DeserializationException
    {
        deserializeContents( this, deserializer, childIterator, valuesMap, deserializationContext );
    }
    
    public static void deserializeContents( final IServiceTypeDefinition object,
                                            final Deserializer deserializer, final ChildIterator childIterator, Map valuesMap,
                                            final DeserializationContext deserializationContext ) throws DeserializationException
    {
        // A null valuesMap is replaced with an empty map, so DeserializationUtilities is never
        // passed null for it.
        if( valuesMap == null )
            valuesMap = Utilities.emptyMap();
        // The object, iterator, descriptors, namespace URI and version tag go to
        // DeserializationUtilities.deserializeContents along with the interface class.
        DeserializationUtilities.deserializeContents( object, deserializer, childIterator, valuesMap, deserializationContext, propDescs,
                                                      "http://schemas.raldevik.com/svrcore/types/urservicetypes", "ServiceTypeDefinitionVersion", null,
                                                      IServiceTypeDefinition.class );
    }
    
    /**
     * clone calls this after copyFrom; the two string fields need no post-processing, so nothing
     * happens here.
     */
    public void deserializationComplete() throws DeserializationException
    {
        // no op
    }

    public DataClass clone( final Deserializer deserializer, final Map valuesMap ) throws SerializationException
    {
        // Uses 1 as clonePersistenceState; the three-argument overload lets callers choose it.
        return clone( this, deserializer, valuesMap, 1 );
    }

    public DataClass clone( final Deserializer deserializer, final Map valuesMap,
                            final int clonePersistenceState ) throws SerializationException
    {
        return clone( this, deserializer, valuesMap, clonePersistenceState );
    }

    public static IServiceTypeDefinition clone( final IServiceTypeDefinition object,
                                                final Deserializer deserializer, final Map valuesMap, final int clonePersistenceState )
        throws SerializationException
    {
        // With no deserializer, Utilities.newInstance builds the copy from the source object;
        // otherwise the deserializer creates an instance for the interface, so it chooses the
        // concrete class.
        final IServiceTypeDefinition newObj = (IServiceTypeDefinition) ( deserializer == null ? Utilities.newInstance( object, valuesMap ) :
                                                         deserializer.newInstance( IServiceTypeDefinition.class, valuesMap ) );
        // Fields are copied before deserializationComplete so the completion hook sees a fully
        // populated object.
        newObj.copyFrom( deserializer, valuesMap, object, clonePersistenceState );
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom( final Deserializer deserializer, final Map valuesMap, final IServiceTypeDefinition src,
                          final int clonePersistenceState ) throws SerializationException
    {
        copyFrom( this, deserializer, valuesMap, src, clonePersistenceState );
    }

    public static void copyFrom( final IServiceTypeDefinition object, final Deserializer deserializer, final Map valuesMap,
                                 final IServiceTypeDefinition src, final int clonePersistenceState )
        throws SerializationException
    {
        // Utilities.copyFrom takes the source first and the target second, the reverse of this
        // method's parameter order; mixing them up would copy the wrong way.
        Utilities.copyFrom( src, object, deserializer, propDescs, valuesMap, clonePersistenceState, null,
                            IServiceTypeDefinition.class );
    }
    
    // Service Schema Type management for serialization purposes
    public QName getSchemaType()
    {
        // Same QName constant that the serializeFragment variants pass to noGlobalElementForType.
        return IServiceTypeDefinition.s_schemaType;
    }

    private String _className;
    private String _serviceName;

    // Service Property Descriptor Management
    private static SOAPropertyDescriptor[] propDescs =
    {
        new SOAPropertyDescriptor( new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceName"), "serviceName", null,
                                   8,
                                   1, 0, "ServiceName", "http://schemas.raldevik.com/svrcore/types/urservicetypes" ),
        new SOAPropertyDescriptor( new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes","ClassName"), "className", null,
                                   8,
                                   0, 0, "ClassName", "http://schemas.raldevik.com/svrcore/types/urservicetypes" ),
    };
}
