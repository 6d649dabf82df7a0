/*
 * Deletes a comment or reply from the comment layer after permission checks and confirmation. On a
 * click, the listener checks through CommentLayerService that the current user may delete the
 * item. It then runs validateCommentDeletion for a CommentModel or validateReplyDeletion for a
 * ReplyModel; both ask PrintCollaborationFacade whether deletion is allowed and then either ask
 * for Yes/No confirmation or show a restriction message. deleteComment removes the item, notifies
 * listeners, sends a global REMOVED event and refreshes the comment layer. The three collaborators
 * are injected through required setters.
 */
package de.hybris.platform.fenleno.components.listview.impl;

import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.components.listview.impl.DeleteCommentAction;
import de.hybris.platform.cockpit.components.listview.impl.DeleteCommentFromCommentLayerAction;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.comments.CommentLayerService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.ReplyModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.servicelayer.exceptions.BusinessException;

import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Messagebox;

public class DeleteJobOrCommentFromCommentLayerAction extends DeleteCommentAction
{

	private CommentLayerService commentLayerService;
	/**
	 * Used only to supply the icon when the facade allows deletion.
	 */
	private DeleteCommentFromCommentLayerAction deleteCommentFromCommentLayerAction;
	private PrintCollaborationFacade printCollaborationFacade;

	private static final Logger LOG = Logger.getLogger(DeleteJobOrCommentFromCommentLayerAction.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.cockpit.components.listview.ListViewAction#getEventListener
	 * (de.hybris.platform.cockpit.components.listview.ListViewAction.Context)
	 */
	@Override
	public EventListener getEventListener(final ListViewAction.Context context)
	{

		// The listener keeps the context and reads its item only when the event fires.
		final EventListener eventListener = new EventListener()
		{
			@SuppressWarnings("boxing")
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final TypedObject typedObject = context.getItem();
				// The cast assumes the item wraps an AbstractCommentModel; any other object makes
				// the listener throw a ClassCastException.
				final AbstractCommentModel comment = (AbstractCommentModel) typedObject.getObject();

				if (DeleteJobOrCommentFromCommentLayerAction.this.commentLayerService.canUserDeleteComment(UISessionUtils
						.getCurrentSession().getUser(), comment))
				{
					// The comment and reply branches are separate checks; an AbstractCommentModel
					// that is neither type passes the user check and then does nothing.
					if (comment instanceof CommentModel && validateCommentDeletion(context))
					{
						deleteComment(context);
					}

					if (comment instanceof ReplyModel)
					{
						if (validateReplyDeletion(context))
						{
							deleteComment(context);
						}
					}

				}
			}
		};
		return eventListener;
	}

	/**
	 * Validate the comment deletion, and return true if the deletion is allowed. This can be overridden.
	 * 
	 * @throws InterruptedException
	 */
	protected boolean validateCommentDeletion(final ListViewAction.Context context) throws InterruptedException
	{
		final TypedObject typedObject = context.getItem();
		final AbstractCommentModel comment = (AbstractCommentModel) typedObject.getObject();

		if (this.printCollaborationFacade.isDeleteAllowed(comment))
		{
			// The default prompt, replaced below when the facade reports a job.
			String currentMessage = Labels.getLabel("prompt.confirm_remove_comment");

			if (this.printCollaborationFacade.isJob(comment))
			{
				currentMessage = Labels.getLabel("prompt.confirm_remove_job");
			}

			// Only a YES answer returns true; NO, or closing the box, falls through to false.
			if (Messagebox.show(currentMessage, Labels.getLabel("dialog.confirmRemove.title"), Messagebox.YES | Messagebox.NO,
					Messagebox.QUESTION) == Messagebox.YES)
			{
				return true;
			}
		}
		else
		{
			// When deletion is not allowed, the user gets a job- or comment-specific restriction
			// message and the method returns false.
			if (this.printCollaborationFacade.isJob(comment))
			{
				Messagebox.show(Labels.getLabel("fenleno.job.remove.restriction.receivedByDTP"));
			}
			else
			{
				Messagebox.show(Labels.getLabel("fenleno.comment.remove.restriction.receivedByDTP"));
			}
		}

		return false;

	}

