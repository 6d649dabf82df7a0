package de.hybris.platform.cockpit.model.listview;

import de.hybris.platform.cockpit.services.config.ColumnConfiguration;

import java.util.List;


/**
 * The columns of a table that its list view draws: the visible columns of its list view configuration, in their
 * order.
 */
public interface MutableColumnModel extends ColumnModel
{
	/**
	 * @return the columns that the table shows, in their order
	 */
	List<ColumnConfiguration> getVisibleColumns();

	/**
	 * Adds a listener that is told when the shown columns change.
	 */
	void addColumnModelListener(ColumnModelListener listener);

	void removeColumnModelListener(ColumnModelListener listener);
}
