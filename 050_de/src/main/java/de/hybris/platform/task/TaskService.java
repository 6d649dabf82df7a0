package de.hybris.platform.task;

/**
 * Schedules tasks: a task runs once its execution time has come and its conditions are fulfilled, by the
 * {@link TaskRunner} bean that its runner bean names.
 */
public interface TaskService
{
	/**
	 * Saves the task (with its conditions) to be run by the engine; a task without execution time is due at once.
	 */
	void scheduleTask(TaskModel task);

	/**
	 * Fulfills the waiting conditions of the event's unique ID; an event that no condition waits for yet is kept and
	 * fulfills the first condition of that ID scheduled later.
	 */
	void triggerEvent(String event);

	/**
	 * @return the engine that runs the due tasks
	 */
	TaskEngine getEngine();
}
