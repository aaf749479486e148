/*
 * Declares the single getEMStatus call of the status service: a request data class goes in and a
 * response comes back, with serialization, deserialization, messaging and SOAP fault errors raised
 * as checked exceptions.
 */
package oracle.sysman.apm.status;

import com.raldevik.protocol.MessageException;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;

import oracle.sysman.apm.status.iface.IGetEMStatus;
import oracle.sysman.apm.status.iface.IGetEMStatusResponse;

public interface IStatus
{
   IGetEMStatusResponse getEMStatus(IGetEMStatus input) throws DeserializationException, MessageException, SerializationException, SOAPFaultException;

}
