package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.task.TaskEngine;
import de.hybris.platform.task.TaskService;

import java.util.Date;

/**
 * Tells the state of the platform's timer task, the background poll of the task engine.
 */
public final class TimerTaskUtils
{
	private static final TimerTaskUtils INSTANCE = new TimerTaskUtils();

	private TimerTaskUtils()
	{
		// one instance
	}

	public static TimerTaskUtils getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return "running" or "stopped"
	 */
	public String getTimerTaskStatus()
	{
		return getEngine().isRunning() ? "running" : "stopped";
	}

	/**
	 * @return whether the timer task is stopped
	 */
	public boolean isDisabled()
	{
		return !getEngine().isRunning();
	}

	/**
	 * @return when the timer task runs next, null while it is stopped
	 */
	public Date getTimerTaskNextRun()
	{
		return getEngine().getNextPoll();
	}

	private TaskEngine getEngine()
	{
		return ((TaskService) Registry.getApplicationContext().getBean("taskService")).getEngine();
	}
}
