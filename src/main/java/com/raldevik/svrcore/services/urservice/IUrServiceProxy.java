/*
 * Declares the client-side contract for a remote service that combines status queries with
 * deployment control. It joins IServiceStatusInterface, IServiceController and Proxy, and
 * redeclares each of their operations with the checked exceptions a remote call can raise. Each
 * operation takes one request object, with IEmpty used when no data is sent, and returns one typed
 * response. Serialization, deserialization, messaging and SOAP fault errors therefore reach the
 * caller as checked exceptions rather than as results. UrServiceProxy is the implementation shown.
 */
package com.raldevik.svrcore.services.urservice;

import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.interfaces.statusinterface.IServiceStatusInterface;
import com.raldevik.svrcore.interfaces.urserviceinterface.IServiceController;
import com.raldevik.svrcore.types.urservicetypes.BadServiceTypeException;
import com.raldevik.svrcore.types.urservicetypes.IDeployedServiceList;
import com.raldevik.svrcore.types.urservicetypes.IServiceList;
import com.raldevik.svrcore.types.urservicetypes.IStatus;
import com.raldevik.svrcore.types.urservicetypes.InvalidURLException;
import com.raldevik.svrcore.types.urservicetypes.ServiceInitializationException;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.IServiceStatus;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Proxy;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

/**
 * Callers that hold this type get both the operations declared here and those of Proxy through one
 * reference.
 */
public interface IUrServiceProxy extends IServiceStatusInterface, IServiceController, Proxy {
    // com.raldevik.svrcore.interfaces.statusinterface
    public IServiceStatus getStatus(IEmpty arg) throws DeserializationException, MessageException, 
                                                       SerializationException, SOAPFaultException;
    /**
     * Like getStatus, this takes no request data and yields an IServiceStatus, but it is a
     * separate remote operation, so the two are not interchangeable.
     */
    public IServiceStatus getStatusWithReset(IEmpty arg) throws DeserializationException, MessageException, 
                                                                SerializationException, SOAPFaultException;
    public IServiceStatus updateStatus(IEmpty arg) throws DeserializationException, MessageException, 
                                                          SerializationException, SOAPFaultException;
    /**
     * This is the only operation here that answers with a plain list of strings rather than a
     * status or service object.
     */
    public IStringTypeList getImplementedInterfaces(IEmpty arg) throws DeserializationException, MessageException, 
                                                                       SerializationException, SOAPFaultException;
    // com.raldevik.svrcore.interfaces.urserviceinterface
    public IDeployedServiceList addServices(IServiceList arg) throws DeserializationException, MessageException, 
                                                                     SerializationException, SOAPFaultException, 
                                                                     InvalidURLException, BadServiceTypeException, 
                                                                     ServiceInitializationException;
    /**
     * It takes the same IServiceList as addServices but answers with an IStatus instead of the
     * deployed list, and it does not declare ServiceInitializationException.
     */
    public IStatus removeServices(IServiceList arg) throws DeserializationException, MessageException, 
                                                           SerializationException, SOAPFaultException, 
                                                           InvalidURLException, BadServiceTypeException;
    /**
     * It needs no input and returns the same IDeployedServiceList type that addServices returns.
     */
    public IDeployedServiceList listServices(IEmpty arg) throws DeserializationException, MessageException, 
                                                                SerializationException, SOAPFaultException;
    /**
     * Both the request and the response are IEmpty, so a normal return carries no data; only the
     * absence of an exception shows that the call went through.
     */
    public IEmpty ping(IEmpty arg) throws DeserializationException, MessageException, SerializationException, 
                                          SOAPFaultException;
}
