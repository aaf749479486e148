package com.raldevik.util.soa.types;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * The status of a service: its type, URL and id, its overall state and the status of each of its
 * resources.
 */
public interface IServiceStatus extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "ServiceStatus");

		String getServiceType();
		        
		void setServiceType( String theServiceType );

		String getUrl();
		        
		void setUrl( String theUrl );

		String getId();
		        
		void setId( String theId );

		EnumServiceStatus getStatus();
		        
		void setStatus( EnumServiceStatus theStatus );

		TypedList getResources();
		        
		void setResources( TypedList theResources );

        void copyFrom( Deserializer deser, Map valuesMap, IServiceStatus src, int clonePersistenceState ) throws SerializationException;
}
