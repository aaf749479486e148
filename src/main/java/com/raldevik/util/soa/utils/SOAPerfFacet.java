package com.raldevik.util.soa.utils;

import com.raldevik.util.FacetProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Facets of the "Performance" resource: the process's memory and thread counts at the time asked.
 */
public class SOAPerfFacet implements FacetProvider
{
	public Map getFacets()
	{
		Runtime rt = Runtime.getRuntime();
		Map facets = new HashMap();
		facets.put("freeMemory", String.valueOf(rt.freeMemory()));
		facets.put("totalMemory", String.valueOf(rt.totalMemory()));
		facets.put("maxMemory", String.valueOf(rt.maxMemory()));
		facets.put("activeThreads", String.valueOf(Thread.activeCount()));
		return facets;
	}
}
