/*
 * Adds one child element, AbstractCredentialSelector, to the AbstractIdentityTxmModel layer and
 * plugs it into the shared property, serialization, deserialization and copy routines. The only
 * entry in propDescs, at position 0, pairs that element name with the property name
 * abstractCredentialSelector. Index 0 in getSOAProperty and setSOAProperty reaches the field's
 * getter and setter. Every static serialization, namespace, deserialization and copy method first
 * runs the superclass's static method on the same object. It then runs the shared Utilities or
 * DeserializationUtilities routine with this table, the identity namespace and, where taken, the
 * TxmHttpIdentityVersion tag. Instance methods forward to these static forms.
 */
package com.raldevik.svrcore.types.setupdata.identity.impl;

import com.raldevik.svrcore.types.setupdata.identity.IAbstractCredentialSelector;
import com.raldevik.svrcore.types.setupdata.identity.ITxmHttpIdentity;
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
 * This class implements the ITxmHttpIdentity interface.
 */
public class TxmHttpIdentity extends AbstractIdentityTxmModel implements ITxmHttpIdentity
{
    // Slots for the XML children.
    private  IAbstractCredentialSelector _abstractCredentialSelector;

    /**
     * The map goes straight to the superclass; _abstractCredentialSelector stays null until
     * setAbstractCredentialSelector or setSOAProperty with index 0 assigns it.
     */
    public TxmHttpIdentity(Map valuesMap)
    {
        super(valuesMap);
    }

    public TxmHttpIdentity()
    {
        // Chains to the map constructor with Utilities.emptyMap(), so both constructors reach the
        // superclass the same way.
        this(Utilities.emptyMap());
    }

    public IAbstractCredentialSelector getAbstractCredentialSelector() {
        // Returns the stored reference itself, or null if nothing was ever set.
        return _abstractCredentialSelector;
    }

    public void setAbstractCredentialSelector(IAbstractCredentialSelector value) {
        // Stores the reference as given, null included; setSOAProperty with index 0 goes through
        // this same setter.
        _abstractCredentialSelector = value;
    }

    /**
     * The entry's position, 0, matches case 0 in the property switches below, so entries here and
     * case numbers there must stay in step when a property is added or moved.
     */
    private static SOAPropertyDescriptor[] propDescs = {
        new SOAPropertyDescriptor(
            new QName("http://schemas.raldevik.com/svrcore/types/setupdata/identity", "AbstractCredentialSelector"),
            "abstractCredentialSelector",
            IAbstractCredentialSelector.class,
            20,
            0,
            4128,
            "AbstractCredentialSelector", "http://schemas.raldevik.com/svrcore/types/setupdata/identity"
        )
    };

