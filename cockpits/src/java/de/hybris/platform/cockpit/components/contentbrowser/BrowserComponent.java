package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;

import java.util.Set;

import org.zkoss.zk.ui.Component;


/**
 * A component that draws (a part of) a browser, for example one section of a section browser: it draws itself
 * ({@link #initialize()}) and is told what changed in the browser.
 */
public interface BrowserComponent extends Component
{
	/**
	 * @return the browser model that the component draws, null if it draws a part of one only (a section)
	 */
	BrowserModel getModel();

	void setModel(BrowserModel model);

	/**
	 * Draws the component for the first time.
	 *
	 * @return whether it could be drawn
	 */
	boolean initialize();

	/**
	 * Draws the component anew.
	 *
	 * @return whether it drew anything
	 */
	boolean update();

	void setActiveItem(TypedObject activeItem);

	void updateActiveItems();

	void updateSelectedItems();

	/**
	 * Shows the item anew after the given properties of it changed.
	 */
	void updateItem(TypedObject item, Set<PropertyDescriptor> modifiedProperties);

	void setWidth(String width);

	void setHeight(String height);
}
