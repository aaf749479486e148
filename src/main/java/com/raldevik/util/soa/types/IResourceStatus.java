package com.raldevik.util.soa.types;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Date;
import java.util.Map;

/**
 * The status of one resource of a service, with the times it was last used and last worked, the
 * last error and a list of name/value facets.
 */
public interface IResourceStatus extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/util/soa/types", "ResourceStatus");

		String getName();
		        
		void setName( String theName );

		String getDescription();
		        
		void setDescription( String theDescription );

		EnumResourceStatus getStatus();
		        
		void setStatus( EnumResourceStatus theStatus );

		Date getLastAccessTime();
		        
		void setLastAccessTime( Date theLastAccessTime );

		Date getLastSuccessTime();
		        
		void setLastSuccessTime( Date theLastSuccessTime );

		String getLastError();
		        
		void setLastError( String theLastError );

		TypedList getFacet();
		        
		void setFacet( TypedList theFacet );

        void copyFrom( Deserializer deser, Map valuesMap, IResourceStatus src, int clonePersistenceState ) throws SerializationException;
}
