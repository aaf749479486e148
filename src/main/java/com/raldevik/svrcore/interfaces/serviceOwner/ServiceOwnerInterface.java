/*
 * Client proxy for the service-owner operations. Each operation hands its request object to the
 * inherited sendAndGetPayload and reads a typed result back from the returned message. The
 * constructors pass a URL string, an endpoint or a Pipeline to the superclass, then build a
 * SOAManager and keep its deserializer, so the deserializer exists before any operation runs. That
 * deserializer is the only state the class itself holds.
 */
package com.raldevik.svrcore.interfaces.serviceOwner;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.serviceOwner.manager.SOAManager;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

public class ServiceOwnerInterface
    extends ProxyBase
    implements IServiceOwnerInterface, InterfaceProxy
{
    /**
     * Assigned once by each two-argument constructor and never reassigned; the one-argument
     * constructors reach it through this(..., null).
     */
    private Deserializer deserializer;

    public ServiceOwnerInterface(String transportURL) throws TransportException
    {
        this(transportURL, null);
    }

    public ServiceOwnerInterface(String transportURL,
          Class[] additionalManagersForDeserializer) throws TransportException
    {
        super(transportURL);
        // SOAManager keeps a static cache of SOAManagerImpl objects keyed by the set of extra
        // manager classes, and null and an empty array both map to the null key. The first manager
        // ever built registers itself and creates a new impl. Later ones reuse the cached impl for
        // the same set, and the deserializer kept here comes from getMutableDeserializer on that
        // impl.
        SOAManager mgr = new SOAManager(additionalManagersForDeserializer);
        this.deserializer = mgr.getDeserializer();
    }

    public ServiceOwnerInterface(WSEndpoint endpoint)
    {
        this(endpoint, null);
    }

    public ServiceOwnerInterface(WSEndpoint endpoint,
          Class[] additionalManagersForDeserializer)
    {
        super(endpoint);
        SOAManager mgr = new SOAManager(additionalManagersForDeserializer);
        this.deserializer = mgr.getDeserializer();
    }

    public ServiceOwnerInterface(Pipeline pipeline)
    {
        this(pipeline, null);
    }

    public ServiceOwnerInterface(Pipeline pipeline,
          Class[] additionalManagersForDeserializer)
    {
        super(pipeline);
        SOAManager mgr = new SOAManager(additionalManagersForDeserializer);
        this.deserializer = mgr.getDeserializer();
    }




    //cdoService
    public com.raldevik.cdo.IServiceWrapper getCdoService(com.raldevik.util.soa.types.IEmpty in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
    {
        // Sends the empty request with the namespace, request element name, operation name, a
        // false flag and the action URI. putCdoService and removeCdoService use the same call
        // shape with their own names.
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner",
                "getCdoServiceRequest", "getCdoService", false,
                "http://soa.raldevik.com/getCdoService");

        // The class passed here and the cast target must name the same type, or the cast fails at
        // run time.
        com.raldevik.cdo.IServiceWrapper ret = (com.raldevik.cdo.IServiceWrapper) mess.getDataClassContent(
            com.raldevik.cdo.IServiceWrapper.class,
            false);
        return ret;
    }


    //cdoService
    public com.raldevik.cdo.IServiceWrapper putCdoService(com.raldevik.cdo.IServiceWrapper in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
    {
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner",
                "putCdoServiceRequest", "putCdoService", false,
                "http://soa.raldevik.com/putCdoService");

        com.raldevik.cdo.IServiceWrapper ret = (com.raldevik.cdo.IServiceWrapper) mess.getDataClassContent(
            com.raldevik.cdo.IServiceWrapper.class,
            false);
        return ret;
    }


    //cdoService
    public com.raldevik.util.soa.types.IBooleanType removeCdoService(com.raldevik.util.soa.types.IEmpty in) throws DeserializationException, MessageException, SerializationException, SOAPFaultException
    {
        DataClassMessage mess =
            sendAndGetPayload(in,
                "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner",
                "removeCdoServiceRequest", "removeCdoService", false,
                "http://soa.raldevik.com/removeCdoService");

        com.raldevik.util.soa.types.IBooleanType ret = (com.raldevik.util.soa.types.IBooleanType) mess.getDataClassContent(
            com.raldevik.util.soa.types.IBooleanType.class,
            false);
        return ret;
    }


    public Deserializer getDeserializer()
    {
        return this.deserializer;
    }

    /**
     * Static, so a caller can read the namespace without an instance; it is the same literal each
     * operation sends.
     */
    public static String getInterfaceProxyNamespace()
    {
        return "http://schemas.raldevik.com/svrcore/interfaces/serviceOwner";
    }
}
