/*
 * Holds four trace-log values (two long times, a log directory and a log host) and connects them
 * to a generic property and serialization framework. Typed getters and setters keep the state, and
 * getSOAProperty and setSOAProperty expose it by index, passing longs through a PropertyDataHolder
 * and strings as plain objects. XML, string and Fast Infoset output, namespace collection,
 * deserialization, cloning and copying all hand the static propDescs table, the traceLogging
 * namespace and "TraceLogInfoVersion" to Utilities or DeserializationUtilities. Each instance
 * method forwards to a static twin that takes an ITraceLogInfo, so the same logic works on any
 * object of that interface.
 */
package com.raldevik.svrcore.types.traceLogging.impl;

import com.raldevik.svrcore.types.traceLogging.ITraceLogInfo;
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

public class TraceLogInfo extends DataClassBase implements ITraceLogInfo
{

  /**
   * The valuesMap argument is not read, so a new object starts with both times at 0 and both
   * strings null until setters, deserialization or copyFrom fill them.
   */
  public TraceLogInfo(Map valuesMap) {
  }

  public TraceLogInfo() {
    // Supplies an empty map so the map-taking constructor is the single construction path.
    this(Utilities.emptyMap());
  }

/************************************************************************************
 * Properties
 */

  // firstMessageTime
  private long _firstMessageTime;
  /**
   * The time is a plain long with no unit or range check here; the framework reaches it through
   * holder.longValue at index 0, never as a boxed return value.
   */
  public long getFirstMessageTime() {
    return _firstMessageTime;
  }
  public void setFirstMessageTime(long theFirstMessageTime) {
    _firstMessageTime = theFirstMessageTime;
  }

  // lastMessageTime
  private long _lastMessageTime;
  /**
   * Index 1 in the property switches; like the first time, it travels through holder.longValue.
   */
  public long getLastMessageTime() {
    return _lastMessageTime;
  }
  public void setLastMessageTime(long theLastMessageTime) {
    _lastMessageTime = theLastMessageTime;
  }

  // logDirectory
  private String _logDirectory;
  /**
   * May return null when never set; it is returned directly as the object result for index 2.
   */
  public String getLogDirectory() {
    return _logDirectory;
  }
  public void setLogDirectory(String theLogDirectory) {
    _logDirectory = theLogDirectory;
  }

  // logHost
  private String _logHost;
  /**
   * Index 3 in the property switches, returned as an object and possibly null.
   */
  public String getLogHost() {
    return _logHost;
  }
  public void setLogHost(String theLogHost) {
    _logHost = theLogHost;
  }

/************************************************************************************
 * Property Descriptors
 */

  private static SOAPropertyDescriptor[] propDescs = new SOAPropertyDescriptor[] {
    new SOAPropertyDescriptor(
      new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "LogHost"),  
      "logHost",
      null,  								//comp 
      8,
      3,  								//pindex
      0,
      "LogHost",
      "http://schemas.raldevik.com/svrcore/types/traceLogging"
    ),
    new SOAPropertyDescriptor(
      new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "LogDirectory"),  
      "logDirectory",
      null,  								//comp 
      8,
      2,  								//pindex
      0,
      "LogDirectory",
      "http://schemas.raldevik.com/svrcore/types/traceLogging"
    ),
    new SOAPropertyDescriptor(
      new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "FirstMessageTime"),  
      "firstMessageTime",
      null,  								//comp 
      4,
      0,  								//pindex
      0,
      "FirstMessageTime",
      "http://schemas.raldevik.com/svrcore/types/traceLogging"
    ),
    new SOAPropertyDescriptor(
      new QName("http://schemas.raldevik.com/svrcore/types/traceLogging", "LastMessageTime"),  
      "lastMessageTime",
      null,  								//comp 
      4,
      1,  								//pindex
      0,
      "LastMessageTime",
      "http://schemas.raldevik.com/svrcore/types/traceLogging"
    )
  };

