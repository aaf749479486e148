/*
 * The concrete datastore setup type. isEqual compares objects of exactly the same class, treating
 * two nulls as equal, using CacheSetting.isEqual for the cache setting and equals for the file
 * trace.
 */
package com.raldevik.svrcore.types.datastore.setupdata.impl;

import java.util.Map;

public class DatastoreSetup extends DatastoreSetup_Base
{
	public DatastoreSetup(Map valuesMap) {
		super(valuesMap);
	}

	public DatastoreSetup()
	{
		super();
	}

	public boolean isEqual(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class check, so a subclass instance never equals a DatastoreSetup.
		if (getClass() != obj.getClass())
			return false;
		DatastoreSetup that = (DatastoreSetup) obj;
		if (this.getCacheSetting() != null) {
			if (!((CacheSetting) this.getCacheSetting()).isEqual(that.getCacheSetting()))
				return false;
		} else {
			if (that.getCacheSetting() != null)
				return false;
		}
		if (this.getFileTrace() != null) {
			if (!this.getFileTrace().equals(that.getFileTrace()))
				return false;
		} else {
			if (that.getFileTrace() != null)
				return false;
		}
		return true;
	}
}
