/*
 * Declares a data class that holds one boolean, its schema name in the shared types namespace, and
 * a copyFrom that fills this instance from another IBooleanType through a deserializer.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A single boolean.
 */
public interface IBooleanType extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "BooleanType");

		boolean getTheBoolean();
		        
		void setTheBoolean( boolean theTheBoolean );

        void copyFrom( Deserializer deser, Map valuesMap, IBooleanType src, int clonePersistenceState ) throws SerializationException;
}
