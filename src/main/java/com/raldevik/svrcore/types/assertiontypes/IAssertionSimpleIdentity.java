/*
 * Contract for an identity made of a name and a realm that is both a serializable data object and
 * a BasicIdentity.
 */
package com.raldevik.svrcore.types.assertiontypes;

import com.raldevik.util.security.BasicIdentity;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IAssertionSimpleIdentity extends DataClass, BasicIdentity {
    
    String getName();
    void setName(String name);
    
    String getRealm();
    void setRealm(String realm);
    
    void copyFrom(Deserializer deser, Map valuesMap, IAssertionSimpleIdentity src, int mode) throws SerializationException;
    
    /**
     * Schema type QName in the assertiontypes namespace, which AssertionSimpleIdentity_Base
     * returns from getSchemaType.
     */
    static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/assertiontypes",
    "AssertionSimpleIdentity");

}
