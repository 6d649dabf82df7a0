package de.hybris.platform.cockpit.model.listview;

import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;

import java.util.Collection;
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

	/**
	 * The user asked to remove the rows (indexes of the table's list).
	 */
	void remove(Collection<Integer> rowIndexes);

	/**
	 * The user entered one value for several cells of a row (ignored unless a listener supports it).
	 */
	default void multiEdit(final int rowIndex, final List<Integer> columnIndexes, final Object data)
	{
		// not supported by default
	}

	/**
	 * The user selected the cells of the columns in the rows (ignored unless a listener supports it).
	 */
	default void markAllAsSelected(final List<Integer> columnIndexes, final List<Integer> rowIndexes)
	{
		// not supported by default
	}

	/**
	 * The user moved a row to a new position (ignored unless a listener supports it).
	 */
	default void move(final int rowIndex, final int newPosition)
	{
		// not supported by default
	}

	/**
	 * The user opened the cell's editor in the context area (ignored unless a listener supports it).
	 */
	default void openInContextEditor(final int columnIndex, final UIEditor editor, final PropertyDescriptor propertyDescriptor)
	{
		// not supported by default
	}

	/**
	 * The user asked for another page of the rows (ignored unless a listener supports it).
	 */
	default void requestPaging(final int page)
	{
		// not supported by default
	}
}
