// Stand-in for the platform's per-service operations: setup data, trace logging and service owner, on in-memory state.
package com.raldevik.svrcore.platform;

import com.raldevik.cdo.IServiceWrapper;
import com.raldevik.svrcore.tracelogging.TraceLoggingProperties;
import com.raldevik.svrcore.types.notification.EnumChangeType;
import com.raldevik.svrcore.types.setupdata.EnumSetupDataSource;
import com.raldevik.svrcore.types.setupdata.IAbstractServiceSetupData;
import com.raldevik.svrcore.types.setupdata.IDelayedItem;
import com.raldevik.svrcore.types.setupdata.ISchemaURL;
import com.raldevik.svrcore.types.setupdata.ISetupData;
import com.raldevik.svrcore.types.setupdata.ISetupDataStatus;
import com.raldevik.svrcore.types.setupdata.ISetupDataXML;
import com.raldevik.svrcore.types.setupdata.SequenceException;
import com.raldevik.svrcore.types.setupdata.StatusType;
import com.raldevik.svrcore.types.setupdata.ValidationException;
import com.raldevik.svrcore.types.setupdata.impl.DelayedItems;
import com.raldevik.svrcore.types.setupdata.impl.SchemaURL;
import com.raldevik.svrcore.types.setupdata.impl.SetupDataStatus;
import com.raldevik.svrcore.types.setupdata.impl.SetupDataXML;
import com.raldevik.svrcore.types.traceLogging.DirectionType;
import com.raldevik.svrcore.types.traceLogging.ILimitItem;
import com.raldevik.svrcore.types.traceLogging.ILimits;
import com.raldevik.svrcore.types.traceLogging.ILogIdLimit;
import com.raldevik.svrcore.types.traceLogging.ISearch;
import com.raldevik.svrcore.types.traceLogging.ITimeLimit;
import com.raldevik.svrcore.types.traceLogging.ITraceLogInfo;
import com.raldevik.svrcore.types.traceLogging.ITraceMessage;
import com.raldevik.svrcore.types.traceLogging.ITraceMessagesInFile;
import com.raldevik.svrcore.types.traceLogging.ITraceQuery;
import com.raldevik.svrcore.types.traceLogging.ITraceQueryResult;
import com.raldevik.svrcore.types.traceLogging.InvalidConstraintException;
import com.raldevik.svrcore.types.traceLogging.ResultOrderType;
import com.raldevik.svrcore.types.traceLogging.impl.TraceLogInfo;
import com.raldevik.svrcore.types.traceLogging.impl.TraceMessage;
import com.raldevik.svrcore.types.traceLogging.impl.TraceMessages;
import com.raldevik.svrcore.types.traceLogging.impl.TraceMessagesInFile;
import com.raldevik.svrcore.types.traceLogging.impl.TraceMessagesInFiles;
import com.raldevik.svrcore.types.traceLogging.impl.TraceQueryResult;
import com.raldevik.util.TypedList;
import com.raldevik.util.soa.types.IBooleanType;
import com.raldevik.util.soa.types.IEmpty;
import com.raldevik.util.soa.types.impl.BooleanType;
import com.raldevik.util.soa.utils.DataClass;
import com.raldevik.util.soa.utils.DataClassMessage;
import com.raldevik.util.soa.utils.NamespaceGenerator;
import com.raldevik.util.soa.utils.ServiceBase;
import com.raldevik.util.soa.utils.Utilities;
import com.raldevik.util.xmlaccess.utils.ErrorList;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.w3c.dom.Element;

/**
 * The setup data, trace logging and service owner operations that every service answers.
 * A service keeps one instance and invokes the operation methods on it.
 */
public class ServiceOperations
{
	/** The four status operations of ServiceBase, which run in an error state too. */
	private static final Object[][] STATUS_OPERATIONS = {
		{ "getStatus", IEmpty.class },
		{ "getStatusWithReset", IEmpty.class },
		{ "updateStatus", IEmpty.class },
		{ "getImplementedInterfaces", IEmpty.class },
	};

