/*
 * Holds one set of indexer settings: twenty long, double and boolean values plus one TypedList,
 * each in a private field with a plain getter and setter. Every field except the list gets a
 * default at construction. Generic code reaches the fields by integer index through getSOAProperty
 * and setSOAProperty, and the static propDescs table ties each XML element name to that same
 * index. DOM, text and Fast Infoset serialization, namespace collection, deserialization, copying
 * and cloning all pass this object and propDescs to Utilities or DeserializationUtilities, so the
 * table and both switches must stay in step. Cloning builds a new instance, copies the source into
 * it, then calls deserializationComplete.
 */
package com.raldevik.svrcore.types.msglog.impl;

import com.raldevik.svrcore.types.msglog.IIndexerSetupData;
import com.raldevik.util.fastinfoset.FastInfosetSerializer;
import com.raldevik.util.soa.utils.ChildIterator;
import com.raldevik.util.soa.utils.DeserializationContext;
import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.Deserializer;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.SOAPropertyDescriptor;
import com.raldevik.util.soa.utils.SerializationException;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xml.QName;
import com.raldevik.util.xml.XMLCreator;

import java.io.IOException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Extends DataClassBase, which handles every property request whose class token is not
 * IIndexerSetupData. All state sits in the twenty-one instance fields below; the static descriptor
 * table is the only thing shared between instances.
 */
public class IndexerSetupData extends com.raldevik.util.soa.utils.DataClassBase implements IIndexerSetupData {

  /**
   * Sets default values for all members of this class.
   */
  private void set__default__values() {
    // Called only from the full constructor, before the object is used for anything else, and each
    // value goes through its public setter.
    this.setNumIndexerWorkerThreads(3L);

    this.setCleanCursorsCheckInterval(3600L);

    this.setCleanDatabaseCheckInterval(120L);

    // The only double-typed setting; it travels through holder.doubleValue at index 3.
    this.setDatabaseErrorDelayExpansionFactor(2.0);

    this.setDatabaseErrorMaxDelay(900L);

    this.setDatabaseErrorMinDelay(10L);



    // dropDataOnNativeErrorList gets no default, so it stays null after construction until
    // setDropDataOnNativeErrorList or setSOAProperty with index 6 assigns a list.
    this.setIndexerWakeupInterval(10L);

    this.setLogBundleReadBatchSize(300L);

    this.setMaxMessagesIndexedPerBundleRun(5000L);

    this.setMaximumIndexerQueryExecutionTime(300L);

    this.setMaximumQueryExecutionTime(30L);

    this.setMessageInsertBatchSize(30L);

    this.setMetadataInsertBatchSize(300L);

    this.setMinEntriesPerFragment(0L);

    this.setNumUserQueryConnections(10L);

    this.setPublishEndpointStatistics(false);

    this.setReuseTables(false);

    this.setStopIndexing(false);

    this.setTryToDropDataIfDatabaseFull(true);

    this.setUseAutoStatistics(true);

  }

  /**
   * Full constructor for this class.
   * @param valuesMap a map of values for the data class; only the defaults
   *        are applied here.
   * @see SOAPropertyDescriptor
   */
  public IndexerSetupData(java.util.Map valuesMap) {
    // The map argument is never read, so two instances built from different maps start out
    // identical; any per-instance values must be applied afterwards.
    set__default__values();
  }

  /**
   * Default constructor for this class.
   */
  public IndexerSetupData() {
    // Delegates with an empty map, so it yields exactly the same defaults as the full constructor.
    this (Utilities.emptyMap());

  }

  /**
   * Property index 0, carried in holder.longValue. Its descriptor is the only one whose QName
   * local part and XML name start with an uppercase letter (NumIndexerWorkerThreads), while the
   * Java-side name stays numIndexerWorkerThreads.
   */
  private long _numIndexerWorkerThreads;

  public long  getNumIndexerWorkerThreads() {
    return _numIndexerWorkerThreads;
  }

