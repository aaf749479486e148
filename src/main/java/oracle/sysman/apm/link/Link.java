/*
 * Client proxy that carries out each ILink operation as a call through the ProxyBase transport. A
 * constructor takes a URL, a WSEndpoint or a Pipeline, passes it to the base, and builds a
 * link-package SOAManager with the optional extra manager classes to obtain the deserializer this
 * proxy returns. Every operation follows one pattern: sendAndGetPayload sends the request with the
 * service namespace, the operation name and an action URI, and getDataClassContent extracts the
 * reply as the operation's response interface. Constructors must finish before any operation,
 * since they set the deserializer.
 */
package oracle.sysman.apm.link;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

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
import oracle.sysman.apm.link.manager.SOAManager;

/**
 * Client proxy for the GC Link service that links APM items to targets
 */
  public class Link extends ProxyBase
    implements ILink, InterfaceProxy
{

    /**
     * Set once in each two-argument constructor and returned by getDeserializer; the one-argument
     * constructors delegate with null extra classes.
     */
    private Deserializer deserializer;

    public Link(String url) throws TransportException
    {
        this(url,null);
    }

    /**
     * A URL constructor can throw TransportException from the base, before the manager is built.
     */
    public Link(String url, Class[] managersToAdd) throws TransportException
    {
        super(url);
        // Building a manager here, rather than reusing one, still goes through that manager's own
        // construction with managersToAdd, so proxies given the same classes get deserializers for
        // the same set of mappings.
        SOAManager manager = new SOAManager(managersToAdd);
        deserializer = manager.getDeserializer();
    }

    public Link(WSEndpoint endpoint)
    {
        this(endpoint,null);
    }

    /**
     * The endpoint and pipeline constructors declare no TransportException but otherwise match the
     * URL one step for step.
     */
    public Link(WSEndpoint endpoint, Class[] managersToAdd)
    {
        super(endpoint);
        SOAManager manager = new SOAManager(managersToAdd);
        deserializer = manager.getDeserializer();
    }

    public Link(Pipeline pipeline)
    {
        this(pipeline,null);
    }

    public Link(Pipeline pipeline, Class[] managersToAdd)
    {
        super(pipeline);
        SOAManager manager = new SOAManager(managersToAdd);
        deserializer = manager.getDeserializer();
    }

  public IGetLinkableApmItemsResponse  getLinkableApmItems (
      IGetLinkableApmItems getLinkableApmItems_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmLinkException
    {
        // The namespace is the same string getInterfaceProxyNamespace returns, both name arguments
        // equal the operation name, and the last argument is the operation name appended to the
        // common action prefix; every operation below differs only in these names and its response
        // type.
        DataClassMessage data = sendAndGetPayload(
          getLinkableApmItems_var,
          "http://apm.sysman.oracle/link",
          "getLinkableApmItems",
          "getLinkableApmItems",
          false,
          "http://soa.raldevik.com/getLinkableApmItems"
        );
        // The reply payload is read as the declared response interface; if the service answers
        // with a fault, the exception surfaces from the send step instead, per the throws clause.
        return (IGetLinkableApmItemsResponse)
          data.getDataClassContent(IGetLinkableApmItemsResponse.class, false);
    }

  public IGetApmItemsForTargetResponse  getApmItemsForTarget (
      IGetApmItemsForTarget getApmItemsForTarget_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmLinkException
    {
        DataClassMessage data = sendAndGetPayload(
          getApmItemsForTarget_var,
          "http://apm.sysman.oracle/link",
          "getApmItemsForTarget",
          "getApmItemsForTarget",
          false,
          "http://soa.raldevik.com/getApmItemsForTarget"
        );
        return (IGetApmItemsForTargetResponse)
          data.getDataClassContent(IGetApmItemsForTargetResponse.class, false);
    }

  public ILinkApmItemsToTargetResponse  linkApmItemsToTarget (
      ILinkApmItemsToTarget linkApmItemsToTarget_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmLinkException
    {
        // Same pattern; changing an operation name means changing both name arguments and the
        // action URI together.
        DataClassMessage data = sendAndGetPayload(
          linkApmItemsToTarget_var,
          "http://apm.sysman.oracle/link",
          "linkApmItemsToTarget",
          "linkApmItemsToTarget",
          false,
          "http://soa.raldevik.com/linkApmItemsToTarget"
        );
        return (ILinkApmItemsToTargetResponse)
          data.getDataClassContent(ILinkApmItemsToTargetResponse.class, false);
    }

  public IUnlinkApmItemsFromTargetResponse  unlinkApmItemsFromTarget (
      IUnlinkApmItemsFromTarget unlinkApmItemsFromTarget_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmLinkException
    {
        DataClassMessage data = sendAndGetPayload(
          unlinkApmItemsFromTarget_var,
          "http://apm.sysman.oracle/link",
          "unlinkApmItemsFromTarget",
          "unlinkApmItemsFromTarget",
          false,
          "http://soa.raldevik.com/unlinkApmItemsFromTarget"
        );
        return (IUnlinkApmItemsFromTargetResponse)
          data.getDataClassContent(IUnlinkApmItemsFromTargetResponse.class, false);
    }

  public IPutApmItemsResponse  putApmItems (
      IPutApmItems putApmItems_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmAccessException
    {
        // From here on the operations declare ApmAccessException, matching ILink, so callers of
        // put, get and delete catch that instead of ApmLinkException.
        DataClassMessage data = sendAndGetPayload(
          putApmItems_var,
          "http://apm.sysman.oracle/link",
          "putApmItems",
          "putApmItems",
          false,
          "http://soa.raldevik.com/putApmItems"
        );
        return (IPutApmItemsResponse)
          data.getDataClassContent(IPutApmItemsResponse.class, false);
    }

  public IGetApmItemsResponse  getApmItems (
      IGetApmItems getApmItems_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmAccessException
    {
        DataClassMessage data = sendAndGetPayload(
          getApmItems_var,
          "http://apm.sysman.oracle/link",
          "getApmItems",
          "getApmItems",
          false,
          "http://soa.raldevik.com/getApmItems"
        );
        return (IGetApmItemsResponse)
          data.getDataClassContent(IGetApmItemsResponse.class, false);
    }

  public IDeleteApmItemsResponse  deleteApmItems (
      IDeleteApmItems deleteApmItems_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmAccessException
    {
        DataClassMessage data = sendAndGetPayload(
          deleteApmItems_var,
          "http://apm.sysman.oracle/link",
          "deleteApmItems",
          "deleteApmItems",
          false,
          "http://soa.raldevik.com/deleteApmItems"
        );
        return (IDeleteApmItemsResponse)
          data.getDataClassContent(IDeleteApmItemsResponse.class, false);
    }

  public IDeleteApmItemsForTargetResponse  deleteApmItemsForTarget (
      IDeleteApmItemsForTarget deleteApmItemsForTarget_var )
    throws DeserializationException, MessageException, SerializationException,
        SOAPFaultException,
        ApmAccessException
    {
        DataClassMessage data = sendAndGetPayload(
          deleteApmItemsForTarget_var,
          "http://apm.sysman.oracle/link",
          "deleteApmItemsForTarget",
          "deleteApmItemsForTarget",
          false,
          "http://soa.raldevik.com/deleteApmItemsForTarget"
        );
        return (IDeleteApmItemsForTargetResponse)
          data.getDataClassContent(IDeleteApmItemsForTargetResponse.class, false);
    }

    /**
     * Hands out the deserializer taken from the manager at construction, not a new one per call.
     */
    @Override
    public Deserializer getDeserializer()
    {
        return deserializer;
    }

    /**
     * Static so the namespace can be read without building a proxy; it matches the namespace every
     * operation above sends.
     */
    public static String getInterfaceProxyNamespace()
    {
        return "http://apm.sysman.oracle/link";
    }
}
