/*
 * Holds the result of a subscription, namely a subscription endpoint reference and a producer
 * start time stored as a boxed Long, and exposes them to the shared data-class utilities for DOM,
 * string and FastInfoset serialization, namespace collection, deserialization and copying.
 * Index-based access through getSOAProperty and setSOAProperty uses numbering that differs from
 * the order of entries in propDescs. Each instance method forwards to a static overload taking any
 * ISubscriptionResponse. Cloning builds an instance, copies properties into it, then calls
 * deserializationComplete.
 */
package com.raldevik.svrcore.types.notification.impl;

import com.raldevik.svrcore.types.notification.ISubscriptionResponse;
import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SubscriptionResponse extends DataClassBase
	implements ISubscriptionResponse
{
	public SubscriptionResponse(Map valuesMap) {

	}

	/**
	 * Routes the no-argument form through the map-taking constructor with an empty map from
	 * Utilities.
	 */
	public SubscriptionResponse(){
		this(Utilities.emptyMap());
	}

  /**
   * Returns null, not zero, when no time was set, so unboxing the result without a check throws
   * NullPointerException.
   */
  public Long getEventProducerStartTime()
  {
  	return _eventProducerStartTime;
  }

  public void setEventProducerStartTime(Long theEventProducerStartTime)
  {
  	_eventProducerStartTime = theEventProducerStartTime;
  }

  /**
   * Null until it is set or deserialized.
   */
  private Long _eventProducerStartTime;

  public IEndpointReferenceType getSubscriptionReference()
  {
  	return _subscriptionReference;
  }

  public void setSubscriptionReference(IEndpointReferenceType theSubscriptionReference)
  {
  	_subscriptionReference = theSubscriptionReference;
  }

  private IEndpointReferenceType _subscriptionReference;

  /**
   * SubscriptionReference is listed first and EventProducerStartTime last, yet their fifth
   * arguments, 1 and 0, match the switch cases below, where start time is 0. Table order and index
   * numbering are therefore separate. The middle entry has no name, type or index (it uses -1), so
   * no switch case reaches it.
   */
  private static SOAPropertyDescriptor propDescs[] = {
new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification","SubscriptionReference"), "subscriptionReference", IEndpointReferenceType.class, 20, 1, 1, "SubscriptionReference", "http://schemas.raldevik.com/svrcore/types/notification")
, new SOAPropertyDescriptor(null, null, null, 21, -1, 2048, null, null)
, new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification","EventProducerStartTime"), "eventProducerStartTime", null, 4, 0, 17, "EventProducerStartTime", "http://schemas.raldevik.com/svrcore/types/notification")
    };

  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
  	// Requests for any class other than ISubscriptionResponse go to DataClassBase, so index 0
  	// means the start time only when clazz is this interface.
  	if (clazz != ISubscriptionResponse.class)
  		return super.getSOAProperty(index, clazz, holder, forSDI);
  	switch (index)
  	{
  		case 0:
  			return getEventProducerStartTime();
  		case 1:
  			return getSubscriptionReference();
  		default:
  			// Indexes other than 0 and 1 are reported; if unknownProperty returns, null is
  			// returned.
  			Utilities.unknownProperty(index, clazz);
  	}
  	return null;
  }

  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
  	if (clazz != ISubscriptionResponse.class)
  	{
  		super.setSOAProperty(index, clazz, holder, value, forSDI);
  		return;
  	}
  	switch (index)
  	{
  		case 0:
  			// The value must be a Long: an Integer holding 5, for example, throws
  			// ClassCastException even though it is numeric. Null passes and clears the time.
  			setEventProducerStartTime((Long)value);
  			break;
  		case 1:
  			// Casting a null value succeeds and clears the reference; any other non-endpoint type
  			// throws.
  			setSubscriptionReference((IEndpointReferenceType)value);
  			break;
  		default:
  			Utilities.unknownProperty(index, clazz);
  	}
  }

  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
  	if (clazz != ISubscriptionResponse.class)
  		return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
  	// With no cases, every index for this interface is reported as unknown; neither property has a
  	// data-class form.
  	switch (index)
  	{
  		default:
  			Utilities.unknownProperty(index, clazz);
  	}
  	return null;
  }

  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
  	if (clazz != ISubscriptionResponse.class)
  	{
  		super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
  		return;
  	}
  	// Every ISubscriptionResponse index is reported and nothing is stored.
  	switch (index)
  	{
  		default:
  			Utilities.unknownProperty(index, clazz);
  	}
  }

  public Element serializeFragment(Node parentNode, NamespaceGenerator ngen, String tagUri, String fragmentTag) throws SerializationException
  {
    // A missing tag is reported using the schema type; if the report returns, the call below still
    // runs with a null tag.
    if (fragmentTag == null)
	   Utilities.noGlobalElementForType(ISubscriptionResponse.s_schemaType);
    return Utilities.serializeFragment(this, parentNode, ngen, tagUri, fragmentTag);
  }

  public void serializeContents(Element element, NamespaceGenerator ngen) throws SerializationException
  {
    // The static overload does the work, so any ISubscriptionResponse implementation can reuse
    // this class's table.
    serializeContents(this, element, ngen);
  }

  public static void serializeContents(ISubscriptionResponse obj, Element element, NamespaceGenerator ngen) throws SerializationException
  {
    Utilities.serializeContents(obj, element, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionResponseVersion", ISubscriptionResponse.class);
  }

  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator ngen, String tagUri, String fragmentTag, String typeTag) throws SerializationException
  {
    if (fragmentTag == null)
	   Utilities.noGlobalElementForType(ISubscriptionResponse.s_schemaType);
    Utilities.serializeFragmentToString(this, creator, ngen, tagUri, fragmentTag, typeTag);
  }

  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator ngen) throws SerializationException
  {
    serializeContentsToString(this, creator, ngen);
  }

  public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator ngen) throws SerializationException
  {
    serializeAttributesToString(this, creator, ngen);
  }

  public static void serializeAttributesToString(ISubscriptionResponse obj, XMLCreator creator, NamespaceGenerator ngen) throws SerializationException
  {
    // Same call as serializeContentsToString below, except that the leading flag is true here and
    // false there.
    Utilities.serializeContentsToString(true, obj, creator, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionResponseVersion", ISubscriptionResponse.class);
  }

  public static void serializeContentsToString(ISubscriptionResponse obj, XMLCreator creator, NamespaceGenerator ngen) throws SerializationException
  {
    Utilities.serializeContentsToString(false, obj, creator, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionResponseVersion", ISubscriptionResponse.class);
  }

// FastInfoset
  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator ngen, String tagUri, String fragmentTag, String typeTag) throws SerializationException, IOException
  {
    if (fragmentTag == null)
	   Utilities.noGlobalElementForType(ISubscriptionResponse.s_schemaType);
    Utilities.serializeFragmentToFI(this, fiss, ngen, tagUri, fragmentTag, typeTag);
  }

  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator ngen) throws SerializationException, IOException
  {
    serializeContentsToFI(this, fiss, ngen);
  }

  public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator ngen) throws SerializationException, IOException
  {
    serializeAttributesToFI(this, fiss, ngen);
  }

  public static void serializeAttributesToFI(ISubscriptionResponse obj, FastInfosetSerializer fiss, NamespaceGenerator ngen) throws SerializationException, IOException
  {
    // The FastInfoset pair follows the string pair: the leading flag, true here and false in the
    // contents method, is the only difference.
    Utilities.serializeContentsToFI(true, obj, fiss, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionResponseVersion", ISubscriptionResponse.class);
  }

  public static void serializeContentsToFI(ISubscriptionResponse obj, FastInfosetSerializer fiss, NamespaceGenerator ngen) throws SerializationException, IOException
  {
    Utilities.serializeContentsToFI(false, obj, fiss, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionResponseVersion", ISubscriptionResponse.class);
  }

  public void collectNamespaces(NamespaceGenerator ngen)
  {
    collectNamespaces(this, ngen);
  }

  public static void collectNamespaces(ISubscriptionResponse obj, NamespaceGenerator ngen)
  {
    // Unlike the serializers, no version name is passed, only the namespace and the table.
    Utilities.collectNamespaces(obj, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", ISubscriptionResponse.class);
  }

  public void deserializeContents(Deserializer deser, ChildIterator it, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
	deserializeContents(this, deser, it, valuesMap, dctx);
  }

  public static void deserializeContents(ISubscriptionResponse obj, Deserializer deser, ChildIterator it, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
	// Replaces a null map with an empty one before the utility sees it.
	if (valuesMap == null)
		valuesMap = Utilities.emptyMap();
	DeserializationUtilities.deserializeContents(obj, deser, it, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionResponseVersion", null, ISubscriptionResponse.class);
  }

  /**
   * Does nothing now, but clone calls it after copyFrom, so any post-processing placed here also
   * applies to cloned objects.
   */
  public void deserializationComplete() throws DeserializationException
  {

  }

  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
  {
	// Fixes clonePersistenceState at 1; the three-argument overload lets callers choose it.
	return clone(this, deser, valuesMap, 1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
	return clone(this, deser, valuesMap, clonePersistenceState);
  }

  public static ISubscriptionResponse clone(ISubscriptionResponse src, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
	// With no Deserializer, Utilities.newInstance builds the object from src; otherwise the
	// deserializer chooses the class registered for ISubscriptionResponse.
	ISubscriptionResponse newObj = (ISubscriptionResponse) (deser == null ? Utilities.newInstance(src, valuesMap) : deser.newInstance(ISubscriptionResponse.class, valuesMap));
	// The copy must precede deserializationComplete so that the hook runs on populated fields.
	newObj.copyFrom(deser, valuesMap, src, clonePersistenceState);
	newObj.deserializationComplete();
	return newObj;
  }

  public void copyFrom(Deserializer deser, Map valuesMap, ISubscriptionResponse src, int clonePersistenceState) throws SerializationException
  {
	copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  public static void copyFrom(ISubscriptionResponse obj, Deserializer deser, Map valuesMap, ISubscriptionResponse src, int clonePersistenceState) throws SerializationException
  {
	// The source is passed before the target here, opposite to this method's own obj-then-src
	// order.
	Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null, ISubscriptionResponse.class);
  }

  public QName getSchemaType()
  {
  	// The same schema type that serializeFragment reports when no tag is given.
  	return ISubscriptionResponse.s_schemaType;
  }

}
