/*
 * Static factories for the two msglog setup types. Each passes the interface class, and optionally
 * a values map, to an InstanceCreator and casts the returned object.
 */
package com.raldevik.svrcore.types.msglog;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class MsgLogSetupCreator
{
    /**
     * Private so the class is used only through its static methods.
     */
    private MsgLogSetupCreator()
    {
    }

    public static IIndexerSetupData newIndexerSetupData(InstanceCreator delegate) throws DeserializationException
    {
        // The cast relies on the delegate returning an instance of the requested interface;
        // otherwise a ClassCastException is thrown.
        return (IIndexerSetupData) delegate.newInstance(IIndexerSetupData.class);
    }

    public static IIndexerSetupData newIndexerSetupData(InstanceCreator delegate, Map valuesMap) throws DeserializationException
    {
        // The values map is handed to the delegate unchanged.
        return (IIndexerSetupData) delegate.newInstance(IIndexerSetupData.class, valuesMap);
    }

    public static IMsgLogSetupData newMsgLogSetupData(InstanceCreator delegate) throws DeserializationException
    {
        return (IMsgLogSetupData) delegate.newInstance(IMsgLogSetupData.class);
    }

    public static IMsgLogSetupData newMsgLogSetupData(InstanceCreator delegate, Map valuesMap) throws DeserializationException
    {
        return (IMsgLogSetupData) delegate.newInstance(IMsgLogSetupData.class, valuesMap);
    }
}
