/*
 * Wraps another DecideActionStrategy and forwards each of the three callbacks to it. After a
 * decision on an action whose workflow has an assigned job, it also adds a
 * PrintJobHistoryEntryModel to that action's comments. The entry records the target actions of the
 * chosen decision and the session user. All three setters must be called before any callback runs.
 */
package de.hybris.platform.print.workflow;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.model.PrintJobHistoryEntryModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.workflow.model.WorkflowActionCommentModel;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;
import de.hybris.platform.workflow.strategies.DecideActionStrategy;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Writes automated comments to the actions of a print job's workflow when a decision is made on them
 */
public class PrintDecideActionStrategy implements DecideActionStrategy
{

	/**
	 * Wrapped strategy. Each callback calls it first, before any extra work.
	 */
	private DecideActionStrategy decideActionStrategy;
	private ModelService modelService;
	private SessionService sessionService;


	@Override
	public void doAfterDecisionMade(final WorkflowActionModel action, final WorkflowDecisionModel selDec)
	{
		decideActionStrategy.doAfterDecisionMade(action, selDec);
		// Only workflows with an assigned job get a history entry. For any other workflow, only
		// the wrapped behaviour runs.
		if (action.getWorkflow().getAssignedJob() != null)
		{
			// The "user" session attribute is cast directly. If it is absent, causedBy is null.
			final UserModel user = (UserModel) sessionService.getCurrentSession().getAttribute("user");
			// The message key is stored as the comment text. The decision's target actions are
			// copied into a new list.
			writeAutomatedJobComment(action, "text.automatedcomments.statuschange", new ArrayList(selDec.getToActions()), user);
		}
	}

	protected void writeAutomatedJobComment(final WorkflowActionModel action, final String message,
			final List<WorkflowActionModel> toActions, final UserModel causedBy)
	{
		//Append a history entry recording the decision to the action's comments.
		final List<WorkflowActionCommentModel> comments = new ArrayList(action.getWorkflowActionComments());
		final PrintJobHistoryEntryModel comment = modelService.create(PrintJobHistoryEntryModel.class);
		comment.setComment(message);
		// User stays null. The session user is recorded in causedBy instead.
		comment.setUser(null);
		comment.setToActions(toActions);
		comment.setCausedBy(causedBy);
		comment.setWorkflowAction(action);
		comments.add(comment);
		// A new list holding the old comments plus the entry replaces the attribute. The
		// collection returned by the getter is never changed.
		action.setWorkflowActionComments(comments);
		// Only the action is saved. The new entry is not saved separately.
		modelService.save(action);
	}

	@Override
	public void doAfterActivationOfAndLink(final WorkflowActionModel action)
	{
		decideActionStrategy.doAfterActivationOfAndLink(action);
	}


	@Override
	public void doAfterActivationOfOrLink(final WorkflowActionModel action)
	{
		decideActionStrategy.doAfterActivationOfOrLink(action);
	}


	@Required
	public void setDecideActionStrategy(final DecideActionStrategy decideActionStrategy)
	{
		this.decideActionStrategy = decideActionStrategy;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}
}