	/**
	 * Validate the reply deletion, and return true if the deletion is allowed. This can be overridden.
	 * 
	 * @throws InterruptedException
	 */
	protected boolean validateReplyDeletion(final ListViewAction.Context context) throws InterruptedException
	{
		final TypedObject typedObject = context.getItem();
		// The cast is safe only because the listener calls this method for ReplyModel items alone.
		final ReplyModel reply = (ReplyModel) typedObject.getObject();

		if (this.printCollaborationFacade.isDeleteAllowed(reply))
		{
			final String currentMessage = Labels.getLabel("prompt.confirm_remove_comment");

			if (Messagebox.show(currentMessage, Labels.getLabel("dialog.confirmRemove.title"), Messagebox.YES | Messagebox.NO,
					Messagebox.QUESTION) == Messagebox.YES)
			{
				return true;
			}
		}
		else
		{
			// Replies have a single restriction message, with no job distinction.
			Messagebox.show(Labels.getLabel("fenleno.job.remove.restriction.replyDecision"));
		}

		return false;
	}

	/**
	 * Deletes the comment or reply and refreshes the components of the comment layer.
	 */
	protected void deleteComment(final ListViewAction.Context context)
	{
		try
		{
			final TypedObject typedObject = context.getItem();
			// Comments are deleted through the facade, which can throw BusinessException; replies
			// are removed directly through the session's model service.
			if (typedObject.getObject() instanceof CommentModel)
			{
				this.printCollaborationFacade.deleteComment((CommentModel) typedObject.getObject());
			}
			else if (typedObject.getObject() instanceof ReplyModel)
			{
				UISessionUtils.getCurrentSession().getModelService().remove((Object) typedObject.getObject());
			}

			// The instanceof test also covers a missing key, because get then returns null.
			if (context.getMap().get(DeleteCommentFromCommentLayerAction.UPDATELISTENER) instanceof EditorListener)
			{
				final EditorListener updateListener = (EditorListener) context.getMap().get(
						DeleteCommentFromCommentLayerAction.UPDATELISTENER);
				updateListener.valueChanged(null);
			}

			// A REMOVED ItemChangedEvent with an empty list of changed properties, sent to the
			// whole session.
			UISessionUtils.getCurrentSession().sendGlobalEvent(
					new ItemChangedEvent(context.getModel(), typedObject, Collections.EMPTY_LIST,
							ItemChangedEvent.ChangeType.REMOVED));

			sendUpdateEvent(typedObject, context);

			// The comment layer components are refreshed only when the context map holds a
			// "commentLayerAwareModel" entry.
			if (context.getMap() != null && context.getMap().containsKey("commentLayerAwareModel"))
			{
				final CommentLayerAwareModel clAwareModel = (CommentLayerAwareModel) context.getMap().get("commentLayerAwareModel");
				for (final Iterator iterator = clAwareModel.getCommentLayerContext().getCommentLayerComponents().iterator(); iterator
						.hasNext();)
				{
					final CommentLayerComponent clComponent = (CommentLayerComponent) iterator.next();
					clComponent.refresh();

				}
			}
		}
		catch (final BusinessException e)
		{
			// Only BusinessException is caught here; runtime exceptions reach the event listener's
			// caller.
			LOG.error("An unknown error occured while deleting a comment.", e);
		}

	}

	@Override
	public String getImageURI(final ListViewAction.Context context)
	{
		try
		{
			final AbstractCommentModel abstractCommentModel = (AbstractCommentModel) context.getItem().getObject();

			// The unavailable icon is shown whenever the facade refuses deletion, before the
			// delegate action is asked.
			if (!this.printCollaborationFacade.isDeleteAllowed(abstractCommentModel))
			{
				return "/cockpit/css/images/icon_func_delete_unavailable.png";
			}

			return this.deleteCommentFromCommentLayerAction.getImageURI(context);

		}
		catch (final ClassCastException e)
		{
			LOG.error("Object is not of type AbstractCommentModel.");
			return "/cockpit/css/images/icon_func_delete_unavailable.png";
		}
		catch (final Exception e)
		{
			LOG.error("An unknown error occured while while fetching delete icon.", e);
			return "/cockpit/css/images/icon_func_delete_unavailable.png";
		}

	}

	@Required
	public void setCommentLayerService(final CommentLayerService commentLayerService)
	{
		this.commentLayerService = commentLayerService;
	}

	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}

	@Required
	public void setDeleteCommentFromCommentLayerAction(final DeleteCommentFromCommentLayerAction deleteCommentFromCommentLayerAction)
	{
		this.deleteCommentFromCommentLayerAction = deleteCommentFromCommentLayerAction;
	}

}
