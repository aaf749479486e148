/*
 * Static factories that obtain instances of the link message contracts from a caller-supplied
 * InstanceCreator. Each contract has two methods: one passes only the interface class to
 * newInstance, and the other also passes a values map. Both cast the result to that interface. No
 * state is kept between calls, the creator decides which implementation is returned, and any
 * DeserializationException it throws reaches the caller unchanged.
 */
package oracle.sysman.apm.link.iface;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class LinkCreator {
  /**
   * The private constructor means the class is used only through its static methods; nothing here
   * creates an instance of it.
   */
  private LinkCreator() {}
  /**
   * Builds an IDeleteApmItems from its class alone; if the creator returns an object of any other
   * type, the cast throws ClassCastException before the caller sees it.
   */
  public static IDeleteApmItems newDeleteApmItems(InstanceCreator creator) throws DeserializationException {
     return (IDeleteApmItems) creator.newInstance(IDeleteApmItems.class);
  }

  /**
   * Passes valuesMap through to the creator along with the class; how its entries become property
   * values is decided by the creator, not here.
   */
  public static IDeleteApmItems newDeleteApmItems(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IDeleteApmItems) creator.newInstance(IDeleteApmItems.class, valuesMap);
  }

  /**
   * Requests an IDeleteApmItemsForTarget by class only, with the same cast as the other factories.
   */
  public static IDeleteApmItemsForTarget newDeleteApmItemsForTarget(InstanceCreator creator) throws DeserializationException {
     return (IDeleteApmItemsForTarget) creator.newInstance(IDeleteApmItemsForTarget.class);
  }

  /**
   * Map-taking overload of the factory above; the map is neither read nor checked here, so a null
   * or empty map reaches the creator as given.
   */
  public static IDeleteApmItemsForTarget newDeleteApmItemsForTarget(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IDeleteApmItemsForTarget) creator.newInstance(IDeleteApmItemsForTarget.class, valuesMap);
  }

  /**
   * Creator call for IDeleteApmItemsForTargetResponse using the class alone.
   */
  public static IDeleteApmItemsForTargetResponse newDeleteApmItemsForTargetResponse(InstanceCreator creator) throws DeserializationException {
     return (IDeleteApmItemsForTargetResponse) creator.newInstance(IDeleteApmItemsForTargetResponse.class);
  }

  /**
   * The same response type, built with valuesMap forwarded to the creator.
   */
  public static IDeleteApmItemsForTargetResponse newDeleteApmItemsForTargetResponse(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IDeleteApmItemsForTargetResponse) creator.newInstance(IDeleteApmItemsForTargetResponse.class, valuesMap);
  }

  /**
   * IDeleteApmItemsResponse from its class only.
   */
  public static IDeleteApmItemsResponse newDeleteApmItemsResponse(InstanceCreator creator) throws DeserializationException {
     return (IDeleteApmItemsResponse) creator.newInstance(IDeleteApmItemsResponse.class);
  }

  /**
   * IDeleteApmItemsResponse with valuesMap forwarded unchanged.
   */
  public static IDeleteApmItemsResponse newDeleteApmItemsResponse(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IDeleteApmItemsResponse) creator.newInstance(IDeleteApmItemsResponse.class, valuesMap);
  }

  /**
   * IGetApmItems requested by class; the creator chooses the implementing class.
   */
  public static IGetApmItems newGetApmItems(InstanceCreator creator) throws DeserializationException {
     return (IGetApmItems) creator.newInstance(IGetApmItems.class);
  }

  /**
   * IGetApmItems with its values map handed to the creator.
   */
  public static IGetApmItems newGetApmItems(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IGetApmItems) creator.newInstance(IGetApmItems.class, valuesMap);
  }

  /**
   * Builds the request whose one property is the emGuid string.
   */
  public static IGetApmItemsForTarget newGetApmItemsForTarget(InstanceCreator creator) throws DeserializationException {
     return (IGetApmItemsForTarget) creator.newInstance(IGetApmItemsForTarget.class);
  }

  /**
   * Same request, built from the class plus valuesMap.
   */
  public static IGetApmItemsForTarget newGetApmItemsForTarget(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IGetApmItemsForTarget) creator.newInstance(IGetApmItemsForTarget.class, valuesMap);
  }

  /**
   * Builds the response carrying a TypedList under return.
   */
  public static IGetApmItemsForTargetResponse newGetApmItemsForTargetResponse(InstanceCreator creator) throws DeserializationException {
     return (IGetApmItemsForTargetResponse) creator.newInstance(IGetApmItemsForTargetResponse.class);
  }

  /**
   * Map overload for that response; a failure inside the creator surfaces as
   * DeserializationException.
   */
  public static IGetApmItemsForTargetResponse newGetApmItemsForTargetResponse(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IGetApmItemsForTargetResponse) creator.newInstance(IGetApmItemsForTargetResponse.class, valuesMap);
  }

  /**
   * Builds the response whose only property is the items TypedList.
   */
  public static IGetApmItemsResponse newGetApmItemsResponse(InstanceCreator creator) throws DeserializationException {
     return (IGetApmItemsResponse) creator.newInstance(IGetApmItemsResponse.class);
  }

  /**
   * Same items response, with valuesMap passed through.
   */
  public static IGetApmItemsResponse newGetApmItemsResponse(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IGetApmItemsResponse) creator.newInstance(IGetApmItemsResponse.class, valuesMap);
  }

  /**
   * Builds the request holding a properties TypedList and a type string.
   */
  public static IGetLinkableApmItems newGetLinkableApmItems(InstanceCreator creator) throws DeserializationException {
     return (IGetLinkableApmItems) creator.newInstance(IGetLinkableApmItems.class);
  }

  /**
   * Map overload for the properties-and-type request.
   */
  public static IGetLinkableApmItems newGetLinkableApmItems(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IGetLinkableApmItems) creator.newInstance(IGetLinkableApmItems.class, valuesMap);
  }

  /**
   * Builds the linkable-items response with its return TypedList.
   */
  public static IGetLinkableApmItemsResponse newGetLinkableApmItemsResponse(InstanceCreator creator) throws DeserializationException {
     return (IGetLinkableApmItemsResponse) creator.newInstance(IGetLinkableApmItemsResponse.class);
  }

  /**
   * Same response, created with valuesMap.
   */
  public static IGetLinkableApmItemsResponse newGetLinkableApmItemsResponse(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IGetLinkableApmItemsResponse) creator.newInstance(IGetLinkableApmItemsResponse.class, valuesMap);
  }

  /**
   * Builds the request that pairs APM GUIDs with a target reference.
   */
  public static ILinkApmItemsToTarget newLinkApmItemsToTarget(InstanceCreator creator) throws DeserializationException {
     return (ILinkApmItemsToTarget) creator.newInstance(ILinkApmItemsToTarget.class);
  }

  /**
   * Map overload of the link request factory.
   */
  public static ILinkApmItemsToTarget newLinkApmItemsToTarget(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (ILinkApmItemsToTarget) creator.newInstance(ILinkApmItemsToTarget.class, valuesMap);
  }

  /**
   * This response has no properties of its own, yet it still gets a map overload like every other
   * contract here.
   */
  public static ILinkApmItemsToTargetResponse newLinkApmItemsToTargetResponse(InstanceCreator creator) throws DeserializationException {
     return (ILinkApmItemsToTargetResponse) creator.newInstance(ILinkApmItemsToTargetResponse.class);
  }

  /**
   * Propertyless link response, with valuesMap forwarded anyway.
   */
  public static ILinkApmItemsToTargetResponse newLinkApmItemsToTargetResponse(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (ILinkApmItemsToTargetResponse) creator.newInstance(ILinkApmItemsToTargetResponse.class, valuesMap);
  }

  /**
   * Builds the putApmItems request with its items list and target reference.
   */
  public static IPutApmItems newPutApmItems(InstanceCreator creator) throws DeserializationException {
     return (IPutApmItems) creator.newInstance(IPutApmItems.class);
  }

  /**
   * Map overload of the put request factory.
   */
  public static IPutApmItems newPutApmItems(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IPutApmItems) creator.newInstance(IPutApmItems.class, valuesMap);
  }

  /**
   * Builds the put response holding the APM GUIDs list.
   */
  public static IPutApmItemsResponse newPutApmItemsResponse(InstanceCreator creator) throws DeserializationException {
     return (IPutApmItemsResponse) creator.newInstance(IPutApmItemsResponse.class);
  }

  /**
   * Same put response, with valuesMap passed to the creator.
   */
  public static IPutApmItemsResponse newPutApmItemsResponse(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IPutApmItemsResponse) creator.newInstance(IPutApmItemsResponse.class, valuesMap);
  }

  /**
   * Builds the unlink request that pairs APM GUIDs with an emGuid string.
   */
  public static IUnlinkApmItemsFromTarget newUnlinkApmItemsFromTarget(InstanceCreator creator) throws DeserializationException {
     return (IUnlinkApmItemsFromTarget) creator.newInstance(IUnlinkApmItemsFromTarget.class);
  }

  /**
   * Map overload of the unlink request factory.
   */
  public static IUnlinkApmItemsFromTarget newUnlinkApmItemsFromTarget(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IUnlinkApmItemsFromTarget) creator.newInstance(IUnlinkApmItemsFromTarget.class, valuesMap);
  }

  /**
   * Last contract: the propertyless unlink response, created by class alone.
   */
  public static IUnlinkApmItemsFromTargetResponse newUnlinkApmItemsFromTargetResponse(InstanceCreator creator) throws DeserializationException {
     return (IUnlinkApmItemsFromTargetResponse) creator.newInstance(IUnlinkApmItemsFromTargetResponse.class);
  }

  /**
   * Unlink response with valuesMap forwarded, finishing the two-overloads-per-contract pattern.
   */
  public static IUnlinkApmItemsFromTargetResponse newUnlinkApmItemsFromTargetResponse(InstanceCreator creator, Map valuesMap) throws DeserializationException {
     return (IUnlinkApmItemsFromTargetResponse) creator.newInstance(IUnlinkApmItemsFromTargetResponse.class, valuesMap);
  }
}
