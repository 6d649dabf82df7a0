package de.hybris.platform.processengine.action;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.task.RetryLaterException;

import java.util.Collections;
import java.util.Set;


/**
 * An action without a decision: when it returns, the process goes on along its one transition, OK.
 */
public abstract class AbstractProceduralAction<T extends BusinessProcessModel> extends AbstractAction<T>
{
	/**
	 * The name of the one transition of a procedural action.
	 */
	public static final String OK = "OK";

	@Override
	public String execute(final T process) throws RetryLaterException, Exception
	{
		executeAction(process);
		return OK;
	}

	/**
	 * Runs the step for the process.
	 */
	public abstract void executeAction(T process) throws RetryLaterException, Exception;

	@Override
	public Set<String> getTransitions()
	{
		return Collections.singleton(OK);
	}
}
