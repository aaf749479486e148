package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class TxmHttpIdentity.
 * 
 * 
 *      Transmits clear-text authentication information as specified by the
 *      HTTP authentication model prescribed by HTTP 1.0 and 1.1.  The
 *      credential selector should select credentials from a
 *      credentialSet, with a type of HttpIdentityCredentialType.  Then,
 *      incoming messages must contain an "Authorization" HTTP header with
 *      clear-text username and password specified.
 *      &lt;Item name="destinationEstablisher" category="mead" value="server
 *      address=explicit port=443"/&gt;
 * 
 */
public interface ITxmHttpIdentity extends DataClass, IAbstractIdentityTxmModel
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmHttpIdentity" );
    
    /** 
     * Get the abstractCredentialSelector property.
     *
     * @return The abstractCredentialSelector property.
     * 
     *      The CedentialSelector for retrieving the selector
     *      (httpIdentityCredentialSelector) if not nested.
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
     * Copy all properties from source, a ITxmHttpIdentity.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, ITxmHttpIdentity source, int depth ) throws SerializationException;
}
