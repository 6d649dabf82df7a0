package de.hybris.platform.workflow.hmc;

import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.workflow.jalo.WorkflowAction;
import de.hybris.platform.workflow.jalo.WorkflowActionDecideException;

/**
 * 
 * Decide workflow actions
 * 
 * active only if the workflowaction has decisions and is owned by the current user or is active
 * 
 */
public class WorkflowActionDecide extends ItemAction
{
	/**
	 * decide action
	 */
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{

		// Expects the event item to be a WorkflowAction. No null or type check is made here.
		final WorkflowAction action = (WorkflowAction) this.getItem(event);
		try
		{
			action.decide();
		}
		catch (final WorkflowActionDecideException e)
		{
			// A refused decision becomes result code 1 with a localized message. Other
			// JaloBusinessExceptions propagate.
			return new ActionResult(1, Localization
					.getLocalizedString("error.workflowaction.decide.notprincipalassigned"), false);
		}
		return null;
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		final WorkflowAction action = (WorkflowAction) getItem(event);
		// Requires at least one decision, and either an owner equal to the session user or an
		// active action (an action without an owner is owned by no user).
		if (super.isActive(event) && getItem(event) instanceof WorkflowAction && action.getDecisionsCount() > 0
				&& (JaloSession.getCurrentSession().getUser().equals(action.getOwner()) || action.isActive()))
		{

			return true;
		}
		return false;
	}
}
