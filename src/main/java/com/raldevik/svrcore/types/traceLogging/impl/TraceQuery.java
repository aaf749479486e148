/*
 * Holds a trace query made of a search object, a constraint string and a result order, and exposes
 * them to a descriptor-driven data-binding layer. Generic code reads and writes each property by
 * integer index through getSOAProperty and setSOAProperty, and setSOAProperty also turns a string
 * into a ResultOrderType on request. Serialization to DOM, string or Fast Infoset output,
 * namespace collection and copying pass the static propDescs table to Utilities, and
 * deserialization passes it to DeserializationUtilities. Each instance method forwards to a static
 * twin typed on ITraceQuery. Cloning creates an instance, copies into it and then calls
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ISearch;
import com.raldevik.svrcore.types.traceLogging.ITraceQuery;
import com.raldevik.svrcore.types.traceLogging.ResultOrderType;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.Utilities;

/**
* 
* @wsdl.schema targetNamespace = http://schemas.raldevik.com/svrcore/types/traceLogging
*/
public class TraceQuery extends DataClassBase implements ITraceQuery
{
    /**
     * Constructor taking a values map; the map is not used here.
    */
    public TraceQuery(java.util.Map valuesMap)
    {
    }
    
    /**
    * Constructor using an empty values map.
    */
    public TraceQuery()
    {
        // Delegates so both constructors share the map-taking body.
        this(com.raldevik.util.soa.utils.Utilities.emptyMap());
    }

    public String getConstraint()
    {
        return _constraint;
    }
    
    public void setConstraint(String theConstraint)
    {
        // Stored as given; null and empty strings are not checked here.
        _constraint = theConstraint;
    }
    /**
     * Starts null until it is set, copied or deserialized, like the other two property fields.
     */
    private String _constraint;

    public com.raldevik.svrcore.types.traceLogging.ResultOrderType getResultOrder()
    {
        return _resultOrder;
    }
    
    public void setResultOrder(com.raldevik.svrcore.types.traceLogging.ResultOrderType theResultOrder)
    {
        // Takes a ResultOrderType instance; a string form is turned into an instance only through
        // index -2 of setSOAProperty.
        _resultOrder = theResultOrder;
    }
    private com.raldevik.svrcore.types.traceLogging.ResultOrderType _resultOrder;

    public ISearch getSearch()
    {
        return _search;
    }
    
    public void setSearch(ISearch theSearch)
    {
        // The search object is stored by reference, not copied, so changes made through the
        // caller's reference are visible here.
        _search = theSearch;
    }
    private ISearch _search;

