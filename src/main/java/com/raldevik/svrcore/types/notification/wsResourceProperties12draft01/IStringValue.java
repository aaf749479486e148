package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A resource property value that is a plain string. Its global element StringValue is a member of
 * the BaseObjectValue substitution group.
 */
public interface IStringValue extends IObjectValue {
   public String getValue();
   public void setValue(String value);

   public static final QName s_schemaType = new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "StringValue");

   public void copyFrom(Deserializer deser, Map valuesMap, IStringValue src, int clonePersistenceState) throws SerializationException;
}
