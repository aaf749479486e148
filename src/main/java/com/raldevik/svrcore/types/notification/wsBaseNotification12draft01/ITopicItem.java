package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01;

import com.raldevik.util.soa.types.INVSet;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * <p>Java representation for TopicItem within<br>
 * <i>base XML URI</i> = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd".
 */
public interface ITopicItem extends DataClass
{
  INVSet getFilter();

  void setFilter(INVSet value);
  /**
   * These flags are primitive booleans, so unlike the object-valued properties they cannot be
   * unset.
   */
  boolean getIgnoreManagementChanges();

  void setIgnoreManagementChanges(boolean value);
  boolean getIncludeObjectInstance();

  void setIncludeObjectInstance(boolean value);
  String getObjectId();

  void setObjectId(String value);
  String getSubDialect();

  void setSubDialect(String value);
  /**
   * Qualified schema name for TopicItem, in the same namespace as the base XML URI given above.
   */
  static final QName s_schemaType = new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicItem");
  /**
   * Copy contents from another instance.
   * @param deser Deserializer used to create the clone.
   * @param valuesMap Map of object values per object type, or <code>null</code> if it
   * should be set up internally.
   * @param src The object from which to copy data.
   * @param clonePersistenceState Determines whether prior persistence states should be retained.
   */
  void copyFrom(Deserializer deser, Map valuesMap, ITopicItem src, int clonePersistenceState)
      throws SerializationException;
}
