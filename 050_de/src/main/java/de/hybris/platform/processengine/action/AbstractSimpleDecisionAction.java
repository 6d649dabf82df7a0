package de.hybris.platform.processengine.action;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.task.RetryLaterException;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * An action that decides between two transitions, OK and NOK.
 */
public abstract class AbstractSimpleDecisionAction<T extends BusinessProcessModel> extends AbstractAction<T>
{
	/**
	 * The results of a simple decision.
	 */
	public enum Transition
	{
		OK, NOK
	}

	private static final Set<String> TRANSITIONS = Collections
			.unmodifiableSet(new LinkedHashSet<String>(Arrays.asList(Transition.OK.name(), Transition.NOK.name())));

	@Override
	public String execute(final T process) throws RetryLaterException, Exception
	{
		return executeAction(process).name();
	}

	/**
	 * Runs the step for the process.
	 *
	 * @return the transition to take
	 */
	public abstract Transition executeAction(T process) throws RetryLaterException, Exception;

	@Override
	public Set<String> getTransitions()
	{
		return TRANSITIONS;
	}
}
