/*
 * Declares the data-class contract for the DelayedItems schema type, which holds a TypedList
 * exposed under the singular property name delayedItem, plus copyFrom from another IDelayedItems.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDelayedItems extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "DelayedItems");

    public TypedList getDelayedItem();

    public void setDelayedItem(TypedList delayedItem);

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IDelayedItems sourceObj, int persistenceFlag) throws com.raldevik.util.soa.utils.SerializationException;

}
