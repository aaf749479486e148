package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * <p>Java representation for ResourcePropertyValueChangeNotificationType within<br>
 * <i>base XML URI</i> = "http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd".
 */
public interface IResourcePropertyValueChangeNotificationType extends DataClass
{
  IObjectValue getNewValue();

  void setNewValue(IObjectValue value);
  IObjectValue getOldValue();

  void setOldValue(IObjectValue value);
  /**
   * Qualified schema name for ResourcePropertyValueChangeNotificationType, in the same namespace
   * as the base XML URI given above.
   */
  static final QName s_schemaType = new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "ResourcePropertyValueChangeNotificationType");
  /**
   * Copy contents from another instance.
   * @param deser Deserializer used to create the clone.
   * @param valuesMap Map of object values per object type, or <code>null</code> if it
   * should be set up internally.
   * @param src The object from which to copy data.
   * @param clonePersistenceState Determines whether prior persistence states should be retained.
   */
  void copyFrom(Deserializer deser, Map valuesMap, IResourcePropertyValueChangeNotificationType src, int clonePersistenceState)
      throws SerializationException;
}