  /**
   * Stores any long as given; no range is enforced, so zero or negative values pass straight
   * through, and the same holds for every setter in this class.
   */
  public void  setNumIndexerWorkerThreads(long theNumIndexerWorkerThreads) {
    _numIndexerWorkerThreads = theNumIndexerWorkerThreads;
  }


  /**
   * Property index 1, carried in holder.longValue; defaults to 3600.
   */
  private long _cleanCursorsCheckInterval;

  public long  getCleanCursorsCheckInterval() {
    return _cleanCursorsCheckInterval;
  }

  public void  setCleanCursorsCheckInterval(long theCleanCursorsCheckInterval) {
    _cleanCursorsCheckInterval = theCleanCursorsCheckInterval;
  }


  /**
   * Property index 2, carried in holder.longValue; defaults to 120.
   */
  private long _cleanDatabaseCheckInterval;

  public long  getCleanDatabaseCheckInterval() {
    return _cleanDatabaseCheckInterval;
  }

  public void  setCleanDatabaseCheckInterval(long theCleanDatabaseCheckInterval) {
    _cleanDatabaseCheckInterval = theCleanDatabaseCheckInterval;
  }


  /**
   * Property index 3 and the only double field, so it alone uses holder.doubleValue; its
   * descriptor's fourth argument is 6, where every long has 4.
   */
  private double _databaseErrorDelayExpansionFactor;

  public double  getDatabaseErrorDelayExpansionFactor() {
    return _databaseErrorDelayExpansionFactor;
  }

  public void  setDatabaseErrorDelayExpansionFactor(double theDatabaseErrorDelayExpansionFactor) {
    _databaseErrorDelayExpansionFactor = theDatabaseErrorDelayExpansionFactor;
  }


  /**
   * Property index 4, carried in holder.longValue; defaults to 900, against 10 for the minimum at
   * index 5.
   */
  private long _databaseErrorMaxDelay;

  public long  getDatabaseErrorMaxDelay() {
    return _databaseErrorMaxDelay;
  }

  public void  setDatabaseErrorMaxDelay(long theDatabaseErrorMaxDelay) {
    _databaseErrorMaxDelay = theDatabaseErrorMaxDelay;
  }


  /**
   * Property index 5, carried in holder.longValue; defaults to 10.
   */
  private long _databaseErrorMinDelay;

  public long  getDatabaseErrorMinDelay() {
    return _databaseErrorMinDelay;
  }

  public void  setDatabaseErrorMinDelay(long theDatabaseErrorMinDelay) {
    _databaseErrorMinDelay = theDatabaseErrorMinDelay;
  }


  /**
   * Property index 6 and the only object-valued property: getSOAProperty returns it as its result
   * instead of filling the holder, and setSOAProperty takes it from the value argument. Its
   * descriptor's fourth argument is 3.
   */
  private com.raldevik.util.TypedList _dropDataOnNativeErrorList;

  public com.raldevik.util.TypedList  getDropDataOnNativeErrorList() {
    // Returns the stored reference itself, so changes made to the list through it are visible in
    // this object.
    return _dropDataOnNativeErrorList;
  }

  public void  setDropDataOnNativeErrorList(com.raldevik.util.TypedList theDropDataOnNativeErrorList) {
    _dropDataOnNativeErrorList = theDropDataOnNativeErrorList;
  }


  /**
   * Property index 7, carried in holder.longValue; defaults to 10.
   */
  private long _indexerWakeupInterval;

  public long  getIndexerWakeupInterval() {
    return _indexerWakeupInterval;
  }

  public void  setIndexerWakeupInterval(long theIndexerWakeupInterval) {
    _indexerWakeupInterval = theIndexerWakeupInterval;
  }


  /**
   * Property index 8, carried in holder.longValue; defaults to 300.
   */
  private long _logBundleReadBatchSize;

  public long  getLogBundleReadBatchSize() {
    return _logBundleReadBatchSize;
  }

  public void  setLogBundleReadBatchSize(long theLogBundleReadBatchSize) {
    _logBundleReadBatchSize = theLogBundleReadBatchSize;
  }


  /**
   * Property index 9, carried in holder.longValue; defaults to 5000.
   */
  private long _maxMessagesIndexedPerBundleRun;

