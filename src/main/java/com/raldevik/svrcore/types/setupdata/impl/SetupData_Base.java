/*
 * Holds the settings of an ISetupData object and connects them to shared SOA serialization
 * helpers: an abstract service setup, an identity setup, a trace logging setup, two ints, a
 * service URL string and a source enum. A static descriptor table, propDescs, gives each property
 * its XML name and namespace. Every serialize, deserialize, namespace and copy method passes that
 * table to Utilities or DeserializationUtilities, together with ISetupData.class and the setupdata
 * namespace. getSOAProperty and setSOAProperty expose the seven fields by integer index. Each
 * instance method forwards to a static overload that takes the object as a parameter, so the same
 * code also handles any other ISetupData.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.EnumSetupDataSource;
import com.raldevik.svrcore.types.setupdata.IAbstractServiceSetupData;
import com.raldevik.svrcore.types.setupdata.ISetupData;
import com.raldevik.svrcore.types.setupdata.identity.IIdentitySetup;
import com.raldevik.svrcore.types.traceLogging.setupdata.ITraceLoggingSetup;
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

/**
 * Abstract, so instances come only from subclasses. clone either calls Utilities.newInstance on
 * the original or asks a Deserializer for an ISetupData.
 */
public abstract class SetupData_Base extends DataClassBase implements ISetupData
{
    
    /**
     * The fields start at Java defaults: null for references and 0 for both ints. The constructor
     * then gives only _source a non-null starting value.
     */
    private IAbstractServiceSetupData _abstractServiceSetupData;
    private IIdentitySetup _identitySetup;
    private int _sequenceNumber;
    private int _sphereUpdateInterval;
    private ITraceLoggingSetup _traceLoggingSetup;
    private java.lang.String _serviceURL;
    private EnumSetupDataSource _source;
    
    /**
     * Runs from the constructor so that a new object reports source UNKNOWN rather than null. No
     * other field is defaulted here.
     */
    private void set__default__values()
    {
        setSource( EnumSetupDataSource.UNKNOWN );
        
    }
    
    /**
     * Every construction runs set__default__values, because the no-argument constructor chains to
     * this one.
     */
    protected SetupData_Base( final Map valuesMap )
    {
        set__default__values();
        
    }
    
    protected SetupData_Base()
    {
        // Delegates with Utilities.emptyMap() so that both constructors share one initialization
        // path.
        this( Utilities.emptyMap() );
    }
    
    
    
    public IAbstractServiceSetupData getAbstractServiceSetupData()
    {
        return this._abstractServiceSetupData;
    }
    
    public void setAbstractServiceSetupData( final IAbstractServiceSetupData theAbstractServiceSetupData )
    {
    	
        this._abstractServiceSetupData = theAbstractServiceSetupData;
        
    }
    
    public IIdentitySetup getIdentitySetup()
    {
        return this._identitySetup;
    }
    
    public void setIdentitySetup( final IIdentitySetup theIdentitySetup )
    {
    	
        this._identitySetup = theIdentitySetup;
        
    }
    
    public int getSequenceNumber()
    {
        return this._sequenceNumber;
    }
    
    /**
     * No range check is made. Any int, including a negative one, is stored exactly as given.
     */
    public void setSequenceNumber( final int theSequenceNumber )
    {
    	
        this._sequenceNumber = theSequenceNumber;
        
    }
    
    public int getSphereUpdateInterval()
    {
        return this._sphereUpdateInterval;
    }
    
    public void setSphereUpdateInterval( final int theSphereUpdateInterval )
    {
    	
        this._sphereUpdateInterval = theSphereUpdateInterval;
        
    }
    
    public ITraceLoggingSetup getTraceLoggingSetup()
    {
        return this._traceLoggingSetup;
    }
    
    public void setTraceLoggingSetup( final ITraceLoggingSetup theTraceLoggingSetup )
    {
    	
        this._traceLoggingSetup = theTraceLoggingSetup;
        
    }
    
    public java.lang.String getServiceURL()
    {
        return this._serviceURL;
    }
    
    /**
     * Stored as given, with no format check. Null is accepted, and a new object holds null until
     * this is called.
     */
    public void setServiceURL( final java.lang.String theServiceURL )
    {
    	
        this._serviceURL = theServiceURL;
        
    }
    
    public EnumSetupDataSource getSource()
    {
        return this._source;
    }
    
    /**
     * Null is accepted. The UNKNOWN default is applied only at construction, so a null set later
     * stays null.
     */
    public void setSource( final EnumSetupDataSource theSource )
    {
    	
        this._source = theSource;
        
    }
    
