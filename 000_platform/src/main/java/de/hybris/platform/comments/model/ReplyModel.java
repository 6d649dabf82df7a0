/*
 * Extends the shared comment model for a reply: the comment it answers, its own nested replies and
 * a print job decision of a workflow. Since getReplies returns ReplyModel again, replies can form
 * a tree below a comment.
 */
package de.hybris.platform.comments.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import java.util.List;


/**
 * The model of the type Reply.
 */
public class ReplyModel extends AbstractCommentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Reply";
	public static final String COMMENT = "comment";
	public static final String REPLIES = "replies";
	public static final String PRINTJOBDECISION = "printJobDecision";

	public ReplyModel()
	{
		super();
	}

	public ReplyModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CommentModel getComment()
	{
		return getPersistenceContext().getPropertyValue(COMMENT);
	}

	public void setComment(final CommentModel value)
	{
		getPersistenceContext().setPropertyValue(COMMENT, value);
	}

	public List<ReplyModel> getReplies()
	{
		return getPersistenceContext().getPropertyValue(REPLIES);
	}

	/**
	 * printJobDecision can only be written here, and the nested replies can only be read.
	 */
	public void setPrintJobDecision(final WorkflowDecisionModel value)
	{
		getPersistenceContext().setPropertyValue(PRINTJOBDECISION, value);
	}
}