    /**
     * clazz selects which layer of the hierarchy the index belongs to. Only ITxmHttpIdentity
     * indexes are handled here.
     */
    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // Only a request naming exactly ITxmHttpIdentity is handled here; any other class object
        // goes up with the index unchanged.
        if (clazz != ITxmHttpIdentity.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        // Index 0 is the only case; 1 or any other index for this layer reaches
        // Utilities.unknownProperty.
        switch (index)
        {
        // 0 AbstractCredentialSelector
        case 0/*getAbstractCredentialSelector*/: return getAbstractCredentialSelector();
        default:
            Utilities.unknownProperty(index, clazz);
            return null; // make compiler happy
        }
    }

    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != ITxmHttpIdentity.class)
        {
            // Forwarded sets return at once so that another layer's index cannot also match case 0
            // here.
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        // A value that is not an IAbstractCredentialSelector fails the cast with a
        // ClassCastException before the setter runs; null passes the cast and clears the field.
        switch (index)
        {
        // 0 AbstractCredentialSelector
        case 0/*setAbstractCredentialSelector*/: setAbstractCredentialSelector((IAbstractCredentialSelector) value); break;
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        if (clazz != ITxmHttpIdentity.class)
        {
            // Same layer check as getSOAProperty.
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        // No case is listed, so even index 0, which getSOAProperty answers, reaches
        // Utilities.unknownProperty when asked for as a data class.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
            return null; // make compiler happy
        }
    }

    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        if (clazz != ITxmHttpIdentity.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        // Also only a default branch: a value sent here for index 0 is not passed to
        // setAbstractCredentialSelector.
        switch (index)
        {
        default:
            Utilities.unknownProperty(index, clazz);
        }
    }

    public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String namespaceURI, String localPart) throws SerializationException
    {
        // A null localPart replaces both namespace and local name with this type's defaults,
        // dropping any namespaceURI passed; a non-null localPart keeps the caller's pair.
        if (localPart == null) {namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity"; localPart = "TxmHttpIdentity";}
        return Utilities.serializeFragment(this, parent, namespaces, namespaceURI, localPart);
    }

    public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException
    {
        // Passes this object to the static form so both entry points share one path.
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(ITxmHttpIdentity obj, Element element, NamespaceGenerator namespaces) throws SerializationException
    {
        // The superclass layer runs before this layer on the same element; the table passed next
        // is the one holding AbstractCredentialSelector.
        AbstractIdentityTxmModel.serializeContents(obj, element, namespaces);
        Utilities.serializeContents(obj, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmHttpIdentityVersion", ITxmHttpIdentity.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String namespaceURI, String localPart, String runtimeTypeTag) throws SerializationException
    {
        // Same null-localPart defaulting as serializeFragment, for the string writer.
        if (localPart == null) {namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity"; localPart = "TxmHttpIdentity";}
        Utilities.serializeFragmentToString(this, creator, namespaces, namespaceURI, localPart, runtimeTypeTag);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(ITxmHttpIdentity obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        // Attribute pass for strings: superclass first, then the shared writer with the leading
        // flag true, where serializeContentsToString passes false.
        AbstractIdentityTxmModel.serializeAttributesToString(obj, creator, namespaces);
        Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmHttpIdentityVersion", ITxmHttpIdentity.class);
    }

    public static void serializeContentsToString(ITxmHttpIdentity obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException
    {
        // Content pass for strings: superclass first, then this layer with the flag false.
        AbstractIdentityTxmModel.serializeContentsToString(obj, creator, namespaces);
        Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmHttpIdentityVersion", ITxmHttpIdentity.class);
    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String namespaceURI, String localPart, String runtimeTypeTag) throws SerializationException, IOException
    {
        // Fast Infoset form of the fragment writer, with the same null-localPart defaulting.
        if (localPart == null) {namespaceURI = "http://schemas.raldevik.com/svrcore/types/setupdata/identity"; localPart = "TxmHttpIdentity";}
        Utilities.serializeFragmentToFI(this, fiss, namespaces, namespaceURI, localPart, runtimeTypeTag);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(ITxmHttpIdentity obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        // Same two steps as the string attribute pass, written to the Fast Infoset serializer; an
        // IOException is not caught here.
        AbstractIdentityTxmModel.serializeAttributesToFI(obj, fiss, namespaces);
        Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmHttpIdentityVersion", ITxmHttpIdentity.class);
    }

    public static void serializeContentsToFI(ITxmHttpIdentity obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException
    {
        // Fast Infoset content pass: superclass first, then this layer with the flag false.
        AbstractIdentityTxmModel.serializeContentsToFI(obj, fiss, namespaces);
        Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmHttpIdentityVersion", ITxmHttpIdentity.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(ITxmHttpIdentity obj, NamespaceGenerator namespaces) 
    {
        // Superclass namespaces first, then those named by this layer's table; unlike
        // serialization, no version tag is passed.
        AbstractIdentityTxmModel.collectNamespaces(obj, namespaces);
        Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", ITxmHttpIdentity.class);
    }

    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context) throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, context);
    }

    public static void deserializeContents(ITxmHttpIdentity obj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext context) throws DeserializationException
    {
        // A null valuesMap becomes an empty one, so both calls below get a non-null map.
        if (valuesMap == null) {valuesMap = Utilities.emptyMap();}
        // The superclass reads from the shared ChildIterator before this layer, with the same
        // valuesMap and context.
        AbstractIdentityTxmModel.deserializeContents(obj, deser, children, valuesMap, context);
        DeserializationUtilities.deserializeContents(obj, deser, children, valuesMap, context, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmHttpIdentityVersion", null, ITxmHttpIdentity.class);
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

    public static ITxmHttpIdentity clone(ITxmHttpIdentity source, Deserializer deser, Map newInstanceValuesMap, int clonePersistenceState) throws SerializationException
    {
        // With a null deser the clone comes from Utilities.newInstance based on the source;
        // otherwise deser builds one for the ITxmHttpIdentity interface. The cast requires either
        // result to implement ITxmHttpIdentity.
        ITxmHttpIdentity clone = (ITxmHttpIdentity)(deser==null ?
            Utilities.newInstance (source, newInstanceValuesMap) :
            deser.newInstance (ITxmHttpIdentity.class, newInstanceValuesMap));
        // Copying comes before deserializationComplete, so that step sees the clone with the
        // superclass state and the AbstractCredentialSelector property already copied.
        clone.copyFrom(deser, newInstanceValuesMap, source, clonePersistenceState);
        clone.deserializationComplete();
        return clone;
    }

    public void copyFrom(Deserializer deser, Map newInstanceValuesMap, ITxmHttpIdentity source, int clonePersistenceState) throws SerializationException
    {
        copyFrom(this, deser, newInstanceValuesMap, source, clonePersistenceState);
    }

    public static void copyFrom(ITxmHttpIdentity dest, Deserializer deser, Map newInstanceValuesMap, ITxmHttpIdentity source, int clonePersistenceState)  throws SerializationException
    {
        // Inherited state is copied first, the same order as serialization and deserialization.
        AbstractIdentityTxmModel.copyFrom(dest, deser, newInstanceValuesMap, source, clonePersistenceState);
        // This layer's copy uses the table holding AbstractCredentialSelector and passes
        // newInstanceValuesMap and clonePersistenceState through unchanged.
        Utilities.copyFrom(source, dest, deser, propDescs, newInstanceValuesMap, clonePersistenceState, null, ITxmHttpIdentity.class);
    }

    public QName getSchemaType()
    {
        // Returns the interface's constant, not a value derived from this object.
        return ITxmHttpIdentity.s_schemaType;
    }
}
