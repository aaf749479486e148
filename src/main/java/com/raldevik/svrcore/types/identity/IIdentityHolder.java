package com.raldevik.svrcore.types.identity;

public interface IIdentityHolder extends com.raldevik.util.soa.utils.DataClass {

    public static final com.raldevik.util.xml.QName s_schemaType = 
            new com.raldevik.util.xml.QName("http://schemas.raldevik.com/svrcore/types/identity","IdentityHolder");

    /** 
     * Get the value of the <a href="#AbstractIdentity">AbstractIdentity</a> child element in this object.
     *
     * @return the value of the AbstractIdentity child element in this object.
     */
     public IAbstractIdentity getAbstractIdentity();

    /**
     * The value is typed as the abstract interface, so any identity subtype can be held in the
     * single AbstractIdentity child element.
     */
    public void setAbstractIdentity(IAbstractIdentity value);

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, java.util.Map valuesMap, IIdentityHolder src, int clonePersistenceState) throws com.raldevik.util.soa.utils.SerializationException;

}
