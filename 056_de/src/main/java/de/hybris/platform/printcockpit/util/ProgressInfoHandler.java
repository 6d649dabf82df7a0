package de.hybris.platform.printcockpit.util;

/**
 * Receives the progress of a long operation: its completion in percent, and its end.
 */
public interface ProgressInfoHandler
{
	void setCompletion(int percent);

	/**
	 * @param result
	 *           what the operation has to tell at its end, null if nothing
	 */
	void notifyDone(Object result);
}
