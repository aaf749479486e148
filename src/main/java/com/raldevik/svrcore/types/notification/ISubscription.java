/*
 * Defines the data contract for a subscription: the consumer's endpoint reference, a typed list of
 * topic expressions, and a copyFrom that fills it from another instance.
 */
package com.raldevik.svrcore.types.notification;

import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * The schema type constant below names this contract in the notification namespace.
 */
public interface ISubscription extends DataClass {
	public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/notification", "Subscription");

	public IEndpointReferenceType getConsumerReference();
	public void setConsumerReference(IEndpointReferenceType value);
	public TypedList getTopicExpression();
	public void setTopicExpression(TypedList value);

	public void copyFrom(Deserializer deser, Map state, ISubscription obj, int flags) throws SerializationException;
}
