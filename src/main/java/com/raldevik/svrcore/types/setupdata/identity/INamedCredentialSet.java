package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.cdo.ICredentialSet;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class NamedCredentialSet.
 * 
 * 
 *      A named CredentialSet.  This adds only a name to the CredentialSet,
 *      which is a sequence of same-typed Credentials.  This type is used for
 *      credential sets stored in registries where they can be saved and
 *      retrieved by name, which is why they must have a private name which
 *      has no connection to the hosting scheme name.
 * 
 */
public interface INamedCredentialSet extends DataClass, ICredentialSet
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NamedCredentialSet" );
    
    /** 
     * Get the name property.
     *
     * @return The name property.
     * 
     *      The unique name within the registry by which the enclosing
     *      CredentialSet can be identified.
     * 
     */
    public abstract String getName();

    /** 
     * Set the name property.
     *
     * @param name The name property.
     */
    public abstract void setName( String name );
    
    /** 
     * Copy all properties from source, a INamedCredentialSet.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, INamedCredentialSet source, int depth ) throws SerializationException;
}
