package com.raldevik.util.soa.clientutils;

import com.raldevik.protocol.MessageException;
import com.raldevik.svrcore.interfaces.statusinterface.ServiceStatusInterface;
import com.raldevik.util.soa.types.IStringTypeList;
import com.raldevik.util.soa.types.impl.StringType;
import com.raldevik.util.soa.utils.InterfaceProxy;
import com.raldevik.util.soa.utils.SOAPFaultException;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.text.TextManager;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * This class holds static service helper methods.
 *
 */
public final class ServiceUtils
{
	// This class is not meant to be instantiated. All members are public
	// necessitating this "private" constructor...
	private ServiceUtils()
	{
	}

	private static TextManager errors = com.raldevik.util.soa.utils.Package.errors;

	/**
	 * Check if the specified service implements an interface..
	 *
	 * @param svcUrl
	 *            URL of the specified service.
	 * @param proxyClass
	 *            Proxy class that implements the service interface.
	 * @return True iff the service implements the specified interface.
	 */
	public static boolean serviceImplementsInterface(final String svcUrl, final Class proxyClass)
			throws MessageException, SOAPFaultException, SerializationException
	{
		// Rejected before any reflection. The message text is looked up by the proxy class name.
		if (!InterfaceProxy.class.isAssignableFrom(proxyClass))
		{
			throw new IllegalArgumentException(errors.getText(proxyClass.getName()));
		}

		String proxyNs;
		try
		{
			// Must be a public static no-arg method, since it is invoked with a null target. Any
			// failure, including a missing method, is rethrown unchecked.
			final Method getNs = proxyClass.getMethod("getInterfaceProxyNamespace", (Class[]) null);
			proxyNs = (String) getNs.invoke(null, (Object[]) null);
		}
		catch (final Exception ex)
		{
			throw new RuntimeException(ex.getMessage(), ex);
		}
		final ServiceStatusInterface iface = new ServiceStatusInterface(svcUrl);
		final IStringTypeList resp = iface.getImplementedInterfaces(null);
		final List nss = resp.getStrings();
		for (final Iterator iter = nss.iterator(); iter.hasNext();)
		{
			final StringType st = (StringType) iter.next();
			// The match is exact, case-sensitive string equality against each namespace the
			// service reports.
			if (proxyNs.equals(st.getTheString()))
			{
				return true;
			}
		}
		return(false);
	}

}
