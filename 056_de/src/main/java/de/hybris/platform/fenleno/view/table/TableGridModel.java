package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zkoss.zkplus.databind.BindingListModel;
import org.zkoss.zul.event.ListDataListener;

/**
 * Wraps the core model with a description row at index 0 and a new-row entry at the end. For 3
 * core rows the size is 5: index 0 is the description row, 1 to 3 are core rows 0 to 2, and 4 is
 * the new row.
 */
public class TableGridModel implements BindingListModel
{
	public static final String DESCRIPTION_ROW = "DescriptionRow";
	public static final String NEW_ROW = "NewRow";
	public static final String EMPTY_CELL = "EmptyCell";
	public static final String NEW_COLUMN_HEADER_CELL = "NewColumnHeaderCell";
	public static final String NEW_ROW_HEADER_CELL = "NewRowHeaderCell";
	private final List<ListDataListener> listeners = new ArrayList<>();
	private final TableGridCoreModel coreModel;

	/**
	 * 
	 * Creates a new instance.
	 * 
	 */
	public TableGridModel(final TableBlockModel table)
	{
		coreModel = new TableGridCoreModel(table);
	}

	/**
	 * Adds a new list data listener.
	 * 
	 * @param l
	 *           The new list data listener.
	 * @see org.zkoss.zul.ListModel#addListDataListener(org.zkoss.zul.event.ListDataListener)
	 */
	@Override
	public void addListDataListener(final ListDataListener l)
	{
		listeners.add(l);
	}

	/**
	 * Removes a list data listener.
	 * 
	 * @param l
	 *           The list data listener that should be removed.
	 * @see org.zkoss.zul.ListModel#removeListDataListener(org.zkoss.zul.event.ListDataListener)
	 */
	@Override
	public void removeListDataListener(final ListDataListener l)
	{
		listeners.remove(l);
	}

	/**
	 * Returns the element at <code>index</code>.
	 * 
	 * @param index
	 *           The index of the element to return.
	 * @return The element at <code>index</code>.
	 * @see org.zkoss.zul.ListModel#getElementAt(int)
	 */
	@Override
	public Object getElementAt(final int index)
	{
		if (index == 0)
		{
			return DESCRIPTION_ROW;
		}
		else if (index >= 1 && index < (getSize() - 1))
		{
			return getCoreModel().getElementAt(index - 1);
		}
		else
		{
			return NEW_ROW;
		}
	}

	/**
	 * Returns all cell models in a row.
	 * 
	 * @param rowElement
	 *           the row
	 * @return The row header and all cell models that belong to the row, ordered by column.
	 */
	public List getColumnElements(final Object rowElement)
	{
		final List<ColumnEntryModel> columns = getTableOrTemplate() != null ? getTableOrTemplate().getColumns()
				: Collections.EMPTY_LIST;
		// The two extra slots are the leading header cell and the trailing new-column cell.
		final List elements = new ArrayList(columns.size() + 2);
		// The description row holds the empty corner, the column headers and the new-column
		// header. The new row holds only its header cell. A data row holds its row header followed
		// by its cells.
		if (DESCRIPTION_ROW.equals(rowElement))
		{
			elements.add(EMPTY_CELL);
			elements.addAll(columns);
			elements.add(NEW_COLUMN_HEADER_CELL);
		}
		else if (NEW_ROW.equals(rowElement))
		{
			elements.add(NEW_ROW_HEADER_CELL);
		}
		else
		{
			final RowEntryModel rowEntry = (RowEntryModel) rowElement;
			elements.add(rowEntry);
			elements.addAll(getCoreModel().getColumnElements(rowElement));
		}
		return elements;
	}

	/**
	 * Returns the number of columns.
	 * 
	 * @return the number of columns.
	 */
	public int getXSize()
	{
		// Adds one column for the row headers and one for the new-column cell.
		return getCoreModel().getXSize() + 2;
	}

	/**
	 * Returns the number of elements in this list model.
	 * 
	 * @return The number of elements in this list model.
	 * @see org.zkoss.zul.ListModel#getSize()
	 */
	@Override
	public int getSize()
	{
		return getCoreModel().getSize() + 2;
	}

	protected TableGridCoreModel getCoreModel()
	{
		return coreModel;
	}

	public int indexOf(final Object obj)
	{
		if (DESCRIPTION_ROW.equals(obj))
		{
			return 0;
		}
		else if (NEW_ROW.equals(obj))
		{
			return getSize() - 1;
		}
		else
		{
			// A row not in the table gives -1, not the index of the description row.
			final int coreIndex = getCoreModel().indexOf(obj);
			return coreIndex < 0 ? -1 : coreIndex + 1;
		}
	}

	public TableBlockModel getTable()
	{
		return getCoreModel().getTable();
	}

	public void setTable(final TableBlockModel table)
	{
		getCoreModel().setTable(table);
	}

	public TableBlockModel getTableOrTemplate()
	{
		return getCoreModel().getTableOrTemplate();
	}

}
