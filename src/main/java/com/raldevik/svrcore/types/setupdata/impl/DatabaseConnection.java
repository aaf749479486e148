package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.container.DeploymentUnit;
import com.raldevik.container.DeploymentUnitFactory;
import com.raldevik.svrcore.types.setupdata.IDatabaseConnection;
import com.raldevik.util.ObjectUtil;
import com.raldevik.util.tracelogging.APLogManager;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Setup data for a JDBC connection. Default strings hold four comma-separated fields: user,
 * password, driver and URL. isEqual also compares the statement, batching, cache and time-skew
 * settings.
 */
public class DatabaseConnection extends DatabaseConnection_Base  {
	
    private static final String CLASS_NAME = "com.raldevik.svrcore.types.setupdata.impl.DatabaseConnection";
    private static Logger logger = APLogManager.getLogger(CLASS_NAME);

    public static String HSQL_DRIVER = "org.hsqldb.jdbcDriver";
    
    /**
     * getDBConfigString appends "AP-DEFAULT/dbstore/<name>;" to the URL prefix. For
     * "policyManagerDB" the URL becomes "jdbc:hsqldb:AP-DEFAULT/dbstore/policyManagerDB;". The
     * single-space password trims to "".
     */
    public static String HSQL_DEFAULT_CONFIG = "sa, ,org.hsqldb.jdbcDriver,jdbc:hsqldb:";
    private static String DERBY_DEFAULT_CONFIG = "ap,ap,org.apache.derby.jdbc.EmbeddedDriver,jdbc:derby:";
    public static final String DERBY_NETWORKED_DEFAULT_CONFIG = "RaldeVik,RaldeVik,org.apache.derby.jdbc.ClientDriver,jdbc:derby://localhost:1527/RaldeVik;create=true";
    public static String DOTNET_DEFAULT_CONFIG = "";

    public static String HSQL_DEFAULT_SUFFIX = ";";
 
    /**
     * Internal service database names. getUserPW maps each one to a fixed user name.
     */
    public static String POLICYMGR_DB = "policyManagerDB";
    public static String SERVICEREG_DB = "serviceRegistryDB";	
    public static String CONTAINERSVC_DB = "containerServiceDB";
    public static String SYSCONTAINER_DB = "systemContainerServiceDB";
    public static String SPHERE_DB = "sphereServiceDB";
    public static String MSGLOG_DB = "agentServiceDB";
    public static String NOTIFIER_DB = "notifierServiceDB";
    public static String MUSICSVC_DB = "musicServiceDB";
    public static String EXMSERVICE_DB = "exmServiceDB";
    public static String LOGSVC_DB = "loggingServiceDB";
    public static String PERFORMANCE_DB = "performanceDB";

    /**
     * isDefault compares the driver with this token, ignoring case.
     */
    public static String DEFAULT_TOKEN = "DEFAULT";    
    public DatabaseConnection(){}

    public DatabaseConnection(Map valueMap) {
        super(valueMap);
    }

    /**
     * Sets this connection to a default database configuration for the given database name,
     * derived from the 'DATASTORE_JAVA_URL' or 'DATASTORE_DOTNET_URL' system property if set,
     * otherwise from the built-in default configuration.
     * The jdbc URL of the built-in default uses the token 'AP-DEFAULT' as its storage directory.
     * @param name the name of the database
     * 
     */    	
    public void setToDefault(String name) {
        String dbStr = getDBConfigString(name);
        if (dbStr == null) {
            logger.warning("No initial value for the database connection string was found. Under .Net, the property 'DATASTORE_DOTNET_URL' can be used. Under Java, the property 'DATASTORE_JAVA_URL' can be used.");
        }
        // A null or blank string sets user, password, driver and URL to empty strings.
        if( ! setDefaultValues(dbStr) )
            logger.warning("The connection string " + dbStr + " is invalid. Should be of the form <user, pass, driver, connection>");
    }
    
