/*
 * Declares a data class wrapping a single long with its getter and setter, its qualified schema
 * name, and a copyFrom that takes its values from another ILongType.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A single long.
 */
public interface ILongType extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "LongType");

		long getTheLong();
		        
		void setTheLong( long theTheLong );

        void copyFrom( Deserializer deser, Map valuesMap, ILongType src, int clonePersistenceState ) throws SerializationException;
}