	/** The operations of this class: name and parameter type. */
	private static final Object[][] OPERATIONS = {
		{ "getSetupData", IEmpty.class },
		{ "getSetupDataXML", IEmpty.class },
		{ "putSetupData", ISetupData.class },
		{ "putSetupDataXML", ISetupDataXML.class },
		{ "validateSetupData", ISetupData.class },
		{ "getSetupDataSchemaURL", IEmpty.class },
		{ "getTraceLogInfo", IEmpty.class },
		{ "getTraceMessages", ITraceQuery.class },
		{ "getCdoService", IEmpty.class },
		{ "putCdoService", IServiceWrapper.class },
		{ "removeCdoService", IEmpty.class },
	};

	private final ServiceBase m_service;
	private final Logger m_logger;
	private final TraceHandler m_trace = new TraceHandler();
	private ISetupData m_setupData;
	private IServiceWrapper m_cdoService;

	public ServiceOperations(ServiceBase service, Logger logger)
	{
		m_service = service;
		m_logger = logger;
		m_logger.addHandler(m_trace);
	}

	/** Stops recording the logger's messages. */
	public void destroy()
	{
		m_logger.removeHandler(m_trace);
	}

	/** Adds the status operations to the given lists. */
	public static void addStatusOperations(List names, List methods)
	{
		addOperations(ServiceBase.class, STATUS_OPERATIONS, names, methods);
	}

	/** Adds the operations of this class to the given lists. */
	public static void addOperations(List names, List methods)
	{
		addOperations(ServiceOperations.class, OPERATIONS, names, methods);
	}

	/**
	 * Invokes an operation with the request's content, on ops when the operation is one of
	 * this class, else on the service.
	 */
	public static DataClass invoke(ServiceBase service, ServiceOperations ops,
		Method operation, DataClassMessage indata)
		throws Exception
	{
		Object in = indata.getDataClassContent(operation.getParameterTypes()[0], true);
		Object target = operation.getDeclaringClass() == ServiceOperations.class ? ops : service;
		return (DataClass)operation.invoke(target, new Object[] { in });
	}

	/** Tells if the named operation is a status operation. */
	public static boolean isStatusOperation(String opName)
	{
		for (int i = 0; i < STATUS_OPERATIONS.length; i++) {
			if ((STATUS_OPERATIONS[i][0] + "Request").equals(opName))
				return true;
		}
		return false;
	}

	/**
	 * Adds "&lt;op&gt;Request" to names and the method of the given class named op, taking
	 * the given parameter type, to methods, for each row of ops.
	 */
	public static void addOperations(Class cls, Object[][] ops, List names, List methods)
	{
		for (int i = 0; i < ops.length; i++) {
			try {
				methods.add(cls.getMethod((String)ops[i][0],
					new Class[] { (Class)ops[i][1] }));
			} catch (NoSuchMethodException ex) {
				throw new RuntimeException(ex.toString());
			}
			names.add(ops[i][0] + "Request");
		}
	}

	/*
	 * setup data
	 */

	public synchronized ISetupData getSetupData(IEmpty in) throws Exception
	{
		if (m_setupData == null) {
			ISetupData data =
				(ISetupData)m_service.newInstance(ISetupData.class);
			data.setToDefault(m_service.getDeserializer());
			data.setSource(EnumSetupDataSource.DEFAULTS);
			data.setServiceURL(m_service.getMyURL());
			m_setupData = data;
		}
		return m_setupData;
	}

	public synchronized ISetupDataXML getSetupDataXML(IEmpty in) throws Exception
	{
		ISetupData data = getSetupData(in);
		Element elm = data.serializeFragment(Utilities.createDocument(),
			new NamespaceGenerator(), null, null);
		SetupDataXML rval = new SetupDataXML();
		rval.setXml(elm);
		return rval;
	}

