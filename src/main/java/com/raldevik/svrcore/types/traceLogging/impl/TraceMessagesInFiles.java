/*
 * Holds one property, a typed list of trace-message-in-file items, and exposes it to a
 * descriptor-driven data-binding layer. Generic code reads and writes the property by integer
 * index through getSOAProperty and setSOAProperty. Serialization to a DOM tree, to a string
 * creator or to a Fast Infoset stream hands the static propDescs table to Utilities, as do
 * namespace collection and copying, while deserialization hands it to DeserializationUtilities.
 * Each instance method forwards to a static twin that takes the object as the interface, so the
 * same logic can run on any ITraceMessagesInFiles implementation. Cloning builds a new instance,
 * copies the properties into it, then runs the deserializationComplete hook.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ITraceMessagesInFile;
import com.raldevik.svrcore.types.traceLogging.ITraceMessagesInFiles;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.Utilities;

/**
* 
* @wsdl.schema targetNamespace = http://schemas.raldevik.com/svrcore/types/traceLogging
*/
public class TraceMessagesInFiles extends DataClassBase implements ITraceMessagesInFiles
{
    /**
     * Constructor taking a values map; the map is not used here.
    */
    public TraceMessagesInFiles(java.util.Map valuesMap)
    {
    }
    
    /**
    * Constructor using an empty values map.
    */
    public TraceMessagesInFiles()
    {
        // Delegates to the map-taking constructor so both construction paths share one body.
        this(com.raldevik.util.soa.utils.Utilities.emptyMap());
    }

    public com.raldevik.util.TypedList getTraceMessagesInFile()
    {
        return _traceMessagesInFile;
    }
    
    public void setTraceMessagesInFile(com.raldevik.util.TypedList theTraceMessagesInFile)
    {
        // The list reference is assigned directly with no copy, so later changes the caller makes
        // to that list are visible through this object; null is accepted and stored.
        _traceMessagesInFile = theTraceMessagesInFile;
    }
    /**
     * Backing field for the single property; it starts null until it is set, copied or
     * deserialized.
     */
    private com.raldevik.util.TypedList _traceMessagesInFile;

    /**
     * Shared by the serialize, collect, deserialize and copy routines below, so adding a property
     * means adding a descriptor here and a matching case in the index switches. The element type
     * named here is ITraceMessagesInFile, and the second integer, 0, equals the case number used
     * for this property in getSOAProperty and setSOAProperty.
     */
    private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs =
    {
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor(new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFile"), "traceMessagesInFile", ITraceMessagesInFile.class, 20, 0, 4, "TraceMessagesInFile", "http://schemas.raldevik.com/svrcore/types/traceLogging")
    };

    public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI)
    {
        // Identity comparison on the class object: only a request for exactly this interface is
        // answered here, and every other class goes to the superclass.
        if (clazz == ITraceMessagesInFiles.class)
        {
            switch (index)
            {
                // Index 0 is the only property index this type answers; any other index goes to
                // Utilities.unknownProperty and null is returned.
                case 0: // getTraceMessagesInFile
                    return getTraceMessagesInFile();
                default:
                    Utilities.unknownProperty(index, clazz);
                    return null;
            }
        }
        else
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
    }

