package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;

import java.util.Set;

import org.zkoss.zul.Div;


/**
 * A part of a content browser (its main area, toolbar or caption) that draws the content browser's model: the content
 * browser makes it and has it draw itself ({@link #initialize()}), and passes on what changed in the model.
 */
public abstract class AbstractBrowserComponent extends Div
{
	private final AdvancedBrowserModel model;
	private final AbstractContentBrowser contentBrowser;

	public AbstractBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		this.model = model;
		this.contentBrowser = contentBrowser;
	}

	public AdvancedBrowserModel getModel()
	{
		return model;
	}

	/**
	 * @return the content browser that this component is a part of
	 */
	public AbstractContentBrowser getContentBrowser()
	{
		return contentBrowser;
	}

	/**
	 * Draws the component for the first time.
	 *
	 * @return whether it could be drawn
	 */
	public abstract boolean initialize();

	/**
	 * Draws the component anew from the model.
	 *
	 * @return whether it drew anything
	 */
	public abstract boolean update();

	/**
	 * Fits the component to the size of its content browser; a part that takes its content browser's width by itself
	 * leaves it as it is.
	 */
	public void resize()
	{
		// nothing to fit
	}

	/**
	 * Shows the item as the active (opened) one; a part that shows no items ignores it (this and the next three).
	 */
	public void setActiveItem(final TypedObject activeItem)
	{
		// no items shown
	}

	/**
	 * Shows the active items of the model anew.
	 */
	public void updateActiveItems()
	{
		// no items shown
	}

	/**
	 * Shows the selected items of the model anew.
	 */
	public void updateSelectedItems()
	{
		// no items shown
	}

	/**
	 * Shows the item anew after the given properties of it changed.
	 */
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		// no items shown
	}
}
