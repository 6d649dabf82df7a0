/*
 * Base for toolbar buttons that start creating a comment in the comment layer, without icon
 * coordinates. Subclasses supply the image paths and call createComment from their click handlers.
 * update enables the button only while the comment layer is active and the current user may create
 * comments, and swaps the image to match.
 */
package de.hybris.platform.fenleno.components.contextarea.toolbar;

import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerContext;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.printcockpit.components.mvc.commentlayer.buttons.AbstractCommentLayerComponentButton;

public abstract class AbstractContextCreateButton extends AbstractCommentLayerComponentButton
{

	/**
	 * Model used by update to check whether the comment layer is active.
	 */
	private final CommentLayerAwareModel commentLayerAwareModel;

	public AbstractContextCreateButton(final CommentLayerAwareModel commentLayerAwareModel)
	{
		super();
		setSclass("toolimg");
		// The image starts in its enabled form until update runs.
		setImage(getImagePath(false));
		this.commentLayerAwareModel = commentLayerAwareModel;
	}


	protected void createComment(final CommentLayerContext context, final boolean isJob)
	{
		// Uses the first comment layer component in the context; an empty collection makes next()
		// throw NoSuchElementException.
		final CommentLayerComponent component = context.getCommentLayerComponents().iterator().next();
		// whether a job or a plain comment is to be created
		component.setAttribute("createOrEditJob", isJob);
		// the comment is created without icon coordinates
		component.setAttribute("withoutCoordinates", Boolean.TRUE);
		// The layer switches to "editComment" mode before the icon is added at (-1, -1), which
		// pairs with the withoutCoordinates flag.
		getCommentLayerController().changeCommentLayerMode(context, "editComment");
		getCommentLayerController().addCommentIcon(component, -1, -1);
	}

	/**
	 * Either failed check, an inactive layer or a user who may not create comments, disables the
	 * button and shows the unavailable image.
	 */
	public void update()
	{
		if (commentLayerAwareModel.isCommentLayerActive()
				&& getCommentLayerService().canUserCreateComment(UISessionUtils.getCurrentSession().getUser()))
		{

			setDisabled(false);
			setImage(getImagePath(false));
		}
		else
		{

			setDisabled(true);
			setImage(getImagePath(true));
		}
	}

	/**
	 * Returns the image for the disabled or enabled state.
	 */
	protected abstract String getImagePath(boolean disabled);
}
