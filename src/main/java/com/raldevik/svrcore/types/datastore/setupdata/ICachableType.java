/*
 * Describes one cachable type as a name plus a size.
 */
package com.raldevik.svrcore.types.datastore.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface ICachableType extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CachableType");

    public String getName();
    public void setName(String name);

    /**
     * The size is an Integer rather than an int, so null is a possible value.
     */
    public Integer getSize();
    public void setSize(Integer size);

    /**
     * Copies name and size from src; clonePersistenceState is passed through to the copy.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, ICachableType src, int clonePersistenceState) throws SerializationException;

}