  public long  getMaxMessagesIndexedPerBundleRun() {
    return _maxMessagesIndexedPerBundleRun;
  }

  public void  setMaxMessagesIndexedPerBundleRun(long theMaxMessagesIndexedPerBundleRun) {
    _maxMessagesIndexedPerBundleRun = theMaxMessagesIndexedPerBundleRun;
  }


  /**
   * Property index 10, carried in holder.longValue; defaults to 300.
   */
  private long _maximumIndexerQueryExecutionTime;

  public long  getMaximumIndexerQueryExecutionTime() {
    return _maximumIndexerQueryExecutionTime;
  }

  public void  setMaximumIndexerQueryExecutionTime(long theMaximumIndexerQueryExecutionTime) {
    _maximumIndexerQueryExecutionTime = theMaximumIndexerQueryExecutionTime;
  }


  /**
   * Property index 11, carried in holder.longValue; defaults to 30.
   */
  private long _maximumQueryExecutionTime;

  public long  getMaximumQueryExecutionTime() {
    return _maximumQueryExecutionTime;
  }

  public void  setMaximumQueryExecutionTime(long theMaximumQueryExecutionTime) {
    _maximumQueryExecutionTime = theMaximumQueryExecutionTime;
  }


  /**
   * Property index 12, carried in holder.longValue; defaults to 30.
   */
  private long _messageInsertBatchSize;

  public long  getMessageInsertBatchSize() {
    return _messageInsertBatchSize;
  }

  public void  setMessageInsertBatchSize(long theMessageInsertBatchSize) {
    _messageInsertBatchSize = theMessageInsertBatchSize;
  }


  /**
   * Property index 13, carried in holder.longValue; defaults to 300.
   */
  private long _metadataInsertBatchSize;

  public long  getMetadataInsertBatchSize() {
    return _metadataInsertBatchSize;
  }

  public void  setMetadataInsertBatchSize(long theMetadataInsertBatchSize) {
    _metadataInsertBatchSize = theMetadataInsertBatchSize;
  }


  /**
   * Property index 14, carried in holder.longValue; the only long setting whose default is zero.
   */
  private long _minEntriesPerFragment;

  public long  getMinEntriesPerFragment() {
    return _minEntriesPerFragment;
  }

  public void  setMinEntriesPerFragment(long theMinEntriesPerFragment) {
    _minEntriesPerFragment = theMinEntriesPerFragment;
  }


  /**
   * Property index 15, carried in holder.longValue; defaults to 10.
   */
  private long _numUserQueryConnections;

  public long  getNumUserQueryConnections() {
    return _numUserQueryConnections;
  }

  public void  setNumUserQueryConnections(long theNumUserQueryConnections) {
    _numUserQueryConnections = theNumUserQueryConnections;
  }


  /**
   * First of the five boolean properties, indexes 16 to 20, each carried in holder.booleanValue;
   * this one defaults to false.
   */
  private boolean _publishEndpointStatistics;

  public boolean  getPublishEndpointStatistics() {
    return _publishEndpointStatistics;
  }

  public void  setPublishEndpointStatistics(boolean thePublishEndpointStatistics) {
    _publishEndpointStatistics = thePublishEndpointStatistics;
  }


  /**
   * Property index 17; defaults to false.
   */
  private boolean _reuseTables;

  public boolean  getReuseTables() {
    return _reuseTables;
  }

  public void  setReuseTables(boolean theReuseTables) {
    _reuseTables = theReuseTables;
  }


  /**
   * Property index 18; defaults to false.
   */
  private boolean _stopIndexing;

  public boolean  getStopIndexing() {
    return _stopIndexing;
  }

  public void  setStopIndexing(boolean theStopIndexing) {
    _stopIndexing = theStopIndexing;
  }


  /**
   * Property index 19; defaults to true.
   */
  private boolean _tryToDropDataIfDatabaseFull;

  public boolean  getTryToDropDataIfDatabaseFull() {
    return _tryToDropDataIfDatabaseFull;
  }

