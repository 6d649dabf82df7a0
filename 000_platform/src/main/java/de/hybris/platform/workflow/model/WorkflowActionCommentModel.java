/*
 * Wraps one comment left on a workflow action: its text, the user who wrote it and the action it
 * belongs to, each kept in the persistence context under its qualifier constant. The jalo
 * WorkflowActionComment gives all three attributes the INITIAL mode, so they are written when the
 * comment is created.
 */
package de.hybris.platform.workflow.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type WorkflowActionComment.
 */
public class WorkflowActionCommentModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WorkflowActionComment";
	public static final String COMMENT = "comment";
	public static final String USER = "user";
	public static final String WORKFLOWACTION = "workflowAction";

	public WorkflowActionCommentModel()
	{
		super();
	}

	public WorkflowActionCommentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getComment()
	{
		return getPersistenceContext().getPropertyValue(COMMENT);
	}

	public void setComment(final String value)
	{
		getPersistenceContext().setPropertyValue(COMMENT, value);
	}

	/**
	 * The author is a UserModel, whereas the principal assigned to an action may be any
	 * PrincipalModel, groups included.
	 */
	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}

	public WorkflowActionModel getWorkflowAction()
	{
		return getPersistenceContext().getPropertyValue(WORKFLOWACTION);
	}

	public void setWorkflowAction(final WorkflowActionModel value)
	{
		getPersistenceContext().setPropertyValue(WORKFLOWACTION, value);
	}
}