    /**
     * Translates the token 'AP-DEFAULT' to the storage directory defined by the container.
     *
     * @param u
     * 	The URL to be translated
     * @return 
     *  The translated URL
     */
    public static String translateConnectionURL( String u ) {

        String sToken = "AP-DEFAULT";
        String result = u;

        if( u != null ){
			int i = result.indexOf(sToken);

			// Only the first occurrence is replaced, and only inside a container. Outside one the
			// URL is returned unchanged, token included. With storage directory D,
			// "AP-DEFAULT/dbstore/x;" becomes "D/dbstore/x;".
			if( DeploymentUnitFactory.inContainer() && i >= 0 ){
				
				DeploymentUnit du = DeploymentUnitFactory.getFactory().getInstance();

				String sDir = du.getStorage().getFileDirectory().toString();		
				int dLen = sToken.length();

				if( i == 0 ){
					result = sDir + result.substring(dLen);
				} else {
					result = new StringBuilder().append(result.substring(0,i)).append(sDir).append(result.substring(i + dLen)).toString();
				}
			}
		}
        return result;
    }

    
    // use the DATASTORE_*_URL property to get the connection information, but change the name to match the parameter
    private String getDBConfigString(String name){
    	
    	String prop;
    	// The platform decides which property is read; the other is ignored.
    	if (ObjectUtil.isDotNet()) {
    		prop = System.getProperty("DATASTORE_DOTNET_URL");
    	}
    	else {
    	    prop = System.getProperty("DATASTORE_JAVA_URL");
    	}
    	String dbStr;
    	// DataStore not set or still the default.  Sets the default configuration
    	if(prop == null || prop.length() == 0 || prop.indexOf("DATASTORE_JAVA_URL") >= 0 || prop.indexOf("DATASTORE_DOTNET_URL") >= 0)  {
	    	if (ObjectUtil.isDotNet()) {
	    		dbStr = DOTNET_DEFAULT_CONFIG;
	    	} else {
  			dbStr = HSQL_DEFAULT_CONFIG; 
 	  	    	dbStr = dbStr + "AP-DEFAULT" + "/dbstore/" + name + HSQL_DEFAULT_SUFFIX;
	    	}
    	} else {    		// get constructed name from the environment
    		// An unchanged result means neither "Initial Catalog=" nor "unittests" was found.
    		dbStr = this.buildConnectionStringFromEnv("AP-DEFAULT", prop, name);
        	if (dbStr.equals(prop)) {  // we didn't match the env string to modify so just split it
        		String username = this.getUserPW(name);
        		int firstComma = prop.indexOf(",");
        		int secondComma = prop.indexOf(",",firstComma + 1 );
        		// User and password are both the derived name. For a DB2Driver, "password" is
        		// appended to the password field only: "pmdb,pmdbpassword".
        		String userpw = username +","+username;
        		if(prop.indexOf("DB2Driver") >=0) {
        			userpw = userpw + "password";
        		}
        		if(secondComma != -1) {
        			// The substring keeps the second comma, so the driver and URL follow
        			// unchanged. For policyManagerDB, "x,y,D,U" becomes "pmdb,pmdb,D,U".
        			dbStr = userpw + prop.substring(secondComma);
        		} else {
                	logger.warning("Database configuration value " + prop + " for database " + name + " was used unchanged, " +
                		" since it contained neither 'Initial Catalog' " +
                		" nor 'unittests' nor 'user,password,driver,url'");
        		}     		
        	}
    	}    	
       	logger.finer("dbStr is built for database: "+name);
    	return dbStr;	    	
    }
    
    //  replace the string Initial Catalog or the string unittests in the user defined connection string
    private String buildConnectionStringFromEnv (String storageDir, String envStr, String name) {
    	String defaultInstanceName = "unittests";
    	// first look for Initial Catalog
    	String catalogToken = "Initial Catalog=";
    	// The match is case-sensitive. The catalog value is replaced up to the next ';', or else
    	// to the end with ';' added. With name "db", "S=s;Initial Catalog=old;X=1" becomes
    	// "S=s;Initial Catalog=db;X=1".
    	int i = envStr.indexOf(catalogToken);
    	if (i != -1) {
    	    int j = envStr.indexOf(';', i);
    	    String trailing = ";";
    	    if (j != -1) {
    	    	trailing = envStr.substring(j);
    	    }
    	    envStr = envStr.substring(0,i+catalogToken.length()) + name + trailing;
    	} else {
    		// "unittests" matches ignoring case, but the original string is spliced, so the rest
    		// keeps its case. With name "db", "jdbc:x:UnitTests" becomes "jdbc:x:AP-DEFAULT/db".
    		String upDin = defaultInstanceName.toUpperCase();
    		String upConn = envStr.toUpperCase();
    		i = upConn.indexOf(upDin);
    		if (i != -1) {
    			envStr = envStr.substring(0,i) + storageDir +"/"+name+envStr.substring(i+upDin.length());
    		}
    	}
    	return envStr;
    }
    
