package com.raldevik.cdo;

public interface ICdoBase extends com.raldevik.util.soa.utils.DataClass{

    /**
     * XML schema type of the abstract base of the CDOs, carried under the substitution head Base.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = 
            new com.raldevik.util.xml.QName("http://schemas.raldevik.com/cdo","CdoBase");

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, ICdoBase src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException;

}
