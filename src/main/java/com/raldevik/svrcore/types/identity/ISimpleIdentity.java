/*
 * Simple identity data type: an IAbstractIdentity with its own SimpleIdentity schema type and
 * settable name, realm and locale preference strings. Its s_schemaType hides the inherited one,
 * and its copyFrom takes an ISimpleIdentity source.
 */
package com.raldevik.svrcore.types.identity;

public interface ISimpleIdentity extends com.raldevik.util.soa.utils.DataClass, IAbstractIdentity {

    public static final com.raldevik.util.xml.QName s_schemaType = 
            new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/identity","SimpleIdentity");

    public String getName();

    public void setName(String value);

    public String getRealm();

    public void setRealm(String value);

    public String getLocalePreference();

    public void setLocalePreference(String value);

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, ISimpleIdentity src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException;

}
