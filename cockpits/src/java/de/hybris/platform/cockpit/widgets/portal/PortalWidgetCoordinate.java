package de.hybris.platform.cockpit.widgets.portal;

/**
 * The place of a widget in a portal: its column (from 0, left to right) and its row in the column (from 0, top down).
 */
public interface PortalWidgetCoordinate
{
	int getColumn();

	int getRow();
}
