/*
 * Builds a Notifications message holding one value-change notification, writes it as XML text,
 * parses that text into a DOM and reads it back with the notification types' deserializer. The
 * holder's change type and topic dialect must survive. The new value must come back as a string
 * value and not only as its text, so the concrete type of a nested value is kept through text.
 */
package com.raldevik.svrcore.types.notification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import com.raldevik.svrcore.types.notification.impl.NotificationMessageHolderType;
import com.raldevik.svrcore.types.notification.impl.Notifications;
import com.raldevik.svrcore.types.notification.manager.SOAManager;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.impl.TopicExpressionType;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.IStringValue;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.ResourcePropertyValueChangeNotificationType;
import com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl.StringValue;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.StandardDeserializer;
import com.raldevik.util.xml.XMLCreator;

class NotificationsTest
{
	@Test
	void changeNotificationCarryingAStringValueRoundTripsAsText() throws Exception
	{
		StringValue value = new StringValue();
		value.setValue("RUNNING");
		ResourcePropertyValueChangeNotificationType change = new ResourcePropertyValueChangeNotificationType();
		change.setNewValue(value);
		TopicExpressionType topic = new TopicExpressionType();
		topic.setDialect("urn:status");
		NotificationMessageHolderType holder = new NotificationMessageHolderType();
		holder.setChangeType(EnumChangeType.UPDATE);
		holder.setTopic(topic);
		holder.setMessage(change);
		// The list is typed by the holder interface; the one holder added here is read back at
		// index 0 below.
		TypedList messages = new TypedList(INotificationMessageHolderType.class);
		messages.add(holder);
		Notifications sent = new Notifications();
		sent.setNotificationMessage(messages);

		XMLCreator creator = new XMLCreator(false);
		// The root gets the schema type's own namespace with the name Notifications, so the text
		// read back starts at the element the deserializer expects for INotifications.
		sent.serializeToString(creator, new NamespaceGenerator(), INotifications.s_schemaType.getNamespace(), "Notifications");
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Without namespace awareness the parsed elements carry no namespace URI, and the
		// deserializer could not match them to the schema's names.
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(creator.toString())));
		// The deserializer walks the root's children and builds an INotifications from them.
		INotifications read = (INotifications) StandardDeserializer.deserialize(new SOAManager().getDeserializer(),
			ChildIterator.createChildIterator(doc.getDocumentElement()), INotifications.class, null, false);

		INotificationMessageHolderType got = (INotificationMessageHolderType) read.getNotificationMessage().get(0);
		assertEquals(EnumChangeType.UPDATE, got.getChangeType());
		assertEquals("urn:status", got.getTopic().getDialect());
		// The new value is checked for its concrete string type first, since the cast on the next
		// line depends on it.
		assertTrue(got.getMessage().getNewValue() instanceof IStringValue);
		assertEquals("RUNNING", ((IStringValue) got.getMessage().getNewValue()).getValue());
	}
}
