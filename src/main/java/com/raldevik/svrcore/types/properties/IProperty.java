/*
 * Declares a data type with a name string and a value string, tagged with the Property schema
 * type, and a copyFrom that fills this object from another IProperty when it is cloned.
 */
package com.raldevik.svrcore.types.properties;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IProperty extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/properties", "Property");

		String getName();
		        
		void setName( String theName );

		String getValue();
		        
		void setValue( String theValue );

        void copyFrom( Deserializer deser, Map valuesMap, IProperty src, int clonePersistenceState ) throws SerializationException;
}
