/*
 * Declares a data class of two string properties, a name and a value, each with a getter and
 * setter, plus its schema name and a copyFrom that fills it from another INVSet through a
 * deserializer.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A name and value pair, both plain strings.
 */
public interface INVSet extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "NVSet");

		String getName();
		        
		void setName( String theName );

		String getValue();
		        
		void setValue( String theValue );

        void copyFrom( Deserializer deser, Map valuesMap, INVSet src, int clonePersistenceState ) throws SerializationException;
}
