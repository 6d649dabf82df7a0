package de.hybris.platform.cockpit.components.mvc.commentlayer;

import de.hybris.platform.cockpit.components.contentbrowser.comments.CommentIcon;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentIconModel;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zul.Image;


/**
 * A comment icon drawn as an image in an absolutely placed div, marked while its comment is selected.
 */
public class DivCommentIcon extends CommentIcon
{
	private static final long serialVersionUID = 1L;
	private static final String ICON_URI = "/cockpit/images/comment_available.png";

	private final Image icon = new Image(ICON_URI);

	public DivCommentIcon(final CommentIconModel model)
	{
		super(model);
		setSclass("commentIcon");
		setStyle("position:absolute;");
		appendChild(icon);
		refresh();
	}

	/**
	 * @return the image of the icon
	 */
	public Image getIcon()
	{
		return icon;
	}

	@Override
	public void refresh()
	{
		UITools.modifySClass(this, "selectedCommentIcon", getModel().isSelected());
	}
}
