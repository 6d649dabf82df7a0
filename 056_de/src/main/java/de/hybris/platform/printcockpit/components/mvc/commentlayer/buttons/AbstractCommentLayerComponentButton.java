/*
 * Gives comment-layer toolbar buttons lazy access to the comment layer controller and the comment
 * layer service, both looked up by bean name through ZK's Spring bridge. Each accessor does the
 * lookup on its first call and reuses the cached result afterwards, so a subclass should always go
 * through these getters.
 */
package de.hybris.platform.printcockpit.components.mvc.commentlayer.buttons;

import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.CommentLayerComponentController;
import de.hybris.platform.cockpit.services.comments.CommentLayerService;
import de.hybris.platform.printcockpit.components.mvc.commentlayer.impl.FenleNoCommentLayerComponentController;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zul.Toolbarbutton;

public abstract class AbstractCommentLayerComponentButton extends Toolbarbutton
{
	private CommentLayerComponentController commentLayercontroller;
	private CommentLayerService commentLayerService;

	protected CommentLayerComponentController getCommentLayerController()
	{
		// The cast requires the bean named here to be a
		// FenleNoCommentLayerComponentController. Any other type fails with
		// ClassCastException on first access.
		if (commentLayercontroller == null)
		{
			commentLayercontroller = (FenleNoCommentLayerComponentController) SpringUtil
					.getBean("fenleNoCommentLayerComponentController");
		}
		return commentLayercontroller;
	}

	/**
	 * Same lazy pattern as the controller getter. The bean is resolved once per button instance
	 * and kept in the field, so later changes to the Spring context are not seen by this button.
	 */
	protected CommentLayerService getCommentLayerService()
	{
		if (commentLayerService == null)
		{
			commentLayerService = (CommentLayerService) SpringUtil.getBean("commentLayerService");
		}
		return commentLayerService;
	}

}
