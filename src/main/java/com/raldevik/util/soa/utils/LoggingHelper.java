/*
 * Logs messages built by joining any number of values behind a prefix naming the thread, the
 * deployment and the current identity. It also shortens service proxy class names.
 */
package com.raldevik.util.soa.utils;

import com.raldevik.util.ProcessingContextHolder;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggingHelper {
   private static final String LOCAL_TC = "http://localhost:8080/";
   private static final String CORE = "/core";
   private static final String COM_RALDEVIK = "com.raldevik.";
   private static final String SVC_PROXY = "ServiceProxy";

   /**
    * Each fixed-arity overload checks isLoggable before building its array. This way a disabled
    * level costs no allocation and no prefix lookup.
    */
   public static void say(Logger logger, Level level) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[0]);
      }

   }

   public static void say(Logger logger, Level level, Object o) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[]{o});
      }

   }

   public static void say(Logger logger, Level level, Object o1, Object o2) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[]{o1, o2});
      }

   }

   public static void say(Logger logger, Level level, Object o1, Object o2, Object o3) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[]{o1, o2, o3});
      }

   }

   public static void say(Logger logger, Level level, Object o1, Object o2, Object o3, Object o4) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[]{o1, o2, o3, o4});
      }

   }

   public static void say(Logger logger, Level level, Object o1, Object o2, Object o3, Object o4, Object o5) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[]{o1, o2, o3, o4, o5});
      }

   }

   public static void say(Logger logger, Level level, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[]{o1, o2, o3, o4, o5, o6});
      }

   }

   public static void say(Logger logger, Level level, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[]{o1, o2, o3, o4, o5, o6, o7});
      }

   }

   public static void say(Logger logger, Level level, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
      if (logger.isLoggable(level)) {
         say(logger, level, new Object[]{o1, o2, o3, o4, o5, o6, o7, o8});
      }

   }

   /**
    * The array form does not check the level itself. It is synchronized on the class, so every log
    * call made through it runs one at a time.
    */
   public static synchronized void say(Logger logger, Level level, Object[] values) {
      StringBuffer sb = getPrelude();

      // Values are joined with no separator, and a null value is written as "{null}".
      for(int i = 0; i < values.length; ++i) {
         Object o = values[i];
         sb.append(o == null ? "{null}" : o.toString());
      }

      sayer.emit(logger, level, sb);
   }

   // Builds the "[T=thread][D=deployment][I=identity] " prefix for each log line.
   private static StringBuffer getPrelude() {
      StringBuffer sb = new StringBuffer();
      String tid = Thread.currentThread().getName();
      String did = "{null}";
      String who = "{null}";
      // With no URL service registered, the deployment stays "{null}".
      IUrService urSvc = SOADeploymentData.getUrService();
      if (urSvc != null) {
         did = urSvc.getBaseURL();
         if (did.startsWith(LOCAL_TC)) {
            did = did.substring(LOCAL_TC.length());
            if (did.endsWith("/")) {
               did = did.substring(0, did.length() - 1);
            }

            if (did.endsWith(CORE)) {
               did = did.substring(0, did.length() - CORE.length());
            }
         }
      }

      // The identity falls back to "{null}" when there is no current friendly name.
      String curFriendlyName = ProcessingContextHolder.getCurrentIdentityFriendlyName();
      if (curFriendlyName != null) {
         who = curFriendlyName;
      }

      sb.append("[T=").append(tid).append("]");
      sb.append("[D=").append(did).append("]");
      sb.append("[I=").append(who).append("] ");
      return sb;
   }

   public static String serviceFromProxy(Proxy proxy) {
      // A com.raldevik.* class ending in ServiceProxy is cut to the simple name before that
      // suffix, e.g. "com.raldevik.x.FooServiceProxy" gives "Foo"; any other name is returned in
      // full.
      String className = proxy.getClass().getName();
      if (className.startsWith(COM_RALDEVIK) && className.endsWith(SVC_PROXY)) {
         int lastDot = className.lastIndexOf('.');
         int end = className.length() - SVC_PROXY.length();
         className = className.substring(lastDot + 1, end);
      }

      return className;
   }

   /**
    * The single instance that every static say call routes its output through.
    */
   private static LoggingHelper sayer = new LoggingHelper();

   private LoggingHelper() {
   }

   private boolean DEBUG_ON = false;

   /**
    * Each message goes to the given logger at the given level, and is also printed to standard
    * error when DEBUG_ON is set.
    */
   private void emit(Logger logger, Level level, StringBuffer sb) {
      String s = sb.toString();
      logger.log(level, s);
      if (this.DEBUG_ON) {
         System.err.println(s);
      }

   }
}