	public synchronized ISetupDataStatus putSetupData(ISetupData in) throws Exception
	{
		ISetupDataStatus status = check(in);
		in.setSequenceNumber(in.getSequenceNumber() + 1);
		in.setSource(EnumSetupDataSource.EXPLICIT_SET);
		in.setServiceURL(m_service.getMyURL());
		m_setupData = in;
		HashMap context = new HashMap();
		in.activate(context);
		if (in.getAbstractServiceSetupData() != null)
			in.getAbstractServiceSetupData().activate(context);
		m_logger.log(Level.INFO, "setup data {0} stored at {1}",
			new Object[] { new Integer(in.getSequenceNumber()), m_service.getMyURL() });
		return status;
	}

	public synchronized ISetupDataStatus putSetupDataXML(ISetupDataXML in) throws Exception
	{
		return putSetupData((ISetupData)m_service.deserialize(in.getXml(),
			ISetupData.class, m_service.getValuesMap(), false));
	}

	public synchronized ISetupDataStatus validateSetupData(ISetupData in) throws Exception
	{
		return check(in);
	}

	public synchronized ISchemaURL getSetupDataSchemaURL(IEmpty in) throws Exception
	{
		SchemaURL rval = new SchemaURL();
		rval.setURL(getSetupData(in).getSchemaType().getNamespace());
		return rval;
	}

	/**
	 * Refuses setup data whose sequence number is not the current one, then runs the data's
	 * validate hooks; collected errors refuse it, delayed checks make the status DELAYED.
	 */
	private ISetupDataStatus check(ISetupData in) throws Exception
	{
		int current = getSetupData(null).getSequenceNumber();
		if (in.getSequenceNumber() != current) {
			throw new SequenceException("Client",
				"stale setup data sequence number " + in.getSequenceNumber(),
				m_service.getMyURL(), current);
		}
		ErrorList errors = ErrorList.create();
		TypedList delayed = new TypedList(IDelayedItem.class);
		in.validate(errors, delayed, m_service);
		IAbstractServiceSetupData svc = in.getAbstractServiceSetupData();
		if (svc != null)
			svc.validate(errors, delayed, m_service);
		if (!errors.getErrors().isEmpty()) {
			throw new ValidationException("Client", errors.getErrors().toString(),
				m_service.getMyURL(), new com.raldevik.cdo.impl.ErrorList());
		}
		SetupDataStatus status = new SetupDataStatus();
		if (delayed.isEmpty()) {
			status.setStatus(StatusType.ACCEPTED);
		} else {
			status.setStatus(StatusType.DELAYED);
			DelayedItems items = new DelayedItems();
			items.setDelayedItem(delayed);
			status.setDelayedItems(items);
		}
		return status;
	}

	/*
	 * trace logging
	 */

	public ITraceLogInfo getTraceLogInfo(IEmpty in) throws Exception
	{
		List recs = m_trace.records();
		TraceLogInfo info = new TraceLogInfo();
		String url = m_service.getMyURL();
		info.setLogHost(url == null ? null : new URI(url).getHost());
		info.setLogDirectory(m_logger.getName());
		if (!recs.isEmpty()) {
			info.setFirstMessageTime(((LogRecord)recs.get(0)).getMillis());
			info.setLastMessageTime(((LogRecord)recs.get(recs.size() - 1)).getMillis());
		}
		return info;
	}

