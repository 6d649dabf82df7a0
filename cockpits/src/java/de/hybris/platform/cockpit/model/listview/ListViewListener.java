package de.hybris.platform.cockpit.model.listview;

import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;

import java.util.List;


/**
 * Told by a list view what its user did with the rows.
 */
public interface ListViewListener
{
	/**
	 * The user selected these rows (indexes of the table's list, ascending).
	 */
	void markAsSelected(List<Integer> rowIndexes);

	/**
	 * The user activated (opened) the row.
	 */
	void activate(int rowIndex);

	/**
	 * The user dragged the row at fromIndex onto the row at toIndex.
	 */
	void drop(int fromIndex, int toIndex, DragAndDropContext ddContext);
}
