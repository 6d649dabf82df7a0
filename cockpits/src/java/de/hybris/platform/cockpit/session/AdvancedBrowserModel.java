package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;


/**
 * A browser model that a content browser shows in a browser area: its items, its label, its listeners, and whether the
 * area has it in front.
 */
public interface AdvancedBrowserModel extends BrowserModel
{
	/**
	 * @return the items that the browser shows, in their order
	 */
	List<TypedObject> getItems();

	/**
	 * @return the title of the browser
	 */
	String getLabel();

	/**
	 * @return a new component that draws this browser
	 */
	AbstractContentBrowser createViewComponent();

	/**
	 * @return the area that holds the browser, null while no area holds it
	 */
	UIBrowserArea getArea();

	void setArea(UIBrowserArea area);

	/**
	 * Brings the browser to the front of its area.
	 */
	void focus();

	/**
	 * @return whether the browser is the one in front of its area
	 */
	boolean isFocused();

	/**
	 * Called when the browser is closed: it lets go of what it listens to.
	 */
	void onClose();

	void addBrowserModelListener(BrowserModelListener listener);

	void removeBrowserModelListener(BrowserModelListener listener);

	/**
	 * @return the id of the view mode that the browser is shown in, null for a browser without view modes
	 */
	String getViewMode();

	/**
	 * Shows the browser in the view mode of the id.
	 */
	void setViewMode(String viewMode);

	/**
	 * @return the view modes that the browser offers, each the factory of its main area
	 */
	List<? extends MainAreaComponentFactory> getAvailableViewModes();
}
