package de.hybris.platform.processengine.spring;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.task.RetryLaterException;

import java.util.Set;


/**
 * A step of a business process, declared as a Spring bean and named by the <code>bean</code> attribute of an action
 * node of a process definition.
 */
public interface Action<T extends BusinessProcessModel>
{
	/**
	 * Runs the step for the process.
	 *
	 * @return the result, one of {@link #getTransitions()}; the process goes on along the transition of that name
	 * @throws RetryLaterException
	 *            to run the step again later
	 */
	String execute(T process) throws RetryLaterException, Exception;

	/**
	 * @return the results that {@link #execute(BusinessProcessModel)} may return
	 */
	Set<String> getTransitions();
}
