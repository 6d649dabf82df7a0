package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.listview.impl.DefaultColumnDescriptor;


/**
 * A column of a list view: its name, whether it is shown, its header and how its values are read.
 */
public interface ColumnConfiguration
{
	String getName();

	boolean isVisible();

	ValueHandler getValueHandler();

	DefaultColumnDescriptor getColumnDescriptor();

	/**
	 * @return the renderer of the column's cells, null to show its values as text
	 */
	CellRenderer getCellRenderer();

	/**
	 * @return the value of the column's configuration parameter of the name (how a renderer draws the column), null
	 *         where the column has none of that name
	 */
	default String getParameter(final String name)
	{
		return null;
	}
}
