/*
 * Data holder with a single list property that can be written to XML as a DOM element, a text
 * stream or a Fast Infoset stream, read back from parsed children, and cloned. Each instance
 * method forwards to a static counterpart typed on IGetApmItemsForTargetResponse, so the same code
 * path serves any implementation of that interface. The static methods pass the shared propDescs
 * table, the iface namespace, a version name and the interface class to the Utilities and
 * DeserializationUtilities helpers. The generic property accessors expose the list at index 0, the
 * only entry in propDescs. Cloning creates an instance, copies into it through copyFrom, then
 * calls deserializationComplete.
 */
package oracle.sysman.apm.link.iface.impl;

import com.raldevik.util.TypedList;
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

import java.util.Map;

import oracle.sysman.apm.link.iface.IGetApmItemsForTargetResponse;
import oracle.sysman.apm.model.types.IItem;

public class GetApmItemsForTargetResponse
    extends DataClassBase
    implements IGetApmItemsForTargetResponse
{
    /**
     * The values map is not read here, so a new instance starts with _return null whatever map is
     * passed.
     */
    public GetApmItemsForTargetResponse(Map valuesMap)
    {
        
    }

    public GetApmItemsForTargetResponse()
    {
        // Chains to the map constructor with Utilities.emptyMap(), so both constructors leave the
        // object in the same starting state.
        this(Utilities.emptyMap());
    }

    //========================================================================
    // return (TypedList)
    //========================================================================

    private TypedList _return;

    public TypedList getReturn()
    {
        
        // Hands back the stored list reference itself, or null if setReturn has not yet run,
        // either directly or through setSOAProperty index 0.
        return _return;
    }

    public void setReturn(TypedList theReturn)
    {
        
        // Keeps the caller's list reference as given, null included, so later changes made through
        // that reference show up in getReturn.
        _return = theReturn;
    }

    //========================================================================
    // Property support
    //========================================================================

    static private SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] 
    {
        new SOAPropertyDescriptor(
            new QName("http://apm.sysman.oracle/link/iface", "return"),
            "return",
            IItem.class,
            20,
            0,
            4,
            "return", "http://apm.sysman.oracle/link/iface"),
    };

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // The class argument selects which interface level owns the index; any class other than
        // IGetApmItemsForTargetResponse is passed to DataClassBase, so index 0 means this list
        // only when paired with this interface.
        if (clazz != IGetApmItemsForTargetResponse.class)
            return super.getSOAProperty(index, clazz, holder, forSDI);

        switch (index)
        {
        // Index 0 is the position of the single descriptor in propDescs. For example, (0,
        // IGetApmItemsForTargetResponse.class) returns getReturn(), while (1, the same class)
        // falls to the default branch.
        case 0: // return
            return getReturn();

        default:
            // Any other index is reported through Utilities.unknownProperty, and the method yields
            // null if that call returns normally.
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }
    
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // The same class test as in getSOAProperty routes writes for other interface levels to the
        // superclass before the switch is reached.
        if (clazz != IGetApmItemsForTargetResponse.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        
        switch (index)
        {
        case 0: // return
            // The cast lets null through but throws ClassCastException for a value that is not a
            // TypedList, before the field is changed.
            setReturn((TypedList)value);
            break;
        
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }
    
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if (clazz != IGetApmItemsForTargetResponse.class)
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

        // This interface has no data-class-valued property, so every index that reaches this
        // switch, 0 included, takes the default branch; the list is read only through
        // getSOAProperty.
        switch (index)
        {
        
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }
    
    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != IGetApmItemsForTargetResponse.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        
        // As in the getter above, no index is handled here, so the list can be written only
        // through setSOAProperty.
        switch (index)
        {
        
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }
    
    //========================================================================
    // Serialization
    //========================================================================

    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node parent,
                                                 NamespaceGenerator namespaces,
                                                 String tagUri,
                                                 String tagLocal)
        throws SerializationException
    {
        // Defaults apply only when tagLocal is null, and then both parts are replaced. For
        // example, (null, null) becomes the iface namespace with local name
        // getApmItemsForTargetResponse, while (null, "x") keeps a null URI with "x".
        if (tagLocal == null)
        {
                    tagUri = "http://apm.sysman.oracle/link/iface";
                    tagLocal = "getApmItemsForTargetResponse";
                }

        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }

    public void serializeContents(org.w3c.dom.Element element,
                                  NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Forwards to the static form, which takes the interface type rather than this class.
        serializeContents(this, element, namespaces);
    }

    static public void serializeContents(IGetApmItemsForTargetResponse me,
                                         org.w3c.dom.Element element,
                                         NamespaceGenerator namespaces)
        throws SerializationException
    {
        // What gets written depends on propDescs, the namespace, the version name and the
        // interface class passed here; this class never writes the field itself.
        Utilities.serializeContents(me, element,
                                    namespaces, propDescs,
                                    "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetResponseVersion", IGetApmItemsForTargetResponse.class);
    }

    public void serializeFragmentToString(com.raldevik.util.xml.XMLCreator creator,
                                          NamespaceGenerator namespaces,
                                          String tagUri,
                                          String tagLocal,
                                          String runtimeTypeTag)
        throws SerializationException
    {
        // Same rule as serializeFragment: both tag parts are replaced only when tagLocal is null,
        // and runtimeTypeTag is passed through unchanged in either case.
        if (tagLocal == null)
        {
                    tagUri = "http://apm.sysman.oracle/link/iface";
                    tagLocal = "getApmItemsForTargetResponse";
                }
        
        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToString(com.raldevik.util.xml.XMLCreator creator,
                                          NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public void serializeAttributesToString(com.raldevik.util.xml.XMLCreator creator,
                                            NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeAttributesToString(this, creator, namespaces);
    }

    static public void serializeAttributesToString(IGetApmItemsForTargetResponse me,
                                                   com.raldevik.util.xml.XMLCreator creator,
                                                   NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Differs from serializeContentsToString only in the leading true flag; both pass the same
        // propDescs, namespace, version name and interface class.
        Utilities.serializeContentsToString(true, me, creator,
                                            namespaces, propDescs,
                                            "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetResponseVersion", IGetApmItemsForTargetResponse.class);
    }

    static public void serializeContentsToString(IGetApmItemsForTargetResponse me,
                                                 com.raldevik.util.xml.XMLCreator creator,
                                                 NamespaceGenerator namespaces)
        throws SerializationException
    {
        Utilities.serializeContentsToString(false, me, creator,
                                            namespaces, propDescs,
                                            "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetResponseVersion", IGetApmItemsForTargetResponse.class);
    }

    public void serializeFragmentToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
                                      NamespaceGenerator namespaces,
                                      String tagUri,
                                      String tagLocal,
                                      String runtimeTypeTag)
        throws SerializationException, java.io.IOException
    {
        // Same tag defaulting as the DOM and text writers; this path can also throw IOException
        // from the Fast Infoset stream.
        if (tagLocal == null)
        {
                    tagUri = "http://apm.sysman.oracle/link/iface";
                    tagLocal = "getApmItemsForTargetResponse";
                }

        
        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri,
                                        tagLocal, runtimeTypeTag);
    }

    public void serializeContentsToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
                                      NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public void serializeAttributesToFI(com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
                                        NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        serializeAttributesToFI(this, fiss, namespaces);
    }

    static public void serializeAttributesToFI(IGetApmItemsForTargetResponse me,
                                               com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
                                               NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        // As with the text writers, the leading true here versus false in serializeContentsToFI is
        // the only difference between the two Fast Infoset calls.
        Utilities.serializeContentsToFI(true, me, fiss,
                                        namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetResponseVersion", IGetApmItemsForTargetResponse.class);
    }

    static public void serializeContentsToFI(IGetApmItemsForTargetResponse me,
                                             com.raldevik.util.fastinfoset.FastInfosetSerializer fiss,
                                             NamespaceGenerator namespaces)
        throws SerializationException, java.io.IOException
    {
        Utilities.serializeContentsToFI(false, me, fiss,
                                        namespaces, propDescs,
                                        "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetResponseVersion", IGetApmItemsForTargetResponse.class);
    }

    

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    static public void collectNamespaces(IGetApmItemsForTargetResponse me,
                                         NamespaceGenerator namespaces)
    {
        // Uses the same propDescs and namespace as the writers but no version name.
        Utilities.collectNamespaces(me, namespaces, propDescs,
                                    "http://apm.sysman.oracle/link/iface", IGetApmItemsForTargetResponse.class);
    }

    //========================================================================
    // Deserialization
    //========================================================================

    public void deserializeContents(Deserializer deser,
                                    ChildIterator children,
                                    Map valuesMap,
                                    DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    static public void deserializeContents(IGetApmItemsForTargetResponse me,
                                           Deserializer deser,
                                           ChildIterator children,
                                           Map valuesMap,
                                           DeserializationContext dctx)
        throws DeserializationException
    {
        // A null map is replaced with Utilities.emptyMap() so the helper below never receives
        // null; a non-null map is passed on as given.
        if (valuesMap == null)
        {
        valuesMap = Utilities.emptyMap();
        
        }
        
        DeserializationUtilities.deserializeContents(me, deser, children,
                                      valuesMap, dctx, propDescs,
                                      "http://apm.sysman.oracle/link/iface", "GetApmItemsForTargetResponseVersion",
                                      null, IGetApmItemsForTargetResponse.class);
    }

    /**
     * Empty hook; the static clone calls it after copyFrom, so any work added here also runs on
     * every clone made that way.
     */
    public void deserializationComplete()
        throws DeserializationException
    {
    }

    //========================================================================
    // Miscellaneous DataClass stuff
    //========================================================================

    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
       // Uses a fixed clonePersistenceState of 1; the three-argument overload lets the caller
       // choose the value.
       return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
       return clone(this, deser, valuesMap, clonePersistenceState);
    }

    static public IGetApmItemsForTargetResponse clone(IGetApmItemsForTargetResponse me,
                                                 Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        // With no deserializer, the new object comes from Utilities.newInstance based on me;
        // otherwise deser builds it from the interface type, so the clone's concrete class need
        // not be this one.
        IGetApmItemsForTargetResponse newObj = (IGetApmItemsForTargetResponse)
            (deser == null ?
                Utilities.newInstance(me, valuesMap) :
                deser.newInstance(IGetApmItemsForTargetResponse.class, valuesMap));

        // Properties are copied before deserializationComplete runs, so that hook sees an already
        // filled object.
        newObj.copyFrom(deser, valuesMap, me, clonePersistenceState);
        
        newObj.deserializationComplete();

        return newObj;
    }
    
    public void copyFrom(Deserializer deser, Map valuesMap, IGetApmItemsForTargetResponse oldObj, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, oldObj, clonePersistenceState);
    }

    static public void copyFrom(IGetApmItemsForTargetResponse newObj, Deserializer deser, Map valuesMap, IGetApmItemsForTargetResponse oldObj, int clonePersistenceState)
        throws SerializationException
    {
        // The static signature takes newObj first, but Utilities.copyFrom receives oldObj, the
        // object being cloned, first and newObj second, so keep this order when editing the call.
        Utilities.copyFrom(oldObj, newObj, deser, propDescs, valuesMap, clonePersistenceState, null, IGetApmItemsForTargetResponse.class);
    }

    public QName getSchemaType()
    {
        // Returns the schema QName declared on the interface, not a value held by this class.
        return IGetApmItemsForTargetResponse.s_schemaType;
    }
}
