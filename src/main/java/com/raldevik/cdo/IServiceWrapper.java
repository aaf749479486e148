/*
 * Declares the service wrapper data type, which adds to DataClass only its schema type name and a
 * copyFrom that fills the object from another IServiceWrapper.
 */
package com.raldevik.cdo;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * The service object a service owner keeps for a service.
 */
public interface IServiceWrapper extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/cdo", "ServiceWrapper");

        void copyFrom( Deserializer deser, Map valuesMap, IServiceWrapper src, int clonePersistenceState ) throws SerializationException;
}
