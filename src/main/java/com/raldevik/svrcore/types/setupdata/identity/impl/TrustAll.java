/*
 * Data class for the TrustAll schema type, an AbstractTrustModel level that declares no properties
 * of its own. Each instance operation forwards to a static overload taking ITrustAll, covering
 * DOM, string and Fast Infoset serialization, namespace collection, deserialization and copying.
 * Each static overload runs the AbstractTrustModel version first, then passes an empty descriptor
 * array to the Utilities or DeserializationUtilities helper. Index-based property methods send
 * calls naming any other class to AbstractTrustModel and report every index at this level as
 * unknown. clone creates an instance, copies into it and then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.ITrustAll;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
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

public class TrustAll extends AbstractTrustModel
    implements ITrustAll
{
    /**
     * Hands valuesMap to AbstractTrustModel unchanged; the no-argument constructor below passes
     * Utilities.emptyMap() instead of null.
     */
    public TrustAll(Map valuesMap)
    {
        super(valuesMap);
    }

    public TrustAll()
    {
        this(Utilities.emptyMap());
    }

    /**
     * Empty because this level adds no properties. It is still passed to each helper below,
     * together with this level's namespace and the TrustAllVersion name.
     */
    private static SOAPropertyDescriptor propDescs[] = {
    };

    /**
    *  Gets the value of a property based on the property index and class.
    *
    * @param index The index of the property.
    * @param clazz The Java class which implements the schema type.
    * @param holder The property value holder
    *
    * @return The value of the property.
    */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Calls naming ITrustAll.class reach the default case for every index. getSOAProperty(0,
        // ITrustAll.class, h, false) goes to Utilities.unknownProperty and, if that returns,
        // yields null. Calls naming any other class are answered by AbstractTrustModel.
        if (clazz != ITrustAll.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }

        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }

    /**
    *  Sets the value of a property based on the property index and class.
    *
    * @param index The index of the property.
    * @param clazz The Java class which implements the schema type.
    */
    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // A write for an AbstractTrustModel property must name that class. A write naming
        // ITrustAll.class changes no state here and goes to unknownProperty.
        if (clazz != ITrustAll.class)
        {
             super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if (clazz != ITrustAll.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }

        // This level has no data-class form either, so every index paired with ITrustAll.class is
        // unknown.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
            return null;
        }
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != ITrustAll.class)
        {
             super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        // Same as the getter: any index paired with ITrustAll.class is reported as unknown and
        // nothing is stored.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
        throws SerializationException
    {
        // A null tagLocal sets both the default name TrustAll and the identity namespace,
        // overriding any tagUri the caller passed. A non-null tagLocal leaves both arguments as
        // given.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TrustAll";
        }

        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }


    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(ITrustAll object, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // AbstractTrustModel writes its part first. The helper then receives the empty propDescs,
        // so it has no property of this level to write.
        AbstractTrustModel.serializeContents(object, element, namespaces);

        Utilities.serializeContents(object, element, namespaces, propDescs,
                                         "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                         "TrustAllVersion",
                                         ITrustAll.class);
    }


    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
        throws SerializationException
    {
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TrustAll";
        }

        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }


    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(ITrustAll object, XMLCreator creator,
                                                   NamespaceGenerator namespaces)
        throws SerializationException
    {
        AbstractTrustModel.serializeAttributesToString(object, creator, namespaces);

        // Attribute pass of the string output, run after AbstractTrustModel's attribute pass. It
        // is the same helper call as serializeContentsToString, except that the first argument is
        // true rather than false.
        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
                                            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                            "TrustAllVersion",
                                            ITrustAll.class);
    }

    public static void serializeContentsToString(ITrustAll object, XMLCreator creator,
                                                 NamespaceGenerator namespaces)
        throws SerializationException
    {
        AbstractTrustModel.serializeContentsToString(object, creator, namespaces);

        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
                                            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                            "TrustAllVersion",
                                            ITrustAll.class);
    }


    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
        throws SerializationException, IOException
    {
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "TrustAll";
        }

        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }


    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(ITrustAll object, FastInfosetSerializer fiss,
                                                           NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        AbstractTrustModel.serializeAttributesToFI(object, fiss, namespaces);

        // Fast Infoset counterpart of the string attribute pass, with the same true/false split
        // against serializeContentsToFI.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
                                       "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                       "TrustAllVersion",
                                       ITrustAll.class);
    }

    public static void serializeContentsToFI(ITrustAll object,
                                             FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        AbstractTrustModel.serializeContentsToFI(object, fiss, namespaces);

        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
                                              "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                              "TrustAllVersion",
                                              ITrustAll.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ITrustAll object, NamespaceGenerator namespaces)
    {
        AbstractTrustModel.collectNamespaces(object, namespaces);

        // AbstractTrustModel's namespaces are gathered before this level's; this call passes only
        // its own namespace string with the empty propDescs.
        Utilities.collectNamespaces(object, namespaces, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata/identity", ITrustAll.class);
    }


    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(ITrustAll object, Deserializer deser, ChildIterator children,
                                           Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // A null valuesMap is replaced by an empty map before either step, so neither the base
        // class nor the helper sees null.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();

        // The base class consumes its children from the shared iterator first, in the order
        // serializeContents writes them.
        AbstractTrustModel.deserializeContents(object, deser, children, valuesMap, dctx);

        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs,
                          "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustAllVersion",
                          null, ITrustAll.class);
    }

    public DataClass clone(Deserializer deser, Map valuesMap)
        throws SerializationException
    {
        // Uses 1 as the clonePersistenceState when the caller gives none.
        return clone(this, deser, valuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        return clone(this, deser, valuesMap, clonePersistenceState);
    }

    public static ITrustAll clone(ITrustAll object, Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        // Without a Deserializer, Utilities.newInstance builds the copy from the source object.
        // With one, deser.newInstance is asked for the ITrustAll interface rather than this class.
        ITrustAll newObj = (ITrustAll) (deser == null?Utilities.newInstance(object, valuesMap):deser.newInstance(ITrustAll.class, valuesMap));

        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        // Runs only after copyFrom has filled the new object; a SerializationException from
        // copyFrom skips it and propagates.
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, ITrustAll src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(ITrustAll object, Deserializer deser, Map valuesMap, ITrustAll src, int clonePersistenceState)
        throws SerializationException
    {
        // Inherited AbstractTrustModel state is copied first; the helper then gets the empty
        // propDescs, leaving no property of this level to copy.
        AbstractTrustModel.copyFrom(object, deser, valuesMap, src, clonePersistenceState);

        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ITrustAll.class);
    }

    public QName getSchemaType()
    {
        // Returns the constant declared on ITrustAll, so the result does not depend on instance
        // state.
        return ITrustAll.s_schemaType;
    }
}
