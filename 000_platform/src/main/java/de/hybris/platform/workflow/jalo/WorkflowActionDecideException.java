package de.hybris.platform.workflow.jalo;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * Thrown when the session user may not decide a workflow action: he is neither an administrator nor the principal
 * assigned to the action nor a member of it.
 */
public class WorkflowActionDecideException extends JaloBusinessException
{
	public WorkflowActionDecideException(final String message)
	{
		super(message);
	}
}
