/*
 * Renders each grid row of a table block from a TableGridModel. render asks the model for one
 * row's column elements, empties the row and builds one cell per element through createCell.
 * createCell picks the cell kind from the element, which is a marker string, an axis entry or a
 * cell entry, then attaches the cell to the row and updates it. syncModel brings the grid's
 * existing rows in line with the model, either by updating cells in place or by re-rendering,
 * removing and appending rows.
 */
package de.hybris.platform.fenleno.view.table;

import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Row;
import org.zkoss.zul.RowRenderer;
import org.zkoss.zul.Rows;

public class TableGridRowRenderer implements RowRenderer
{
	private final TableGridZKComponent parent;
	/**
	 * Built once in the constructor with the same parent grid; createCell hands CellEntryModel
	 * elements to it.
	 */
	private final TableGridCoreRowRenderer tableCoreRenderer;

	public TableGridRowRenderer(final TableGridZKComponent parent)
	{
		this.parent = parent;
		this.tableCoreRenderer = new TableGridCoreRowRenderer(parent);
	}

	/**
	 * @see org.zkoss.zul.RowRenderer#render(org.zkoss.zul.Row, java.lang.Object)
	 */
	public void render(final Row row, final Object data) throws Exception
	{
		row.setStyle("padding: 0px;"); // clear styles
		// The model turns one row's data into its list of elements, and cells are attached to the
		// row in that list's order.
		final List columnElements = ((TableGridModel) getParent().getModel()).getColumnElements(data);
		// remove all existing components
		final List<Component> children = new ArrayList<Component>(row.getChildren()); // we copy to prevent error in loop
		for (final Component child : children) // NOSONAR
		{
			row.removeChild(child);
		}
		// print
		for (final Object columnElement : columnElements)
		{
			createCell(row, columnElement);
		}
	}

	public Component createCell(final Row row, final Object data)
	{
		TableGridCellZKComponent component;
		// Null, the "EmptyCell" marker and any element of an unknown type (final branch) all give
		// an empty cell, so each element yields exactly one component.
		if (data == null// NOSONAR
				|| "EmptyCell".equals(data)) // NOSONAR
		{
			component = createEmptyCell(row, getParent().getTable());
		}
		else if ("NewColumnHeaderCell".equals(data))
		{
			component = createNewAxisCell(row, getParent().getTable(), true);
		}
		else if ("NewRowHeaderCell".equals(data))
		{
			component = createNewAxisCell(row, getParent().getTable(), false);
		}
		else if (data instanceof ColumnEntryModel)
		{
			component = createColumnDescription(row, getParent().getTable(), (ColumnEntryModel) data);
		}
		else if (data instanceof RowEntryModel)
		{
			component = createRowDescription(row, getParent().getTable(), (RowEntryModel) data);
		}
		else if (data instanceof CellEntryModel)
		{
			component = getTableCoreRenderer().createCell(row, (CellEntryModel) data);
		}
		else
		{
			component = createEmptyCell(row, getParent().getTable());
		}
		// always set cell's parent in terminal case 
		component.setParent(row);
		// update runs only after the cell is attached, so the cell is refreshed while already
		// inside the row.
		component.update();
		return component;
	}

	public void updateCell(final TableGridCellZKComponent component)
	{
		component.update();
	}

	protected TableGridCellZKComponent createColumnDescription(final Row row, final TableBlockModel table,
			final ColumnEntryModel columnEntry)
	{
		return new HeaderCellZKComponent(row, table, columnEntry);
	}

	protected TableGridCellZKComponent createRowDescription(final Row row, final TableBlockModel table, final RowEntryModel rowEntry)
	{
		return new HeaderCellZKComponent(row, table, rowEntry);
	}

	protected TableGridCellZKComponent createEmptyCell(final Row row, final TableBlockModel table)
	{
		return new EmptyCellZKComponent(row, table);
	}

	protected TableGridCellZKComponent createNewAxisCell(final Row row, final TableBlockModel table, final boolean columnHeader)
	{
		return new NewAxisCellZKComponent(row, table, columnHeader);
	}

	/**
	 * Synchronizes the grid rows with the model. In light mode only the existing cells are updated.
	 * 
	 * @param light
	 */
	public void syncModel(final boolean light) throws Exception
	{
		final TableGridZKComponent grid = getParent();
		final Rows rows = grid.getRows();
		// The children are copied because the full path removes rows from the grid while looping
		// over them.
		final List<Row> rowsWrapped = new ArrayList<Row>(rows.getChildren());
		if (light)
		{
			// Light mode keeps every row and component as it is and refreshes only the cells, so
			// no rows are added or removed even if the model size changed.
			for (final Row row : rowsWrapped)
			{
				for (final Component c : (List<Component>) row.getChildren())
				{
					if (c instanceof TableGridCellZKComponent)
					{
						((TableGridCellZKComponent) c).update();
					}
				}
			}
		}
		else
		{
			final TableGridModel model = (TableGridModel) getParent().getModel();
			final int size = model.getSize();
			// Existing rows are reused in order. With 5 rows and size 3, rows 0 to 2 are
			// re-rendered and rows 3 and 4 are removed, because index stops growing at size. With
			// size 7, all 5 rows are re-rendered and the loop below appends rows for elements 5
			// and 6.
			int index = 0;
			for (final Row row : rowsWrapped)
			{
				if (index >= size)
				{
					rows.removeChild(row);
				}
				else
				{
					render(row, model.getElementAt(index));
					index++;
				}
			}
			// add new rows
			for (; index < size; index++)
			{
				final Row row = new Row();
				// The row joins the grid before render fills it.
				rows.appendChild(row);
				render(row, model.getElementAt(index));
			}
		}
	}

	public TableGridZKComponent getParent()
	{
		return parent;
	}

	/**
	 * @return tableCoreRenderer
	 */
	public TableGridCoreRowRenderer getTableCoreRenderer()
	{
		return tableCoreRenderer;
	}

	public Row newRow(final Grid grid)
	{
		return null;
	}

	public Component newCell(final Row row)
	{
		return null;
	}

	public int getControls()
	{
		return 0;
	}
}