  public void  setTryToDropDataIfDatabaseFull(boolean theTryToDropDataIfDatabaseFull) {
    _tryToDropDataIfDatabaseFull = theTryToDropDataIfDatabaseFull;
  }


  /**
   * Property index 20; defaults to true. Its descriptor comes first in propDescs even though its
   * index is the highest, because array position and index are independent.
   */
  private boolean _useAutoStatistics;

  public boolean  getUseAutoStatistics() {
    return _useAutoStatistics;
  }

  public void  setUseAutoStatistics(boolean theUseAutoStatistics) {
    _useAutoStatistics = theUseAutoStatistics;
  }

  /**
   * In each named descriptor, the fifth constructor argument is the switch index used by
   * getSOAProperty and setSOAProperty (useAutoStatistics carries 20, matching case 20), so array
   * order is free but that number must match. The fourth argument is 7 for every boolean, 4 for
   * every long, 6 for the double and 3 for the list. Three entries have no QName, no name and
   * index -1, and correspond to no field. Adding or renaming a property means changing the field,
   * its accessors, its descriptor and both switches together.
   */
  private static SOAPropertyDescriptor[] propDescs={
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","useAutoStatistics"),"useAutoStatistics",null,7,20,0,"useAutoStatistics","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","logBundleReadBatchSize"),"logBundleReadBatchSize",null,4,8,0,"logBundleReadBatchSize","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","indexerWakeupInterval"),"indexerWakeupInterval",null,4,7,0,"indexerWakeupInterval","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","cleanDatabaseCheckInterval"),"cleanDatabaseCheckInterval",null,4,2,0,"cleanDatabaseCheckInterval","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","cleanCursorsCheckInterval"),"cleanCursorsCheckInterval",null,4,1,0,"cleanCursorsCheckInterval","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","stopIndexing"),"stopIndexing",null,7,18,0,"stopIndexing","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","databaseErrorMinDelay"),"databaseErrorMinDelay",null,4,5,0,"databaseErrorMinDelay","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","databaseErrorMaxDelay"),"databaseErrorMaxDelay",null,4,4,0,"databaseErrorMaxDelay","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","databaseErrorDelayExpansionFactor"),"databaseErrorDelayExpansionFactor",null,6,3,0,"databaseErrorDelayExpansionFactor","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","maxMessagesIndexedPerBundleRun"),"maxMessagesIndexedPerBundleRun",null,4,9,0,"maxMessagesIndexedPerBundleRun","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","maximumIndexerQueryExecutionTime"),"maximumIndexerQueryExecutionTime",null,4,10,0,"maximumIndexerQueryExecutionTime","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","maximumQueryExecutionTime"),"maximumQueryExecutionTime",null,4,11,0,"maximumQueryExecutionTime","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","NumIndexerWorkerThreads"),"numIndexerWorkerThreads",null,4,0,1,"NumIndexerWorkerThreads","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","metadataInsertBatchSize"),"metadataInsertBatchSize",null,4,13,1,"metadataInsertBatchSize","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","messageInsertBatchSize"),"messageInsertBatchSize",null,4,12,1,"messageInsertBatchSize","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","numUserQueryConnections"),"numUserQueryConnections",null,4,15,1,"numUserQueryConnections","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","reuseTables"),"reuseTables",null,7,17,1,"reuseTables","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","minEntriesPerFragment"),"minEntriesPerFragment",null,4,14,1,"minEntriesPerFragment","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(null,null,null,21,-1,2048,null,null),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","publishEndpointStatistics"),"publishEndpointStatistics",null,7,16,1,"publishEndpointStatistics","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(null,null,null,21,-1,0,null,null),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","tryToDropDataIfDatabaseFull"),"tryToDropDataIfDatabaseFull",null,7,19,1,"tryToDropDataIfDatabaseFull","http://schemas.raldevik.com/svrcore/types/msglog"),
    new SOAPropertyDescriptor(null,null,null,21,-1,0,null,null),
    new SOAPropertyDescriptor(new QName("http://schemas.raldevik.com/svrcore/types/msglog","dropDataOnNativeErrorList"),"dropDataOnNativeErrorList",null,3,6,4,"dropDataOnNativeErrorList","http://schemas.raldevik.com/svrcore/types/msglog")
  };

