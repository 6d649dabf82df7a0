package de.hybris.platform.processengine.impl;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.ProcessTaskModel;

import java.util.List;

/**
 * DAO interface providing access to business processes.
 */
public interface BusinessProcessServiceDao
{
	/**
	 * Finds a business process instance given its name (<code>Item.code</code>).
	 * 
	 * @param name
	 *           the process name
	 * @return the process instance or <code>null</code> if none matching process was found
	 */
	BusinessProcessModel getProcess(final String name);

	/**
	 * Finds the process tasks that wait for an event: those with a task condition of the event.
	 *
	 * @param event
	 *           the event
	 * @return the tasks, empty if none waits for the event
	 */
	List<ProcessTaskModel> getTasksWaitingFor(final String event);
}
