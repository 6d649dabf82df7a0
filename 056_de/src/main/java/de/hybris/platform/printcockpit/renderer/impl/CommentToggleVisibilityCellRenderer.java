/*
 * Builds the visibility-toggle cell of a comment tree row. Only comments with metadata get a
 * clickable icon, and only while the comment layer is active; other rows get a fixed-size filler.
 * The icon source and tooltip follow whether the controller reports the comment as visible, while
 * the Div's style class follows the user working status. A click toggles visibility through the
 * controller and then refreshes all three from the controller's new state.
 */
package de.hybris.platform.printcockpit.renderer.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaCellRenderer;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;
import org.zkoss.zul.Space;

/**
 * Used to add the toggle visibility button to the tree.
 * 
 */
public class CommentToggleVisibilityCellRenderer implements CommentContextAreaCellRenderer
{
	private static final String TOGGLE_HIDE_IMG_NOT_ACTIVE = "cockpit/css/images/icon_status_preview_off.png";
	private static final String TOGGLE_HIDE_IMG_ACTIVE = "cockpit/css/images/icon_status_preview_on.png";

	/** {@inheritDoc} */
	@Override
	public Component createViewComponent(final CommentModel comment, final PrintContextAreaCommentTreeComponent treeComponent,
			final boolean collapsed)
	{

		final Div visibilityDiv = new Div();

		// toggle visibility button only for comments with metadata while the comment layer is active
		if (!CollectionUtils.isEmpty(comment.getCommentMetadata())
				&& treeComponent.getModel().getCommentContextAwareModel().isCommentLayerActive())
		{

			// Read once here to set the initial icon, tooltip and class; the click listener reads
			// both values again after toggling.
			final boolean currentStatus = treeComponent.getController().getUserWorkingStatus(comment);
			final boolean commentVisible = treeComponent.getController().isCommentVisible(treeComponent.getModel(), comment);

			final Image visibilityImage = new Image(getImageSource(commentVisible));
			visibilityImage.setTooltiptext(Labels.getLabel(getImageTooltip(commentVisible)));

			// client-side onclick action on the image
			visibilityImage.setWidgetListener("onClick", "return true;");
			visibilityDiv.appendChild(visibilityImage);
			visibilityDiv.setSclass(getImageClass(currentStatus));

			//Add OnClick Feature for toggling the visibility of the comments
			visibilityDiv.addEventListener("onClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event) throws Exception
				{
					// Toggling comes first so that the values read afterwards reflect the new
					// state. Reading them before the toggle would leave the icon and tooltip
					// showing the old state.
					treeComponent.getController().toggleCommentVisible(treeComponent.getModel(), comment);
					treeComponent.scrollInto(visibilityDiv);
					final boolean currentStatus = treeComponent.getController().getUserWorkingStatus(comment);
					final boolean commentVisible = treeComponent.getController().isCommentVisible(treeComponent.getModel(), comment);

					visibilityDiv.setSclass(getImageClass(currentStatus));
					visibilityImage.setSrc(getImageSource(commentVisible));
					visibilityImage.setTooltiptext(Labels.getLabel(getImageTooltip(commentVisible)));
				}
			});
		}
		else
		{
			// A filler of the icon's 16px size, so rows without a toggle still occupy the cell.
			final Space space = new Space();
			space.setStyle("height: 16px; width: 16px; padding: 0px; margin: 0px;");

			visibilityDiv.appendChild(space);
			visibilityDiv.setStyle("padding-top: 4px; padding: 0px 10px;");
		}

		return visibilityDiv;
	}

	private String getImageClass(final boolean currentStatus)
	{
		// A true working status maps to the "not visible" class.
		return currentStatus ? "commentvisibilitynotvisible" : "commentvisibilityvisible";
	}

	private String getImageSource(final boolean commentVisible)
	{
		return commentVisible ? TOGGLE_HIDE_IMG_ACTIVE : TOGGLE_HIDE_IMG_NOT_ACTIVE;
	}

	private String getImageTooltip(final boolean commentVisible)
	{
		// Gives the key "commentlayer.context.toggle.hide" for a visible comment and ".show"
		// otherwise, so the tooltip names what a click will do.
		return "commentlayer.context.toggle." + (commentVisible ? "hide" : "show");
	}

	/** {@inheritDoc} */
	@Override
	public String getWidth()
	{
		return "20px";
	}
}
