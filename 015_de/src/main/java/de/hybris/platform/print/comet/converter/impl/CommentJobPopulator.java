package de.hybris.platform.print.comet.converter.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.comet.notes.definition.xml.NoteType;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.workflow.WorkflowProcessingService;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * This populator is responsible for creating and/or updating the corresponding collaboration job
 */
public class CommentJobPopulator implements Populator<NoteInfo, CommentModel>
{

	private PrintCollaborationFacade printCollaborationFacade;
	private WorkflowProcessingService workflowProcessingService;

	private UserService userService;

	@Override
	public void populate(final NoteInfo source, final CommentModel target) throws ConversionException, IllegalArgumentException
	{

		// Hint notes never create a job or change a workflow status. getType() must not be null
		// here.
		if (source.getNote().getType().equals(NoteType.HINT))
		{
			return;
		}

		// create the new job if required
		if (source.isNew())
		{
			// The job is created before the status check below, which then works on it.
			printCollaborationFacade.createJob(target, source.getPage(), getResponsiblePrincipal(source));
		}

		// update the status if permitted
		if (printCollaborationFacade.isStatusChangeAllowed(userService.getCurrentUser(), target))
		{
			changeStatus(source, target);
		}

	}

	/**
	 * Determines the responsible user from the population context. If empty the current user is set as assigned.
	 *
	 * @param source
	 * @return a user or user group for the UID taken from the population context.
	 */
	protected PrincipalModel getResponsiblePrincipal(final NoteInfo source)
	{
		// get principal info from population context
		final String principalInput = source.getNote().getResponsible().getUser();

		UserModel user = null;
		// determine who needs to be assignee
		if (!StringUtils.isBlank(principalInput))
		{
			// A user group with this UID takes precedence and is returned directly, without going
			// through getAssignee.
			try
			{
				return userService.getUserGroupForUID(principalInput);
			}
			catch (final UnknownIdentifierException e) // NOPMD
			{
				// pretty ok we don't have a group, so lets try a user next
			}

			// Reached only when no group matches. A failing user lookup is not caught here.
			user = userService.getUserForUID(principalInput);
		}
		else
		{
			// A blank responsible user falls back to the current user.
			user = userService.getCurrentUser();
		}
		return printCollaborationFacade.getAssignee(user);
	}

	/**
	 * Change State according to population context.
	 *
	 * @param source
	 * @param target
	 */
	protected void changeStatus(final NoteInfo source, final CommentModel target)
	{
		// get the current action
		final WorkflowActionModel action = printCollaborationFacade.getCurrentAction(target);

		// Nothing changes if the requested state equals the current action's template code,
		// ignoring case.
		if (!action.getTemplate().getCode().equalsIgnoreCase(source.getNote().getChanged().getState()))
		{
			for (WorkflowDecisionModel decision : action.getDecisions())
			{
				// Decision codes have the form template code + "2" + target state, so template
				// "open" and state "done" match decision "OPEN2DONE". Only the first match is
				// decided; with no match the status stays.
				if (decision.getCode().equalsIgnoreCase(action.getTemplate().getCode() + "2" + source.getNote().getChanged().getState()))
				{
					workflowProcessingService.decideAction(action, decision);
					break;
				}
			}
		}


	}

	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Required
	public void setWorkflowProcessingService(final WorkflowProcessingService workflowProcessingService)
	{
		this.workflowProcessingService = workflowProcessingService;
	}
}
