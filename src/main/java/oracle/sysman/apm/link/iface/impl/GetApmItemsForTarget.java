/*
 * Carries one string property, emGuid, and converts it to and from DOM, character and Fast Infoset
 * output using a one-entry descriptor table. The Utilities and DeserializationUtilities helpers
 * receive that table, propDescs, for writing, reading, copying and namespace collection, together
 * with the interface namespace, a version tag name and the interface class. Most instance methods
 * call static counterparts typed on IGetApmItemsForTarget, so another implementation can reuse the
 * same logic. Index-based get and set methods give the framework positional access to the field,
 * and cloning runs create, copy and complete in that order.
 */
package oracle.sysman.apm.link.iface.impl;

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

import oracle.sysman.apm.link.iface.IGetApmItemsForTarget;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GetApmItemsForTarget extends DataClassBase implements IGetApmItemsForTarget
{
    /**
     * No argument constructor, initialized to an empty values map.
     */
    public GetApmItemsForTarget()
    {
        // Chains to the map-accepting constructor with Utilities.emptyMap(), so a no-argument
        // instance is built through the same path.
        this(Utilities.emptyMap());
    }

    public GetApmItemsForTarget(Map valuesMap)
    {
    }

    /**
     * Single string property, null until set directly or through setSOAProperty with index 0.
     */
    private String _emGuid;


    public String getEmGuid()
    {
       return _emGuid;
    }

    public void setEmGuid(String theEmGuid)
    {
        // Assigns without validation; null and empty strings are stored as given.
        _emGuid = theEmGuid;
    }



    // Property utilities for getSOAProperty and setSOAProperty
    //
    private static com.raldevik.util.soa.utils.SOAPropertyDescriptor[] propDescs = {
        // 0
        new com.raldevik.util.soa.utils.SOAPropertyDescriptor(
            new com.raldevik.util.xml.QName("http://apm.sysman.oracle/link/iface", "emGuid"),
            "emGuid", null, 8, 0, 0, "emGuid","http://apm.sysman.oracle/link/iface")
    };


    /**
     * Positional getter used by the framework. When clazz is IGetApmItemsForTarget, index 0 maps
     * to propDescs[0] and yields getEmGuid(). The case numbers here and in setSOAProperty must
     * stay aligned with the descriptor array.
     */
    @Override
    public Object getSOAProperty(int index, Class clazz, 
                                 PropertyDataHolder holder,
                                 boolean forSDI)
    {
        // Checks Class identity exactly; any other class, even one related to this interface, is
        // answered by the DataClassBase implementation.
        if (clazz != IGetApmItemsForTarget.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
       
        // property specific processing based on index
        switch (index)
        {
            case 0:
                return getEmGuid();
            default:
                // Indexes other than 0 go to unknownProperty, and null is returned only if that
                // call returns.
                Utilities.unknownProperty(index, clazz);
                return null;
        }
    }

    @Override
    public void setSOAProperty(int index, Class clazz,
                               PropertyDataHolder holder,
                               Object value, boolean forSDI)
    {
        if (clazz != IGetApmItemsForTarget.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        // property specific processing based on index 
        switch (index)
        {
            case 0:
                // A non-String value fails the cast with ClassCastException; a null value clears
                // emGuid.
                setEmGuid((String) value);
                break;
            default:
                Utilities.unknownProperty(index, clazz);
                break;
        } 
    }

    /**
     * The string property is not a data class, so this switch has no cases. Every index under
     * IGetApmItemsForTarget ends in unknownProperty with a null result.
     */
    @Override
    public Object getSOAPropertyAsDataClass(int index, Class clazz,
                                            PropertyDataHolder holder,
                                            boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != IGetApmItemsForTarget.class)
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
     * Same as the getter above: no data-class properties exist here, so values sent for this
     * interface are never stored.
     */
    @Override
    public void setSOAPropertyAsDataClass(int index, Class clazz,
                                          PropertyDataHolder holder,
                                          Object value, boolean forSDI)
    {
        if (clazz != IGetApmItemsForTarget.class)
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
        // When tagLocal is null, the element falls back to the default name in the interface
        // namespace, and any tagUri passed alongside is overwritten.
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getApmItemsForTarget";
        }
        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    /**
     * Writes the properties of any IGetApmItemsForTarget into the given DOM element using
     * propDescs and the version tag name; deserializeContents receives the same version tag name.
     */
    public static void serializeContents(IGetApmItemsForTarget object, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContents(object, element, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetVersion", IGetApmItemsForTarget.class);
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
            tagLocal = "getApmItemsForTarget";
        }
        // Passes runtimeTypeTag through unchanged to the shared helper.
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

    public static void serializeAttributesToString(IGetApmItemsForTarget object, XMLCreator creator,
                                                   NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Only the leading true flag separates this from serializeContentsToString, which passes
        // false with the same descriptors.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetVersion", IGetApmItemsForTarget.class);
    }

    public static void serializeContentsToString(IGetApmItemsForTarget object, XMLCreator creator,
                                                 NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetVersion", IGetApmItemsForTarget.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss,
                                      NamespaceGenerator namespaces,
                                      String tagUri,
                                      String tagLocal,
                                      String runtimeTypeTag)
        throws SerializationException, IOException
    {
        // Repeats the default-name fallback for Fast Infoset, so all three writers name the
        // element identically.
        if (tagLocal == null)
        {
            tagUri = "http://apm.sysman.oracle/link/iface";
            tagLocal = "getApmItemsForTarget";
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

    public static void serializeAttributesToFI(IGetApmItemsForTarget object, FastInfosetSerializer fiss,
                                               NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        // Fast Infoset attributes pass, selected by true; serializeContentsToFI passes false with
        // otherwise identical arguments.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetVersion", IGetApmItemsForTarget.class);
    }

    public static void serializeContentsToFI(IGetApmItemsForTarget object, FastInfosetSerializer fiss,
                                             NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetVersion", IGetApmItemsForTarget.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }
    
    public static void collectNamespaces(IGetApmItemsForTarget object, NamespaceGenerator namespaces)
    {
        // Gives the shared helper the descriptor table and the interface namespace for namespace
        // collection, without a version tag name.
        Utilities.collectNamespaces(object, namespaces, propDescs, "http://apm.sysman.oracle/link/iface", IGetApmItemsForTarget.class);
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

    public static void deserializeContents(IGetApmItemsForTarget object,
                                           Deserializer deser,
                                           ChildIterator children,
                                           Map valuesMap,
                                           DeserializationContext dctx)
        throws DeserializationException
    {
        // Swapping a null map for an empty one keeps DeserializationUtilities from receiving null.
        if (valuesMap == null) valuesMap = Utilities.emptyMap();

        // Reads from the child iterator using the same propDescs and version tag name that the
        // serialize methods pass.
        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx,
                                                     propDescs, "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetVersion", null, IGetApmItemsForTarget.class);
    }

    /**
     * Called by clone once the properties are copied; a single plain string needs no
     * post-processing, so the body is empty.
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
        // The two-argument clone fixes the persistence state at 1.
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
     * Order matters: the new object must be created, filled by copyFrom, and only then told that
     * deserialization is complete.
     */
    public static IGetApmItemsForTarget clone(IGetApmItemsForTarget object,
                                    Deserializer deser,
                                    Map valuesMap,
                                    int clonePersistenceState)
        throws SerializationException
    {
        // With no deserializer, the copy is created from the source object by
        // Utilities.newInstance. Otherwise the deserializer creates one for the interface, which
        // may be a different concrete class.
        IGetApmItemsForTarget newObj = (IGetApmItemsForTarget) ((deser == null) ? Utilities.newInstance(object, valuesMap) :
                                               deser.newInstance(IGetApmItemsForTarget.class, valuesMap));
        
        // Called on the new object through the interface, so a copyFrom override in the created
        // class is the one that runs.
        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        newObj.deserializationComplete();

        return newObj;
    }

    public void copyFrom(Deserializer deser,
                         Map valuesMap,
                         IGetApmItemsForTarget src,
                         int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }
    
    public static void copyFrom(IGetApmItemsForTarget object,
                                Deserializer deser,
                                Map valuesMap,
                                IGetApmItemsForTarget src,
                                int clonePersistenceState)
        throws SerializationException
    {
        // The shared helper takes the source before the target, so src and object appear swapped
        // relative to this method's parameters.
        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState,
                           null, IGetApmItemsForTarget.class);
    }

    public QName getSchemaType()
    {
        // Returns the interface constant, which every implementation shares.
        return IGetApmItemsForTarget.s_schemaType;
    }
}
