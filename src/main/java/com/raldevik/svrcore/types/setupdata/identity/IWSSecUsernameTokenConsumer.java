package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class WSSecUsernameTokenConsumer.
 * 
 * 
 *      An identity extractor which will extract a WSSec Username Token from
 *      the WSSec header.
 * 
 */
public interface IWSSecUsernameTokenConsumer extends DataClass, IMessageIdentityEstablisher
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "WSSecUsernameTokenConsumer" );
    
    /** 
     * Copy all properties from source, a IWSSecUsernameTokenConsumer.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, IWSSecUsernameTokenConsumer source, int depth ) throws SerializationException;
}
