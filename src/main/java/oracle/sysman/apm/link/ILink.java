/*
 * Declares the request/response operations of the service that links APM items to targets, which
 * Link implements as a client proxy. Each method takes one request object and returns its matching
 * response type. The first four operations fault with ApmLinkException and the last four with
 * ApmAccessException, and all can also fail with serialization, deserialization, message or SOAP
 * fault errors.
 */
package oracle.sysman.apm.link;

import com.raldevik.protocol.MessageException;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

import oracle.sysman.apm.link.iface.ApmAccessException;
import oracle.sysman.apm.link.iface.ApmLinkException;
import oracle.sysman.apm.link.iface.IDeleteApmItems;
import oracle.sysman.apm.link.iface.IDeleteApmItemsForTarget;
import oracle.sysman.apm.link.iface.IDeleteApmItemsForTargetResponse;
import oracle.sysman.apm.link.iface.IDeleteApmItemsResponse;
import oracle.sysman.apm.link.iface.IGetApmItems;
import oracle.sysman.apm.link.iface.IGetApmItemsForTarget;
import oracle.sysman.apm.link.iface.IGetApmItemsForTargetResponse;
import oracle.sysman.apm.link.iface.IGetApmItemsResponse;
import oracle.sysman.apm.link.iface.IGetLinkableApmItems;
import oracle.sysman.apm.link.iface.IGetLinkableApmItemsResponse;
import oracle.sysman.apm.link.iface.ILinkApmItemsToTarget;
import oracle.sysman.apm.link.iface.ILinkApmItemsToTargetResponse;
import oracle.sysman.apm.link.iface.IPutApmItems;
import oracle.sysman.apm.link.iface.IPutApmItemsResponse;
import oracle.sysman.apm.link.iface.IUnlinkApmItemsFromTarget;
import oracle.sysman.apm.link.iface.IUnlinkApmItemsFromTargetResponse;

/**
 * Interface to be supported by GC Link service to link APM items to targets
 */
  public interface ILink
{

  /**
   * Returns the items that can be linked, as described by the request; a service-side error
   * arrives as ApmLinkException.
   */
  public IGetLinkableApmItemsResponse  getLinkableApmItems (
      IGetLinkableApmItems getLinkableApmItems_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmLinkException;

  /**
   * Fetches the items for the target named in the request.
   */
  public IGetApmItemsForTargetResponse  getApmItemsForTarget (
      IGetApmItemsForTarget getApmItemsForTarget_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmLinkException;

  /**
   * Links the request's items to a target; unlinkApmItemsFromTarget below is its counterpart.
   */
  public ILinkApmItemsToTargetResponse  linkApmItemsToTarget (
      ILinkApmItemsToTarget linkApmItemsToTarget_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmLinkException;

  public IUnlinkApmItemsFromTargetResponse  unlinkApmItemsFromTarget (
      IUnlinkApmItemsFromTarget unlinkApmItemsFromTarget_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmLinkException;

  /**
   * Stores the items carried in the request; this and the three operations after it report service
   * errors as ApmAccessException instead of ApmLinkException.
   */
  public IPutApmItemsResponse  putApmItems (
      IPutApmItems putApmItems_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmAccessException;

  public IGetApmItemsResponse  getApmItems (
      IGetApmItems getApmItems_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmAccessException;

  /**
   * Deletes the items named in the request, while deleteApmItemsForTarget removes those for a
   * target.
   */
  public IDeleteApmItemsResponse  deleteApmItems (
      IDeleteApmItems deleteApmItems_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmAccessException;

  public IDeleteApmItemsForTargetResponse  deleteApmItemsForTarget (
      IDeleteApmItemsForTarget deleteApmItemsForTarget_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmAccessException;

}
