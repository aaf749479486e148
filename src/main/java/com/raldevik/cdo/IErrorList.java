/*
 * Declares an error list data object that adds only its schema type name and a copyFrom taking
 * another IErrorList; all other behaviour comes from DataClass.
 */
package com.raldevik.cdo;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A list of errors or warnings found in data.
 */
public interface IErrorList extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/cdo", "ErrorList");

        void copyFrom( Deserializer deser, Map valuesMap, IErrorList src, int clonePersistenceState ) throws SerializationException;
}
