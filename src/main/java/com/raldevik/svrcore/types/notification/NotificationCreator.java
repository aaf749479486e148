/*
 * Static factory helpers ask a caller-supplied InstanceCreator for instances of the four
 * notification data interfaces and cast each result to the requested interface. Each type has two
 * forms: one passes only the interface class, and the other also passes a values map on to the
 * creator. Any DeserializationException from the creator propagates to the caller unchanged.
 */
package com.raldevik.svrcore.types.notification;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

public final class NotificationCreator {
	/**
	 * The private constructor keeps this holder of static helpers from being instantiated.
	 */
	private NotificationCreator() {
	}

	public static INotificationMessageHolderType newNotificationMessageHolderType(InstanceCreator ic) throws DeserializationException {
		// The cast throws ClassCastException if the creator returns an object that does not
		// implement the interface.
		return (INotificationMessageHolderType) ic.newInstance(INotificationMessageHolderType.class);
	}

	public static INotificationMessageHolderType newNotificationMessageHolderType(InstanceCreator ic, Map valuesMap) throws DeserializationException {
		// The values map goes to the creator unchanged; this class does not read or check it.
		return (INotificationMessageHolderType) ic.newInstance(INotificationMessageHolderType.class, valuesMap);
	}

	public static INotifications newNotifications(InstanceCreator ic) throws DeserializationException {
		return (INotifications) ic.newInstance(INotifications.class);
	}

	public static INotifications newNotifications(InstanceCreator ic, Map valuesMap) throws DeserializationException {
		return (INotifications) ic.newInstance(INotifications.class, valuesMap);
	}

	public static ISubscription newSubscription(InstanceCreator ic) throws DeserializationException {
		return (ISubscription) ic.newInstance(ISubscription.class);
	}

	public static ISubscription newSubscription(InstanceCreator ic, Map valuesMap) throws DeserializationException {
		return (ISubscription) ic.newInstance(ISubscription.class, valuesMap);
	}

	public static ISubscriptionResponse newSubscriptionResponse(InstanceCreator ic) throws DeserializationException {
		return (ISubscriptionResponse) ic.newInstance(ISubscriptionResponse.class);
	}

	public static ISubscriptionResponse newSubscriptionResponse(InstanceCreator ic, Map valuesMap) throws DeserializationException {
		return (ISubscriptionResponse) ic.newInstance(ISubscriptionResponse.class, valuesMap);
	}
}
