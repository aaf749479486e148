/*
 * Abstract base whose Base accessors hold nothing: getBase always returns null and setBase
 * discards its argument.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01.impl;

import com.raldevik.util.soa.utils.Utilities;

import java.util.Map;

public abstract class ObjectValue 
   extends ObjectValue_Base {
   public ObjectValue(Map valuesMap) {
      super(valuesMap);
   }

   public ObjectValue() {
      super(Utilities.emptyMap());
   }

   public com.raldevik.cdo.ICdoBase getBase() {
      return null;
   }

   public void setBase(com.raldevik.cdo.ICdoBase theBase) {
   }

}
