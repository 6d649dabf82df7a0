/*
 * Toolbar button that starts creating a plain comment by calling createComment with isJob false on
 * each click, using the model's current comment layer context. Its tooltip is localized, and a
 * test ID is applied only when the session uses test IDs.
 */
package de.hybris.platform.fenleno.components.contextarea.toolbar;

import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;

public class ContextCreateCommentButton extends AbstractContextCreateButton
{
	public ContextCreateCommentButton(final CommentLayerAwareModel commentLayerAwareModel)
	{

		super(commentLayerAwareModel);
		setTooltiptext(Labels.getLabel("page.structure.contextarea.comments.add"));
		// The "CreateCommentButton_" test ID is applied only in sessions that use test IDs.
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, "CreateCommentButton_");
		}
		// The context is fetched from the model on each click, not once at construction.
		this.addEventListener(Events.ON_CLICK, new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				createComment(commentLayerAwareModel.getCommentLayerContext(), false);
			}
		});
	}

	@Override
	protected String getImagePath(final boolean disabled)
	{
		// Both images sit under the cockpit image folder.
		return disabled ? "cockpit/images/icon-addComment_unavailable.png" : "cockpit/images/icon-addComment.png";
	}
}
