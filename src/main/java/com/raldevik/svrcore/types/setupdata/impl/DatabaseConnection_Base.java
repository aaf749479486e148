/*
 * Holds the setup values for a database connection: a connection string, driver, user and
 * password, a prepared-query cache size and three boolean switches. It exposes them to the shared
 * SOA data-class machinery. A descriptor table built once in the static block is handed to
 * Utilities or DeserializationUtilities by the contents, attribute, namespace, deserialize and
 * copy methods. getSOAProperty and setSOAProperty map numeric indexes to the typed getters and
 * setters. Each instance method forwards to a static twin that takes any IDatabaseConnection, so
 * the same logic serves other implementations. Cloning creates an instance, copies the source into
 * it, and then calls deserializationComplete, in that order.
 */
package com.raldevik.svrcore.types.setupdata.impl;

import com.raldevik.svrcore.types.setupdata.IDatabaseConnection;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.security.EncryptionEngine;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassBase;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.DeserializationUtilities;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.PropertyDataHolder;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.TypeNotFoundException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Abstract, so it is only instantiated through a subclass, and both constructors are protected.
 */
abstract public class DatabaseConnection_Base extends DataClassBase implements IDatabaseConnection {
  /**
   * The four string fields have no default and stay null until set; the four primitive fields get
   * their starting values from set__default__values.
   */
  private String _connection;
  private String _driver;
  private String _password;
  private String _user;
  private int _preparedQueryCacheSize;
  private boolean _rejectDatabaseTimeSkew;
  private boolean _useBatchedUpdate;
  private boolean _usePreparedStatements;

  /**
   * Starts the cache size at 150 and all three flags at true. It goes through the public setters,
   * so a subclass overriding one of them would see the call during construction.
   */
  private void set__default__values() {
    setPreparedQueryCacheSize(150);
    setRejectDatabaseTimeSkew(true);
    setUseBatchedUpdate(true);
    setUsePreparedStatements(true);
  }

  /**
   * Both constructors end here, so a new instance starts with the defaults before any value is
   * set, copied or deserialized in.
   */
  protected DatabaseConnection_Base(Map valuesMap) {
    super();
    set__default__values();
  }

  protected DatabaseConnection_Base() {
    // Passes an empty map so the no-argument form goes through the same defaulting path.
    this(Utilities.emptyMap());
  }

  public String getConnection() {
    return _connection;
  }

  public void setConnection(String theConnection) {
    _connection = theConnection;
  }
  public String getDriver() {
    return _driver;
  }

  public void setDriver(String theDriver) {
    _driver = theDriver;
  }
  public String getPassword() {
    // Returns what setPassword stored after EncryptionEngine.decrypt, not the string that was
    // passed in.
    return _password;
  }

  public void setPassword(String thePassword) {
    // The stored value is kept in decrypted form
    _password = EncryptionEngine.decrypt(thePassword);
  }
  public String getUser() {
    return _user;
  }

  public void setUser(String theUser) {
    _user = theUser;
  }
  public int getPreparedQueryCacheSize() {
    return _preparedQueryCacheSize;
  }

  public void setPreparedQueryCacheSize(int thePreparedQueryCacheSize) {
    _preparedQueryCacheSize = thePreparedQueryCacheSize;
  }
  public boolean getRejectDatabaseTimeSkew() {
    return _rejectDatabaseTimeSkew;
  }

  public void setRejectDatabaseTimeSkew(boolean theRejectDatabaseTimeSkew) {
    _rejectDatabaseTimeSkew = theRejectDatabaseTimeSkew;
  }
  public boolean getUseBatchedUpdate() {
    return _useBatchedUpdate;
  }

  public void setUseBatchedUpdate(boolean theUseBatchedUpdate) {
    _useBatchedUpdate = theUseBatchedUpdate;
  }
  public boolean getUsePreparedStatements() {
    return _usePreparedStatements;
  }

  public void setUsePreparedStatements(boolean theUsePreparedStatements) {
    _usePreparedStatements = theUsePreparedStatements;
  }
  /**
   * Shared by all instances and filled once in the static block below. Each real entry pairs a
   * QName in the setupdata namespace with a property name and numeric settings.
   */
  private static SOAPropertyDescriptor[] propDescs;

