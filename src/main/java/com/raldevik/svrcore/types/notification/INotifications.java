/*
 * Defines the data contract for a batch of notifications: a typed list of notification messages,
 * an optional count, and a copyFrom that fills it from another instance.
 */
package com.raldevik.svrcore.types.notification;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface INotifications extends DataClass {
	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/notification", "Notifications");

	public TypedList getNotificationMessage();
	public void setNotificationMessage(TypedList value);
	/**
	 * A boxed Integer, so a null value is possible.
	 */
	public Integer getNotifyCount();
	public void setNotifyCount(Integer value);

	public void copyFrom(Deserializer deser, Map state, INotifications obj, int flags) throws SerializationException;
}
