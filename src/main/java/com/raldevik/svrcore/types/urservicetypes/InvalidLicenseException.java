/*
 * Models a SOAP fault for an invalid license as an exception that is also a DataClass, so it can
 * be serialized to DOM, string or Fast Infoset output, read back, and cloned. This level declares
 * no properties of its own: propDescs is empty, so the property accessors only pass superclass
 * requests upward, and each per-level helper call receives no descriptors. Each instance method
 * forwards to a static counterpart. That counterpart runs the ServiceFaultedException step first,
 * then the Utilities or DeserializationUtilities step for this class. It passes the types
 * namespace, a version name and InvalidLicenseException.class to mark the level.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.ServiceFaultedException;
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
import com.raldevik.util.soap.SOAPFaultGrok;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

/**
 * Fault raised for an invalid license.
 */
public class InvalidLicenseException extends ServiceFaultedException implements DataClass
{
    /**
     * Builds the exception from a SOAPFaultGrok; every value it holds comes through the superclass
     * constructor.
     */
    public InvalidLicenseException(SOAPFaultGrok faultGrok)
    {
        super(faultGrok);
    }

    /**
     * Takes the fault code as a qualified name plus a service status; nothing is stored at this
     * level, all four values go to the superclass.
     */
    public InvalidLicenseException(QName faultCode, String faultString, String faultActor, IServiceStatus status)
    {
        super(faultCode, faultString, faultActor, status);
    }

    public InvalidLicenseException(String faultCode, String faultString, String faultActor, IServiceStatus status)
    {
        // Wraps the plain fault code in a QName in the SOAP 1.1 envelope namespace, so a code such
        // as Client becomes an envelope-qualified name before the QName constructor runs.
        this(new QName("http://schemas.xmlsoap.org/soap/envelope/", faultCode), faultString, faultActor, status);
    }

    //
    // Property descriptors
    //

    private static SOAPropertyDescriptor []propDescs = {
    };

