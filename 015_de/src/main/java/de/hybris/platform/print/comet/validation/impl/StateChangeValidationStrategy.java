package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.validation.NoteValidationStrategy;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import org.springframework.beans.factory.annotation.Required;

/**
 * This Strategy validates the state change before applying the new note. It will check if the state change is target of
 * any decisions given in the current action of its corresponding comment. The change is allowed if it will not violate
 * any constraint of the workflow.
 * 
 */
public class StateChangeValidationStrategy implements NoteValidationStrategy
{
	private PrintCollaborationFacade printCollaborationFacade;

	@Override
	public void validate(final NoteInfo ctx, final CommentModel comment) throws CometException, CometValidationException
	{
		// make sure that workflow action not changed to previous one
		final WorkflowActionModel currentAction = printCollaborationFacade.getCurrentAction(comment);
		boolean stateChangeAllowed = false;
		// New notes and comments without a current action have no state to move from, so any state
		// is accepted.
		if (!ctx.isNew() && currentAction != null)
		{
			// comment already exists, but the workflow action changed?
			final String currentState = currentAction.getTemplate().getCode();
			final String newState = ctx.getNote().getChanged().getState();
			// States are compared case-insensitively with template codes. An unchanged state
			// always passes.
			if (!currentState.equalsIgnoreCase(newState))
			{
				// check if the state change is allowed
				for (final WorkflowDecisionModel decision : currentAction.getDecisions())
				{
					// Allowed targets are the templates of all actions that any decision of the
					// current action leads to.
					for (final WorkflowActionModel toAction : decision.getToActions())
					{
						if (toAction.getTemplate().getCode().equalsIgnoreCase(newState))
						{
							// The break leaves only the inner loop. Later decisions are still
							// scanned but never reset the flag.
							stateChangeAllowed = true;
							break;
						}
					}
				}
				// final check, as state change has to comply with the workflow constraint
				if (!stateChangeAllowed)
				{
					// Arguments are the note id, the current state in lower case, and the
					// requested state.
					throw new CometValidationException("comet.validation.impossible.statechange", new Object[]
					{ ctx.getNote().getCustomerStringID(), currentState.toLowerCase(), newState }, null);
				}
			}
		}
	}

	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}
}
