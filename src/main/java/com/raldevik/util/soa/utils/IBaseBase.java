/*
 * Declares a settable values map and deserialization of child nodes into a DataClass of a given
 * interface type.
 */
package com.raldevik.util.soa.utils;

import java.util.Map;

public interface IBaseBase {
   void setValuesMap(Map valuesMap);

   DataClass deserialize(ChildIterator children, Class interfaceType, Map valuesMap, boolean nullOK) throws DeserializationException;
}
