package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class SimpleIdentityAssertionConsumer.
 * 
 * 
 *      An identity extractor which will verify any identity assertion which
 *      is compliant with CWE XSDs for simple identity assertions.
 * 
 */
public interface ISimpleIdentityAssertionConsumer extends DataClass, IMessageIdentityEstablisher
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "SimpleIdentityAssertionConsumer" );
    
    /** 
     * Get the abstractTrustModel property.
     *
     * @return The abstractTrustModel property.
     * 
     *      The trust model to apply to the identity assertion, if
     *      supported for the given security container.  Ignored by those
     *      security containers which do not have an embedded trust model.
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
     * Copy all properties from source, a ISimpleIdentityAssertionConsumer.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, ISimpleIdentityAssertionConsumer source, int depth ) throws SerializationException;
}
