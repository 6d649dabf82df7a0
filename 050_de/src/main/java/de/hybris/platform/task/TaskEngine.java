package de.hybris.platform.task;

import java.util.Date;


/**
 * Runs the due tasks: in a poll on a background thread while started, and on demand.
 */
public interface TaskEngine
{
	/**
	 * Starts the background poll, if it is not running.
	 */
	void start();

	/**
	 * Stops the background poll and waits for the task it runs.
	 */
	void stop();

	boolean isRunning();

	/**
	 * @return when the background poll runs its next pass, null while it is stopped
	 */
	Date getNextPoll();

	/**
	 * Runs the tasks that are due now in the calling thread, one after the other.
	 *
	 * @return the number of tasks run
	 */
	int runDueTasks();
}