  /**
   * Primitive values are not returned. The getter's result is written into the holder field
   * matching its type and the method returns null, so callers read holder.longValue, doubleValue
   * or booleanValue depending on the index. Only index 6 returns an object. With defaults, index 3
   * leaves 2.0 in holder.doubleValue and returns null.
   */
  public Object getSOAProperty(int index, Class clazz,
                               com.raldevik.util.soa.utils.PropertyDataHolder holder,
                               boolean forSDI) {
    // Requests for any other class token go to DataClassBase with the index unchanged, and nothing
    // below runs.
    if (clazz != IIndexerSetupData.class) {
      return super.getSOAProperty(index, clazz, holder, forSDI);
    }
    // Stays null in every case except 6.
    Object ret=null;
    switch (index) {
      case 0:
        holder.longValue=getNumIndexerWorkerThreads();
        break;
      case 1:
        holder.longValue=getCleanCursorsCheckInterval();
        break;
      case 2:
        holder.longValue=getCleanDatabaseCheckInterval();
        break;
      case 3:
        holder.doubleValue=getDatabaseErrorDelayExpansionFactor();
        break;
      case 4:
        holder.longValue=getDatabaseErrorMaxDelay();
        break;
      case 5:
        holder.longValue=getDatabaseErrorMinDelay();
        break;
      case 6:
        ret=getDropDataOnNativeErrorList();
        break;
      case 7:
        holder.longValue=getIndexerWakeupInterval();
        break;
      case 8:
        holder.longValue=getLogBundleReadBatchSize();
        break;
      case 9:
        holder.longValue=getMaxMessagesIndexedPerBundleRun();
        break;
      case 10:
        holder.longValue=getMaximumIndexerQueryExecutionTime();
        break;
      case 11:
        holder.longValue=getMaximumQueryExecutionTime();
        break;
      case 12:
        holder.longValue=getMessageInsertBatchSize();
        break;
      case 13:
        holder.longValue=getMetadataInsertBatchSize();
        break;
      case 14:
        holder.longValue=getMinEntriesPerFragment();
        break;
      case 15:
        holder.longValue=getNumUserQueryConnections();
        break;
      case 16:
        holder.booleanValue=getPublishEndpointStatistics();
        break;
      case 17:
        holder.booleanValue=getReuseTables();
        break;
      case 18:
        holder.booleanValue=getStopIndexing();
        break;
      case 19:
        holder.booleanValue=getTryToDropDataIfDatabaseFull();
        break;
      case 20:
        holder.booleanValue=getUseAutoStatistics();
        break;
      // If Utilities.unknownProperty returns instead of throwing, the method returns null and
      // leaves the holder unchanged.
      default:
        Utilities.unknownProperty(index, clazz);
    }
    return ret;
  }

