package com.raldevik.cdo;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.INVSet;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * A set of credentials of one type, each a name and value pair.
 */
public interface ICredentialSet extends DataClass {

		public static final QName s_schemaType = new QName("http://schemas.raldevik.com/cdo", "CredentialSet");

		TypedList getCredential();
		        
		void setCredential( TypedList theCredential );

		/**
		 * The value of the credential with the given name, or null when the set has none.
		 */
		Object getCredentialValue( String credentialName );

        void copyFrom( Deserializer deser, Map valuesMap, ICredentialSet src, int clonePersistenceState ) throws SerializationException;
}
