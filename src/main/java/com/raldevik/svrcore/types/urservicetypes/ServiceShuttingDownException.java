/*
 * Defines a SOAP fault exception that adds one string property, url, to what SOAException already
 * holds. The generic property accessors look at both the index and the class argument: when clazz
 * is this class, index 0 means url, and any other class is passed up to SOAException, so each
 * level of the hierarchy answers only for its own properties. Every serialization path (DOM, XML
 * string, Fast Infoset), namespace collection, deserialization and copy first calls the matching
 * SOAException static method and then hands the one-entry propDescs table to the shared utilities,
 * so superclass content always comes before url. Clones are made by creating a new instance,
 * copying into it, and only then calling deserializationComplete.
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServiceShuttingDownException extends SOAException implements DataClass {
    /**
     * Builds the exception from a parsed SOAP fault; setUrl is not called here, so url stays null
     * unless it is set later through setSOAProperty or deserialization.
     */
    public ServiceShuttingDownException(SOAPFaultGrok faultGrok) {
        super(faultGrok);
    }
    /**
     * Sets the fault fields through SOAException and then stores url. The setter is private, so
     * these constructors and setSOAProperty are the only places that assign it.
     */
    public ServiceShuttingDownException(QName faultcode,String faultstring,String faultactor,String url) {
        super(faultcode,faultstring,faultactor);
        setUrl(url);
    }
    /**
     * Turns a plain fault code string into a QName in the SOAP 1.1 envelope namespace, so "Server"
     * becomes the envelope-qualified Server, and then defers to the QName constructor.
     */
    public ServiceShuttingDownException(String faultcode,String faultstring,String faultactor,String url) {
        this(new QName("http://schemas.xmlsoap.org/soap/envelope/",faultcode),faultstring,faultactor,url);
    }

    /**
     * Backing field for the url property; it may be null.
     */
    private String _url;
    public String getUrl() {
        return _url;
    }
    private void setUrl(String val) {
        _url = val;
    }

    /**
     * Holds one descriptor per property of this class. An entry's position in the array must match
     * the case number used in the switch statements, so url at position 0 pairs with case 0;
     * adding a property means adding both an entry and a case.
     */
    private static SOAPropertyDescriptor[] propDescs = {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes","url"),"url",null,8,0,0,"url","http://schemas.raldevik.com/svrcore/types/urservicetypes"),
    };

    /**
     * getSOAProperty(0, ServiceShuttingDownException.class, ...) returns url, while
     * getSOAProperty(0, SOAException.class, ...) is answered by the superclass for its own
     * property 0. Any other index for this class goes to Utilities.unknownProperty, and if that
     * returns, the result is null.
     */
    public Object getSOAProperty(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) {
        if (clazz != ServiceShuttingDownException.class) return super.getSOAProperty(index,clazz,holder,forSDI);
        Object result = null;
        switch (index) {
            case 0: result = getUrl(); break;
            default: Utilities.unknownProperty(index,clazz); break;
        }
        return result;
    }
    /**
     * Mirrors getSOAProperty: a call with any other class goes to the superclass, and index 0 with
     * this class writes url.
     */
    public void setSOAProperty(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI) {
        if (clazz != ServiceShuttingDownException.class) {
            super.setSOAProperty(index,clazz,holder,value,forSDI);
        } else {
            switch (index) {
                // value must be a String or null, or the cast throws ClassCastException.
                case 0: setUrl((String)value); break;
                default: Utilities.unknownProperty(index,clazz); break;
            }
        }
    }
    /**
     * This class has no property held as a data class, so for this class every index goes to
     * unknownProperty and the result stays null.
     */
    public Object getSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,boolean forSDI) throws TypeNotFoundException {
        if (clazz != ServiceShuttingDownException.class) return super.getSOAPropertyAsDataClass(index,clazz,holder,forSDI);
        Object result = null;
        switch (index) {
            default: Utilities.unknownProperty(index,clazz); break;
        }
        return result;
    }
    /**
     * For the same reason as the getter, no index is valid here for this class, and value is never
     * stored.
     */
    public void setSOAPropertyAsDataClass(int index,Class clazz,PropertyDataHolder holder,Object value,boolean forSDI) {
        if (clazz != ServiceShuttingDownException.class) {
            super.setSOAPropertyAsDataClass(index,clazz,holder,value,forSDI);
        } else {
            switch (index) {
                default: Utilities.unknownProperty(index,clazz); break;
            }
        }
    }

    /**
     * A null local name means the caller supplied no tag, so the ServiceShuttingDownFault element
     * in the urservicetypes namespace is used; any tagUri passed with a null name is overwritten.
     */
    public Element serializeFragment(Node parentNode,NamespaceGenerator namespaces,String tagUri,String tagLocalName) throws SerializationException {
        if (tagLocalName == null) {
            tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tagLocalName = "ServiceShuttingDownFault";
        }
        return Utilities.serializeFragment(this,parentNode,namespaces,tagUri,tagLocalName);
    }
    /**
     * Delegates to the static overload, which takes the object to write as an explicit argument.
     */
    public void serializeContents(Element element,NamespaceGenerator namespaces) throws SerializationException {
        serializeContents(this,element,namespaces);
    }
    /**
     * Writes the SOAException content first and then url from propDescs. The namespace and the
     * "ServiceShuttingDownExceptionVersion" string are passed to Utilities unchanged.
     */
    public static void serializeContents(ServiceShuttingDownException obj,Element element,NamespaceGenerator namespaces) throws SerializationException {
        SOAException.serializeContents(obj,element,namespaces);
        Utilities.serializeContents(obj,element,namespaces,propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceShuttingDownExceptionVersion",ServiceShuttingDownException.class);
    }
    /**
     * Uses the same default-tag rule as serializeFragment but writes through an XMLCreator;
     * runtimeTypeTag is passed through unchanged.
     */
    public void serializeFragmentToString(XMLCreator xmlCreator,NamespaceGenerator namespaces,String tagUri,String tagLocalName,String runtimeTypeTag) throws SerializationException {
        if (tagLocalName == null) {
            tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tagLocalName = "ServiceShuttingDownFault";
        }
        Utilities.serializeFragmentToString(this,xmlCreator,namespaces,tagUri,tagLocalName,runtimeTypeTag);
    }
    public void serializeContentsToString(XMLCreator xmlCreator,NamespaceGenerator namespaces) throws SerializationException {
        serializeContentsToString(this,xmlCreator,namespaces);
    }
    /**
     * Differs from serializeContentsToString only by running the superclass attribute pass and
     * passing true instead of false as the first Utilities argument.
     */
    public static void serializeAttributesToString(ServiceShuttingDownException obj,XMLCreator xmlCreator,NamespaceGenerator namespaces) throws SerializationException {
        SOAException.serializeAttributesToString(obj,xmlCreator,namespaces);
        Utilities.serializeContentsToString(true,obj,xmlCreator,namespaces,propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceShuttingDownExceptionVersion",ServiceShuttingDownException.class);
    }
    /**
     * Superclass content is written before url, which keeps the same order as the DOM path.
     */
    public static void serializeContentsToString(ServiceShuttingDownException obj,XMLCreator xmlCreator,NamespaceGenerator namespaces) throws SerializationException {
        SOAException.serializeContentsToString(obj,xmlCreator,namespaces);
        Utilities.serializeContentsToString(false,obj,xmlCreator,namespaces,propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceShuttingDownExceptionVersion",ServiceShuttingDownException.class);
    }

    /**
     * Uses the same default-tag rule as the other fragment writers, this time for Fast Infoset
     * output; IOException from the serializer reaches the caller.
     */
    public void serializeFragmentToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces,String tagUri,String tagLocalName,String runtimeTypeTag) throws SerializationException,IOException {
        if (tagLocalName == null) {
            tagUri = "http://schemas.raldevik.com/svrcore/types/urservicetypes";
            tagLocalName = "ServiceShuttingDownFault";
        }
        Utilities.serializeFragmentToFI(this,fiss,namespaces,tagUri,tagLocalName,runtimeTypeTag);
    }
    public void serializeContentsToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces) throws SerializationException,IOException {
        serializeContentsToFI(this,fiss,namespaces);
    }
    /**
     * Fast Infoset counterpart of serializeAttributesToString, with true as the first Utilities
     * argument.
     */
    public static void serializeAttributesToFI(ServiceShuttingDownException obj,FastInfosetSerializer fiss,NamespaceGenerator namespaces) throws SerializationException,IOException {
        SOAException.serializeAttributesToFI(obj,fiss,namespaces);
        Utilities.serializeContentsToFI(true,obj,fiss,namespaces,propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceShuttingDownExceptionVersion",ServiceShuttingDownException.class);
    }
    /**
     * Fast Infoset counterpart of serializeContentsToString, with false and the superclass content
     * first.
     */
    public static void serializeContentsToFI(ServiceShuttingDownException obj,FastInfosetSerializer fiss,NamespaceGenerator namespaces) throws SerializationException,IOException {
        SOAException.serializeContentsToFI(obj,fiss,namespaces);
        Utilities.serializeContentsToFI(false,obj,fiss,namespaces,propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceShuttingDownExceptionVersion",ServiceShuttingDownException.class);
    }

    public void collectNamespaces(NamespaceGenerator namespaces) {
        collectNamespaces(this,namespaces);
    }
    /**
     * Gathers the superclass namespaces first and then those named in propDescs for this class.
     */
    public static void collectNamespaces(ServiceShuttingDownException obj,NamespaceGenerator namespaces) {
        SOAException.collectNamespaces(obj,namespaces);
        Utilities.collectNamespaces(obj,namespaces,propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes",ServiceShuttingDownException.class);
    }

    public void deserializeContents(Deserializer deserializer,ChildIterator children,Map valuesMap,DeserializationContext deserializationContext) throws DeserializationException {
        deserializeContents(this,deserializer,children,valuesMap,deserializationContext);
    }
    /**
     * A null valuesMap is replaced with Utilities.emptyMap() before either step, so both steps get
     * a non-null map. SOAException reads from the shared children iterator first, then this class
     * reads url, which matches the order in which the serializers write them.
     */
    public static void deserializeContents(ServiceShuttingDownException obj,Deserializer deserializer,ChildIterator children,Map valuesMap,DeserializationContext deserializationContext) throws DeserializationException {
        if (valuesMap == null) valuesMap = Utilities.emptyMap();
        SOAException.deserializeContents(obj,deserializer,children,valuesMap,deserializationContext);
        DeserializationUtilities.deserializeContents(obj,deserializer,children,valuesMap,deserializationContext,propDescs,"http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceShuttingDownExceptionVersion",null,ServiceShuttingDownException.class);
    }

    /**
     * Uses 1 as the clonePersistenceState when the caller does not give one.
     */
    public DataClass clone(Deserializer deserializer,Map valuesMap) throws SerializationException {
        return clone(this,deserializer,valuesMap,1);
    }
    public DataClass clone(Deserializer deserializer,Map valuesMap,int clonePersistenceState) throws SerializationException {
        return clone(this,deserializer,valuesMap,clonePersistenceState);
    }
    /**
     * With no deserializer, the new object comes from Utilities.newInstance(src, valuesMap);
     * otherwise it comes from deserializer.newInstance for this class. deserializationComplete
     * runs only after copyFrom has filled in every field.
     */
    public static ServiceShuttingDownException clone(ServiceShuttingDownException src,Deserializer deserializer,Map valuesMap,int clonePersistenceState) throws SerializationException {
        ServiceShuttingDownException dest = (ServiceShuttingDownException)(deserializer==null?Utilities.newInstance(src,valuesMap):deserializer.newInstance(ServiceShuttingDownException.class,valuesMap));
        dest.copyFrom(deserializer,valuesMap,src,clonePersistenceState);
        dest.deserializationComplete();
        return dest;
    }
    public void copyFrom(Deserializer deserializer,Map valuesMap,ServiceShuttingDownException src,int clonePersistenceState) throws SerializationException {
        copyFrom(this,deserializer,valuesMap,src,clonePersistenceState);
    }
    /**
     * Copies the superclass fields first and then url through propDescs, into dest, which must
     * already exist.
     */
    public static void copyFrom(ServiceShuttingDownException dest,Deserializer deserializer,Map valuesMap,ServiceShuttingDownException src,int clonePersistenceState) throws SerializationException {
        SOAException.copyFrom(dest,deserializer,valuesMap,src,clonePersistenceState);
        Utilities.copyFrom(src,dest,deserializer,propDescs,valuesMap,clonePersistenceState,null,ServiceShuttingDownException.class);
    }

    //# XML Schema type "ServiceShuttingDownException"
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/urservicetypes","ServiceShuttingDownException");
    /**
     * Returns the shared static QName, which is the same object for every instance.
     */
    public QName getSchemaType() {
        return s_schemaType;
    }
}
