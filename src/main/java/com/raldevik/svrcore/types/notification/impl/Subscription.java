/*
 * Holds a subscription's consumer endpoint reference and topic-expression list, and hands them to
 * the shared data-class utilities for DOM, string and FastInfoset serialization, namespace
 * collection, deserialization and copying. Generic code reaches the two values by numeric index
 * through getSOAProperty and setSOAProperty, while the utilities are driven by the static
 * propDescs table, so the switches and the table describe the same two properties. Each instance
 * method forwards to a static overload that accepts any ISubscription. Cloning creates an
 * instance, copies properties into it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.notification.impl;

import com.raldevik.svrcore.types.notification.ISubscription;
import com.raldevik.svrcore.types.notification.ws200303Addressing.IEndpointReferenceType;
import com.raldevik.svrcore.types.notification.wsBaseNotification12draft01.ITopicExpressionType;
import com.raldevik.util.TypedList;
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

public class Subscription extends DataClassBase
	implements ISubscription
{
	public Subscription(Map valuesMap) {

	}

	/**
	 * Passes an empty map from Utilities to the map-taking constructor, so both construction paths
	 * end in one constructor.
	 */
	public Subscription(){
		this(Utilities.emptyMap());
	}

  public IEndpointReferenceType getConsumerReference()
  {
  	return _consumerReference;
  }

  public void setConsumerReference(IEndpointReferenceType theConsumerReference)
  {
  	_consumerReference = theConsumerReference;
  }

  private IEndpointReferenceType _consumerReference;

  /**
   * Returns the stored list itself, not a copy, so a caller that adds to it changes this
   * subscription.
   */
  public TypedList getTopicExpression()
  {
  	return _topicExpression;
  }

  public void setTopicExpression(TypedList theTopicExpression)
  {
  	_topicExpression = theTopicExpression;
  }

  /**
   * Stays null until it is set or deserialized, because nothing here creates an empty list;
   * readers must handle null.
   */
  private TypedList _topicExpression;

  /**
   * The fifth argument of each entry (0 and 1) matches the index that getSOAProperty and
   * setSOAProperty switch on, so a change to the table should be checked against those switches.
   */
  private static SOAPropertyDescriptor propDescs[] = {
new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification","ConsumerReference"), "consumerReference", IEndpointReferenceType.class, 20, 0, 0, "ConsumerReference", "http://schemas.raldevik.com/svrcore/types/notification")
, new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/notification","TopicExpression"), "topicExpression", ITopicExpressionType.class, 20, 1, 4, "TopicExpression", "http://schemas.raldevik.com/svrcore/types/notification")
    };

  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
  	// Only requests for ISubscription itself are answered here; any other class goes to
  	// DataClassBase, so an index is read relative to clazz.
  	if (clazz != ISubscription.class)
  		return super.getSOAProperty(index, clazz, holder, forSDI);
  	switch (index)
  	{
  		case 0:
  			return getConsumerReference();
  		case 1:
  			return getTopicExpression();
  		default:
  			// An index other than 0 or 1 is reported through Utilities.unknownProperty; if that
  			// call returns, the method falls through and returns null.
  			Utilities.unknownProperty(index, clazz);
  	}
  	return null;
  }

  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
  	if (clazz != ISubscription.class)
  	{
  		super.setSOAProperty(index, clazz, holder, value, forSDI);
  		return;
  	}
  	switch (index)
  	{
  		case 0:
  			// The cast throws ClassCastException if value is not an IEndpointReferenceType; a null
  			// value passes the cast and clears the reference.
  			setConsumerReference((IEndpointReferenceType)value);
  			break;
  		case 1:
  			// The value must be a TypedList, not a single ITopicExpressionType element, or the
  			// cast throws.
  			setTopicExpression((TypedList)value);
  			break;
  		default:
  			Utilities.unknownProperty(index, clazz);
  	}
  }

  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException
  {
  	if (clazz != ISubscription.class)
  		return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
  	// No case is listed, so every index for ISubscription goes to unknownProperty; neither
  	// property is offered in data-class form.
  	switch (index)
  	{
  		default:
  			Utilities.unknownProperty(index, clazz);
  	}
  	return null;
  }

  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
  	if (clazz != ISubscription.class)
  	{
  		super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
  		return;
  	}
  	// As in the getter above, every ISubscription index is unknown here and the value is never
  	// stored.
  	switch (index)
  	{
  		default:
  			Utilities.unknownProperty(index, clazz);
  	}
  }

  public Element serializeFragment(Node parentNode, NamespaceGenerator ngen, String tagUri, String fragmentTag) throws SerializationException
  {
    // A null tag is reported together with the schema type; if that report returns, serialization
    // still proceeds with the null tag.
    if (fragmentTag == null)
	   Utilities.noGlobalElementForType(ISubscription.s_schemaType);
    return Utilities.serializeFragment(this, parentNode, ngen, tagUri, fragmentTag);
  }

  public void serializeContents(Element element, NamespaceGenerator ngen) throws SerializationException
  {
    // Delegating to the static overload lets code holding any ISubscription implementation
    // serialize it with this class's table.
    serializeContents(this, element, ngen);
  }

  public static void serializeContents(ISubscription obj, Element element, NamespaceGenerator ngen) throws SerializationException
  {
    Utilities.serializeContents(obj, element, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionVersion", ISubscription.class);
  }

  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator ngen, String tagUri, String fragmentTag, String typeTag) throws SerializationException
  {
    if (fragmentTag == null)
	   Utilities.noGlobalElementForType(ISubscription.s_schemaType);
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

  public static void serializeAttributesToString(ISubscription obj, XMLCreator creator, NamespaceGenerator ngen) throws SerializationException
  {
    // Differs from serializeContentsToString below only in the leading flag, true here and false
    // there.
    Utilities.serializeContentsToString(true, obj, creator, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionVersion", ISubscription.class);
  }

  public static void serializeContentsToString(ISubscription obj, XMLCreator creator, NamespaceGenerator ngen) throws SerializationException
  {
    Utilities.serializeContentsToString(false, obj, creator, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionVersion", ISubscription.class);
  }

// FastInfoset
  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator ngen, String tagUri, String fragmentTag, String typeTag) throws SerializationException, IOException
  {
    if (fragmentTag == null)
	   Utilities.noGlobalElementForType(ISubscription.s_schemaType);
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

  public static void serializeAttributesToFI(ISubscription obj, FastInfosetSerializer fiss, NamespaceGenerator ngen) throws SerializationException, IOException
  {
    Utilities.serializeContentsToFI(true, obj, fiss, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionVersion", ISubscription.class);
  }

  public static void serializeContentsToFI(ISubscription obj, FastInfosetSerializer fiss, NamespaceGenerator ngen) throws SerializationException, IOException
  {
    Utilities.serializeContentsToFI(false, obj, fiss, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionVersion", ISubscription.class);
  }

  public void collectNamespaces(NamespaceGenerator ngen)
  {
    collectNamespaces(this, ngen);
  }

  public static void collectNamespaces(ISubscription obj, NamespaceGenerator ngen)
  {
    Utilities.collectNamespaces(obj, ngen, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", ISubscription.class);
  }

  public void deserializeContents(Deserializer deser, ChildIterator it, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
	deserializeContents(this, deser, it, valuesMap, dctx);
  }

  public static void deserializeContents(ISubscription obj, Deserializer deser, ChildIterator it, Map valuesMap, DeserializationContext dctx) throws DeserializationException
  {
	// A null map is swapped for an empty one, so the utility always receives a map.
	if (valuesMap == null)
		valuesMap = Utilities.emptyMap();
	DeserializationUtilities.deserializeContents(obj, deser, it, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/notification", "SubscriptionVersion", null, ISubscription.class);
  }

  /**
   * There are no checks or derived fields to finish; clone calls this last, after copyFrom, so
   * anything added here also runs on clones.
   */
  public void deserializationComplete() throws DeserializationException
  {

  }

  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException
  {
	// Uses a clonePersistenceState of 1, the same as calling the three-argument overload with 1.
	return clone(this, deser, valuesMap, 1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
	return clone(this, deser, valuesMap, clonePersistenceState);
  }

  public static ISubscription clone(ISubscription src, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException
  {
	// Without a Deserializer, the new object is built from src by Utilities.newInstance; with one,
	// the deserializer picks the implementation for ISubscription, so the clone need not be this
	// class.
	ISubscription newObj = (ISubscription) (deser == null ? Utilities.newInstance(src, valuesMap) : deser.newInstance(ISubscription.class, valuesMap));
	// Properties are copied before deserializationComplete runs, so that method sees a filled
	// object.
	newObj.copyFrom(deser, valuesMap, src, clonePersistenceState);
	newObj.deserializationComplete();
	return newObj;
  }

  public void copyFrom(Deserializer deser, Map valuesMap, ISubscription src, int clonePersistenceState) throws SerializationException
  {
	copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  public static void copyFrom(ISubscription obj, Deserializer deser, Map valuesMap, ISubscription src, int clonePersistenceState) throws SerializationException
  {
	// The utility takes the source first and the target second, the reverse of this method's
	// obj-then-src parameter order.
	Utilities.copyFrom(src, obj, deser, propDescs, valuesMap, clonePersistenceState, null, ISubscription.class);
  }

  public QName getSchemaType()
  {
  	return ISubscription.s_schemaType;
  }

}