	// get a user for one of the internal services, if not an internal service, derive it from the name
	private String getUserPW(String serviceName){
    	String ret;
    	// Note that MSGLOG_DB and MUSICSVC_DB both map to "asdb".
    	if (serviceName.equals(POLICYMGR_DB))
    		ret = "pmdb";
    	else if (serviceName.equals(SERVICEREG_DB))
    		ret= "srdb";
    	else if (serviceName.equals(CONTAINERSVC_DB))       
    		ret= "csdb";
    	else if (serviceName.equals(SYSCONTAINER_DB))
    		ret = "scsdb";
    	else if (serviceName.equals(SPHERE_DB))
    		ret = "sdb";
    	else if (serviceName.equals(MSGLOG_DB))
    		ret = "asdb";
    	else if (serviceName.equals(NOTIFIER_DB))
    		ret = "nsdb";
    	else if (serviceName.equals(MUSICSVC_DB))
    		ret = "asdb";
    	else if (serviceName.equals(EXMSERVICE_DB))
    		ret = "esdb";
    	else if (serviceName.equals(LOGSVC_DB))
    		ret =  "lsdb";
    	else if (serviceName.equals(PERFORMANCE_DB))
    		ret = "mdb";        		
    	else {
    		ret = serviceName.substring(0, java.lang.Math.min(serviceName.length(), java.lang.Math.max(serviceName.length()-1, 5 )));
    	}
    	return ret;
		
	} 
    /**
     * Fill in the default values for the connection type.
     * @param dbStr the connection string that will be parsed into its individual values.
     * @return true if the format of the string is acceptable
     */
    private boolean setDefaultValues(String dbStr)
    {
        boolean valid = false;
        // Blank strings count as no configuration.
        if (dbStr != null && dbStr.trim().length() > 0) {
          String[] values = new String[4];
          int p1 = 0;
          // Fields are trimmed, so "sa, ,drv,url" gives user "sa" and password "". Anything after
          // a fourth comma is dropped.
          int p2 = dbStr.indexOf(',');
          for (int i = 0;i < 4;++i) {
            if (p2 > 0) {
              values[i] = dbStr.substring(p1, p2).trim();
            } else {
              values[i] = dbStr.substring(p1).trim();
            }
            
            p1 = p2 + 1;
            p2 = dbStr.indexOf(',', p1);
          }
          this.setUser(values[0]);
          this.setPassword(values[1]);
          this.setDriver(values[2]);
          this.setConnection(values[3]);
            
          valid = true;
        } else {
          // No config string. Use defaults
          this.setUser("");
          this.setPassword("");
          this.setDriver("");
          this.setConnection("");
          valid = true;
        }
        
        return valid;
    }

    /**
     * Nulls match only nulls. The exact class must match, so a subclass instance never equals a
     * DatabaseConnection.
     */
    public boolean isEqual(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        DatabaseConnection that = (DatabaseConnection) obj;
        if (getUser() != null)
        {
            if (!getUser().equals(that.getUser()))
                return false;
        }
        else if (that.getUser() != null)
            return false;
        if (getPassword() != null)
        {
            if (!getPassword().equals(that.getPassword()))
                return false;
        }
        else if (that.getPassword() != null)
            return false;
        if (getDriver() != null)
        {
            if (!getDriver().equals(that.getDriver()))
                return false;
        }
        else if (that.getDriver() != null)
            return false;
        if (getConnection() != null)
        {
            if (!getConnection().equals(that.getConnection()))
                return false;
        }
        else if (that.getConnection() != null)
            return false;
        if (getUsePreparedStatements() != that.getUsePreparedStatements()) 
            return false;
        if (getUseBatchedUpdate() != that.getUseBatchedUpdate()) 
            return false;
        if (getPreparedQueryCacheSize() != that.getPreparedQueryCacheSize()) 
            return false;	
        if (getRejectDatabaseTimeSkew() != that.getRejectDatabaseTimeSkew()) 
            return false;
        return true;
    }
    /*
     * returns true if the connection uses an embedded driver
     */
  public static boolean isEmbeded(IDatabaseConnection conn) {

	  // Only the HSQLDB driver and the embedded Derby driver count, ignoring case. The Derby
	  // client driver does not.
	  String dvr = conn.getDriver();
	  if (dvr.equalsIgnoreCase(HSQL_DRIVER) || dvr.equalsIgnoreCase("org.apache.derby.jdbc.EmbeddedDriver"))   {
		  return true;
	  } else {
		  return false;
	  }
  }
  
  public static boolean isDefault(IDatabaseConnection conn) {
	  if (conn.getDriver().equalsIgnoreCase(DEFAULT_TOKEN))
		  return true;
	  else
		  return false;
  }
  
}
