/*
 * Declares a data class of three string properties, each read and written through its own getter
 * and setter, which give the service name, service id and message exchange id of a call. It also
 * declares its schema name and a copyFrom that fills one record from another through a
 * deserializer.
 */
package com.raldevik.util.soa.types;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * Names the service call a fault came from: the service, its id and the message exchange.
 */
public interface IServiceCallRecord extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "ServiceCallRecord");

		String getServiceName();
		        
		void setServiceName( String theServiceName );

		String getServiceId();
		        
		void setServiceId( String theServiceId );

		String getMessageExchangeId();
		        
		void setMessageExchangeId( String theMessageExchangeId );

        void copyFrom( Deserializer deser, Map valuesMap, IServiceCallRecord src, int clonePersistenceState ) throws SerializationException;
}
