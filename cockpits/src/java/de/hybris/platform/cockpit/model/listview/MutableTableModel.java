package de.hybris.platform.cockpit.model.listview;

import de.hybris.platform.cockpit.model.general.MutableListModel;


/**
 * A table whose rows (selection, active object) and columns its list view changes.
 */
public interface MutableTableModel extends TableModel
{
	@Override
	MutableListModel getListComponentModel();

	@Override
	MutableColumnModel getColumnComponentModel();

	/**
	 * Selects the cell at the column and row; the table selects by rows, so the row becomes the list's selection (a
	 * null or negative row clears it).
	 */
	void setSelectedCell(Integer colIndex, Integer rowIndex);
}
