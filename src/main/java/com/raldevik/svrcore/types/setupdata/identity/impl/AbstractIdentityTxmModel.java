/*
 * Links the IAbstractIdentityTxmModel data type to the shared SOA serialization utilities while
 * defining no properties of its own. Because the descriptor table is empty, each property accessor
 * either forwards a request for another class to DataClassBase or treats the index as unknown.
 * Every serialization, namespace, deserialization and copy operation is an instance method that
 * calls a static counterpart with this. The counterpart passes the object, the empty descriptors,
 * a fixed namespace URI and a version name to Utilities or DeserializationUtilities. The static
 * counterparts accept any IAbstractIdentityTxmModel, so implementers that do not extend this class
 * can use them too.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityTxmModel;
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
 * Abstract, so objects exist only through subclass constructors that reach one of the protected
 * constructors below.
 */
public abstract class AbstractIdentityTxmModel extends DataClassBase
    implements IAbstractIdentityTxmModel
{
    /**
     * valuesMap is ignored here. The implicit super() runs DataClassBase's no-argument
     * constructor, and no other field is set.
     */
    protected AbstractIdentityTxmModel ( Map valuesMap )
    {
    }

    protected AbstractIdentityTxmModel ( )
    {
        // Passes an empty map on, so the two constructors share one body.
        this( Utilities.emptyMap() );
    }

    
    /**
     * With no descriptors, each utility call below is told this type has no properties of its own,
     * and every switch keeps only its default branch.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[0];

    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
    	
        // Identity check on Class objects: any other class, subtypes of the interface included, is
        // served by DataClassBase.
        if ( clazz != IAbstractIdentityTxmModel.class ) {
            return super.getSOAProperty( index, clazz, holder, forSDI );
        }

        switch ( index )
        {
          default:
            // Example: index 1 with clazz equal to the interface finds no case and comes here; if
            // this call returns, the method gives null.
            Utilities.unknownProperty( index, clazz );
            break;
        }
        return null;
    }

    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
    	
        // Routes the same way as the getter, and the return after forwarding keeps the write from
        // falling into the unknown-property branch.
        if ( clazz != IAbstractIdentityTxmModel.class ) {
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
        // Data-class getter with the same forwarding rule and the same null for this interface's
        // indices.
        if ( clazz != IAbstractIdentityTxmModel.class ) {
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

        // Matches setSOAProperty, so both setters handle this interface's indices the same way.
        if ( clazz != IAbstractIdentityTxmModel.class ) {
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
        // Delegates to the static form with this, so one implementation serves both kinds of
        // caller.
        serializeContents( this, element, ng );
    }

    public static void serializeContents(IAbstractIdentityTxmModel obj, Element element, NamespaceGenerator ng) throws SerializationException
    {
        // The namespace URI and version-name literals are repeated in every call below, so an edit
        // must reach each copy.
        Utilities.serializeContents( obj, element, ng, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractIdentityTxmModelVersion",
            IAbstractIdentityTxmModel.class );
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

		public static void serializeAttributesToString(IAbstractIdentityTxmModel obj, XMLCreator xmlCreator, NamespaceGenerator namespaceGen ) throws SerializationException
		{
		  // Differs from the contents variant only by the leading true flag; the descriptors,
		  // namespace and version name are identical.
		  Utilities.serializeContentsToString( true, obj, xmlCreator, namespaceGen, propDescs,
		      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
		      "AbstractIdentityTxmModelVersion",
		      IAbstractIdentityTxmModel.class );
		}

    public static void serializeContentsToString(IAbstractIdentityTxmModel obj, XMLCreator xmlCreator, NamespaceGenerator namespaceGen ) throws SerializationException
    {
        // Passes false where the attribute variant passes true, and changes nothing else.
        Utilities.serializeContentsToString( false, obj, xmlCreator, namespaceGen, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractIdentityTxmModelVersion",
            IAbstractIdentityTxmModel.class );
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

		public static void serializeAttributesToFI(IAbstractIdentityTxmModel obj, FastInfosetSerializer fis, NamespaceGenerator namespaceGen ) throws SerializationException, IOException
		{
		  // Fast Infoset form of the string attribute call, again with true as the flag.
		  Utilities.serializeContentsToFI( true, obj, fis, namespaceGen, propDescs,
		      "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
		      "AbstractIdentityTxmModelVersion",
		      IAbstractIdentityTxmModel.class );
		}
    public static void serializeContentsToFI(IAbstractIdentityTxmModel obj, FastInfosetSerializer fis, NamespaceGenerator namespaceGen ) throws SerializationException, IOException
    {
        // The Fast Infoset contents pass sets the flag to false and otherwise repeats the
        // attribute form's arguments.
        Utilities.serializeContentsToFI( false, obj, fis, namespaceGen, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractIdentityTxmModelVersion",
            IAbstractIdentityTxmModel.class );
    }
    // End of Fast Infoset based serialization
        
    public void collectNamespaces(NamespaceGenerator ng)
    {
        collectNamespaces( this, ng );
    }

    public static void collectNamespaces(IAbstractIdentityTxmModel obj, NamespaceGenerator ng) 
    {
        // Takes no version name, unlike the serialize and deserialize calls.
        Utilities.collectNamespaces( obj, ng, propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            IAbstractIdentityTxmModel.class );
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException  
    {
        deserializeContents( this, deser, children, valuesMap, dctx );
    }

    public static void deserializeContents(IAbstractIdentityTxmModel obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx ) throws DeserializationException  
    {
        // A null map becomes an empty one, so the utility always gets a map.
        if ( valuesMap == null) {
          valuesMap = Utilities.emptyMap();
        }

        // Shares the serializers' descriptors, namespace and version name, so reading and writing
        // agree on those values.
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, dctx,
            propDescs,
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
            "AbstractIdentityTxmModelVersion",
            null,
            IAbstractIdentityTxmModel.class);
    }

    /**
     * Empty, because this class keeps no state to complete after deserialization.
     */
    public void deserializationComplete() throws DeserializationException
    {
    }

    public void copyFrom(Deserializer deser, Map valuesMap, IAbstractIdentityTxmModel src, int clonePersistenceState) throws SerializationException
    {
        copyFrom( this, deser, valuesMap, src, clonePersistenceState );
    }

    public static void copyFrom(IAbstractIdentityTxmModel obj, Deserializer deser, Map valuesMap,
            IAbstractIdentityTxmModel src, int clonePersistenceState) throws SerializationException
    {
        // The source precedes the target in this call, the reverse of this method's parameter
        // order. A null and the interface class end the call, as in deserialization.
        Utilities.copyFrom( src, obj, deser, propDescs, valuesMap, clonePersistenceState, null,
            IAbstractIdentityTxmModel.class );
    }

    public QName getSchemaType()
    {
        // s_schemaType is not declared in this class, so it comes from a supertype or the
        // implemented interface.
        return s_schemaType;
    }
}
