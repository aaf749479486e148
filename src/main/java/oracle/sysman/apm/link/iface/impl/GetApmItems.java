/*
 * Holds one list-valued property, apmGuids, and converts it to and from DOM, string and Fast
 * Infoset forms using a shared descriptor table. The descriptor array propDescs drives every
 * write, read, copy and namespace call. The contents, attributes, namespace, deserialize, copy and
 * clone methods each forward to a static counterpart typed on IGetApmItems, so any implementation
 * of the interface can be processed. Index-based property accessors let the framework read and
 * write the field by its position in propDescs, and requests that name another class go up to
 * DataClassBase. Cloning creates an instance, copies the properties into it and then runs the
 * completion hook, in that order.
 */
package oracle.sysman.apm.link.iface.impl;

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

import oracle.sysman.apm.link.iface.IGetApmItems;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GetApmItems extends DataClassBase implements IGetApmItems
{
    /**
     * No argument constructor, initialized to an empty values map.
     */
    public GetApmItems()
    {
        // Chains to the map-taking constructor, supplying Utilities.emptyMap() in place of a
        // caller's values map.
        this(Utilities.emptyMap());
    }

    public GetApmItems(Map valuesMap)
    {
    }

    /**
     * Null until setApmGuids, or setSOAProperty with index 0, assigns it.
     */
    private TypedList _apmGuids;


    public TypedList getApmGuids()
    {
       return _apmGuids;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getApmGuids; null is accepted and clears the property.
     */
    public void setApmGuids(TypedList theApmGuids)
    {
        _apmGuids = theApmGuids;
    }



    // Property utilities for getSOAProperty and setSOAProperty
    //
    private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs = {
        // 0
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor(
            new com.raldevik.util.xml.QName("http://apm.sysman.oracle/link/iface", "apmGuids"),
            "apmGuids", null, 8, 0, 4, "apmGuids","http://apm.sysman.oracle/link/iface")
    };


    /**
     * When clazz is IGetApmItems, index 0 corresponds to propDescs[0] (apmGuids). Any new
     * descriptor needs a matching case at the same array position here and in setSOAProperty.
     */
    @Override
    public Object getSOAProperty(int index, Class clazz, 
                                 PropertyDataHolder holder,
                                 boolean forSDI)
    {
        // Compares Class objects by identity, so a request for any other class in the hierarchy is
        // answered by DataClassBase rather than this switch.
        if (clazz != IGetApmItems.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
       
        // property specific processing based on index
        switch (index)
        {
            case 0:
                return getApmGuids();
            default:
                // Any index other than 0 is reported through Utilities.unknownProperty, and null
                // is returned if that call comes back normally.
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    @Override
    public void setSOAProperty(int index, Class clazz,
                               PropertyDataHolder holder,
                               Object value, boolean forSDI)
    {
        if (clazz != IGetApmItems.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        // property specific processing based on index 
        switch (index)
        {
            case 0:
                // A value that is not a TypedList fails this cast with ClassCastException; null
                // passes the cast and clears the field.
                setApmGuids((TypedList) value);
                break;
            default:
                Utilities.unknownProperty(index, clazz);
                break;
        } 
    }

    /**
     * No property of this type is exposed as a data class. For IGetApmItems, every index,
     * including 0, therefore falls to unknownProperty and returns null.
     */
    @Override
    public Object getSOAPropertyAsDataClass(int index, Class clazz,
                                            PropertyDataHolder holder,
                                            boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != IGetApmItems.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
              
        // property specific processing based on index 
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
                return null;
        } 
    }

    /**
     * Mirrors getSOAPropertyAsDataClass: with no data-class properties, any index under
     * IGetApmItems is reported as unknown and nothing is stored.
     */
    @Override
    public void setSOAPropertyAsDataClass(int index, Class clazz,
                                          PropertyDataHolder holder,
                                          Object value, boolean forSDI)
    {
        if (clazz != IGetApmItems.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        // property specific processing based on index 
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }

    // Serialization machinery
    
    public Element serializeFragment(Node parent,
                                     NamespaceGenerator namespaces,
                                     String tagUri,
                                     String tagLocal)
        throws SerializationException
    {
        // A null local name selects the default element, so both the URI and the local name are
        // replaced; a non-null tagUri passed with it is discarded.
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getApmItems";
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    /**
     * Static form, so the contents of any IGetApmItems implementation are written with this
     * class's descriptors, version tag name and interface class.
     */
    public static void serializeContents(IGetApmItems object, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsVersion", IGetApmItems.class);
    }

    public void serializeFragmentToString(XMLCreator creator,
                                          NamespaceGenerator namespaces,
                                          String tagUri,
                                          String tagLocal,
                                          String runtimeTypeTag)
        throws SerializationException
    {
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getApmItems";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(XMLCreator creator,
                                          NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public void serializeAttributesToString(XMLCreator creator,
                                            NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeAttributesToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(IGetApmItems object, XMLCreator creator,
                                                   NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Uses the same helper as serializeContentsToString and differs only in the leading true
        // flag, which marks the attributes pass.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsVersion", IGetApmItems.class);
    }

    public static void serializeContentsToString(IGetApmItems object, XMLCreator creator,
                                                 NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsVersion", IGetApmItems.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss,
                                      NamespaceGenerator namespaces,
                                      String tagUri,
                                      String tagLocal,
                                      String runtimeTypeTag)
        throws SerializationException, IOException
    {
        // Applies the same default-element rule as the DOM and string writers, so all three
        // formats name the element identically.
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getApmItems";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss,
                                      NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public void serializeAttributesToFI(FastInfosetSerializer fiss,
                                        NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(IGetApmItems object, FastInfosetSerializer fiss,
                                               NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        // Fast Infoset counterpart of serializeAttributesToString; true selects the attributes
        // pass, and serializeContentsToFI passes false with otherwise identical arguments.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsVersion", IGetApmItems.class);
    }

    public static void serializeContentsToFI(IGetApmItems object, FastInfosetSerializer fiss,
                                             NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsVersion", IGetApmItems.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    
    public static void collectNamespaces(IGetApmItems object, NamespaceGenerator namespaces)
    {
        // Hands propDescs and the interface namespace to the shared helper for namespace
        // collection; unlike the writers, it passes no version tag name.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", IGetApmItems.class);
    }
    
    // Deserialization Machinery
    
    public void deserializeContents(Deserializer deser,
                                    ChildIterator children,
                                    Map valuesMap,
                                    DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(IGetApmItems object,
                                           Deserializer deser,
                                           ChildIterator children,
                                           Map valuesMap,
                                           DeserializationContext dctx)
        throws DeserializationException
    {
        // Replaces a null map with an empty one, so the shared deserializer always receives a
        // non-null map.
        if (valuesMap == null) valuesMap = Utilities.emptyMap();

        // Uses the same descriptor table and version tag name as the serialize methods, so one
        // description of the property drives both reading and writing.
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx,
                                                     propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsVersion", null, IGetApmItems.class);
    }

    /**
     * Completion hook that clone invokes after copyFrom; this type has no derived state to
     * rebuild, so the body is empty.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
        // nothing to finish after deserialization
    }


    public DataClass clone(Deserializer deser,
                           Map valuesMap)
        throws SerializationException
    {
        // Uses clone persistence state 1 when the caller supplies none.
        return clone(this, deser, valuesMap, 1);
    }


    public DataClass clone(Deserializer deser,
                           Map valuesMap,
                           int clonePersistenceState)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }


    /**
     * The steps must stay in this order: create an instance, copy the properties into it, then
     * signal completion so the hook sees a populated object.
     */
    public static IGetApmItems clone(IGetApmItems object,
                                    Deserializer deser,
                                    Map valuesMap,
                                    int clonePersistenceState)
        throws SerializationException
    {
        // Without a Deserializer, the instance comes from Utilities.newInstance based on the
        // source object. With one, the deserializer creates it by interface, so the result's
        // concrete class may differ from the source's.
        IGetApmItems newObj = (IGetApmItems) ((deser == null) ? Utilities.newInstance(object, valuesMap) :
                                               deser.newInstance(IGetApmItems.class, valuesMap));
        
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();

        return newObj;
    }

    public void copyFrom(Deserializer deser,
                         Map valuesMap,
                         IGetApmItems src,
                         int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    
    public static void copyFrom(IGetApmItems object,
                                Deserializer deser,
                                Map valuesMap,
                                IGetApmItems src,
                                int clonePersistenceState)
        throws SerializationException
    {
        // The shared helper takes src first and the target object second, the reverse of this
        // method's own parameter order.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState,
                           null, IGetApmItems.class);
    }

    public QName getSchemaType()
    {
        // Returns the schema type declared on the interface, so every implementation reports the
        // same QName.
        return IGetApmItems.s_schemaType;
    }
}
