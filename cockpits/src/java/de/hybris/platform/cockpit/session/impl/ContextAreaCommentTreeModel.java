package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.comments.model.AbstractCommentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The model of a context area's comment tree: the comments it lists (of its browser model's comment target) and the
 * comment selected in it.
 */
public class ContextAreaCommentTreeModel
{
	private final CommentLayerAwareModel commentContextAwareModel;
	private final List<TypedObject> comments = new ArrayList<TypedObject>();
	private AbstractCommentModel selectedComment;

	public ContextAreaCommentTreeModel(final CommentLayerAwareModel commentContextAwareModel)
	{
		this.commentContextAwareModel = commentContextAwareModel;
	}

	/**
	 * @return the browser model whose comments the tree lists
	 */
	public CommentLayerAwareModel getCommentContextAwareModel()
	{
		return commentContextAwareModel;
	}

	/**
	 * @return the object that the listed comments are on (see {@link CommentLayerAwareModel#getCommentLayerTarget()})
	 */
	public Object getCommentLayerTarget()
	{
		return commentContextAwareModel.getCommentLayerTarget();
	}

	/**
	 * @return the comments to list, in their order (unmodifiable)
	 */
	public List<TypedObject> getComments()
	{
		return Collections.unmodifiableList(comments);
	}

	/**
	 * Lists these comments (in their order) instead of the former ones.
	 */
	public void setComments(final List<TypedObject> comments)
	{
		this.comments.clear();
		if (comments != null)
		{
			this.comments.addAll(comments);
		}
	}

	/**
	 * @return the comment selected in the tree (and on the comment layer), null if none
	 */
	public AbstractCommentModel getSelectedComment()
	{
		return selectedComment;
	}

	public void setSelectedComment(final AbstractCommentModel selectedComment)
	{
		this.selectedComment = selectedComment;
	}
}