/************************************************************************************
 * SOAProperty Access
 */

  public Object getSOAProperty(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) {
    // Only requests for the ITraceLogInfo view are answered here; any other interface goes to the
    // superclass. The index values match the index fields in propDescs (0 firstMessageTime, 1
    // lastMessageTime, 2 logDirectory, 3 logHost), not the order of the array, so a change to
    // either must be made in both.
    if (clazz != ITraceLogInfo.class)
      return super.getSOAProperty(index, clazz, holder, forSDI);

    // The framework picks the property by pindex, so a new property needs a new case here, in
    // setSOAProperty and in propDescs with a matching index.
    switch (index)
    {

      case 0: //firstMessageTime
        // Long values come back in holder.longValue and the method returns null, so for indices 0
        // and 1 a caller must read the holder rather than treat null as a missing value.
        holder.longValue =  getFirstMessageTime();
        return null;

      case 1: //lastMessageTime
        holder.longValue =  getLastMessageTime();
        return null;

      case 2: //logDirectory
        // Here null means the directory is unset; no holder field is written for string
        // properties.
        return getLogDirectory();

      case 3: //logHost
        return getLogHost();

    }

    // Any index outside 0 to 3, for example 4, falls through to Utilities.unknownProperty; the
    // null after it is reached only if that call returns normally.
    Utilities.unknownProperty(index, clazz);
    return null;
  }

  public void setSOAProperty(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if (clazz != ITraceLogInfo.class) {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }

    // Mirrors getSOAProperty: long values are read from holder.longValue and value is ignored, while
    // string values come from value, which must be a String or null or the cast throws
    // ClassCastException.
    switch (index)
    {

      case 0: //firstMessageTime
        // The incoming value argument is ignored for the two long properties; the caller must have
        // placed the number in holder.longValue first.
        setFirstMessageTime(holder.longValue);
        return;

      case 1: //lastMessageTime
        setLastMessageTime(holder.longValue);
        return;

      case 2: //logDirectory
        setLogDirectory((String) value);
        return;

      case 3: //logHost
        setLogHost((String) value);
        return;
    }

    // Unmatched indices get the same unknown-property handling as in the getter.
    Utilities.unknownProperty(index, clazz);
  }

  public Object getSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, boolean forSDI) throws TypeNotFoundException {
    if (clazz != ITraceLogInfo.class)
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);

    // The switch has no cases because no property of this type is held as a data class, so every
    // index asked for through ITraceLogInfo ends at unknownProperty.
    switch(index)
    {
    }

    Utilities.unknownProperty(index, clazz);
    return null;
  }

  public void setSOAPropertyAsDataClass(int index, Class clazz, PropertyDataHolder holder, Object value, boolean forSDI) {
    if (clazz != ITraceLogInfo.class) {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }

    // No property of this type is set as a data class, so every ITraceLogInfo index falls through
    // to unknownProperty.
    switch(index)
    {
    }

    Utilities.unknownProperty(index, clazz);
  }


