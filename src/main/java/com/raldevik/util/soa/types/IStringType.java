/*
 * Declares a data class that wraps one string value. It carries the value's getter and setter, its
 * qualified schema type name, and a copyFrom that fills this object from another IStringType
 * through a Deserializer and a values map.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A single string.
 */
public interface IStringType extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "StringType");

		String getTheString();
		        
		void setTheString( String theTheString );

        void copyFrom( Deserializer deser, Map valuesMap, IStringType src, int clonePersistenceState ) throws SerializationException;
}
