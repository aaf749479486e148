/*
 * Data class for the SimpleIdentityAssertionConsumer schema type, which adds one property, an
 * IAbstractTrustModel, to what MessageIdentityEstablisher already carries. Each operation is an
 * instance method that forwards to a static overload taking the interface: DOM, string and Fast
 * Infoset serialization, namespace collection, deserialization and copying. Each static overload
 * first runs the MessageIdentityEstablisher version, then hands this level's propDescs to a
 * Utilities or DeserializationUtilities helper. Index-based property access is keyed on the
 * interface class, and calls naming any other class go to the superclass. clone builds a new
 * instance, copies into it and only then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractTrustModel;
import com.raldevik.svrcore.types.setupdata.identity.ISimpleIdentityAssertionConsumer;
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

public class SimpleIdentityAssertionConsumer extends MessageIdentityEstablisher
    implements ISimpleIdentityAssertionConsumer
{
    /**
     * Passes valuesMap straight to MessageIdentityEstablisher; the no-argument constructor below
     * supplies Utilities.emptyMap() rather than null.
     */
    public SimpleIdentityAssertionConsumer(Map valuesMap)
    {
        super(valuesMap);
    }

    public SimpleIdentityAssertionConsumer()
    {
        this(Utilities.emptyMap());
    }

    /**
    * Gets the value of the AbstractTrustModel property.
    */
    public IAbstractTrustModel getAbstractTrustModel()
    {
        return _abstractTrustModel;
    }

    /**
    * Sets the value of the AbstractTrustModel property.
    */
    public void setAbstractTrustModel(IAbstractTrustModel theAbstractTrustModel)
    {
        // Stores the reference as given, with no null check; setSOAProperty with index 0 also ends
        // up here.
        _abstractTrustModel = theAbstractTrustModel;
    }

    /**
     * The only field this class declares; no constructor assigns it, so it stays null until set.
     */
    private IAbstractTrustModel _abstractTrustModel;

    /**
     * Descriptor table for this level's own properties. Its single entry describes
     * AbstractTrustModel by qualified element name, Java property name, interface type, element
     * name and element namespace. The index switches below handle only case 0, matching this one
     * entry. The same array goes to every serialize, namespace, deserialize and copy helper in the
     * class.
     */
    private static SOAPropertyDescriptor propDescs[] = {
        new SOAPropertyDescriptor(
            // Property QName
            new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity","AbstractTrustModel"),
            // property name
            "abstractTrustModel",
            // property DataClass interface
            IAbstractTrustModel.class,
            20,
            0,
            4128,
            // element name
            "AbstractTrustModel",
            // element namespace
            "http://schemas.raldevik.com/svrcore/types/setupdata/identity"
        )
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
        // The check compares Class objects by identity, so each level numbers its properties from
        // 0. getSOAProperty(0, ISimpleIdentityAssertionConsumer.class, h, false) returns the trust
        // model. The same index with any other class is answered by MessageIdentityEstablisher
        // instead.
        if (clazz != ISimpleIdentityAssertionConsumer.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }

        switch (index)
        {
        case 0 :
            return getAbstractTrustModel();
        default:
            // Any other index is reported through Utilities.unknownProperty; if that call returns
            // normally, the caller gets null.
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
        // Same class check as getSOAProperty, so writes for inherited properties are done by the
        // superclass and return without touching this level.
        if (clazz != ISimpleIdentityAssertionConsumer.class)
        {
             super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }

        switch (index)
        {
        case 0 :
            // The cast throws ClassCastException when value is not an IAbstractTrustModel; a null
            // value passes the cast and clears the property.
            setAbstractTrustModel((IAbstractTrustModel) value);
            break;
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
        throws TypeNotFoundException
    {
        if (clazz != ISimpleIdentityAssertionConsumer.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }

        // No index has a data-class form at this level, so a call naming this interface goes to
        // Utilities.unknownProperty even for index 0. The trust model is reached only through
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
        if (clazz != ISimpleIdentityAssertionConsumer.class)
        {
             super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }

        // As in getSOAPropertyAsDataClass, there is no data-class setter here, so any index is
        // unknown.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
        throws SerializationException
    {
        // A null tagLocal selects the default element name and also replaces tagUri, even when the
        // caller gave one. serializeFragment(parent, ns, "urn:x", null) therefore hands
        // Utilities.serializeFragment the identity namespace and SimpleIdentityAssertionConsumer,
        // not urn:x.
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SimpleIdentityAssertionConsumer";
        }

        return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
    }


    public void serializeContents(Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(ISimpleIdentityAssertionConsumer object, Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Superclass contents are written first and this level's propDescs after.
        // deserializeContents reads in that same order from one ChildIterator.
        MessageIdentityEstablisher.serializeContents(object, element, namespaces);

        // The namespace and version-name literals here recur in the string, Fast Infoset,
        // namespace and deserialization calls, so a change to either must be made in each of them.
        Utilities.serializeContents(object, element, namespaces, propDescs,
                                         "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                         "SimpleIdentityAssertionConsumerVersion",
                                         ISimpleIdentityAssertionConsumer.class);
    }


    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
        throws SerializationException
    {
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SimpleIdentityAssertionConsumer";
        }

        Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }


    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(ISimpleIdentityAssertionConsumer object, XMLCreator creator,
                                                   NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Attribute pass of the string output. After the MessageIdentityEstablisher attribute
        // pass, it makes the same helper call as serializeContentsToString, except that it passes
        // true instead of false as the first argument.
        MessageIdentityEstablisher.serializeAttributesToString(object, creator, namespaces);

        Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs,
                                            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                            "SimpleIdentityAssertionConsumerVersion",
                                            ISimpleIdentityAssertionConsumer.class);
    }

    public static void serializeContentsToString(ISimpleIdentityAssertionConsumer object, XMLCreator creator,
                                                 NamespaceGenerator namespaces)
        throws SerializationException
    {
        MessageIdentityEstablisher.serializeContentsToString(object, creator, namespaces);

        Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs,
                                            "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                            "SimpleIdentityAssertionConsumerVersion",
                                            ISimpleIdentityAssertionConsumer.class);
    }


    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
        throws SerializationException, IOException
    {
        if (tagLocal == null)
        {
            tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata/identity";
            tagLocal = "SimpleIdentityAssertionConsumer";
        }

        Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
    }


    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(ISimpleIdentityAssertionConsumer object, FastInfosetSerializer fiss,
                                                           NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        MessageIdentityEstablisher.serializeAttributesToFI(object, fiss, namespaces);

        // Fast Infoset counterpart of the string attribute pass, with the same true/false split
        // against serializeContentsToFI.
        Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs,
                                       "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                       "SimpleIdentityAssertionConsumerVersion",
                                       ISimpleIdentityAssertionConsumer.class);
    }

    public static void serializeContentsToFI(ISimpleIdentityAssertionConsumer object,
                                             FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        MessageIdentityEstablisher.serializeContentsToFI(object, fiss, namespaces);

        Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs,
                                              "http://schemas.raldevik.com/svrcore/types/setupdata/identity",
                                              "SimpleIdentityAssertionConsumerVersion",
                                              ISimpleIdentityAssertionConsumer.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ISimpleIdentityAssertionConsumer object, NamespaceGenerator namespaces)
    {
        // The superclass namespaces are gathered before this level's; this call gets the namespace
        // string and propDescs but no version name.
        MessageIdentityEstablisher.collectNamespaces(object, namespaces);

        Utilities.collectNamespaces(object, namespaces, propDescs,
                "http://schemas.raldevik.com/svrcore/types/setupdata/identity", ISimpleIdentityAssertionConsumer.class);
    }


    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dctx);
    }

    public static void deserializeContents(ISimpleIdentityAssertionConsumer object, Deserializer deser, ChildIterator children,
                                           Map valuesMap, DeserializationContext dctx)
        throws DeserializationException
    {
        // A null valuesMap becomes an empty map before either step, so neither the superclass nor
        // the helper receives null.
        if (valuesMap == null)
            valuesMap = Utilities.emptyMap();

        // Both steps consume the same children iterator, so the superclass takes its elements
        // first, matching the order serializeContents writes them.
        MessageIdentityEstablisher.deserializeContents(object, deser, children, valuesMap, dctx);

        DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs,
                          "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "SimpleIdentityAssertionConsumerVersion",
                          null, ISimpleIdentityAssertionConsumer.class);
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

    public static ISimpleIdentityAssertionConsumer clone(ISimpleIdentityAssertionConsumer object, Deserializer deser, Map valuesMap, int clonePersistenceState)
        throws SerializationException
    {
        // Without a Deserializer, the new object comes from Utilities.newInstance, based on the
        // source object. With one, deser.newInstance is given the interface type rather than this
        // class.
        ISimpleIdentityAssertionConsumer newObj = (ISimpleIdentityAssertionConsumer) (deser == null?Utilities.newInstance(object, valuesMap):deser.newInstance(ISimpleIdentityAssertionConsumer.class, valuesMap));

        newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
        // deserializationComplete runs only after copyFrom has filled the new object. If copyFrom
        // throws SerializationException, it is skipped and the exception propagates.
        newObj.deserializationComplete();
        return newObj;
    }

    public void copyFrom(Deserializer deser, Map valuesMap, ISimpleIdentityAssertionConsumer src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, valuesMap, src, clonePersistenceState);
    }

    public static void copyFrom(ISimpleIdentityAssertionConsumer object, Deserializer deser, Map valuesMap, ISimpleIdentityAssertionConsumer src, int clonePersistenceState)
        throws SerializationException
    {
        // Inherited state is copied from src into object first; this level's properties, as listed
        // in propDescs, are copied after it.
        MessageIdentityEstablisher.copyFrom(object, deser, valuesMap, src, clonePersistenceState);

        Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ISimpleIdentityAssertionConsumer.class);
    }

    public QName getSchemaType()
    {
        // Returns the constant declared on the interface, so the result does not depend on the
        // instance's state.
        return ISimpleIdentityAssertionConsumer.s_schemaType;
    }
}
