package de.hybris.platform.print.util.table;

/**
 * Interface to render content of the tables.
 */
public interface TableRenderer
{
	/**
	 * Renders the columns and data.
	 * 
	 * @param printTableModel
	 *           table model
	 * @return renderer specific implementation of table
	 */
	Object render(final PrintTable printTableModel);

	/**
	 * Translates the value of the cell under the coordinates to the renderer specific value.
	 * 
	 * @param printTableModel
	 *           table model
	 * @param x
	 *           x-coordinate of the cell
	 * @param y
	 *           y-coordinate of the cell
	 * @return renderer specific value
	 */
	Object translateValue(final PrintTable printTableModel, final int x, final int y);
}
