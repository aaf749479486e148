package com.raldevik.svrcore.types.setupdata.identity;

import com.raldevik.util.TypedList;

import java.util.Map;

/**
 * Class Desc: Identity setup stuff
 *
 *  *
 *  * instanceName: Java class "com.raldevik.svrcore.types.setupdata.identity.DestinationMatchServices" of Java package com.raldevik.svrcore.types.setupdata.identity
 *  * Implements interface: {@link IAbstractDestinationMatcher}
 *
 */
public interface IDestinationMatchServices
   extends com.raldevik.util.soa.utils.DataClass
         , IAbstractDestinationMatcher
{
   /**
    * The schema type for this class.
    */
   public static final com.raldevik.util.xml.QName s_schemaType = new com.raldevik.util.xml.QName(
      "http://schemas.raldevik.com/svrcore/types/setupdata/identity", "DestinationMatchServices" );

   /**
    * @return
    *
    * @typedlist java.lang.String
    *
    */
   public TypedList getServiceName();

   /**
    * Class Instance Desc: serviceNames (empty set is treated as null)  instances of type java.lang.String.
    */
   public void setServiceName( TypedList theServiceName );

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
   public void copyFrom( com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IDestinationMatchServices src, int clonePersistenceState )
      throws com.raldevik.util.soa.utils.SerializationException;

}
