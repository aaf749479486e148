/*
 * Declares the schema name and the copy method shared by resource property values. Its copyFrom
 * takes any IObjectValue as source, while the string and CDO subtypes shown add overloads for
 * their own types.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01;

public interface IObjectValue_Base extends com.raldevik.util.soa.utils.DataClass{

    /**
     * XML schema type of a resource property value; ObjectValue_Base.getSchemaType returns this
     * constant.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = 
            new com.raldevik.util.xml.QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd","ObjectValue");

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, IObjectValue src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException;

}
