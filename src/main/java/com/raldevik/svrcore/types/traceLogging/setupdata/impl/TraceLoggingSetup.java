/*
 * Holds one trace-logging configuration (log file count, directory, size and time limits, logger
 * settings, logging level and trace log location) and exposes it to a descriptor-driven XML
 * serialization framework. Typed getters and setters own the state, while the index-based
 * getSOAProperty and setSOAProperty let the shared Utilities code read and write that same state
 * through the propDescs table. DOM, string-XML and Fast Infoset output, namespace collection,
 * deserialization, cloning and copying each pass propDescs, the setupdata namespace and
 * ITraceLoggingSetup.class to Utilities or DeserializationUtilities. Instance methods forward to
 * static twins, so the same logic works on any ITraceLoggingSetup.
 */
package com.raldevik.svrcore.types.traceLogging.setupdata.impl;

import com.raldevik.svrcore.types.traceLogging.setupdata.ILoggerSettings;
import com.raldevik.svrcore.types.traceLogging.setupdata.ITraceLoggingSetup;
import com.raldevik.svrcore.types.traceLogging.setupdata.LoggingLevel;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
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

public class TraceLoggingSetup
  extends DataClassBase
  implements ITraceLoggingSetup 
{
  /**
   * The four int properties cross the generic property API through PropertyDataHolder.intValue
   * rather than as return values, so they are never boxed there.
   */
  private int _logFileCount;
  private String _logFileDirectory;
  private int _logFileSizeLimit;
  private int _logFileTimeLimit;
  /**
   * Logger settings, logging level and trace log location get no default and stay null until a
   * setter, deserialization or copyFrom fills them.
   */
  private ILoggerSettings _loggerSettings;
  private LoggingLevel _loggingLevel;
  private String _traceLogLocation;

  /**
   * Both constructors reach this method, so every instance starts with 7 files, the given
   * directory string, a size limit of 50000 and a time limit of 168.
   */
  private void set__default__values()
  {
    setLogFileCount(7);
    setLogFileDirectory("RaldeVikDefault");
    setLogFileSizeLimit(50000);
    setLogFileTimeLimit(168);
  }

  /**
   * Runs the base constructor first and then applies the defaults, so values written later by
   * deserialization or copyFrom replace them.
   */
  public TraceLoggingSetup(Map valuesMap)
  {
    super();
    set__default__values();
  }
  

  public TraceLoggingSetup()
  {
    this(Utilities.emptyMap());
  }
  

  public int getLogFileCount()
  {
    return _logFileCount;
  }
  

  public void setLogFileCount(int theLogFileCount)
  {
    this._logFileCount = theLogFileCount;
  }
  

  public String getLogFileDirectory()
  {
    return _logFileDirectory;
  }
  

  public void setLogFileDirectory(String theLogFileDirectory)
  {
    this._logFileDirectory = theLogFileDirectory;
  }
  

  public int getLogFileSizeLimit()
  {
    return _logFileSizeLimit;
  }
  

  public void setLogFileSizeLimit(int theLogFileSizeLimit)
  {
    this._logFileSizeLimit = theLogFileSizeLimit;
  }
  

  public int getLogFileTimeLimit()
  {
    return _logFileTimeLimit;
  }
  

  public void setLogFileTimeLimit(int theLogFileTimeLimit)
  {
    this._logFileTimeLimit = theLogFileTimeLimit;
  }
  

  public ILoggerSettings getLoggerSettings()
  {
    return _loggerSettings;
  }
  

  public void setLoggerSettings(ILoggerSettings theLoggerSettings)
  {
    this._loggerSettings = theLoggerSettings;
  }
  

  public LoggingLevel getLoggingLevel()
  {
    return _loggingLevel;
  }
  

  public void setLoggingLevel(LoggingLevel theLoggingLevel)
  {
    this._loggingLevel = theLoggingLevel;
  }
  

  public String getTraceLogLocation()
  {
    return _traceLogLocation;
  }
  

  public void setTraceLogLocation(String theTraceLogLocation)
  {
    this._traceLogLocation = theTraceLogLocation;
  }
  

  /**
   * Property metadata that the Utilities serialize, collect, copy and deserialize calls iterate.
   * For each named descriptor, the fifth argument equals the case number that getSOAProperty and
   * setSOAProperty use for that property (for example LogFileCount is 0 and TraceLogLocation is
   * 6), so reordering or renumbering here must match those switches.
   */
  private static SOAPropertyDescriptor[] propDescs = {
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "TraceLogLocation"), "traceLogLocation", null, 8, 6, 0, "TraceLogLocation", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggingLevel"), "loggingLevel", LoggingLevel.class, 9, 5, 0, "LoggingLevel", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LoggerSettings"), "loggerSettings", ILoggerSettings.class, 20, 4, 0, "LoggerSettings", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata"), 
    new SOAPropertyDescriptor(null, null, null, 21, -1, 2048, null, null), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LogFileDirectory"), "logFileDirectory", null, 8, 1, 1, "LogFileDirectory", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LogFileCount"), "logFileCount", null, 3, 0, 1, "LogFileCount", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LogFileSizeLimit"), "logFileSizeLimit", null, 3, 2, 1, "LogFileSizeLimit", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata"), 
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "LogFileTimeLimit"), "logFileTimeLimit", null, 3, 3, 1, "LogFileTimeLimit", "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata") };
  


  /**
   * Reads a property by descriptor index. Object-valued properties are returned directly;
   * int-valued ones are written into holder.intValue and the method returns null, so the caller
   * must know each property's kind from its descriptor.
   */
  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
  {
    // Indexes are only meaningful for ITraceLoggingSetup; requests made for any other class go to
    // DataClassBase.
    if (clazz != ITraceLoggingSetup.class) {
      return super.getSOAProperty(index, clazz, holder, forSDI);
    }
    switch (index) {
    // Example: index 0 puts the current log file count, 7 by default, into holder.intValue and
    // then falls through to return null.
    case 0: 
      holder.intValue = getLogFileCount();
      break;
    case 1: 
      return getLogFileDirectory();
    case 2: 
      holder.intValue = getLogFileSizeLimit();
      break;
    case 3: 
      holder.intValue = getLogFileTimeLimit();
      break;
    case 4: 
      return getLoggerSettings();
    case 5: 
      return getLoggingLevel();
    case 6: 
      return getTraceLogLocation();
    // An index outside 0 to 6 is passed to Utilities.unknownProperty, and if that returns, the
    // method yields null.
    default: 
      Utilities.unknownProperty(index, clazz);
      break;
    }
    
    return null;
  }
  




  /**
   * Writes a property by descriptor index, taking int values from holder.intValue and object
   * values from value, cast to the setter's type; a value of the wrong type raises
   * ClassCastException.
   */
  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != ITraceLoggingSetup.class) {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }
    switch (index)
    {
    case 0: 
      setLogFileCount(holder.intValue);
      break;
    
    case 1: 
      setLogFileDirectory((String)value);
      break;
    
    case 2: 
      setLogFileSizeLimit(holder.intValue);
      break;
    
    case 3: 
      setLogFileTimeLimit(holder.intValue);
      break;
    
    case 4: 
      setLoggerSettings((ILoggerSettings)value);
      break;
    
    case 5: 
      setLoggingLevel((LoggingLevel)value);
      break;
    
    case 6: 
      setTraceLogLocation((String)value);
      break;
    
    // Index -6 sets no field: it turns a String into a LoggingLevel through
    // LoggingLevel.getInstance and leaves the result in holder.objectValue for the caller to use.
    case -6: 
      holder.objectValue = LoggingLevel.getInstance((String)value);
      break;
    default: 
      Utilities.unknownProperty(index, clazz);
    }
  }
  


  /**
   * When clazz is ITraceLoggingSetup, no index is handled here, so every index reaches
   * Utilities.unknownProperty; other classes are delegated to the superclass.
   */
  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI)
    throws TypeNotFoundException
  {
    if (clazz != ITraceLoggingSetup.class) {
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
    }
    switch (index) {
    }
    Utilities.unknownProperty(index, clazz);
    
    return null;
  }
  

  /**
   * Mirrors getSOAPropertyAsDataClass: for ITraceLoggingSetup every index goes to
   * Utilities.unknownProperty, and other classes are handled by the superclass.
   */
  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI)
  {
    if (clazz != ITraceLoggingSetup.class) {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }
    switch (index) {}
    Utilities.unknownProperty(index, clazz);
  }
  



  /**
   * Builds this object as a DOM element under parent and returns it.
   */
  public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagUri, String tagLocal)
    throws SerializationException
  {
    // A null tagLocal picks the type's own element name and namespace, replacing any tagUri given;
    // for example (someUri, null) becomes the setupdata namespace with TraceLoggingSetup.
    if (tagLocal == null) {
      tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata";
      tagLocal = "TraceLoggingSetup";
    }
    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
  }
  


  /**
   * Delegates to the static form so that the element contents are written the same way for any
   * ITraceLoggingSetup implementation.
   */
  public void serializeContents(Element element, NamespaceGenerator namespaces)
    throws SerializationException
  {
    serializeContents(this, element, namespaces);
  }
  



  /**
   * Writes the properties listed in propDescs as children of element, with
   * TraceLoggingSetupVersion passed as the version name.
   */
  public static void serializeContents(ITraceLoggingSetup object, Element element, NamespaceGenerator namespaces)
    throws SerializationException
  {
    Utilities.serializeContents(object, element, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "TraceLoggingSetupVersion", ITraceLoggingSetup.class);
  }
  




  /**
   * String-XML counterpart of serializeFragment, with the same default tag when tagLocal is null;
   * runtimeTypeTag is handed on unchanged.
   */
  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException
  {
    if (tagLocal == null) {
      tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata";
      tagLocal = "TraceLoggingSetup";
    }
    Utilities.serializeFragmentToString(this, creator, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }
  


  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    serializeContentsToString(this, creator, namespaces);
  }
  


  public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    serializeAttributesToString(this, creator, namespaces);
  }
  



  /**
   * Passes true as the first argument of the shared Utilities.serializeContentsToString call;
   * serializeContentsToString passes false, and that flag is the only difference between the two.
   */
  public static void serializeAttributesToString(ITraceLoggingSetup object, XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    Utilities.serializeContentsToString(true, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "TraceLoggingSetupVersion", ITraceLoggingSetup.class);
  }
  




  /**
   * Writes the properties from propDescs into the XMLCreator as element content, with the first
   * argument false.
   */
  public static void serializeContentsToString(ITraceLoggingSetup object, XMLCreator creator, NamespaceGenerator namespaces)
    throws SerializationException
  {
    Utilities.serializeContentsToString(false, object, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "TraceLoggingSetupVersion", ITraceLoggingSetup.class);
  }
  







  /**
   * Fast Infoset counterpart of serializeFragmentToString, using the same tag defaulting and the
   * same runtimeTypeTag handling.
   */
  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException, IOException
  {
    if (tagLocal == null) {
      tagUri = "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata";
      tagLocal = "TraceLoggingSetup";
    }
    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagUri, tagLocal, runtimeTypeTag);
  }
  





  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    serializeContentsToFI(this, fiss, namespaces);
  }
  





  public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    serializeAttributesToFI(this, fiss, namespaces);
  }
  





  /**
   * Fast Infoset twin of serializeAttributesToString: the same propDescs, namespace and version
   * name, with the flag set to true.
   */
  public static void serializeAttributesToFI(ITraceLoggingSetup object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    Utilities.serializeContentsToFI(true, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "TraceLoggingSetupVersion", ITraceLoggingSetup.class);
  }
  





  /**
   * Fast Infoset twin of serializeContentsToString, with the flag set to false.
   */
  public static void serializeContentsToFI(ITraceLoggingSetup object, FastInfosetSerializer fiss, NamespaceGenerator namespaces)
    throws SerializationException, IOException
  {
    Utilities.serializeContentsToFI(false, object, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "TraceLoggingSetupVersion", ITraceLoggingSetup.class);
  }
  



  public void collectNamespaces(NamespaceGenerator namespaces)
  {
    collectNamespaces(this, namespaces);
  }
  


  /**
   * Registers the setupdata namespace and the namespaces that propDescs refer to with the
   * generator.
   */
  public static void collectNamespaces(ITraceLoggingSetup object, NamespaceGenerator namespaces)
  {
    Utilities.collectNamespaces(object, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", ITraceLoggingSetup.class);
  }
  



  public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException
  {
    deserializeContents(this, deser, children, valuesMap, dctx);
  }
  



  /**
   * Fills object from the child iterator by matching elements against propDescs.
   */
  public static void deserializeContents(ITraceLoggingSetup object, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx)
    throws DeserializationException
  {
    // A null valuesMap is replaced by an empty map, so the deserializer never receives null.
    if (valuesMap == null)
      valuesMap = Utilities.emptyMap();
    DeserializationUtilities.deserializeContents(object, deser, children, valuesMap, dctx, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging/setupdata", "TraceLoggingSetupVersion", null, ITraceLoggingSetup.class);
  }
  





  /**
   * This class has no work to do after its properties are filled in; clone still calls this method
   * after copyFrom.
   */
  public void deserializationComplete()
    throws DeserializationException
  {}
  





  /**
   * Uses 1 as the clonePersistenceState when the caller gives none.
   */
  public DataClass clone(Deserializer deser, Map valuesMap)
    throws SerializationException
  {
    return clone(this, deser, valuesMap, 1);
  }
  




  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException
  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  }
  



  /**
   * Builds a new instance, copies the properties from object into it, and then signals that
   * deserialization is complete, in that order.
   */
  public static ITraceLoggingSetup clone(ITraceLoggingSetup object, Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException
  {
    // With no Deserializer, the instance comes from Utilities.newInstance based on object;
    // otherwise the Deserializer creates an ITraceLoggingSetup, which may be a different
    // implementation.
    ITraceLoggingSetup newObj = (ITraceLoggingSetup)(deser == null ? Utilities.newInstance(object, valuesMap) : deser.newInstance(ITraceLoggingSetup.class, valuesMap));
    


    newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
    newObj.deserializationComplete();
    return newObj;
  }
  




  public void copyFrom(Deserializer deser, Map valuesMap, ITraceLoggingSetup src, int clonePersistenceState)
    throws SerializationException
  {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }
  




  /**
   * Copies every property described in propDescs from src into object.
   */
  public static void copyFrom(ITraceLoggingSetup object, Deserializer deser, Map valuesMap, ITraceLoggingSetup src, int clonePersistenceState)
    throws SerializationException
  {
    // Utilities.copyFrom takes the source first and the target second, which is the reverse of
    // this method's object/src order.
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, ITraceLoggingSetup.class);
  }
  





  /**
   * Every instance reports the single schema type constant declared on ITraceLoggingSetup.
   */
  public QName getSchemaType()
  {
    return ITraceLoggingSetup.s_schemaType;
  }
}
