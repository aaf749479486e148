/*
 * Models a SOAP fault for an invalid URL as an exception that carries the rejected URL. It is also
 * a DataClass, used for DOM, string and Fast Infoset serialization, deserialization and cloning.
 * The URL is the only property at this level: propDescs holds one descriptor named url, and index
 * 0 of the plain property accessors reads or writes _url through getUrl and the private setUrl.
 * Each instance method forwards to a static counterpart. That counterpart runs the SOAException
 * step first, then the per-level helper with this class's descriptors, namespace and version name.
 */
package com.raldevik.svrcore.types.urservicetypes;

import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.types.SOAException;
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
 * Fault raised for an invalid URL; carries the rejected URL.
 */
public class InvalidURLException extends SOAException implements DataClass
{
    /**
     * Built from a SOAPFaultGrok, this constructor leaves _url null; the URL is set only by the
     * other constructors or through setSOAProperty.
     */
    public InvalidURLException(SOAPFaultGrok faultGrok)
    {
        super(faultGrok);
    }

    /**
     * The fault fields go to the superclass, which takes no status here, and the URL is kept at
     * this level; a null url is stored as given.
     */
    public InvalidURLException(QName faultCode, String faultString, String faultActor, String url)
    {
        super(faultCode, faultString, faultActor);
        setUrl(url);
    }

    public InvalidURLException(String faultCode, String faultString, String faultActor, String url)
    {
        // Wraps the plain fault code in a QName in the SOAP 1.1 envelope namespace before
        // delegating, so both public constructors end in the same path.
        this(new QName("http://schemas.xmlsoap.org/soap/envelope/", faultCode), faultString, faultActor, url);
    }

    //
    // Setters/getters
    //

    private String _url;

    public String getUrl()
    {
        // Returns the stored URL, which is null when it was never supplied.
        return _url;
    }

    /**
     * Private, so outside this class the URL changes only at construction or through
     * setSOAProperty with index 0.
     */
    private void setUrl(String url)
    {
        _url = url;
    }


    /**
     * Property descriptors
     */

