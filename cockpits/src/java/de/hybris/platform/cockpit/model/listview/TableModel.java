package de.hybris.platform.cockpit.model.listview;

import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.general.ListComponentModel;


/**
 * What a table (a list view of columns) shows: its rows, read by the cell renderers of its columns.
 */
public interface TableModel
{
	ListComponentModel getListComponentModel();

	/**
	 * @return the columns of the table
	 */
	ColumnModel getColumnComponentModel();

	/**
	 * @return the value of the cell at the column and row
	 */
	Object getValueAt(int colIndex, int rowIndex);

	boolean isCellSelected(int colIndex, int rowIndex);

	boolean isCellEditable(int colIndex, int rowIndex);

	boolean isCellSelectable(int colIndex, int rowIndex);

	/**
	 * @return the editor of the cell at the column and row, null for a cell that is not edited in place
	 */
	UIEditor getCellEditor(int colIndex, int rowIndex);

	/**
	 * @return the renderer of the cells of the column
	 */
	CellRenderer getCellRenderer(int columnIndex);

	/**
	 * @return the renderer of the column's cell in the row of a new item typed in place
	 */
	CellRenderer getNewInlineItemRenderer(int columnIndex);
}
