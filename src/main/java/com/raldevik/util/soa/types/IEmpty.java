package com.raldevik.util.soa.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A data class without properties, the payload of operations that take or answer nothing.
 */
public interface IEmpty extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "Empty");

        void copyFrom( Deserializer deser, Map valuesMap, IEmpty src, int clonePersistenceState ) throws SerializationException;
}
