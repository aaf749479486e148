package com.raldevik.util.soa.utils;

import com.raldevik.util.FacetProvider;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.INVSet;
import com.raldevik.util.soa.types.impl.NVSet;
import com.raldevik.util.soa.types.impl.ResourceStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A service's resource status as ServiceBase keeps it: the reported properties plus the logging
 * back-off state, the essential flag and the facet providers, whose facets are volatile.
 */
public class ResourceStatusImpl extends ResourceStatus
{
	/** A facet that getStatusWithReset(true) drops from the live status. */
	public static class VolatileNVSet extends NVSet
	{
	}

	private long m_lastLogTime;
	private long m_logPeriod;
	private boolean m_essential;
	private List m_providers = new ArrayList();

	public long getLastLogTime()
	{
		return m_lastLogTime;
	}

	public void setLastLogTime(long t)
	{
		m_lastLogTime = t;
	}

	public long getLogPeriod()
	{
		return m_logPeriod;
	}

	public void setLogPeriod(long p)
	{
		m_logPeriod = p;
	}

	public boolean getEssential()
	{
		return m_essential;
	}

	public void setEssential(boolean essential)
	{
		m_essential = essential;
	}

	public void addFacetProvider(FacetProvider fp)
	{
		m_providers.add(fp);
	}

	/** Asks every provider for its current facets and sets them as volatile facets. */
	public void resetVolatileFacetProviders()
	{
		for (Iterator i = m_providers.iterator(); i.hasNext();) {
			Map facets = ((FacetProvider) i.next()).getFacets();
			for (Iterator e = facets.entrySet().iterator(); e.hasNext();) {
				Map.Entry entry = (Map.Entry) e.next();
				NVSet facet = new VolatileNVSet();
				facet.setName((String) entry.getKey());
				facet.setValue((String) entry.getValue());
				setFacet(facet);
			}
		}
	}

	public void clearVolatileFacets()
	{
		TypedList facets = getFacet();
		if (facets == null)
			return;
		for (Iterator i = facets.iterator(); i.hasNext();)
			if (i.next() instanceof VolatileNVSet)
				i.remove();
	}

	/** Adds the facet, replacing one of the same name. */
	public void setFacet(NVSet facet)
	{
		removeFacet(facet.getName());
		TypedList facets = getFacet();
		if (facets == null) {
			facets = new TypedList(INVSet.class);
			setFacet(facets);
		}
		facets.add(facet);
	}

	public void removeFacet(String name)
	{
		TypedList facets = getFacet();
		if (facets == null)
			return;
		for (Iterator i = facets.iterator(); i.hasNext();)
			if (((INVSet) i.next()).getName().equals(name))
				i.remove();
	}
}
