/*
 * Typed factory methods ask an InstanceCreator for new ICdoObjectValue,
 * IResourcePropertyValueChangeNotificationType and IStringValue instances, each with or without a
 * values map. They cast the result to the requested interface, and any DeserializationException
 * from the creator passes straight through.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class WsResourceProperties12draft01Creator {

    /**
     * Private constructor, because the class holds only static methods and is never instantiated.
     */
    private WsResourceProperties12draft01Creator() { }
    public static ICdoObjectValue newCdoObjectValue(InstanceCreator creator)
        throws DeserializationException
    {
        return (ICdoObjectValue)creator.newInstance(ICdoObjectValue.class);
    }
    /**
     * Same as the one-argument form but forwards valuesMap to creator.newInstance; the cast
     * expects the creator to return an ICdoObjectValue.
     */
    public static ICdoObjectValue newCdoObjectValue(InstanceCreator creator, Map valuesMap)
        throws DeserializationException
    {
        return (ICdoObjectValue)creator.newInstance(ICdoObjectValue.class, valuesMap);
    }
    public static IResourcePropertyValueChangeNotificationType newResourcePropertyValueChangeNotificationType(InstanceCreator creator)
        throws DeserializationException
    {
        return (IResourcePropertyValueChangeNotificationType)creator.newInstance(IResourcePropertyValueChangeNotificationType.class);
    }
    public static IResourcePropertyValueChangeNotificationType newResourcePropertyValueChangeNotificationType(InstanceCreator creator, Map valuesMap)
        throws DeserializationException
    {
        return (IResourcePropertyValueChangeNotificationType)creator.newInstance(IResourcePropertyValueChangeNotificationType.class, valuesMap);
    }
    public static IStringValue newStringValue(InstanceCreator creator)
        throws DeserializationException
    {
        return (IStringValue)creator.newInstance(IStringValue.class);
    }
    public static IStringValue newStringValue(InstanceCreator creator, Map valuesMap)
        throws DeserializationException
    {
        return (IStringValue)creator.newInstance(IStringValue.class, valuesMap);
    }
}
