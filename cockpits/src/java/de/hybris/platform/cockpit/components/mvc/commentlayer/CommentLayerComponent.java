package de.hybris.platform.cockpit.components.mvc.commentlayer;

import de.hybris.platform.cockpit.components.contentbrowser.comments.CommentIcon;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.CommentLayerComponentController;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerComponentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zkoss.zul.Div;


/**
 * A layer over an area (a page's preview) that shows the icons of the comments on the page, each at its place scaled
 * by the model's factor; what the user does on it goes to its controller.
 */
public class CommentLayerComponent extends Div
{
	private static final long serialVersionUID = 1L;

	private final CommentLayerComponentController controller;
	private final CommentLayerComponentModel model;
	private final Div area;
	private final List<CommentIcon> iconComponents = new ArrayList<CommentIcon>();

	/**
	 * @param area
	 *           the area that the layer lies over (the controller draws the layer there)
	 */
	public CommentLayerComponent(final CommentLayerComponentController controller, final CommentLayerComponentModel model,
			final Div area)
	{
		super();
		this.controller = controller;
		this.model = model;
		this.area = area;
		setSclass("commentlayer");
	}

	public CommentLayerComponentModel getModel()
	{
		return model;
	}

	public CommentLayerComponentController getController()
	{
		return controller;
	}

	/**
	 * @return the area that the layer lies over
	 */
	public Div getArea()
	{
		return area;
	}

	/**
	 * @return the icons on the layer (unmodifiable)
	 */
	public List<CommentIcon> getIconComponents()
	{
		return Collections.unmodifiableList(iconComponents);
	}

	/**
	 * Puts the icon on the layer (see {@link #refresh()} for its place).
	 */
	public void addIconComponent(final CommentIcon icon)
	{
		iconComponents.add(icon);
		appendChild(icon);
		placeIcon(icon);
	}

	public void removeIcon(final CommentIcon icon)
	{
		iconComponents.remove(icon);
		icon.detach();
	}

	/**
	 * Shows the page at the scale factor (the icons move at the next {@link #refresh()}).
	 */
	public void resize(final double scaleFactor)
	{
		model.setScaleFactor(scaleFactor);
	}

	/**
	 * Places each icon anew (its model's place times the scale factor) and shows its state; marks the layer with its
	 * mode.
	 */
	public void refresh()
	{
		setSclass(model.getMode() == null ? "commentlayer" : "commentlayer " + model.getMode());
		for (final CommentIcon icon : iconComponents)
		{
			placeIcon(icon);
			icon.refresh();
		}
	}

	private void placeIcon(final CommentIcon icon)
	{
		if (icon.getModel().getX() >= 0 && icon.getModel().getY() >= 0)
		{
			icon.setLeft(Math.round(icon.getModel().getX() * model.getScaleFactor()) + "px");
			icon.setTop(Math.round(icon.getModel().getY() * model.getScaleFactor()) + "px");
		}
	}
}
