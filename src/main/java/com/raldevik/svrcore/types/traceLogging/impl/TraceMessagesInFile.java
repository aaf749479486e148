/*
 * Pairs a trace file name with a nested set of trace messages and connects both to the same
 * descriptor-driven serialization framework used for the message list. propDescs lists the name at
 * index 0 and the nested messages at index 1, and getSOAProperty and setSOAProperty switch on
 * those indexes. Every serializer, the deserializer and copyFrom pass that array with the
 * "TraceMessagesInFileVersion" name to shared helpers; namespace collection passes the array
 * without a version name. Most instance methods forward to static twins that accept any
 * ITraceMessagesInFile. Cloning makes a new instance, copies into it, then calls
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ITraceMessages;
import com.raldevik.svrcore.types.traceLogging.ITraceMessagesInFile;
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

public class TraceMessagesInFile extends DataClassBase implements ITraceMessagesInFile
{
    /**
     * The map is not read here; both fields start as null.
     */
    public TraceMessagesInFile( Map valuesMap )
    {
    }


    public TraceMessagesInFile()
    {
      // Passes an empty map from Utilities so both constructors share one path.
      this( Utilities.emptyMap());
    }

    /**
     * Name of the trace file.
     */
    public String getTraceFileName()
    {
        // Returns the stored string; null until setTraceFileName or setSOAProperty with index 0
        // assigns it.
        return _traceFileName;
    }


    public void setTraceFileName( String theTraceFileName )
    {
        // No check on the value; a null or empty name is stored as given.
        this._traceFileName = theTraceFileName;
    }
    /**
     * Backing field for property index 0.
     */
    private String _traceFileName;
    /**
     * Trace messages held by this object.
     */
    public ITraceMessages getTraceMessages()
    {
        // Returns the nested object's reference, so edits made through it change what this object
        // later serializes.
        return _traceMessages;
    }


    public void setTraceMessages( ITraceMessages theTraceMessages )
    {
        // Keeps the caller's reference, so the nested object is shared between caller and this
        // object.
        this._traceMessages = theTraceMessages;
    }
    /**
     * Backing field for property index 1; its type is the interface, so any ITraceMessages
     * implementation may be stored.
     */
    private ITraceMessages _traceMessages;
    /**
     * Two entries, in the order the property switches use: TraceFileName with a null item class
     * for the string name, and TraceMessages typed as ITraceMessages. Their fifth arguments, 0 and
     * 1, match cases 0 and 1 below; the remaining numbers differ between the two entries and are
     * read by the shared helpers.
     */
    private static SOAPropertyDescriptor propDescs[] = {
        new SOAPropertyDescriptor( 
            new QName( "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceFileName" ), 
            "traceFileName", 
            null, 
            8, 
            0, 
            0, 
            "TraceFileName", 
            "http://schemas.raldevik.com/svrcore/types/traceLogging" ),
        new SOAPropertyDescriptor( 
            new QName( "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessages" ), 
            "traceMessages", 
            ITraceMessages.class, 
            20, 
            1, 
            0, 
            "TraceMessages", 
            "http://schemas.raldevik.com/svrcore/types/traceLogging" )
    };


    @Override
    public Object getSOAProperty( int index, Class clazz, PropertyDataHolder holder, boolean forSDI )
    {
        // Only a request for ITraceMessagesInFile itself is answered here; any other class goes to
        // DataClassBase.
        if ( clazz != ITraceMessagesInFile.class )
            return super.getSOAProperty( index, clazz, holder, forSDI );

        switch ( index )
        {
            case 0:
                // Index 0 is the file name, first in propDescs.
                return getTraceFileName();
            case 1:
                // Index 1 is the nested messages object, second in propDescs.
                return getTraceMessages();

            default:
                // Any other index is reported to unknownProperty; if that call returns, null is
                // returned.
                Utilities.unknownProperty( index, clazz );
        }
        return null;
    }


    @Override
    public void setSOAProperty( int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI )
    {
        if ( clazz != ITraceMessagesInFile.class )
        {
            super.setSOAProperty( index, clazz, holder, value, forSDI );
            return;
        }

        switch ( index )
        {
            case 0:
                // The cast throws ClassCastException for a non-String value; null passes the cast
                // and clears the name.
                setTraceFileName( (String) value );
                break;
            case 1:
                // Any ITraceMessages implementation is accepted, and null clears the nested
                // messages.
                setTraceMessages( (ITraceMessages) value );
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
        if ( clazz != ITraceMessagesInFile.class )
            return super.getSOAPropertyAsDataClass( index, clazz, holder, forSDI );

        // No index, not even 1 for the nested messages, is served as a data class here; all go to
        // unknownProperty, then null is returned.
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
        if ( clazz != ITraceMessagesInFile.class )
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
          Utilities.noGlobalElementForType( ITraceMessagesInFile.s_schemaType);


        // The DOM fragment writer builds the element from this object; its result is returned
        // unchanged.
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
        ITraceMessagesInFile object,
        Element elem,
        NamespaceGenerator namespaces )
      throws SerializationException
    {
        // Writes both properties as child content for any ITraceMessagesInFile, using this class's
        // descriptors and version name rather than the object's own class.
        Utilities.serializeContents(object, elem, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFileVersion", ITraceMessagesInFile.class);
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
          Utilities.noGlobalElementForType( ITraceMessagesInFile.s_schemaType);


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
    public static void serializeAttributesToString(ITraceMessagesInFile object,
                                                   XMLCreator xml,
                                                   NamespaceGenerator namespaces )
      throws SerializationException
    {
        // Flag true selects the attribute pass; otherwise the call matches
        // serializeContentsToString.
        Utilities.serializeContentsToString(true, object, xml, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFileVersion", ITraceMessagesInFile.class);
    }

    public static void serializeContentsToString( ITraceMessagesInFile object,
                                                  XMLCreator xml,
                                                  NamespaceGenerator namespaces )
      throws SerializationException
    {
        // Flag false selects the content pass over both descriptors.
        Utilities.serializeContentsToString(false, object, xml, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFileVersion", ITraceMessagesInFile.class);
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
          Utilities.noGlobalElementForType( ITraceMessagesInFile.s_schemaType);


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
    public static void serializeAttributesToFI(ITraceMessagesInFile object,
                                                   FastInfosetSerializer fiss,
                                                   NamespaceGenerator namespaces )
      throws SerializationException, IOException
    {
        // Fast Infoset counterpart of the string attribute pass: flag true, same descriptors and
        // version name.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFileVersion", ITraceMessagesInFile.class);
    }

    public static void serializeContentsToFI( ITraceMessagesInFile object,
                                                  FastInfosetSerializer fiss,
                                                  NamespaceGenerator namespaces )
      throws SerializationException, IOException
    {
        // Flag false writes the content pass to the Fast Infoset stream.
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFileVersion", ITraceMessagesInFile.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ITraceMessagesInFile object,
                                         NamespaceGenerator namespaces)
    {
        // Passes both descriptors, including the nested ITraceMessages entry, to the generator; no
        // version name is given here.
        Utilities.collectNamespaces(object, namespaces, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", ITraceMessagesInFile.class );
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


    public static void deserializeContents(ITraceMessagesInFile object,
                                           Deserializer deserializer,
                                           ChildIterator iterator,
                                           Map valuesMap,
                                           DeserializationContext context)
        throws DeserializationException
    {
        // Replacing null with an empty map means the shared deserializer never gets a null map.
        if ( valuesMap == null )
            valuesMap = Utilities.emptyMap();

        // Reads children into object with the same descriptors and version name the writers use,
        // so a written file name and nested messages come back under the same indexes.
        DeserializationUtilities.deserializeContents(object, deserializer, iterator, valuesMap, context, propDescs, 
            "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFileVersion", null, ITraceMessagesInFile.class);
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

    public static ITraceMessagesInFile clone(ITraceMessagesInFile object,
                                      Deserializer deserializer,
                                      Map valuesMap,
                                      int persistentState)
        throws SerializationException {

        // Without a deserializer the copy comes from Utilities.newInstance on the source; with
        // one, the deserializer picks the class for ITraceMessagesInFile, so the result need not
        // be this class.
        ITraceMessagesInFile newObj = (ITraceMessagesInFile)
            ( deserializer == null?
                Utilities.newInstance(object, valuesMap):
                deserializer.newInstance(ITraceMessagesInFile.class, valuesMap));
        // Copying comes before deserializationComplete so that call runs on the filled object.
        newObj.copyFrom(deserializer, valuesMap, object, persistentState);
        newObj.deserializationComplete();

        return newObj;
    }

    public static void copyFrom(ITraceMessagesInFile object, 
                                Deserializer deserializer,
                                Map valuesMap,
                                ITraceMessagesInFile src,
                                int persistentState)
        throws SerializationException {
        // src comes first in the Utilities call, then the target object, the reverse of this
        // method's parameter order.
        Utilities.copyFrom(src, object, deserializer, propDescs, valuesMap, persistentState, null, ITraceMessagesInFile.class);
    }

    public void copyFrom(Deserializer deserializer,
                         Map valuesMap,
                         ITraceMessagesInFile src,
                         int persistentState)
        throws SerializationException
    {
        // Forwards to the static copyFrom with this object as the target.
        copyFrom(this, deserializer, valuesMap, src, persistentState);
    }

    public QName getSchemaType()
    {
        return s_schemaType;
    }
}
