/*
 * Declares a data class that holds a TypedList of string entries. It carries the list's accessors,
 * its qualified schema type name, and a copyFrom that fills this object from another
 * IStringTypeList through a Deserializer and a values map.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A list of StringType entries.
 */
public interface IStringTypeList extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "StringTypeList");

		TypedList getStrings();
		        
		void setStrings( TypedList theStrings );

        void copyFrom( Deserializer deser, Map valuesMap, IStringTypeList src, int clonePersistenceState ) throws SerializationException;
}
