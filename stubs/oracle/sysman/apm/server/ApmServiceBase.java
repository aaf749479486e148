// Stand-in for the management server's APM service runtime: dispatch, status operations and WSDL names shared by the status, discovery and link stand-ins.
package oracle.sysman.apm.server;

import com.raldevik.svrcore.interfaces.statusinterface.ServiceStatusInterface;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.ServiceBase;
import com.raldevik.util.xml.QName;

import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * Operations answer under the name the request's first body element carries: the status
 * operations as "xxxRequest", the APM operations under their own name. Replies are written as
 * "opResponse/opResult" in the request's namespace.
 */
public abstract class ApmServiceBase extends ServiceBase
{
	static final String STATUS_NS = ServiceStatusInterface.getInterfaceProxyNamespace();
	private static final String[] STATUS_OPS = {
		"getStatusRequest", "getStatusWithResetRequest", "updateStatusRequest",
		"getImplementedInterfacesRequest"
	};
	private static final String[] STATUS_METHODS = {
		"getStatus", "getStatusWithReset", "updateStatus", "getImplementedInterfaces"
	};

	private Deserializer deserializer;

	/** The APM operation names; each is a declared method of the subclass. */
	protected abstract String[] getApmOperations();

	/** The request interface of each APM operation, in the order of getApmOperations. */
	protected abstract Class[] getApmRequestTypes();

	/** Builds the deserializer of the service's own namespace. */
	protected abstract Deserializer createDeserializer();

	/** The service name used for the WSDL names. */
	protected abstract String getApmServiceName();

	public Deserializer getDeserializer()
	{
		synchronized (this) {
			if (deserializer == null)
				deserializer = createDeserializer();
			return deserializer;
		}
	}

	protected String[] getOperationsList()
	{
		String[] apm = getApmOperations();
		String[] ops = new String[STATUS_OPS.length + apm.length];
		System.arraycopy(STATUS_OPS, 0, ops, 0, STATUS_OPS.length);
		System.arraycopy(apm, 0, ops, STATUS_OPS.length, apm.length);
		return ops;
	}

	protected Method[] getOperationCallsList()
	{
		String[] apm = getApmOperations();
		Class[] types = getApmRequestTypes();
		Method[] calls = new Method[STATUS_OPS.length + apm.length];
		for (int i = 0; i < STATUS_METHODS.length; i++)
			calls[i] = getMethod(ServiceBase.class, STATUS_METHODS[i], IEmpty.class);
		for (int i = 0; i < apm.length; i++)
			calls[STATUS_OPS.length + i] = getMethod(getClass(), apm[i], types[i]);
		return calls;
	}

	protected DataClassMessage callOperation(Method operation, DataClassMessage indata)
		throws Exception
	{
		// only the status operations take a nil body
		boolean statusOp = operation.getDeclaringClass() == ServiceBase.class;
		DataClass in = indata.getDataClassContent(operation.getParameterTypes()[0], statusOp);
		DataClass out = (DataClass)operation.invoke(this, new Object[] { in });
		String op = operation.getName();
		return createResponse(out, indata.getOperationNS(), op + "Response", op + "Result", false);
	}

	public boolean operationHasAttr(String opName, String attr)
	{
		if (!EXEC_IN_ERR.equals(attr))
			return false;
		for (int i = 0; i < STATUS_OPS.length; i++) {
			if (STATUS_OPS[i].equals(opName))
				return true;
		}
		return false;
	}

	protected String[] getInterfaceNamespaces()
	{
		return new String[] { getTargetNamespace(), STATUS_NS };
	}

	public String getWSDLAddress()
	{
		return getMyURL() + "?wsdl";
	}

	public QName getWSDLServiceName()
	{
		return new QName(getTargetNamespace(), getApmServiceName() + "Service");
	}

	public String getWSDLPortName()
	{
		return getApmServiceName() + "Port";
	}

	public QName getWSDLBindingName()
	{
		return new QName(getTargetNamespace(), getApmServiceName() + "Binding");
	}

	public QName getWSDLPortTypeName()
	{
		return new QName(getTargetNamespace(), getApmServiceName());
	}

	protected Logger getLogger()
	{
		return Logger.getLogger(getClass().getName());
	}

	public boolean getServiceFlag(int flag)
	{
		return false;
	}
}
