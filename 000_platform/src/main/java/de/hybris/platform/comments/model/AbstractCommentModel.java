/*
 * Holds what comments and replies share: text, subject, author, a list of attachments, the comment
 * group, a workflow and a receivedByDtp flag, each kept in the persistence context under its
 * qualifier constant. CommentModel and ReplyModel extend it. PrintCommentDao finds comments by the
 * workflow and commentGroup attributes, so those two references decide which of its queries return
 * a comment.
 */
package de.hybris.platform.comments.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.List;


/**
 * The model of the type AbstractComment.
 */
public class AbstractCommentModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractComment";
	public static final String TEXT = "text";
	public static final String SUBJECT = "subject";
	public static final String AUTHOR = "author";
	public static final String ATTACHMENTS = "attachments";
	public static final String COMMENTGROUP = "commentGroup";
	public static final String WORKFLOW = "workflow";
	public static final String RECEIVEDBYDTP = "receivedByDtp";

	public AbstractCommentModel()
	{
		super();
	}

	public AbstractCommentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getText()
	{
		return getPersistenceContext().getPropertyValue(TEXT);
	}

	public void setText(final String value)
	{
		getPersistenceContext().setPropertyValue(TEXT, value);
	}

	public String getSubject()
	{
		return getPersistenceContext().getPropertyValue(SUBJECT);
	}

	public void setSubject(final String value)
	{
		getPersistenceContext().setPropertyValue(SUBJECT, value);
	}

	public UserModel getAuthor()
	{
		return getPersistenceContext().getPropertyValue(AUTHOR);
	}

	public void setAuthor(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(AUTHOR, value);
	}

	/**
	 * Attachments are typed as a List of CommentAttachmentModel, and each attachment exposes only
	 * a getter for the item it refers to.
	 */
	public List<CommentAttachmentModel> getAttachments()
	{
		return getPersistenceContext().getPropertyValue(ATTACHMENTS);
	}

	public void setAttachments(final List<CommentAttachmentModel> value)
	{
		getPersistenceContext().setPropertyValue(ATTACHMENTS, value);
	}

	public CommentGroupModel getCommentGroup()
	{
		return getPersistenceContext().getPropertyValue(COMMENTGROUP);
	}

	public void setCommentGroup(final CommentGroupModel value)
	{
		getPersistenceContext().setPropertyValue(COMMENTGROUP, value);
	}

	/**
	 * Setting the workflow makes the comment a match for PrintCommentDao.getCommentForWorkflow
	 * with that workflow.
	 */
	public WorkflowModel getWorkflow()
	{
		return getPersistenceContext().getPropertyValue(WORKFLOW);
	}

	public void setWorkflow(final WorkflowModel value)
	{
		getPersistenceContext().setPropertyValue(WORKFLOW, value);
	}

	/**
	 * receivedByDtp can be written but not read through this class. It is a Boolean, so null can
	 * also be passed.
	 */
	public void setReceivedByDtp(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(RECEIVEDBYDTP, value);
	}
}