    /**
     * Eight descriptors, seven of which name a property by QName, Java property name and
     * namespace. The fifth argument of each named entry is the index used by the switch cases
     * below: abstractServiceSetupData is 0, sequenceNumber is 2 and source is 6. Adding or
     * renumbering a property therefore means changing both this table and those cases. The table
     * order is not the index order.
     */
    private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[]
    {
        new SOAPropertyDescriptor(new QName( "http://schemas.raldevik.com/svrcore/types/setupdata", "SequenceNumber"), "sequenceNumber", null, 3, 2, 0, "SequenceNumber", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(new QName( "http://schemas.raldevik.com/svrcore/types/setupdata", "SphereUpdateInterval"), "sphereUpdateInterval", null, 3, 3, 0, "SphereUpdateInterval", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(new QName( "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "TraceLoggingSetup"), "traceLoggingSetup", ITraceLoggingSetup.class, 20, 4, 32, "TraceLoggingSetup", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata"),
        new SOAPropertyDescriptor(new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentitySetup"), "identitySetup", IIdentitySetup.class, 20, 1, 32, "IdentitySetup", "http://schemas.raldevik.com/svrcore/types/setupdata/identity"),
        new SOAPropertyDescriptor(new QName( "http://schemas.raldevik.com/svrcore/types/setupdata", "AbstractServiceSetupData"), "abstractServiceSetupData", IAbstractServiceSetupData.class, 20, 0, 4129, "AbstractServiceSetupData", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(null, null, null, 21, -1, 2048, null, null),
        new SOAPropertyDescriptor(new QName( "http://schemas.raldevik.com/svrcore/types/setupdata", "source"), "source", EnumSetupDataSource.class, 9, 6, 1, "source", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(new QName( "http://schemas.raldevik.com/svrcore/types/setupdata", "serviceURL"), "serviceURL", null, 8, 5, 1, "serviceURL", "http://schemas.raldevik.com/svrcore/types/setupdata")
    };
    
    /**
     * Reads one property by index for the generic serializers. Reference properties are returned
     * directly. Int properties return null and leave their value in holder.intValue,
     * so callers must check the holder for indexes 2 and 3.
     */
    public Object getSOAProperty( final int index, final Class clazz, final PropertyDataHolder holder, boolean forSDI )
    {
        // This is an identity comparison on the class object. Only requests made exactly for
        // ISetupData are answered here, and any other clazz is passed up to DataClassBase with
        // its index unchanged.
        if ( clazz != ISetupData.class )
        {
            return super.getSOAProperty( index, clazz, holder, forSDI );
        }
        switch ( index )
        {
          case 0:
          {
              return getAbstractServiceSetupData();
          }
          case 1:
          {
              return getIdentitySetup();
          }
          case 2:
          {
              /* A primitive type - int */
              holder.intValue = getSequenceNumber();
              // A null return here does not mean the value is missing. For example, a sequence
              // number of 42 comes back as null with holder.intValue set to 42.
              return null;
          }
          case 3:
          {
              /* A primitive type - int */
              holder.intValue = getSphereUpdateInterval();
              return null;
          }
          case 4:
          {
              return getTraceLoggingSetup();
          }
          case 5:
          {
              return getServiceURL();
          }
          case 6:
          {
              return getSource();
          }
          default:
          {
              // Any index outside 0 to 6 goes to Utilities.unknownProperty, including -7, which
              // only setSOAProperty handles. If that call returns, control falls through to the
              // null return.
              Utilities.unknownProperty( index, clazz );
          }
        }
        return null;
    }
    
    /**
     * Writes one property by index. The ints are taken from holder.intValue and value
     * is ignored for them. The other cases cast value, so a value of the wrong type fails with
     * ClassCastException.
     */
    public void setSOAProperty( final int index, final Class clazz, final PropertyDataHolder holder, final Object value, boolean forSDI )
    {
        // Same identity check as in getSOAProperty. Any other class object goes to the superclass,
        // including an interface that extends ISetupData, even though this object is an
        // ISetupData.
        if ( clazz != ISetupData.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }
        switch ( index )
        {
          case 0:
          {
              // The cast accepts null, so passing null clears the field.
              setAbstractServiceSetupData( (IAbstractServiceSetupData)value );
              return;
          }
          case 1:
          {
              setIdentitySetup( (IIdentitySetup)value );
              return;
          }
          case 2:
          {
              /* A primitive type - int */
              setSequenceNumber( holder.intValue );
              // value is not read here, so the caller must fill the holder first. For example,
              // holder.intValue = 5 sets sequenceNumber to 5 whatever value holds.
              return;
          }
          case 3:
          {
              /* A primitive type - int */
              setSphereUpdateInterval( holder.intValue );
              return;
          }
          case 4:
          {
              setTraceLoggingSetup( (ITraceLoggingSetup)value );
              return;
          }
          case 5:
          {
              // A null value clears the URL.
              setServiceURL( (String)value );
              return;
          }
          case 6:
          {
              setSource( (EnumSetupDataSource)value );
              return;
          }
          // This case does not touch _source. It only converts the string and leaves the result in
          // holder.objectValue for the caller to use.
          case -7:
          {
              // converts the string form of the source attribute to its enum value
              holder.objectValue = EnumSetupDataSource.getInstance( (String)value );
              return;
          }
          default:
          {
              // An index such as 7 or -1 changes no field and is reported through
              // Utilities.unknownProperty.
              Utilities.unknownProperty( index, clazz );
          }
        }
    }
    
    /**
     * No index is handled as a data class for ISetupData.class. Every such request reaches the
     * default branch and returns null if unknownProperty returns.
     */
    public Object getSOAPropertyAsDataClass( final int index, final Class clazz, final PropertyDataHolder holder, final boolean forSDI) throws TypeNotFoundException
    {
        if ( clazz != ISetupData.class )
        {
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );
        }
        switch ( index )
        {
          default:
          {
              Utilities.unknownProperty( index, clazz );
          }
        }
        return null;
    }
    
    /**
     * Also has no cases for ISetupData.class. Only other class objects are passed on to the
     * superclass.
     */
    public void setSOAPropertyAsDataClass( final int index, final Class clazz, final PropertyDataHolder holder, final Object value, final boolean forSDI )
    {
        if ( clazz != ISetupData.class )
        {
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
            return;
        }
        switch ( index )
        {
          default:
          {
              Utilities.unknownProperty( index, clazz );
          }
        }
    }
    
    public Element serializeFragment( final Node parent, final NamespaceGenerator nsGenerator, String tagUri, String tagName ) throws SerializationException
    {
        // A null tagName replaces both tagName and tagUri, so any tagUri passed with a null
        // tagName is discarded and the element becomes SetupData in the setupdata namespace.
        if ( tagName == null )
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
            tagName = "SetupData";
        }
        
        return Utilities.serializeFragment( this, parent, nsGenerator, tagUri, tagName );
    }
    
    public void serializeContents( final Element parent, final NamespaceGenerator nsGenerator ) throws SerializationException
    {
        serializeContents( this, parent, nsGenerator );
    }
    
    /**
     * Static so that any ISetupData can be written with this class's descriptor table, namespace
     * and the SetupDataVersion name.
     */
    public static void serializeContents( final ISetupData dataObj, final Element parent, final NamespaceGenerator nsGenerator ) throws SerializationException
    {
        Utilities.serializeContents( dataObj, parent, nsGenerator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataVersion", ISetupData.class );
    }
    
    public void serializeFragmentToString( final XMLCreator xmlCreator, final NamespaceGenerator nsGenerator, String tagUri, String tagName, final String runtimeTypeTag ) throws SerializationException
    {
        // Uses the same null-tagName default as serializeFragment. runtimeTypeTag is passed on
        // unchanged.
        if ( tagName == null )
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
            tagName = "SetupData";
        }
        
        Utilities.serializeFragmentToString( this, xmlCreator, nsGenerator, tagUri, tagName, runtimeTypeTag );
    }
    
    public void serializeContentsToString( final XMLCreator xmlCreator, final NamespaceGenerator nsGenerator ) throws SerializationException
    {
        serializeContentsToString( this, xmlCreator, nsGenerator );
    }
    
    public void serializeAttributesToString( final XMLCreator xmlCreator, final NamespaceGenerator nsGenerator ) throws SerializationException
    {
        serializeAttributesToString( this, xmlCreator, nsGenerator );
    }
    
    public static void serializeAttributesToString( final ISetupData dataObj, final XMLCreator xmlCreator, final NamespaceGenerator nsGenerator ) throws SerializationException
    {
        // Differs from serializeContentsToString only in the leading true flag. The table,
        // namespace and version name are the same.
        Utilities.serializeContentsToString( true, dataObj, xmlCreator, nsGenerator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataVersion", ISetupData.class );
    }
    
    public static void serializeContentsToString( final ISetupData dataObj, final XMLCreator xmlCreator, final NamespaceGenerator nsGenerator ) throws SerializationException
    {
        // Passes false where serializeAttributesToString passes true, so the two string writers
        // share one helper.
        Utilities.serializeContentsToString( false, dataObj, xmlCreator, nsGenerator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataVersion", ISetupData.class );
    }
    
    public void serializeFragmentToFI( final FastInfosetSerializer fiss, final NamespaceGenerator nsGenerator, String tagUri, String tagName, final String runtimeTypeTag ) throws SerializationException, IOException
    {
        // Uses the same null-tagName default as the DOM and string fragment writers.
        if ( tagName == null )
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
            tagName = "SetupData";
        }
        
        Utilities.serializeFragmentToFI( this, fiss, nsGenerator, tagUri, tagName, runtimeTypeTag );
    }
    
    public void serializeContentsToFI( final FastInfosetSerializer fiss, final NamespaceGenerator nsGenerator ) throws SerializationException, IOException
    {
        serializeContentsToFI( this, fiss, nsGenerator );
    }
    
    public void serializeAttributesToFI( final FastInfosetSerializer fiss, final NamespaceGenerator nsGenerator ) throws SerializationException, IOException
    {
        serializeAttributesToFI( this, fiss, nsGenerator );
    }
    
    public static void serializeAttributesToFI( final ISetupData dataObj, final FastInfosetSerializer fiss, final NamespaceGenerator nsGenerator ) throws SerializationException, IOException
    {
        // The Fast Infoset counterpart of serializeAttributesToString, passing true with the same
        // table and names.
        Utilities.serializeContentsToFI( true, dataObj, fiss, nsGenerator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataVersion", ISetupData.class );
    }
    
    public static void serializeContentsToFI( final ISetupData dataObj, final FastInfosetSerializer fiss, final NamespaceGenerator nsGenerator ) throws SerializationException, IOException
    {
        // Passes false where serializeAttributesToFI passes true.
        Utilities.serializeContentsToFI( false, dataObj, fiss, nsGenerator, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataVersion", ISetupData.class );
    }
    
    public void collectNamespaces( final NamespaceGenerator nsGenerator )
    {
        collectNamespaces( this, nsGenerator );
    }
    
    public static void collectNamespaces( final ISetupData dataObj, final NamespaceGenerator namespaces )
    {
        // Passes the same propDescs, so the descriptor QNames, including the traceLogging
        // setupdata and identity setupdata namespaces, reach the helper alongside the setupdata
        // namespace.
        Utilities.collectNamespaces( dataObj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", ISetupData.class );
    }
    
    public void deserializeContents( final Deserializer dser, final ChildIterator children, Map valuesMap, final DeserializationContext context ) throws DeserializationException
    {
        deserializeContents( this, dser, children, valuesMap, context );
    }
    
    public static void deserializeContents( final ISetupData dataObj, final Deserializer dser, final ChildIterator children, Map valuesMap, final DeserializationContext context ) throws DeserializationException
    {
        // A null valuesMap is replaced with Utilities.emptyMap() before the helper call, so
        // callers may pass null.
        if ( valuesMap == null )
        {
            valuesMap = Utilities.emptyMap();
        }
        // Passes the same table, namespace and SetupDataVersion name as the serializers, so
        // serialized output and deserialization describe the properties the same way.
        DeserializationUtilities.deserializeContents( dataObj, dser, children, valuesMap, context, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata", "SetupDataVersion", null, ISetupData.class );
    }
    
    /**
     * Left empty, but clone still calls it on every new copy. A subclass override runs after the
     * copy is filled.
     */
    public void deserializationComplete() throws DeserializationException
    {
    }
    
    public DataClass clone( final Deserializer deser, final Map valuesMap ) throws SerializationException
    {
        // Uses clonePersistenceState 1 when the caller gives no state.
        return clone( this, deser, valuesMap, 1 );
    }
    
    public DataClass clone( final Deserializer deser, final Map valuesMap, final int clonePersistenceState ) throws SerializationException
    {
        return clone( this, deser, valuesMap, clonePersistenceState );
    }
    
    public static ISetupData clone( final ISetupData objOrig, final Deserializer deser, final Map valuesMap, final int clonePersistenceState ) throws SerializationException
    {
        // With deser null, the instance comes from Utilities.newInstance on objOrig. Otherwise
        // deser.newInstance is asked for an ISetupData with the same valuesMap.
        final ISetupData newObj = deser == null ? (ISetupData)Utilities.newInstance( objOrig, valuesMap ) : (ISetupData)deser.newInstance( ISetupData.class, valuesMap );
        // The copy must be filled before deserializationComplete runs on the next line, so that
        // the hook sees the copied values.
        newObj.copyFrom( deser, valuesMap, objOrig, clonePersistenceState );
        newObj.deserializationComplete();
        return newObj;
    }
    
    public void copyFrom( final Deserializer deser, final Map valuesMap, final ISetupData objOrig, final int clonePersistenceState ) throws SerializationException
    {
        copyFrom( this, deser, valuesMap, objOrig, clonePersistenceState );
    }
    
    public static void copyFrom( final ISetupData objNew, final Deserializer deser, final Map valuesMap, final ISetupData objOrig, final int clonePersistenceState ) throws SerializationException
    {
        // objOrig comes before objNew in this call, the reverse of this method's own parameter
        // order. Keep that order when editing.
        Utilities.copyFrom( objOrig, objNew, deser, propDescs, valuesMap, clonePersistenceState, null, ISetupData.class );
    }
    
    public QName getSchemaType()
    {
        // Returns the interface constant, so every subclass reports this schema type unless it
        // overrides this method.
        return ISetupData.s_schemaType;
    }
    
}
