package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class MessageIdentityEstablisher.
 * 
 * 
 *      Base data class for data classes which can extract and verify credentials
 *      from the message being processed.
 * 
 */
public interface IMessageIdentityEstablisher extends DataClass
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablisher" );
    
    /** 
     * Get the defaultRealm property.
     *
     * @return The defaultRealm property.
     * 
     * The realm to which this client is associated.
     */
    public abstract String getDefaultRealm();

    /** 
     * Set the defaultRealm property.
     *
     * @param defaultRealm The defaultRealm property.
     */
    public abstract void setDefaultRealm( String defaultRealm );

    /** 
     * Get the order property.
     *
     * @return The order property.
     */
    public abstract int getOrder();

    /** 
     * Set the order property.
     *
     * @param order The order property.
     */
    public abstract void setOrder( int order );
    
    /** 
     * Copy all properties from source, a IMessageIdentityEstablisher.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, IMessageIdentityEstablisher source, int depth ) throws SerializationException;
}