  /**
   * Each value is read from the holder field that matches the property's type, except index 6,
   * which comes from value. A value placed in the wrong holder field is ignored, and the property is
   * set from whatever the matching field held.
   */
  public void setSOAProperty(int index, Class clazz,
                             com.raldevik.util.soa.utils.PropertyDataHolder holder,
                             Object value, boolean forSDI) {
    // As in getSOAProperty, only the IIndexerSetupData class token is handled here; all other
    // tokens are forwarded unchanged.
    if (clazz != IIndexerSetupData.class) {
      super.setSOAProperty(index, clazz, holder, value, forSDI);
      return;
    }
    // Example: for index 8 with holder.longValue of 500, only setLogBundleReadBatchSize(500) runs,
    // and holder.doubleValue, holder.booleanValue and value are not read.
    switch (index) {
      case 0:
        setNumIndexerWorkerThreads(holder.longValue);
        break;
      case 1:
        setCleanCursorsCheckInterval(holder.longValue);
        break;
      case 2:
        setCleanDatabaseCheckInterval(holder.longValue);
        break;
      case 3:
        setDatabaseErrorDelayExpansionFactor(holder.doubleValue);
        break;
      case 4:
        setDatabaseErrorMaxDelay(holder.longValue);
        break;
      case 5:
        setDatabaseErrorMinDelay(holder.longValue);
        break;
      case 6:
        // A value that is not a TypedList throws ClassCastException here. A null passes the cast
        // and leaves the list null.
        setDropDataOnNativeErrorList((com.raldevik.util.TypedList)value);
        break;
      case 7:
        setIndexerWakeupInterval(holder.longValue);
        break;
      case 8:
        setLogBundleReadBatchSize(holder.longValue);
        break;
      case 9:
        setMaxMessagesIndexedPerBundleRun(holder.longValue);
        break;
      case 10:
        setMaximumIndexerQueryExecutionTime(holder.longValue);
        break;
      case 11:
        setMaximumQueryExecutionTime(holder.longValue);
        break;
      case 12:
        setMessageInsertBatchSize(holder.longValue);
        break;
      case 13:
        setMetadataInsertBatchSize(holder.longValue);
        break;
      case 14:
        setMinEntriesPerFragment(holder.longValue);
        break;
      case 15:
        setNumUserQueryConnections(holder.longValue);
        break;
      case 16:
        setPublishEndpointStatistics(holder.booleanValue);
        break;
      case 17:
        setReuseTables(holder.booleanValue);
        break;
      case 18:
        setStopIndexing(holder.booleanValue);
        break;
      case 19:
        setTryToDropDataIfDatabaseFull(holder.booleanValue);
        break;
      case 20:
        setUseAutoStatistics(holder.booleanValue);
        break;
      // An index outside 0 to 20 changes no field.
      default:
        Utilities.unknownProperty(index, clazz);
    }
  }

  public Object getSOAPropertyAsDataClass(int index, Class clazz,
                                          com.raldevik.util.soa.utils.PropertyDataHolder holder, boolean forSDI)
    throws com.raldevik.util.soa.utils.TypeNotFoundException {
    // No property of this class is itself a data class, so every index that reaches the switch
    // under this class token is reported as unknown.
    if (clazz != IIndexerSetupData.class) {
      return super.getSOAPropertyAsDataClass(index, clazz, holder, forSDI);
    }
    switch (index) {
      default:
        Utilities.unknownProperty(index, clazz);
    }
    // Reached only if unknownProperty returns.
    return null;
  }

  public void setSOAPropertyAsDataClass(int index, Class clazz,
                                        com.raldevik.util.soa.utils.PropertyDataHolder holder,
                                        Object value, boolean forSDI) {
    // Same split as the getter: other class tokens go to DataClassBase, and no index is accepted
    // for this one.
    if (clazz != IIndexerSetupData.class) {
      super.setSOAPropertyAsDataClass(index, clazz, holder, value, forSDI);
      return;
    }
    switch (index) {
      default:
        Utilities.unknownProperty(index, clazz);
    }
  }




  /**
   * Builds a DOM element for this object under parent. A null local tag name is reported with this
   * type's schema QName, then Utilities.serializeFragment receives the same arguments.
   */
  public Element serializeFragment(Node parent, NamespaceGenerator namespaces,
                                   String tagUri,String tagLocal)
    throws SerializationException {
    if (tagLocal==null)  {
      Utilities.noGlobalElementForType(IIndexerSetupData.s_schemaType);
    }
    return Utilities.serializeFragment(this, parent, namespaces, tagUri, tagLocal);
  }



  /**
   * Forwards this object to the static form, which serializes any IIndexerSetupData
   * implementation.
   */
  public void serializeContents(Element element, NamespaceGenerator namespaces) throws SerializationException {
    serializeContents(this, element, namespaces);
  }


  /**
   * Utilities receives propDescs, the namespace URI, the IndexerSetupDataVersion name and the
   * interface class, which is the same class token that getSOAProperty and setSOAProperty test
   * against.
   */
  public static void serializeContents(IIndexerSetupData object, Element element,
                                       NamespaceGenerator namespaces) throws SerializationException {
    Utilities.serializeContents(object,element,namespaces, propDescs,
                           "http://schemas.raldevik.com/svrcore/types/msglog","IndexerSetupDataVersion",IIndexerSetupData.class);
  }





