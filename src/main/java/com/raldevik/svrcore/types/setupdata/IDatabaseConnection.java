/*
 * Adds setToDefault, taking a string value, to the database-connection properties.
 */
package com.raldevik.svrcore.types.setupdata;

public interface IDatabaseConnection extends IDatabaseConnection_Base{

    public void setToDefault(String value);

}
