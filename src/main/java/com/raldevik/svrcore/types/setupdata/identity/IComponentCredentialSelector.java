package com.raldevik.svrcore.types.setupdata.identity;

import java.util.Map;

/**
 * instanceName: Java class "com.raldevik.svrcore.types.setupdata.identity.ComponentCredentialSelector" of
 * Java package com.raldevik.svrcore.types.setupdata.identity Implements interface: {@link IAbstractCredentialSelector}
 *
 */
public
interface IComponentCredentialSelector
    extends com.raldevik.util.soa.utils.DataClass
        , IAbstractCredentialSelector
{
    /**
     * The schema type for this class.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName(
        "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "ComponentCredentialSelector" );

    /**
     * @return com.raldevik.cdo.ICredentialSetRef
     * @required
     */
    public com.raldevik.cdo.ICredentialSetRef getComponentCredentialSetRef();

    /**
     * Class Instance Desc: Just a reference to the credential set.
     */
    public void setComponentCredentialSetRef( com.raldevik.cdo.ICredentialSetRef theComponentCredentialSetRef );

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
    public void copyFrom( com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IComponentCredentialSelector src,
        int clonePersistenceState )
        throws com.raldevik.util.soa.utils.SerializationException;

}
