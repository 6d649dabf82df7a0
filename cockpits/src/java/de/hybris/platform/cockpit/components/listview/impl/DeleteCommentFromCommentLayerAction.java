package de.hybris.platform.cockpit.components.listview.impl;

import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.comments.CommentLayerService;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.comments.model.AbstractCommentModel;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Messagebox;


/**
 * Deletes the comment (or reply) of its item from a list that shows a comment layer's comments: only where the comment
 * layer service lets the current user delete it, once the user confirms; then the context's update listener (entry
 * {@link #UPDATELISTENER}) is told, the removal is sent to the session, the list's browser updates and the comment
 * layers of the context's comment-layer-aware model (entry "commentLayerAwareModel") draw their icons anew.
 */
public class DeleteCommentFromCommentLayerAction extends DeleteCommentAction
{
	/** The key of the context's {@link EditorListener} that is told when the comment is gone. */
	public static final String UPDATELISTENER = "updateListener";
	/** The key of the context's {@link CommentLayerAwareModel} whose comment layers are drawn anew. */
	public static final String COMMENT_LAYER_AWARE_MODEL = "commentLayerAwareModel";

	private static final String DELETE_IMAGE = "/cockpit/css/images/icon_func_delete.png";
	private static final String DELETE_UNAVAILABLE_IMAGE = "/cockpit/css/images/icon_func_delete_unavailable.png";

	private CommentLayerService commentLayerService;

	/**
	 * @return the delete image where the current user may delete the item's comment, else the unavailable one
	 */
	@Override
	public String getImageURI(final ListViewAction.Context context)
	{
		return canDelete(context) ? DELETE_IMAGE : DELETE_UNAVAILABLE_IMAGE;
	}

	@Override
	public EventListener getEventListener(final ListViewAction.Context context)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws InterruptedException
			{
				if (canDelete(context)
						&& Messagebox.show(Labels.getLabel("prompt.confirm_remove_comment"), Labels.getLabel("dialog.confirmRemove.title"),
								Messagebox.YES | Messagebox.NO, Messagebox.QUESTION) == Messagebox.YES)
				{
					delete(context);
				}
			}
		};
	}

	private boolean canDelete(final ListViewAction.Context context)
	{
		final Object comment = context.getItem() == null ? null : context.getItem().getObject();
		return comment instanceof AbstractCommentModel
				&& commentLayerService.canUserDeleteComment(UISessionUtils.getCurrentSession().getUser(),
						(AbstractCommentModel) comment);
	}

	private void delete(final ListViewAction.Context context)
	{
		final UISession session = UISessionUtils.getCurrentSession();
		final TypedObject item = context.getItem();
		session.getModelService().remove(item.getObject());
		if (context.getMap().get(UPDATELISTENER) instanceof EditorListener)
		{
			((EditorListener) context.getMap().get(UPDATELISTENER)).valueChanged(null);
		}
		session.sendGlobalEvent(new ItemChangedEvent(context.getModel(), item, Collections.EMPTY_LIST,
				ItemChangedEvent.ChangeType.REMOVED));
		sendUpdateEvent(item, context);
		if (context.getMap().get(COMMENT_LAYER_AWARE_MODEL) instanceof CommentLayerAwareModel)
		{
			for (final CommentLayerComponent layer : ((CommentLayerAwareModel) context.getMap().get(COMMENT_LAYER_AWARE_MODEL))
					.getCommentLayerContext().getCommentLayerComponents())
			{
				layer.refresh();
			}
		}
	}

	@Required
	public void setCommentLayerService(final CommentLayerService commentLayerService)
	{
		this.commentLayerService = commentLayerService;
	}
}
