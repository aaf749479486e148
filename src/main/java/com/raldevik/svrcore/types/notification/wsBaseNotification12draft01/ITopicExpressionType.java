package com.raldevik.svrcore.types.notification.wsBaseNotification12draft01;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * <p>Java representation for TopicExpressionType within<br>
 * <i>base XML URI</i> = "http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd".
 */
public interface ITopicExpressionType extends DataClass
{
  String getDialect();

  void setDialect(String value);
  ITopicItem getDetail();

  void setDetail(ITopicItem value);
  /**
   * Qualified schema name for TopicExpressionType, in the same namespace as the base XML URI given
   * above.
   */
  static final QName s_schemaType = new QName("http://docs.oasis-open.org/wsn/2004/06/wsn-WS-BaseNotification-1.2-draft-01.xsd", "TopicExpressionType");
  /**
   * Copy contents from another instance.
   * @param deser Deserializer used to create the clone.
   * @param valuesMap Map of object values per object type, or <code>null</code> if it
   * should be set up internally.
   * @param src The object from which to copy data.
   * @param clonePersistenceState Determines whether prior persistence states should be retained.
   */
  void copyFrom(Deserializer deser, Map valuesMap, ITopicExpressionType src, int clonePersistenceState)
      throws SerializationException;
}
