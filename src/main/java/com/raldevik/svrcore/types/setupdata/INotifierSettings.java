/*
 * Declares the data-class contract for the NotifierSettings schema type: a notifier URL, user and
 * password strings and a system alert throttle time held as a long, each with getter and setter,
 * plus copyFrom from another INotifierSettings.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface INotifierSettings extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "NotifierSettings");

    public String getNotifierURL();

    public void setNotifierURL(String notifierURL);

    public String getPassword();

    public void setPassword(String password);

    public long getSystemAlertThrottleTime();

    public void setSystemAlertThrottleTime(long systemAlertThrottleTime);

    public String getUser();

    public void setUser(String user);

    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, INotifierSettings sourceObj, int persistenceFlag) throws com.raldevik.util.soa.utils.SerializationException;

}
