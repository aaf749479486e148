/*
 * Adds an identity type layer on top of MessageIdentityEstablisher that keeps no properties of its
 * own. Its descriptor table is empty, so property get and set calls naming ITrustedContainer have
 * no valid index, and calls naming any other class go up to the superclass. Each serialization,
 * namespace, deserialization and copy path runs in two steps on the same object. First the
 * superclass's static method runs, then the shared Utilities or DeserializationUtilities routine
 * with this layer's empty table, the identity schema namespace and, where taken, the
 * TrustedContainerVersion tag. Instance methods only forward to these static forms.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.ITrustedContainer;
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

/**
 * This class implements the ITrustedContainer interface.
 */
public class TrustedContainer extends MessageIdentityEstablisher implements ITrustedContainer
{
    /**
     * Passes valuesMap unchanged to the superclass constructor; this class sets no field of its
     * own here.
     */
    public TrustedContainer(Map valuesMap)
    {
        super(valuesMap);
    }

    /**
     * Builds through the map constructor with Utilities.emptyMap(), so both construction paths
     * reach the superclass's map constructor.
     */
    public TrustedContainer()
    {
        this(Utilities.emptyMap());
    }

    /**
     * A zero-length table: every Utilities and DeserializationUtilities call below receives no
     * descriptor for the ITrustedContainer layer, only its namespace, version tag and interface
     * class.
     */
    private static SOAPropertyDescriptor[] propDescs = 
        {
        };

    /**
     * Property access is dispatched per layer of the type hierarchy. clazz names the interface
     * whose index space is meant, so an index only has meaning together with it.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // The check compares Class objects by identity, so only a request naming exactly
        // ITrustedContainer stays here; any other class goes up with the same index, holder and
        // flag.
        if (clazz != ITrustedContainer.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        // With only a default branch, any index for this layer, 0 included, reaches
        // Utilities.unknownProperty.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
            return null; // make compiler happy
        }
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Same layer check as the getter; the return after the super call keeps a forwarded set
        // from also running this layer's switch.
        if (clazz != ITrustedContainer.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        // No case exists, so a set with any index for ITrustedContainer goes to
        // Utilities.unknownProperty and the value is kept nowhere in this class.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        // The data-class getter splits the same way: other layers go to the superclass, and this
        // layer has no index it can answer.
        if (clazz != ITrustedContainer.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
            return null; // make compiler happy
        }
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != ITrustedContainer.class)
        {
            // Returning right after the forwarded call means the default branch below never sees
            // another layer's index.
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String namespaceURI, String localPart) throws SerializationException
    {
        // A null localPart replaces both the namespace and the local name with this type's
        // defaults, so any namespaceURI the caller passed is dropped; a non-null localPart keeps
        // the caller's pair as is, even a null namespaceURI.
        if (localPart == null) {namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity"; localPart = "TrustedContainer";}
        return Utilities.serializeFragment(this, parent, namespaces, namespaceURI, localPart);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
    {
        // Passes this object to the static form, so instance and static serialization share one
        // path.
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(ITrustedContainer obj, Element element, NamespaceGenerator namespaces) throws SerializationException
    {
        // The superclass layer is handled first on the same element, and only then this layer's
        // call with its empty table and version tag.
        MessageIdentityEstablisher.serializeContents(obj, element, namespaces);
        Utilities.serializeContents(obj, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustedContainerVersion", ITrustedContainer.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String namespaceURI, String localPart, String runtimeTypeTag) throws SerializationException
    {
        // Same null-localPart defaulting as serializeFragment, for the string writer.
        if (localPart == null) {namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity"; localPart = "TrustedContainer";}
        Utilities.serializeFragmentToString(this, creator, namespaces, namespaceURI, localPart, runtimeTypeTag);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(ITrustedContainer obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        // The superclass's attribute method runs first; the shared call that follows differs from
        // the one in serializeContentsToString only by the leading true where that method passes
        // false.
        MessageIdentityEstablisher.serializeAttributesToString(obj, creator, namespaces);
        Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustedContainerVersion", ITrustedContainer.class);
    }

    public static void serializeContentsToString(ITrustedContainer obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        // Superclass content first, then this layer with the flag set to false.
        MessageIdentityEstablisher.serializeContentsToString(obj, creator, namespaces);
        Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustedContainerVersion", ITrustedContainer.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String namespaceURI, String localPart, String runtimeTypeTag) throws SerializationException, IOException
    {
        // Fast Infoset form of the fragment writer, with the same null-localPart defaulting as the
        // DOM and string forms.
        if (localPart == null) {namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity"; localPart = "TrustedContainer";}
        Utilities.serializeFragmentToFI(this, fiss, namespaces, namespaceURI, localPart, runtimeTypeTag);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(ITrustedContainer obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        // Mirrors serializeAttributesToString on the Fast Infoset stream: superclass first, then
        // this layer with the flag true; an IOException from the stream is not caught here.
        MessageIdentityEstablisher.serializeAttributesToFI(obj, fiss, namespaces);
        Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustedContainerVersion", ITrustedContainer.class);
    }

    public static void serializeContentsToFI(ITrustedContainer obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        // Content pass for Fast Infoset: superclass first, then this layer with the flag false.
        MessageIdentityEstablisher.serializeContentsToFI(obj, fiss, namespaces);
        Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustedContainerVersion", ITrustedContainer.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ITrustedContainer obj, NamespaceGenerator namespaces) 
    {
        // Superclass namespaces are gathered first, then those of this layer's table; unlike the
        // serialization calls, no version tag is passed.
        MessageIdentityEstablisher.collectNamespaces(obj, namespaces);
        Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", ITrustedContainer.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context) throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, context);
    }

    public static void deserializeContents(ITrustedContainer obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context) throws DeserializationException
    {
        // A null valuesMap becomes an empty one, so both the superclass and the utility call
        // get a non-null map.
        if (valuesMap == null) {valuesMap = Utilities.emptyMap();}
        // The superclass reads from the shared ChildIterator before this layer does, with the same
        // valuesMap and context.
        MessageIdentityEstablisher.deserializeContents(obj, deser, children, valuesMap, context);
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, context, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustedContainerVersion", null, ITrustedContainer.class);
    }

    /**
     * This overload uses clonePersistenceState 1 as its default.
     */
    public DataClass clone(Deserializer deser, Map newInstanceValuesMap) throws SerializationException
    {
        return clone(this, deser, newInstanceValuesMap, 1);
    }