  /**
   * Text counterpart of serializeFragment: the same null tag check, then output through the
   * XMLCreator, with runtimeTypeTag passed along unchanged.
   */
  public void serializeFragmentToString(XMLCreator creator,NamespaceGenerator namespaces,
                                        String tagUri, String tagLocal, String runtimeTypeTag)
    throws SerializationException {
    if (tagLocal==null)  {
      Utilities.noGlobalElementForType(IIndexerSetupData.s_schemaType);
    }
    Utilities.serializeFragmentToString(this,creator,namespaces,tagUri,tagLocal, runtimeTypeTag);
  }



  /**
   * Forwards this object to the static content method below.
   */
  public void serializeContentsToString(XMLCreator creator,NamespaceGenerator namespaces) throws
    SerializationException {
    serializeContentsToString(this,creator,namespaces);
    }

  /**
   * Instance form of the attribute pass; delegates to the static method with this object.
   */
  public void serializeAttributesToString(XMLCreator creator,NamespaceGenerator namespaces) throws
    SerializationException {
    serializeAttributesToString(this,creator,namespaces);
  }

  public static void serializeAttributesToString(IIndexerSetupData object, XMLCreator creator,
                                            NamespaceGenerator namespaces) throws
    SerializationException {
    // Identical to the serializeContentsToString call except for the leading true instead of
    // false; that flag is the only thing separating the attribute pass from the content pass here.
    Utilities.serializeContentsToString(true,object,creator,namespaces, propDescs,
                                        "http://schemas.raldevik.com/svrcore/types/msglog","IndexerSetupDataVersion",IIndexerSetupData.class);
  }

  public static void serializeContentsToString(IIndexerSetupData object, XMLCreator creator,
                                               NamespaceGenerator namespaces) throws SerializationException {
    Utilities.serializeContentsToString(false, object,creator,namespaces, propDescs,
                                        "http://schemas.raldevik.com/svrcore/types/msglog","IndexerSetupDataVersion",IIndexerSetupData.class);
  }





  /**
   * Fast Infoset counterpart of serializeFragment, with the same null tag check; it also declares
   * IOException, which the two FI content methods declare as well.
   */
  public void serializeFragmentToFI(FastInfosetSerializer fiss,
                                    NamespaceGenerator namespaces,
                                    String tagUri,
                                    String tagLocal,
                                    String runtimeTypeTag)
    throws SerializationException, IOException {
    if (tagLocal==null)  {
      Utilities.noGlobalElementForType(IIndexerSetupData.s_schemaType);
    }
    Utilities.serializeFragmentToFI(this,fiss,namespaces,tagUri,tagLocal, runtimeTypeTag);
  }



