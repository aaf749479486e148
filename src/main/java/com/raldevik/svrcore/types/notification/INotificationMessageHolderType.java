/*
 * Defines the data contract for a notification message holder. It carries a change type from
 * EnumChangeType, a management-only flag, a resource-property-change message, the producer's
 * endpoint reference and a topic expression, each with a getter and a setter. copyFrom fills the
 * holder from another instance using a deserializer, a state map and flags.
 */
package com.raldevik.svrcore.types.notification;

import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicExpressionType;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IResourcePropertyValueChangeNotificationType;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface INotificationMessageHolderType extends DataClass {
	/**
	 * Identifies this type by namespace and local name in the schema mappings.
	 */
	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/notification", "NotificationMessageHolderType");

	public EnumChangeType getChangeType();
	public void setChangeType(EnumChangeType value);
	/**
	 * A primitive boolean, so unlike the object-typed properties this one cannot be null.
	 */
	public boolean getIsManagementChangeOnly();
	public void setIsManagementChangeOnly(boolean value);
	public IResourcePropertyValueChangeNotificationType getMessage();
	public void setMessage(IResourcePropertyValueChangeNotificationType value);
	public IEndpointReferenceType getProducerReference();
	public void setProducerReference(IEndpointReferenceType value);
	public ITopicExpressionType getTopic();
	public void setTopic(ITopicExpressionType value);

	public void copyFrom(Deserializer deser, Map state, INotificationMessageHolderType obj, int flags) throws SerializationException;
}
