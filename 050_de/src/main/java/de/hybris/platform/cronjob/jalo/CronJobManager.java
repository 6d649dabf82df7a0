package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.processing.constants.GeneratedProcessingConstants;
import de.hybris.platform.task.TaskService;
import de.hybris.platform.util.Config;

import java.util.Collections;
import java.util.List;

/**
 * The manager of the processing extension: finds jobs, and starts the task engine's poll with the tenant (unless
 * <code>task.engine.loadonstartup</code> is false) and stops it at shutdown.
 */
public class CronJobManager extends Extension
{
	static final String PROPERTY_ENGINE_LOAD_ON_STARTUP = "task.engine.loadonstartup";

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
	 * @return the job of the code, null if there is none
	 */
	public Job getJob(final String code)
	{
		final List<Job> jobs = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Job} WHERE {code} = ?code ORDER BY {pk}", Collections.singletonMap("code", code), Job.class)
				.getResult();
		return jobs.isEmpty() ? null : jobs.get(0);
	}

	private TaskService getTaskService()
	{
		return (TaskService) getTenant().getApplicationContext().getBean("taskService");
	}
}