/******************************************************************************
 * Serialization
 */

  public Element serializeFragment(Node parent, NamespaceGenerator namespaces, String tagURI, String tagName) throws SerializationException {

    // A fragment needs an explicit element name; a null tagName is reported through
    // noGlobalElementForType with this type's schema QName before any output is produced.
    if (tagName == null) Utilities.noGlobalElementForType(ITraceLogInfo.s_schemaType);

    return Utilities.serializeFragment(this, parent, namespaces, tagURI, tagName);
  }
  
  public void serializeContents(Element parent, NamespaceGenerator namespaces) throws SerializationException {

    // Delegates to the static form so DOM output uses the same descriptor table as every other
    // path.
    serializeContents(this, parent, namespaces);
  
  }

  public static void serializeContents(ITraceLogInfo obj, Element parent, NamespaceGenerator namespaces) throws SerializationException {

    // The descriptor table tells Utilities the element name, namespace and pindex of each of the
    // four properties, so the getSOAProperty indices must agree with it.
    Utilities.serializeContents(obj, parent, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceLogInfoVersion", ITraceLogInfo.class);
  }

  public void serializeFragmentToString(XMLCreator creator, NamespaceGenerator namespaces, String tagURI, String tagName, String xsitype) throws SerializationException {
    // Same null-tagName check as the DOM path, applied before string output begins.
    if (tagName == null) Utilities.noGlobalElementForType(ITraceLogInfo.s_schemaType);

    Utilities.serializeFragmentToString(this, creator, namespaces, tagURI, tagName, xsitype);
  }

  public void serializeContentsToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {

    serializeContentsToString(this, creator, namespaces);

  }

  public void serializeAttributesToString(XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
    // Forwards to the static form, which calls the same Utilities method as content output but
    // with true as the first argument.
    serializeAttributesToString(this, creator, namespaces);
  }

  public static void serializeAttributesToString(ITraceLogInfo obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
    // This call and the one in serializeContentsToString differ only in that first flag, true here
    // and false there; all other arguments are the same.
    Utilities.serializeContentsToString(true, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceLogInfoVersion", ITraceLogInfo.class);
  }

  public static void serializeContentsToString(ITraceLogInfo obj, XMLCreator creator, NamespaceGenerator namespaces) throws SerializationException {
    Utilities.serializeContentsToString(false, obj, creator, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceLogInfoVersion", ITraceLogInfo.class);
  }

  public void serializeFragmentToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces, String tagURI, String tagName, String xsitype) throws SerializationException, IOException {
    // Same tag-name check again, so all three fragment formats reject a missing name the same way.
    if (tagName == null) Utilities.noGlobalElementForType(ITraceLogInfo.s_schemaType);

    Utilities.serializeFragmentToFI(this, fiss, namespaces, tagURI, tagName, xsitype);
  }

  public void serializeContentsToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
    serializeContentsToFI(this, fiss, namespaces);
  }

  public void serializeAttributesToFI(FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
    serializeAttributesToFI(this, fiss, namespaces);
  }

  public static void serializeAttributesToFI(ITraceLogInfo obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
    // As with string output, the attribute and content forms for Fast Infoset differ only in the
    // leading boolean.
    Utilities.serializeContentsToFI(true, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceLogInfoVersion", ITraceLogInfo.class);
  }

  public static void serializeContentsToFI(ITraceLogInfo obj, FastInfosetSerializer fiss, NamespaceGenerator namespaces) throws SerializationException, IOException {
    Utilities.serializeContentsToFI(false, obj, fiss, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceLogInfoVersion", ITraceLogInfo.class);
  }

  public void collectNamespaces(NamespaceGenerator namespaces) {
    collectNamespaces(this, namespaces);
  }

  public static void collectNamespaces(ITraceLogInfo obj, NamespaceGenerator namespaces) {
    // Collects namespaces from the same descriptor table and namespace URI used by serialization,
    // for a NamespaceGenerator to use before output.
    Utilities.collectNamespaces(obj, namespaces, propDescs, "http://schemas.raldevik.com/svrcore/types/traceLogging", ITraceLogInfo.class);
  }

/******************************************************************************
 * Deserialization
 */
  public void deserializeContents(Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
    // Runs the shared static routine on this instance.
    deserializeContents(this, deser, children, valuesMap, dctx);
  }

  public static void deserializeContents(ITraceLogInfo newObj, Deserializer deser, ChildIterator children, Map valuesMap, DeserializationContext dctx) throws DeserializationException {
    // A null valuesMap is replaced with an empty one so the shared deserializer never receives
    // null; this type uses no clause keys.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();
    // This type defines no clause keys, so null is passed on to the shared deserializer.
    Map clausekeys = null;

    DeserializationUtilities.deserializeContents(
      newObj, deser, children, valuesMap, dctx, propDescs, 
      "http://schemas.raldevik.com/svrcore/types/traceLogging", "TraceLogInfoVersion", 
      clausekeys, ITraceLogInfo.class
    );
  }

  /**
   * Empty, but clone calls it on every copy, so checks or derived state added here would run after
   * each clone.
   */
  public void deserializationComplete() throws DeserializationException {
  }

  public DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException  {
    // Without an explicit persistence state the clone uses 1.
    return clone(this, deser, valuesMap, 1);
  }

  public DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException  {
    return clone(this, deser, valuesMap, clonePersistenceState);
  }

  public static ITraceLogInfo clone(ITraceLogInfo src, Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException  {
    // With a Deserializer the copy is created through it; without one, Utilities.newInstance
    // builds it from src and valuesMap.
    ITraceLogInfo dst = (ITraceLogInfo) (deser == null ? Utilities.newInstance(src, valuesMap)
                                                       : deser.newInstance(ITraceLogInfo.class, valuesMap));
    // The copy must be filled before deserializationComplete runs, so that hook sees the finished
    // values.
    dst.copyFrom(deser, valuesMap, src, clonePersistenceState);
    dst.deserializationComplete();
    return dst;
  }

  public void copyFrom(Deserializer deser, Map valuesMap, ITraceLogInfo src, int clonePersistenceState) throws SerializationException {
    copyFrom(this, deser, valuesMap, src, clonePersistenceState);
  }

  public static void copyFrom(ITraceLogInfo dst, Deserializer deser, Map valuesMap, ITraceLogInfo src, int clonePersistenceState) throws SerializationException {
    // Utilities.copyFrom takes the source before the destination, the reverse of this method's
    // parameter order, so keep src and dst in those positions when editing.
    Utilities.copyFrom(src, dst, deser, propDescs, valuesMap, clonePersistenceState, null, ITraceLogInfo.class);
  }

  public QName getSchemaType() {
    // The same QName is given to noGlobalElementForType when a fragment has no tag name.
    return ITraceLogInfo.s_schemaType;
  }
}
