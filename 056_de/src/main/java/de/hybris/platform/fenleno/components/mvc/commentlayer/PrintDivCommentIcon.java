/*
 * Shows a comment's marker icon for print, choosing its image after construction and again after
 * every refresh. When the model's x and y are both zero or more, the image comes from a
 * configuration key built from the template code of the comment's current workflow action, with
 * two fixed images as fallback. Otherwise the icon is moved to 0,0 and hidden. The collaboration
 * facade that supplies the current action is looked up on first use and cached.
 */
package de.hybris.platform.fenleno.components.mvc.commentlayer;

import de.hybris.platform.cockpit.components.mvc.commentlayer.DivCommentIcon;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentIconModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.util.Config;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowActionTemplateModel;

import org.apache.commons.lang.StringUtils;

/**
 * Implementation of icons used for comment sections for Print Cockpit. This implementation adds images of the icons for
 * components, attached to the specific workflow action.
 */
public class PrintDivCommentIcon extends DivCommentIcon
{

	private static final String ICON_URI = "/fenleno/images/comment_available.png";
	private static final String ICON_SELECTED_URI = "/fenleno/images/comment_selected.png";

	private PrintCollaborationFacade printCollaborationFacade;

	public PrintDivCommentIcon(final CommentIconModel model)
	{
		super(model);
		setCorrectIcon();
	}

	@Override
	public void refresh()
	{
		super.refresh();
		setCorrectIcon();
	}

	private void setCorrectIcon()
	{
		// Zero counts as placed, and a negative value on either axis hides the icon.
		if (getModel().getX() >= 0 && getModel().getY() >= 0)
		{
			getIcon().setSrc(resolveCommentIconImageURI(getModel().isSelected()));
		}
		else
		{
			super.setTop("0px");
			super.setLeft("0px");
			super.setVisible(false);
		}
	}

	/**
	 * Returns image URI, based on the current workflow action or parameter, if selected or not.
	 */
	private String resolveCommentIconImageURI(final boolean selected)
	{
		if (getModel() != null && getModel().getComment() != null)
		{
			final WorkflowActionModel action = getPrintCollaborationFacade().getCurrentAction(getModel().getComment());
			if (action != null)
			{
				final WorkflowActionTemplateModel workflowActionTemplateModel = action.getTemplate();
				// Both the template code and the configured value must be non-empty. For code X
				// with selected true the key is print.job.icon.selected.X, otherwise
				// print.job.icon.X. A missing value falls back to the built-in images.
				if (workflowActionTemplateModel != null && StringUtils.isNotEmpty(workflowActionTemplateModel.getCode())
						&& StringUtils.isNotEmpty(getImageURIFromConfig(workflowActionTemplateModel.getCode(), selected)))
				{
					return getImageURIFromConfig(workflowActionTemplateModel.getCode(), selected);
				}
			}
		}
		return selected ? ICON_SELECTED_URI : ICON_URI;
	}

	private String getImageURIFromConfig(final String actionStatusCode, final boolean selected)
	{
		return selected ? Config.getParameter(new StringBuilder("print.job.icon.selected.").append(actionStatusCode).toString())
				: Config.getParameter(new StringBuilder("print.job.icon.").append(actionStatusCode).toString());

	}

	private PrintCollaborationFacade getPrintCollaborationFacade()
	{
		if (printCollaborationFacade == null)
		{
			printCollaborationFacade = (PrintCollaborationFacade) Registry.getApplicationContext().getBean(
					"printCollaborationFacade");
		}
		return printCollaborationFacade;
	}
}
