/*
 * Permission check for moving a comment on the comment layer. Only top-level comments can be
 * moved; any other comment type gets false. A user may move a comment when the cockpit grants
 * write access on the comment's first metadata entry and the user is the author or the assignee of
 * the job's current workflow step. Assignees may be single users or user groups, in which case
 * membership counts.
 */
package de.hybris.platform.printcockpit.components.mvc.commentlayer.impl;

import de.hybris.platform.cockpit.comments.strategies.impl.AbstractUserCommentsPermissionsCheckStrategy;
import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.workflow.model.WorkflowActionModel;

import org.springframework.beans.factory.annotation.Required;

/**
 * Strategy which checks whether the given {@link UserModel} has an permission to make comment moving.
 */
public class PrintUserCanMoveCommentStrategy extends AbstractUserCommentsPermissionsCheckStrategy
{
	private PrintCollaborationFacade printCollaborationFacade;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isUserPermitted(final UserModel user, final AbstractCommentModel abstractComment)
	{
		// Replies and other non-CommentModel types, including null, return false before any
		// parameter check runs. A null user therefore throws only for a real comment.
		if (abstractComment instanceof CommentModel)
		{
			final CommentModel comment = (CommentModel) abstractComment;
			ServicesUtil.validateParameterNotNullStandardMessage("user", user);
			ServicesUtil.validateParameterNotNullStandardMessage("comment", comment);

			if (comment.getCommentMetadata() != null && !comment.getCommentMetadata().isEmpty())
			{
				// Only the first metadata entry decides write access. Any further entries are not
				// checked.
				final CommentMetadataModel metaData = comment.getCommentMetadata().iterator().next();
				final TypedObject commentMetaData = getTypeService().wrapItem(metaData);
				final boolean usrPermissions = getUiAccessRightService().isWritable(commentMetaData.getType(), commentMetaData);
				// Both conditions must hold. For example, a writable comment by another author
				// passes only if the user is the job's assignee.
				final boolean isAssignee = user.equals(comment.getAuthor()) || isJobAssignee(user, comment);
				if (usrPermissions && isAssignee)
				{
					return true;
				}
				return false;
			}
			// A comment with null or empty metadata throws instead of returning false.
			throw new IllegalArgumentException("Given comment must have not empty comment meta-data information");
		}
		return false;
	}

	/**
	 * Falls back to the workflow's assignee when the job has no current action. For example, with
	 * no current action and the workflow assigned to group G, a member of G counts as assignee.
	 * Non-jobs always give false.
	 */
	protected boolean isJobAssignee(final UserModel user, final CommentModel job)
	{
		if (printCollaborationFacade.isJob(job))
		{
			final WorkflowActionModel currentAction = printCollaborationFacade.getCurrentAction(job);
			final PrincipalModel assignedUser = currentAction == null ? job.getWorkflow().getPrincipalAssigned() : currentAction
					.getPrincipalAssigned();
			if (assignedUser instanceof UserGroupModel)
			{
				return getUserService().isMemberOfGroup(user, (UserGroupModel) assignedUser);
			}
			return user.equals(assignedUser);
		}
		return false;
	}

	/**
	 * Spring must inject the facade, since isJobAssignee calls it without a null check.
	 */
	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}
}
