package de.hybris.platform.task;

/**
 * Does the work of a task; the engine runs the runner bean that a task names.
 *
 * @param <T>
 *           the type of task it runs
 */
public interface TaskRunner<T extends TaskModel>
{
	/**
	 * Runs the task; the task is removed when it returns.
	 *
	 * @throws RetryLaterException
	 *            to run the task again after the exception's delay
	 */
	void run(TaskService taskService, T task) throws RetryLaterException;

	/**
	 * Called when {@link #run(TaskService, TaskModel)} failed with any other error; the task is marked failed then.
	 */
	void handleError(TaskService taskService, T task, Throwable error);
}