    private static SOAPropertyDescriptor []propDescs = {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "url"), "url", null, 8, 0, 0, "url", "http://schemas.raldevik.com/svrcore/types/urservicetypes"),
    };

    //
    // Data class implementation
    //

    public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    {
        // A request that names another class in the hierarchy is handed up; only
        // InvalidURLException.class reaches the switch below.
        if (clazz!=InvalidURLException.class)
        {
            return super.getSOAProperty(index, clazz, holder, forSDI);
        }
        switch (index)
        {
            // Index 0 is the url property, matching the only entry in propDescs.
            case 0:
                return getUrl();

            default:
                // Any other index for this class is reported through Utilities.unknownProperty,
                // and the method then returns null.
                Utilities.unknownProperty(index, clazz);
        }
        return null; // To keep the compiler happy
    }


    public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
    {
        // Writes for another level are handed up, and the method returns at once so this level's
        // switch never sees them.
        if (clazz!=InvalidURLException.class)
        {
            super.setSOAProperty(index, clazz, holder, value, forSDI);
            return;
        }
        switch (index)
        {
            case 0:
                // The value is cast to String; a value of any other type throws ClassCastException
                // before _url changes.
                setUrl((String)value);
                break;
            default:
                Utilities.unknownProperty(index, clazz);
        }
    }


    /**
     * The URL is a plain string, not a data class, so no index is handled in this data-class path,
     * and every index for this class reaches Utilities.unknownProperty.
     */
    public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
    {
        if (clazz!=InvalidURLException.class)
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
        // Same routing as getSOAPropertyAsDataClass; no data-class property can be written at this
        // level.
        if (clazz!=InvalidURLException.class)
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
        // A null tag selects the default InvalidURLFault element in the types namespace and
        // discards any uri the caller passed; a non-null tag keeps the caller's uri.
        if (tag == null)
        {
            uri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tag = "InvalidURLFault";
        }
        return Utilities.serializeFragment(this, nodeParent, namespaces, uri, tag);
    }

    public void serializeContents(org.w3c.dom.Element element, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContents(this, element, namespaces);
    }

    public static void serializeContents(InvalidURLException dc, org.w3c.dom.Element element, NamespaceGenerator namespaces)
            throws SerializationException
    {
        // Superclass contents are serialized before this level's helper processes the url
        // descriptor.
        SOAException.serializeContents(dc, element, namespaces);

        Utilities.serializeContents(dc, element, namespaces, InvalidURLException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidURLExceptionVersion", InvalidURLException.class);
    }

    public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String uri, String tag, String type)
        throws SerializationException
    {
        // Same defaulting as serializeFragment, with the type argument passed through unchanged.
        if (tag == null)
        {
            uri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tag = "InvalidURLFault";
        }
        Utilities.serializeFragmentToString(this, creator, namespaces, uri, tag, type);
    }

    public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        serializeContentsToString(this, creator, namespaces);
    }

    public static void serializeAttributesToString(InvalidURLException dc, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Attribute pass: the superclass attributes come first, then the helper runs with true;
        // that flag is the only difference from the call in serializeContentsToString.
        SOAException.serializeAttributesToString(dc, creator, namespaces);

        Utilities.serializeContentsToString(true, dc, creator, namespaces, InvalidURLException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidURLExceptionVersion", InvalidURLException.class);

    }

    public static void serializeContentsToString(InvalidURLException dc, XMLCreator creator, NamespaceGenerator namespaces)
        throws SerializationException
    {
        // Content pass, mirroring serializeAttributesToString with the flag false.
        SOAException.serializeContentsToString(dc, creator, namespaces);

        Utilities.serializeContentsToString(false, dc, creator, namespaces, InvalidURLException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidURLExceptionVersion", InvalidURLException.class);

    }

    public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String uri, String tag, String type)
        throws SerializationException, IOException
    {
        // Fast Infoset output uses the same default element name and namespace as the DOM and
        // string paths.
        if (tag == null)
        {
            uri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tag = "InvalidURLFault";
        }
        Utilities.serializeFragmentToFI(this, fiss, namespaces, uri, tag, type);
    }

    public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        serializeContentsToFI(this, fiss, namespaces);
    }

    public static void serializeAttributesToFI(InvalidURLException dc, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        // Attribute and content passes for Fast Infoset differ only in the true or false flag
        // given to the helper.
        SOAException.serializeAttributesToFI(dc, fiss, namespaces);

        Utilities.serializeContentsToFI(true, dc, fiss, namespaces, InvalidURLException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidURLExceptionVersion", InvalidURLException.class);

    }

    public static void serializeContentsToFI(InvalidURLException dc, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
        throws SerializationException, IOException
    {
        SOAException.serializeContentsToFI(dc, fiss, namespaces);

        Utilities.serializeContentsToFI(false, dc, fiss, namespaces, InvalidURLException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidURLExceptionVersion", InvalidURLException.class);

    }

    //
    // Namespace collection
    //
    public void collectNamespaces (NamespaceGenerator namespaces)
    {
        collectNamespaces(this, namespaces);
    }

    public static void collectNamespaces(InvalidURLException dc, NamespaceGenerator namespaces)
    {
        // Superclass namespaces are gathered first; this level's helper gets the url descriptor
        // and the types namespace, but no version name.
        SOAException.collectNamespaces(dc, namespaces);

        Utilities.collectNamespaces(dc, namespaces, InvalidURLException.propDescs, "http://schemas.raldevik.com/svrcore/types/urservicetypes", InvalidURLException.class);
    }

    //
    // Deserialization (initialization)
    //
    public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dcontext)
        throws DeserializationException
    {
        deserializeContents(this, deser, children, valuesMap, dcontext);
    }

    public static void deserializeContents(InvalidURLException dc, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dcontext)
        throws DeserializationException
    {
        // A null valuesMap is swapped for an empty one before either level reads it.
        valuesMap = (valuesMap==null) ? Utilities.emptyMap() : valuesMap;

        // The superclass level is deserialized before the url descriptor is processed; both calls
        // share the same children iterator and valuesMap.
        SOAException.deserializeContents(dc, deser, children, valuesMap, dcontext);

        DeserializationUtilities.deserializeContents(dc, deser, children, valuesMap, dcontext, InvalidURLException.propDescs,
                "http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidURLExceptionVersion", null, InvalidURLException.class);
    }

    //
    // Cloning
    //
    public DataClass clone(Deserializer deser, Map map)
        throws SerializationException
    {
        // Uses a fixed clonePersistenceState of 1; the three-argument overload lets the caller
        // choose another value.
        return clone(this, deser, map, 1);
    }

    public DataClass clone(Deserializer deser, Map map, int clonePersistenceState)
        throws SerializationException
    {
        return clone(this, deser, map, clonePersistenceState);
    }

    public static InvalidURLException clone(InvalidURLException dc, Deserializer deser, Map map, int clonePersistenceState)
        throws SerializationException
    {
        // With no Deserializer, the copy is created by Utilities.newInstance(dc, map); otherwise
        // by the Deserializer for this class, with the same map passed on to copyFrom.
        InvalidURLException newObj =(InvalidURLException) (
                (deser==null) ?
                    Utilities.newInstance(dc, map) :
                    deser.newInstance(InvalidURLException.class, map));

        // Copying happens before deserializationComplete, so the new object already holds the
        // source's values, including the url, when it is told deserialization has ended.
        newObj.copyFrom(deser, map, dc, clonePersistenceState);
        newObj.deserializationComplete();

        return newObj;
    }

    public void copyFrom(Deserializer deser, Map map, InvalidURLException src, int clonePersistenceState)
        throws SerializationException
    {
        copyFrom(this, deser, map, src, clonePersistenceState);
    }

    public static void copyFrom(InvalidURLException dest, Deserializer deser, Map map, InvalidURLException src, int clonePersistenceState)
        throws SerializationException
    {
        // The superclass copy runs first, then the descriptor-driven copy of url; src precedes
        // dest in the Utilities call but follows it in the superclass call.
        SOAException.copyFrom(dest, deser, map, src, clonePersistenceState);

        Utilities.copyFrom(src, dest, deser, InvalidURLException.propDescs, map, clonePersistenceState, null,
                InvalidURLException.class);
    }

    /**
     * Schema type name returned by getSchemaType; it differs from the default element name
     * InvalidURLFault.
     */
    public static final QName s_schemaType = new
            QName("http://schemas.raldevik.com/svrcore/types/urservicetypes", "InvalidURLException");

    public QName getSchemaType() {
        return s_schemaType;
    }

}
