/*
 * Declares the data-class contract for the DelayedItem schema type, a name and description pair,
 * with a copyFrom that reads from another IDelayedItem.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDelayedItem extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "DelayedItem");

    public String getDescription();

    public void setDescription(String description);

    public String getName();

    public void setName(String name);

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IDelayedItem sourceObj, int persistenceFlag) throws com.raldevik.util.soa.utils.SerializationException;

}
