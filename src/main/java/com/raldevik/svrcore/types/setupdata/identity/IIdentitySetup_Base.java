package com.raldevik.svrcore.types.setupdata.identity;

import java.util.Map;

/**
 * <p>This class incorporates the identity system information for a manager.  *
 *
 * <p/>instanceName: Java class "com.raldevik.svrcore.types.setupdata.identity.IdentitySetup" of Java package com.raldevik.svrcore.types.setupdata.identity
 *
 * </p>
 */
public interface IIdentitySetup_Base
    extends com.raldevik.util.soa.utils.DataClass
{
    /**
     * The schema type for this class.
     */
    public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName(
        "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentitySetup" );

    /**
     * @return com.raldevik.svrcore.types.setupdata.identity.IComponentIdentity
     * @required
     */
    public com.raldevik.svrcore.types.setupdata.identity.IComponentIdentity getComponentIdentity();

    /**
     * Class Instance Desc: The component identity.
     */
    public void setComponentIdentity( com.raldevik.svrcore.types.setupdata.identity.IComponentIdentity theComponentIdentity );

    /**
     * @return com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRules
     * @required
     */
    public com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRules getIdentityTxmRules();

    /**
     * Class Instance Desc: The collection of rules that transform identities for this service.
     */
    public void setIdentityTxmRules( com.raldevik.svrcore.types.setupdata.identity.IIdentityTxmRules theIdentityTxmRules );

    /**
     * @return com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablishers
     * @required
     */
    public com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablishers getMessageIdentityEstablishers();

    /**
     * Class Instance Desc: The collection of handlers used to establish inbound identities for this service. All
     * inbound message flows must be identity-established in exactly one of these rules.
     */
    public void setMessageIdentityEstablishers( com.raldevik.svrcore.types.setupdata.identity.IMessageIdentityEstablishers theMessageIdentityEstablishers );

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
    public void copyFrom( com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IIdentitySetup src, int clonePersistenceState )
        throws com.raldevik.util.soa.utils.SerializationException;
}
