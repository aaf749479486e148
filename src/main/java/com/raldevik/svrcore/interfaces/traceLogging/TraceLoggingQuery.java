/*
 * Client-side proxy for the trace-logging interface. Each of its two operations hands the request
 * object to the inherited sendAndGetPayload, along with the interface namespace, a request name,
 * the operation name, a false flag and an operation-specific URI. It then unwraps the reply with
 * getDataClassContent and casts it to the declared result type. Every constructor first sets up
 * the transport in the base class from a URL, endpoint or pipeline, then builds a SOAManager from
 * the optional extra manager classes and keeps its deserializer, which getDeserializer exposes.
 */
package com.raldevik.svrcore.interfaces.traceLogging;

import com.raldevik.protocol.MessageException;
import com.raldevik.protocol.TransportException;
import com.raldevik.svrcore.interfaces.traceLogging.manager.SOAManager;
import com.raldevik.svrcore.types.traceLogging.ITraceLogInfo;
import com.raldevik.svrcore.types.traceLogging.ITraceQuery;
import com.raldevik.svrcore.types.traceLogging.ITraceQueryResult;
import com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.ProxyBase;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.wsclient.WSEndpoint;

public class TraceLoggingQuery extends ProxyBase implements
                                                 ITraceLoggingQuery,
                                                 InterfaceProxy {

  public TraceLoggingQuery(final String serviceUrl)
    throws TransportException
  {
   // Passing null for addedManagers makes SOAManager use the implementation cached under its null
   // key, shared by every proxy built without extras.
   this(serviceUrl, null);
  }
   
  public TraceLoggingQuery(final String serviceUrl, Class[] addedManagers)
    throws TransportException
  {
    super(serviceUrl);
    // The manager itself is local and not retained; only its deserializer is kept, while the
    // implementation behind it stays cached in SOAManager's static map.
    SOAManager manager = new SOAManager(addedManagers);
    this.deserializer = manager.getDeserializer();
  }

  public TraceLoggingQuery(final WSEndpoint endpoint) {
    this(endpoint, null);
  }

  public TraceLoggingQuery(final WSEndpoint endpoint, Class[] addedManagers) {
      super(endpoint);  
    SOAManager manager = new SOAManager(addedManagers);
    this.deserializer = manager.getDeserializer();
  }

  public TraceLoggingQuery(final Pipeline pipeline) {
      this(pipeline, null);
  }

  public TraceLoggingQuery(final Pipeline pipeline, Class[] addedManagers) {
      super(pipeline);
      SOAManager manager = new SOAManager(addedManagers);
      this.deserializer = manager.getDeserializer();
  }

  public ITraceLogInfo getTraceLogInfo(final IEmpty empty)
    throws
    DeserializationException,
    MessageException,
    SerializationException,
    SOAPFaultException
  {
    DataClassMessage dataClass = sendAndGetPayload(empty, "http://schemas.raldevik.com/svrcore/interfaces/traceLogging", "getTraceLogInfoRequest", "getTraceLogInfo", false, "http://soa.raldevik.com/getTraceLogInfo");
    // Asks for the content as ITraceLogInfo with a false flag; the cast matches the class passed
    // in that call.
    return (ITraceLogInfo) dataClass.getDataClassContent(ITraceLogInfo.class, false);
  }    
  public ITraceQueryResult getTraceMessages(final ITraceQuery traceQueryRequest)
    throws
    DeserializationException,
    MessageException,
    SerializationException,
    SOAPFaultException,
    InvalidConstraintException
  {
    DataClassMessage dataClass = sendAndGetPayload(traceQueryRequest, "http://schemas.raldevik.com/svrcore/interfaces/traceLogging", "getTraceMessagesRequest", "getTraceMessages", false, "http://soa.raldevik.com/getTraceMessages");
    return (ITraceQueryResult) dataClass.getDataClassContent(ITraceQueryResult.class, false);
  }    

  public Deserializer getDeserializer() {
    return this.deserializer;
  }

  /**
   * Static so callers can read the namespace without an instance; it must stay equal to the
   * namespace string passed in both operations.
   */
  public static String getInterfaceProxyNamespace() {
     return "http://schemas.raldevik.com/svrcore/interfaces/traceLogging";
  }

  private Deserializer deserializer;

} // class TraceLoggingQuery
