package com.raldevik.svrcore.types.notification;

import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * The data contract for a subscription reply carries an optional producer start time, the
 * subscription's endpoint reference and a copyFrom that fills it from another instance.
 */
public interface ISubscriptionResponse extends DataClass {
	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionResponse");

	/**
	 * A boxed Long, so a null value is possible.
	 */
	public Long getEventProducerStartTime();
	public void setEventProducerStartTime(Long value);
	public IEndpointReferenceType getSubscriptionReference();
	public void setSubscriptionReference(IEndpointReferenceType value);

	public void copyFrom(Deserializer deser, Map state, ISubscriptionResponse obj, int flags) throws SerializationException;
}
