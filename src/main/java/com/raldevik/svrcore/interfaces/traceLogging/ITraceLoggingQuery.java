package com.raldevik.svrcore.interfaces.traceLogging;

import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.types.traceLogging.ITraceLogInfo;
import com.raldevik.svrcore.types.traceLogging.ITraceQuery;
import com.raldevik.svrcore.types.traceLogging.ITraceQueryResult;
import com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

/**
 * Client view of the trace logging service, with two request/response operations. Every operation
 * can fail with the four transport and serialization exceptions. getTraceMessages can also throw
 * InvalidConstraintException when the service rejects the query. getTraceLogInfo takes an IEmpty
 * argument because it needs no input. TraceLoggingQuery implements this interface as a proxy.
 */
public interface ITraceLoggingQuery {

  /**
   <p>The getTraceLogInfo operation returns information about the 
   trace log.</p>
   
   @throws MessageException Thrown
                  upon transport-layer errors, including transport connectivity errors and
                  client-side timeouts
   @throws SOAPFaultException Thrown
                  upon SOAP Faults sent from the server
   @throws SerializationException thrown
                  when serialization fails
   @throws DeserializationException thrown
                  when deserialization fails   
   */
  public ITraceLogInfo getTraceLogInfo(final IEmpty empty)
      throws DeserializationException,
          MessageException,
          SerializationException,
          SOAPFaultException;

  /**
   <p>Returns trace messages matching the query.</p>
   
   @throws MessageException Thrown
                  upon transport-layer errors, including transport connectivity errors and
                  client-side timeouts
   @throws SOAPFaultException Thrown
                  upon SOAP Faults sent from the server
   @throws SerializationException thrown
                  when serialization fails
   @throws DeserializationException thrown
                  when deserialization fails
   @throws InvalidConstraintException thrown
                  when the query is deemed to be invalid by the service
   */
  public ITraceQueryResult getTraceMessages(
      final ITraceQuery traceQueryRequest)
      throws DeserializationException,
          MessageException,
          SerializationException,
          SOAPFaultException,
          InvalidConstraintException;
}
