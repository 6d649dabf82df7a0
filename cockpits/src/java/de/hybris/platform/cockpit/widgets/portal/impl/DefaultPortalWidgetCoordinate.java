package de.hybris.platform.cockpit.widgets.portal.impl;

import de.hybris.platform.cockpit.widgets.portal.PortalWidgetCoordinate;


/**
 * A place in a portal, given by its column and row.
 */
public class DefaultPortalWidgetCoordinate implements PortalWidgetCoordinate
{
	private final int column;
	private final int row;

	public DefaultPortalWidgetCoordinate(final int column, final int row)
	{
		this.column = column;
		this.row = row;
	}

	@Override
	public int getColumn()
	{
		return column;
	}

	@Override
	public int getRow()
	{
		return row;
	}
}
