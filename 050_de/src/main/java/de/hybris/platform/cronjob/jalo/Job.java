package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;

import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The jalo item of the type Job: what its cron jobs do. Performing a cron job marks it RUNNING with its start time, runs
 * {@link #performCronJob(CronJob)} and stores the result and status that it ends with and the end time; a run that
 * throws ends FAILURE, FINISHED (ABORTED if it stopped on request) with its error in the cron job's log.
 */
public class Job extends GenericItem
{
	private static final long serialVersionUID = 1L;
	private static final Logger LOG = Logger.getLogger(Job.class.getName());

	public static final String CODE = "code";

	/** The attributes that are given when a job is created: its code. */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES = Collections.singletonMap(CODE,
			AttributeMode.INITIAL);

	public String getCode()
	{
		try
		{
			return (String) getAttribute(CODE);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the code of job " + getPK(), 0);
		}
	}

	/**
	 * @return the cron jobs of the job, oldest first
	 */
	public Collection<CronJob> getCronJobs()
	{
		return FlexibleSearch.getInstance().search("SELECT {pk} FROM {CronJob} WHERE {job} = ?job ORDER BY {pk}",
				Collections.singletonMap("job", this), CronJob.class).getResult();
	}

	/**
	 * @return the cron jobs of the job with the code, oldest first
	 */
	public Collection<CronJob> getCronJobsByCode(final String code)
	{
		final Map<String, Object> params = new HashMap<>();
		params.put("job", this);
		params.put("code", code);
		return FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {CronJob} WHERE {job} = ?job AND {code} = ?code ORDER BY {pk}", params, CronJob.class)
				.getResult();
	}

	/**
	 * @return whether a running cron job of the job may be asked to stop (see {@link CronJob#setRequestAbort(boolean)});
	 *         a job that checks the request says so
	 */
	public boolean isAbortable(final CronJob cronJob)
	{
		return false;
	}

	/**
	 * @return whether the job can undo the cron job's last run: it doesn't run, it recorded changes (see
	 *         {@link CronJob#addChange}) and each of them can be reverted
	 */
	public boolean isUndoable(final CronJob cronJob)
	{
		if (cronJob.isRunning())
		{
			return false;
		}
		final List<ChangeDescriptor> changes = cronJob.getChanges();
		for (final ChangeDescriptor change : changes)
		{
			if (!change.isUndoable())
			{
				return false;
			}
		}
		return !changes.isEmpty();
	}

	/**
	 * Undoes the cron job's last run: reverts the changes it recorded, the newest first, and drops their records.
	 */
	public void undo(final CronJob cronJob)
	{
		final List<ChangeDescriptor> changes = new ArrayList<>(cronJob.getChanges());
		Collections.reverse(changes);
		for (final ChangeDescriptor change : changes)
		{
			try
			{
				change.undo();
			}
			catch (final ConsistencyCheckException e)
			{
				throw new JaloSystemException(e, "cannot undo cron job " + cronJob.getCode(), 0);
			}
			change.discard();
		}
	}

	/**
	 * @return whether the job can perform the cron job now on the cluster node (-1 for any): not while it runs
	 */
	public boolean isPerformable(final CronJob cronJob, final int nodeID)
	{
		return !cronJob.isRunning();
	}

	/**
	 * Performs the cron job in a thread of its own.
	 */
	public void perform(final CronJob cronJob)
	{
		perform(cronJob, false);
	}

	/**
	 * Performs the cron job, in the calling thread if synchronous, else in a thread of its own; the cron job is marked
	 * RUNNING before this returns.
	 */
	public void perform(final CronJob cronJob, final boolean synchronous)
	{
		cronJob.setRunning();
		if (synchronous)
		{
			run(cronJob);
			return;
		}
		new Thread(() -> run(cronJob), "CronJob-" + cronJob.getPK()).start();
	}

	/**
	 * Runs the cron job in its session: as its session user, in its session language and currency; the session's own
	 * are put back after the run.
	 */
	private void run(final CronJob cronJob)
	{
		final SessionContext context = JaloSession.getCurrentSession().getSessionContext();
		final SessionContext before = new SessionContext(context);
		context.setUser(cronJob.getSessionUser());
		context.setLanguage(cronJob.getSessionLanguage());
		context.setCurrency(cronJob.getSessionCurrency());
		CronJob.CronJobResult end;
		try
		{
			end = performCronJob(cronJob);
			if (end == null)
			{
				end = cronJob.getFinishedResult(false);
			}
		}
		catch (final AbortCronJobException e)
		{
			cronJob.addLog("aborted: " + e.getMessage(), null, CronJob.enumValue(CronJob.LOG_LEVEL_TYPE, "WARNING"));
			end = cronJob.getAbortResult();
		}
		catch (final Exception e)
		{
			LOG.error("cron job " + cronJob.getPK() + " of job " + getCode() + " failed", e);
			final StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			cronJob.addLog(trace.toString(), null, CronJob.enumValue(CronJob.LOG_LEVEL_TYPE, "ERROR"));
			end = cronJob.getFinishedResult(false);
		}
		finally
		{
			context.setUser(before.getUser());
			context.setLanguage(before.getLanguage());
			context.setCurrency(before.getCurrency());
		}
		cronJob.setFinished(end);
	}

	/**
	 * Does the work of the job for the cron job; the job types that do work override it.
	 *
	 * @return the result and status the run ends with
	 * @throws AbortCronJobException
	 *            if the run stopped on request
	 */
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		throw new JaloSystemException("job " + getCode() + " of type " + getComposedType().getCode()
				+ " does not perform cron jobs", 0);
	}
}
