package de.hybris.platform.workflow.hmc;

import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.workflow.jalo.WorkflowAction;

/**
 * programmatically complete workflow actions
 * 
 * 
 * active only if the current user is admin, is the principal assigned to the given workflowaction or belongs to a
 * group equal to that principal, and the action is active
 * 
 * 
 */
@Deprecated
public class CompleteWorkflowAction extends ItemAction
{
	@Override
	public boolean isActive(final ActionEvent event)
	{
		final WorkflowAction action = (WorkflowAction) getItem(event);

		if (action == null)
		{
			return false;
		}

		final User currentUser = JaloSession.getCurrentSession().getUser();

		// The assigned principal is compared by equality, either directly or among all of the
		// user's groups. Admins skip this check but not the status check.
		if (currentUser.isAdmin() || currentUser.equals(action.getPrincipalAssigned())
				|| currentUser.getAllGroups().contains(action.getPrincipalAssigned()))
		{
			if (WorkflowAction.getActiveStatus().equals(action.getStatus()))
			{
				return true;
			}
		}
		return false;
	}

	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final Item item = getItem(event);
		if (item == null)
		{
			// With no item, result code 1 is returned without a message.
			return new ActionResult(1, false, false);
		}

		if (!canChange(item))
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("message.workflowaction.cannotchangetype"), false, true);
		}
		final WorkflowAction action = (WorkflowAction) item;
		// The workflow's actions are toggled only after this action has been completed.
		action.complete();
		action.getWorkflow().toggleActions();
		return null;
	}
}
