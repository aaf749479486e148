package com.raldevik.svrcore.types.datastore.setupdata.impl;

import com.raldevik.svrcore.types.datastore.setupdata.ICachableType;

import java.util.List;
import java.util.Map;

public class CacheSetting extends CacheSetting_Base
{
	public CacheSetting(Map valuesMap) {
		super(valuesMap);
	}

	public CacheSetting()
	{
		super();
	}

	/**
	 * The cachable types are compared in order, by name and size, and two nulls count as equal.
	 * Objects of different runtime classes are never equal.
	 */
	public boolean isEqual(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CacheSetting that = (CacheSetting) obj;
		List mine = this.getCachableType();
		List theirs = that.getCachableType();
		if (mine == null || theirs == null)
			return mine == theirs;
		if (mine.size() != theirs.size())
			return false;
		for (int i = 0; i < mine.size(); i++) {
			ICachableType a = (ICachableType) mine.get(i);
			ICachableType b = (ICachableType) theirs.get(i);
			if (a.getName() != null ? !a.getName().equals(b.getName()) : b.getName() != null)
				return false;
			if (a.getSize() != null ? !a.getSize().equals(b.getSize()) : b.getSize() != null)
				return false;
		}
		return true;
	}
}
