package de.hybris.platform.cockpit.model.listview;

import java.util.List;


/**
 * Told by a table's controller when the user changed what is selected in the table's list view.
 */
public interface TableModelListener
{
	/**
	 * @param colIndexes
	 *           the selected columns (empty where whole rows are selected)
	 * @param rowIndexes
	 *           the selected rows, in the order the user selected them
	 */
	void selectionChanged(List<Integer> colIndexes, List<Integer> rowIndexes);
}
