package com.raldevik.svrcore.types.raldevikCore;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

/** A creator class to create data classes of the
  * 'http://schemas.raldevik.com/svrcore/types/raldevikCore' namespace.
  * The following objects can be created:
  * <ul>
  *    <li>ICoreServiceSetupData</li>
  * </ul>
  *
  */
public final class CoreServiceCreator
{
    /**
     * Only static factory methods live here, so no instances are needed.
     */
    private CoreServiceCreator() {}

    /** Creates an implementation of the
      * ICoreServiceSetupData interface.
      * @param creator the SOA Creator.
      * @return a new ICoreServiceSetupData instance.
      * @throws DeserializationException if an error occurs.
      */
    public static ICoreServiceSetupData newCoreServiceSetupData(InstanceCreator creator) throws DeserializationException
    {
        // The creator chooses the concrete class; the cast relies on it returning an
        // ICoreServiceSetupData when given this interface.
        return (ICoreServiceSetupData)creator.newInstance(ICoreServiceSetupData.class);
    }

    /** Creates an implementation of the
      * ICoreServiceSetupData interface.
      * @param creator the SOA Creator.
      * @param valuesMap the values map passed to the creator.
      * @return a new ICoreServiceSetupData instance.
      * @throws DeserializationException if an error occurs.
      */
    public static ICoreServiceSetupData newCoreServiceSetupData(InstanceCreator creator,
        Map valuesMap) throws DeserializationException
    {
        // Same as the one-argument form, but the values map goes to the creator unchanged.
        return (ICoreServiceSetupData)creator.newInstance(ICoreServiceSetupData.class,
            valuesMap);
    }

}
