/*
 * Keeps, for each user's primary key, the set of comment primary keys that the user has hidden.
 * toggleCommentVisible flips a comment in that set, and isCommentVisible and getUserWorkingStatus
 * read it for the current session's user. selectComment changes the tree model's selection and
 * then redraws the context area, if one exists.
 */
package de.hybris.platform.cockpit.components.mvc.commentlayer.controller.impl;

import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerContextComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.ContextAreaCommentTreeController;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerContext;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.ContextAreaCommentTreeModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


/**
 * Selects comments in the tree model and keeps, for each user, the comments that the user has hidden from the
 * comment layer (while the application runs); holds the actions that the trees draw for their comments.
 */
public class DefaultContextAreaCommentTreeController implements ContextAreaCommentTreeController
{
	private final Map<PK, Set<PK>> hiddenCommentsByUser = new ConcurrentHashMap<PK, Set<PK>>();
	private List<ListViewAction> commentActions = Collections.emptyList();

	@Override
	public List<ListViewAction> getCommentActions()
	{
		return commentActions;
	}

	public void setCommentActions(final List<ListViewAction> commentActions)
	{
		// The list is copied, so later changes to the caller's list don't change the actions.
		this.commentActions = new ArrayList<ListViewAction>(commentActions);
	}

	@Override
	public void selectComment(final ContextAreaCommentTreeModel model, final CommentModel comment)
	{
		// Selecting the comment that is already selected clears the selection, and null also
		// clears it: with A selected, selecting A gives null and selecting B gives B.
		model.setSelectedComment(comment != null && comment.equals(model.getSelectedComment()) ? null : comment);
		final CommentLayerContext context = model.getCommentContextAwareModel().getCommentLayerContext();
		// The context, or its area component, may still be null; then nothing is redrawn.
		final CommentLayerContextComponent contextComponent = context == null ? null : context
				.getCommentContextAreaComponent();
		if (contextComponent != null)
		{
			contextComponent.update();
		}
	}

	@Override
	public boolean isCommentVisible(final ContextAreaCommentTreeModel model, final CommentModel comment)
	{
		// The tree model is not used: a comment is visible unless the current user hid it.
		return !getUserWorkingStatus(comment);
	}

	@Override
	public void toggleCommentVisible(final ContextAreaCommentTreeModel model, final CommentModel comment)
	{
		final Set<PK> hidden = getHiddenComments(UISessionUtils.getCurrentSession().getUser());
		// remove returns false when the key is absent, so a single call either shows or hides:
		// with hidden {A}, toggling A gives {} and toggling again gives {A}.
		if (!hidden.remove(comment.getPk()))
		{
			hidden.add(comment.getPk());
		}
	}

	@Override
	public boolean getUserWorkingStatus(final CommentModel comment)
	{
		return getHiddenComments(UISessionUtils.getCurrentSession().getUser()).contains(comment.getPk());
	}

	private Set<PK> getHiddenComments(final UserModel user)
	{
		// Even a lookup that only reads stores an empty set for a user seen for the first time.
		return hiddenCommentsByUser.computeIfAbsent(user.getPk(), pk -> ConcurrentHashMap.newKeySet());
	}
}
