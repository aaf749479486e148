package com.raldevik.util;

import java.util.Map;

/**
 * Supplies the facets (name/value pairs) of a status resource.
 */
public interface FacetProvider
{
	/** The current facets, facet name (String) to value (String). */
	Map getFacets();
}
