package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class TrustByIssuerAndSecret.
 * 
 * 
 *      This TRUST model specifies a trust relationship with all clients using
 *      supported security containers whose identity assertion was issued by
 *      a remote trusted authority, and requires the identity assertion to
 *      contain a secret which can be retrieved from a credentialSelector.
 * 
 */
public interface ITrustByIssuerAndSecret extends DataClass, IAbstractTrustModel
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustByIssuerAndSecret" );
    
    /** 
     * Get the abstractCredentialSelector property.
     *
     * @return The abstractCredentialSelector property.
     * 
     *      The CedentialSelector holding the authentication data (secret)
     *      against which to match the identity assertion.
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
     * Get the mustBeSecure property.
     *
     * @return The mustBeSecure property.
     * 
     *      If true, the connection to the client will be required to be
     *      kept secure somehow, such as through SSL.
     * 
     */
    public abstract Boolean getMustBeSecure();

    /** 
     * Set the mustBeSecure property.
     *
     * @param mustBeSecure The mustBeSecure property.
     */
    public abstract void setMustBeSecure( Boolean mustBeSecure );
    
    /** 
     * Copy all properties from source, a ITrustByIssuerAndSecret.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, ITrustByIssuerAndSecret source, int depth ) throws SerializationException;
}