  /**
   * Forwards this object to the static FI content method.
   */
  public void serializeContentsToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces)  throws SerializationException, IOException  {
    serializeContentsToFI(this,fiss,namespaces);
  }

  public void serializeAttributesToFI(FastInfosetSerializer fiss,NamespaceGenerator namespaces) throws SerializationException, IOException  {
    serializeAttributesToFI(this,fiss,namespaces);
  }

  public static void serializeAttributesToFI(IIndexerSetupData object, FastInfosetSerializer fiss,
                                            NamespaceGenerator namespaces) throws SerializationException, IOException  {
    // As with the text methods, true here and false in serializeContentsToFI is the only
    // difference between the two FI passes.
    Utilities.serializeContentsToFI(true,object,fiss,namespaces, propDescs,
                                    "http://schemas.raldevik.com/svrcore/types/msglog","IndexerSetupDataVersion",IIndexerSetupData.class);
  }

  public static void serializeContentsToFI(IIndexerSetupData object, FastInfosetSerializer fiss,
                                                NamespaceGenerator namespaces) throws SerializationException, IOException  {
    Utilities.serializeContentsToFI(false, object,fiss,namespaces, propDescs,
                                    "http://schemas.raldevik.com/svrcore/types/msglog","IndexerSetupDataVersion",IIndexerSetupData.class);
  }




  /**
   * Forwards this object to the static form below.
   */
  public void collectNamespaces(NamespaceGenerator namespaces) {
    collectNamespaces(this, namespaces);
  }

  public static void collectNamespaces(IIndexerSetupData object, NamespaceGenerator namespaces) {
    // Unlike the serialization calls, no IndexerSetupDataVersion name is passed here, only
    // propDescs, the namespace URI and the interface class.
    Utilities.collectNamespaces(object, namespaces, propDescs,
                           "http://schemas.raldevik.com/svrcore/types/msglog", IIndexerSetupData.class);
  }





  /**
   * Fills an existing object, so each field keeps its constructor default unless the
   * deserialization pass assigns it.
   */
  public void deserializeContents(Deserializer deser,ChildIterator children,
                                  Map valuesMap, DeserializationContext dctx)  throws DeserializationException {
    deserializeContents(this, deser, children, valuesMap, dctx);
  }

  public static void deserializeContents(IIndexerSetupData object, Deserializer deser,ChildIterator children,
                                         Map valuesMap, DeserializationContext dctx)  throws DeserializationException {
    // A null map is replaced with Utilities.emptyMap(), so DeserializationUtilities always
    // receives a map.
    if (valuesMap == null) valuesMap = Utilities.emptyMap();
    com.raldevik.util.soa.utils.DeserializationUtilities.deserializeContents(object,deser,children,valuesMap,dctx,propDescs,
                    "http://schemas.raldevik.com/svrcore/types/msglog","IndexerSetupDataVersion",null, IIndexerSetupData.class);
  }

  /**
   * Empty because no field depends on another, so nothing needs finishing once properties are set;
   * clone still calls it after copyFrom.
   */
  public void deserializationComplete() throws DeserializationException {
  }




  public com.raldevik.util.soa.utils.DataClass clone(Deserializer deser, Map valuesMap) throws SerializationException {
    // Fixes clonePersistenceState at 1; the three-argument form lets the caller choose the value.
    return clone(this, deser, valuesMap, 1);
  }

  public com.raldevik.util.soa.utils.DataClass clone(Deserializer deser, Map valuesMap, int clonePersistenceState) throws SerializationException {
    return clone(this,deser, valuesMap, clonePersistenceState);
  }


  public static IIndexerSetupData clone(IIndexerSetupData object, Deserializer deser, Map valuesMap, int clonePersistenceState)
    throws SerializationException {
    // Without a Deserializer, the new object comes from Utilities.newInstance based on the source
    // object; with one, the deserializer creates an IIndexerSetupData instance. Either way
    // valuesMap goes to construction and the result is cast to the interface.
    IIndexerSetupData newObj=(deser==null)? (IIndexerSetupData)Utilities.newInstance(object, valuesMap) : (IIndexerSetupData)deser.newInstance(IIndexerSetupData.class,valuesMap);
    // Properties are copied into the fresh object before deserializationComplete runs, so that
    // hook always sees the copied values.
    newObj.copyFrom(deser, valuesMap, object, clonePersistenceState);
    newObj.deserializationComplete();
    return newObj;
  }

  public void copyFrom(Deserializer deser, Map valuesMap, IIndexerSetupData src, int clonePersistenceState)
    throws SerializationException {
    copyFrom(this,deser,valuesMap,src, clonePersistenceState);
  }



  /**
   * Direction matters: Utilities.copyFrom takes src first and the target object second, the
   * reverse of this method's parameter order, and copies from src into object using propDescs.
   */
  public static void copyFrom(IIndexerSetupData object, Deserializer deser, Map valuesMap, IIndexerSetupData src,
                              int clonePersistenceState)
    throws SerializationException {
    Utilities.copyFrom(src, object, deser, propDescs, valuesMap, clonePersistenceState, null, IIndexerSetupData.class);
  }





  /**
   * @return the  XML schema type for this data class
   */


  public QName getSchemaType() {
    // The same QName that the three serializeFragment methods pass to noGlobalElementForType when
    // the tag name is null.
    return IIndexerSetupData.s_schemaType;
  }








}
