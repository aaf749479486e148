/*
 * Adds only constructors to CachableType_Base, each passing straight to it.
 */
package com.raldevik.svrcore.types.datastore.setupdata.impl;

import java.util.Map;

public class CachableType extends CachableType_Base
{
	public CachableType(Map valuesMap) {
		super(valuesMap);
	}

	public CachableType()
	{
		super();
	}
}
