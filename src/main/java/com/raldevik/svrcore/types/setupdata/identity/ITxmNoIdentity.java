package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class TxmNoIdentity.
 * 
 * 
 *      Instructs the identity transmission model that the back-end identity
 *      is to be inherited from the incoming SOAP header
 * 
 */
public interface ITxmNoIdentity extends DataClass, IAbstractIdentityTxmModel
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TxmNoIdentity" );
    
    /** 
     * Copy all properties from source, a ITxmNoIdentity.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, ITxmNoIdentity source, int depth ) throws SerializationException;
}