	/**
	 * Searches the recorded messages: Search limits bound the range (for centered, Start is the
	 * centre), Contains and Constraint filter, MaxToSearch and MaxToReturn cut the scan, which
	 * runs in the search direction; ResultOrder orders the answer.
	 */
	public ITraceQueryResult getTraceMessages(ITraceQuery in) throws Exception
	{
		ISearch search = in.getSearch();
		if (search == null)
			throw invalid("a query needs a Search");
		String[] constraint = parseConstraint(in.getConstraint());
		ILimits limits = search.getLimits();
		ILimitItem start = limits == null ? null : limits.getStart();
		ILimitItem end = limits == null ? null : limits.getEnd();
		DirectionType dir = search.getDirection();
		List recs = m_trace.records();
		int first = 0;
		int last = recs.size();
		if (start != null) {
			while (first < last && !afterStart(start, (LogRecord)recs.get(first)))
				first++;
		}
		if (end != null) {
			while (last > 0 && !beforeEnd(end, (LogRecord)recs.get(last - 1)))
				last--;
		}
		int max = search.getMaxToReturn();
		int maxSearch = search.getMaxToSearch() == null ?
			Integer.MAX_VALUE : search.getMaxToSearch().intValue();
		List found = new ArrayList();
		LogRecord[] seen = new LogRecord[1];
		if (dir == DirectionType.CENTERED) {
			List back = new ArrayList();
			scan(recs, first - 1, -1, -1, maxSearch / 2, max / 2, search, constraint, back, seen);
			Collections.reverse(back);
			found.addAll(back);
			scan(recs, first, 1, last, maxSearch - maxSearch / 2, max,
				search, constraint, found, seen);
		} else if (dir == DirectionType.BACKWARD) {
			scan(recs, last - 1, -1, first - 1, maxSearch, max, search, constraint, found, seen);
		} else {
			scan(recs, first, 1, last, maxSearch, max, search, constraint, found, seen);
		}
		boolean newestFirst = in.getResultOrder() == ResultOrderType.NEWESTTOOLDEST;
		boolean sortedNewestFirst = dir == DirectionType.BACKWARD;
		if (newestFirst != sortedNewestFirst)
			Collections.reverse(found);
		TypedList msgs = new TypedList(ITraceMessage.class);
		for (int i = 0; i < found.size(); i++)
			msgs.add(toMessage((LogRecord)found.get(i)));
		TraceMessages messages = new TraceMessages();
		messages.setTraceMessage(msgs);
		TraceMessagesInFile inFile = new TraceMessagesInFile();
		inFile.setTraceFileName(m_logger.getName());
		inFile.setTraceMessages(messages);
		TypedList files = new TypedList(ITraceMessagesInFile.class);
		files.add(inFile);
		TraceMessagesInFiles inFiles = new TraceMessagesInFiles();
		inFiles.setTraceMessagesInFile(files);
		TraceQueryResult rval = new TraceQueryResult();
		rval.setTraceMessagesInFiles(inFiles);
		if (seen[0] != null)
			rval.setLastMessageId(String.valueOf(seen[0].getSequenceNumber()));
		return rval;
	}

	/** Scans from index from by step up to (not including) stop, collecting matches. */
	private void scan(List recs, int from, int step, int stop, int maxSearch, int max,
		ISearch search, String[] constraint, List found, LogRecord[] lastSeen)
	{
		int searched = 0;
		for (int i = from; (step > 0 ? i < stop : i > stop)
			&& searched < maxSearch && found.size() < max; i += step)
		{
			LogRecord rec = (LogRecord)recs.get(i);
			searched++;
			lastSeen[0] = rec;
			if (matches(rec, search.getContains(), constraint))
				found.add(rec);
		}
	}

	private boolean afterStart(ILimitItem start, LogRecord rec) throws InvalidConstraintException
	{
		long cmp = compare(rec, start);
		return start.getInclusive() ? cmp >= 0 : cmp > 0;
	}

	private boolean beforeEnd(ILimitItem end, LogRecord rec) throws InvalidConstraintException
	{
		long cmp = compare(rec, end);
		return end.getInclusive() ? cmp <= 0 : cmp < 0;
	}

	/** Compares a record with a limit: negative before it, 0 on it, positive after it. */
	private long compare(LogRecord rec, ILimitItem limit) throws InvalidConstraintException
	{
		Object val = limit.getLimitValue();
		if (val instanceof ITimeLimit)
			return rec.getMillis() - ((ITimeLimit)val).getTime();
		if (val instanceof ILogIdLimit) {
			try {
				return rec.getSequenceNumber() -
					Long.parseLong(((ILogIdLimit)val).getLogId());
			} catch (NumberFormatException ex) {
				throw invalid("unknown log id " + ((ILogIdLimit)val).getLogId());
			}
		}
		throw invalid("a limit needs a LogIdLimit or a TimeLimit");
	}

