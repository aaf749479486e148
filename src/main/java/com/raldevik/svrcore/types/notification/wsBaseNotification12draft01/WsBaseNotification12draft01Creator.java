/*
 * Static factory helpers that get ITopicExpressionType and ITopicItem instances from a supplied
 * InstanceCreator. Each one passes the interface class, and in some overloads a values map, then
 * casts the result back to that interface. The class keeps no state and only its static members
 * are usable.
 */
package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class WsBaseNotification12draft01Creator
{
    private WsBaseNotification12draft01Creator() {}

    public static ITopicExpressionType newTopicExpressionType(InstanceCreator obj)
            throws DeserializationException
    {
        return (ITopicExpressionType)obj.newInstance(ITopicExpressionType.class);
    }
    /**
     * The Map overload hands valuesMap to newInstance unchanged, and any DeserializationException
     * from the creator reaches the caller.
     */
    public static ITopicExpressionType newTopicExpressionType(
            InstanceCreator obj, Map valuesMap)
            throws DeserializationException
    {
        return (ITopicExpressionType)obj.newInstance(
                ITopicExpressionType.class, valuesMap);
    }
    public static ITopicItem newTopicItem(InstanceCreator obj)
            throws DeserializationException
    {
        return (ITopicItem)obj.newInstance(ITopicItem.class);
    }
    public static ITopicItem newTopicItem(
            InstanceCreator obj, Map valuesMap)
            throws DeserializationException
    {
        return (ITopicItem)obj.newInstance(
                ITopicItem.class, valuesMap);
    }
}
