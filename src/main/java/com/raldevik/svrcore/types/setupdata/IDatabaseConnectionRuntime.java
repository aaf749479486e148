/*
 * Extends the database connection with validation and connection-string access. Both validate
 * overloads report into an ErrorList and a TypedList of issues, checking against another
 * IDatabaseConnection or a named document.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.TypedList;
import com.raldevik.util.soa.utils.ServiceBase;
import com.raldevik.util.xmlaccess.utils.ErrorList;

public interface IDatabaseConnectionRuntime extends IDatabaseConnection {

    public void setToDefault(String tag) throws java.lang.IllegalArgumentException;

    public void validate(ErrorList errList, TypedList issues, IDatabaseConnection setupData, ServiceBase inServiceBase);

    public void validate(ErrorList errList, TypedList issues, String documentName, ServiceBase inServiceBase);

    public String getConnectionString();

    public String getConnectionStringForOutput();

}
