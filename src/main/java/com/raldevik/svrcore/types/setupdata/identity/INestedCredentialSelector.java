package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.cdo.ICredentialSet;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 *  Data class NestedCredentialSelector.
 * 
 * 
 *      CredentialSelector implementation that instructs to look for the
 *      credentials in a another (inline) CredentialSet.
 * 
 */
public interface INestedCredentialSelector extends DataClass, IAbstractCredentialSelector
{
    /** Schema type. */
    QName s_schemaType = new QName( "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "NestedCredentialSelector" );
    
    /** 
     * Get the nestedCredentialSet property.
     *
     * @return The nestedCredentialSet property.
     * 
     *      The inline CredentialSet to search for credentials.
     * 
     */
    public abstract ICredentialSet getNestedCredentialSet();

    /** 
     * Set the nestedCredentialSet property.
     *
     * @param nestedCredentialSet The nestedCredentialSet property.
     */
    public abstract void setNestedCredentialSet( ICredentialSet nestedCredentialSet );
    
    /** 
     * Copy all properties from source, a INestedCredentialSelector.
     * @param context The current data class deserialization context.
     * @param propagatedContext Data shared between container and contained elements.
     * @param source The data class to copy properties from.
     * @param depth The number of levels to copy into this data class.
     * @exception SerializationException if copyFrom fails.
     */
    public abstract void copyFrom( Deserializer context, Map propagatedContext, INestedCredentialSelector source, int depth ) throws SerializationException;
}
