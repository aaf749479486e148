// Stand-in for the management server's APM status service: getEMStatus answers this service's own status.
package oracle.sysman.apm.server;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;

import oracle.sysman.apm.status.iface.IGetEMStatus;
import oracle.sysman.apm.status.iface.IGetEMStatusResponse;
import oracle.sysman.apm.status.manager.SOAManager;

public class StatusService extends ApmServiceBase
{
	private static final String NS = "http://apm.sysman.oracle/status";

	public IGetEMStatusResponse getEMStatus(IGetEMStatus req)
		throws DeserializationException
	{
		IGetEMStatusResponse resp =
			(IGetEMStatusResponse)newInstance(IGetEMStatusResponse.class);
		resp.setStatus(getStatus().getStatus().toString());
		return resp;
	}

	protected String[] getApmOperations()
	{
		return new String[] { "getEMStatus" };
	}

	protected Class[] getApmRequestTypes()
	{
		return new Class[] { IGetEMStatus.class };
	}

	protected Deserializer createDeserializer()
	{
		return new SOAManager().getDeserializer();
	}

	protected String getApmServiceName()
	{
		return "Status";
	}

	public String getTargetNamespace()
	{
		return NS;
	}
}