    //
    // Data class implementation
    //

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // The clazz argument names the level in the hierarchy that owns index, so an id from the
        // superclass must be routed up rather than matched here.
        if (clazz!=InvalidLicenseException.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        switch (index)
        {
            default:
                // No property index belongs to this class, so any index that arrives with this
                // clazz is reported through Utilities.unknownProperty, and the method then returns
                // null below.
                Utilities.unknownProperty(index, clazz);
        }
        return null; // To keep the compiler happy
    }


    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Same routing as getSOAProperty: a clazz other than this class is handed up, and the
        // method returns without reaching this level's switch.
        if (clazz!=InvalidLicenseException.class)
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


    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        // Data-class access is routed the same way; with no properties here, every index for this
        // class ends in Utilities.unknownProperty.
        if (clazz!=InvalidLicenseException.class)
        {
            return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
        }
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }
        return null; // To keep the compiler happy
    }


    public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Writes of data-class values follow the same two paths: hand up for another clazz,
        // unknown-property report for this one.
        if (clazz!=InvalidLicenseException.class)
        {
            super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }


    //
    // Serialization
    //
    public org.w3c.dom.Element serializeFragment(org.w3c.dom.Node nodeParent, NamespaceGenerator namespaces, String uri, String tag)
        throws SerializationException
    {
        // A null tag selects the default element, and uri is replaced along with it, so a caller's
        // uri is ignored whenever tag is null; a non-null tag keeps the caller's uri exactly as
        // given, even if that uri is null.
        if (tag == null)
        {
            uri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tag = "InvalidLicenseExceptionFault";
        }
        // Returns whatever element Utilities.serializeFragment produces for this object under the
        // chosen uri and tag.
        return Utilities.serializeFragment(this, nodeParent, namespaces, uri, tag);
    }

    public void serializeContents(org.w3c.dom.Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(InvalidLicenseException dc, org.w3c.dom.Element element, NamespaceGenerator namespaces)
            throws SerializationException
    {
        // Superclass serialization runs first, then this level's helper; the helper is handed the
        // empty propDescs array together with this class's namespace and version name.
        ServiceFaultedException.serializeContents(dc, element, namespaces);

        Utilities.serializeContents(dc, element, namespaces, InvalidLicenseException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidLicenseExceptionVersion", InvalidLicenseException.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String uri, String tag, String type)
        throws SerializationException
    {
        // Same defaulting as serializeFragment: a null tag replaces both uri and tag, and the
        // extra type argument is passed through unchanged.
        if (tag == null)
        {
            uri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tag = "InvalidLicenseExceptionFault";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, uri, tag, type);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(InvalidLicenseException dc, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Attribute pass: the superclass attributes are handled first, then the helper runs with
        // true. That flag is the only argument that differs from the helper call in
        // serializeContentsToString.
        ServiceFaultedException.serializeAttributesToString(dc, creator, namespaces);

        Utilities.serializeContentsToString(true, dc, creator, namespaces, InvalidLicenseException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidLicenseExceptionVersion", InvalidLicenseException.class);

    }

    public static void serializeContentsToString(InvalidLicenseException dc, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Content pass, mirroring serializeAttributesToString with the flag set to false and the
        // superclass content step called first.
        ServiceFaultedException.serializeContentsToString(dc, creator, namespaces);

        Utilities.serializeContentsToString(false, dc, creator, namespaces, InvalidLicenseException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidLicenseExceptionVersion", InvalidLicenseException.class);

    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String uri, String tag, String type)
        throws SerializationException, IOException
    {
        // Fast Infoset output falls back to the same default element name and namespace as the DOM
        // and string paths.
        if (tag == null)
        {
            uri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tag = "InvalidLicenseExceptionFault";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, uri, tag, type);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(InvalidLicenseException dc, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        // As in the string attribute pass, true here and false in serializeContentsToFI is the
        // only difference between the two helper calls.
        ServiceFaultedException.serializeAttributesToFI(dc, fiss, namespaces);

        Utilities.serializeContentsToFI(true, dc, fiss, namespaces, InvalidLicenseException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidLicenseExceptionVersion", InvalidLicenseException.class);

    }

    public static void serializeContentsToFI(InvalidLicenseException dc, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        ServiceFaultedException.serializeContentsToFI(dc, fiss, namespaces);

        Utilities.serializeContentsToFI(false, dc, fiss, namespaces, InvalidLicenseException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidLicenseExceptionVersion", InvalidLicenseException.class);

    }

    //
    // Namespace collection
    //
    public void collectNamespaces (NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(InvalidLicenseException dc, NamespaceGenerator namespaces)
    {
        // The superclass namespaces are gathered before this level's; unlike the serialization
        // helpers, this helper takes no version name.
        ServiceFaultedException.collectNamespaces(dc, namespaces);

        Utilities.collectNamespaces(dc, namespaces, InvalidLicenseException.propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", InvalidLicenseException.class);
    }

    //
    // Deserialization (initialization)
    //
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dcontext)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dcontext);
    }

    public static void deserializeContents(InvalidLicenseException dc, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dcontext)
        throws DeserializationException
    {
        // A null valuesMap argument becomes an empty map, so neither the superclass nor the helper
        // is passed null.
        valuesMap = (valuesMap==null) ? Utilities.emptyMap() : valuesMap;

        // The superclass level is deserialized first, then this level's helper; both read the same
        // children iterator and valuesMap, so their order decides which level sees the children
        // first.
        ServiceFaultedException.deserializeContents(dc, deser, children, valuesMap, dcontext);

        DeserializationUtilities.deserializeContents(dc, deser, children, valuesMap, dcontext, InvalidLicenseException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidLicenseExceptionVersion", null, InvalidLicenseException.class);
    }

    //
    // Cloning
    //
    public DataClass clone(Deserializer deser, Map map)
        throws SerializationException
    {
        // Forwards with a fixed clonePersistenceState of 1; use the three-argument form to choose
        // a different value.
        return clone(this, deser, map, 1);
    }

    public DataClass clone(Deserializer deser, Map map, int clonePersistenceState)
        throws SerializationException
    {
        return clone(this, deser, map, clonePersistenceState);
    }

    public static InvalidLicenseException clone(InvalidLicenseException dc, Deserializer deser, Map map, int clonePersistenceState)
        throws SerializationException
    {
        // With no Deserializer, the new instance comes from Utilities.newInstance(dc, map);
        // otherwise the Deserializer creates it by class. In both cases the same map is later
        // handed to copyFrom.
        InvalidLicenseException newObj =(InvalidLicenseException) (
                (deser==null) ?
                    Utilities.newInstance(dc, map) :
                    deser.newInstance(InvalidLicenseException.class, map));

        // Values are copied from dc before deserializationComplete is called, so the new object is
        // populated by the time it is told deserialization has ended.
        newObj.copyFrom(deser, map, dc, clonePersistenceState);
        newObj.deserializationComplete();

        return newObj;
    }

    public void copyFrom(Deserializer deser, Map map, InvalidLicenseException src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, map, src, clonePersistenceState);
    }

    public static void copyFrom(InvalidLicenseException dest, Deserializer deser, Map map, InvalidLicenseException src, int clonePersistenceState)
        throws SerializationException
    {
        // The superclass copy runs before this level's descriptor-driven copy; note that src comes
        // first in the Utilities call, while dest comes first in the superclass call.
        ServiceFaultedException.copyFrom(dest, deser, map, src, clonePersistenceState);

        Utilities.copyFrom(src, dest, deser, InvalidLicenseException.propDescs, map, clonePersistenceState, null,
                InvalidLicenseException.class);
    }

    /**
     * Qualified schema type, shared by all instances and returned by getSchemaType; it differs
     * from the default element name InvalidLicenseExceptionFault used by the serializers.
     */
    public static final QName s_schemaType = new
            QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidLicenseException");

    public QName getSchemaType() {
        return s_schemaType;
    }

}
