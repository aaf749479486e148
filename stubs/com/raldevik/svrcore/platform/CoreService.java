// Stand-in for the platform's core service: the UrService with the setup data, trace logging and service owner operations added.
package com.raldevik.svrcore.platform;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.UrService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The core service: dispatch, service control and the status operations stay the UrService's;
 * the setup data, trace logging and service owner operations come from ServiceOperations.
 */
public class CoreService extends UrService
{
	private Deserializer m_deserializer;
	private final ServiceOperations m_ops = new ServiceOperations(this, getLogger());

	protected String[] getOperationsList()
	{
		List names = new ArrayList(Arrays.asList(super.getOperationsList()));
		ServiceOperations.addOperations(names, new ArrayList());
		return (String[])names.toArray(new String[names.size()]);
	}

	protected Method[] getOperationCallsList()
	{
		List calls = new ArrayList(Arrays.asList(super.getOperationCallsList()));
		ServiceOperations.addOperations(new ArrayList(), calls);
		return (Method[])calls.toArray(new Method[calls.size()]);
	}

	protected DataClassMessage callOperation(Method operation, DataClassMessage indata)
		throws Exception
	{
		if (operation.getDeclaringClass() != ServiceOperations.class)
			return super.callOperation(operation, indata);
		DataClass out = ServiceOperations.invoke(this, m_ops, operation, indata);
		return createResponse(out, indata.getOperationNS(),
			operation.getName() + "Response", operation.getName() + "Result", true);
	}

	protected String[] getInterfaceNamespaces()
	{
		return new String[] { STATUS_NS, CONTROLLER_NS, ServiceOperations.SETUPDATA_NS,
			ServiceOperations.TRACELOGGING_NS, ServiceOperations.SERVICEOWNER_NS };
	}

	public synchronized Deserializer getDeserializer()
	{
		if (m_deserializer == null) {
			m_deserializer = new com.raldevik.svrcore.services.coreService.manager.SOAManager(
				(Class[])null).getDeserializer();
		}
		return m_deserializer;
	}

	public void destroy()
	{
		m_ops.destroy();
		super.destroy();
	}
}
