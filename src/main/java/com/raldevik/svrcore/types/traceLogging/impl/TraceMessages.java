/*
 * Holds one list of trace messages and connects it to a descriptor-driven serialization framework.
 * The single property is described once in propDescs. The DOM, string XML and Fast Infoset
 * writers, namespace collection, deserialization and copying all hand that array, the namespace
 * URI and the "TraceMessagesVersion" name to shared Utilities or DeserializationUtilities helpers.
 * Generic access goes through getSOAProperty and setSOAProperty by index, with index 0 mapped to
 * the list. Most instance methods forward to a static twin taking an ITraceMessages, so the same
 * logic serves any implementation of the interface.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ITraceMessage;
import com.raldevik.svrcore.types.traceLogging.ITraceMessages;
import com.raldevik.util.TypedList;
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

public class TraceMessages extends DataClassBase implements ITraceMessages
{
    /**
     * The map is not read here; the list field starts as null.
     */
    public TraceMessages( Map valuesMap )
    {
    }


    public TraceMessages()
    {
      // Passes an empty map from Utilities so both constructors share one path.
      this( Utilities.emptyMap());
    }

    /**
     * List of trace messages.
     */
    public TypedList getTraceMessage()
    {
        // Returns the field's reference itself, so changes a caller makes to the list show up in
        // later serialization.
        return _traceMessage;
    }


    public void setTraceMessage( TypedList theTraceMessage )
    {
        // Stores the reference as given; null is accepted and left in the field.
        this._traceMessage = theTraceMessage;
    }
    /**
     * Backing field for property index 0; null until setTraceMessage or setSOAProperty with index
     * 0 assigns it.
     */
    private TypedList _traceMessage;
    /**
     * Describes the only property: element TraceMessage in the traceLogging namespace, Java name
     * traceMessage, item type ITraceMessage. Its position 0 in the array and its fifth argument
     * both match case 0 in the property switches; the other numeric arguments are read by the
     * shared helpers. Every static serializer, deserializer, namespace and copy helper below
     * passes this array.
     */
    private static SOAPropertyDescriptor propDescs[] = {
        new SOAPropertyDescriptor( 
            new QName( "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessage" ), 
            "traceMessage", 
            ITraceMessage.class, 
            20, 
            0, 
            4, 
            "TraceMessage", 
            "http://schemas.raldevik.com/svrcore/types/traceLogging" )
    };


    @Override
    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
        // Identity comparison of Class objects: only a request made for ITraceMessages itself is
        // answered here; any other class goes to DataClassBase.
        if ( clazz != ITraceMessages.class )
            return super.getSOAProperty( index, clazz, holder, forSDI );

        switch ( index )
        {
            case 0:
                // Index 0 is the list, as ordered in propDescs.
                return getTraceMessage();

            default:
                // Any other index is reported to unknownProperty; if that call returns, the method
                // falls through to return null.
                Utilities.unknownProperty( index, clazz );
        }
        return null;
    }


    @Override
    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != ITraceMessages.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }

        switch ( index )
        {
            case 0:
                // The cast throws ClassCastException if the value isn't a TypedList; null passes
                // the cast and clears the list.
                setTraceMessage( (TypedList) value );
                break;

            default:
                Utilities.unknownProperty( index, clazz );
                break;
        }
    }

    @Override
    public Object getSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
        throws TypeNotFoundException
    {
        if ( clazz != ITraceMessages.class )
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );

        // No case exists here, so for ITraceMessages every index, including 0, goes to
        // unknownProperty and then null is returned.
        switch ( index )
        {
            default:
                Utilities.unknownProperty( index, clazz );
        }
        return null;
    }


    @Override
    public void setSOAPropertyAsDataClass( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != ITraceMessages.class )
        {
            super.setSOAPropertyAsDataClass( index, clazz, holder, value, forSDI );
            return;
        }

        // As in the getter, no index is handled as a data class for this type.
        switch ( index )
        {
            default:
                Utilities.unknownProperty( index, clazz );
        }
    }

    public Element serializeFragment(
        Node node,
        NamespaceGenerator namespaces,
        String tagUri,
        String tagName )
      throws SerializationException
    {
        // A null tag name leaves no element name to write under; noGlobalElementForType is given
        // this type's schema type.
        if (tagName == null)
          Utilities.noGlobalElementForType( ITraceMessages.s_schemaType);


        // The DOM fragment writer receives this object and builds the element; its result is
        // returned unchanged.
        return Utilities.serializeFragment( this, node, namespaces, tagUri, tagName);
    }

    public void serializeContents(
        Element elem,
        NamespaceGenerator namespaces )
      throws SerializationException
    {
        serializeContents( this, elem, namespaces);
    }

    public static void serializeContents(
        ITraceMessages object,
        Element elem,
        NamespaceGenerator namespaces )
      throws SerializationException
    {
        // Writes child content for whatever ITraceMessages is given, using this class's
        // descriptors, namespace and version name rather than the object's own class.
        Utilities.serializeContents(object, elem, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesVersion", ITraceMessages.class);
    }

    public void serializeFragmentToString(
        XMLCreator xml,
        NamespaceGenerator namespaces,
        String ns,
        String tag,
        String runtimeTypeTag)
      throws SerializationException
    {
        if (tag == null)
          Utilities.noGlobalElementForType( ITraceMessages.s_schemaType);


        Utilities.serializeFragmentToString( this, xml, namespaces, ns, tag, runtimeTypeTag);
    }


    public void serializeContentsToString(
        XMLCreator xml,
        NamespaceGenerator namespaces )
      throws SerializationException
    {
        serializeContentsToString( this, xml, namespaces);
    }
    public void serializeAttributesToString(
        XMLCreator xml,
        NamespaceGenerator namespaces )
      throws SerializationException
    {
        serializeAttributesToString( this, xml, namespaces);
    }
    public static void serializeAttributesToString(ITraceMessages object,
                                                   XMLCreator xml,
                                                   NamespaceGenerator namespaces )
      throws SerializationException
    {
        // Same helper as serializeContentsToString with the leading flag true; that flag is the
        // only difference between the attribute and content passes.
        Utilities.serializeContentsToString(true, object, xml, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesVersion", ITraceMessages.class);
    }

    public static void serializeContentsToString( ITraceMessages object,
                                                  XMLCreator xml,
                                                  NamespaceGenerator namespaces )
      throws SerializationException
    {
        // Flag false selects the content pass over the same descriptors.
        Utilities.serializeContentsToString(false, object, xml, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesVersion", ITraceMessages.class);
    }

    public void serializeFragmentToFI(
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces,
        String uri,
        String localName,
        String runtimeTypeTag)
      throws SerializationException, IOException
    {
        // Same null-name check as the DOM and string writers, here for the Fast Infoset local
        // name.
        if (localName == null)
          Utilities.noGlobalElementForType( ITraceMessages.s_schemaType);


        Utilities.serializeFragmentToFI( this, fiss, namespaces, uri, localName, runtimeTypeTag);
    }

    public void serializeContentsToFI(
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces )
      throws SerializationException, IOException
    {
        serializeContentsToFI( this, fiss, namespaces);
    }
    public void serializeAttributesToFI(
        FastInfosetSerializer fiss,
        NamespaceGenerator namespaces )
      throws SerializationException, IOException
    {
        serializeAttributesToFI( this, fiss, namespaces);
    }
    public static void serializeAttributesToFI(ITraceMessages object,
                                                   FastInfosetSerializer fiss,
                                                   NamespaceGenerator namespaces )
      throws SerializationException, IOException
    {
        // Fast Infoset counterpart of the string attribute pass: flag true, same descriptors and
        // version name.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesVersion", ITraceMessages.class);
    }

    public static void serializeContentsToFI( ITraceMessages object,
                                                  FastInfosetSerializer fiss,
                                                  NamespaceGenerator namespaces )
      throws SerializationException, IOException
    {
        // Flag false writes the content pass to the Fast Infoset stream.
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesVersion", ITraceMessages.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ITraceMessages object,
                                         NamespaceGenerator namespaces)
    {
        // Passes the descriptors and namespace to the generator; unlike the serializers, no
        // version name is given.
        Utilities.collectNamespaces(object, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", ITraceMessages.class );
    }



    public void deserializeContents(
        Deserializer deserializer,
        ChildIterator iterator,
        Map valuesMap,
        DeserializationContext context)
        throws DeserializationException
    {
        deserializeContents( this, deserializer, iterator, valuesMap, context);
    }


    public static void deserializeContents(ITraceMessages object,
                                           Deserializer deserializer,
                                           ChildIterator iterator,
                                           Map valuesMap,
                                           DeserializationContext context)
        throws DeserializationException
    {
        // Replacing null with an empty map means the shared deserializer never gets a null map,
        // whichever caller arrives here.
        if ( valuesMap == null )
            valuesMap = Utilities.emptyMap();

        // Fills the object from the child iterator using the same descriptors and version name as
        // the writers, so the read and write sides stay in step.
        DeserializationUtilities.deserializeContents(object, deserializer, iterator, valuesMap, context, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesVersion", null, ITraceMessages.class);
    }

    /**
     * Empty here; clone calls it on each new copy after copyFrom.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }

    public DataClass clone(
        Deserializer deserializer,
        Map valuesMap )
        throws SerializationException
    {
        // Uses persistentState 1 when the caller gives none.
        return clone( this, deserializer, valuesMap, 1);
    }

    public DataClass clone(
            Deserializer deserializer,
            Map valuesMap,
            int persistentState)
            throws SerializationException
    {
        return clone( this, deserializer, valuesMap, persistentState);
    }

    public static ITraceMessages clone(ITraceMessages object,
                                      Deserializer deserializer,
                                      Map valuesMap,
                                      int persistentState)
        throws SerializationException {

        // Without a deserializer the copy comes from Utilities.newInstance on the source; with
        // one, the deserializer picks the class for the ITraceMessages interface, so the result
        // need not be a TraceMessages.
        ITraceMessages newObj = (ITraceMessages)
            ( deserializer == null?
                Utilities.newInstance(object, valuesMap):
                deserializer.newInstance(ITraceMessages.class, valuesMap));
        // Copying comes before deserializationComplete so that call runs on the filled object.
        newObj.copyFrom(deserializer, valuesMap, object, persistentState);
        newObj.deserializationComplete();

        return newObj;
    }

    public static void copyFrom(ITraceMessages object, 
                                Deserializer deserializer,
                                Map valuesMap,
                                ITraceMessages src,
                                int persistentState)
        throws SerializationException {
        // Argument order differs from this method's: src comes first in the Utilities call, then
        // the target object.
        Utilities.copyFrom(src, object, deserializer, propDescs, valuesMap, persistentState, null, ITraceMessages.class);
    }

    public void copyFrom(Deserializer deserializer,
                         Map valuesMap,
                         ITraceMessages src,
                         int persistentState)
        throws SerializationException
    {
        copyFrom(this, deserializer, valuesMap, src, persistentState);
    }

    public QName getSchemaType()
    {
        return s_schemaType;
    }
}