    /**
     * Array order is Search, Constraint, ResultOrder, which is not the switch order below: the
     * switches use 0 for constraint, 1 for result order and 2 for search, and the second integer
     * of each descriptor carries that same number. Keep the two in step when adding or reordering
     * properties. Only Search names an interface element type and only ResultOrder names
     * ResultOrderType; Constraint passes no type class.
     */
    private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs =
    {
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor(new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "Search"), "search", ISearch.class, 20, 2, 0, "Search", "http://schemas.raldevik.com/svrcore/types/traceLogging"),
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor(new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "Constraint"), "constraint", null, 8, 0, 1, "Constraint", "http://schemas.raldevik.com/svrcore/types/traceLogging"),
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor(new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "ResultOrder"), "resultOrder", ResultOrderType.class, 9, 1, 1, "ResultOrder", "http://schemas.raldevik.com/svrcore/types/traceLogging")
    };

    public Object getSOAProperty(int index, Class clazz, com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI)
    {
        // Exact class identity: only ITraceQuery itself is handled here, and any other class is
        // delegated to DataClassBase.
        if (clazz == ITraceQuery.class)
        {
            switch (index)
            {
                // For example, index 2 returns the search object, while index 3 is reported as
                // unknown and yields null.
                case 0: // getConstraint
                    return getConstraint();
                case 1: // getResultOrder
                    return getResultOrder();
                case 2: // getSearch
                    return getSearch();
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
        // Same identity dispatch as the getter; other classes reach the superclass with every
        // argument passed through.
        if (clazz == ITraceQuery.class)
        {
            switch (index)
            {
                case 0: // setConstraint
                    // Each cast throws ClassCastException on a value of the wrong type; a null
                    // value passes and clears the field.
                    setConstraint((String) value);
                    break;
                case 1: // setResultOrder
                    setResultOrder((ResultOrderType) value);
                    break;
                case 2: // setSearch
                    setSearch((ISearch) value);
                    break;
                // This case touches no field: it converts value, which must be a String, into a
                // ResultOrderType via getInstance and leaves the result in holder.objectValue for
                // the caller to read.
                case -2: // ResultOrderType instance from its string value
                    holder.objectValue = ResultOrderType.getInstance((String) value);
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
        if (clazz == ITraceQuery.class)
        {
            // No property is handled as a data class here, so every index is reported as unknown
            // and null is returned.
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
        if (clazz == ITraceQuery.class)
        {
            // Likewise, no index is accepted; the method returns right after the unknown-property
            // report.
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
        // A missing local element name is reported with the query's schema type before the generic
        // fragment serializer runs.
        if (tagLocal == null)
        {
            Utilities.noGlobalElementForType(ITraceQuery.s_schemaType);
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(ITraceQuery object, org.w3c.dom.Element element, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        // The descriptor table, the type namespace, the name TraceQueryVersion and the interface
        // class are the shared trailing arguments of every serializer here, so changing one
        // variant means changing all.
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceQueryVersion", ITraceQuery.class);
    }

    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException
    {
        if (tagLocal == null)
        {
            Utilities.noGlobalElementForType(ITraceQuery.s_schemaType);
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

    public static void serializeAttributesToString(ITraceQuery object, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        // true selects the attribute pass of the shared string routine; serializeContentsToString
        // passes false with the other arguments identical.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceQueryVersion", ITraceQuery.class);
    }

    public static void serializeContentsToString(ITraceQuery object, com.raldevik.util.xml.XMLCreator creator, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceQueryVersion", ITraceQuery.class);
    }

    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        if (tagLocal == null)
        {
            // Same guard as serializeFragment before handing off to the Fast Infoset fragment
            // writer with the runtime type tag.
            Utilities.noGlobalElementForType(ITraceQuery.s_schemaType);
        }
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

    public static void serializeAttributesToFI(ITraceQuery object, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        // Attribute pass of the shared Fast Infoset routine, matching the string variant; the
        // content pass below differs only in the false flag.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceQueryVersion", ITraceQuery.class);
    }

    public static void serializeContentsToFI(ITraceQuery object, com.raldevik.util.fastinfoset.FastInfosetSerializer fiss, com.raldevik.util.soa.utils.NamespaceGenerator namespaces) throws com.raldevik.util.soa.utils.SerializationException, java.io.IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceQueryVersion", ITraceQuery.class);
    }

    public void collectNamespaces(com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ITraceQuery object, com.raldevik.util.soa.utils.NamespaceGenerator namespaces)
    {
        // Walks the same descriptor table as the serializers, so collected namespaces follow
        // changes to propDescs.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", ITraceQuery.class);
    }

    public void deserializeContents(com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(ITraceQuery object, com.raldevik.util.soa.utils.Deserializer deser, com.raldevik.util.soa.utils.ChildIterator children, java.util.Map valuesMap, com.raldevik.util.soa.utils.DeserializationContext dctx) throws com.raldevik.util.soa.utils.DeserializationException
    {
        // A null map is swapped for an empty map so the deserialization helper never sees null.
        if (valuesMap == null)
        {
            valuesMap = Utilities.emptyMap();
        }
        // Reads the children into object, guided by propDescs; the null sits between the version
        // name and the interface class.
        com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceQueryVersion", null, ITraceQuery.class);
    }

    /**
     * Empty completion hook; clone calls it last, after the properties have been copied.
     */
    public void deserializationComplete() throws com.raldevik.util.soa.utils.DeserializationException
    {
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Supplies the fixed persistence state 1 for callers that give none.
        return clone(this, deser, valuesMap, 1);
    }

    public com.raldevik.util.soa.utils.DataClass clone(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    public static ITraceQuery clone(ITraceQuery object, com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        // With no deserializer, Utilities.newInstance builds the copy from the source object;
        // otherwise the deserializer creates an ITraceQuery instance from the values map.
        ITraceQuery newObj = (ITraceQuery) (deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(ITraceQuery.class, valuesMap));
        // Copying comes before deserializationComplete, so the hook runs against a filled-in
        // object.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, ITraceQuery src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(ITraceQuery object, com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, ITraceQuery src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException
    {
        // Utilities.copyFrom takes the source then the target, the opposite of this method's
        // object-then-src parameters; swapping them would copy in the wrong direction.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ITraceQuery.class);
    }

    public com.raldevik.util.xml.QName getSchemaType()
    {
        // Shared constant from the interface, identical for every instance.
        return ITraceQuery.s_schemaType;
    }
}
