/*
 * Omnipotent identity data type: it extends ISimpleIdentity, so it carries name, realm and locale
 * preference, and adds only its own OmnipotentIdentity schema type and a copyFrom typed to
 * IOmnipotentIdentity.
 */
package com.raldevik.svrcore.types.identity;

public interface IOmnipotentIdentity extends com.raldevik.util.soa.utils.DataClass, ISimpleIdentity {

    public static final com.raldevik.util.xml.QName s_schemaType = 
            new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/identity","OmnipotentIdentity");

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, IOmnipotentIdentity src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException;

}
