package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class TxmSimpleIdentityAssertion.
 * 
 * 
 *      Transmits an identity assertion to the backend server or gateway,
 *      which the back-end host will trust without question.  It is intended
 *      to be used for intermediaries for where the back-end identity can
 *      be fully trusted and inherited by the original client to avoid
 *      credential transformation at the intermediary.
 * 
 */
public interface ITxmSimpleIdentityAssertion extends DataClass, IAbstractIdentityTxmModel
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmSimpleIdentityAssertion" );
    
    /** 
     * Get the abstractCredentialSelector property.
     *
     * @return The abstractCredentialSelector property.
     * 
     *      The CedentialSelector for retrieving the credential
     *      (simpleIdentityCredential) if not nested.
     * 
     */
    public abstract IAbstractCredentialSelector getAbstractCredentialSelector();

    /** 
     * Set the abstractCredentialSelector property.
     *
     * @param abstractCredentialSelector The abstractCredentialSelector property.
     */
    public abstract void setAbstractCredentialSelector( IAbstractCredentialSelector abstractCredentialSelector );
    
    /** 
     * Copy all properties from source, a ITxmSimpleIdentityAssertion.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, ITxmSimpleIdentityAssertion source, int depth ) throws SerializationException;
}
