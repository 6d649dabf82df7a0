package de.hybris.platform.cockpit.widgets.portal;

/**
 * Told when the user has moved a widget of a portal to another place.
 */
public interface PortalWidgetContainerListener
{
	/**
	 * @param widgetID
	 *           the code of the moved widget
	 * @param position
	 *           its new place
	 */
	void onWidgetMoved(String widgetID, PortalWidgetCoordinate position);
}
