package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.User;

import de.hybris.platform.util.Config;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The jalo item of the type CronJob: one run configuration of its job, holding the status, result, start and end
 * time of its last run and its logs.
 */
public class CronJob extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String JOB = "job";
	public static final String STATUS = "status";
	public static final String RESULT = "result";
	public static final String START_TIME = "startTime";
	public static final String END_TIME = "endTime";
	public static final String LOG_TO_DATABASE = "logToDatabase";
	public static final String LOG_LEVEL_DATABASE = "logLevelDatabase";

	/** The attributes that are given when a cron job is created: its job. */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES = Collections
			.singletonMap(JOB, AttributeMode.INITIAL);

	static final String STATUS_TYPE = "CronJobStatus";
	static final String RESULT_TYPE = "CronJobResult";
	static final String LOG_LEVEL_TYPE = "JobLogLevel";

	/**
	 * The result and status that a run of a cron job ends with.
	 */
	public static class CronJobResult
	{
		private final EnumerationValue result;
		private final EnumerationValue status;

		public CronJobResult(final EnumerationValue result, final EnumerationValue status)
		{
			this.result = result;
			this.status = status;
		}

		public EnumerationValue getResult()
		{
			return result;
		}

		public EnumerationValue getStatus()
		{
			return status;
		}
	}

	/**
	 * A new cron job runs as the session that creates it: it takes the session's user, language and currency unless it
	 * is given them.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		final SessionContext session = getSession().getSessionContext();
		allAttributes.putIfAbsent("sessionUser", session.getUser());
		allAttributes.putIfAbsent("sessionLanguage", session.getLanguage());
		allAttributes.putIfAbsent("sessionCurrency", session.getCurrency());
		return super.createItem(ctx, type, allAttributes);
	}

	public Job getJob()
	{
		return (Job) read(JOB);
	}

	public String getCode()
	{
		return (String) read("code");
	}

	/**
	 * @return whether the cron job's triggers start it; an unset value reads as false
	 */
	public boolean isActiveAsPrimitive()
	{
		return Boolean.TRUE.equals(read("active"));
	}

	public void setActive(final boolean active)
	{
		write(Collections.singletonMap("active", Boolean.valueOf(active)));
	}

	public void setLogToDatabase(final boolean logToDatabase)
	{
		write(Collections.singletonMap(LOG_TO_DATABASE, Boolean.valueOf(logToDatabase)));
	}

	public void setLogToFile(final boolean logToFile)
	{
		write(Collections.singletonMap("logToFile", Boolean.valueOf(logToFile)));
	}

	public void setLogLevelDatabase(final EnumerationValue level)
	{
		write(Collections.singletonMap(LOG_LEVEL_DATABASE, level));
	}

	public void setLogLevelFile(final EnumerationValue level)
	{
		write(Collections.singletonMap("logLevelFile", level));
	}

	/**
	 * @return whether a stop of the running cron job was requested; an unset value reads as false
	 */
	public boolean isRequestAbortAsPrimitive()
	{
		return Boolean.TRUE.equals(read("requestAbort"));
	}

	/**
	 * Requests the running cron job to stop (its job checks the request) or withdraws the request.
	 */
	public void setRequestAbort(final boolean requestAbort)
	{
		write(Collections.singletonMap("requestAbort", Boolean.valueOf(requestAbort)));
	}

	/**
	 * Requests the running cron job to stop, or withdraws the request, within the session context.
	 */
	public void setRequestAbort(final SessionContext ctx, final boolean requestAbort)
	{
		try
		{
			setAttribute(ctx, "requestAbort", Boolean.valueOf(requestAbort));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot write cron job " + getPK(), 0);
		}
	}

	public void setErrorMode(final EnumerationValue errorMode)
	{
		write(Collections.singletonMap("errorMode", errorMode));
	}

	public void setErrorMode(final SessionContext ctx, final EnumerationValue errorMode)
	{
		setProperty(ctx, "errorMode", errorMode);
	}

	/**
	 * @return what a failing run does: fail, pause or ignore the error
	 */
	public EnumerationValue getErrorMode(final SessionContext ctx)
	{
		return (EnumerationValue) getProperty(ctx, "errorMode");
	}

	public EnumerationValue getErrorMode()
	{
		return getErrorMode(getSession().getSessionContext());
	}

	/**
	 * @return the text that the cron job's runs wrote as they went, empty if none
	 */
	public String getLogText(final SessionContext ctx)
	{
		final String text = (String) getProperty(ctx, "logText");
		return text == null ? "" : text;
	}

	public String getLogText()
	{
		return getLogText(getSession().getSessionContext());
	}

	/**
	 * Adds a line to the cron job's log text.
	 */
	public void appendLogText(final String line)
	{
		final String text = getLogText();
		write(Collections.singletonMap("logText", text.isEmpty() ? line : text + "\n" + line));
	}

	/**
	 * @return whether the cron job is removed after its run; an unset value reads as false
	 */
	public boolean isRemoveOnExit()
	{
		return Boolean.TRUE.equals(read("removeOnExit"));
	}

	public void setRemoveOnExit(final boolean removeOnExit)
	{
		write(Collections.singletonMap("removeOnExit", Boolean.valueOf(removeOnExit)));
	}

	/**
	 * @return the result value of a run that ended with an error (ERROR)
	 */
	public EnumerationValue getErrorResult()
	{
		return enumValue(RESULT_TYPE, "ERROR");
	}

	public EnumerationValue getStatus()
	{
		return (EnumerationValue) read(STATUS);
	}

	public EnumerationValue getResult()
	{
		return (EnumerationValue) read(RESULT);
	}

	/**
	 * @return whether the cron job runs now (status RUNNING or RUNNINGRESTART)
	 */
	public boolean isRunning()
	{
		final EnumerationValue status = getStatus();
		return status != null && ("RUNNING".equals(status.getCode()) || "RUNNINGRESTART".equals(status.getCode()));
	}

	/**
	 * @return whether the cron job's last run ended (status FINISHED)
	 */
	public boolean isFinished()
	{
		final EnumerationValue status = getStatus();
		return status != null && "FINISHED".equals(status.getCode());
	}

	/**
	 * @return whether its job lets a running cron job be stopped
	 */
	public boolean isAbortable()
	{
		return getJob() != null && getJob().isAbortable(this);
	}

	/**
	 * @return the step of its batch job that the running cron job performs now, null if none
	 */
	public Step getCurrentStep()
	{
		return (Step) read("currentStep");
	}

	/**
	 * Requests the running cron job to stop its current step (the step checks the request) or withdraws the request.
	 */
	public void setRequestAbortStep(final boolean requestAbortStep)
	{
		write(Collections.singletonMap("requestAbortStep", Boolean.valueOf(requestAbortStep)));
	}

	/**
	 * @return whether the cron job runs again after a restart (status RUNNINGRESTART)
	 */
	public boolean isRunningRestart()
	{
		final EnumerationValue status = getStatus();
		return status != null && "RUNNINGRESTART".equals(status.getCode());
	}

	/**
	 * @return whether the cron job records the changes that its run makes to items (see {@link #addChange}), so that
	 *         its job can undo them; an unset value reads as the attribute's default (true)
	 */
	public boolean isChangeRecordingEnabledAsPrimitive()
	{
		final Object enabled = read("changeRecordingEnabled");
		return Boolean.TRUE.equals(enabled != null ? enabled
				: getComposedType().getAttributeDescriptor("changeRecordingEnabled").getDefaultValue());
	}

	/**
	 * Records a change that the running cron job made to an item, as the next in sequence.
	 *
	 * @param changeType
	 *           {@link ChangeDescriptor#NEW}, {@link ChangeDescriptor#MODIFIED} or {@link ChangeDescriptor#REMOVED}
	 * @param previousItemState
	 *           the changed attributes' values before the change (see {@link ChangeDescriptor#getPreviousItemState()}),
	 *           null for a new item
	 */
	public ChangeDescriptor addChange(final String changeType, final Item changedItem,
			final Map<String, Object> previousItemState, final String description)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("cronJob", this);
		values.put("sequenceNumber", Integer.valueOf(getChanges().size()));
		values.put("changeType", changeType);
		values.put("changedItem", changedItem);
		values.put("previousItemState", previousItemState == null ? null : new HashMap<>(previousItemState));
		values.put("saveTimestamp", new Date());
		values.put("description", description);
		try
		{
			return (ChangeDescriptor) TypeManager.getInstance().getComposedType("ChangeDescriptor")
					.newInstance(getSession().getSessionContext(), values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot record a change of cron job " + getPK(), 0);
		}
	}

	/**
	 * @return the changes that the cron job's last run recorded, in the order they were made
	 */
	public List<ChangeDescriptor> getChanges()
	{
		return FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {ChangeDescriptor} WHERE {cronJob} = ?cronJob ORDER BY {sequenceNumber}",
				Collections.singletonMap("cronJob", this), ChangeDescriptor.class).getResult();
	}

	/**
	 * @return the end of the cron job's last run, null if it never ran to its end
	 */
	public Date getEndTime()
	{
		return (Date) read(END_TIME);
	}

	public User getSessionUser()
	{
		return (User) read("sessionUser");
	}

	public Language getSessionLanguage()
	{
		return (Language) read("sessionLanguage");
	}

	public Currency getSessionCurrency()
	{
		return (Currency) read("sessionCurrency");
	}

	/**
	 * @return the cluster node the cron job runs on, -1 for any
	 */
	public int getNodeIDAsPrimitive()
	{
		final Integer nodeID = (Integer) read("nodeID");
		return nodeID == null ? -1 : nodeID.intValue();
	}

	/**
	 * @return the end of a run that finished, with result SUCCESS or FAILURE
	 */
	public CronJobResult getFinishedResult(final boolean success)
	{
		return new CronJobResult(enumValue(RESULT_TYPE, success ? "SUCCESS" : "FAILURE"), enumValue(STATUS_TYPE, "FINISHED"));
	}

	/**
	 * @return the result value of a run that succeeded (SUCCESS)
	 */
	public EnumerationValue getSuccessResult()
	{
		return enumValue(RESULT_TYPE, "SUCCESS");
	}

	/**
	 * @return the status value of a cron job that was paused (PAUSED)
	 */
	public EnumerationValue getPausedStatus()
	{
		return enumValue(STATUS_TYPE, "PAUSED");
	}

	/**
	 * @return the end of a run that stopped on request: FAILURE, ABORTED
	 */
	public CronJobResult getAbortResult()
	{
		return new CronJobResult(enumValue(RESULT_TYPE, "FAILURE"), enumValue(STATUS_TYPE, "ABORTED"));
	}

	/**
	 * Marks the start of a run: status RUNNING, result UNKNOWN, the start time now and no end time; the changes that an
	 * earlier run recorded are dropped.
	 */
	void setRunning()
	{
		for (final ChangeDescriptor change : getChanges())
		{
			change.discard();
		}
		final Map<String, Object> values = new HashMap<>();
		values.put(STATUS, enumValue(STATUS_TYPE, "RUNNING"));
		values.put(RESULT, enumValue(RESULT_TYPE, "UNKNOWN"));
		values.put(START_TIME, new Date());
		values.put(END_TIME, null);
		write(values);
	}

	/**
	 * Marks the end of a run with its result and status, the end time now.
	 */
	void setFinished(final CronJobResult end)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(STATUS, end.getStatus());
		values.put(RESULT, end.getResult());
		values.put(END_TIME, new Date());
		write(values);
	}

	/**
	 * @return the job log level ERROR, of the logs of failures
	 */
	public EnumerationValue getErrorLogLevel()
	{
		return enumValue(LOG_LEVEL_TYPE, "ERROR");
	}

	/**
	 * Adds a job log of the level to the cron job, if it logs to the database and the level is at least its
	 * logLevelDatabase (a cron job without one logs every level).
	 */
	public void addLog(final String message, final Step step, final EnumerationValue level)
	{
		if (!Boolean.TRUE.equals(read(LOG_TO_DATABASE)))
		{
			return;
		}
		final EnumerationValue threshold = (EnumerationValue) read(LOG_LEVEL_DATABASE);
		final List<EnumerationValue> levels = EnumerationManager.getInstance().getEnumerationType(LOG_LEVEL_TYPE).getValues();
		if (threshold != null && levels.indexOf(level) < levels.indexOf(threshold))
		{
			return;
		}
		final Map<String, Object> values = new HashMap<>();
		values.put("cronJob", this);
		values.put("message", message);
		values.put("level", level);
		values.put("step", step);
		try
		{
			TypeManager.getInstance().getComposedType("JobLog").newInstance(getSession().getSessionContext(), values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot add a log to cron job " + getPK(), 0);
		}
	}

	/**
	 * @return the job logs of the cron job, oldest first, from start on and at most count of them
	 */
	public List<JobLog> getLogs(final SessionContext ctx, final int start, final int count)
	{
		return FlexibleSearch.getInstance().search(ctx, "SELECT {pk} FROM {JobLog} WHERE {cronJob} = ?cronJob ORDER BY {pk}",
				Collections.singletonMap("cronJob", this), Collections.singletonList(JobLog.class), true, true, start, count)
				.getResult();
	}

	/**
	 * @return whether the log level is at least the threshold that the setting of the key names (default if unset): the
	 *         first level whose code starts with the setting's text, ignoring case (<code>WARN</code> is WARNING)
	 */
	public boolean checkLogLevel(final EnumerationValue level, final String key, final String defaultThreshold)
	{
		final List<EnumerationValue> levels = EnumerationManager.getInstance().getEnumerationType(LOG_LEVEL_TYPE).getValues();
		final String threshold = Config.getString(key, defaultThreshold).trim().toUpperCase(Locale.ROOT);
		for (int i = 0; i < levels.size(); i++)
		{
			if (levels.get(i).getCode().toUpperCase(Locale.ROOT).startsWith(threshold))
			{
				return levels.indexOf(level) >= i;
			}
		}
		return true;
	}

	static EnumerationValue enumValue(final String type, final String code)
	{
		return EnumerationManager.getInstance().getEnumerationValue(type, code);
	}

	private Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of cron job " + getPK(), 0);
		}
	}

	private void write(final Map<String, Object> values)
	{
		try
		{
			setAllAttributes(getSession().getSessionContext(), values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot write cron job " + getPK(), 0);
		}
	}
}
