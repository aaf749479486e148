/*
 * Anonymous identity data type: an IAbstractIdentity with its own AnonymousIdentity schema type,
 * whose s_schemaType hides the inherited AbstractIdentity one, plus a copyFrom that takes an
 * IAnonymousIdentity source.
 */
package com.raldevik.svrcore.types.identity;

public interface IAnonymousIdentity extends com.raldevik.util.soa.utils.DataClass, IAbstractIdentity {

    public static final com.raldevik.util.xml.QName s_schemaType = 
            new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/identity","AnonymousIdentity");

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, IAnonymousIdentity src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException;

}
