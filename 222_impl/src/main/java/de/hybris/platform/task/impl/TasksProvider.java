package de.hybris.platform.task.impl;

import de.hybris.platform.core.PK;

import java.util.List;


/**
 * Provides the task engine with the tasks to run.
 */
public interface TasksProvider
{
	/**
	 * @return the tasks due now on the cluster node of the settings, oldest first
	 */
	List<PK> getTasksToSchedule(RuntimeConfigHolder runtimeConfigHolder);

	/**
	 * Told when a task was unlocked outside a run, so that it is taken up again.
	 */
	void afterTaskUnlocked(PK task, RuntimeConfigHolder runtimeConfigHolder);
}
