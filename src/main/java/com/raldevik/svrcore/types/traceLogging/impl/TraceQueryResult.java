/*
 * Data holder for a trace query result with two properties, a last message id string and a nested
 * ITraceMessagesInFiles value, plus the hooks a SOA framework calls to read, write, serialize,
 * deserialize and clone it. Property access goes by index through getSOAProperty and
 * setSOAProperty, and indices 0 and 1 match the two entries of the static propDescs array. Every
 * serialization and deserialization path (DOM, string, Fast Infoset) passes that array, the
 * traceLogging namespace and the version tag name "TraceQueryResultVersion" to the shared
 * Utilities helpers. Cloning builds a new instance, copies properties across with copyFrom, and
 * then calls deserializationComplete, in that order.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ITraceMessagesInFiles;
import com.raldevik.svrcore.types.traceLogging.ITraceQueryResult;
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

/**
 * Each instance method pairs with a static overload that takes an ITraceQueryResult, so the same
 * logic can run on any implementation of the interface, not only on this class.
 */
public class TraceQueryResult
    extends DataClassBase
    implements ITraceQueryResult
{
	public TraceQueryResult(Map valuesMap) {}

    public TraceQueryResult()
    {
        // Delegates with an empty values map so both constructors go through the same path.
        this(Utilities.emptyMap());
    }

    public String getLastMessageId() { return _lastMessageId; }
    public void setLastMessageId(String theLastMessageId) { _lastMessageId = theLastMessageId; }

    public ITraceMessagesInFiles getTraceMessagesInFiles() { return _traceMessagesInFiles; }
    public void setTraceMessagesInFiles(ITraceMessagesInFiles theTraceMessagesInFiles) { _traceMessagesInFiles = theTraceMessagesInFiles; }

    private String _lastMessageId;
    /**
     * Holds a nested data object, not a plain value, which is why its descriptor carries a class
     * where the id's descriptor has null.
     */
    private ITraceMessagesInFiles _traceMessagesInFiles;

    /**
     * Describes the two properties in index order: entry 0 is LastMessageId and entry 1 is
     * TraceMessagesInFiles, the same numbering the switch statements below use, so adding or
     * reordering entries means updating those cases to match.
     */
    private static SOAPropertyDescriptor[] propDescs =
    {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","LastMessageId"),"lastMessageId",null,8,0,0,"LastMessageId","http://schemas.raldevik.com/svrcore/types/traceLogging"),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging","TraceMessagesInFiles"),"traceMessagesInFiles",ITraceMessagesInFiles.class,20,1,0,"TraceMessagesInFiles","http://schemas.raldevik.com/svrcore/types/traceLogging")
    };

    public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI)
    {
        // A request made for any class other than ITraceQueryResult concerns properties handled in
        // the base class, so it is passed up unchanged.
        if (clazz != ITraceQueryResult.class)
        {
            return super.getSOAProperty(index,clazz,holder,forSDI);
        }

        switch (index)
        {
        case 0:
            return getLastMessageId();
        case 1:
            return getTraceMessagesInFiles();
        default:
            // An index outside 0..1 is reported to Utilities.unknownProperty; if that call
            // returns, the caller gets null.
            Utilities.unknownProperty(index,clazz);
            return null;
        }
    }

    public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
    {
        if (clazz != ITraceQueryResult.class)
        {
            super.setSOAProperty(index,clazz,holder,value,forSDI);
            return;
        }

        switch (index)
        {
        case 0:
            // The cast expects a String; a value of another type makes this line throw
            // ClassCastException.
            setLastMessageId((String)value);
            break;
        case 1:
            setTraceMessagesInFiles((ITraceMessagesInFiles)value);
            break;
        default:
            Utilities.unknownProperty(index,clazz);
            break;
        }
    }

    public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI)
      throws TypeNotFoundException
    {
        if (clazz != ITraceQueryResult.class)
        {
            return super.getSOAPropertyAsDataClass(index,clazz,holder,forSDI);
        }

        // Neither property of this type is handled through the data-class path, so every index for
        // ITraceQueryResult falls to the unknown-property report.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index,clazz);
            return null;
        }
    }

    public void setSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI)
    {
        if (clazz != ITraceQueryResult.class)
        {
            super.setSOAPropertyAsDataClass(index,clazz,holder,value,forSDI);
            return;
        }

        switch (index)
        {
        default:
            Utilities.unknownProperty(index,clazz);
            return;
        }
    }

	public org.w3c.dom.Element serializeFragment
		(org.w3c.dom.Node parent, NamespaceGenerator namespaces,String tagUri,String tagLocal)
		throws SerializationException
	{
		// Only tagLocal is tested: when it is null both tagUri and tagLocal are replaced, so a
		// call with ("x", null) still writes a TraceQueryResult element in the traceLogging
		// namespace.
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging";
			tagLocal = "TraceQueryResult";
		}
		return Utilities.serializeFragment(this, parent, namespaces,tagUri,tagLocal);
	}

    public void serializeContents(org.w3c.dom.Element element,NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContents(this,element,namespaces);
    }

    public static void serializeContents(ITraceQueryResult object,org.w3c.dom.Element element,NamespaceGenerator namespaces)
                                            throws SerializationException
    {
        // Writes both properties into the given element by walking propDescs, with the interface
        // class limiting the walk to this type's properties.
        Utilities.serializeContents(object,element,namespaces,
                                                                  propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                                  "TraceQueryResultVersion",
                                                                  ITraceQueryResult.class);
    }

	public void serializeFragmentToString
		(XMLCreator creator, NamespaceGenerator namespaces,String tagUri,String tagLocal,String runtimeTypeTag)
		throws SerializationException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging";
			tagLocal = "TraceQueryResult";
		}
		Utilities.serializeFragmentToString(this,creator,namespaces,tagUri,tagLocal,runtimeTypeTag);
	}

    public void serializeContentsToString(XMLCreator creator,NamespaceGenerator namespaces) 
                                                                throws SerializationException
    {
        serializeContentsToString(this,creator,namespaces);
    }

    public void serializeAttributesToString(XMLCreator creator,NamespaceGenerator namespaces) 
                                                                throws SerializationException
    {
        serializeAttributesToString(this,creator,namespaces);
    }

    public static void serializeAttributesToString(ITraceQueryResult object,XMLCreator creator,NamespaceGenerator namespaces) 
                                                                throws SerializationException
    {
        // Identical to serializeContentsToString apart from the leading flag, true here and false
        // there, which picks the attribute pass over the element-content pass.
        Utilities.serializeContentsToString(true,object,creator,namespaces,
                                                            propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                            "TraceQueryResultVersion",ITraceQueryResult.class);
    }

    public static void serializeContentsToString(ITraceQueryResult object,XMLCreator creator,NamespaceGenerator namespaces) 
                                                                throws SerializationException
    {
        Utilities.serializeContentsToString(false,object,creator,namespaces,
                                                            propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                            "TraceQueryResultVersion",ITraceQueryResult.class);
    }

	public void serializeFragmentToFI
		(FastInfosetSerializer fiss, NamespaceGenerator namespaces,String tagUri,String tagLocal,String runtimeTypeTag)
		throws SerializationException, IOException
	{
		if (tagLocal == null)
		{
			tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging";
			tagLocal = "TraceQueryResult";
		}
		Utilities.serializeFragmentToFI(this,fiss,namespaces,tagUri,tagLocal,runtimeTypeTag);
	}

    public void serializeContentsToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces) 
                                                                throws SerializationException, IOException
    {
        serializeContentsToFI(this,fiss,namespaces);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces) 
                                                                throws SerializationException, IOException
    {
        serializeAttributesToFI(this,fiss,namespaces);
    }

    public static void serializeAttributesToFI(ITraceQueryResult object,FastInfosetSerializer fiss,NamespaceGenerator namespaces) 
                                                                throws SerializationException, IOException
    {
        // Same split as the string form: true here for the attribute pass, false in
        // serializeContentsToFI for the content pass.
        Utilities.serializeContentsToFI(true,object,fiss,namespaces,
                                                            propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                            "TraceQueryResultVersion",ITraceQueryResult.class);
    }

    public static void serializeContentsToFI(ITraceQueryResult object,FastInfosetSerializer fiss,NamespaceGenerator namespaces) 
                                                                throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false,object,fiss,namespaces,
                                                            propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                            "TraceQueryResultVersion",ITraceQueryResult.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this,namespaces);
    }

    public static void collectNamespaces(ITraceQueryResult object,NamespaceGenerator namespaces)
    {
        // Registers the namespaces used by this type's properties with the generator, so they are
        // known before writing begins.
        Utilities.collectNamespaces(object,namespaces,
                                                              propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                              ITraceQueryResult.class);
    }

    public void deserializeContents(Deserializer deser,ChildIterator children,Map valuesMap,DeserializationContext dctx) 
                                                        throws DeserializationException
    {
        deserializeContents(this,deser,children,valuesMap,dctx);
    }

    public static void deserializeContents(ITraceQueryResult object,Deserializer deser,ChildIterator children,Map valuesMap,DeserializationContext dctx) 
                                                        throws DeserializationException
    {
        // A null map is swapped for an empty one so the helper always receives a usable map.
        if (valuesMap == null)
        {
            valuesMap = Utilities.emptyMap();
        }
        // Fills the object from the child iterator using the same descriptors and version tag name
        // as serialization, so the two sides stay symmetrical.
        DeserializationUtilities.deserializeContents(object,deser,children,valuesMap,dctx,
                                                     propDescs,"http://schemas.raldevik.com/svrcore/types/traceLogging",
                                                     "TraceQueryResultVersion",null,
                                                     ITraceQueryResult.class);
    }

    /**
     * Left empty; clone still calls it after copying, which keeps the clone sequence the same for
     * every type.
     */
    public void deserializationComplete() throws DeserializationException
    {
    }

    public DataClass clone(Deserializer deser,Map valuesMap) throws SerializationException
    {
        // Uses clone persistence state 1 when the caller gives none.
        return clone(this,deser,valuesMap,1);
    }

    public DataClass clone(Deserializer deser,Map valuesMap,int clonePersistenceState) throws SerializationException
    {
        return clone(this,deser,valuesMap,clonePersistenceState);
    }

    public static ITraceQueryResult clone(ITraceQueryResult object,Deserializer deser,Map valuesMap,int clonePersistenceState) throws SerializationException
    {
        // With no deserializer the new object comes from Utilities.newInstance based on the source
        // object; otherwise the deserializer picks the class registered for the ITraceQueryResult
        // interface.
        ITraceQueryResult newObj = (ITraceQueryResult)((deser == null)?
                                            Utilities.newInstance(object,valuesMap):
                                            deser.newInstance(ITraceQueryResult.class,valuesMap));
        // Copying runs on the new object with the original as the source, so the original is only
        // read.
        newObj.copyFrom(deser,valuesMap,object,clonePersistenceState);
        // Runs after copyFrom so that any completion work sees the copied property values.
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser,Map valuesMap,ITraceQueryResult src,int clonePersistenceState) throws SerializationException
    {
        copyFrom(this,deser,valuesMap,src,clonePersistenceState);
    }

    public static void copyFrom(ITraceQueryResult object,Deserializer deser,Map valuesMap,ITraceQueryResult src,int clonePersistenceState) throws SerializationException
    {
        // The source comes first in the helper's argument list and the target second, the reverse
        // of this method's own parameter order.
        Utilities.copyFrom(src,object,deser,propDescs,valuesMap,clonePersistenceState,null,
                                                 ITraceQueryResult.class);
    }

    public QName getSchemaType()
    {
        // Returns the shared schema type constant declared on the interface, so every
        // implementation reports the same schema type.
        return ITraceQueryResult.s_schemaType;
    }
}
