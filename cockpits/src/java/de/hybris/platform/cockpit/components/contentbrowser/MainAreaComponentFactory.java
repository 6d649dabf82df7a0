package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;


/**
 * A view mode of a browser: it makes the main area that shows the browser's items in that mode, and names the button
 * that switches the browser to it.
 */
public interface MainAreaComponentFactory
{
	/**
	 * @return a new main area that draws the model in this view mode, null for a model that the mode can't show
	 */
	AbstractMainAreaBrowserComponent createInstance(AdvancedBrowserModel model, AbstractContentBrowser contentBrowser);

	/**
	 * @return the id of the view mode, as the browser model names its current one
	 */
	String getViewModeID();

	String getButtonLabel();

	String getButtonTooltip();

	/**
	 * @return the image of the mode's button while the browser shows this mode
	 */
	String getActiveButtonImage();

	String getInactiveButtonImage();
}
