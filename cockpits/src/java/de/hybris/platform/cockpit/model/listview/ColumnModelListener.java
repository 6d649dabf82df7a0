package de.hybris.platform.cockpit.model.listview;

/**
 * Listens to the columns of a table: told when the columns that the table shows changed, so that its view is drawn
 * anew.
 */
public interface ColumnModelListener
{
	void columnsChanged();
}
