/*
 * Adds a getter and a setter for an ICdoBase value to IObjectValue_Base.
 */
package com.raldevik.svrcore.types.notification.wsResourceProperties12draft01;

import com.raldevik.cdo.ICdoBase;

public interface IObjectValue extends IObjectValue_Base {
   public ICdoBase getBase();
   public void setBase(ICdoBase value);
}