    public DataClass clone(Deserializer deser, Map newInstanceValuesMap, int clonePersistenceState) throws SerializationException
    {
        return clone(this, deser, newInstanceValuesMap, clonePersistenceState);
    }

    public static ITrustedContainer clone(ITrustedContainer source, Deserializer deser, Map newInstanceValuesMap, int clonePersistenceState) throws SerializationException
    {
        // With a null deser the new object comes from Utilities.newInstance based on the source;
        // otherwise deser builds one for the ITrustedContainer interface. The cast requires either
        // result to implement ITrustedContainer.
        ITrustedContainer clone = (ITrustedContainer)(deser==null ?
            Utilities.newInstance (source, newInstanceValuesMap) :
            deser.newInstance (ITrustedContainer.class, newInstanceValuesMap));
        // State is copied before deserializationComplete, so that step runs on a filled clone
        // rather than a bare new instance.
        clone.copyFrom(deser, newInstanceValuesMap, source, clonePersistenceState);
        clone.deserializationComplete();
        return clone;
    }

    public void copyFrom(Deserializer deser, Map newInstanceValuesMap, ITrustedContainer source, int clonePersistenceState) throws SerializationException
    {
        copyFrom(this, deser, newInstanceValuesMap, source, clonePersistenceState);
    }

    public static void copyFrom(ITrustedContainer dest, Deserializer deser, Map newInstanceValuesMap, ITrustedContainer source, int clonePersistenceState)  throws SerializationException
    {
        // Inherited state is copied before this layer's, the same order serialization and
        // deserialization use.
        MessageIdentityEstablisher.copyFrom(dest, deser, newInstanceValuesMap, source, clonePersistenceState);
        Utilities.copyFrom(source, dest, deser, propDescs, newInstanceValuesMap, clonePersistenceState, null, ITrustedContainer.class);
    }

    public QName getSchemaType()
    {
        // Returns the interface's constant, not a value derived from this object.
        return ITrustedContainer.s_schemaType;
    }
}
