package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.xml.QName;

import java.util.Map;

/**
 * 
 * This is a utility data class that is used to transport an URL (as a string).
 * It is used mainly to specify URLs for schema documents.
 * <br><br>
 * <b>Properties</b><br>
 * <ul><li>URL</li></ul>
 * <br>
 * @see com.raldevik.util.soa.utils.DataClass
 * 
 * 
 */
public interface ISchemaURL extends DataClass {

    /** The property with name URL is represented by data type String. */
    public String getURL();

    /** The property with name URL is represented by data type String. */
    public void setURL(String val);

    /** The schema type for this data class. */
    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "SchemaURL");

    /**
     * Fills this existing object from src instead of creating a new one. Callers create the
     * instance first and then call this. The clone state value is passed through as the caller
     * received it.
     */
    public void copyFrom(Deserializer deser, Map valuesMap, ISchemaURL src, int clonePersistenceState)
            throws SerializationException;

}
