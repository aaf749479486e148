/*
 * Static helpers that ask an InstanceCreator for an object implementing the request or response
 * interface, with or without a values map. Each method only forwards to newInstance and casts the
 * result, so the concrete class returned is entirely the creator's choice and a
 * DeserializationException from it passes straight through. The private constructor leaves the
 * static methods as the only way to use the class.
 */
package oracle.sysman.apm.status.iface;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class StatusCreator
{
   private StatusCreator()
   {
      // Can not be instantiated
   }

   public static IGetEMStatus newGetEMStatus(InstanceCreator creator)
      throws DeserializationException
   {
      return (IGetEMStatus)creator.newInstance(IGetEMStatus.class);
   }

   public static IGetEMStatus newGetEMStatus(InstanceCreator creator, Map valuesMap)
      throws DeserializationException
   {
      return (IGetEMStatus)creator.newInstance(IGetEMStatus.class, valuesMap);
   }
   public static IGetEMStatusResponse newGetEMStatusResponse(InstanceCreator creator)
      throws DeserializationException
   {
      return (IGetEMStatusResponse)creator.newInstance(IGetEMStatusResponse.class);
   }

   public static IGetEMStatusResponse newGetEMStatusResponse(InstanceCreator creator, Map valuesMap)
      throws DeserializationException
   {
      return (IGetEMStatusResponse)creator.newInstance(IGetEMStatusResponse.class, valuesMap);
   }
}
