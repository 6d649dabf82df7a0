/*
 * Extends the shared comment model with assignees, a collection of CommentMetadataModel entries, a
 * comment type, a component and a list of ReplyModel replies. The type and component can be looked
 * up by code through DefaultCommentService.
 */
package de.hybris.platform.comments.model;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;


/**
 * The model of the type Comment.
 */
public class CommentModel extends AbstractCommentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Comment";
	public static final String ASSIGNEDTO = "assignedTo";
	public static final String COMMENTMETADATA = "commentMetadata";
	public static final String COMMENTTYPE = "commentType";
	public static final String COMPONENT = "component";
	public static final String REPLIES = "replies";

	public CommentModel()
	{
		super();
	}

	public CommentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * assignedTo and component can only be written here. replies can only be read: this class has
	 * no setter for them, and ReplyModel carries its own comment reference.
	 */
	public void setAssignedTo(final List<UserModel> value)
	{
		getPersistenceContext().setPropertyValue(ASSIGNEDTO, value);
	}

	/**
	 * The return type is Collection, not List, so this signature promises no order of the metadata
	 * entries.
	 */
	public Collection<CommentMetadataModel> getCommentMetadata()
	{
		return getPersistenceContext().getPropertyValue(COMMENTMETADATA);
	}

	public void setCommentMetadata(final Collection<CommentMetadataModel> value)
	{
		getPersistenceContext().setPropertyValue(COMMENTMETADATA, value);
	}

	public CommentTypeModel getCommentType()
	{
		return getPersistenceContext().getPropertyValue(COMMENTTYPE);
	}

	public void setCommentType(final CommentTypeModel value)
	{
		getPersistenceContext().setPropertyValue(COMMENTTYPE, value);
	}

	public void setComponent(final ComponentModel value)
	{
		getPersistenceContext().setPropertyValue(COMPONENT, value);
	}

	public List<ReplyModel> getReplies()
	{
		return getPersistenceContext().getPropertyValue(REPLIES);
	}
}
