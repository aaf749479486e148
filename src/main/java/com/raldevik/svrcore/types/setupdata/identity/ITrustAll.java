package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class TrustAll.
 * 
 * 
 *      This TRUST model specifies a trust relationship with all clients using
 *      supported security containers.  &lt;Item name="residence" category="mead"
 *      value="server address=platform"/&gt;&lt;Item name="address" category="mead"
 *      value="server address=all"/&gt;&lt;Item name="interfaceVersion" category="mead"
 *      value="server value=getBinaryVersion"/&gt;
 * 
 */
public interface ITrustAll extends DataClass, IAbstractTrustModel
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "TrustAll" );
    
    /** 
     * Copy all properties from source, a ITrustAll.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, ITrustAll source, int depth ) throws SerializationException;
}
