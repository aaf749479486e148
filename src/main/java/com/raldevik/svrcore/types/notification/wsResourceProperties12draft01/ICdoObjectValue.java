package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A resource property value that carries a CDO as its base. Its global element CdoObjectValue is a
 * member of the BaseObjectValue substitution group.
 */
public interface ICdoObjectValue extends IObjectValue {
   public static final QName s_schemaType = new QName("http://docs.oasis-open.org/wsrf/2004/06/wsrf-WS-ResourceProperties-1.2-draft-01.xsd", "CdoObjectValue");

   public void copyFrom(Deserializer deser, Map valuesMap, ICdoObjectValue src, int clonePersistenceState) throws SerializationException;
}