	/**
	 * A constraint is "property=value" over the recorded properties loggerName, loggerLevel,
	 * className and methodName; any other is refused.
	 */
	private String[] parseConstraint(String constraint) throws InvalidConstraintException
	{
		if (constraint == null || constraint.trim().length() == 0)
			return null;
		int eq = constraint.indexOf('=');
		String name = eq < 0 ? constraint.trim() : constraint.substring(0, eq).trim();
		if (eq < 0 || !(TraceLoggingProperties.LOGGER_NAME.equals(name)
			|| TraceLoggingProperties.LOGGER_LEVEL.equals(name)
			|| TraceLoggingProperties.CLASS_NAME.equals(name)
			|| TraceLoggingProperties.METHOD_NAME.equals(name)))
		{
			throw invalid("cannot apply constraint " + constraint);
		}
		return new String[] { name, constraint.substring(eq + 1).trim() };
	}

	private boolean matches(LogRecord rec, String contains, String[] constraint)
	{
		if (contains != null && contains.length() > 0
			&& message(rec).indexOf(contains) < 0)
		{
			return false;
		}
		if (constraint == null)
			return true;
		String val;
		if (TraceLoggingProperties.LOGGER_NAME.equals(constraint[0]))
			val = rec.getLoggerName();
		else if (TraceLoggingProperties.LOGGER_LEVEL.equals(constraint[0]))
			val = rec.getLevel().getName();
		else if (TraceLoggingProperties.CLASS_NAME.equals(constraint[0]))
			val = rec.getSourceClassName();
		else
			val = rec.getSourceMethodName();
		return constraint[1].equals(val);
	}

	private static String message(LogRecord rec)
	{
		String msg = new SimpleFormatter().formatMessage(rec);
		return msg == null ? "" : msg;
	}

	private ITraceMessage toMessage(LogRecord rec)
	{
		TraceMessage msg = new TraceMessage();
		msg.setLogId(String.valueOf(rec.getSequenceNumber()));
		msg.setLoggerName(rec.getLoggerName());
		msg.setLoggingLevel(rec.getLevel().getName());
		msg.setMessage(message(rec));
		msg.setSourceClass(rec.getSourceClassName());
		msg.setSourceMethod(rec.getSourceMethodName());
		msg.setTime(rec.getMillis());
		return msg;
	}

	private InvalidConstraintException invalid(String text)
	{
		return new InvalidConstraintException("Client", text, m_service.getMyURL(), text);
	}

	/*
	 * service owner
	 */

	public synchronized IServiceWrapper getCdoService(IEmpty in)
	{
		return m_cdoService;
	}

	public synchronized IServiceWrapper putCdoService(IServiceWrapper in)
	{
		cdoServiceChanged(m_cdoService == null ? EnumChangeType.CREATE : EnumChangeType.UPDATE);
		m_cdoService = in;
		return in;
	}

	public synchronized IBooleanType removeCdoService(IEmpty in)
	{
		BooleanType rval = new BooleanType();
		rval.setTheBoolean(m_cdoService != null);
		if (m_cdoService != null)
			cdoServiceChanged(EnumChangeType.DELETE);
		m_cdoService = null;
		return rval;
	}

	/** Called when the CDO service is put or removed; a notification producer overrides it. */
	protected void cdoServiceChanged(EnumChangeType type)
	{
	}

	/** Records what the service's logger logs. */
	private static class TraceHandler extends Handler
	{
		private final List m_records = new ArrayList();

		public synchronized void publish(LogRecord rec)
		{
			m_records.add(rec);
		}

		synchronized List records()
		{
			return new ArrayList(m_records);
		}

		public void flush() {}

		public void close() {}
	}
}
