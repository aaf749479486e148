package com.raldevik.svrcore.types.notification.ws200303Addressing;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  The EndpointReferenceType is simply a type definition that is adopted
 *  from the base Web Services Addressing 2003-03 specification.
 *
*/
public interface IEndpointReferenceType extends DataClass
{
    /**
     * This is the qualified name of the schema type, not the EndpointReference element name the
     * implementation writes when no tag is given.
     */
    public static final QName s_schemaType= new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing","EndpointReferenceType");

    public String getAddress();

    public void setAddress(String theAddress);

    public QName getPortType();

    public void setPortType(QName thePortType);

    /**
     * Reference properties are carried as a plain string, not as a structured value.
     */
    public String getReferenceProperties();

    public void setReferenceProperties(String theReferenceProperties);

    public QName getServiceName();

    public void setServiceName(QName theServiceName);

    /**
     * Cloning copy.
     * @param deser the deserializer to create the new instance with.
     * @param valuesMap map of simple-valued properties.
     * @param src  the object to clone.
     * @param clonePersistenceState flag describing clone state; see Deserializer.CLONE_ constants.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, IEndpointReferenceType src, int clonePersistenceState) throws SerializationException;
}