    static {
      // In each named descriptor the fifth argument equals that property's case number in
      // getSOAProperty and setSOAProperty, for example 2 for Password and 4 for
      // preparedQueryCacheSize, so keep both in step when adding a property. The two entries with
      // null names and -1 carry no property; they sit after the four strings and after the first
      // three primitives, and their order is kept as written.
      SOAPropertyDescriptor[] tmp = {
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "User"), "user",
          null, 8, 3, 0,
          "User", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "Password"), "password",
          null, 8, 2, 128,
          "Password", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "Driver"), "driver",
          null, 8, 1, 0,
          "Driver", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "Connection"), "connection",
          null, 8, 0, 0,
          "Connection", "http://schemas.raldevik.com/svrcore/types/setupdata"),

        new SOAPropertyDescriptor(null, null, null, 21, -1, 2048, null, null),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "usePreparedStatements"), "usePreparedStatements",
          null, 7, 7, 1,
          "usePreparedStatements", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "useBatchedUpdate"), "useBatchedUpdate",
          null, 7, 6, 1,
          "useBatchedUpdate", "http://schemas.raldevik.com/svrcore/types/setupdata"),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "preparedQueryCacheSize"), "preparedQueryCacheSize",
          null, 3, 4, 1,
          "preparedQueryCacheSize", "http://schemas.raldevik.com/svrcore/types/setupdata"),

        new SOAPropertyDescriptor(null, null, null, 21, -1, 0, null, null),
        new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/setupdata", "rejectDatabaseTimeSkew"), "rejectDatabaseTimeSkew",
          null, 7, 5, 1,
          "rejectDatabaseTimeSkew", "http://schemas.raldevik.com/svrcore/types/setupdata")
      };
      // The array is assigned only once it is complete, so the field never holds a partly built
      // table.
      propDescs = tmp;
    }

  // ================================= SOA Property Methods =======================================
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
    // Handles only an exact match on IDatabaseConnection.class; any other class object goes to the
    // superclass. For example, index 2 with IDatabaseConnection.class returns getPassword(), which
    // is the decrypted value.
    if (clazz == IDatabaseConnection.class) {
      switch(index) {
        case 0:
          return getConnection();
        case 1:
          return getDriver();
        case 2:
          return getPassword();
        case 3:
          return getUser();
        case 4:
          // For the int and boolean properties the value travels in holder, and the method returns
          // null. Callers must read holder for cases 4 to 7.
          holder.intValue = getPreparedQueryCacheSize();
          break;
        case 5:
          holder.booleanValue = getRejectDatabaseTimeSkew();
          break;
        case 6:
          holder.booleanValue = getUseBatchedUpdate();
          break;
        case 7:
          holder.booleanValue = getUsePreparedStatements();
          break;
        default:
          // Indexes outside 0 to 7 go here. If unknownProperty returns, execution falls through to
          // the null return below.
          Utilities.unknownProperty(index, clazz);
      }
      return null;
    } else {
      return super.getSOAProperty(index, clazz, holder, forSDI);
    }
  }

  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    // Mirrors getSOAProperty index for index. For cases 0 to 3, value is cast to String, so an
    // object of another type fails the cast. Case 2 goes through setPassword, so the incoming
    // string is decrypted before it is stored.
    if (clazz == IDatabaseConnection.class) {
      switch(index) {
      case 0:
        setConnection((java.lang.String)value);
        break;
      case 1:
        setDriver((java.lang.String)value);
        break;
      case 2:
        setPassword((java.lang.String)value);
        break;
      case 3:
        setUser((java.lang.String)value);
        break;
      case 4:
        // Primitive values are taken from holder, and the value argument is ignored for cases 4 to 7.
        setPreparedQueryCacheSize(holder.intValue);
        break;
      case 5:
        setRejectDatabaseTimeSkew(holder.booleanValue);
        break;
      case 6:
        setUseBatchedUpdate(holder.booleanValue);
        break;
      case 7:
        setUsePreparedStatements(holder.booleanValue);
        break;
      default:
        Utilities.unknownProperty(index, clazz);
      }
    } else {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
    }
  }

  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
    // The switch has only a default branch, so every index asked for under
    // IDatabaseConnection.class is reported to unknownProperty and null is returned. Other classes
    // are passed to the superclass.
    if (clazz == IDatabaseConnection.class) {
      switch(index) {
        default:
          Utilities.unknownProperty(index, clazz);
      }
      return null;
    } else {
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
    }
  }

  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if (clazz == IDatabaseConnection.class) {
      // Likewise, every index under IDatabaseConnection.class is reported as unknown, and other
      // classes go to the superclass.
      switch(index) {
        default:
          Utilities.unknownProperty(index, clazz);
      }
    } else {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
    }
  }

  // ================================= Serialization Methods ======================================
  public Element serializeFragment (Node parentInstance, NamespaceGenerator nsgen, String tagUri, String localName) throws SerializationException {
/* Fall back to the default element name when none is given */
    if (localName == null) {
      // tagUri and localName are replaced together, so a caller's tagUri is dropped whenever
      // localName is null, and the element becomes DatabaseConnection in the setupdata namespace.
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
      localName = "DatabaseConnection";
    }
    // Hands this instance, without propDescs, to Utilities, which builds the element under
    // parentInstance.
    return Utilities.serializeFragment (this, parentInstance, nsgen, tagUri, localName);
  }
  public void serializeContents(Element element, NamespaceGenerator nsgen) throws SerializationException {
    // Delegates to the static form so that the descriptor-driven work lives in one place for any
    // IDatabaseConnection.
    serializeContents(this, element, nsgen);
  }
  public static void serializeContents(IDatabaseConnection inst, Element element, NamespaceGenerator nsgen) throws SerializationException {
    // Passes the descriptor table, the setupdata namespace, the DatabaseConnectionVersion name and
    // the interface class that the property switches compare against.
    Utilities.serializeContents(inst, element, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata",
                                "DatabaseConnectionVersion", IDatabaseConnection.class);
  }

  
  public void serializeFragmentToString (XMLCreator creator, NamespaceGenerator nsgen, String tagUri, String localName, String runtimeTypeTag) throws SerializationException {
/* Fall back to the default element name when none is given */
    if (localName == null) {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
      localName = "DatabaseConnection";
    }
    // Same default-name rule as serializeFragment, but it writes through an XMLCreator and
    // forwards runtimeTypeTag.
    Utilities.serializeFragmentToString (this, creator, nsgen, tagUri, localName, runtimeTypeTag);
  }
  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator nsgen) throws SerializationException {
    serializeContentsToString(this, creator, nsgen);
  }
  public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator nsgen) throws SerializationException {
    serializeAttributesToString(this, creator, nsgen);
  }
  public static void serializeAttributesToString(IDatabaseConnection inst, XMLCreator creator, NamespaceGenerator nsgen) throws SerializationException {
    // Identical to serializeContentsToString below except that the leading flag is true instead of
    // false.
    Utilities.serializeContentsToString(true, inst, creator, nsgen, propDescs,
                                "http://schemas.raldevik.com/svrcore/types/setupdata", "DatabaseConnectionVersion",
                                IDatabaseConnection.class);
  }
  public static void serializeContentsToString(IDatabaseConnection inst, XMLCreator creator, NamespaceGenerator nsgen) throws SerializationException {
    Utilities.serializeContentsToString(false, inst, creator, nsgen, propDescs,
                                "http://schemas.raldevik.com/svrcore/types/setupdata", "DatabaseConnectionVersion",
                                IDatabaseConnection.class);
  }
  public void serializeFragmentToFI (FastInfosetSerializer fiss, NamespaceGenerator nsgen, String tagUri, String localName, String runtimeTypeTag) throws SerializationException, IOException {
/* Fall back to the default element name when none is given */
    if (localName == null) {
      tagUri = "http://schemas.raldevik.com/svrcore/types/setupdata";
      localName = "DatabaseConnection";
    }
    // Fast Infoset counterpart of serializeFragmentToString with the same defaulting; IOException
    // from the serializer is passed to the caller.
    Utilities.serializeFragmentToFI (this, fiss, nsgen, tagUri, localName, runtimeTypeTag);
  }
  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator nsgen) throws SerializationException, IOException {
    serializeContentsToFI(this, fiss, nsgen);
  }
  public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator nsgen) throws SerializationException, IOException {
    serializeAttributesToFI(this, fiss, nsgen);
  }
  public static void serializeAttributesToFI(IDatabaseConnection inst, FastInfosetSerializer fiss, NamespaceGenerator nsgen) throws SerializationException, IOException {
    // Like serializeContentsToFI below but with the leading flag true, matching the string pair
    // above.
    Utilities.serializeContentsToFI(true, inst, fiss, nsgen, propDescs,
                                "http://schemas.raldevik.com/svrcore/types/setupdata", "DatabaseConnectionVersion",
                                IDatabaseConnection.class);
  }
  public static void serializeContentsToFI(IDatabaseConnection inst, FastInfosetSerializer fiss, NamespaceGenerator nsgen) throws SerializationException, IOException {
    Utilities.serializeContentsToFI(false, inst, fiss, nsgen, propDescs,
                                "http://schemas.raldevik.com/svrcore/types/setupdata", "DatabaseConnectionVersion",
                                IDatabaseConnection.class);
  }
  public void collectNamespaces(NamespaceGenerator nsgen) {
    collectNamespaces(this, nsgen);
  }
  public static void collectNamespaces(IDatabaseConnection inst, NamespaceGenerator nsgen) {
    // Registers with nsgen through Utilities, driven by the same descriptor table and namespace as
    // serialization.
    Utilities.collectNamespaces(inst, nsgen, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata",
                                IDatabaseConnection.class);
  }


  // ================================= Deserialization Methods ====================================
  public void deserializeContents(Deserializer dser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
    // Forwards to the static form with this instance as the target.
    deserializeContents(this, dser, children, valuesMap, dctx);
  }
  public static void deserializeContents(IDatabaseConnection inst, Deserializer dser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
    // A null valuesMap becomes an empty map, so the helper never receives null.
    if(valuesMap == null) valuesMap = Utilities.emptyMap();
    // Reads children into inst using the shared descriptor table and the same
    // DatabaseConnectionVersion name that serialization writes.
    DeserializationUtilities.deserializeContents(inst, dser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/setupdata",
                                "DatabaseConnectionVersion", null, IDatabaseConnection.class);
  }
  /**
   * Does nothing here, but clone calls it after copyFrom, so a subclass override runs once the
   * copied values are in place.
   */
  public void deserializationComplete() throws DeserializationException {
  }

  // ================================= Cloning/Copying Methods ====================================
  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
    // Uses persistence state 1 when the caller does not give one.
    return clone(this, deser, valuesMap, 1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int persistenceState) throws SerializationException {
    // Passes the caller's persistence state through unchanged.
    return clone(this, deser, valuesMap, persistenceState);
  }

  public static IDatabaseConnection clone(IDatabaseConnection src, Deserializer deser, Map valuesMap, int persistenceState) throws SerializationException {
    // Without a deserializer, Utilities.newInstance builds the new object from src; with one, the
    // deserializer builds an IDatabaseConnection from valuesMap. Either result is cast to the
    // interface.
    IDatabaseConnection newObj = (IDatabaseConnection)((deser == null) ? 
      Utilities.newInstance (src, valuesMap) :
      deser.newInstance (IDatabaseConnection.class, valuesMap));
    // The copy must come before deserializationComplete so that any completion step sees the
    // source's values rather than an empty object.
    newObj.copyFrom(deser, valuesMap, src, persistenceState);
    newObj.deserializationComplete();
    // Returns the new object; src itself is only read.
    return newObj;
  }

  public void copyFrom(Deserializer deser, Map valuesMap, IDatabaseConnection srcInst, int persistenceState) throws SerializationException {
    // This instance is the target and srcInst is the source.
    copyFrom(this, deser, valuesMap, srcInst, persistenceState);
  }

  public static void copyFrom(IDatabaseConnection inst, Deserializer deser, Map valuesMap, IDatabaseConnection srcInst, int persistenceState) throws SerializationException {
    // The argument order flips here: Utilities.copyFrom takes the source first and the target
    // second. Swapping them would copy this object into srcInst.
    Utilities.copyFrom(srcInst, inst, deser, propDescs, valuesMap, persistenceState, null, IDatabaseConnection.class);
  }

  public QName getSchemaType() {
    // Every instance reports the interface's schema type constant, whatever its subclass.
    return IDatabaseConnection.s_schemaType;
  }
}
