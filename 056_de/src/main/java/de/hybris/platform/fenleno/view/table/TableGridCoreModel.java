package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.zkplus.databind.BindingListModel;
import org.zkoss.zul.event.ListDataListener;

/**
 * List model whose elements are the rows of the table, or of its template when one is set.
 */
public class TableGridCoreModel implements BindingListModel
{
	private final List<ListDataListener> listeners = new ArrayList<>();
	private TableBlockModel table;

	/**
	 * 
	 * Creates a new instance.
	 * 
	 */
	public TableGridCoreModel(final TableBlockModel table)
	{
		this.table = table;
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
		// A null table yields no element, and getSize reports 0.
		if (getTableOrTemplate() == null)
		{
			return null;
		}
		// An index outside the rows throws IndexOutOfBoundsException.
		return getTableOrTemplate().getRows() != null ? getTableOrTemplate().getRows().get(index) : null;
	}

	/**
	 * Returns all cell models in a row.
	 * 
	 * @param rowElement
	 *           the row
	 * @return All cell models that belong to the row, ordered by column.
	 */
	public List getColumnElements(final Object rowElement)
	{
		// Needs a non-null table; there is no null check here.
		final List<ColumnEntryModel> columns = getTableOrTemplate().getColumns();
		final List elements = new ArrayList(columns.size());
		final RowEntryModel rowEntry = (RowEntryModel) rowElement;
		for (final ColumnEntryModel columnEntry : columns)
		{
			elements.add(getCell(columnEntry, rowEntry));
		}
		return elements;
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
		if (getTableOrTemplate() == null)
		{
			return 0;
		}
		return getTableOrTemplate().getRows() != null ? getTableOrTemplate().getRows().size() : 0;
	}

	/**
	 * Returns the number of columns.
	 * 
	 * @return the number of columns.
	 */
	public int getXSize()
	{
		return getTableOrTemplate().getColumns().size();
	}

	protected TableBlockModel getTable()
	{
		return table;
	}

	protected void setTable(final TableBlockModel table)
	{
		this.table = table;
	}

	public int indexOf(final Object obj)
	{
		final RowEntryModel rowEntry = (RowEntryModel) obj;
		final List<RowEntryModel> rows = getTableOrTemplate().getRows();
		// Returns -1 for a row not in the table. Throws ClassCastException if obj is not a
		// RowEntryModel.
		return rows.indexOf(rowEntry);
	}

	public CellEntryModel getCell(final ColumnEntryModel column, final RowEntryModel row)
	{
		// The cell is whichever cell belongs to both the column and the row. This is null if there
		// is none, and only the first is used if there are several.
		final Collection<CellEntryModel> col = CollectionUtils.intersection(column.getCells(), row.getCells());
		return col.isEmpty() ? null : col.iterator().next();
	}

	/**
	 * The template replaces the table when one is set; only one level is resolved.
	 */
	public TableBlockModel getTableOrTemplate()
	{
		TableBlockModel result = getTable();
		if (result != null && result.getTableTemplate() != null)
		{
			result = result.getTableTemplate();
		}
		return result;
	}

}
