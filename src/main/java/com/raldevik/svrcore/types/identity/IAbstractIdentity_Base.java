/*
 * Marks the abstract identity as a DataClass, names its schema type AbstractIdentity in the
 * identity namespace, and declares a copyFrom typed to IAbstractIdentity sources.
 */
package com.raldevik.svrcore.types.identity;

public interface IAbstractIdentity_Base extends com.raldevik.util.soa.utils.DataClass{

    public static final com.raldevik.util.xml.QName s_schemaType = 
            new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/identity","AbstractIdentity");

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, IAbstractIdentity src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException;

}
