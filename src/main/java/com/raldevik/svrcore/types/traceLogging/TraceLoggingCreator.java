/*
 * Provides static factories for the twelve traceLogging interfaces, from ILimitItem to
 * ITraceQueryResult. Each interface has two overloads, one taking only an InstanceCreator and one
 * also taking an ids map. Both pass the interface Class to the creator's newInstance and cast the
 * result, so which concrete class is built is left entirely to the creator.
 */
package com.raldevik.svrcore.types.traceLogging;

import com.raldevik.util.soa.utils.DeserializationException;
import com.raldevik.util.soa.utils.InstanceCreator;

import java.util.Map;

@SuppressWarnings("ALL")
public final class TraceLoggingCreator
{
  /**
   * Private and empty, since the class holds only static factories and is never instantiated.
   */
  private TraceLoggingCreator()
  {
  }


  /**
   * The cast means a creator that returns the wrong type fails with ClassCastException here, in
   * the factory, rather than later in caller code.
   */
  public static ILimitItem newLimitItem(InstanceCreator creator)
    throws DeserializationException
  {
    return (ILimitItem) creator.newInstance(ILimitItem.class);
  }
  
  /**
   * The ids map is passed to the creator unchanged; this class neither reads nor checks it.
   */
  public static ILimitItem newLimitItem(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ILimitItem) creator.newInstance(ILimitItem.class, ids);
  }
  

  /**
   * Same pattern as the ILimitItem pair: a creator-only overload and an overload that also
   * forwards an ids map.
   */
  public static ILimits newLimits(InstanceCreator creator)
    throws DeserializationException
  {
    return (ILimits) creator.newInstance(ILimits.class);
  }
  
  public static ILimits newLimits(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ILimits) creator.newInstance(ILimits.class, ids);
  }
  

  public static ILogIdLimit newLogIdLimit(InstanceCreator creator)
    throws DeserializationException
  {
    return (ILogIdLimit) creator.newInstance(ILogIdLimit.class);
  }
  
  public static ILogIdLimit newLogIdLimit(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ILogIdLimit) creator.newInstance(ILogIdLimit.class, ids);
  }
  

  /**
   * Any DeserializationException thrown by the creator reaches the caller unchanged, since none of
   * these factories catch it.
   */
  public static ISearch newSearch(InstanceCreator creator)
    throws DeserializationException
  {
    return (ISearch) creator.newInstance(ISearch.class);
  }
  
  public static ISearch newSearch(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ISearch) creator.newInstance(ISearch.class, ids);
  }
  

  public static ITimeLimit newTimeLimit(InstanceCreator creator)
    throws DeserializationException
  {
    return (ITimeLimit) creator.newInstance(ITimeLimit.class);
  }
  
  public static ITimeLimit newTimeLimit(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ITimeLimit) creator.newInstance(ITimeLimit.class, ids);
  }
  

  /**
   * The factories keep no state between calls, so each call asks the creator again and gets
   * whatever object it returns.
   */
  public static ITraceLogInfo newTraceLogInfo(InstanceCreator creator)
    throws DeserializationException
  {
    return (ITraceLogInfo) creator.newInstance(ITraceLogInfo.class);
  }
  
  public static ITraceLogInfo newTraceLogInfo(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ITraceLogInfo) creator.newInstance(ITraceLogInfo.class, ids);
  }
  

  public static ITraceMessage newTraceMessage(InstanceCreator creator)
    throws DeserializationException
  {
    return (ITraceMessage) creator.newInstance(ITraceMessage.class);
  }
  
  public static ITraceMessage newTraceMessage(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ITraceMessage) creator.newInstance(ITraceMessage.class, ids);
  }
  

  public static ITraceMessages newTraceMessages(InstanceCreator creator)
    throws DeserializationException
  {
    return (ITraceMessages) creator.newInstance(ITraceMessages.class);
  }
  
  public static ITraceMessages newTraceMessages(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ITraceMessages) creator.newInstance(ITraceMessages.class, ids);
  }
  

  /**
   * ITraceMessagesInFile and the plural ITraceMessagesInFiles below have separate factories, so a
   * caller must pick the one matching the type it expects back.
   */
  public static ITraceMessagesInFile newTraceMessagesInFile(InstanceCreator creator)
    throws DeserializationException
  {
    return (ITraceMessagesInFile) creator.newInstance(ITraceMessagesInFile.class);
  }
  
  public static ITraceMessagesInFile newTraceMessagesInFile(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ITraceMessagesInFile) creator.newInstance(ITraceMessagesInFile.class, ids);
  }
  

  public static ITraceMessagesInFiles newTraceMessagesInFiles(InstanceCreator creator)
    throws DeserializationException
  {
    return (ITraceMessagesInFiles) creator.newInstance(ITraceMessagesInFiles.class);
  }
  
  public static ITraceMessagesInFiles newTraceMessagesInFiles(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ITraceMessagesInFiles) creator.newInstance(ITraceMessagesInFiles.class, ids);
  }
  

  /**
   * Query and query-result types have their own factory pairs; as with the others, nothing links
   * the object built here to the one built by newTraceQueryResult.
   */
  public static ITraceQuery newTraceQuery(InstanceCreator creator)
    throws DeserializationException
  {
    return (ITraceQuery) creator.newInstance(ITraceQuery.class);
  }
  
  public static ITraceQuery newTraceQuery(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ITraceQuery) creator.newInstance(ITraceQuery.class, ids);
  }
  

  public static ITraceQueryResult newTraceQueryResult(InstanceCreator creator)
    throws DeserializationException
  {
    return (ITraceQueryResult) creator.newInstance(ITraceQueryResult.class);
  }
  
  /**
   * The last pair in the class; a factory for a new interface follows the same two-overload shape.
   */
  public static ITraceQueryResult newTraceQueryResult(InstanceCreator creator, Map ids)
    throws DeserializationException
  {
    return (ITraceQueryResult) creator.newInstance(ITraceQueryResult.class, ids);
  }
}
