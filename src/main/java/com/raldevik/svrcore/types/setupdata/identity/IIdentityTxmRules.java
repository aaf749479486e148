package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class IdentityTxmRules.
 * 
 * 
 *      Root data class for identity transmission rules at both frontend and
 *      backend.
 * 
 *      Each SOAP header type can have one and only one identity TxmRule (either
 *      at the frontend or backend).  If more than one identity TxmRule exists
 *      for a given SOAP header type, only one Rule is arbitrarily chosen and
 *      used during message processing.
 * 
 */
public interface IIdentityTxmRules extends DataClass
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRules" );
    
    /** 
     * Get the identityTxmRule property.
     *
     * @return The identityTxmRule property.
     * 
     *      The identity TxmRules in existence.
     * 
     */
    public abstract TypedList getIdentityTxmRule();

    /** 
     * Set the identityTxmRule property.
     *
     * @param identityTxmRule The identityTxmRule property.
     */
    public abstract void setIdentityTxmRule( TypedList identityTxmRule );
    
    /** 
     * Copy all properties from source, a IIdentityTxmRules.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, IIdentityTxmRules source, int depth ) throws SerializationException;
}
