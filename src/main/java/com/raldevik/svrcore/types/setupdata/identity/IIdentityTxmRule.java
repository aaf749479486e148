package com.raldevik.svrcore.types.setupdata.identity;

import java.util.Map;

/**
 * Class Desc: Identity setup stuff
 *
 *  *
 *  * instanceName: Java class "com.raldevik.svrcore.types.setupdata.identity.IdentityTxmRule" of Java package com.raldevik.svrcore.types.setupdata.identity
 *
 */
public interface IIdentityTxmRule
   extends com.raldevik.util.soa.utils.DataClass
{
   /**
    * The schema type for this class.
    */
   public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName(
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "IdentityTxmRule" );

   /**
    * @return com.raldevik.svrcore.types.setupdata.identity.IAbstractDestinationMatcher
    * @required
    */
   public com.raldevik.svrcore.types.setupdata.identity.IAbstractDestinationMatcher getAbstractDestinationMatcher();

   /**
    * Class Instance Desc: Route criteria for the algorithm.
    */
   public void setAbstractDestinationMatcher( com.raldevik.svrcore.types.setupdata.identity.IAbstractDestinationMatcher theAbstractDestinationMatcher );

   /**
    * @return com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityMatcher
    *
    * @required
    *
    */
   public com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityMatcher getAbstractIdentityMatcher();

   /**
    * Class Instance Desc: Credential criteria for the algorithm.
    */
   public void setAbstractIdentityMatcher( com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityMatcher theAbstractIdentityMatcher );

   /**
    * @return com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityTxmModel
    *
    * @required
    *
    */
   public com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityTxmModel getAbstractIdentityTxmModel();

   /**
    * Class Instance Desc: The transformation algorithm.
    */
   public void setAbstractIdentityTxmModel( com.raldevik.svrcore.types.setupdata.identity.IAbstractIdentityTxmModel theAbstractIdentityTxmModel );

   /**
    * @return int
    *
    * @required
    *
    */
   public int getOrder();

   /**
    * Class Instance Desc: The relative order in which this rule will be applied.
    */
   public void setOrder( int theOrder );

   /**
    * Copy properties from a source object to this one. This is internal to the
    * serialization framework, and not for general use.
    *
    * <p/>If the object is lazy and additional data is needed, use the
    * deser.getNode( src, contentsMarker ) method to re-establish the object's
    * content model.
    *
    * @param deser The Deserializer object that may be used for deferred
    *              processing.
    * @param valuesMap The map of property values seen so far.
    * @param src The source object from which to see new values.
    * @param clonePersistenceState can be 1,2 or 3. (preserve, discard, make child)
    *
    * @throws SerializationException
    */
   public void copyFrom( com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IIdentityTxmRule src, int clonePersistenceState )
      throws com.raldevik.util.soa.utils.SerializationException;
}
