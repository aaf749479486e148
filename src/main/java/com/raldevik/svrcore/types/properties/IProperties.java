/*
 * Declares a data type that holds one TypedList of property entries, tagged with the Properties
 * schema type, and a copyFrom that fills this object from another IProperties under a clone
 * persistence state.
 */
package com.raldevik.svrcore.types.properties;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IProperties extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/properties", "Properties");

		TypedList getProperty();
		        
		void setProperty( TypedList theProperty );

        void copyFrom( Deserializer deser, Map valuesMap, IProperties src, int clonePersistenceState ) throws SerializationException;
}
