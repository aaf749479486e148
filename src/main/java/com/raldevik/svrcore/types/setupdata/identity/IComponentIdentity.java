package com.raldevik.svrcore.types.setupdata.identity;

import java.util.Map;

/**
 * Class Desc: Identity setup stuff
 *  *
 *  * instanceName: Java class "com.raldevik.svrcore.types.setupdata.identity.ComponentIdentity" of Java package com.raldevik.svrcore.types.setupdata.identity
 *
 */
public
interface IComponentIdentity
    extends com.raldevik.util.soa.utils.DataClass
{
    /**
     * The schema type for this class.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName(
        "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentIdentity" );

    /**
     * @return com.raldevik.svrcore.types.identity.IAbstractIdentity
     *
     * @required
     */
    public com.raldevik.svrcore.types.identity.IAbstractIdentity getAbstractIdentity();

    /**
     * Class Instance Desc: Abstract identity that is either a CredentialDefinition or an Identity.
     */
    public void setAbstractIdentity( com.raldevik.svrcore.types.identity.IAbstractIdentity theAbstractIdentity );

    /**
     * @return com.raldevik.svrcore.types.setupdata.identity.ICredentialCache
     * @required
     */
    public com.raldevik.svrcore.types.setupdata.identity.ICredentialCache getComponentCredentials();

    /**
     * Class Instance Desc: The component's credentials.
     */
    public void setComponentCredentials( com.raldevik.svrcore.types.setupdata.identity.ICredentialCache theComponentCredentials );

    /**
     * Copy properties from a source object to this one. This is internal to the serialization framework, and not for general use.
     *
     * <p/>If the object is lazy and additional data is needed, use the deser.getNode( src, contentsMarker ) method to re-establish
     * the object's content model.
     *
     * @param deser                The Deserializer object that may be used for deferred processing.
     * @param valuesMap            The map of property values seen so far.
     * @param src                  The source object from which to see new values.
     * @param clonePersistenceState can be 1,2 or 3. (preserve, discard, make child)
     *
     * @throws SerializationException
     */
    public void copyFrom( com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IComponentIdentity src,
        int clonePersistenceState )
        throws com.raldevik.util.soa.utils.SerializationException;
}
