/*
 * Declares the data-class contract for the DatabaseConnection schema type: connection, driver,
 * user and password strings, a prepared-query cache size and three boolean switches, each with a
 * getter and setter.
 */
package com.raldevik.svrcore.types.setupdata;

import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.xml.QName;

import java.util.Map;

public interface IDatabaseConnection_Base extends DataClass {

    public static final QName s_schemaType = new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "DatabaseConnection");

    public String getConnection();

    public void setConnection(String connection);

    public String getDriver();

    public void setDriver(String driver);

    public String getPassword();

    public void setPassword(String password);

    public String getUser();

    public void setUser(String user);

    public int getPreparedQueryCacheSize();

    public void setPreparedQueryCacheSize(int preparedQueryCacheSize);

    public boolean getRejectDatabaseTimeSkew();

    public void setRejectDatabaseTimeSkew(boolean rejectDatabaseTimeSkew);

    public boolean getUseBatchedUpdate();

    public void setUseBatchedUpdate(boolean useBatchedUpdate);

    public boolean getUsePreparedStatements();

    public void setUsePreparedStatements(boolean usePreparedStatements);

    /**
     * The source is the full IDatabaseConnection, so an object typed only as this base interface
     * cannot be passed.
     */
    public void copyFrom(com.raldevik.util.soa.utils.Deserializer deser, Map valuesMap, IDatabaseConnection sourceObj, int persistenceFlag) throws com.raldevik.util.soa.utils.SerializationException;

}
