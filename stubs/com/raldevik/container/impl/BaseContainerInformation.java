// Stand-in for the application server's machine address helper: lists this machine's IP addresses.
package com.raldevik.container.impl;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class BaseContainerInformation
{
	public static void addAllIPAddrsForMachine(List addrs)
	{
		try
		{
			for (Enumeration e = NetworkInterface.getNetworkInterfaces(); e != null && e.hasMoreElements();)
			{
				NetworkInterface ni = (NetworkInterface) e.nextElement();
				for (Enumeration a = ni.getInetAddresses(); a.hasMoreElements();)
					addrs.add(((InetAddress) a.nextElement()).getHostAddress());
			}
		}
		catch (SocketException ex)
		{
			// no interfaces to list
		}
	}
}
