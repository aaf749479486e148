/*
 * Declares a data object holding one string reference to a credential set, with its schema type
 * name, accessors, and a copyFrom that fills it from another ICredentialSetRef.
 */
package com.raldevik.cdo;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A reference to a credential set.
 */
public interface ICredentialSetRef extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/cdo", "CredentialSetRef");

		String getRef();
		        
		void setRef( String theRef );

        void copyFrom( Deserializer deser, Map valuesMap, ICredentialSetRef src, int clonePersistenceState ) throws SerializationException;
}
