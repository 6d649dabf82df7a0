/*
 * Joins a list model of rows and a column model into a table: a row is looked up by index in the
 * list model, a column by index in the column model's visible columns, and a cell's value comes
 * from that column's value handler. Selection lives only in the list model's selected indexes, so
 * it is kept per row and the column index is ignored. No cell editor and no inline new-item
 * renderer are supplied.
 */
package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.editor.UIEditor;
import de.hybris.platform.cockpit.model.general.MutableListModel;
import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.MutableColumnModel;
import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;

import java.util.Collections;

import org.apache.log4j.Logger;


/**
 * The table of a list view: the rows are the objects of its list model, the columns those of its column model; a
 * cell's value is read by its column's value handler. Cells are not edited in place.
 */
public class DefaultTableModel extends AbstractTableModel implements MutableTableModel
{
	private static final Logger LOG = Logger.getLogger(DefaultTableModel.class);

	private final MutableListModel listComponentModel;
	private final MutableColumnModel columnModel;

	public DefaultTableModel(final MutableListModel listComponentModel, final MutableColumnModel columnModel)
	{
		this.listComponentModel = listComponentModel;
		this.columnModel = columnModel;
	}

	@Override
	public MutableListModel getListComponentModel()
	{
		return listComponentModel;
	}

	@Override
	public MutableColumnModel getColumnComponentModel()
	{
		return columnModel;
	}

	/**
	 * @return the value of the row's object in the column, null where the column's value handler can't read it (the
	 *         reason is logged)
	 */
	@Override
	public Object getValueAt(final int colIndex, final int rowIndex)
	{
		final Object row = listComponentModel.getValueAt(rowIndex);
		// Rows that aren't typed objects and column indexes outside the visible columns give null
		// rather than an exception; with 3 visible columns, colIndex 3 or -1 returns null.
		if (!(row instanceof TypedObject) || colIndex < 0 || colIndex >= columnModel.getVisibleColumns().size())
		{
			return null;
		}
		final ValueHandler valueHandler = columnModel.getVisibleColumns().get(colIndex).getValueHandler();
		// A column without a value handler has no value to show.
		if (valueHandler == null)
		{
			return null;
		}
		try
		{
			// The language is passed as null, so a handler reads the plain value;
			// PropertyValueHandler then skips its localized branch.
			return valueHandler.getValue((TypedObject) row, null);
		}
		catch (final ValueHandlerException e)
		{
			// Only the message is logged, not the stack trace, and the cell shows null.
			LOG.warn("Could not read the value of column " + colIndex + " of row " + rowIndex + ": " + e.getMessage());
			return null;
		}
	}

	@Override
	public boolean isCellSelected(final int colIndex, final int rowIndex)
	{
		// The column is ignored: when a row is selected, every cell in it counts as selected.
		return listComponentModel.getSelectedIndexes().contains(Integer.valueOf(rowIndex));
	}

	@Override
	public void setSelectedCell(final Integer colIndex, final Integer rowIndex)
	{
		// The new selection replaces the old one. A null or negative row clears it, so -1 gives an
		// empty list and 4 gives [4]; the column plays no part.
		listComponentModel.setSelectedIndexes(rowIndex == null || rowIndex.intValue() < 0 ? Collections.<Integer> emptyList()
				: Collections.singletonList(rowIndex));
	}

	@Override
	public boolean isCellEditable(final int colIndex, final int rowIndex)
	{
		return false;
	}

	@Override
	public boolean isCellSelectable(final int colIndex, final int rowIndex)
	{
		// Selectability is the list model's, the same for every cell.
		return listComponentModel.isSelectable();
	}

	@Override
	public UIEditor getCellEditor(final int colIndex, final int rowIndex)
	{
		return null;
	}

	@Override
	public CellRenderer getCellRenderer(final int columnIndex)
	{
		// An out-of-range column gets no renderer; ListView then shows the cell's value as text.
		return columnIndex < 0 || columnIndex >= columnModel.getVisibleColumns().size() ? null : columnModel
				.getVisibleColumns().get(columnIndex).getCellRenderer();
	}

	@Override
	public CellRenderer getNewInlineItemRenderer(final int columnIndex)
	{
		return null;
	}
}
