package com.raldevik.cdo;

import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * The descriptor of a service as kept by a service descriptor owner.
 */
public interface ICdoServiceDescriptor extends ICdoBase {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/cdo", "CdoServiceDescriptor");

		String getId();
		        
		void setId( String theId );

        void copyFrom( Deserializer deser, Map valuesMap, ICdoServiceDescriptor src, int clonePersistenceState ) throws SerializationException;
}
