package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class WSSecUsernameTokenTxptConverter.
 * 
 * 
 *      An identity extractor which will extract a WSSec Username Token from
 *      the WSSec header, attempt to authenticate it, and then insert a
 *      TP (WSSec transport-specific) subject for the message.  This also
 *      inserts an AN (authentication neutral) subject for the message.
 * 
 */
public interface IWSSecUsernameTokenTxptConverter extends DataClass, IWSSecUsernameTokenConsumer
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenTxptConverter" );
    
    /** 
     * Get the abstractTrustModel property.
     *
     * @return The abstractTrustModel property.
     * 
     *      The trust model to apply to the WSSec Username Token assertion.
     * 
     */
    public abstract IAbstractTrustModel getAbstractTrustModel();

    /** 
     * Set the abstractTrustModel property.
     *
     * @param abstractTrustModel The abstractTrustModel property.
     */
    public abstract void setAbstractTrustModel( IAbstractTrustModel abstractTrustModel );

    /** 
     * Get the assertionAuthorityUrl property.
     *
     * @return The assertionAuthorityUrl property.
     * 
     *      If the SOAP message uses a ValueType in the UsernameToken which
     *      refers to an external assertion, this is the URL to send a
     *      resolution request to.
     * 
     */
    public abstract String getAssertionAuthorityUrl();

    /** 
     * Set the assertionAuthorityUrl property.
     *
     * @param assertionAuthorityUrl The assertionAuthorityUrl property.
     */
    public abstract void setAssertionAuthorityUrl( String assertionAuthorityUrl );
    
    /** 
     * Copy all properties from source, a IWSSecUsernameTokenTxptConverter.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, IWSSecUsernameTokenTxptConverter source, int depth ) throws SerializationException;
}
