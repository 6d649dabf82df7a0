package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.constants.GeneratedCronJobConstants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.processing.constants.GeneratedProcessingConstants;
import de.hybris.platform.task.TaskService;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The manager of the processing extension: finds jobs, and starts the task engine's poll with the tenant (unless
 * <code>task.engine.loadonstartup</code> is false) and stops it at shutdown.
 */
public class CronJobManager extends Extension
{
	static final String PROPERTY_ENGINE_LOAD_ON_STARTUP = "task.engine.loadonstartup";
	private static final String MOVE_MEDIA_JOB = "moveMediaJob";

	public static CronJobManager getInstance()
	{
		return (CronJobManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(GeneratedProcessingConstants.EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return GeneratedProcessingConstants.EXTENSIONNAME;
	}

	@Override
	public void init()
	{
		if (Config.getBoolean(PROPERTY_ENGINE_LOAD_ON_STARTUP, true))
		{
			getTaskService().getEngine().start();
		}
	}

	@Override
	public void destroy()
	{
		getTaskService().getEngine().stop();
	}

	/**
	 * Starts the timer task, the task engine's poll.
	 */
	public static void startTimerTask()
	{
		getInstance().getTaskService().getEngine().start();
	}

	/**
	 * Stops the timer task, the task engine's poll.
	 */
	public static void stopTimerTask()
	{
		getInstance().getTaskService().getEngine().stop();
	}

	/**
	 * @return the job of the code, null if there is none
	 */
	public Job getJob(final String code)
	{
		final List<Job> jobs = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Job} WHERE {code} = ?code ORDER BY {pk}", Collections.singletonMap("code", code), Job.class)
				.getResult();
		return jobs.isEmpty() ? null : jobs.get(0);
	}

	/**
	 * @return a new cron job of the job, with the code, active or not, to run on the cluster node (-1: on any)
	 */
	public CronJob createCronJob(final Job job, final String code, final boolean active, final int nodeID)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(CronJob.JOB, job);
		values.put("code", code);
		values.put("active", Boolean.valueOf(active));
		values.put("nodeID", Integer.valueOf(nodeID));
		return (CronJob) create(GeneratedCronJobConstants.TC.CRONJOB, values);
	}

	/**
	 * @return a new, inactive trigger of the cron job that fires at the second, minute, hour and day given (-1: every
	 *         one), or, if relative, every so many days, hours, minutes and seconds
	 */
	public Trigger createTrigger(final CronJob cronJob, final int second, final int minute, final int hour, final int day,
			final boolean relative)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(Trigger.CRONJOB, cronJob);
		values.put("second", Integer.valueOf(second));
		values.put("minute", Integer.valueOf(minute));
		values.put("hour", Integer.valueOf(hour));
		values.put("day", Integer.valueOf(day));
		values.put("relative", Boolean.valueOf(relative));
		values.put(Trigger.ACTIVE, Boolean.FALSE);
		return (Trigger) create("Trigger", values);
	}

	/**
	 * @return a new, inactive trigger of the cron job that fires at the second and minute given of every hour, or, if
	 *         relative, every so many minutes and seconds (see {@link #createTrigger(CronJob, int, int, int, int, boolean)})
	 */
	public Trigger createTrigger(final CronJob cronJob, final int second, final int minute, final boolean relative)
	{
		return createTrigger(cronJob, second, minute, relative ? 0 : -1, relative ? 0 : -1, relative);
	}

	/**
	 * @return the move media job of the code <code>moveMediaJob</code>, created if there is none
	 */
	public MoveMediaJob getOrCreateMoveMediaJob()
	{
		final Job job = getJob(MOVE_MEDIA_JOB);
		if (job instanceof MoveMediaJob)
		{
			return (MoveMediaJob) job;
		}
		return (MoveMediaJob) create(GeneratedProcessingConstants.TC.MOVEMEDIAJOB, Collections.singletonMap("code", MOVE_MEDIA_JOB));
	}

	/**
	 * @return a new move media cron job of the values (its job among them); without a code it gets a unique one
	 */
	public MoveMediaCronJob createMoveMediaCronJob(final Map<String, Object> values)
	{
		final Map<String, Object> all = new HashMap<>(values);
		all.putIfAbsent("code", MOVE_MEDIA_JOB + "_" + System.nanoTime());
		return (MoveMediaCronJob) create(GeneratedProcessingConstants.TC.MOVEMEDIACRONJOB, all);
	}

	/**
	 * @return a new remove items job of the values (its code among them)
	 */
	public RemoveItemsJob createRemoveItemsJob(final Map values)
	{
		return (RemoveItemsJob) create(GeneratedProcessingConstants.TC.REMOVEITEMSJOB, values);
	}

	/**
	 * @return a new remove items cron job of the values (its code, job and the media of the PKs among them)
	 */
	public RemoveItemsCronJob createRemoveItemsCronJob(final Map values)
	{
		return (RemoveItemsCronJob) create(GeneratedProcessingConstants.TC.REMOVEITEMSCRONJOB, values);
	}

	/**
	 * @return a new job media of the values (its code among them)
	 */
	public JobMedia createJobMedia(final Map values)
	{
		return (JobMedia) create(GeneratedProcessingConstants.TC.JOBMEDIA, values);
	}

	private Item create(final String typeCode, final Map<String, Object> values)
	{
		try
		{
			return TypeManager.getInstance().getComposedType(typeCode).newInstance(getSession().getSessionContext(), values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create a " + typeCode, 0);
		}
	}

	private TaskService getTaskService()
	{
		return (TaskService) getTenant().getApplicationContext().getBean("taskService");
	}
}
