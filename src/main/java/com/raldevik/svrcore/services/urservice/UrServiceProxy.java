/*
 * Implements the remote proxy by turning each interface call into a single request/response
 * exchange through ProxyBase.sendAndGetPayload, then casting the decoded payload to the declared
 * return type. Every constructor first hands its target, a URL, a WSEndpoint or a Pipeline, to
 * ProxyBase. It then builds an SOAManager from the optional extra manager classes and keeps that
 * manager's deserializer, which getDeserializer exposes. Operations differ only in the namespace,
 * request element, operation name, flag and action URI they pass. The four status operations use
 * the statusinterface namespace and true, and the four controller operations use the
 * urserviceinterface namespace and false.
 */
package com.raldevik.svrcore.services.urservice;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.services.urservice.manager.SOAManager;
import com.raldevik.svrcore.types.urservicetypes.BadServiceTypeException;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.svrcore.types.urservicetypes.IStatus;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.ServiceInitializationException;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

public class UrServiceProxy extends ProxyBase implements IUrServiceProxy {
    /**
     * Taken from the SOAManager built in the constructor, set once per instance, and returned by
     * getDeserializer.
     */
    private Deserializer deserializer;

    /**
     * Passes null for the extra classes, so SOAManager uses its null cache key and shares one
     * implementation with every other proxy built without extras.
     */
    public UrServiceProxy(String url) throws TransportException {
        this(url, null);
    }

    /**
     * Arrays holding the same classes, in any order or with duplicates, reuse one cached
     * SOAManager implementation.
     */
    public UrServiceProxy(String url, Class[] managersToAdd) throws TransportException {
        // Only the URL constructors declare TransportException, and super(url) is the one step
        // they do not share with the others.
        super(url);
        // This runs after super(...) because Java requires the superclass constructor first; the
        // manager itself is dropped and only its deserializer is kept.
        SOAManager manager = new SOAManager(managersToAdd);
        this.deserializer = manager.getDeserializer();
    }

    public UrServiceProxy(WSEndpoint ep) {
        this(ep, null);
    }

    public UrServiceProxy(WSEndpoint ep, Class[] managersToAdd) {
        super(ep);
        SOAManager manager = new SOAManager(managersToAdd);
        this.deserializer = manager.getDeserializer();
    }

    public UrServiceProxy(Pipeline pipe) {
        this(pipe, null);
    }

    public UrServiceProxy(Pipeline pipe, Class[] managersToAdd) {
        super(pipe);
        SOAManager manager = new SOAManager(managersToAdd);
        this.deserializer = manager.getDeserializer();
    }

    public IServiceStatus getStatus(IEmpty arg) throws DeserializationException, MessageException, 
                                                       SerializationException, SOAPFaultException {
        // Sends arg inside a getStatusRequest element of the statusinterface namespace, with the
        // getStatus operation name and action URI, then reads the reply body back as a data class.
        DataClassMessage msg = sendAndGetPayload(arg, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
                                                     "getStatusRequest", "getStatus", true, 
                                                     "http://soa.raldevik.com/getStatus");
        // Keep the cast and the class argument the same type whenever an operation's return type
        // changes.
        return (IServiceStatus) msg.getDataClassContent(IServiceStatus.class, false);
    }

    public IServiceStatus getStatusWithReset(IEmpty arg) throws DeserializationException, MessageException, 
                                                                SerializationException, SOAPFaultException {
        // This differs from getStatus only in the request element, operation name and action URI,
        // so those strings alone tell the two calls apart on the wire.
        DataClassMessage msg = sendAndGetPayload(arg, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
                                                     "getStatusWithResetRequest", "getStatusWithReset", true, 
                                                     "http://soa.raldevik.com/getStatusWithReset");
        return (IServiceStatus) msg.getDataClassContent(IServiceStatus.class, false);
    }

    public IServiceStatus updateStatus(IEmpty arg) throws DeserializationException, MessageException, 
                                                          SerializationException, SOAPFaultException {
        // This follows the same pattern, with the updateStatus element, name and action.
        DataClassMessage msg = sendAndGetPayload(arg, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
                                                     "updateStatusRequest", "updateStatus", true, 
                                                     "http://soa.raldevik.com/updateStatus");
        return (IServiceStatus) msg.getDataClassContent(IServiceStatus.class, false);
    }

    public IStringTypeList getImplementedInterfaces(IEmpty arg) throws DeserializationException, MessageException, 
                                                                       SerializationException, SOAPFaultException {
        DataClassMessage msg = sendAndGetPayload(arg, "http://schemas.raldevik.com/svrcore/interfaces/statusinterface", 
                                                     "getImplementedInterfacesRequest", "getImplementedInterfaces", true, 
                                                     "http://soa.raldevik.com/getImplementedInterfaces");
        return (IStringTypeList) msg.getDataClassContent(IStringTypeList.class, false);
    }

    public IDeployedServiceList addServices(IServiceList arg) throws DeserializationException, MessageException, 
                                                                     SerializationException, SOAPFaultException, 
                                                                     InvalidURLException, BadServiceTypeException, 
                                                                     ServiceInitializationException {
        // Controller operations pass false as the fourth argument where the status operations pass
        // true, so keep that flag matched to the namespace when adding an operation.
        DataClassMessage msg = sendAndGetPayload(arg, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", 
                                                     "addServicesRequest", "addServices", false, 
                                                     "http://soa.raldevik.com/addServices");
        // The reply is read as an IDeployedServiceList, the same type listServices decodes.
        return (IDeployedServiceList) msg.getDataClassContent(IDeployedServiceList.class, false);
    }

    public IStatus removeServices(IServiceList arg) throws DeserializationException, MessageException, 
                                                           SerializationException, SOAPFaultException, 
                                                           InvalidURLException, BadServiceTypeException {
        DataClassMessage msg = sendAndGetPayload(arg, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", 
                                                     "removeServicesRequest", "removeServices", false, 
                                                     "http://soa.raldevik.com/removeServices");
        return (IStatus) msg.getDataClassContent(IStatus.class, false);
    }

    public IDeployedServiceList listServices(IEmpty arg) throws DeserializationException, MessageException, 
                                                                SerializationException, SOAPFaultException {
        DataClassMessage msg = sendAndGetPayload(arg, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", 
                                                     "listServicesRequest", "listServices", false, 
                                                     "http://soa.raldevik.com/listServices");
        return (IDeployedServiceList) msg.getDataClassContent(IDeployedServiceList.class, false);
    }

    public IEmpty ping(IEmpty arg) throws DeserializationException, MessageException, SerializationException, 
                                          SOAPFaultException {
        // The IEmpty reply is decoded like any other payload, so a ping returns only after the
        // whole exchange and its decoding complete.
        DataClassMessage msg = sendAndGetPayload(arg, "http://schemas.raldevik.com/svrcore/interfaces/urserviceinterface", 
                                                     "pingRequest", "ping", false, 
                                                     "http://soa.raldevik.com/ping");
        return (IEmpty) msg.getDataClassContent(IEmpty.class, false);
    }

    /**
     * Returns the instance's own deserializer rather than a shared default, so proxies built with
     * different manager classes each keep theirs.
     */
    @Override
    public Deserializer getDeserializer() {
        return this.deserializer;
    }
}