    public void setSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Same dispatch as the getter: an exact interface match is handled here, and anything else
        // is passed to the superclass with all arguments unchanged.
        if (clazz == ITraceMessagesInFiles.class)
        {
            switch (index)
            {
                case 0: // setTraceMessagesInFile
                    // The cast throws ClassCastException if value is not a TypedList; a null value
                    // passes the cast and clears the field.
                    setTraceMessagesInFile((com.raldevik.util.TypedList) value);
                    break;
                default:
                    Utilities.unknownProperty(index, clazz);
                    break;
            }
        }
        else
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI) throws com.raldevik.util.soa.utils.TypeNotFoundException
    {
        if (clazz == ITraceMessagesInFiles.class)
        {
            // No property of this type is handled as a data class, so every index falls to
            // unknownProperty and null is returned.
            switch (index)
            {
                default:
                    Utilities.unknownProperty(index, clazz);
                    return null;
            }
        }
        else
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz == ITraceMessagesInFiles.class)
        {
            // As in the getter, no index is handled here; the method returns after reporting the
            // unknown index.
            switch (index)
            {
                default:
                    Utilities.unknownProperty(index, clazz);
                    return;
            }
        }
        else
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
        }
    }

    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagUri, String tagLocal) throws com.raldevik.util.soa.utils.SerializationException
    {
        // With no local element name, the schema type is reported through noGlobalElementForType
        // before the generic fragment serializer is called.
        if (tagLocal == null)
        {
            Utilities.noGlobalElementForType(ITraceMessagesInFiles.s_schemaType);
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(ITraceMessagesInFiles object, org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Passes the descriptor table, the type's namespace, the name TraceMessagesInFilesVersion
        // and the interface class; the same trailing arguments recur in the string and Fast
        // Infoset variants, so a change here must be made in all of them.
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFilesVersion", ITraceMessagesInFiles.class);
    }

    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException
    {
        if (tagLocal == null)
        {
            Utilities.noGlobalElementForType(ITraceMessagesInFiles.s_schemaType);
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public void serializeAttributesToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeAttributesToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(ITraceMessagesInFiles object, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Attributes and contents share one Utilities routine; the leading true selects the
        // attribute pass, while serializeContentsToString below passes false.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFilesVersion", ITraceMessagesInFiles.class);
    }

    public static void serializeContentsToString(ITraceMessagesInFiles object, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFilesVersion", ITraceMessagesInFiles.class);
    }

    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        if (tagLocal == null)
        {
            Utilities.noGlobalElementForType(ITraceMessagesInFiles.s_schemaType);
        }
        // Same null check as serializeFragment, then the Fast Infoset writer receives the object,
        // namespaces, tag names and runtime type tag.
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public void serializeAttributesToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(ITraceMessagesInFiles object, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        // true selects the attribute pass of the shared Fast Infoset routine;
        // serializeContentsToFI passes false with otherwise identical arguments.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFilesVersion", ITraceMessagesInFiles.class);
    }

    public static void serializeContentsToFI(ITraceMessagesInFiles object, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFilesVersion", ITraceMessagesInFiles.class);
    }

    public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ITraceMessagesInFiles object, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        // Uses the same descriptor table and namespace as the serializers, so both stay in step
        // when propDescs changes.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", ITraceMessagesInFiles.class);
    }

    public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(ITraceMessagesInFiles object, com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
    {
        // A null map is replaced with an empty one so DeserializationUtilities always receives a
        // non-null map.
        if (valuesMap == null)
        {
            valuesMap = Utilities.emptyMap();
        }
        // Reads child elements from children into object using propDescs; the null fills the slot
        // between the version name and the interface class.
        com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceMessagesInFilesVersion", null, ITraceMessagesInFiles.class);
    }

    /**
     * Empty hook; clone calls it after copying, so post-load work for this type belongs here.
     */
    public void deserializationComplete() throws com.raldevik.util.soa.utils.DeserializationException
    {
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Uses the fixed persistence state 1 when the caller supplies none.
        return clone(this, deser, valuesMap, 1);
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    public static ITraceMessagesInFiles clone(ITraceMessagesInFiles object, com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Without a deserializer the new object comes from Utilities.newInstance, based on the
        // source object; with one, the deserializer creates an instance for the interface class.
        ITraceMessagesInFiles newObj = (ITraceMessagesInFiles) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(ITraceMessagesInFiles.class, valuesMap));
        // Copying happens before the completion hook, so the hook sees the filled-in properties.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, ITraceMessagesInFiles src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(ITraceMessagesInFiles object, com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, ITraceMessagesInFiles src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Utilities.copyFrom takes the source first and the target second, the reverse of this
        // method's own parameter order.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ITraceMessagesInFiles.class);
    }

    public com.raldevik.util.xml.QName getSchemaType()
    {
        // Returns the interface's shared constant, so every instance reports the same schema type.
        return ITraceMessagesInFiles.s_schemaType;
    }
}
