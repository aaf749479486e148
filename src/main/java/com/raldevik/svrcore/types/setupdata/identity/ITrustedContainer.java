package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class TrustedContainer.
 * 
 * 
 *      An authenticator which simply trusts that the transport is properly
 *      processing the authentication aspects of the Authorization HTTP header.
 * 
 */
public interface ITrustedContainer extends DataClass, IMessageIdentityEstablisher
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustedContainer" );
    
    /** 
     * Copy all properties from source, a ITrustedContainer.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, ITrustedContainer source, int depth ) throws SerializationException;
}
