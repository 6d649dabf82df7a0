package de.hybris.platform.cockpit.model.listview;

import org.zkoss.zk.ui.Component;


/**
 * Draws the cell of a column in a table: the components that show the value of a row.
 */
public interface CellRenderer
{
	/**
	 * Appends the components of the cell at the column and row to the parent.
	 */
	void render(TableModel model, int colIndex, int rowIndex, Component parent);
}
