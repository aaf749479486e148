package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class MessageIdentityEstablishers.
 * 
 * 
 *      Root data class for client authentication at this server or gateway.
 * 
 */
public interface IMessageIdentityEstablishers extends DataClass
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "MessageIdentityEstablishers" );
    
    /** 
     * Get the defaultRealm property.
     *
     * @return The defaultRealm property.
     * 
     * The default realm for all message identity establishers, if not
     * overridden by them individually.
     */
    public abstract String getDefaultRealm();

    /** 
     * Set the defaultRealm property.
     *
     * @param defaultRealm The defaultRealm property.
     */
    public abstract void setDefaultRealm( String defaultRealm );

    /** 
     * Get the messageIdentityEstablisher property.
     *
     * @return The messageIdentityEstablisher property.
     * 
     *      Array of message identity establishers, each of which may be any
     *      subtype of the abstract MessageIdentityEstablisher data class.
     *      The various establishers are each responsible for distinct realms,
     *      and all must be unique in that the client is granted access, meaning
     *      that an invalidly authenticated client is denied access.
     * 
     */
    public abstract TypedList getMessageIdentityEstablisher();

    /** 
     * Set the messageIdentityEstablisher property.
     *
     * @param messageIdentityEstablisher The messageIdentityEstablisher property.
     */
    public abstract void setMessageIdentityEstablisher( TypedList messageIdentityEstablisher );
    
    /** 
     * Copy all properties from source, a IMessageIdentityEstablishers.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, IMessageIdentityEstablishers source, int depth ) throws SerializationException;
}
