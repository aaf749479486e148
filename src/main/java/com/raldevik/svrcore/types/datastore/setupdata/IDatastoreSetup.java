/*
 * Groups a datastore's cache setting with its file trace string.
 */
package com.raldevik.svrcore.types.datastore.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDatastoreSetup extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/datastore/setupdata", "DatastoreSetup");

    /**
     * The cache setting is a nested data object, so it is serialized as a child of the datastore
     * setup.
     */
    public ICacheSetting getCacheSetting();
    public void setCacheSetting(ICacheSetting cacheSetting);

    public String getFileTrace();
    public void setFileTrace(String fileTrace);

    /**
     * Copies both properties from src into this object.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, IDatastoreSetup src, int clonePersistenceState) throws SerializationException;

}
