package com.raldevik.svrcore.types.traceLogging.impl;

import java.util.Date;
import java.util.Map;

public class TimeLimit extends TimeLimit_Base {

	public TimeLimit() {
		super();
	}

	public TimeLimit(Map map) {
		super(map);
	}
	/**
	 * Returns a short string description of this TimeLimit.
	 */
	@Override
	public String toString() {
		// The raw epoch milliseconds, then the Date text, with no separator between them.
		return "TimeLimit:" + getTime() + (new Date(getTime()).toString());
	}

}
