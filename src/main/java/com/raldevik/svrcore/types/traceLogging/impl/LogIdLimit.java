/*
 * Concrete LogIdLimit whose constructors defer to LogIdLimit_Base; toString gives, e.g.,
 * LogIdLimit(abc) for logId abc.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import java.util.Map;

public class LogIdLimit extends LogIdLimit_Base
{
    public LogIdLimit()
    {
        super();
    }
    public LogIdLimit(Map valuesMap)
    {
        super(valuesMap);
    }

    public String toString()
    {
        return "LogIdLimit(" + getLogId() +")";
    }
}
