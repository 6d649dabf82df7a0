/*
 * Checks for stranded tasks in batches through a StrandedItemsRegistry built around a
 * StrandedTasksResolutionHandler. The public constructor makes that handler from a task DAO and
 * tasks provider, and the package-private one takes a ready-made handler.
 */
package de.hybris.platform.task.impl;

import de.hybris.platform.util.Config;
import de.hybris.platform.util.StrandedItemsRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StrandedTasksLogic {
	private static final String PROPERTY_TASK_UNLOCK_LIMIT = "task.unlocker.tasks.unlockLimit";
	private static final int DEFAULT_MAX_TASKS_TO_UNLOCK = 200;
	private static final Logger LOG = LoggerFactory.getLogger(StrandedTasksLogic.class);

	private final StrandedItemsRegistry strandedItemsRegistry;

	public StrandedTasksLogic(final TaskDAO taskDAO, final TasksProvider tasksProvider) {
		strandedItemsRegistry = new StrandedItemsRegistry(new StrandedTasksResolutionHandler(taskDAO, tasksProvider));
	}

	StrandedTasksLogic(final StrandedTasksResolutionHandler strandedTasksResolutionHandler) {
		strandedItemsRegistry = new StrandedItemsRegistry(strandedTasksResolutionHandler);
	}

	/**
	 * Any exception from the check is caught and logged, so a failed pass never reaches the
	 * caller.
	 */
	void unlockStrandedTasks() {
		try {
			strandedItemsRegistry.checkStrandedItems(numberOfTasksToUnlockInBatch());
		} catch (final Exception e) {
			log("Failed to unlock stranded tasks", e);
		}
	}

	/**
	 * Read again on every pass, so a changed limit takes effect on the next call; it falls back to
	 * 200 when unset.
	 */
	private int numberOfTasksToUnlockInBatch() {
		return Config.getInt(PROPERTY_TASK_UNLOCK_LIMIT, DEFAULT_MAX_TASKS_TO_UNLOCK);
	}

	/**
	 * The warning carries only the message; the stack trace is logged only at debug level.
	 */
	private void log(final String msg, final Exception e) {
		LOG.warn(msg);
		LOG.debug(msg, e);
	}

	public StrandedItemsRegistry getStrandedItemsRegistry() {
		return strandedItemsRegistry;
	}
}
