/*
 * Holds the list of cachable types that makes up a cache setting, kept as a TypedList.
 */
package com.raldevik.svrcore.types.datastore.setupdata;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface ICacheSetting extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "CacheSetting");

    public TypedList getCachableType();
    public void setCachableType(TypedList cachableType);

    /**
     * Copies the list property from src into this setting.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, ICacheSetting src, int clonePersistenceState) throws SerializationException;

}
